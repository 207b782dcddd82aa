package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * One city: its id, its level and the state of each of its buildings.
 */
public final class CityMessage implements com.c.a.o, com.c.a.v, Externalizable {

	static final CityMessage INSTANCE = new CityMessage();

	private Integer id;
	private Integer level;
	private List<BattleInfo> buildings;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return CityMessage.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		CityMessage message = (CityMessage) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.id = l.g();
				break;
			case 20:
				message.level = l.g();
				break;
			case 30:
				if (message.buildings == null)
					message.buildings = new ArrayList<BattleInfo>();
				message.buildings.add((BattleInfo) l.a((Object) null, BattleInfo.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		CityMessage message = (CityMessage) o;
		if (message.id != null)
			p.c(10, message.id, false);
		if (message.level != null)
			p.c(20, message.level, false);
		if (message.buildings != null)
			for (BattleInfo item : message.buildings)
				if (item != null)
					p.a(30, item, BattleInfo.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new CityMessage();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Integer getId() {
		return id == null ? Integer.valueOf(0) : id;
	}

	public final CityMessage setId(Integer id) {
		this.id = id;
		return this;
	}

	public final Integer getLevel() {
		return level == null ? Integer.valueOf(0) : level;
	}

	public final CityMessage setLevel(Integer level) {
		this.level = level;
		return this;
	}

	public final List<BattleInfo> getBuildings() {
		return buildings == null ? new ArrayList<BattleInfo>() : buildings;
	}

	public final CityMessage setBuildings(List<BattleInfo> buildings) {
		this.buildings = buildings;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
