/*
 * Carries one battle record between protostuff streams and Java serialization. mergeFrom reads
 * tagged fields 10 to 60 into a target message, and writeTo emits the non-null ones in the same
 * tag order. readExternal and writeExternal route Externalizable calls through GraphIOUtil, with
 * this object acting as both message and schema. The shared INSTANCE is the schema used wherever a
 * BattleProto is nested. Getters return 0 or a fresh empty object for unset fields, while
 * hasExtraHeroes and hasReward report whether those two were actually set.
 */
package com.branelia.sanguo.uc.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * One war as the server sends it: battle id, the battle, the attacking and defending teams, the extra heroes and the reward, under 10 to 60.
 */
public final class BattleProto implements
		Message<BattleProto>, MessageSchema<BattleProto>, Externalizable {

	/**
	 * Schema singleton returned by getInstance and cachedSchema; mergeFrom and writeTo act only on
	 * the message they are passed, so this instance's own fields are never written by them.
	 */
	static final BattleProto INSTANCE = new BattleProto();

	private Long battleId;
	private BattleDataProto battle;
	private TeamListProto attackTeams;
	private TeamListProto defendTeams;
	private ExtraHeroListProto extraHeroList;
	private RewardProto reward;

	public static Schema<BattleProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return BattleProto.class.getName();
	}

	public final void mergeFrom(Input input, BattleProto message) throws IOException {
		// readFieldNumber yields 0 at the end of the message, which ends the loop. Fields may
		// arrive in any order, and a repeated scalar tag overwrites the earlier value, so the last
		// battleId read wins.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.battleId = input.readInt64();
				break;
			case 20:
				// Passing the held battle lets a second tag-20 occurrence merge into it; when the
				// field is null, the BattleDataProto schema creates a new one.
				message.battle = input.mergeObject(message.battle, BattleDataProto.getInstance());
				break;
			case 30:
				message.attackTeams = input.mergeObject(message.attackTeams, TeamListProto.getInstance());
				break;
			case 40:
				message.defendTeams = input.mergeObject(message.defendTeams, TeamListProto.getInstance());
				break;
			case 50:
				message.extraHeroList = input.mergeObject(message.extraHeroList, ExtraHeroListProto.getInstance());
				break;
			case 60:
				message.reward = input.mergeObject(message.reward, RewardProto.getInstance());
				break;
			default:
				// Unknown tags are handed back to the input to be skipped, so a reader still
				// accepts fields written by a newer writer.
				input.handleUnknownField(i, this);
			}
	}

	/**
	 * Only non-null fields are written; a message holding just battleId 7 encodes as a single
	 * tag-10 field and nothing else.
	 */
	public final void writeTo(Output output, BattleProto message) throws IOException {
		if (message.battleId != null)
			output.writeInt64(10, message.battleId.longValue(), false);
		if (message.battle != null)
			output.writeObject(20, message.battle, BattleDataProto.getInstance(), false);
		if (message.attackTeams != null)
			output.writeObject(30, message.attackTeams, TeamListProto.getInstance(), false);
		if (message.defendTeams != null)
			output.writeObject(40, message.defendTeams, TeamListProto.getInstance(), false);
		if (message.extraHeroList != null)
			output.writeObject(50, message.extraHeroList, ExtraHeroListProto.getInstance(), false);
		if (message.reward != null)
			output.writeObject(60, message.reward, RewardProto.getInstance(), false);
	}

	public final boolean isInitialized(BattleProto message) {
		return true;
	}

	public final BattleProto newMessage() {
		return new BattleProto();
	}

	public final Schema<BattleProto> cachedSchema() {
		return INSTANCE;
	}

	public final Long getBattleId() {
		// An unset id reads as 0, so through this getter an absent id and an id of 0 look the
		// same.
		return battleId == null ? Long.valueOf(0L) : battleId;
	}

	public final BattleProto setBattleId(Long battleId) {
		this.battleId = battleId;
		return this;
	}

	public final BattleDataProto getBattle() {
		// The fresh object returned for an unset battle is not stored, so changes made to it are
		// lost unless it is passed to setBattle.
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

	/**
	 * getExtraHeroList never returns null, so this is the way to tell whether field 50 was set or
	 * read.
	 */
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
		// Reads one length-delimited message in graph format and merges it into this object, which
		// also serves as the schema.
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
