package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a single repeated list of FlagRecord under field 20. No other field number is handled.
 */
public final class ItemListRecord implements com.c.a.o, com.c.a.v, Externalizable {
    
    static final ItemListRecord INSTANCE = new ItemListRecord();

    private List<FlagRecord> items;

    public final static com.c.a.v getSchema() {
        return INSTANCE;
    }
    
    @Override
    public final Object b() {
        return new ItemListRecord();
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
        return ItemListRecord.class.getName();
    }
    
    @Override
    public final void a(com.c.a.l in, Object _msg) throws java.io.IOException {
        ItemListRecord msg = (ItemListRecord) _msg;
        FlagRecord _item;
        
        for (int n = in.a(this); n != 0; n = in.a(this)) {
            switch (n) {
                case 0:
                    // this should never happen
                    return;
                case 20:
                    if (msg.items == null) {
                        msg.items = new java.util.ArrayList<FlagRecord>();
                    }
                    // null is passed, so each entry yields a new FlagRecord appended to the list.
                    // Earlier elements stay if the same record is read again.
                    _item = (FlagRecord) in.a(null, com.branelia.sanguo.uc.message.FlagRecord.getSchema());
                    msg.items.add(_item);
                    break;
                default:
                    in.a(n, this);
                    break;
            }
        }
    }
    
    @Override
    public final void a(com.c.a.p out, Object _msg) throws java.io.IOException {
        ItemListRecord msg = (ItemListRecord) _msg;
        
        if (msg.items != null) {
            // Null elements are skipped, so [a, null, b] is written as two entries and reads back
            // as two.
            for (FlagRecord _item : msg.items) {
                if (_item != null) {
                    out.a(20, _item, com.branelia.sanguo.uc.message.FlagRecord.getSchema(), true);
                }
            }
        }
    }
    
    /**
     * Returns a fresh empty list when unset. It is not stored in the record.
     */
    public final List<FlagRecord> getItems() {
        return this.items == null ? new ArrayList<FlagRecord>() : this.items;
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
