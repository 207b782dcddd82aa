/*
 * Sends the character opcode with one int id in a SingleIntPayload. The payload is built in the
 * constructor and written by writeTo via writeMessage.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.SingleIntPayload;

import java.io.OutputStream;

public final class CharacterRequest extends BaseRequest {
	private SingleIntPayload request;

	public CharacterRequest(int id) {
		request = new SingleIntPayload().setValue(id);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_CHARACTER.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
