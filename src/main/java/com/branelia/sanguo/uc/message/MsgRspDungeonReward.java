package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The reply to a dungeon reward: the rewards.
 */
public final class MsgRspDungeonReward implements com.c.a.o, com.c.a.v, Externalizable {

	static final MsgRspDungeonReward INSTANCE = new MsgRspDungeonReward();

	private ReturnInfoProto returnInfo;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return MsgRspDungeonReward.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		MsgRspDungeonReward message = (MsgRspDungeonReward) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.returnInfo = (ReturnInfoProto) l.a(message.returnInfo, ReturnInfoProto.getInstance());
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		MsgRspDungeonReward message = (MsgRspDungeonReward) o;
		if (message.returnInfo != null)
			p.a(10, message.returnInfo, ReturnInfoProto.getInstance(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new MsgRspDungeonReward();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final ReturnInfoProto getReturnInfo() {
		return returnInfo == null ? new ReturnInfoProto() : returnInfo;
	}

	public final MsgRspDungeonReward setReturnInfo(ReturnInfoProto returnInfo) {
		this.returnInfo = returnInfo;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
