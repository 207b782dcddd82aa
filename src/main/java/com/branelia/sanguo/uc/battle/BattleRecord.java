package com.branelia.sanguo.uc.battle;

/**
 * 对战记录 - 记录玩家对战的排名、战绩等信息
 */
public final class BattleRecord {
	/** 排名 */
	private short rank;

	/** 积分 */
	private int score;

	/** 胜场 */
	private int wins;

	/** 负场 */
	private int losses;

	/** 对手姓名 */
	private String opponentName;

	/** 对手称号 */
	private String opponentTitle;

	/**
	 * 获取胜场
	 * 
	 * @return
	 */
	public int getWins() {
		// Plain holder. Counts are stored as given, with no check that they are non-negative.
		return wins;
	}

	/**
	 * 设置对手姓名
	 * 
	 * @param opponentName
	 */
	public void setOpponentName(String opponentName) {
		this.opponentName = opponentName;
	}

	/**
	 * 设置积分
	 * 
	 * @param score
	 */
	public void setScore(int score) {
		this.score = score;
	}

	/**
	 * 设置排名
	 * 
	 * @param rank
	 */
	public void setRank(short rank) {
		// Rank is a short, so values above 32767 cannot be stored.
		this.rank = rank;
	}

	/**
	 * 获取对手姓名
	 * 
	 * @return
	 */
	public String getOpponentName() {
		return opponentName;
	}

	/**
	 * 设置对手称号
	 * 
	 * @param opponentTitle
	 */
	public void setOpponentTitle(String opponentTitle) {
		this.opponentTitle = opponentTitle;
	}

	/**
	 * 设置胜场
	 * 
	 * @param wins
	 */
	public void setWins(int wins) {
		this.wins = wins;
	}

	/**
	 * 获取对手称号
	 * 
	 * @return
	 */
	public String getOpponentTitle() {
		return opponentTitle;
	}

	/**
	 * 设置负场
	 * 
	 * @param losses
	 */
	public void setLosses(int losses) {
		this.losses = losses;
	}

	/**
	 * 获取负场
	 * 
	 * @return
	 */
	public int getLosses() {
		return losses;
	}

	/**
	 * 重置对战记录
	 */
	public void reset() {
		// Sets every number back to 0 and both opponent strings to empty, not null, so they can be
		// shown without a null check.
		this.rank = 0;
		this.score = 0;
		this.losses = this.wins = 0;
		this.opponentName = this.opponentTitle = "";
	}

}
