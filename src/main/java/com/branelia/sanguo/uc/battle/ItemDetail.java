package com.branelia.sanguo.uc.battle;

/**
 * 物品详情 - 表示游戏中的物品信息
 */
public final class ItemDetail {
	/** 物品ID */
	private int id;

	/** 物品标题 */
	private String subtitle;

	/** 物品绑定 */
	private boolean bound;

	/** 物品名称 */
	private String name;

	/** 物品品质 */
	private int quality;

	/** 物品库存 */
	private int stock;

	/** 物品价格 */
	private int price;

	/** 物品图标 */
	private String icon;

	/** 物品提示 */
	private String tip;

	/** 物品描述 */
	private String description;

	/** 物品排序 */
	private int sortOrder;

	/**
	 * 获取物品ID
	 * 
	 * @return
	 */
	public int getId() {
		// Plain holder filled by setters. String fields stay null and numbers stay 0 until set.
		return id;
	}

	/**
	 * 设置物品ID
	 * 
	 * @param id
	 */
	public void setId(int id) {
		this.id = id;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setBound(boolean bound) {
		this.bound = bound;
	}

	/**
	 * 获取库存数量
	 * 
	 * @return
	 */
	public int getStock() {
		// Stock and price are kept as set, negative values included.
		return stock;
	}

	/**
	 * 设置物品图标
	 * 
	 * @param icon
	 */
	public void setIcon(String icon) {
		this.icon = icon;
	}

	/**
	 * 设置库存数量
	 * 
	 * @param stock
	 */
	public void setStock(int stock) {
		this.stock = stock;
	}

	/**
	 * 获取物品价格
	 * 
	 * @return
	 */
	public int getPrice() {
		return price;
	}

	/**
	 * 设置物品描述
	 * 
	 * @param desc
	 */
	public void setDescription(String desc) {
		this.description = desc;
	}

	/**
	 * 设置物品价格
	 * 
	 * @param price
	 */
	public void setPrice(int price) {
		this.price = price;
	}

	public int getQuality() {
		return this.quality;
	}

	/**
	 * 设置物品提示
	 * 
	 * @param tip
	 */
	public void setTip(String tip) {
		this.tip = tip;
	}

	public void setQuality(int quality) {
		this.quality = quality;
	}

	/**
	 * 获取物品排序
	 * 
	 * @return
	 */
	public int getSortOrder() {
		// Only stored here. Nothing in this class sorts by it.
		return sortOrder;
	}

	/**
	 * 设置物品名称
	 * 
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 设置物品排序
	 * 
	 * @param sortOrder
	 */
	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	/**
	 * 获取物品标题
	 * 
	 * @return
	 */
	public String getSubtitle() {
		return subtitle;
	}

	/**
	 * 获取物品图标
	 * 
	 * @return
	 */
	public String getIcon() {
		return icon;
	}

	/**
	 * 获取物品描述
	 * 
	 * @return
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * 获取物品绑定
	 * 
	 * @return
	 */
	public boolean isBound() {
		// false until setBound is called.
		return this.bound;
	}

	/**
	 * 获取物品提示
	 * 
	 * @return
	 */
	public String getTip() {
		return this.tip;
	}

	/**
	 * 获取物品名称
	 * 
	 * @return
	 */
	public String getName() {
		return this.name;
	}

}
