package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * Heroes and the equipment states that go with them.
 */
public final class GoodsListMessage implements com.c.a.o, com.c.a.v, Externalizable {

	static final GoodsListMessage INSTANCE = new GoodsListMessage();

	private List<HeroEntryProto> heroes;
	private List<HeroStateMessage> equipments;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return GoodsListMessage.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		GoodsListMessage message = (GoodsListMessage) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				if (message.heroes == null)
					message.heroes = new ArrayList<HeroEntryProto>();
				message.heroes.add((HeroEntryProto) l.a((Object) null, HeroEntryProto.getInstance()));
				break;
			case 20:
				if (message.equipments == null)
					message.equipments = new ArrayList<HeroStateMessage>();
				message.equipments.add((HeroStateMessage) l.a((Object) null, HeroStateMessage.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		GoodsListMessage message = (GoodsListMessage) o;
		if (message.heroes != null)
			for (HeroEntryProto item : message.heroes)
				if (item != null)
					p.a(10, item, HeroEntryProto.getInstance(), true);
		if (message.equipments != null)
			for (HeroStateMessage item : message.equipments)
				if (item != null)
					p.a(20, item, HeroStateMessage.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new GoodsListMessage();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final List<HeroEntryProto> getHeroes() {
		return heroes == null ? new ArrayList<HeroEntryProto>() : heroes;
	}

	public final GoodsListMessage setHeroes(List<HeroEntryProto> heroes) {
		this.heroes = heroes;
		return this;
	}

	public final List<HeroStateMessage> getEquipments() {
		return equipments == null ? new ArrayList<HeroStateMessage>() : equipments;
	}

	public final GoodsListMessage setEquipments(List<HeroStateMessage> equipments) {
		this.equipments = equipments;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
