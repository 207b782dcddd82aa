/*
 * Encodes one detail record: templateId, id, type, level and exp as scalar tags 10 to 50, and a
 * repeated list of TripleValue bonuses under tag 60. mergeFrom sets each scalar as it arrives,
 * with a later occurrence replacing an earlier one, and appends a new TripleValue for each tag-60
 * occurrence. writeTo writes the non-null fields in tag order. Getters return 0 or an empty list
 * for unset values, and hasBonuses is the only way to tell an absent bonus list from a present
 * one.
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
 * One detail: template id, id, type, level, exp and bonuses (none when absent).
 */
public final class DetailProto implements
		Message<DetailProto>, MessageSchema<DetailProto>, Externalizable {

	static final DetailProto INSTANCE = new DetailProto();

	private Integer templateId;
	private Long id;
	private Integer type;
	private Integer level;
	private Integer exp;
	private List<TripleValue> bonuses;

	public static Schema<DetailProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return DetailProto.class.getName();
	}

	public final void mergeFrom(Input input, DetailProto message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.templateId = input.readInt32();
				break;
			case 20:
				// id is read as a 64-bit value; the other scalars are 32-bit.
				message.id = input.readInt64();
				break;
			case 30:
				message.type = input.readInt32();
				break;
			case 40:
				message.level = input.readInt32();
				break;
			case 50:
				message.exp = input.readInt32();
				break;
			case 60:
				// bonuses stays null until the first tag-60 entry arrives, which is what
				// hasBonuses reports.
				if (message.bonuses == null)
					message.bonuses = new ArrayList<TripleValue>();
				message.bonuses.add(input.mergeObject(null, TripleValue.getInstance()));
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, DetailProto message) throws IOException {
		if (message.templateId != null)
			output.writeInt32(10, message.templateId, false);
		// longValue unboxes the id for the 64-bit write, while the Integer fields are unboxed
		// automatically for writeInt32.
		if (message.id != null)
			output.writeInt64(20, message.id.longValue(), false);
		if (message.type != null)
			output.writeInt32(30, message.type, false);
		if (message.level != null)
			output.writeInt32(40, message.level, false);
		if (message.exp != null)
			output.writeInt32(50, message.exp, false);
		// An empty but non-null bonus list writes nothing, so after a round trip it reads back as
		// null and hasBonuses becomes false.
		if (message.bonuses != null)
			for (TripleValue item : message.bonuses)
				if (item != null)
					output.writeObject(60, item, TripleValue.getInstance(), true);
	}

	public final boolean isInitialized(DetailProto message) {
		return true;
	}

	public final DetailProto newMessage() {
		return new DetailProto();
	}

	public final Schema<DetailProto> cachedSchema() {
		return INSTANCE;
	}

	public final Integer getTemplateId() {
		// Unset scalars read as 0; a detail sent with only templateId 3 gives getLevel() 0 and
		// getExp() 0.
		return templateId == null ? Integer.valueOf(0) : templateId;
	}

	public final DetailProto setTemplateId(Integer templateId) {
		this.templateId = templateId;
		return this;
	}

	public final Long getId() {
		return id == null ? Long.valueOf(0L) : id;
	}

	public final DetailProto setId(Long id) {
		this.id = id;
		return this;
	}

	public final Integer getType() {
		return type == null ? Integer.valueOf(0) : type;
	}

	public final DetailProto setType(Integer type) {
		this.type = type;
		return this;
	}

	public final Integer getLevel() {
		return level == null ? Integer.valueOf(0) : level;
	}

	public final DetailProto setLevel(Integer level) {
		this.level = level;
		return this;
	}

	public final Integer getExp() {
		return exp == null ? Integer.valueOf(0) : exp;
	}

	public final DetailProto setExp(Integer exp) {
		this.exp = exp;
		return this;
	}

	public final List<TripleValue> getBonuses() {
		// The empty list returned here is new and not stored, so it says nothing about presence;
		// use hasBonuses for that.
		return bonuses == null ? new ArrayList<TripleValue>() : bonuses;
	}

	public final boolean hasBonuses() {
		return bonuses != null;
	}

	public final DetailProto setBonuses(List<TripleValue> bonuses) {
		this.bonuses = bonuses;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
