/*
 * Wraps a logged Record and the lookups made for it. Only record and user can be read back here;
 * the gem, equipment, treasure and value are only set.
 */
package com.branelia.sanguo.uc.battle;

import java.util.List;

/**
 * A logged record and what CacheManager fills in for it: its user, gem, equipment, treasure or value.
 */
public final class ItemLog {
	private Record record;
	private CityRef user;
	private GemTemplate gem;
	private Equipment equip;
	private TreasureInfo treasure;
	private int value;

	public Record getRecord() {
		return record;
	}

	public void setRecord(Record record) {
		this.record = record;
	}

	public CityRef getUser() {
		return user;
	}

	public void setUser(CityRef user) {
		this.user = user;
	}

	public void setGem(GemTemplate gem) {
		this.gem = gem;
	}

	public void setEquip(Equipment equip) {
		this.equip = equip;
	}

	public void setTreasure(TreasureInfo treasure) {
		this.treasure = treasure;
	}

	public void setValue(int value) {
		this.value = value;
	}

	/**
	 * Its fields are set once in the constructor: the ints are boxed into Integer fields, and the
	 * values list is kept as given, so changes to that list show through getValue(int).
	 */
	public static final class Record {
		private Integer type;
		private Integer value;
		private List<Integer> values;
		private Integer userId;
		private int treasureId;

		public Record(int type, int value, List<Integer> values, int userId, int treasureId) {
			this.type = type;
			this.value = value;
			this.values = values;
			this.userId = userId;
			this.treasureId = treasureId;
		}

		public Integer getType() {
			return type;
		}

		public Integer getValue() {
			return value;
		}

		/**
		 * Example: values [4, 9] gives 9 for index 1; an index outside the list throws
		 * IndexOutOfBoundsException, and a null list throws NullPointerException.
		 */
		public Integer getValue(int index) {
			return values.get(index);
		}

		public Integer getUserId() {
			return userId;
		}

		public int getTreasureId() {
			return treasureId;
		}
	}
}
