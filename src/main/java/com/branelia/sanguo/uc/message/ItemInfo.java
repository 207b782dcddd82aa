/*
 * Carries an item's id, count, level and quality as optional protostuff fields 10 to 40. The
 * shared INSTANCE is the schema that fills or reads the ItemInfo passed in, and RewardList uses it
 * for each element of its item list. Getters report 0 for any field never set or never read.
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

public final class ItemInfo implements Message<ItemInfo>, MessageSchema<ItemInfo>, Externalizable {

	static final ItemInfo INSTANCE = new ItemInfo();

	private Integer itemId;
	private Integer count;
	private Integer level;
	private Integer quality;

	public static Schema<ItemInfo> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return ItemInfo.class.getName();
	}

	public final void mergeFrom(Input input, ItemInfo message) throws IOException {
		// The loop body is the switch alone, without braces. Each pass reads one field number, and
		// 0 ends the message.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.itemId = input.readInt32();
				break;
			// count is read with readUInt32() and written with writeUInt32(...), unlike the other
			// fields here. Change the read and the write for 20 together.
			case 20:
				message.count = input.readUInt32();
				break;
			case 30:
				message.level = input.readInt32();
				break;
			case 40:
				message.quality = input.readInt32();
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	/**
	 * Fields are written in number order and skipped when null. An item with only itemId 7 and
	 * count 2 writes fields 10 and 20, and reads back with level and quality null, which the
	 * getters show as 0.
	 */
	public final void writeTo(Output output, ItemInfo message) throws IOException {
		if (message.itemId != null)
			output.writeInt32(10, message.itemId, false);
		if (message.count != null)
			output.writeUInt32(20, message.count.intValue(), false);
		if (message.level != null)
			output.writeInt32(30, message.level, false);
		if (message.quality != null)
			output.writeInt32(40, message.quality, false);
	}

	public final boolean isInitialized(ItemInfo message) {
		return true;
	}

	/**
	 * On the reading side, mergeObject with a null value creates its ItemInfo through this method,
	 * which is why each list element in RewardList is a fresh object.
	 */
	public final ItemInfo newMessage() {
		return new ItemInfo();
	}

	public final Schema<ItemInfo> cachedSchema() {
		return INSTANCE;
	}

	public final Integer getItemId() {
		return itemId == null ? Integer.valueOf(0) : itemId;
	}

	public final Integer getCount() {
		return count == null ? Integer.valueOf(0) : count;
	}

	public final Integer getLevel() {
		return level == null ? Integer.valueOf(0) : level;
	}

	public final Integer getQuality() {
		return quality == null ? Integer.valueOf(0) : quality;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
