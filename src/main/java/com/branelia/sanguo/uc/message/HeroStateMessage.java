/*
 * Holds a hero id with its slot list and acts as its own protostuff schema: field 10 carries the
 * int id and field 20 carries each slot as a nested SlotMessage. Only non-null fields are written,
 * and Java serialization runs through the same mergeFrom and writeTo via GraphIOUtil.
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

/**
 * A hero's equipment slots.
 */
public final class HeroStateMessage implements
		Message<HeroStateMessage>, MessageSchema<HeroStateMessage>, Externalizable {

	static final HeroStateMessage INSTANCE = new HeroStateMessage();

	private Integer heroId;
	private List<SlotMessage> slots;

	public static Schema<HeroStateMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return HeroStateMessage.class.getName();
	}

	public final void mergeFrom(Input input, HeroStateMessage message) throws IOException {
		// The loop ends when readFieldNumber returns 0. Any number other than 10 or 20 goes to
		// handleUnknownField.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.heroId = input.readInt32();
				break;
			case 20:
				if (message.slots == null)
					message.slots = new ArrayList<SlotMessage>();
				// mergeObject with null makes a fresh SlotMessage for each field-20 occurrence,
				// appended in wire order.
				message.slots.add(input.mergeObject(null, SlotMessage.getInstance()));
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, HeroStateMessage message) throws IOException {
		if (message.heroId != null)
			output.writeInt32(10, message.heroId, false);
		// Each non-null slot becomes its own field-20 entry with the repeated flag set; null
		// entries are dropped.
		if (message.slots != null)
			for (SlotMessage item : message.slots)
				if (item != null)
					output.writeObject(20, item, SlotMessage.getInstance(), true);
	}

	public final boolean isInitialized(HeroStateMessage message) {
		return true;
	}

	public final HeroStateMessage newMessage() {
		return new HeroStateMessage();
	}

	public final Schema<HeroStateMessage> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * Returns 0 when unset, so an absent id and a set 0 look the same here, though writeTo sends
	 * field 10 only for the set 0.
	 */
	public final Integer getHeroId() {
		return heroId == null ? Integer.valueOf(0) : heroId;
	}

	public final HeroStateMessage setHeroId(Integer heroId) {
		this.heroId = heroId;
		return this;
	}

	/**
	 * A list returned while slots is null is new and not stored, so items added to it never reach
	 * the message.
	 */
	public final List<SlotMessage> getSlots() {
		return slots == null ? new ArrayList<SlotMessage>() : slots;
	}

	public final HeroStateMessage setSlots(List<SlotMessage> slots) {
		this.slots = slots;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
