/*
 * Carries ten integer properties of one gem and acts as its own protostuff schema through the
 * shared INSTANCE. mergeFrom reads fields 10 to 100 into boxed fields, and anything absent from
 * the input stays null. writeTo writes only non-null fields, so an explicit 0 is sent while an
 * unset field is omitted. Every getter reports 0 for null, which hides that difference from
 * callers. readExternal and writeExternal pass the same schema through GraphIOUtil's delimited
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

/**
 * One gem: its id, attribute, kind, values, quality, bonus, slot, level and growth.
 */
public final class GemMessage implements
		Message<GemMessage>, MessageSchema<GemMessage>, Externalizable {

	/**
	 * Schema singleton for getInstance and cachedSchema; mergeFrom and writeTo act on their
	 * message argument, not on this object's fields.
	 */
	static final GemMessage INSTANCE = new GemMessage();

	/**
	 * Boxed so that null can mean "not present"; writeTo tests each field against null before
	 * writing it.
	 */
	private Integer id;
	private Integer attrId;
	private Integer kind;
	private Integer baseValue;
	private Integer quality;
	private Integer maxValue;
	private Integer bonusId;
	private Integer slot;
	private Integer level;
	private Integer growth;

	public static Schema<GemMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return GemMessage.class.getName();
	}

	public final void mergeFrom(Input input, GemMessage message) throws IOException {
		// Each known number overwrites its field, so a duplicate occurrence leaves the last value
		// read. Numbers outside 10 to 100 go to handleUnknownField.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.id = input.readInt32();
				break;
			case 20:
				message.attrId = input.readInt32();
				break;
			case 30:
				message.kind = input.readInt32();
				break;
			case 40:
				message.baseValue = input.readInt32();
				break;
			case 50:
				message.quality = input.readInt32();
				break;
			case 60:
				message.maxValue = input.readInt32();
				break;
			case 70:
				message.bonusId = input.readInt32();
				break;
			case 80:
				message.slot = input.readInt32();
				break;
			case 90:
				message.level = input.readInt32();
				break;
			// Field 100 is the last one; it breaks the step-by-10 pattern only by having three
			// digits, and it needs no special handling.
			case 100:
				message.growth = input.readInt32();
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	/**
	 * Fields are written in ascending number order, matching the order of the cases in mergeFrom.
	 */
	public final void writeTo(Output output, GemMessage message) throws IOException {
		if (message.id != null)
			output.writeInt32(10, message.id, false);
		if (message.attrId != null)
			output.writeInt32(20, message.attrId, false);
		if (message.kind != null)
			output.writeInt32(30, message.kind, false);
		if (message.baseValue != null)
			output.writeInt32(40, message.baseValue, false);
		if (message.quality != null)
			output.writeInt32(50, message.quality, false);
		if (message.maxValue != null)
			output.writeInt32(60, message.maxValue, false);
		if (message.bonusId != null)
			output.writeInt32(70, message.bonusId, false);
		if (message.slot != null)
			output.writeInt32(80, message.slot, false);
		if (message.level != null)
			output.writeInt32(90, message.level, false);
		if (message.growth != null)
			output.writeInt32(100, message.growth, false);
	}

	public final boolean isInitialized(GemMessage message) {
		return true;
	}

	public final GemMessage newMessage() {
		return new GemMessage();
	}

	public final Schema<GemMessage> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * All getters here return a boxed Integer, using Integer.valueOf(0) for an unset field. For
	 * example, a gem read with only field 10 = 5 gives getId 5 and getLevel 0.
	 */
	public final Integer getId() {
		return id == null ? Integer.valueOf(0) : id;
	}

	/**
	 * Setters return this so calls can be chained, as in new GemMessage().setId(5).setLevel(2).
	 */
	public final GemMessage setId(Integer id) {
		this.id = id;
		return this;
	}

	public final Integer getAttrId() {
		return attrId == null ? Integer.valueOf(0) : attrId;
	}

	public final GemMessage setAttrId(Integer attrId) {
		this.attrId = attrId;
		return this;
	}

	public final Integer getKind() {
		return kind == null ? Integer.valueOf(0) : kind;
	}

	public final GemMessage setKind(Integer kind) {
		this.kind = kind;
		return this;
	}

	public final Integer getBaseValue() {
		return baseValue == null ? Integer.valueOf(0) : baseValue;
	}

	public final GemMessage setBaseValue(Integer baseValue) {
		this.baseValue = baseValue;
		return this;
	}

	public final Integer getQuality() {
		return quality == null ? Integer.valueOf(0) : quality;
	}

	public final GemMessage setQuality(Integer quality) {
		this.quality = quality;
		return this;
	}

	public final Integer getMaxValue() {
		return maxValue == null ? Integer.valueOf(0) : maxValue;
	}

	public final GemMessage setMaxValue(Integer maxValue) {
		this.maxValue = maxValue;
		return this;
	}

	public final Integer getBonusId() {
		return bonusId == null ? Integer.valueOf(0) : bonusId;
	}

	public final GemMessage setBonusId(Integer bonusId) {
		this.bonusId = bonusId;
		return this;
	}

	public final Integer getSlot() {
		return slot == null ? Integer.valueOf(0) : slot;
	}

	public final GemMessage setSlot(Integer slot) {
		this.slot = slot;
		return this;
	}

	public final Integer getLevel() {
		return level == null ? Integer.valueOf(0) : level;
	}

	public final GemMessage setLevel(Integer level) {
		this.level = level;
		return this;
	}

	public final Integer getGrowth() {
		return growth == null ? Integer.valueOf(0) : growth;
	}

	public final GemMessage setGrowth(Integer growth) {
		this.growth = growth;
		return this;
	}

	/**
	 * Merges into this object, so fields that are set but absent from the stream keep their
	 * values.
	 */
	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
