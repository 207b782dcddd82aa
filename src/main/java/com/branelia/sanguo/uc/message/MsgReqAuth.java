package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * An account with its token, for signing in and for binding.
 */
public final class MsgReqAuth implements com.c.a.o, com.c.a.v, Externalizable {

	static final MsgReqAuth INSTANCE = new MsgReqAuth();

	private AccountMessage account;
	private String token;
	private Integer type;
	private Integer flag;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return MsgReqAuth.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		MsgReqAuth message = (MsgReqAuth) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.account = (AccountMessage) l.a(message.account, AccountMessage.getInstance());
				break;
			case 20:
				message.token = l.i();
				break;
			case 30:
				message.type = l.g();
				break;
			case 40:
				message.flag = l.g();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		MsgReqAuth message = (MsgReqAuth) o;
		if (message.account != null)
			p.a(10, message.account, AccountMessage.getInstance(), false);
		if (message.token != null)
			p.a(20, message.token, false);
		if (message.type != null)
			p.c(30, message.type, false);
		if (message.flag != null)
			p.c(40, message.flag, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new MsgReqAuth();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final MsgReqAuth setAccount(AccountMessage account) {
		this.account = account;
		return this;
	}

	public final MsgReqAuth setToken(String token) {
		this.token = token;
		return this;
	}

	public final MsgReqAuth setType(Integer type) {
		this.type = type;
		return this;
	}

	public final MsgReqAuth setFlag(Integer flag) {
		this.flag = flag;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
