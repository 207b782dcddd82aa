/*
 * Decodes a dungeon-attack reply into the player, a cost record and a parsed reward list, which
 * the getters return once parseBody has run. When the reply carries heroes, they are converted and
 * written to the shared hero cache.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.HeroInfo;
import com.branelia.sanguo.uc.battle.TrainingRewardList;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.ReturnInfoProto;
import com.branelia.sanguo.uc.message.MsgRspDungeonAttack;
import com.branelia.sanguo.uc.message.PlayerProto;
import com.branelia.sanguo.uc.cache.SessionManager;

import io.protostuff.ProtobufIOUtil;

public final class DungeonEnterResponse extends BaseResponse {

	private PlayerProto result;
	private TrainingRewardList rewards;
	private ReturnInfoProto costs;

	public final PlayerProto getResult() {
		return result;
	}

	@Override
	public final void parseBody(byte[] body) throws GameException {
		MsgRspDungeonAttack resp = new MsgRspDungeonAttack();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		result = resp.getPlayer();
		// costs keeps the raw reply message rather than a converted type.
		costs = resp.getCost();
		// Without a heroes field, the cached hero list is left unchanged.
		if (resp.hasHeroes()) {
			SessionManager.cityList.updateList(HeroInfo.fromMessages(resp.getHeroes()));
		}
		rewards = TrainingRewardList.fromMessage(resp.getReturnInfo());
	}

	public final TrainingRewardList getRewards() {
		return rewards;
	}

	public final ReturnInfoProto getCosts() {
		return costs;
	}

}
