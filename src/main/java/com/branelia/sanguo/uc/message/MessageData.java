package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * A message between two players: sender and receiver ids.
 */
public final class MessageData implements com.c.a.o, com.c.a.v, Externalizable {

	static final MessageData INSTANCE = new MessageData();

	private Integer senderId;
	private Integer receiverId;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return MessageData.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		MessageData message = (MessageData) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.senderId = l.g();
				break;
			case 20:
				message.receiverId = l.g();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		MessageData message = (MessageData) o;
		if (message.senderId != null)
			p.c(10, message.senderId, false);
		if (message.receiverId != null)
			p.c(20, message.receiverId, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new MessageData();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Integer getSenderId() {
		return senderId == null ? Integer.valueOf(0) : senderId;
	}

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
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
