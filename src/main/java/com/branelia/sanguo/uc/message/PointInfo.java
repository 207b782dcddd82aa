/*
 * Stands for a message whose contents are all discarded: mergeFrom reads and skips every field,
 * and writeTo writes nothing. It still takes part in protostuff serialization as its own schema,
 * so a record that nests it can be parsed and rewritten. Any data received under it is lost on a
 * round trip.
 */
package com.branelia.sanguo.uc.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;

/**
 * The header of a PairRecord. No field of it is read by the client, so every field is skipped.
 */
public final class PointInfo implements
        Message<PointInfo>, MessageSchema<PointInfo>, Externalizable {
    
    /**
     * Shared schema, reached here through getSchema.
     */
    static final PointInfo INSTANCE = new PointInfo();
    
    public final static Schema<PointInfo> getSchema() {
        return INSTANCE;
    }
    
    @Override
    public final PointInfo newMessage() {
        return new PointInfo();
    }
    
    @Override
    public final Schema<PointInfo> cachedSchema() {
        return INSTANCE;
    }
    
    @Override
    public final boolean isInitialized(PointInfo message) {
        return true;
    }
    
    @Override
    public final String messageFullName() {
        return PointInfo.class.getName();
    }
    
    @Override
    public final void mergeFrom(Input in, PointInfo message) throws java.io.IOException {
        // Every tag, whatever its number, is passed to handleUnknownField and skipped; the loop
        // stops when readFieldNumber returns 0.
        for (int n = in.readFieldNumber(this); n != 0; n = in.readFieldNumber(this)) {
            in.handleUnknownField(n, this);
        }
    }
    
    @Override
    public final void writeTo(Output out, PointInfo message) throws java.io.IOException {
    }
    
    @Override
    public final void readExternal(java.io.ObjectInput in) throws java.io.IOException {
        // Java deserialization goes through mergeFrom, so the bytes are read and dropped.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }
    
    @Override
    public final void writeExternal(java.io.ObjectOutput out) throws java.io.IOException {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }
}
