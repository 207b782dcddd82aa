/*
 * Holds an optional long timestamp, seven optional int values and an optional name, and converts
 * them to and from protostuff fields 10 to 90 in steps of 10. The class is its own schema through
 * the shared INSTANCE, while newMessage() provides the instances that hold data. writeTo emits
 * each non-null field in ascending number order, and mergeFrom assigns fields by number in any
 * order they arrive. Unset fields read back as null, so the getters turn them into 0, 0L or an
 * empty string.
 */
package com.branelia.sanguo.uc.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;

public final class StringRecord implements
        Message<StringRecord>, MessageSchema<StringRecord>, Externalizable {
    
    static final StringRecord INSTANCE = new StringRecord();
    
    /**
     * The only 64-bit field, and it is paired with readInt64()/writeInt64() under number 10.
     */
    private Long timestamp;
    
    private Integer firstValue;
    
    private Integer secondValue;
    
    private Integer thirdValue;
    
    private Integer fourthValue;
    
    /**
     * Sits between fourthValue at 50 and fifthValue at 70, using number 60.
     */
    private String name;
    
    private Integer fifthValue;
    
    private Integer sixthValue;
    
    private Integer seventhValue;
    
    public final Long getTimestamp() {
        // Returns 0L while timestamp is unset, so an unset time and an explicit 0 look alike to
        // callers.
        return timestamp == null ? 0L : timestamp.longValue();
    }
    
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
    
    public final String getName() {
        // Returns an empty string for an unset name, not null.
        return name == null ? "" : name;
    }
    
    public final Integer getFifthValue() {
        // fifthValue maps to field 70, sixthValue to 80 and seventhValue to 90, so the numbers run
        // ten apart rather than matching the ordinal names.
        return fifthValue == null ? 0 : fifthValue.intValue();
    }
    
    public final Integer getSixthValue() {
        return sixthValue == null ? 0 : sixthValue.intValue();
    }
    
    public final Integer getSeventhValue() {
        return seventhValue == null ? 0 : seventhValue.intValue();
    }
    
    public final static Schema<StringRecord> getSchema() {
        return INSTANCE;
    }
    
    @Override
    public final StringRecord newMessage() {
        return new StringRecord();
    }
    
    @Override
    public final Schema<StringRecord> cachedSchema() {
        return INSTANCE;
    }
    
    @Override
    public final boolean isInitialized(StringRecord message) {
        return true;
    }
    
    @Override
    public final String messageFullName() {
        return StringRecord.class.getName();
    }
    
    @Override
    public final void mergeFrom(Input in, StringRecord msg) throws java.io.IOException {
        // Each field number here must match the writer. name is the only field read with
        // readString() and written with writeString(60, String, false).
        for (int n = in.readFieldNumber(this); n != 0; n = in.readFieldNumber(this)) {
            switch (n) {
                case 0:
                    // this should never happen
                    return;
                case 10:
                    // Each case replaces the field's previous value, so if a number repeats in the
                    // input, the last occurrence wins.
                    msg.timestamp = in.readInt64();
                    break;
                case 20:
                    msg.firstValue = in.readInt32();
                    break;
                case 30:
                    msg.secondValue = in.readInt32();
                    break;
                case 40:
                    msg.thirdValue = in.readInt32();
                    break;
                case 50:
                    msg.fourthValue = in.readInt32();
                    break;
                case 60:
                    msg.name = in.readString();
                    break;
                case 70:
                    msg.fifthValue = in.readInt32();
                    break;
                case 80:
                    msg.sixthValue = in.readInt32();
                    break;
                case 90:
                    msg.seventhValue = in.readInt32();
                    break;
                default:
                    // Unlisted numbers go to the Input and do not alter msg.
                    in.handleUnknownField(n, this);
                    break;
            }
        }
    }
    
    @Override
    public final void writeTo(Output out, StringRecord msg) throws java.io.IOException {
        // Every field is optional on the wire. For example, a record with only name and fifthValue
        // set writes fields 60 and 70 and nothing else.
        if (msg.timestamp != null) {
            out.writeInt64(10, msg.timestamp.longValue(), false);
        }
        if (msg.firstValue != null) {
            out.writeInt32(20, msg.firstValue, false);
        }
        if (msg.secondValue != null) {
            out.writeInt32(30, msg.secondValue, false);
        }
        if (msg.thirdValue != null) {
            out.writeInt32(40, msg.thirdValue, false);
        }
        if (msg.fourthValue != null) {
            out.writeInt32(50, msg.fourthValue, false);
        }
        if (msg.name != null) {
            // An empty name is non-null, so it is still written under field 60, while a null name
            // is left out.
            out.writeString(60, msg.name, false);
        }
        if (msg.fifthValue != null) {
            out.writeInt32(70, msg.fifthValue, false);
        }
        if (msg.sixthValue != null) {
            out.writeInt32(80, msg.sixthValue, false);
        }
        if (msg.seventhValue != null) {
            // The last field written is 90, which is the highest number handled in mergeFrom.
            out.writeInt32(90, msg.seventhValue, false);
        }
    }
    
    @Override
    public final void readExternal(java.io.ObjectInput in) throws java.io.IOException {
        // Fills this instance from a length-delimited stream, using it as the schema.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }
    
    @Override
    public final void writeExternal(java.io.ObjectOutput out) throws java.io.IOException {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }
    
}
