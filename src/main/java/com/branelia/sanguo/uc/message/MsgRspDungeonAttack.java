package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * The reply to a dungeon attack: the player, the cost, the heroes it changed (none when absent) and the rewards.
 */
public final class MsgRspDungeonAttack implements com.c.a.o, com.c.a.v, Externalizable {

	static final MsgRspDungeonAttack INSTANCE = new MsgRspDungeonAttack();

	private PlayerProto player;
	private ReturnInfoProto cost;
	private List<HeroProto> heroes;
	private ReturnInfoProto returnInfo;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return MsgRspDungeonAttack.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		MsgRspDungeonAttack message = (MsgRspDungeonAttack) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.player = (PlayerProto) l.a(message.player, PlayerProto.getInstance());
				break;
			case 20:
				message.cost = (ReturnInfoProto) l.a(message.cost, ReturnInfoProto.getInstance());
				break;
			case 30:
				if (message.heroes == null)
					message.heroes = new ArrayList<HeroProto>();
				message.heroes.add((HeroProto) l.a((Object) null, HeroProto.getInstance()));
				break;
			case 40:
				message.returnInfo = (ReturnInfoProto) l.a(message.returnInfo, ReturnInfoProto.getInstance());
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		MsgRspDungeonAttack message = (MsgRspDungeonAttack) o;
		if (message.player != null)
			p.a(10, message.player, PlayerProto.getInstance(), false);
		if (message.cost != null)
			p.a(20, message.cost, ReturnInfoProto.getInstance(), false);
		if (message.heroes != null)
			for (HeroProto item : message.heroes)
				if (item != null)
					p.a(30, item, HeroProto.getInstance(), true);
		if (message.returnInfo != null)
			p.a(40, message.returnInfo, ReturnInfoProto.getInstance(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new MsgRspDungeonAttack();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final PlayerProto getPlayer() {
		return player == null ? new PlayerProto() : player;
	}

	public final MsgRspDungeonAttack setPlayer(PlayerProto player) {
		this.player = player;
		return this;
	}

	public final ReturnInfoProto getCost() {
		return cost == null ? new ReturnInfoProto() : cost;
	}

	public final MsgRspDungeonAttack setCost(ReturnInfoProto cost) {
		this.cost = cost;
		return this;
	}

	public final List<HeroProto> getHeroes() {
		return heroes == null ? new ArrayList<HeroProto>() : heroes;
	}

	public final boolean hasHeroes() {
		return heroes != null;
	}

	public final MsgRspDungeonAttack setHeroes(List<HeroProto> heroes) {
		this.heroes = heroes;
		return this;
	}

	public final ReturnInfoProto getReturnInfo() {
		return returnInfo == null ? new ReturnInfoProto() : returnInfo;
	}

	public final MsgRspDungeonAttack setReturnInfo(ReturnInfoProto returnInfo) {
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
