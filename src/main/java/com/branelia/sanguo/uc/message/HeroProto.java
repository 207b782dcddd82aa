package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * One hero: its id, equipment slots, level and name.
 */
public final class HeroProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final HeroProto INSTANCE = new HeroProto();

	private Long id;
	private List<SlotMessage> slots;
	private Integer level;
	private String name;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return HeroProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		HeroProto message = (HeroProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.id = l.c();
				break;
			case 20:
				if (message.slots == null)
					message.slots = new ArrayList<SlotMessage>();
				message.slots.add((SlotMessage) l.a((Object) null, SlotMessage.getInstance()));
				break;
			case 30:
				message.level = l.g();
				break;
			case 40:
				message.name = l.i();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		HeroProto message = (HeroProto) o;
		if (message.id != null)
			p.b(10, message.id.longValue(), false);
		if (message.slots != null)
			for (SlotMessage item : message.slots)
				if (item != null)
					p.a(20, item, SlotMessage.getInstance(), true);
		if (message.level != null)
			p.c(30, message.level, false);
		if (message.name != null)
			p.a(40, message.name, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new HeroProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Long getId() {
		return id == null ? Long.valueOf(0L) : id;
	}

	public final HeroProto setId(Long id) {
		this.id = id;
		return this;
	}

	public final List<SlotMessage> getSlots() {
		return slots == null ? new ArrayList<SlotMessage>() : slots;
	}

	public final HeroProto setSlots(List<SlotMessage> slots) {
		this.slots = slots;
		return this;
	}

	public final Integer getLevel() {
		return level == null ? Integer.valueOf(0) : level;
	}

	public final HeroProto setLevel(Integer level) {
		this.level = level;
		return this;
	}

	public final String getName() {
		return name == null ? "" : name;
	}

	public final HeroProto setName(String name) {
		this.name = name;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
