package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.cache.CacheManager;
import com.branelia.sanguo.uc.cache.SessionManager;
import com.branelia.sanguo.uc.exception.GameException;

/**
 * 商店物品 - 表示游戏商店中可购买的物品
 */
public final class ShopItem {
	/** 物品备注 */
	private String fallbackText = "购买后随机获得一种特效";

	/** 物品ID */
	private int id;

	private byte kind;

	private int count;

	private int bonus;

	private byte flag;

	/** 标题ID */
	private int titleId;

	private int moneyCost;

	/** 人民币价格 */
	private int rmbPrice;

	/** 游戏币价格 */
	private int moneyPrice;

	/**
	 * 获取物品ID
	 * 
	 * @return
	 */
	public int getId() {
		return id;
	}

	/**
	 * 设置物品类型
	 * 
	 * @param type
	 */
	public void setKind(byte type) {
		this.kind = type;
	}

	/**
	 * 设置物品ID
	 * 
	 * @param id
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * EquipmentInfo(int) reads this count as an equipment template id.
	 */
	public int getCount() {
		return this.count;
	}

	/**
	 * 设置标志
	 * 
	 * @param pos
	 */
	public void setFlag(byte pos) {
		this.flag = pos;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * 获取加成值
	 * 
	 * @return
	 */
	public int getBonus() {
		return bonus;
	}

	/**
	 * 设置加成值
	 * 
	 * @param bonus
	 */
	public void setBonus(int bonus) {
		this.bonus = bonus;
	}

	/**
	 * 获取物品类型
	 * 
	 * @return
	 */
	public byte getKind() {
		return this.kind;
	}

	/**
	 * 设置物品金币价格
	 * 
	 * @param price
	 */
	public void setMoneyCost(int price) {
		this.moneyCost = price;
	}

	/**
	 * 设置物品游戏币价格
	 * 
	 * @param price
	 */
	public void setMoneyPrice(int price) {
		this.moneyPrice = price;
	}

	/**
	 * 检查是否有人民币价格
	 * 
	 * @return
	 */
	public boolean hasRmbPrice() {
		return this.rmbPrice > 0;
	}

	/**
	 * 获取价格
	 * 
	 * @return
	 */
	public int getPrice() {
		// A positive RMB price takes precedence. The game money price is used only when the RMB
		// price is 0 or less.
		return this.hasRmbPrice() ? this.rmbPrice : this.moneyPrice;
	}

	/**
	 * 设置人民币价格
	 * 
	 * @param rmbFlag
	 */
	public void setRmbPrice(int rmbFlag) {
		this.rmbPrice = rmbFlag;
	}

	/**
	 * 计算折扣价格
	 * 
	 * @param rate
	 * @return
	 */
	public int getRatePrice(int rate) {
		// Rate is a percentage, and the result truncates toward zero: price 95 at rate 80 gives
		// 76.
		return this.getPrice() * rate / 100;
	}

	/**
	 * 获取货币标签
	 * 
	 * @return
	 */
	public String getCurrencyTag() {
		// The tag follows the same choice of currency as getPrice.
		return this.hasRmbPrice() ? "#rmb#" : "#money#";
	}

	/**
	 * 获取显示名称
	 * 
	 * @return
	 */
	public String getDisplayName() {
		// A titleId of -1 shows the fallback text, and so does a title lookup that throws.
		if (this.titleId == -1) {
			return this.fallbackText;
		} else {
			try {
				TitleInfo title = (TitleInfo) CacheManager.titleInfoTable.get(Integer.valueOf(this.titleId));
				return title.getDescription();
			} catch (GameException e) {
				return this.fallbackText;
			}
		}
	}

	/**
	 * 设置标题ID
	 * 
	 * @param tid
	 */
	public void setTitleId(int tid) {
		this.titleId = tid;
	}

	/**
	 * 检查是否可购买
	 * 
	 * @param price
	 * @return
	 */
	public boolean canAfford(int price) {
		// The price argument is passed as the rate to getRatePrice. The player's RMB or money is
		// compared, matching the currency getPrice uses.
		return this.hasRmbPrice() ? SessionManager.player.getRmb() >= this.getRatePrice(price) * 1
				: SessionManager.player.getMoney() >= this.getRatePrice(price) * 1;
	}

}
