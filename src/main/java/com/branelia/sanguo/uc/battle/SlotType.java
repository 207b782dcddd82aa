/*
 * Decodes one packed slot number into a type, an unlock level and a skill id.
 */
package com.branelia.sanguo.uc.battle;

/**
 * 装备特效槽位 - 由服务器发来的槽位数值拆出: 类型 × 10000000 + 开启等级 × 100000 + 技能ID。
 * 技能描述特效，装备等级达到开启等级后生效；类型是升级表的第二个键。
 */
public final class SlotType {
	private final Type type;

	private final int requiredLevel;

	private final int skillId;

	private SlotType(int value) {
		this.type = new Type(value / 10000000);
		// For example, 301500123 gives type 30, required level 15 and skill id 123.
		this.requiredLevel = value / 100000 % 100;
		this.skillId = value % 100000;
	}

	/**
	 * 0或负数表示装备没有特效槽位
	 */
	public static SlotType from(int value) {
		return value > 0 ? new SlotType(value) : null;
	}

	public Type getType() {
		return this.type;
	}

	public int getRequiredLevel() {
		return this.requiredLevel;
	}

	public int getSkillId() {
		return this.skillId;
	}

	/**
	 * Holds the type number. Its constructor is package-private, so only code in this package
	 * creates it.
	 */
	public static final class Type {
		private final int value;

		Type(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}
	}
}
