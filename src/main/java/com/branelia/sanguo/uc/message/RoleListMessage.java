package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of places on the world map.
 */
public final class RoleListMessage implements com.c.a.o, com.c.a.v, Externalizable {

	static final RoleListMessage INSTANCE = new RoleListMessage();

	private List<RoleMessage> roles;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return RoleListMessage.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		RoleListMessage message = (RoleListMessage) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				if (message.roles == null)
					message.roles = new ArrayList<RoleMessage>();
				message.roles.add((RoleMessage) l.a((Object) null, RoleMessage.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		RoleListMessage message = (RoleListMessage) o;
		if (message.roles != null)
			for (RoleMessage item : message.roles)
				if (item != null)
					p.a(10, item, RoleMessage.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new RoleListMessage();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final List<RoleMessage> getRoles() {
		return roles == null ? new ArrayList<RoleMessage>() : roles;
	}

	public final RoleListMessage setRoles(List<RoleMessage> roles) {
		this.roles = roles;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
