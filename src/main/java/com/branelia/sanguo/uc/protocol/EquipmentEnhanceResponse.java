/*
 * Decodes an equipment-forge reply. The reward list is always parsed. The hero and the equipment
 * are each converted only when present, then written to the hero cache and the effect cache.
 * Getters return what parseBody set, and hero or item stays null when its part was absent.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.EquipmentInfo;
import com.branelia.sanguo.uc.battle.HeroInfo;
import com.branelia.sanguo.uc.battle.TrainingRewardList;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.MsgRspEquipmentForge;
import com.branelia.sanguo.uc.cache.SessionManager;

import io.protostuff.ProtobufIOUtil;

public final class EquipmentEnhanceResponse extends BaseResponse {
	private TrainingRewardList rewards;
	private HeroInfo hero;
	private EquipmentInfo item;

	public final TrainingRewardList getRewards() {
		return rewards;
	}

	@Override
	protected final void parseBody(byte[] body) throws GameException {
		MsgRspEquipmentForge resp = new MsgRspEquipmentForge();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		rewards = TrainingRewardList.fromMessage(resp.getReturnInfo());
		if (resp.hasHero()) {
			hero = HeroInfo.fromMessage(resp.getHero());
			SessionManager.cityList.update(hero);
		}
		// This is checked independently of the hero, so either cache, both or neither may change.
		if (resp.hasEquipment()) {
			item = EquipmentInfo.fromMessage(resp.getEquipment());
			SessionManager.effectList.merge(item);
		}
	}

	public final EquipmentInfo getItem() {
		return item;
	}

	public final HeroInfo getHero() {
		return hero;
	}
}
