package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * The result of a player search: the account found for a channel user, and the players matching a keyword.
 */
public final class SearchMessage implements com.c.a.o, com.c.a.v, Externalizable {

	static final SearchMessage INSTANCE = new SearchMessage();

	private UserDataProto user;
	private List<UserRefMessage> users;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return SearchMessage.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		SearchMessage message = (SearchMessage) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.user = (UserDataProto) l.a(message.user, UserDataProto.getInstance());
				break;
			case 20:
				if (message.users == null)
					message.users = new ArrayList<UserRefMessage>();
				message.users.add((UserRefMessage) l.a((Object) null, UserRefMessage.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		SearchMessage message = (SearchMessage) o;
		if (message.user != null)
			p.a(10, message.user, UserDataProto.getInstance(), false);
		if (message.users != null)
			for (UserRefMessage item : message.users)
				if (item != null)
					p.a(20, item, UserRefMessage.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new SearchMessage();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final UserDataProto getUser() {
		return user == null ? new UserDataProto() : user;
	}

	public final SearchMessage setUser(UserDataProto user) {
		this.user = user;
		return this;
	}

	public final List<UserRefMessage> getUsers() {
		return users == null ? new ArrayList<UserRefMessage>() : users;
	}

	public final SearchMessage setUsers(List<UserRefMessage> users) {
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
