/*
 * Decodes an equipment-buy reply into a parsed reward list and one equipment entry, and merges
 * that entry into the shared effect cache; only the rewards have a getter.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.EquipmentInfo;
import com.branelia.sanguo.uc.battle.TrainingRewardList;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.MsgRspEquipmentBuy;
import com.branelia.sanguo.uc.cache.SessionManager;

import io.protostuff.ProtobufIOUtil;

public final class EquipmentDetachResponse extends BaseResponse {
	private TrainingRewardList rewards;
	private EquipmentInfo item;

	public final TrainingRewardList getRewards() {
		return rewards;
	}

	@Override
	protected final void parseBody(byte[] body) throws GameException {
		MsgRspEquipmentBuy resp = new MsgRspEquipmentBuy();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		rewards = TrainingRewardList.fromMessage(resp.getReturnInfo());
		// The equipment part is converted and merged on every parse, with no presence check.
		item = EquipmentInfo.fromMessage(resp.getEquipment());
		SessionManager.effectList.merge(item);
	}
}
