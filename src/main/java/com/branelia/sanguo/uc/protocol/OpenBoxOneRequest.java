/*
 * Asks to open a single box by sending boxId alone as a SingleIntPayload. getOpcode gives the
 * message number cast to short, and writeTo writes the payload.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.SingleIntPayload;

import java.io.OutputStream;

public final class OpenBoxOneRequest extends BaseRequest {
	private SingleIntPayload request;

	public OpenBoxOneRequest(int boxId) {
		request = new SingleIntPayload().setValue(boxId);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_OPEN_BOX_ONE.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
