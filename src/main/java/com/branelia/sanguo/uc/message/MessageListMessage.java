package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of messages.
 */
public final class MessageListMessage implements com.c.a.o, com.c.a.v, Externalizable {

	static final MessageListMessage INSTANCE = new MessageListMessage();

	private List<MessageData> messages;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return MessageListMessage.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		MessageListMessage message = (MessageListMessage) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				if (message.messages == null)
					message.messages = new ArrayList<MessageData>();
				message.messages.add((MessageData) l.a((Object) null, MessageData.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		MessageListMessage message = (MessageListMessage) o;
		if (message.messages != null)
			for (MessageData item : message.messages)
				if (item != null)
					p.a(10, item, MessageData.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new MessageListMessage();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final List<MessageData> getMessages() {
		return messages == null ? new ArrayList<MessageData>() : messages;
	}

	public final MessageListMessage setMessages(List<MessageData> messages) {
		this.messages = messages;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
