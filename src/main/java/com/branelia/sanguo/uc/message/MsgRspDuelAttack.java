package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The reply to a duel attack: the player, the rewards, the config and the fief it changes.
 */
public final class MsgRspDuelAttack implements com.c.a.o, com.c.a.v, Externalizable {

	static final MsgRspDuelAttack INSTANCE = new MsgRspDuelAttack();

	private PlayerProto player;
	private ReturnInfoProto returnInfo;
	private SingleIntValue config;
	private ValueWrapperProto fiefInfo;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return MsgRspDuelAttack.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		MsgRspDuelAttack message = (MsgRspDuelAttack) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.player = (PlayerProto) l.a(message.player, PlayerProto.getInstance());
				break;
			case 20:
				message.returnInfo = (ReturnInfoProto) l.a(message.returnInfo, ReturnInfoProto.getInstance());
				break;
			case 30:
				message.config = (SingleIntValue) l.a(message.config, SingleIntValue.getInstance());
				break;
			case 40:
				message.fiefInfo = (ValueWrapperProto) l.a(message.fiefInfo, ValueWrapperProto.getInstance());
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		MsgRspDuelAttack message = (MsgRspDuelAttack) o;
		if (message.player != null)
			p.a(10, message.player, PlayerProto.getInstance(), false);
		if (message.returnInfo != null)
			p.a(20, message.returnInfo, ReturnInfoProto.getInstance(), false);
		if (message.config != null)
			p.a(30, message.config, SingleIntValue.getInstance(), false);
		if (message.fiefInfo != null)
			p.a(40, message.fiefInfo, ValueWrapperProto.getInstance(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new MsgRspDuelAttack();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final PlayerProto getPlayer() {
		return player == null ? new PlayerProto() : player;
	}

	public final MsgRspDuelAttack setPlayer(PlayerProto player) {
		this.player = player;
		return this;
	}

	public final ReturnInfoProto getReturnInfo() {
		return returnInfo == null ? new ReturnInfoProto() : returnInfo;
	}

	public final MsgRspDuelAttack setReturnInfo(ReturnInfoProto returnInfo) {
		this.returnInfo = returnInfo;
		return this;
	}

	public final SingleIntValue getConfig() {
		return config == null ? new SingleIntValue() : config;
	}

	public final MsgRspDuelAttack setConfig(SingleIntValue config) {
		this.config = config;
		return this;
	}

	public final ValueWrapperProto getFiefInfo() {
		return fiefInfo == null ? new ValueWrapperProto() : fiefInfo;
	}

	public final MsgRspDuelAttack setFiefInfo(ValueWrapperProto fiefInfo) {
		this.fiefInfo = fiefInfo;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
