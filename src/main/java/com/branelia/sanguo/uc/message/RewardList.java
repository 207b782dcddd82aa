/*
 * Carries a total and a list of ItemInfo entries, serialized with protostuff. The total is an
 * int32 under 10, and each entry is a separate field 70 encoded by ItemInfo's schema. Reading
 * builds the list one entry at a time and writing walks it in order, so list order survives a
 * round trip. Getters map a missing total to 0 and a missing list to an empty one.
 */
package com.branelia.sanguo.uc.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

public final class RewardList implements
        Message<RewardList>, MessageSchema<RewardList>, Externalizable {

    static final RewardList INSTANCE = new RewardList();
    private Integer total;
    private List<ItemInfo> items;

    public static Schema<RewardList> getInstance() {
        return INSTANCE;
    }

    public final String messageFullName() {
        return RewardList.class.getName();
    }

    /**
     * Fills message rather than this, so the shared INSTANCE can read into any RewardList. The
     * loop stops when readFieldNumber returns 0.
     */
    public final void mergeFrom(Input input, RewardList message) throws IOException {
        for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
            switch (i) {
            case 10:
                message.total = input.readInt32();
                break;
            case 70:
                // The list is created only on the first 70, so a message with no items reads back
                // with items null.
                if (message.items == null)
                    message.items = new ArrayList<ItemInfo>();
                // null is passed so each occurrence becomes a new ItemInfo appended to the list;
                // three 70 fields give a list of three.
                message.items.add(input.mergeObject(null,
                        ItemInfo.getInstance()));
                break;
            default:
                input.handleUnknownField(i, this);
            }
        }
    }

    public final void writeTo(Output output, RewardList message) throws IOException {
        if (message.total != null)
            output.writeInt32(10, message.total, false);
        if (message.items != null) {
            for (ItemInfo item : message.items) {
                // Null elements are skipped, so a list of [a, null, b] is written as two entries
                // and reads back with size 2. The true argument marks 70 as a repeated field.
                if (item != null)
                    output.writeObject(70, item, ItemInfo.getInstance(), true);
            }
        }
    }

    public final boolean isInitialized(RewardList message) {
        return true;
    }

    public final RewardList newMessage() {
        return new RewardList();
    }

    public final Schema<RewardList> cachedSchema() {
        return INSTANCE;
    }

    public final Integer getTotal() {
        return total == null ? Integer.valueOf(0) : total;
    }

    public final List<ItemInfo> getItems() {
        // The empty list is not stored, so adding to it does not change what writeTo emits.
        return items == null ? new ArrayList<ItemInfo>() : items;
    }

    public final void readExternal(ObjectInput input) throws IOException {
        GraphIOUtil.mergeDelimitedFrom(input, this, this);
    }

    public final void writeExternal(ObjectOutput output) throws IOException {
        GraphIOUtil.writeDelimitedTo(output, this, this);
    }
}
