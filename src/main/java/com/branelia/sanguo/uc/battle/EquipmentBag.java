/*
 * Keeps equipment items in lists grouped by their template's position byte, creating each list the
 * first time that position is asked for. Items come in through add or merge and leave through
 * remove or removeById. applyChanges sends each change to merge or remove, and addCurrent feeds it
 * the equipment array from a server request.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.net.ServerFacade;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 装备仓库 - 管理玩家的装备物品
 */
public final class EquipmentBag {
	/**
	 * The keys are Byte values, autoboxed by listOf, and each maps to a List of EquipmentInfo.
	 */
	private HashMap byType = new HashMap();

	/**
	 * 获取所有装备物品
	 * 
	 * @return
	 */
	public List getAll() {
		List all = new ArrayList();
		Iterator iter = byType.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry en = (Map.Entry) iter.next();
			List tmp = (List) en.getValue();
			all.addAll(tmp);
		}
		return all;
	}

	/**
	 * 获取某个位置的所有物品
	 * 
	 * @param pos
	 * @return
	 */
	public List listOf(byte pos) {
		// A lookup also stores the empty list it creates, so later calls return the same list and
		// callers can add to it directly.
		if (!byType.containsKey(pos)) {
			List tmp = new ArrayList();
			byType.put(pos, tmp);
		}
		return (List) byType.get(pos);
	}

	/**
	 * 将物品加入仓库
	 * 
	 * @param equip
	 */
	public void add(EquipmentInfo equip) {
		List tmp = listOf(equip.getTemplate().getPosition());
		tmp.add(equip);
	}

	/**
	 * 应用变化的物品
	 * 
	 * @param changes
	 */
	public void applyChanges(EquipChange[] changes) {
		// Change types other than 0 to 3 match no case and are ignored.
		for (int i = 0; i < changes.length; i++) {
			EquipChange change = changes[i];
			// 0、1、3 合并到仓库，2 从仓库移除
			switch (change.getType().getValue()) {
			case 0:
			case 1:
			case 3:
				EquipmentInfo equip = (EquipmentInfo) change.getValue();
				merge(equip);
				break;
			case 2:
				EquipmentInfo eq = (EquipmentInfo) change.getValue();
				remove(eq);
				break;
			}
		}
	}

	/**
	 * 根据id移除物品
	 * 
	 * @param id
	 * @return
	 */
	public boolean removeById(long id) {
		// Ids of zero or below return false at once. Otherwise the first item with that uid is
		// removed through its iterator, across all positions.
		if (id <= 0) {
			return false;
		}

		EquipmentInfo e = null;
		Iterator iter = byType.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry en = (Map.Entry) iter.next();
			List list = (List) en.getValue();
			Iterator iter2 = list.iterator();
			while (iter2.hasNext()) {
				e = (EquipmentInfo) iter2.next();
				if (e.getUid() == id) {
					iter2.remove();
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 载入当前仓库
	 * 
	 * @throws GameException
	 */
	public void addCurrent() throws GameException {
		UserData data = ServerFacade.getInstance().requestLargestPack();
		if (data.equipments != null) {
			applyChanges(data.equipments);
		}
	}

	/**
	 * 合并装备物品
	 * 
	 * @param equip
	 */
	public void merge(EquipmentInfo equip) {
		List tmp = listOf(equip.getTemplate().getPosition());
		Iterator iter = tmp.iterator();
		while (iter.hasNext()) {
			EquipmentInfo now = (EquipmentInfo) iter.next();
			// A uid match updates the stored object in place and adds nothing, so references to it
			// stay current.
			if (now.getUid() == equip.getUid()) {
				now.copyFrom(equip);
				return;
			}
		}
		tmp.add(equip);
	}

	/**
	 * 从仓库中移除物品
	 * 
	 * @param equip
	 * @return
	 */
	public boolean remove(EquipmentInfo equip) {
		if (equip == null) {
			return false;
		}

		List tmp = listOf(equip.getTemplate().getPosition());
		// List.remove relies on EquipmentInfo.equals, which compares uid, so any object with the
		// same uid removes the stored one.
		return tmp.remove(equip);
	}
}
