/*
 * Holds a list of FlagRecord objects and converts it to and from repeated protostuff field 20,
 * where each element is a nested message. The class is its own schema through the shared INSTANCE.
 * Each list element is encoded and decoded through FlagRecord's own schema, so the element layout
 * is governed by FlagRecord's field numbers.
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

public final class ItemListRecord implements
        Message<ItemListRecord>, MessageSchema<ItemListRecord>, Externalizable {
    
    static final ItemListRecord INSTANCE = new ItemListRecord();

    /**
     * Stays null until the first field 20 is read. Null and empty lists both produce no output.
     */
    private List<FlagRecord> items;

    public final static Schema<ItemListRecord> getSchema() {
        return INSTANCE;
    }
    
    @Override
    public final ItemListRecord newMessage() {
        return new ItemListRecord();
    }
    
    @Override
    public final Schema<ItemListRecord> cachedSchema() {
        return INSTANCE;
    }
    
    @Override
    public final boolean isInitialized(ItemListRecord message) {
        return true;
    }
    
    @Override
    public final String messageFullName() {
        return ItemListRecord.class.getName();
    }
    
    @Override
    public final void mergeFrom(Input in, ItemListRecord msg) throws java.io.IOException {
        for (int n = in.readFieldNumber(this); n != 0; n = in.readFieldNumber(this)) {
            switch (n) {
                case 0:
                    // this should never happen
                    return;
                case 20:
                    if (msg.items == null) {
                        msg.items = new ArrayList<FlagRecord>();
                    }
                    // Passing null to mergeObject makes a new FlagRecord for each occurrence, so
                    // every field 20 adds a separate element instead of merging into an earlier
                    // one.
                    msg.items.add(in.mergeObject(null, FlagRecord.getSchema()));
                    break;
                default:
                    // Any other number goes to the Input and does not change items.
                    in.handleUnknownField(n, this);
                    break;
            }
        }
    }
    
    @Override
    public final void writeTo(Output out, ItemListRecord msg) throws java.io.IOException {
        if (msg.items != null) {
            for (FlagRecord item : msg.items) {
                if (item != null) {
                    // The true argument marks the field as repeated. Null elements are skipped, so
                    // a list of three with one null reads back with two elements.
                    out.writeObject(20, item, FlagRecord.getSchema(), true);
                }
            }
        }
    }
    
    public final List<FlagRecord> getItems() {
        // When items is null this returns a new list that is not stored, so changes to it are not
        // written out.
        return this.items == null ? new ArrayList<FlagRecord>() : this.items;
    }
    
    @Override
    public final void readExternal(java.io.ObjectInput in) throws java.io.IOException {
        // Uses this object as both the target and the schema.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }
    
    @Override
    public final void writeExternal(java.io.ObjectOutput out) throws java.io.IOException {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }
    
}
