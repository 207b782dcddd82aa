/*
 * Wraps a list of MessageData, each written as a nested message under field 10, in a class that
 * acts as its own protostuff schema. mergeFrom rebuilds the list element by element, and Java
 * serialization uses the same methods through GraphIOUtil.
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
 * A list of messages.
 */
public final class MessageListMessage implements
		Message<MessageListMessage>, MessageSchema<MessageListMessage>, Externalizable {

	static final MessageListMessage INSTANCE = new MessageListMessage();

	private List<MessageData> messages;

	public static Schema<MessageListMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return MessageListMessage.class.getName();
	}

	public final void mergeFrom(Input input, MessageListMessage message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				if (message.messages == null)
					message.messages = new ArrayList<MessageData>();
				// mergeObject with null creates a fresh MessageData for each field-10 occurrence
				// and appends it, so list order follows wire order.
				message.messages.add(input.mergeObject(null, MessageData.getInstance()));
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, MessageListMessage message) throws IOException {
		// Each non-null element becomes its own field-10 entry with the repeated flag set, so a
		// list of three with one null encodes two entries.
		if (message.messages != null)
			for (MessageData item : message.messages)
				if (item != null)
					output.writeObject(10, item, MessageData.getInstance(), true);
	}

	public final boolean isInitialized(MessageListMessage message) {
		return true;
	}

	public final MessageListMessage newMessage() {
		return new MessageListMessage();
	}

	public final Schema<MessageListMessage> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * While messages is null, the list returned is new and not kept, so adding to it changes
	 * nothing; use setMessages to attach a list.
	 */
	public final List<MessageData> getMessages() {
		return messages == null ? new ArrayList<MessageData>() : messages;
	}

	public final MessageListMessage setMessages(List<MessageData> messages) {
		this.messages = messages;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
