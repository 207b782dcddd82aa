package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * One war as the server sends it: battle id, the battle, the attacking and defending teams, the extra heroes and the reward, under 10 to 60.
 */
public final class BattleProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final BattleProto INSTANCE = new BattleProto();

	private Long battleId;
	private BattleDataProto battle;
	private TeamListProto attackTeams;
	private TeamListProto defendTeams;
	private ExtraHeroListProto extraHeroList;
	private RewardProto reward;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return BattleProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		BattleProto message = (BattleProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.battleId = l.c();
				break;
			case 20:
				message.battle = (BattleDataProto) l.a(message.battle, BattleDataProto.getInstance());
				break;
			case 30:
				message.attackTeams = (TeamListProto) l.a(message.attackTeams, TeamListProto.getInstance());
				break;
			case 40:
				message.defendTeams = (TeamListProto) l.a(message.defendTeams, TeamListProto.getInstance());
				break;
			case 50:
				message.extraHeroList = (ExtraHeroListProto) l.a(message.extraHeroList, ExtraHeroListProto.getInstance());
				break;
			case 60:
				message.reward = (RewardProto) l.a(message.reward, RewardProto.getInstance());
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		BattleProto message = (BattleProto) o;
		if (message.battleId != null)
			p.b(10, message.battleId.longValue(), false);
		if (message.battle != null)
			p.a(20, message.battle, BattleDataProto.getInstance(), false);
		if (message.attackTeams != null)
			p.a(30, message.attackTeams, TeamListProto.getInstance(), false);
		if (message.defendTeams != null)
			p.a(40, message.defendTeams, TeamListProto.getInstance(), false);
		if (message.extraHeroList != null)
			p.a(50, message.extraHeroList, ExtraHeroListProto.getInstance(), false);
		if (message.reward != null)
			p.a(60, message.reward, RewardProto.getInstance(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new BattleProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Long getBattleId() {
		return battleId == null ? Long.valueOf(0L) : battleId;
	}

	public final BattleProto setBattleId(Long battleId) {
		this.battleId = battleId;
		return this;
	}

	public final BattleDataProto getBattle() {
		return battle == null ? new BattleDataProto() : battle;
	}

	public final BattleProto setBattle(BattleDataProto battle) {
		this.battle = battle;
		return this;
	}

	public final TeamListProto getAttackTeams() {
		return attackTeams == null ? new TeamListProto() : attackTeams;
	}

	public final BattleProto setAttackTeams(TeamListProto attackTeams) {
		this.attackTeams = attackTeams;
		return this;
	}

	public final TeamListProto getDefendTeams() {
		return defendTeams == null ? new TeamListProto() : defendTeams;
	}

	public final BattleProto setDefendTeams(TeamListProto defendTeams) {
		this.defendTeams = defendTeams;
		return this;
	}

	public final boolean hasExtraHeroes() {
		return extraHeroList != null;
	}

	public final ExtraHeroListProto getExtraHeroList() {
		return extraHeroList == null ? new ExtraHeroListProto() : extraHeroList;
	}

	public final BattleProto setExtraHeroList(ExtraHeroListProto extraHeroList) {
		this.extraHeroList = extraHeroList;
		return this;
	}

	public final boolean hasReward() {
		return reward != null;
	}

	public final RewardProto getReward() {
		return reward == null ? new RewardProto() : reward;
	}

	public final BattleProto setReward(RewardProto reward) {
		this.reward = reward;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
