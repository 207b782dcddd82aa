package com.branelia.sanguo.uc.message;

import java.io.Externalizable;

/**
 * One unit entry of a ListRecord. No field of it is read by the client, so every field is skipped.
 */
public final class UnitInfo implements com.c.a.o, com.c.a.v, Externalizable {
    
    static final UnitInfo INSTANCE = new UnitInfo();
    
    public final static com.c.a.v getSchema() {
        return INSTANCE;
    }
    
    @Override
    public final Object b() {
        return new UnitInfo();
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
        return UnitInfo.class.getName();
    }
    
    @Override
    public final void a(com.c.a.l in, Object _msg) throws java.io.IOException {
        for (int n = in.a(this); n != 0; n = in.a(this)) {
            in.a(n, this);
        }
    }
    
    @Override
    public final void a(com.c.a.p out, Object _msg) throws java.io.IOException {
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
