/*
 * Maps honor rank types to their int values in both directions. fromValue scans values() in
 * declaration order, so 3 yields HONOR_RANK_USER_COST and 5 yields null.
 */
package com.branelia.sanguo.uc.protocol;

/**
 * The honor ranks. The value is the rank type sent to the server and the key its flag is stored
 * under.
 */
public enum HonorRank {
	HONOR_RANK_MARS(1),
	HONOR_RANK_GUILD(2),
	HONOR_RANK_USER_COST(3),
	HONOR_RANK_GUILD_COST(4);

	public final int value;

	private HonorRank(int value) {
		this.value = value;
	}

	/**
	 * Null for a value no rank has.
	 */
	public static HonorRank fromValue(int value) {
		for (HonorRank rank : values())
			if (rank.value == value)
				return rank;
		return null;
	}
}
