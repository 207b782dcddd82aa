/*
 * Holds eight optional int values and converts them to and from protostuff fields 10 to 70, with
 * extra field 41. Fields 40 and 41 use the unsigned 32-bit calls, and all the others use signed
 * ones. The class is its own schema through the shared INSTANCE. The level field is the only one
 * that starts non-null, because it is initialised to DEFAULT_LEVEL. writeTo skips level while it
 * still holds that exact object, and mergeFrom replaces it when field 41 arrives.
 */
package com.branelia.sanguo.uc.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;

public final class IntRecord implements
        Message<IntRecord>, MessageSchema<IntRecord>, Externalizable {
    
    /**
     * Shared schema object handed out by getSchema() and cachedSchema(). The instances that hold
     * data come from newMessage().
     */
    static final IntRecord INSTANCE = new IntRecord();
    
    /**
     * A dedicated Integer object with value 1. writeTo compares level against it by reference, not
     * by value.
     */
    final static Integer DEFAULT_LEVEL = new Integer(1);
    
    private Integer firstValue;
    
    private Integer secondValue;
    
    private Integer thirdValue;
    
    private Integer fourthValue;
    
    private Integer fifthValue;
    
    private Integer sixthValue;
    
    private Integer seventhValue;
    
    /**
     * Every new IntRecord, including those from newMessage(), starts with level set to
     * DEFAULT_LEVEL, so getLevel() returns 1 on a fresh record, not 0.
     */
    private Integer level = DEFAULT_LEVEL;
    
    public final Integer getFirstValue() {
        return firstValue == null ? 0 : firstValue.intValue();
    }
    
    public final Integer getSecondValue() {
        return secondValue == null ? 0 : secondValue.intValue();
    }
    
    public final Integer getThirdValue() {
        return thirdValue == null ? 0 : thirdValue.intValue();
    }
    
    public final Integer getFourthValue() {
        return fourthValue == null ? 0 : fourthValue.intValue();
    }
    
    public final Integer getLevel() {
        // The 0 branch applies only once level has been set to null explicitly, because the field
        // starts at DEFAULT_LEVEL.
        return level == null ? 0 : level.intValue();
    }
    
    public final Integer getFifthValue() {
        return fifthValue == null ? 0 : fifthValue.intValue();
    }
    
    public final Integer getSixthValue() {
        return sixthValue == null ? 0 : sixthValue.intValue();
    }
    
    public final Integer getSeventhValue() {
        return seventhValue == null ? 0 : seventhValue.intValue();
    }
    
    public final static Schema<IntRecord> getSchema() {
        return INSTANCE;
    }
    
    @Override
    public final IntRecord newMessage() {
        return new IntRecord();
    }
    
    @Override
    public final Schema<IntRecord> cachedSchema() {
        return INSTANCE;
    }
    
    @Override
    public final boolean isInitialized(IntRecord message) {
        return true;
    }
    
    @Override
    public final String messageFullName() {
        return IntRecord.class.getName();
    }
    
    @Override
    public final void mergeFrom(Input in, IntRecord msg) throws java.io.IOException {
        // Reads field numbers until readFieldNumber returns 0. Each number below must match the one
        // the writer uses for that field.
        for (int n = in.readFieldNumber(this); n != 0; n = in.readFieldNumber(this)) {
            switch (n) {
                case 0:
                    // this should never happen
                    return;
                case 10:
                    msg.firstValue = in.readInt32();
                    break;
                case 20:
                    msg.secondValue = in.readInt32();
                    break;
                case 30:
                    msg.thirdValue = in.readInt32();
                    break;
                case 40:
                    // Fields 40 and 41 use readUInt32() and writeUInt32(), unlike the other
                    // fields. Keep each field's read and write calls paired.
                    msg.fourthValue = in.readUInt32();
                    break;
                case 41:
                    msg.level = in.readUInt32();
                    break;
                case 50:
                    msg.fifthValue = in.readInt32();
                    break;
                case 60:
                    msg.sixthValue = in.readInt32();
                    break;
                case 70:
                    msg.seventhValue = in.readInt32();
                    break;
                default:
                    // Numbers not listed above go to the Input and are not stored in msg.
                    in.handleUnknownField(n, this);
                    break;
            }
        }
    }
    
    @Override
    public final void writeTo(Output out, IntRecord msg) throws java.io.IOException {
        // Fields are emitted in ascending number order, and each is emitted only when non-null.
        if (msg.firstValue != null) {
            out.writeInt32(10, msg.firstValue, false);
        }
        if (msg.secondValue != null) {
            out.writeInt32(20, msg.secondValue, false);
        }
        if (msg.thirdValue != null) {
            out.writeInt32(30, msg.thirdValue, false);
        }
        // Writes fourthValue as unsigned, to match the readUInt32() call for field 40 in
        // mergeFrom.
        if (msg.fourthValue != null) {
            out.writeUInt32(40, msg.fourthValue.intValue(), false);
        }
        // the default level instance is not written
        if (msg.level != null && msg.level != DEFAULT_LEVEL) {
            // Example: a fresh record whose level was never changed writes no field 41. A reader
            // that starts from a new IntRecord then keeps DEFAULT_LEVEL, so getLevel() is 1 on
            // both sides.
            out.writeUInt32(41, msg.level.intValue(), false);
        }
        if (msg.fifthValue != null) {
            // Fields 50, 60 and 70 return to the signed int32 encoding.
            out.writeInt32(50, msg.fifthValue, false);
        }
        if (msg.sixthValue != null) {
            out.writeInt32(60, msg.sixthValue, false);
        }
        if (msg.seventhValue != null) {
            out.writeInt32(70, msg.seventhValue, false);
        }
    }
    
    @Override
    public final void readExternal(java.io.ObjectInput in) throws java.io.IOException {
        // Reads a length-delimited message into this instance, using it as its own schema.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }
    
    @Override
    public final void writeExternal(java.io.ObjectOutput out) throws java.io.IOException {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }
    
}
