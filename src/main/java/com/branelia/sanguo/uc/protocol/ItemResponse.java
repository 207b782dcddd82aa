/*
 * Decodes a dungeon-reward reply into a reward list and applies that list to the shared map cache;
 * getRewards returns it afterwards.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.TrainingRewardList;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.MsgRspDungeonReward;
import com.branelia.sanguo.uc.cache.SessionManager;

import io.protostuff.ProtobufIOUtil;

public final class ItemResponse extends BaseResponse {

	private TrainingRewardList rewards;

	public final TrainingRewardList getRewards() {
		return rewards;
	}

	@Override
	public final void parseBody(byte[] body) throws GameException {
		MsgRspDungeonReward resp = new MsgRspDungeonReward();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		rewards = TrainingRewardList.fromMessage(resp.getReturnInfo());
		// This must follow the parse above, since the map cache is handed the parsed list.
		SessionManager.mapInfo.apply(rewards);
	}

}
