package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * The player in a reply: the user id, the heroes, the units and the map's reward rate.
 */
public final class PlayerProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final PlayerProto INSTANCE = new PlayerProto();

	private Integer id;
	private List<HeroProto> heroList;
	private List<UnitCountProto> units;
	private Integer rewardRate;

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

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
