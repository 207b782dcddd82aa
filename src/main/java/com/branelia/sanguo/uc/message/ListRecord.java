/*
 * Holds an optional ResultIndex, a list of UnitInfo objects and an optional count, and converts
 * them to and from protostuff fields 10, 20 and 30. The class is its own schema through the shared
 * INSTANCE. Nested objects are encoded through the ResultIndex and UnitInfo schemas. The single
 * info object is merged in place, while each units occurrence becomes a new list element, and
 * setUnits lets callers supply the list that writeTo walks.
 */
package com.branelia.sanguo.uc.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.util.ArrayList;
import java.util.List;

public final class ListRecord implements
        Message<ListRecord>, MessageSchema<ListRecord>, Externalizable {
    
    static final ListRecord INSTANCE = new ListRecord();
    
    /**
     * A single nested message. When null, writeTo omits field 10.
     */
    private ResultIndex info;
    
    private List<UnitInfo> units;

    private Integer count;
    
    public final static Schema<ListRecord> getSchema() {
        return INSTANCE;
    }
    
    @Override
    public final ListRecord newMessage() {
        return new ListRecord();
    }
    
    @Override
    public final Schema<ListRecord> cachedSchema() {
        return INSTANCE;
    }
    
    @Override
    public final boolean isInitialized(ListRecord message) {
        return true;
    }
    
    @Override
    public final String messageFullName() {
        return ListRecord.class.getName();
    }
    
    @Override
    public final void mergeFrom(Input in, ListRecord msg) throws java.io.IOException {
        for (int n = in.readFieldNumber(this); n != 0; n = in.readFieldNumber(this)) {
            switch (n) {
                case 0:
                    // this should never happen
                    return;
                case 10:
                    // Passes the current info to mergeObject, so a second field 10 in the same
                    // input merges into the object already read instead of being a separate entry.
                    msg.info = in.mergeObject(msg.info, ResultIndex.getInstance());
                    break;
                case 20:
                    if (msg.units == null) {
                        msg.units = new ArrayList<UnitInfo>();
                    }
                    // Passing null here creates a new UnitInfo for each field 20, and each one is
                    // appended in arrival order.
                    msg.units.add(in.mergeObject(null, UnitInfo.getSchema()));
                    break;
                case 30:
                    msg.count = in.readInt32();
                    break;
                default:
                    // Numbers other than 10, 20 and 30 go to the Input and are not stored.
                    in.handleUnknownField(n, this);
                    break;
            }
        }
    }
    
    @Override
    public final void writeTo(Output out, ListRecord msg) throws java.io.IOException {
        if (msg.info != null) {
            // Written once, with repeated set to false, because info is a single nested object.
            out.writeObject(10, msg.info, ResultIndex.getInstance(), false);
        }
        if (msg.units != null) {
            for (UnitInfo item : msg.units) {
                // Null units are skipped, so they do not survive a round trip.
                if (item != null) {
                    out.writeObject(20, item, UnitInfo.getSchema(), true);
                }
            }
        }
        if (msg.count != null) {
            out.writeInt32(30, msg.count, false);
        }
    }
    
    public final List<UnitInfo> getUnits() {
        // While units is null this returns a fresh, unstored list, so additions to it are lost.
        // Use setUnits to attach a list.
        return this.units == null ? new ArrayList<UnitInfo>() : this.units;
    }
    
    public final ListRecord setUnits(List<UnitInfo> units) {
        // Stores the given list reference itself, so later changes the caller makes to that list
        // show up in the next writeTo. Passing null makes writeTo omit field 20.
        this.units = units;
        return this;
    }
    
    @Override
    public final void readExternal(java.io.ObjectInput in) throws java.io.IOException {
        // Reads into this instance, using it as the schema too.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }
    
    @Override
    public final void writeExternal(java.io.ObjectOutput out) throws java.io.IOException {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }
}
