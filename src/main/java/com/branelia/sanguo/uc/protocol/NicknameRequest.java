/*
 * Sends a nickname change by reusing the ErrorResponse message type, with the nickname placed in
 * its description field. writeTo writes that message as the body.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.ErrorResponse;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class NicknameRequest extends BaseRequest {
	private ErrorResponse request;

	public NicknameRequest(String nickname) {
		request = new ErrorResponse().setDescription(nickname);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_NICKNAME.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
