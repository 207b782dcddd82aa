package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds a ResultIndex at field 10, a repeated list of UnitInfo at field 20 and a count at field
 * 30.
 */
public final class ListRecord implements com.c.a.o, com.c.a.v, Externalizable {
    
    static final ListRecord INSTANCE = new ListRecord();
    
    private ResultIndex info;
    
    private List<UnitInfo> units;

    private Integer count;
    
    public final static com.c.a.v getSchema() {
        return INSTANCE;
    }
    
    @Override
    public final Object b() {
        return new ListRecord();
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
        return ListRecord.class.getName();
    }
    
    @Override
    public final void a(com.c.a.l in, Object _msg) throws java.io.IOException {
        ListRecord msg = (ListRecord) _msg;
        UnitInfo _item;
        
        for (int n = in.a(this); n != 0; n = in.a(this)) {
            switch (n) {
                case 0:
                    // this should never happen
                    return;
                case 10:
                    // Unlike units, the existing info is passed in, and the returned object
                    // replaces it.
                    msg.info = (ResultIndex) in.a(msg.info, com.branelia.sanguo.uc.message.ResultIndex.getInstance());
                    break;
                case 20:
                    if (msg.units == null) {
                        msg.units = new java.util.ArrayList<UnitInfo>();
                    }
                    // Passes null each time, so every field-20 entry yields a separate element
                    // appended to the list. The list is never cleared between reads.
                    _item = (UnitInfo) in.a(null, UnitInfo.getSchema());
                    msg.units.add(_item);
                    break;
                case 30:
                    msg.count = in.g();
                    break;
                default:
                    in.a(n, this);
                    break;
            }
        }
    }
    
    @Override
    public final void a(com.c.a.p out, Object _msg) throws java.io.IOException {
        ListRecord msg = (ListRecord) _msg;
        
        if (msg.info != null) {
            out.a(10, msg.info, com.branelia.sanguo.uc.message.ResultIndex.getInstance(), false);
        }
        if (msg.units != null) {
            // Null elements are dropped, so the element count can shrink after a write and read
            // back.
            for (UnitInfo _item : msg.units) {
                if (_item != null) {
                    out.a(20, _item, UnitInfo.getSchema(), true);
                }
            }
        }
        if (msg.count != null) {
            out.c(30, msg.count, false);
        }
    }
    
    /**
     * When unset, this returns a fresh unstored list, and adding to it does not change the record.
     */
    public final List<UnitInfo> getUnits() {
        return this.units == null ? new ArrayList<UnitInfo>() : this.units;
    }
    
    public final ListRecord setUnits(List<UnitInfo> units) {
        this.units = units;
        return this;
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
