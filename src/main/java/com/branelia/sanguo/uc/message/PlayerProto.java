/*
 * Holds one player's data for a reply and converts it to and from protostuff's tagged format, with
 * the class acting as its own schema. mergeFrom reads the scalar tags straight into boxed fields
 * and appends each hero or unit entry to a list it creates on first use, while writeTo writes
 * every non-null field and list element back under the same tags. The getters replace absent
 * values with 0 or an empty list, so a caller cannot tell a missing value from a zero. Java
 * serialization goes through the same methods via GraphIOUtil.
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
import java.util.ArrayList;
import java.util.List;

/**
 * The player in a reply: the user id, the heroes, the units, the map's reward rate, the money
 * and rmb, the alliance and the guild.
 */
public final class PlayerProto implements
		Message<PlayerProto>, MessageSchema<PlayerProto>, Externalizable {

	/**
	 * Shared schema returned by getInstance and cachedSchema; mergeFrom and writeTo only touch the
	 * message they are given.
	 */
	static final PlayerProto INSTANCE = new PlayerProto();

	/**
	 * Boxed types let null mean "not sent"; writeTo skips any field that is null.
	 */
	private Integer id;
	private List<HeroProto> heroList;
	private List<UnitCountProto> units;
	private Integer rewardRate;
	private Integer money;
	private Integer rmb;
	private Integer allianceId;
	private Integer guildId;

	public static Schema<PlayerProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return PlayerProto.class.getName();
	}

	public final void mergeFrom(Input input, PlayerProto message) throws IOException {
		// The loop runs until readFieldNumber returns 0 at the end of the message; tags other than
		// 10 to 80 are skipped by handleUnknownField.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// A scalar tag that appears twice keeps its last value, because each read
				// overwrites the field.
				message.id = input.readInt32();
				break;
			case 20:
				// Each tag 20 occurrence is one hero, appended in wire order; for example three
				// tag 20 entries produce a list of size 3, created lazily on the first one.
				if (message.heroList == null)
					message.heroList = new ArrayList<HeroProto>();
				// Passing null makes mergeObject build a new HeroProto for each entry instead of
				// merging into an earlier one.
				message.heroList.add(input.mergeObject(null, HeroProto.getInstance()));
				break;
			case 30:
				if (message.units == null)
					message.units = new ArrayList<UnitCountProto>();
				message.units.add(input.mergeObject(null, UnitCountProto.getInstance()));
				break;
			case 40:
				message.rewardRate = input.readInt32();
				break;
			case 50:
				message.money = input.readInt32();
				break;
			case 60:
				message.rmb = input.readInt32();
				break;
			case 70:
				message.allianceId = input.readInt32();
				break;
			case 80:
				message.guildId = input.readInt32();
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, PlayerProto message) throws IOException {
		if (message.id != null)
			output.writeInt32(10, message.id, false);
		// Null elements are skipped, and the true flag marks the field as repeated so each hero
		// goes out under its own tag 20.
		if (message.heroList != null)
			for (HeroProto item : message.heroList)
				if (item != null)
					output.writeObject(20, item, HeroProto.getInstance(), true);
		// Units follow the same rule as heroes: one tag 30 per non-null element, in list order.
		if (message.units != null)
			for (UnitCountProto item : message.units)
				if (item != null)
					output.writeObject(30, item, UnitCountProto.getInstance(), true);
		if (message.rewardRate != null)
			output.writeInt32(40, message.rewardRate, false);
		if (message.money != null)
			output.writeInt32(50, message.money, false);
		if (message.rmb != null)
			output.writeInt32(60, message.rmb, false);
		if (message.allianceId != null)
			output.writeInt32(70, message.allianceId, false);
		if (message.guildId != null)
			output.writeInt32(80, message.guildId, false);
	}

	public final boolean isInitialized(PlayerProto message) {
		return true;
	}

	public final PlayerProto newMessage() {
		return new PlayerProto();
	}

	public final Schema<PlayerProto> cachedSchema() {
		return INSTANCE;
	}

	public final Integer getId() {
		// An absent id reads as 0, the same as an id of 0 that was sent.
		return id == null ? Integer.valueOf(0) : id;
	}

	public final PlayerProto setId(Integer id) {
		this.id = id;
		return this;
	}

	public final List<HeroProto> getHeroList() {
		// When no list is stored, this returns a new empty list that is not kept, so adding to it
		// has no effect; when a list is stored, the live list is returned and changes to it are
		// serialized.
		return heroList == null ? new ArrayList<HeroProto>() : heroList;
	}

	public final PlayerProto setHeroList(List<HeroProto> heroList) {
		this.heroList = heroList;
		return this;
	}

	public final List<UnitCountProto> getUnits() {
		// Same rule as getHeroList: an absent list gives a throwaway empty list, and a stored list
		// is returned as is.
		return units == null ? new ArrayList<UnitCountProto>() : units;
	}

	public final PlayerProto setUnits(List<UnitCountProto> units) {
		this.units = units;
		return this;
	}

	public final Integer getRewardRate() {
		return rewardRate == null ? Integer.valueOf(0) : rewardRate;
	}

	public final PlayerProto setRewardRate(Integer rewardRate) {
		this.rewardRate = rewardRate;
		return this;
	}

	public final Integer getMoney() {
		return money == null ? Integer.valueOf(0) : money;
	}

	public final PlayerProto setMoney(Integer money) {
		this.money = money;
		return this;
	}

	public final Integer getRmb() {
		return rmb == null ? Integer.valueOf(0) : rmb;
	}

	public final PlayerProto setRmb(Integer rmb) {
		this.rmb = rmb;
		return this;
	}

	public final Integer getAllianceId() {
		return allianceId == null ? Integer.valueOf(0) : allianceId;
	}

	public final PlayerProto setAllianceId(Integer allianceId) {
		this.allianceId = allianceId;
		return this;
	}

	public final Integer getGuildId() {
		return guildId == null ? Integer.valueOf(0) : guildId;
	}

	public final PlayerProto setGuildId(Integer guildId) {
		this.guildId = guildId;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		// Java deserialization reads a length-prefixed graph-format message and fills this object
		// through mergeFrom.
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
