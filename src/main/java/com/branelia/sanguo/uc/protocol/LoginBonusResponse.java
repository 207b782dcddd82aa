/*
 * Decodes a login-bonus reply. The body becomes a ReturnInfoProto, TrainingRewardList.fromMessage
 * converts it, and the result is wrapped in a LoginBonus for getLoginBonus, which is null until
 * parsed.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.LoginBonus;
import com.branelia.sanguo.uc.battle.TrainingRewardList;
import com.branelia.sanguo.uc.message.ReturnInfoProto;

import io.protostuff.ProtobufIOUtil;

public final class LoginBonusResponse extends BaseResponse {

	private LoginBonus loginBonus;

	@Override
	protected final void parseBody(byte[] body) {
		ReturnInfoProto resp = new ReturnInfoProto();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		loginBonus = new LoginBonus(TrainingRewardList.fromMessage(resp));
	}

	public final LoginBonus getLoginBonus() {
		return loginBonus;
	}
}
