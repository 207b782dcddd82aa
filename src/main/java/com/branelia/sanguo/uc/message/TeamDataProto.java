package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * A team's data: user id, city id, owner id, side (1 attack, 2 defend), whether it stands at the flag and at the gate, and its units, under 10 to 70.
 */
public final class TeamDataProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final TeamDataProto INSTANCE = new TeamDataProto();

	private Integer userId;
	private Integer cityId;
	private Integer ownerId;
	private Integer side;
	private Boolean attackFlagged;
	private Boolean defendFlagged;
	private List<UnitCountProto> units;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return TeamDataProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		TeamDataProto message = (TeamDataProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.userId = l.g();
				break;
			case 20:
				message.cityId = l.g();
				break;
			case 30:
				message.ownerId = l.g();
				break;
			case 40:
				message.side = l.g();
				break;
			case 50:
				message.attackFlagged = l.f();
				break;
			case 60:
				message.defendFlagged = l.f();
				break;
			case 70:
				if (message.units == null)
					message.units = new ArrayList<UnitCountProto>();
				message.units.add((UnitCountProto) l.a((Object) null, UnitCountProto.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		TeamDataProto message = (TeamDataProto) o;
		if (message.userId != null)
			p.c(10, message.userId, false);
		if (message.cityId != null)
			p.c(20, message.cityId, false);
		if (message.ownerId != null)
			p.c(30, message.ownerId, false);
		if (message.side != null)
			p.c(40, message.side, false);
		if (message.attackFlagged != null)
			p.a(50, message.attackFlagged.booleanValue(), false);
		if (message.defendFlagged != null)
			p.a(60, message.defendFlagged.booleanValue(), false);
		if (message.units != null)
			for (UnitCountProto item : message.units)
				if (item != null)
					p.a(70, item, UnitCountProto.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new TeamDataProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Integer getUserId() {
		return userId == null ? Integer.valueOf(0) : userId;
	}

	public final TeamDataProto setUserId(Integer userId) {
		this.userId = userId;
		return this;
	}

	public final Integer getCityId() {
		return cityId == null ? Integer.valueOf(0) : cityId;
	}

	public final TeamDataProto setCityId(Integer cityId) {
		this.cityId = cityId;
		return this;
	}

	public final Integer getOwnerId() {
		return ownerId == null ? Integer.valueOf(0) : ownerId;
	}

	public final TeamDataProto setOwnerId(Integer ownerId) {
		this.ownerId = ownerId;
		return this;
	}

	public final Integer getSide() {
		return side == null ? Integer.valueOf(0) : side;
	}

	public final TeamDataProto setSide(Integer side) {
		this.side = side;
		return this;
	}

	public final Boolean isAttackFlagged() {
		return attackFlagged == null ? Boolean.FALSE : attackFlagged;
	}

	public final TeamDataProto setAttackFlagged(Boolean attackFlagged) {
		this.attackFlagged = attackFlagged;
		return this;
	}

	public final Boolean isDefendFlagged() {
		return defendFlagged == null ? Boolean.FALSE : defendFlagged;
	}

	public final TeamDataProto setDefendFlagged(Boolean defendFlagged) {
		this.defendFlagged = defendFlagged;
		return this;
	}

	public final List<UnitCountProto> getUnits() {
		return units == null ? new ArrayList<UnitCountProto>() : units;
	}

	public final TeamDataProto setUnits(List<UnitCountProto> units) {
		this.units = units;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
