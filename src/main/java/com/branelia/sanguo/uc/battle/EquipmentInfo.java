package com.branelia.sanguo.uc.battle;

import android.util.Log;

import com.branelia.sanguo.uc.cache.CacheManager;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.EquipmentMessage;
import com.branelia.sanguo.uc.message.PositionInfo;
import com.branelia.sanguo.uc.util.CsvReader;

import java.util.Iterator;

/**
 * 客户端装备信息类
 * 表示游戏中装备物品，包含装备的基本属性、品质、强化等级等信息
 */
public final class EquipmentInfo {
	/** 物品唯一ID */
	private long uid;

	/** 物品模板ID */
	private int itemId;

	/** 物品类型ID */
	private int kindId;

	/** 物品镶嵌的宝石ID */
	private int gemId;

	/** 装备槽位类型 */
	private SlotType slot;

	/** 装备模板信息 */
	private Equipment template;

	/** 装备类型信息 */
	private EquipmentKind kind;

	/** 装备属性范围信息 */
	private StatRange statRange;

	/** 装备当前等级 */
	private int level;

	/** 装备所属套装，为空表示无套装 */
	private SuitSet suit;

	/** 宝石信息 */
	private GemTemplate gem;

	/** 装备是否锁定 */
	private boolean locked;

	/** 限时物品过期时间 */
	private long expireTime;

	/** 装备攻击力 */
	private int attack;

	/** 装备防御力 */
	private int defense;

	/**
	 * 构造函数
	 */
	public EquipmentInfo() {
	}

	/**
	 * 根据物品ID从商店缓存构造装备信息
	 * 
	 * @param itemId 物品ID
	 * @throws GameException 游戏异常
	 */
	public EquipmentInfo(int itemId) throws GameException {
		// Looks up the shop entry for itemId. When it is absent, every field keeps its default and
		// template, kind and statRange stay null.
		ShopItem item = (ShopItem) CacheManager.propStoreTable.get(Integer.valueOf(itemId));
		if (item != null) {
			// The shop entry's count is taken as the equipment template id, its kind as the kind
			// id and its bonus as the level.
			this.itemId = item.getCount();
			this.kindId = item.getKind();
			this.level = item.getBonus();

			// Ids of zero or less skip the cache lookup and leave the linked object null.
			if (this.itemId > 0) {
				this.template = (Equipment) CacheManager.propEquipment.get(Integer.valueOf(this.itemId));
			}

			if (this.kindId > 0) {
				// The stat range needs both the template's stat type and the kind id, so it stays
				// null when no template was found.
				if (this.template != null) {
					this.statRange = (StatRange) CacheManager.propGrowthTable.find(this.template.getStatType(), this.kindId);
				}
				// The kind cache is keyed by Byte, so only the low 8 bits of the kind id take
				// part; 200 becomes key -56.
				this.kind = (EquipmentKind) CacheManager.propQualityTable.get(Byte.valueOf((byte) this.kindId));
			}

			if (this.gemId > 0) {
				this.gem = (GemTemplate) CacheManager.gemTemplateTable.get(Integer.valueOf(this.gemId));
			}
		}
	}

	/**
	 * 根据各ID构造装备信息
	 * 
	 * @param equipId 装备ID
	 * @param kindId  装备种类ID
	 * @param gemId   宝石ID
	 * @param expire  过期时间
	 * @throws GameException 游戏异常
	 */
	public EquipmentInfo(int equipId, int kindId, int gemId, long expire) throws GameException {
		// Leaves uid, level, slot, attack and defense at their defaults. fromMessageAt fills them
		// in afterwards.
		this.itemId = equipId;
		this.kindId = kindId;
		this.gemId = gemId;
		this.expireTime = expire;

		if (this.itemId > 0) {
			this.template = (Equipment) CacheManager.propEquipment.get(Integer.valueOf(this.itemId));
		}

		if (this.kindId > 0) {
			if (this.template != null) {
				this.statRange = (StatRange) CacheManager.propGrowthTable.find(this.template.getStatType(), this.kindId);
			}
			this.kind = (EquipmentKind) CacheManager.propQualityTable.get(Byte.valueOf((byte) this.kindId));
		}

		if (this.gemId > 0) {
			this.gem = (GemTemplate) CacheManager.gemTemplateTable.get(Integer.valueOf(this.gemId));
		}
	}

	/**
	 * 从位置信息消息构造装备信息
	 * 
	 * @param msg 位置信息消息
	 * @return EquipmentInfo对象，如果消息为null则返回null
	 * @throws GameException 游戏异常
	 */
	public static EquipmentInfo fromMessage(PositionInfo msg) throws GameException {
		// An expire time of 0 means not timed, because isTimed checks for a positive value.
		return fromMessageAt(msg, 0L);
	}

	/**
	 * 从位置信息消息构造装备信息，并指定过期时间
	 * 
	 * @param msg    位置信息消息
	 * @param expire 过期时间
	 * @return EquipmentInfo对象，如果消息为null则返回null
	 * @throws GameException 游戏异常
	 */
	public static EquipmentInfo fromMessageAt(PositionInfo msg, long expire) throws GameException {
		EquipmentInfo result = null;
		// A null message gives null rather than an exception.
		if (msg != null) {
			EquipmentMessage eq = msg.getPosition();
			result = new EquipmentInfo(eq.getItemId().intValue(), eq.getKindId().intValue(), eq.getGemId().intValue(), expire);
			result.attack = eq.getAttack();
			result.defense = eq.getDefense();
			result.uid = eq.getUid();
			result.level = eq.getLevel();
			result.locked = eq.isLocked();
			// Slot is set here, by copy and by copyFrom. The id-based constructors leave it null,
			// which makes getUpgradeInfo return null.
			result.slot = SlotType.from(eq.getSlot());
		}
		return result;
	}

	/**
	 * 匹配套装部件
	 * 
	 * @param equipId  装备ID
	 * @param suitSet  套装集合
	 * @param heroId   英雄ID
	 * @return 如果成功匹配并设置套装则返回true
	 */
	private boolean matchSuit(int equipId, SuitSet suitSet, int heroId) {
		// Needs a non-null template. While no set is held, a set with hero id 0 is taken without
		// ending the search. Otherwise a set whose hero id equals heroId is taken and ends the
		// search.
		if (equipId == this.template.getId()) {
			if (this.suit == null && suitSet.getHeroId() == 0) {
				this.suit = suitSet;
			} else if (heroId == suitSet.getHeroId()) {
				this.suit = suitSet;
				return true;
			}
		}
		return false;
	}

	/**
	 * 获取装备完整名称
	 * 
	 * @return 由模板名称和类型描述组成的装备名称
	 */
	public String getFullName() {
		String result = "";
		if (this.template != null) {
			result = this.template.getName();
		}

		if (this.kind != null) {
			// The template name comes first, then the kind description, joined by
			// CsvReader.combine.
			result = CsvReader.combine(result, this.kind.getDesc());
		}

		return result;
	}

	/**
	 * 获取装备描述信息
	 * 
	 * @return 装备描述字符串
	 */
	public String getDescription() {
		String result = "";
		if (this.template != null) {
			// Uses the template's locked name whatever the locked flag is, unlike getBaseName.
			result = this.template.getLockedName();
		}

		if (this.kind != null) {
			result = CsvReader.combine(result, this.kind.getDesc());
		}

		return result;
	}

	/**
	 * 获取装备类型显示名称
	 * 
	 * @return 装备类型显示名称
	 */
	public String getDisplayKind() {
		String result = "";
		if (this.kind != null) {
			result = CsvReader.combine(this.kind.getName(), this.kind.getDesc());
		}
		return result;
	}

	/**
	 * 检查是否有有效宝石
	 * 
	 * @return 如果有有效宝石返回true，否则返回false
	 */
	public boolean hasValidGem() {
		// A positive id alone is not enough. The gem data must also be found in the cache.
		return this.gemId > 0 && CacheManager.gemTemplateTable.find(this.gemId) != null;
	}

	/**
	 * 检查装备是否已达到最大等级
	 * 
	 * @return 如果已达最大等级返回true，否则返回false
	 */
	public boolean isMaxLevel() {
		// Without a template the item counts as already at its maximum.
		return this.template == null || this.kindId >= this.template.getMaxKindId();
	}

	/**
	 * 检查装备是否可升级
	 * 
	 * @return 如果可升级返回true，否则返回false
	 */
	public boolean isUpgradable() {
		UpgradeInfo upgradeInfo = getUpgradeInfo();
		// No upgrade row means the item is not upgradable.
		return upgradeInfo == null ? false : upgradeInfo.getBonus() < this.kindId;
	}

	/**
	 * 获取装备升级信息
	 * 
	 * @return 升级信息对象，如果槽位或模板为null则返回null
	 */
	public UpgradeInfo getUpgradeInfo() {
		// Keyed by the template's upgrade type and the slot type value, so both template and slot
		// must be present.
		return (UpgradeInfo) (this.slot == null || this.template == null ? null
				: CacheManager.propUpgradeTable.find(this.template.getUpgradeType(), this.slot.getType().getValue()));
	}

	/**
	 * 复制装备信息
	 * 
	 * @return 复制的EquipmentInfo对象
	 */
	public EquipmentInfo copy() {
		// Shallow copy: the template, kind, stat range, gem and slot objects are shared with the
		// source. uid and suit are not copied and keep their defaults.
		EquipmentInfo info = new EquipmentInfo();
		info.itemId = this.itemId;
		info.level = this.level;
		info.locked = this.locked;
		info.kindId = this.kindId;
		info.gemId = this.gemId;
		info.slot = this.slot;
		info.expireTime = this.expireTime;
		info.template = this.template;
		info.kind = this.kind;
		// the stat range goes with the template and kind that are copied
		info.statRange = this.statRange;
		info.gem = this.gem;
		info.attack = this.attack;
		info.defense = this.defense;
		return info;
	}

	/**
	 * 获取装备基础名称
	 * 
	 * @return 已锁定时返回锁定名称，否则返回模板名称
	 */
	public String getBaseName() {
		// Locked items show the template's locked name. Without a template the result is an empty
		// string.
		return this.template == null ? "" : this.locked ? this.template.getLockedName() : this.template.getName();
	}

	/**
	 * 创建指定种类的装备信息
	 * 
	 * @param kindId 装备种类ID
	 * @return 新的EquipmentInfo对象，如果构造失败则返回null
	 */
	public EquipmentInfo withKind(int kindId) {
		// Builds a new item with the same template, gem and expiry but a different kind id,
		// starting at level 1. uid, slot, attack and defense keep their defaults. If a cache
		// lookup throws, the error is logged and null is returned.
		EquipmentInfo result = null;
		try {
			result = new EquipmentInfo(this.itemId, kindId, this.gemId, this.expireTime);
			result.level = 1;
			result.locked = this.locked;
		} catch (GameException e) {
			Log.e("EquipmentInfoClient", e.getErrorMessage());
		}
		return result;
	}

	/**
	 * 设置过期时间
	 * 
	 * @param time 过期时间
	 */
	public void setExpireTime(long time) {
		this.expireTime = time;
	}

	/**
	 * 从另一个EquipmentInfo复制数据
	 * 
	 * @param info 源EquipmentInfo对象
	 */
	public void copyFrom(EquipmentInfo info) {
		// A null source is ignored. uid and suit keep their current values, so
		// EquipmentBag.merge can update an entry without changing its uid.
		if (info != null) {
			this.itemId = info.itemId;
			this.level = info.level;
			this.locked = info.locked;
			this.kindId = info.kindId;
			this.gemId = info.gemId;
			this.slot = info.slot;
			this.expireTime = info.expireTime;
			this.template = info.template;
			this.kind = info.kind;
			this.statRange = info.statRange;
			this.gem = info.gem;
			this.attack = info.attack;
			this.defense = info.defense;
		}
	}

	/**
	 * 更新套装信息
	 * 
	 * @param hero 英雄对象
	 */
	public void updateSuit(Hero hero) {
		// Needs a non-null template. A null hero searches with hero id 0.
		if (this.template.isSuitPart()) {
			int heroId = 0;
			if (hero != null) {
				heroId = hero.getId();
			}

			Iterator iter = CacheManager.propSuitTable.getAll().iterator();

			while (iter.hasNext()) {
				SuitSet suitSet = (SuitSet) iter.next();
				// Each set's four parts are tried in order. The loop stops at the first set where
				// a part matches the template and accepts the hero. If no set matches, the suit
				// already held is kept.
				if (!this.matchSuit(suitSet.getPart1(), suitSet, heroId) && !this.matchSuit(suitSet.getPart2(), suitSet, heroId)
						&& !this.matchSuit(suitSet.getPart3(), suitSet, heroId) && !this.matchSuit(suitSet.getPart4(), suitSet, heroId)) {
					continue;
				}
				break;
			}
		} else {
			this.suit = null;
		}

	}

	/**
	 * 获取套装信息
	 * 
	 * @return 套装集合对象
	 */
	public SuitSet getSuit() {
		return this.suit;
	}

	/**
	 * 检查是否属于套装
	 * 
	 * @return 如果属于套装返回true，否则返回false
	 */
	public boolean hasSuit() {
		return this.suit != null;
	}

	/**
	 * 获取装备唯一ID
	 * 
	 * @return 装备唯一ID
	 */
	public long getUid() {
		return this.uid;
	}

	public int getItemId() {
		return this.itemId;
	}

	/**
	 * 按唯一ID检查两个EquipmentInfo对象是否相等
	 * 
	 * @param other 另一个EquipmentInfo对象
	 * @return 如果相等返回true，否则返回false
	 */
	@Override
	public boolean equals(Object other) {
		// Equality is by uid only, and EquipmentBag.remove relies on this.
		if (this == other) {
			return true;
		} else if (other == null) {
			return false;
		} else if (this.getClass() != other.getClass()) {
			return false;
		} else {
			EquipmentInfo otherInfo = (EquipmentInfo) other;
			if (this.uid != otherInfo.uid) {
				return false;
			}

			return true;
		}
	}

	/**
	 * 获取装备等级
	 * 
	 * @return 装备等级
	 */
	public int getLevel() {
		return this.level;
	}

	/**
	 * 检查装备是否锁定
	 * 
	 * @return 如果锁定返回true，否则返回false
	 */
	public boolean isLocked() {
		return this.locked;
	}

	/**
	 * 锁定装备
	 */
	public void lock() {
		this.locked = true;
	}

	/**
	 * 获取装备种类ID
	 * 
	 * @return 装备种类ID
	 */
	public int getKindId() {
		return this.kindId;
	}

	/**
	 * 获取宝石ID
	 * 
	 * @return 宝石ID
	 */
	public int getGemId() {
		return this.gemId;
	}

	/**
	 * 检查是否有宝石
	 * 
	 * @return 如果有宝石返回true，否则返回false
	 */
	public boolean hasGemId() {
		return this.gemId > 0;
	}

	/**
	 * 获取装备槽位类型
	 * 
	 * @return 装备槽位类型
	 */
	public SlotType getSlot() {
		return this.slot;
	}

	/**
	 * 获取装备模板信息
	 * 
	 * @return 装备模板信息
	 */
	public Equipment getTemplate() {
		return this.template;
	}

	/**
	 * 获取装备类型信息
	 * 
	 * @return 装备类型信息
	 */
	public EquipmentKind getKind() {
		return this.kind;
	}

	/**
	 * 获取装备属性范围信息
	 * 
	 * @return 装备属性范围信息
	 */
	public StatRange getStatRange() {
		return this.statRange;
	}

	/**
	 * 获取宝石信息
	 * 
	 * @return 宝石信息
	 */
	public GemTemplate getGem() {
		return this.gem;
	}

	/**
	 * 获取过期时间
	 * 
	 * @return 过期时间
	 */
	public long getExpireTime() {
		return this.expireTime;
	}

	/**
	 * 检查是否为限时物品
	 * 
	 * @return 如果为限时物品返回true，否则返回false
	 */
	public boolean isTimed() {
		// A positive expire time means timed. 0 and negative values mean no expiry.
		return this.expireTime > 0L;
	}

	/**
	 * 获取攻击力
	 * 
	 * @return 攻击力
	 */
	public int getAttack() {
		return this.attack;
	}

	/**
	 * 获取基础攻击力（攻击力的十分之一）
	 * 
	 * @return 基础攻击力
	 */
	public int getBaseAttack() {
		// Stored values are ten times the shown value, and division truncates: 157 gives 15.
		return this.attack / 10;
	}

	/**
	 * 获取基础防御力（防御力的十分之一）
	 * 
	 * @return 基础防御力
	 */
	public int getBaseDefense() {
		return this.defense / 10;
	}

	/**
	 * 获取缩放后的攻击力
	 * 
	 * @return 缩放后的攻击力
	 */
	public int getScaledAttack() {
		// Divides by 10 before scaling, so truncation happens twice: attack 157 at 150 gives 15 ×
		// 150 / 100 = 22. A scale of 0 means unscaled.
		return this.template != null && this.template.getScalePercent() != 0 ? this.attack / 10 * this.template.getScalePercent() / 100 : this.attack / 10;
	}

	/**
	 * 获取缩放后的防御力
	 * 
	 * @return 缩放后的防御力
	 */
	public int getScaledDefense() {
		return this.template != null && this.template.getScalePercent() != 0 ? this.defense / 10 * this.template.getScalePercent() / 100 : this.defense / 10;
	}

	/**
	 * 检查是否为攻击类型
	 * 
	 * @return 如果为攻击类型返回true，防御类型返回false
	 */
	public boolean isAttackType() {
		// A zero or negative attack counts as a defense item here, in getTypeName and in getPower.
		return this.attack > 0;
	}

	/**
	 * 获取类型名称
	 * 
	 * @return 类型名称（"武力"或"防护"）
	 */
	public String getTypeName() {
		return this.attack > 0 ? "武力" : "防护";
	}

	/**
	 * 获取战力值
	 * 
	 * @return 战力值
	 */
	public int getPower() {
		// Uses attack when it is positive, otherwise defense, with both divided by 10.
		return this.attack > 0 ? this.attack / 10 : this.defense / 10;
	}
}
