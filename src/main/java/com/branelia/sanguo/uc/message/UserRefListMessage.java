package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of other players.
 */
public final class UserRefListMessage implements com.c.a.o, com.c.a.v, Externalizable {

	static final UserRefListMessage INSTANCE = new UserRefListMessage();

	private List<UserRefMessage> users;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return UserRefListMessage.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		UserRefListMessage message = (UserRefListMessage) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				if (message.users == null)
					message.users = new ArrayList<UserRefMessage>();
				message.users.add((UserRefMessage) l.a((Object) null, UserRefMessage.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		UserRefListMessage message = (UserRefListMessage) o;
		if (message.users != null)
			for (UserRefMessage item : message.users)
				if (item != null)
					p.a(10, item, UserRefMessage.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new UserRefListMessage();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final List<UserRefMessage> getUsers() {
		return users == null ? new ArrayList<UserRefMessage>() : users;
	}

	public final UserRefListMessage setUsers(List<UserRefMessage> users) {
		this.users = users;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
