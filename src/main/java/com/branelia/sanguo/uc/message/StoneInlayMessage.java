/*
 * Carries a reply string (field 10) and an optional PositionInfo (field 20). The class is its own
 * protostuff schema: mergeFrom stores what is read into the given message, and writeTo writes only
 * the non-null fields in tag order. hasEquipment is the way to tell whether a PositionInfo was
 * present, because getEquipment never returns null. readExternal and writeExternal use
 * protostuff's delimited graph format with this as both the message and the schema.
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
 * The reply to a gem inlay: the text to show and the equipment as it is now, if sent.
 */
public final class StoneInlayMessage implements
		Message<StoneInlayMessage>, MessageSchema<StoneInlayMessage>, Externalizable {

	static final StoneInlayMessage INSTANCE = new StoneInlayMessage();

	private String message;
	private PositionInfo equipment;

	public static Schema<StoneInlayMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return StoneInlayMessage.class.getName();
	}

	public final void mergeFrom(Input input, StoneInlayMessage message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// A later tag 10 replaces the string, unlike the nested equipment, which merges.
				message.message = input.readString();
				break;
			case 20:
				// mergeObject fills the existing equipment if one is set, otherwise it builds one
				// through the PositionInfo schema.
				message.equipment = input.mergeObject(message.equipment, PositionInfo.getInstance());
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, StoneInlayMessage message) throws IOException {
		// A null message is not written, so the receiver sees it as unset.
		if (message.message != null)
			output.writeString(10, message.message, false);
		if (message.equipment != null)
			output.writeObject(20, message.equipment, PositionInfo.getInstance(), false);
	}

	public final boolean isInitialized(StoneInlayMessage message) {
		return true;
	}

	public final StoneInlayMessage newMessage() {
		return new StoneInlayMessage();
	}

	public final Schema<StoneInlayMessage> cachedSchema() {
		return INSTANCE;
	}

	public final String getMessage() {
		// Never returns null, but it cannot tell an unset message from one set to an empty string.
		return message == null ? "" : message;
	}

	public final StoneInlayMessage setMessage(String message) {
		this.message = message;
		return this;
	}

	/**
	 * Checks the field itself, because getEquipment hides a missing value behind a new
	 * PositionInfo.
	 */
	public final boolean hasEquipment() {
		return equipment != null;
	}

	public final PositionInfo getEquipment() {
		// The new PositionInfo is not stored, so setting fields on it does not change this
		// message.
		return equipment == null ? new PositionInfo() : equipment;
	}

	public final StoneInlayMessage setEquipment(PositionInfo equipment) {
		this.equipment = equipment;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
