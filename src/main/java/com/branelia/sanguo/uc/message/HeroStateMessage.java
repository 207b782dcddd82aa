package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * A hero's equipment slots.
 */
public final class HeroStateMessage implements com.c.a.o, com.c.a.v, Externalizable {

	static final HeroStateMessage INSTANCE = new HeroStateMessage();

	private Integer heroId;
	private List<SlotMessage> slots;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return HeroStateMessage.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		HeroStateMessage message = (HeroStateMessage) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.heroId = l.g();
				break;
			case 20:
				if (message.slots == null)
					message.slots = new ArrayList<SlotMessage>();
				message.slots.add((SlotMessage) l.a((Object) null, SlotMessage.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		HeroStateMessage message = (HeroStateMessage) o;
		if (message.heroId != null)
			p.c(10, message.heroId, false);
		if (message.slots != null)
			for (SlotMessage item : message.slots)
				if (item != null)
					p.a(20, item, SlotMessage.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new HeroStateMessage();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Integer getHeroId() {
		return heroId == null ? Integer.valueOf(0) : heroId;
	}

	public final HeroStateMessage setHeroId(Integer heroId) {
		this.heroId = heroId;
		return this;
	}

	public final List<SlotMessage> getSlots() {
		return slots == null ? new ArrayList<SlotMessage>() : slots;
	}

	public final HeroStateMessage setSlots(List<SlotMessage> slots) {
		this.slots = slots;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
