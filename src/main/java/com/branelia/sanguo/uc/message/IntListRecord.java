/*
 * Holds three optional int values and two int lists, and converts them to and from protostuff
 * fields 10, 30 and 40 and repeated fields 100 and 120. The class acts as its own schema through
 * the shared INSTANCE, while newMessage() makes the instances that carry data. In writeTo, each
 * list element becomes its own field occurrence with the list's number. In mergeFrom, each
 * occurrence appends one element, creating the list on first use, so element order is kept across
 * a round trip.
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

public final class IntListRecord implements
        Message<IntListRecord>, MessageSchema<IntListRecord>, Externalizable {
    
    static final IntListRecord INSTANCE = new IntListRecord();
    
    private Integer firstValue;
    
    private Integer secondValue;
    
    private Integer thirdValue;
    
    /**
     * Stays null until the first field 100 is read. A null list and an empty list both write
     * nothing.
     */
    private List<Integer> items;
    
    private List<Integer> entries;
    
    public final Integer getFirstValue() {
        return firstValue == null ? 0 : firstValue.intValue();
    }
    
    public final Integer getSecondValue() {
        return secondValue == null ? 0 : secondValue.intValue();
    }
    
    public final Integer getThirdValue() {
        return thirdValue == null ? 0 : thirdValue.intValue();
    }
    
    public final List<Integer> getItems() {
        // When items is null this returns a new, unstored list, so adding to that result leaves
        // the record unchanged. A list returned after field 100 has been read is the record's own
        // list.
        return items == null ? new ArrayList<Integer>() : items;
    }
    
    public final List<Integer> getEntries() {
        return entries == null ? new ArrayList<Integer>() : entries;
    }
    
    public final static Schema<IntListRecord> getSchema() {
        return INSTANCE;
    }
    
    @Override
    public final IntListRecord newMessage() {
        return new IntListRecord();
    }
    
    @Override
    public final Schema<IntListRecord> cachedSchema() {
        return INSTANCE;
    }
    
    @Override
    public final boolean isInitialized(IntListRecord message) {
        return true;
    }
    
    @Override
    public final String messageFullName() {
        return IntListRecord.class.getName();
    }
    
    @Override
    public final void mergeFrom(Input in, IntListRecord msg) throws java.io.IOException {
        // Scalar fields are overwritten, but list fields are appended to. Merging the same data
        // twice into one msg therefore doubles the list contents.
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
                    msg.thirdValue = in.readInt32();
                    break;
                case 100:
                    // The list is created lazily on the first element, so a message without field
                    // 100 leaves items null.
                    if (msg.items == null) {
                        msg.items = new ArrayList<Integer>();
                    }
                    // Appends one value per field occurrence. If field 100 arrives as 3 and then
                    // 7, items becomes [3, 7].
                    msg.items.add(in.readInt32());
                    break;
                case 120:
                    if (msg.entries == null) {
                        msg.entries = new ArrayList<Integer>();
                    }
                    msg.entries.add(in.readInt32());
                    break;
                default:
                    // Numbers other than the five handled here go to the Input and are not kept in
                    // msg.
                    in.handleUnknownField(n, this);
                    break;
            }
        }
    }
    
    @Override
    public final void writeTo(Output out, IntListRecord msg) throws java.io.IOException {
        if (msg.firstValue != null) {
            out.writeInt32(10, msg.firstValue, false);
        }
        if (msg.secondValue != null) {
            out.writeInt32(30, msg.secondValue, false);
        }
        if (msg.thirdValue != null) {
            out.writeInt32(40, msg.thirdValue, false);
        }
        if (msg.items != null) {
            // The true argument marks field 100 as repeated, and each element is written as a
            // separate occurrence.
            for (Integer item : msg.items) {
                // Null elements are skipped, so [3, null, 7] is written as two occurrences and
                // reads back as [3, 7].
                if (item != null) {
                    out.writeInt32(100, item, true);
                }
            }
        }
        if (msg.entries != null) {
            for (Integer item : msg.entries) {
                // The same null skip applies to entries, so a list made only of nulls reads back
                // as null, not as an empty list.
                if (item != null) {
                    out.writeInt32(120, item, true);
                }
            }
        }
    }
    
    @Override
    public final void readExternal(java.io.ObjectInput in) throws java.io.IOException {
        // Merges into this instance, using it as the schema as well.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }
    
    @Override
    public final void writeExternal(java.io.ObjectOutput out) throws java.io.IOException {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }
    
}
