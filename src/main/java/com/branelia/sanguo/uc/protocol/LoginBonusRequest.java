/*
 * Sends a login-bonus request in an IntLongIntPayload, with type as the first id and value as the
 * long value. The payload's other fields are not set here.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntLongIntPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class LoginBonusRequest extends BaseRequest {
	private IntLongIntPayload request;

	public LoginBonusRequest(int type, long value) {
		request = new IntLongIntPayload().setFirstId(type).setLongValue(value);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_LOGIN_BONUS.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
