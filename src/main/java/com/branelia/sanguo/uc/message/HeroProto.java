/*
 * Holds one hero's data and acts as its own protostuff schema. mergeFrom reads numbered fields
 * into a message, writeTo writes back the ones that are set, and readExternal and writeExternal
 * send Java serialization through those same two methods. Each field is a nullable wrapper, and
 * null means absent; the getters turn absence into 0, an empty string or a fresh empty list.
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
 * One hero: its id, equipment slots, level and name.
 */
public final class HeroProto implements
		Message<HeroProto>, MessageSchema<HeroProto>, Externalizable {

	/**
	 * Shared schema object returned by getInstance and cachedSchema. mergeFrom and writeTo act
	 * only on their message argument, so this instance's own fields stay unset.
	 */
	static final HeroProto INSTANCE = new HeroProto();

	private Long id;
	private List<SlotMessage> slots;
	private Integer level;
	private String name;

	public static Schema<HeroProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return HeroProto.class.getName();
	}

	public final void mergeFrom(Input input, HeroProto message) throws IOException {
		// readFieldNumber returns 0 at the end of the message, which ends the loop. Fields may
		// come in any order, and a scalar that occurs twice keeps the last value read.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.id = input.readInt64();
				break;
			case 20:
				if (message.slots == null)
					message.slots = new ArrayList<SlotMessage>();
				// Each occurrence of field 20 is read into a new SlotMessage and appended, so
				// slots keep their wire order.
				message.slots.add(input.mergeObject(null, SlotMessage.getInstance()));
				break;
			case 30:
				message.level = input.readInt32();
				break;
			case 40:
				message.name = input.readString();
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, HeroProto message) throws IOException {
		if (message.id != null)
			output.writeInt64(10, message.id.longValue(), false);
		// Null entries are skipped: a list of a, null, b writes field 20 twice and reads back as
		// two slots.
		if (message.slots != null)
			for (SlotMessage item : message.slots)
				if (item != null)
					output.writeObject(20, item, SlotMessage.getInstance(), true);
		if (message.level != null)
			output.writeInt32(30, message.level, false);
		if (message.name != null)
			output.writeString(40, message.name, false);
	}

	public final boolean isInitialized(HeroProto message) {
		return true;
	}

	public final HeroProto newMessage() {
		return new HeroProto();
	}

	public final Schema<HeroProto> cachedSchema() {
		return INSTANCE;
	}

	public final Long getId() {
		return id == null ? Long.valueOf(0L) : id;
	}

	public final HeroProto setId(Long id) {
		this.id = id;
		return this;
	}

	/**
	 * While slots is null, the returned list is new and is not stored, so items added to it are
	 * lost; call setSlots to keep a list.
	 */
	public final List<SlotMessage> getSlots() {
		return slots == null ? new ArrayList<SlotMessage>() : slots;
	}

	public final HeroProto setSlots(List<SlotMessage> slots) {
		this.slots = slots;
		return this;
	}

	public final Integer getLevel() {
		return level == null ? Integer.valueOf(0) : level;
	}

	public final HeroProto setLevel(Integer level) {
		this.level = level;
		return this;
	}

	public final String getName() {
		return name == null ? "" : name;
	}

	public final HeroProto setName(String name) {
		this.name = name;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
