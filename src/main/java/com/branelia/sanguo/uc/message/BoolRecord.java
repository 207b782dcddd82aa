package com.branelia.sanguo.uc.message;

import java.io.Externalizable;

/**
 * Two ints at fields 10 and 30 and a boolean at field 40. Field 20 is not handled and falls to the
 * default branch on read.
 */
public final class BoolRecord implements com.c.a.o, com.c.a.v, Externalizable {
    
    static final BoolRecord INSTANCE = new BoolRecord();
    
    private Integer firstValue;
    
    private Integer secondValue;
    
    private Boolean enabled;
    
    /**
     * Unset ints read as 0.
     */
    public final Integer getFirstValue() {
        return firstValue == null ? 0 : firstValue.intValue();
    }
    
    public final Integer getSecondValue() {
        return secondValue == null ? 0 : secondValue.intValue();
    }
    
    /**
     * Unset reads as false, so callers cannot tell it from a stored false.
     */
    public final Boolean getEnabled() {
        return enabled == null ? false : enabled.booleanValue();
    }
    
    public final static com.c.a.v getSchema() {
        return INSTANCE;
    }
    
    @Override
    public final Object b() {
        return new BoolRecord();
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
        return BoolRecord.class.getName();
    }
    
    @Override
    public final void a(com.c.a.l in, Object _msg) throws java.io.IOException {
        BoolRecord msg = (BoolRecord) _msg;
        
        // Field numbers here and in the writer must stay equal for each field: firstValue 10,
        // secondValue 30, enabled 40.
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
                    msg.enabled = in.f();
                    break;
                default:
                    in.a(n, this);
                    break;
            }
        }
    }
    
    @Override
    public final void a(com.c.a.p out, Object _msg) throws java.io.IOException {
        BoolRecord msg = (BoolRecord) _msg;
        
        if (msg.firstValue != null) {
            out.c(10, msg.firstValue, false);
        }
        if (msg.secondValue != null) {
            out.c(30, msg.secondValue, false);
        }
        if (msg.enabled != null) {
            out.a(40, msg.enabled.booleanValue(), false);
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
