/*
 * Holds an optional id, an optional boolean and an optional count, and converts them to and from
 * protostuff fields 10, 20 and 30. The class serves as its own schema through the shared INSTANCE,
 * while newMessage() supplies instances that hold data. writeTo writes only the non-null fields in
 * ascending number order, and mergeFrom sets whichever fields the input carries. Instances of this
 * type also appear as the nested elements of ItemListRecord.
 */
package com.branelia.sanguo.uc.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;

public final class FlagRecord implements
        Message<FlagRecord>, MessageSchema<FlagRecord>, Externalizable {
    
    static final FlagRecord INSTANCE = new FlagRecord();
    
    /**
     * When null, getId() reports 0 and writeTo leaves field 10 out of the output.
     */
    private Integer id;
    
    private Boolean enabled;
    
    private Integer count;
    
    public final Integer getId() {
        return id == null ? 0 : id.intValue();
    }
    
    public final Boolean getEnabled() {
        // Returns false while enabled is unset, which is the same value getEnabled() gives for an
        // explicit false.
        return enabled == null ? false : enabled.booleanValue();
    }
    
    public final Integer getCount() {
        return count == null ? 0 : count.intValue();
    }
    
    public final static Schema<FlagRecord> getSchema() {
        return INSTANCE;
    }
    
    @Override
    public final FlagRecord newMessage() {
        return new FlagRecord();
    }
    
    @Override
    public final Schema<FlagRecord> cachedSchema() {
        return INSTANCE;
    }
    
    @Override
    public final boolean isInitialized(FlagRecord message) {
        return true;
    }
    
    @Override
    public final String messageFullName() {
        return FlagRecord.class.getName();
    }
    
    @Override
    public final void mergeFrom(Input in, FlagRecord msg) throws java.io.IOException {
        // The loop stops when readFieldNumber returns 0 at the end of the message. A field that
        // arrives more than once keeps its last value.
        for (int n = in.readFieldNumber(this); n != 0; n = in.readFieldNumber(this)) {
            switch (n) {
                case 0:
                    // this should never happen
                    return;
                case 10:
                    msg.id = in.readInt32();
                    break;
                case 20:
                    // enabled is read with readBool() and written with writeBool(), while the
                    // int fields use readInt32() and writeInt32(). Keep each pair matched.
                    msg.enabled = in.readBool();
                    break;
                case 30:
                    msg.count = in.readInt32();
                    break;
                default:
                    // Unknown numbers are passed to the Input and are not stored in msg.
                    in.handleUnknownField(n, this);
                    break;
            }
        }
    }
    
    @Override
    public final void writeTo(Output out, FlagRecord msg) throws java.io.IOException {
        // Each field is written only when it is non-null. For example, id = 7 with count unset
        // produces field 10 only, and a reader then sees getCount() as 0.
        if (msg.id != null) {
            out.writeInt32(10, msg.id, false);
        }
        if (msg.enabled != null) {
            out.writeBool(20, msg.enabled.booleanValue(), false);
        }
        if (msg.count != null) {
            out.writeInt32(30, msg.count, false);
        }
    }
    
    @Override
    public final void readExternal(java.io.ObjectInput in) throws java.io.IOException {
        // Fills this instance directly, using the same object as the schema.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }
    
    @Override
    public final void writeExternal(java.io.ObjectOutput out) throws java.io.IOException {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }
    
}
