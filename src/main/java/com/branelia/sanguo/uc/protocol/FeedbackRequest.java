/*
 * Sends the feedback opcode with an IntStrMixPayload: type is the first id, title is the name and
 * content is the label, the same layout ChargeRequest uses.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntStrMixPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class FeedbackRequest extends BaseRequest {
	private IntStrMixPayload request;

	public FeedbackRequest(int type, String title, String content) {
		// Title and content are set as passed, with no length or null check here.
		request = new IntStrMixPayload().setFirstId(type).setName(title).setLabel(content);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_FEEDBACK.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
