/*
 * Decodes a purchase reply in one pass. The PurchaseMessage read from protobuf bytes is split into
 * its return info, which becomes rewards, and the bought item's info, which is kept as it is.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.TrainingRewardList;
import com.branelia.sanguo.uc.message.ItemInfo;
import com.branelia.sanguo.uc.message.PurchaseMessage;

import io.protostuff.ProtobufIOUtil;

public final class PurchaseResponse extends BaseResponse {

	/**
	 * Both fields stay null until parseBody runs.
	 */
	private TrainingRewardList rewards;
	private ItemInfo purchase;

	@Override
	protected final void parseBody(byte[] body) {
		PurchaseMessage resp = new PurchaseMessage();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		rewards = TrainingRewardList.fromMessage(resp.getReturnInfo());
		purchase = resp.getPurchase();
	}

	public final TrainingRewardList getRewards() {
		return rewards;
	}

	public final ItemInfo getPurchase() {
		return purchase;
	}
}
