package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The reply to an equipment buy: the rewards and the equipment bought.
 */
public final class MsgRspEquipmentBuy implements com.c.a.o, com.c.a.v, Externalizable {

	static final MsgRspEquipmentBuy INSTANCE = new MsgRspEquipmentBuy();

	private ReturnInfoProto returnInfo;
	private PositionInfo equipment;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return MsgRspEquipmentBuy.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		MsgRspEquipmentBuy message = (MsgRspEquipmentBuy) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.returnInfo = (ReturnInfoProto) l.a(message.returnInfo, ReturnInfoProto.getInstance());
				break;
			case 20:
				message.equipment = (PositionInfo) l.a(message.equipment, PositionInfo.getInstance());
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		MsgRspEquipmentBuy message = (MsgRspEquipmentBuy) o;
		if (message.returnInfo != null)
			p.a(10, message.returnInfo, ReturnInfoProto.getInstance(), false);
		if (message.equipment != null)
			p.a(20, message.equipment, PositionInfo.getInstance(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new MsgRspEquipmentBuy();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final ReturnInfoProto getReturnInfo() {
		return returnInfo == null ? new ReturnInfoProto() : returnInfo;
	}

	public final MsgRspEquipmentBuy setReturnInfo(ReturnInfoProto returnInfo) {
		this.returnInfo = returnInfo;
		return this;
	}

	public final PositionInfo getEquipment() {
		return equipment == null ? new PositionInfo() : equipment;
	}

	public final MsgRspEquipmentBuy setEquipment(PositionInfo equipment) {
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
