/*
 * Bundles two repeated lists, HeroEntryProto entries under field 10 and HeroStateMessage entries
 * under field 20, and acts as its own protostuff schema through the shared INSTANCE. mergeFrom
 * appends each occurrence to its own list, so interleaved occurrences in the stream still keep
 * their order within each list. writeTo writes all heroes first, then all equipments, skipping
 * null entries. readExternal and writeExternal route the schema through GraphIOUtil's delimited
 * graph format.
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
 * Heroes and the equipment states that go with them.
 */
public final class GoodsListMessage implements
		Message<GoodsListMessage>, MessageSchema<GoodsListMessage>, Externalizable {

	/**
	 * Shared schema object; the schema methods fill and read the message argument, never this
	 * instance's lists.
	 */
	static final GoodsListMessage INSTANCE = new GoodsListMessage();

	private List<HeroEntryProto> heroes;
	/**
	 * Holds HeroStateMessage entries despite its name; it maps to field 20.
	 */
	private List<HeroStateMessage> equipments;

	public static Schema<GoodsListMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return GoodsListMessage.class.getName();
	}

	public final void mergeFrom(Input input, GoodsListMessage message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				if (message.heroes == null)
					message.heroes = new ArrayList<HeroEntryProto>();
				// A null first argument makes the schema build a new hero, and it is appended.
				// Merging into a message that already holds heroes adds to them rather than
				// replacing them.
				message.heroes.add(input.mergeObject(null, HeroEntryProto.getInstance()));
				break;
			case 20:
				if (message.equipments == null)
					message.equipments = new ArrayList<HeroStateMessage>();
				message.equipments.add(input.mergeObject(null, HeroStateMessage.getInstance()));
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, GoodsListMessage message) throws IOException {
		if (message.heroes != null)
			for (HeroEntryProto item : message.heroes)
				if (item != null)
					output.writeObject(10, item, HeroEntryProto.getInstance(), true);
		// Written after the hero list, so on the wire every field 10 precedes every field 20. The
		// reader does not depend on this order.
		if (message.equipments != null)
			for (HeroStateMessage item : message.equipments)
				if (item != null)
					output.writeObject(20, item, HeroStateMessage.getInstance(), true);
	}

	public final boolean isInitialized(GoodsListMessage message) {
		return true;
	}

	public final GoodsListMessage newMessage() {
		return new GoodsListMessage();
	}

	public final Schema<GoodsListMessage> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * Both list getters return a fresh empty list that is not stored when unset; additions to it
	 * are lost unless the list is passed to a setter.
	 */
	public final List<HeroEntryProto> getHeroes() {
		return heroes == null ? new ArrayList<HeroEntryProto>() : heroes;
	}

	public final GoodsListMessage setHeroes(List<HeroEntryProto> heroes) {
		this.heroes = heroes;
		return this;
	}

	public final List<HeroStateMessage> getEquipments() {
		return equipments == null ? new ArrayList<HeroStateMessage>() : equipments;
	}

	public final GoodsListMessage setEquipments(List<HeroStateMessage> equipments) {
		this.equipments = equipments;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
