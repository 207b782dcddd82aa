/*
 * An empty protostuff message that is its own schema. mergeFrom reads field numbers until the end
 * marker 0 and hands each one to handleUnknownField, and writeTo emits nothing. A StatusInfo
 * therefore never keeps any data, and one that is written and read back is empty whatever the
 * sender put in it. readExternal and writeExternal route Java serialization through protostuff's
 * graph format, with this as both the message and the schema.
 */
package com.branelia.sanguo.uc.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;

/**
 * The body of a PairRecord. No field of it is read by the client, so every field is skipped.
 */
public final class StatusInfo implements
        Message<StatusInfo>, MessageSchema<StatusInfo>, Externalizable {
    
    static final StatusInfo INSTANCE = new StatusInfo();
    
    public final static Schema<StatusInfo> getSchema() {
        return INSTANCE;
    }
    
    @Override
    public final StatusInfo newMessage() {
        return new StatusInfo();
    }
    
    @Override
    public final Schema<StatusInfo> cachedSchema() {
        return INSTANCE;
    }
    
    @Override
    public final boolean isInitialized(StatusInfo message) {
        // No field is required, so any input counts as complete.
        return true;
    }
    
    @Override
    public final String messageFullName() {
        return StatusInfo.class.getName();
    }
    
    @Override
    public final void mergeFrom(Input in, StatusInfo message) throws java.io.IOException {
        for (int n = in.readFieldNumber(this); n != 0; n = in.readFieldNumber(this)) {
            in.handleUnknownField(n, this);
        }
    }
    
    @Override
    public final void writeTo(Output out, StatusInfo message) throws java.io.IOException {
    }
    
    @Override
    public final void readExternal(java.io.ObjectInput in) throws java.io.IOException {
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }
    
    @Override
    public final void writeExternal(java.io.ObjectOutput out) throws java.io.IOException {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }
}
