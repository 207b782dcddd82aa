package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Another player as the client shows it: id, name, looks, place, title, vip level, owner, alliance, status, guild and detail.
 */
public final class UserRefMessage implements com.c.a.o, com.c.a.v, Externalizable {

	static final UserRefMessage INSTANCE = new UserRefMessage();

	private Integer id;
	private String name;
	private Integer gender;
	private Integer level;
	private String icon;
	private Integer country;
	private Integer province;
	private Integer title;
	private Integer vip;
	private Integer ownerId;
	private Integer allianceId;
	private Integer status;
	private Integer guildId;
	private Integer detailId;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return UserRefMessage.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		UserRefMessage message = (UserRefMessage) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.id = l.g();
				break;
			case 20:
				message.name = l.i();
				break;
			case 30:
				message.gender = l.g();
				break;
			case 40:
				message.level = l.g();
				break;
			case 50:
				message.icon = l.i();
				break;
			case 60:
				message.country = l.g();
				break;
			case 70:
				message.province = l.g();
				break;
			case 80:
				message.title = l.g();
				break;
			case 90:
				message.vip = l.g();
				break;
			case 100:
				message.ownerId = l.g();
				break;
			case 110:
				message.allianceId = l.g();
				break;
			case 120:
				message.status = l.g();
				break;
			case 130:
				message.guildId = l.g();
				break;
			case 140:
				message.detailId = l.g();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		UserRefMessage message = (UserRefMessage) o;
		if (message.id != null)
			p.c(10, message.id, false);
		if (message.name != null)
			p.a(20, message.name, false);
		if (message.gender != null)
			p.c(30, message.gender, false);
		if (message.level != null)
			p.c(40, message.level, false);
		if (message.icon != null)
			p.a(50, message.icon, false);
		if (message.country != null)
			p.c(60, message.country, false);
		if (message.province != null)
			p.c(70, message.province, false);
		if (message.title != null)
			p.c(80, message.title, false);
		if (message.vip != null)
			p.c(90, message.vip, false);
		if (message.ownerId != null)
			p.c(100, message.ownerId, false);
		if (message.allianceId != null)
			p.c(110, message.allianceId, false);
		if (message.status != null)
			p.c(120, message.status, false);
		if (message.guildId != null)
			p.c(130, message.guildId, false);
		if (message.detailId != null)
			p.c(140, message.detailId, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new UserRefMessage();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Integer getId() {
		return id == null ? Integer.valueOf(0) : id;
	}

	public final UserRefMessage setId(Integer id) {
		this.id = id;
		return this;
	}

	public final String getName() {
		return name == null ? "" : name;
	}

	public final UserRefMessage setName(String name) {
		this.name = name;
		return this;
	}

	public final Integer getGender() {
		return gender == null ? Integer.valueOf(0) : gender;
	}

	public final UserRefMessage setGender(Integer gender) {
		this.gender = gender;
		return this;
	}

	public final Integer getLevel() {
		return level == null ? Integer.valueOf(0) : level;
	}

	public final UserRefMessage setLevel(Integer level) {
		this.level = level;
		return this;
	}

	public final String getIcon() {
		return icon == null ? "" : icon;
	}

	public final UserRefMessage setIcon(String icon) {
		this.icon = icon;
		return this;
	}

	public final Integer getCountry() {
		return country == null ? Integer.valueOf(0) : country;
	}

	public final UserRefMessage setCountry(Integer country) {
		this.country = country;
		return this;
	}

	public final Integer getProvince() {
		return province == null ? Integer.valueOf(0) : province;
	}

	public final UserRefMessage setProvince(Integer province) {
		this.province = province;
		return this;
	}

	public final Integer getTitle() {
		return title == null ? Integer.valueOf(0) : title;
	}

	public final UserRefMessage setTitle(Integer title) {
		this.title = title;
		return this;
	}

	public final Integer getVip() {
		return vip == null ? Integer.valueOf(0) : vip;
	}

	public final UserRefMessage setVip(Integer vip) {
		this.vip = vip;
		return this;
	}

	public final Integer getOwnerId() {
		return ownerId == null ? Integer.valueOf(0) : ownerId;
	}

	public final UserRefMessage setOwnerId(Integer ownerId) {
		this.ownerId = ownerId;
		return this;
	}

	public final Integer getAllianceId() {
		return allianceId == null ? Integer.valueOf(0) : allianceId;
	}

	public final UserRefMessage setAllianceId(Integer allianceId) {
		this.allianceId = allianceId;
		return this;
	}

	public final Integer getStatus() {
		return status == null ? Integer.valueOf(0) : status;
	}

	public final UserRefMessage setStatus(Integer status) {
		this.status = status;
		return this;
	}

	public final Integer getGuildId() {
		return guildId == null ? Integer.valueOf(0) : guildId;
	}

	public final UserRefMessage setGuildId(Integer guildId) {
		this.guildId = guildId;
		return this;
	}

	public final Integer getDetailId() {
		return detailId == null ? Integer.valueOf(0) : detailId;
	}

	public final UserRefMessage setDetailId(Integer detailId) {
		this.detailId = detailId;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
