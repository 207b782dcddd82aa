package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.util.ArrayList;
import java.util.List;

/**
 * Message with three scalars and two repeated int fields. It is its own schema, like the other
 * records here.
 */
public final class IntListRecord implements com.c.a.o, com.c.a.v, Externalizable {
    
    static final IntListRecord INSTANCE = new IntListRecord();
    
    private Integer firstValue;
    
    private Integer secondValue;
    
    private Integer thirdValue;
    
    private List<Integer> items;
    
    private List<Integer> entries;
    
    public final Integer getFirstValue() {
        return firstValue == null ? 0 : firstValue.intValue();
    }
    
    public final Integer getSecondValue() {
        return secondValue == null ? 0 : secondValue.intValue();
    }
    
    public final Integer getThirdValue() {
        return thirdValue == null ? 0 : thirdValue.intValue();
    }
    
    /**
     * When unset, this returns a fresh empty list that is not stored, so adding to it leaves the
     * record unchanged.
     */
    public final List<Integer> getItems() {
        return items == null ? new ArrayList<Integer>() : items;
    }
    
    public final List<Integer> getEntries() {
        return entries == null ? new ArrayList<Integer>() : entries;
    }
    
    public final static com.c.a.v getSchema() {
        return INSTANCE;
    }
    
    @Override
    public final Object b() {
        return new IntListRecord();
    }
    
    @Override
    public final com.c.a.v c() {
        return INSTANCE;
    }
    
    @Override
    public final boolean a(Object _msg) {
        return true;
    }
    
    @Override
    public final String a() {
        return IntListRecord.class.getName();
    }
    
    @Override
    public final void a(com.c.a.l in, Object _msg) throws java.io.IOException {
        IntListRecord msg = (IntListRecord) _msg;
        
        // Field 20 has no case here and falls to the default branch. Note that secondValue is
        // field 30 and thirdValue is field 40.
        for (int n = in.a(this); n != 0; n = in.a(this)) {
            switch (n) {
                case 0:
                    // this should never happen
                    return;
                case 10:
                    msg.firstValue = in.g();
                    break;
                case 30:
                    msg.secondValue = in.g();
                    break;
                case 40:
                    msg.thirdValue = in.g();
                    break;
                // Each field-100 entry appends one value. The list is created on the first entry
                // and never cleared, so reading twice into the same record keeps the earlier
                // values.
                case 100:
                    if (msg.items == null) {
                        msg.items = new ArrayList<Integer>();
                    }
                    msg.items.add(in.g());
                    break;
                case 120:
                    if (msg.entries == null) {
                        msg.entries = new ArrayList<Integer>();
                    }
                    msg.entries.add(in.g());
                    break;
                default:
                    in.a(n, this);
                    break;
            }
        }
    }
    
    @Override
    public final void a(com.c.a.p out, Object _msg) throws java.io.IOException {
        IntListRecord msg = (IntListRecord) _msg;
        
        if (msg.firstValue != null) {
            out.c(10, msg.firstValue, false);
        }
        if (msg.secondValue != null) {
            out.c(30, msg.secondValue, false);
        }
        if (msg.thirdValue != null) {
            out.c(40, msg.thirdValue, false);
        }
        if (msg.items != null) {
            // Null elements are skipped. A list of [3, null, 5] is written as two field-100
            // entries and reads back as [3, 5].
            for (Object _item : msg.items) {
                if (_item != null) {
                    out.c(100, (Integer) _item, true);
                }
            }
        }
        if (msg.entries != null) {
            for (Object _item : msg.entries) {
                if (_item != null) {
                    out.c(120, (Integer) _item, true);
                }
            }
        }
    }
    
    @Override
    public final void readExternal(java.io.ObjectInput in) throws java.io.IOException {
        com.c.a.h.a(in, this, this);
    }
    
    @Override
    public final void writeExternal(java.io.ObjectOutput out) throws java.io.IOException {
        com.c.a.h.a(out, this, this);
    }
    
}
