/*
 * Holds an optional PointInfo and an optional StatusInfo, and converts them to and from nested
 * protostuff fields 10 and 20. The class is its own schema through the shared INSTANCE. Each
 * nested object is encoded through its own type's schema, and mergeFrom merges into any object
 * already present rather than replacing it.
 */
package com.branelia.sanguo.uc.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;

public final class PairRecord implements
        Message<PairRecord>, MessageSchema<PairRecord>, Externalizable {
    
    static final PairRecord INSTANCE = new PairRecord();
    
    private PointInfo header;
    
    private StatusInfo body;
    
    public final static Schema<PairRecord> getSchema() {
        return INSTANCE;
    }
    
    @Override
    public final PairRecord newMessage() {
        return new PairRecord();
    }
    
    @Override
    public final Schema<PairRecord> cachedSchema() {
        return INSTANCE;
    }
    
    @Override
    public final boolean isInitialized(PairRecord message) {
        return true;
    }
    
    @Override
    public final String messageFullName() {
        return PairRecord.class.getName();
    }
    
    @Override
    public final void mergeFrom(Input in, PairRecord msg) throws java.io.IOException {
        for (int n = in.readFieldNumber(this); n != 0; n = in.readFieldNumber(this)) {
            switch (n) {
                case 0:
                    // this should never happen
                    return;
                case 10:
                    // Passing the existing header to mergeObject means repeated field 10 data
                    // merges into one PointInfo. A null header lets mergeObject supply the object.
                    msg.header = in.mergeObject(msg.header, PointInfo.getSchema());
                    break;
                case 20:
                    // Same in-place merge for body, using StatusInfo's schema.
                    msg.body = in.mergeObject(msg.body, StatusInfo.getSchema());
                    break;
                default:
                    in.handleUnknownField(n, this);
                    // Any other number is handed to the Input and leaves both fields as they were.
                    break;
            }
        }
    }
    
    @Override
    public final void writeTo(Output out, PairRecord msg) throws java.io.IOException {
        if (msg.header != null) {
            // Both nested fields are written as single objects, with repeated set to false, and
            // only when non-null.
            out.writeObject(10, msg.header, PointInfo.getSchema(), false);
        }
        if (msg.body != null) {
            out.writeObject(20, msg.body, StatusInfo.getSchema(), false);
        }
    }
    
    public final PointInfo getHeader() {
        // When header is null this returns a new PointInfo that is not stored, so changes to it do
        // not reach writeTo.
        return this.header == null ? new PointInfo() : this.header;
    }
    
    @Override
    public final void readExternal(java.io.ObjectInput in) throws java.io.IOException {
        // Merges the stream into this instance, with the instance acting as its own schema.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }
    
    @Override
    public final void writeExternal(java.io.ObjectOutput out) throws java.io.IOException {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }
    
}
