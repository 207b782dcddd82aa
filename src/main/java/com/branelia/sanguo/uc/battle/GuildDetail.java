/*
 * Holds a guild's leader user id, boxed so it starts as null, and its member limit.
 */
package com.branelia.sanguo.uc.battle;

/**
 * 公会详情 - 会长的用户ID和成员上限
 */
public final class GuildDetail {
	private Integer userId;

	private int memberLimit;

	public Integer getUserId() {
		return this.userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public int getMemberLimit() {
		return this.memberLimit;
	}

	public void setMemberLimit(int memberLimit) {
		this.memberLimit = memberLimit;
	}
}
