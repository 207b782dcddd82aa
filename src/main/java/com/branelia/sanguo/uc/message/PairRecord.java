package com.branelia.sanguo.uc.message;

import java.io.Externalizable;

/**
 * Holds two nested records: a PointInfo under field 10 and a StatusInfo under field 20.
 */
public final class PairRecord implements com.c.a.o, com.c.a.v, Externalizable {
    
    static final PairRecord INSTANCE = new PairRecord();
    
    private PointInfo header;
    
    private StatusInfo body;
    
    public final static com.c.a.v getSchema() {
        return INSTANCE;
    }
    
    @Override
    public final Object b() {
        return new PairRecord();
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
        return PairRecord.class.getName();
    }
    
    @Override
    public final void a(com.c.a.l in, Object _msg) throws java.io.IOException {
        PairRecord msg = (PairRecord) _msg;
        
        for (int n = in.a(this); n != 0; n = in.a(this)) {
            switch (n) {
                case 0:
                    // this should never happen
                    return;
                case 10:
                    // The current value is passed in, and the returned object replaces the field.
                    msg.header = (PointInfo) in.a(msg.header, PointInfo.getSchema());
                    break;
                case 20:
                    msg.body = (StatusInfo) in.a(msg.body, StatusInfo.getSchema());
                    break;
                default:
                    in.a(n, this);
                    break;
            }
        }
    }
    
    @Override
    public final void a(com.c.a.p out, Object _msg) throws java.io.IOException {
        PairRecord msg = (PairRecord) _msg;
        
        if (msg.header != null) {
            out.a(10, msg.header, PointInfo.getSchema(), false);
        }
        if (msg.body != null) {
            out.a(20, msg.body, StatusInfo.getSchema(), false);
        }
    }
    
    /**
     * Returns a new PointInfo when unset. It is not stored, so changes to it do not reach this
     * record.
     */
    public final PointInfo getHeader() {
        return this.header == null ? new PointInfo() : this.header;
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
