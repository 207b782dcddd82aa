package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * The reply to a dungeon clear: the dungeon's detail, the heroes it changed (none when absent), the rewards and the player.
 */
public final class MsgRspDungeonClear implements com.c.a.o, com.c.a.v, Externalizable {

	static final MsgRspDungeonClear INSTANCE = new MsgRspDungeonClear();

	private BattleInfo detail;
	private List<HeroProto> heroes;
	private ReturnInfoProto returnInfo;
	private PlayerProto player;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return MsgRspDungeonClear.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		MsgRspDungeonClear message = (MsgRspDungeonClear) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.detail = (BattleInfo) l.a(message.detail, BattleInfo.getInstance());
				break;
			case 20:
				if (message.heroes == null)
					message.heroes = new ArrayList<HeroProto>();
				message.heroes.add((HeroProto) l.a((Object) null, HeroProto.getInstance()));
				break;
			case 30:
				message.returnInfo = (ReturnInfoProto) l.a(message.returnInfo, ReturnInfoProto.getInstance());
				break;
			case 40:
				message.player = (PlayerProto) l.a(message.player, PlayerProto.getInstance());
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		MsgRspDungeonClear message = (MsgRspDungeonClear) o;
		if (message.detail != null)
			p.a(10, message.detail, BattleInfo.getInstance(), false);
		if (message.heroes != null)
			for (HeroProto item : message.heroes)
				if (item != null)
					p.a(20, item, HeroProto.getInstance(), true);
		if (message.returnInfo != null)
			p.a(30, message.returnInfo, ReturnInfoProto.getInstance(), false);
		if (message.player != null)
			p.a(40, message.player, PlayerProto.getInstance(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new MsgRspDungeonClear();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final BattleInfo getDetail() {
		return detail == null ? new BattleInfo() : detail;
	}

	public final MsgRspDungeonClear setDetail(BattleInfo detail) {
		this.detail = detail;
		return this;
	}

	public final List<HeroProto> getHeroes() {
		return heroes == null ? new ArrayList<HeroProto>() : heroes;
	}

	public final boolean hasHeroes() {
		return heroes != null;
	}

	public final MsgRspDungeonClear setHeroes(List<HeroProto> heroes) {
		this.heroes = heroes;
		return this;
	}

	public final ReturnInfoProto getReturnInfo() {
		return returnInfo == null ? new ReturnInfoProto() : returnInfo;
	}

	public final MsgRspDungeonClear setReturnInfo(ReturnInfoProto returnInfo) {
		this.returnInfo = returnInfo;
		return this;
	}

	public final PlayerProto getPlayer() {
		return player == null ? new PlayerProto() : player;
	}

	public final MsgRspDungeonClear setPlayer(PlayerProto player) {
		this.player = player;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
