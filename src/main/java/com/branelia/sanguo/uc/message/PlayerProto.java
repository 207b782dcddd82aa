package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * The player in a reply: the user id, the heroes, the units, the map's reward rate, the money
 * and rmb, the alliance and the guild.
 */
public final class PlayerProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final PlayerProto INSTANCE = new PlayerProto();

	private Integer id;
	private List<HeroProto> heroList;
	private List<UnitCountProto> units;
	private Integer rewardRate;
	private Integer money;
	private Integer rmb;
	private Integer allianceId;
	private Integer guildId;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return PlayerProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		PlayerProto message = (PlayerProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.id = l.g();
				break;
			case 20:
				if (message.heroList == null)
					message.heroList = new ArrayList<HeroProto>();
				message.heroList.add((HeroProto) l.a((Object) null, HeroProto.getInstance()));
				break;
			case 30:
				if (message.units == null)
					message.units = new ArrayList<UnitCountProto>();
				message.units.add((UnitCountProto) l.a((Object) null, UnitCountProto.getInstance()));
				break;
			case 40:
				message.rewardRate = l.g();
				break;
			case 50:
				message.money = l.g();
				break;
			case 60:
				message.rmb = l.g();
				break;
			case 70:
				message.allianceId = l.g();
				break;
			case 80:
				message.guildId = l.g();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		PlayerProto message = (PlayerProto) o;
		if (message.id != null)
			p.c(10, message.id, false);
		if (message.heroList != null)
			for (HeroProto item : message.heroList)
				if (item != null)
					p.a(20, item, HeroProto.getInstance(), true);
		if (message.units != null)
			for (UnitCountProto item : message.units)
				if (item != null)
					p.a(30, item, UnitCountProto.getInstance(), true);
		if (message.rewardRate != null)
			p.c(40, message.rewardRate, false);
		if (message.money != null)
			p.c(50, message.money, false);
		if (message.rmb != null)
			p.c(60, message.rmb, false);
		if (message.allianceId != null)
			p.c(70, message.allianceId, false);
		if (message.guildId != null)
			p.c(80, message.guildId, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new PlayerProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Integer getId() {
		return id == null ? Integer.valueOf(0) : id;
	}

	public final PlayerProto setId(Integer id) {
		this.id = id;
		return this;
	}

	public final List<HeroProto> getHeroList() {
		return heroList == null ? new ArrayList<HeroProto>() : heroList;
	}

	public final PlayerProto setHeroList(List<HeroProto> heroList) {
		this.heroList = heroList;
		return this;
	}

	public final List<UnitCountProto> getUnits() {
		return units == null ? new ArrayList<UnitCountProto>() : units;
	}

	public final PlayerProto setUnits(List<UnitCountProto> units) {
		this.units = units;
		return this;
	}

	public final Integer getRewardRate() {
		return rewardRate == null ? Integer.valueOf(0) : rewardRate;
	}

	public final PlayerProto setRewardRate(Integer rewardRate) {
		this.rewardRate = rewardRate;
		return this;
	}

	public final Integer getMoney() {
		return money == null ? Integer.valueOf(0) : money;
	}

	public final PlayerProto setMoney(Integer money) {
		this.money = money;
		return this;
	}

	public final Integer getRmb() {
		return rmb == null ? Integer.valueOf(0) : rmb;
	}

	public final PlayerProto setRmb(Integer rmb) {
		this.rmb = rmb;
		return this;
	}

	public final Integer getAllianceId() {
		return allianceId == null ? Integer.valueOf(0) : allianceId;
	}

	public final PlayerProto setAllianceId(Integer allianceId) {
		this.allianceId = allianceId;
		return this;
	}

	public final Integer getGuildId() {
		return guildId == null ? Integer.valueOf(0) : guildId;
	}

	public final PlayerProto setGuildId(Integer guildId) {
		this.guildId = guildId;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
