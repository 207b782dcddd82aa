/*
 * Holds a sender and a receiver id as int fields 10 and 20 and acts as its own protostuff schema.
 * writeTo skips unset ids, mergeFrom fills them back in, and Java serialization goes through the
 * same pair via GraphIOUtil.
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
 * A message between two players: sender and receiver ids.
 */
public final class MessageData implements
		Message<MessageData>, MessageSchema<MessageData>, Externalizable {

	static final MessageData INSTANCE = new MessageData();

	private Integer senderId;
	private Integer receiverId;

	public static Schema<MessageData> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return MessageData.class.getName();
	}

	public final void mergeFrom(Input input, MessageData message) throws IOException {
		// Field 10 is the sender and field 20 the receiver. Any other number goes to
		// handleUnknownField, and an id that occurs twice keeps the last value read.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.senderId = input.readInt32();
				break;
			case 20:
				message.receiverId = input.readInt32();
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, MessageData message) throws IOException {
		// Only set ids are written, so a message with just a receiver encodes field 20 alone.
		if (message.senderId != null)
			output.writeInt32(10, message.senderId, false);
		if (message.receiverId != null)
			output.writeInt32(20, message.receiverId, false);
	}

	public final boolean isInitialized(MessageData message) {
		return true;
	}

	public final MessageData newMessage() {
		return new MessageData();
	}

	public final Schema<MessageData> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * Unset ids read as 0 here, even though writeTo would send nothing for them.
	 */
	public final Integer getSenderId() {
		return senderId == null ? Integer.valueOf(0) : senderId;
	}

	/**
	 * Setters return this so both ids can be set in one chain.
	 */
	public final MessageData setSenderId(Integer senderId) {
		this.senderId = senderId;
		return this;
	}

	public final Integer getReceiverId() {
		return receiverId == null ? Integer.valueOf(0) : receiverId;
	}

	public final MessageData setReceiverId(Integer receiverId) {
		this.receiverId = receiverId;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
