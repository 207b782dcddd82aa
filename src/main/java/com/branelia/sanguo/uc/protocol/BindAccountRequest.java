/*
 * Sends the bind-account opcode with a MsgReqAuth carrying the given AccountMessage and token. The
 * payload is built at construction and written by writeTo through writeMessage.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.AccountMessage;
import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.MsgReqAuth;

import java.io.OutputStream;

public final class BindAccountRequest extends BaseRequest {
	private MsgReqAuth request;

	public BindAccountRequest(AccountMessage account, String token) {
		// Neither argument is checked for null here.
		request = new MsgReqAuth().setAccount(account).setToken(token);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_BIND_ACCOUNT.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
