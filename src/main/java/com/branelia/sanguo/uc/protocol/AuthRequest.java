/*
 * Carries account, token, type and flag in one MsgReqAuth built at construction and encoded only
 * when getBody runs, under the auth message id.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.AccountMessage;
import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.MsgReqAuth;

import java.io.OutputStream;

public final class AuthRequest extends BaseRequest {
	private MsgReqAuth request;

	public AuthRequest(AccountMessage account, String token, int type, int flag) {
		request = new MsgReqAuth().setAccount(account).setToken(token).setType(type).setFlag(flag);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_AUTH.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
