package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The reply to an equipment forge or level-up: the rewards, and the hero and the equipment changed, each absent when unchanged.
 */
public final class MsgRspEquipmentForge implements com.c.a.o, com.c.a.v, Externalizable {

	static final MsgRspEquipmentForge INSTANCE = new MsgRspEquipmentForge();

	private ReturnInfoProto returnInfo;
	private HeroProto hero;
	private PositionInfo equipment;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return MsgRspEquipmentForge.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		MsgRspEquipmentForge message = (MsgRspEquipmentForge) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.returnInfo = (ReturnInfoProto) l.a(message.returnInfo, ReturnInfoProto.getInstance());
				break;
			case 20:
				message.hero = (HeroProto) l.a(message.hero, HeroProto.getInstance());
				break;
			case 30:
				message.equipment = (PositionInfo) l.a(message.equipment, PositionInfo.getInstance());
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		MsgRspEquipmentForge message = (MsgRspEquipmentForge) o;
		if (message.returnInfo != null)
			p.a(10, message.returnInfo, ReturnInfoProto.getInstance(), false);
		if (message.hero != null)
			p.a(20, message.hero, HeroProto.getInstance(), false);
		if (message.equipment != null)
			p.a(30, message.equipment, PositionInfo.getInstance(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new MsgRspEquipmentForge();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final ReturnInfoProto getReturnInfo() {
		return returnInfo == null ? new ReturnInfoProto() : returnInfo;
	}

	public final MsgRspEquipmentForge setReturnInfo(ReturnInfoProto returnInfo) {
		this.returnInfo = returnInfo;
		return this;
	}

	public final HeroProto getHero() {
		return hero == null ? new HeroProto() : hero;
	}

	public final boolean hasHero() {
		return hero != null;
	}

	public final MsgRspEquipmentForge setHero(HeroProto hero) {
		this.hero = hero;
		return this;
	}

	public final PositionInfo getEquipment() {
		return equipment == null ? new PositionInfo() : equipment;
	}

	public final boolean hasEquipment() {
		return equipment != null;
	}

	public final MsgRspEquipmentForge setEquipment(PositionInfo equipment) {
		this.equipment = equipment;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
