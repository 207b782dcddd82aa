/*
 * Decodes the leave-guild reply. The body is merged into a ReturnInfoProto, and
 * TrainingRewardList.fromMessage turns it into the rewards that getRewards returns, null before
 * parsing.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.TrainingRewardList;
import com.branelia.sanguo.uc.message.ReturnInfoProto;

import io.protostuff.ProtobufIOUtil;

public final class LeaveGuildResponse extends BaseResponse {

	private TrainingRewardList rewards;

	@Override
	protected final void parseBody(byte[] body) {
		ReturnInfoProto resp = new ReturnInfoProto();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		rewards = TrainingRewardList.fromMessage(resp);
	}

	public final TrainingRewardList getRewards() {
		return rewards;
	}
}
