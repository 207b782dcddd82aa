package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.SlotMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 装备槽位 - 表示装备在英雄身上的不同部位
 */
public final class EquipmentSlot {
	/** 槽位位置 */
	private int position;

	/** 槽位中的装备 */
	private EquipmentInfo equipment;

	/** 槽位状态 */
	private int state;

	/**
	 * 从消息列表创建装备槽列表
	 * 
	 * @param messages   槽位消息列表
	 * @param expireTime 过期时间
	 * @return 装备槽列表
	 * @throws GameException 游戏异常
	 */
	public static List fromMessages(List messages, long expireTime) throws GameException {
		// Always returns a list, empty for null or empty input. Each message gives one slot in
		// input order, and a slot without equipment keeps null equipment. The same expiry is
		// applied to every item.
		ArrayList slots = new ArrayList();
		if (messages != null && !messages.isEmpty()) {
			Iterator iter = messages.iterator();
			while (iter.hasNext()) {
				SlotMessage slot = (SlotMessage) iter.next();
				EquipmentSlot equipSlot = new EquipmentSlot();
				equipSlot.position = slot.getPosition();
				equipSlot.state = slot.getState();
				if (slot.hasEquipment()) {
					equipSlot.equipment = EquipmentInfo.fromMessageAt(slot.getEquipment(), expireTime);
				}
				slots.add(equipSlot);
			}
		}
		return slots;
	}

	/**
	 * 获取槽位位置
	 * 
	 * @return 槽位位置
	 */
	public int getPosition() {
		return this.position;
	}

	/**
	 * 设置槽位位置
	 * 
	 * @param position 槽位位置
	 */
	public void setPosition(int position) {
		this.position = position;
	}

	/**
	 * 设置槽位中的装备
	 * 
	 * @param equipment 装备信息
	 */
	public void setEquipment(EquipmentInfo equipment) {
		this.equipment = equipment;
	}

	/**
	 * 获取槽位中的装备
	 * 
	 * @return 装备信息
	 */
	public EquipmentInfo getEquipment() {
		return this.equipment;
	}

	/**
	 * 检查槽位是否有装备
	 * 
	 * @return 如果有装备返回true，否则返回false
	 */
	public boolean hasEquipment() {
		// False when the message had no equipment or fromMessageAt returned null.
		return this.equipment != null;
	}

	public int getState() {
		return this.state;
	}
}
