package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * A place on the world map and who is there: its id, the user holding it, the user attached to it, and the troop and hero info shown for it.
 */
public final class RoleMessage implements com.c.a.o, com.c.a.v, Externalizable {

	static final RoleMessage INSTANCE = new RoleMessage();

	private Long id;
	private Integer userId;
	private Integer attachedUserId;
	private String troopInfo;
	private String heroInfo;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return RoleMessage.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		RoleMessage message = (RoleMessage) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.id = l.c();
				break;
			case 20:
				message.userId = l.g();
				break;
			case 30:
				message.attachedUserId = l.g();
				break;
			case 40:
				message.troopInfo = l.i();
				break;
			case 50:
				message.heroInfo = l.i();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		RoleMessage message = (RoleMessage) o;
		if (message.id != null)
			p.b(10, message.id.longValue(), false);
		if (message.userId != null)
			p.c(20, message.userId, false);
		if (message.attachedUserId != null)
			p.c(30, message.attachedUserId, false);
		if (message.troopInfo != null)
			p.a(40, message.troopInfo, false);
		if (message.heroInfo != null)
			p.a(50, message.heroInfo, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new RoleMessage();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Long getId() {
		return id == null ? Long.valueOf(0L) : id;
	}

	public final RoleMessage setId(Long id) {
		this.id = id;
		return this;
	}

	public final Integer getUserId() {
		return userId == null ? Integer.valueOf(0) : userId;
	}

	public final RoleMessage setUserId(Integer userId) {
		this.userId = userId;
		return this;
	}

	public final Integer getAttachedUserId() {
		return attachedUserId == null ? Integer.valueOf(0) : attachedUserId;
	}

	public final RoleMessage setAttachedUserId(Integer attachedUserId) {
		this.attachedUserId = attachedUserId;
		return this;
	}

	public final String getTroopInfo() {
		return troopInfo == null ? "" : troopInfo;
	}

	public final RoleMessage setTroopInfo(String troopInfo) {
		this.troopInfo = troopInfo;
		return this;
	}

	public final String getHeroInfo() {
		return heroInfo == null ? "" : heroInfo;
	}

	public final RoleMessage setHeroInfo(String heroInfo) {
		this.heroInfo = heroInfo;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
