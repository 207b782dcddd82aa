package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * One guild of a list: the guild and its leader, its icon, the user and member limit of its detail,
 * and the guild's name and member count.
 */
public final class GuildEntryMessage implements com.c.a.o, com.c.a.v, Externalizable {

	static final GuildEntryMessage INSTANCE = new GuildEntryMessage();

	private Integer guildId;
	private Integer leaderId;
	private String icon;
	private Integer userId;
	private Integer memberLimit;
	private String name;
	private Integer memberCount;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return GuildEntryMessage.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		GuildEntryMessage message = (GuildEntryMessage) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.guildId = l.g();
				break;
			case 20:
				message.leaderId = l.g();
				break;
			case 30:
				message.icon = l.i();
				break;
			case 40:
				message.userId = l.g();
				break;
			case 50:
				message.memberLimit = l.g();
				break;
			case 60:
				message.name = l.i();
				break;
			case 70:
				message.memberCount = l.g();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		GuildEntryMessage message = (GuildEntryMessage) o;
		if (message.guildId != null)
			p.c(10, message.guildId, false);
		if (message.leaderId != null)
			p.c(20, message.leaderId, false);
		if (message.icon != null)
			p.a(30, message.icon, false);
		if (message.userId != null)
			p.c(40, message.userId, false);
		if (message.memberLimit != null)
			p.c(50, message.memberLimit, false);
		if (message.name != null)
			p.a(60, message.name, false);
		if (message.memberCount != null)
			p.c(70, message.memberCount, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new GuildEntryMessage();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Integer getGuildId() {
		return guildId == null ? Integer.valueOf(0) : guildId;
	}

	public final GuildEntryMessage setGuildId(Integer guildId) {
		this.guildId = guildId;
		return this;
	}

	public final Integer getLeaderId() {
		return leaderId == null ? Integer.valueOf(0) : leaderId;
	}

	public final GuildEntryMessage setLeaderId(Integer leaderId) {
		this.leaderId = leaderId;
		return this;
	}

	public final String getIcon() {
		return icon == null ? "" : icon;
	}

	public final GuildEntryMessage setIcon(String icon) {
		this.icon = icon;
		return this;
	}

	public final Integer getUserId() {
		return userId == null ? Integer.valueOf(0) : userId;
	}

	public final GuildEntryMessage setUserId(Integer userId) {
		this.userId = userId;
		return this;
	}

	public final Integer getMemberLimit() {
		return memberLimit == null ? Integer.valueOf(0) : memberLimit;
	}

	public final GuildEntryMessage setMemberLimit(Integer memberLimit) {
		this.memberLimit = memberLimit;
		return this;
	}

	public final String getName() {
		return name == null ? "" : name;
	}

	public final GuildEntryMessage setName(String name) {
		this.name = name;
		return this;
	}

	public final Integer getMemberCount() {
		return memberCount == null ? Integer.valueOf(0) : memberCount;
	}

	public final GuildEntryMessage setMemberCount(Integer memberCount) {
		this.memberCount = memberCount;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
