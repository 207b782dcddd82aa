package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * A sign-up with its type, id and value.
 */
public final class MsgReqSignUp implements com.c.a.o, com.c.a.v, Externalizable {

	static final MsgReqSignUp INSTANCE = new MsgReqSignUp();

	private SignUpMessage signUp;
	private Integer type;
	private Long id;
	private Integer value;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return MsgReqSignUp.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		MsgReqSignUp message = (MsgReqSignUp) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.signUp = (SignUpMessage) l.a(message.signUp, SignUpMessage.getInstance());
				break;
			case 20:
				message.type = l.g();
				break;
			case 30:
				message.id = l.c();
				break;
			case 40:
				message.value = l.g();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		MsgReqSignUp message = (MsgReqSignUp) o;
		if (message.signUp != null)
			p.a(10, message.signUp, SignUpMessage.getInstance(), false);
		if (message.type != null)
			p.c(20, message.type, false);
		if (message.id != null)
			p.b(30, message.id.longValue(), false);
		if (message.value != null)
			p.c(40, message.value, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new MsgReqSignUp();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final MsgReqSignUp setSignUp(SignUpMessage signUp) {
		this.signUp = signUp;
		return this;
	}

	public final MsgReqSignUp setType(Integer type) {
		this.type = type;
		return this;
	}

	public final MsgReqSignUp setId(Long id) {
		this.id = id;
		return this;
	}

	public final MsgReqSignUp setValue(Integer value) {
		this.value = value;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
