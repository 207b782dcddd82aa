/*
 * A field-less protostuff message that serves as its own schema through the shared INSTANCE.
 * Reading consumes and skips every field until readFieldNumber returns 0, and writing produces no
 * fields. Whatever arrives, the result is always an empty StatusMessage. readExternal and
 * writeExternal pass this as both the message and the schema to protostuff's delimited graph
 * format.
 */
package com.branelia.sanguo.uc.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;

/**
 * The status part of a PositionInfo. No field of it is read by the client, so every field is skipped.
 */
public final class StatusMessage implements
        Message<StatusMessage>, MessageSchema<StatusMessage>, Externalizable {
    
    static final StatusMessage INSTANCE = new StatusMessage();
    
    public final static Schema<StatusMessage> getInstance() {
        return INSTANCE;
    }
    
    @Override
    public final StatusMessage newMessage() {
        return new StatusMessage();
    }
    
    @Override
    public final Schema<StatusMessage> cachedSchema() {
        return INSTANCE;
    }
    
    @Override
    public final boolean isInitialized(StatusMessage message) {
        return true;
    }
    
    @Override
    public final String messageFullName() {
        return StatusMessage.class.getName();
    }
    
    @Override
    public final void mergeFrom(Input in, StatusMessage message) throws java.io.IOException {
        // Each field is skipped rather than stored, so the message stays empty however many fields
        // arrive.
        for (int n = in.readFieldNumber(this); n != 0; n = in.readFieldNumber(this)) {
            in.handleUnknownField(n, this);
        }
    }
    
    @Override
    public final void writeTo(Output out, StatusMessage message) throws java.io.IOException {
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
