/*
 * User update request: the user's id goes in the amount field and the flag, as 1 for true or 0 for
 * false, in the rate field of an AmountRequest, which writeTo serializes.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.GuildRights;
import com.branelia.sanguo.uc.message.AmountRequest;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class UserUpdateRequest extends BaseRequest {
	private AmountRequest request;

	public UserUpdateRequest(GuildRights user, boolean flag) {
		request = new AmountRequest().setAmount(user.getUserId()).setRate(flag ? 1 : 0);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_USER_UPDATE.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
