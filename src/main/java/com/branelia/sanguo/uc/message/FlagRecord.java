package com.branelia.sanguo.uc.message;

import java.io.Externalizable;

/**
 * Small record: an int id at field 10, a boolean enabled at field 20 and an int count at field 30.
 */
public final class FlagRecord implements com.c.a.o, com.c.a.v, Externalizable {
    
    static final FlagRecord INSTANCE = new FlagRecord();
    
    private Integer id;
    
    private Boolean enabled;
    
    private Integer count;
    
    /**
     * An unset id or count reads as 0.
     */
    public final Integer getId() {
        return id == null ? 0 : id.intValue();
    }
    
    /**
     * Unset reads as false, the same as a stored false.
     */
    public final Boolean getEnabled() {
        return enabled == null ? false : enabled.booleanValue();
    }
    
    public final Integer getCount() {
        return count == null ? 0 : count.intValue();
    }
    
    public final static com.c.a.v getSchema() {
        return INSTANCE;
    }
    
    @Override
    public final Object b() {
        return new FlagRecord();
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
        return FlagRecord.class.getName();
    }
    
    @Override
    public final void a(com.c.a.l in, Object _msg) throws java.io.IOException {
        FlagRecord msg = (FlagRecord) _msg;
        
        for (int n = in.a(this); n != 0; n = in.a(this)) {
            switch (n) {
                case 0:
                    // this should never happen
                    return;
                case 10:
                    msg.id = in.g();
                    break;
                case 20:
                    // enabled is read with f() and written with a(20, boolean, false), while the
                    // int fields use g() and c(). Keep each pair matched.
                    msg.enabled = in.f();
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
        FlagRecord msg = (FlagRecord) _msg;
        
        if (msg.id != null) {
            out.c(10, msg.id, false);
        }
        if (msg.enabled != null) {
            out.a(20, msg.enabled.booleanValue(), false);
        }
        if (msg.count != null) {
            out.c(30, msg.count, false);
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
