/*
 * Holds two optional int values and an optional boolean, and converts them to and from protostuff
 * fields 10, 30 and 40. The class is its own protostuff schema. The shared INSTANCE is returned by
 * getSchema() and cachedSchema(), while newMessage() creates the objects that carry data. writeTo
 * emits only the fields that are set, mergeFrom reads them back by number, and
 * readExternal/writeExternal wrap both in a length-delimited stream for Java serialization.
 */
package com.branelia.sanguo.uc.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;

public final class BoolRecord implements
        Message<BoolRecord>, MessageSchema<BoolRecord>, Externalizable {
    
    static final BoolRecord INSTANCE = new BoolRecord();
    
    /**
     * Null means unset. writeTo skips a null field, and getFirstValue() reports it as 0, so
     * callers cannot tell an unset value from a stored 0.
     */
    private Integer firstValue;
    
    private Integer secondValue;
    
    private Boolean enabled;
    
    public final Integer getFirstValue() {
        return firstValue == null ? 0 : firstValue.intValue();
    }
    
    public final Integer getSecondValue() {
        return secondValue == null ? 0 : secondValue.intValue();
    }
    
    public final Boolean getEnabled() {
        return enabled == null ? false : enabled.booleanValue();
    }
    
    public final static Schema<BoolRecord> getSchema() {
        return INSTANCE;
    }
    
    @Override
    public final BoolRecord newMessage() {
        return new BoolRecord();
    }
    
    @Override
    public final Schema<BoolRecord> cachedSchema() {
        return INSTANCE;
    }
    
    @Override
    public final boolean isInitialized(BoolRecord message) {
        return true;
    }
    
    @Override
    public final String messageFullName() {
        return BoolRecord.class.getName();
    }
    
    @Override
    public final void mergeFrom(Input in, BoolRecord msg) throws java.io.IOException {
        // Each case overwrites the field already in msg, so if field 10 arrives twice the later
        // value wins. Fields absent from the input keep whatever msg held before the merge.
        for (int n = in.readFieldNumber(this); n != 0; n = in.readFieldNumber(this)) {
            switch (n) {
                case 0:
                    // this should never happen
                    return;
                case 10:
                    msg.firstValue = in.readInt32();
                    break;
                case 30:
                    msg.secondValue = in.readInt32();
                    break;
                case 40:
                    msg.enabled = in.readBool();
                    break;
                default:
                    // Any number other than 10, 30 or 40 goes to the Input instead of into msg, so
                    // such a field changes none of this record's values.
                    in.handleUnknownField(n, this);
                    break;
            }
        }
    }
    
    @Override
    public final void writeTo(Output out, BoolRecord msg) throws java.io.IOException {
        // The false argument marks each field as non-repeated. For example, a record with only
        // secondValue = 5 writes field 30 alone, and reading it back leaves getFirstValue() at 0
        // and getEnabled() at false.
        if (msg.firstValue != null) {
            out.writeInt32(10, msg.firstValue, false);
        }
        if (msg.secondValue != null) {
            out.writeInt32(30, msg.secondValue, false);
        }
        if (msg.enabled != null) {
            out.writeBool(40, msg.enabled.booleanValue(), false);
        }
    }
    
    @Override
    public final void readExternal(java.io.ObjectInput in) throws java.io.IOException {
        // Passes this object as both the target and the schema, so the stream's fields land in
        // this instance's own fields.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }
    
    @Override
    public final void writeExternal(java.io.ObjectOutput out) throws java.io.IOException {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }
    
}
