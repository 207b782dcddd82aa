package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.TrainingRewardList;
import com.branelia.sanguo.uc.message.ItemInfo;
import com.branelia.sanguo.uc.message.PurchaseMessage;

public final class PurchaseResponse extends BaseResponse {

	private TrainingRewardList rewards;
	private ItemInfo purchase;

	@Override
	protected final void parseBody(byte[] body) {
		PurchaseMessage resp = new PurchaseMessage();
		com.c.a.r.a(body, resp, resp);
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
