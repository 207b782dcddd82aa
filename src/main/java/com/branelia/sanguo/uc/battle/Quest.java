/*
 * Plain holder for one quest row, filled field by field through setters; only the id and type have
 * getters.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A row of prop_quest.csv.
 */
public final class Quest {
	private int id;
	private int type;
	private int level;
	/**
	 * Ids of other quest rows as the row gives them; nothing here checks that those quests exist.
	 */
	private int preQuestId;
	private int nextQuestId;
	private String name;
	private String desc;
	private String targetDesc;
	private String icon;
	private int sequence;
	/**
	 * repeatType is kept as a short, so its setter takes a short rather than an int.
	 */
	private short repeatType;
	private int npcId;
	private int sceneId;
	private int guideId;
	/**
	 * The level bounds are stored as given; this class never checks minLevel against maxLevel or a
	 * player level against either.
	 */
	private int minLevel;
	private int maxLevel;
	/**
	 * timeLimit is stored raw with no unit or range check here.
	 */
	private int timeLimit;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setPreQuestId(int preQuestId) {
		this.preQuestId = preQuestId;
	}

	public void setNextQuestId(int nextQuestId) {
		this.nextQuestId = nextQuestId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setTargetDesc(String targetDesc) {
		this.targetDesc = targetDesc;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public void setRepeatType(short repeatType) {
		this.repeatType = repeatType;
	}

	public void setNpcId(int npcId) {
		this.npcId = npcId;
	}

	public void setSceneId(int sceneId) {
		this.sceneId = sceneId;
	}

	public void setGuideId(int guideId) {
		this.guideId = guideId;
	}

	public void setMinLevel(int minLevel) {
		this.minLevel = minLevel;
	}

	public void setMaxLevel(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	public void setTimeLimit(int timeLimit) {
		this.timeLimit = timeLimit;
	}
}
