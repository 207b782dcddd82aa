/*
 * Looks names up in a fixed array indexed by type, where slots 0, 2 and 8 hold empty strings.
 */
package com.branelia.sanguo.uc.battle;

/**
 * 属性名称 - 按属性类型(1 生命 … 12 抗暴)取兵种属性的名称
 */
public final class AttrNames {
	private static final String[] NAMES = { "", "生命", "", "攻击", "防御", "射程", "速度", "命中", "", "闪避", "暴击", "暴伤", "抗暴" };

	/**
	 * 未知类型返回空字符串，不返回null
	 */
	public static String getName(int type) {
		return type > 0 && type < NAMES.length ? NAMES[type] : "";
	}
}
