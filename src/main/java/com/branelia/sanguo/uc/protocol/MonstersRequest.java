/*
 * Requests monsters of one int type, sent alone as a SingleIntPayload. getOpcode gives the message
 * number cast to short, and writeTo writes the payload.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.SingleIntPayload;

import java.io.OutputStream;

public final class MonstersRequest extends BaseRequest {
	private SingleIntPayload request;

	public MonstersRequest(int type) {
		request = new SingleIntPayload().setValue(type);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_MONSTERS.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
