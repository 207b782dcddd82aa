/*
 * Sends the chat opcode with an IntStrPayload holding the channel as first id, targetId as second
 * id, and the text.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntStrPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class ChatRequest extends BaseRequest {
	private IntStrPayload request;

	public ChatRequest(int channel, int targetId, String text) {
		// targetId is an int here, unlike the long target ids some other requests take, so it must
		// fit in 32 bits.
		request = new IntStrPayload().setFirstId(channel).setSecondId(targetId).setText(text);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_CHAT.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
