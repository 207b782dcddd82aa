/*
 * Sends a quest request under MSG_REQ_QUEST, with the quest id as the single value of a
 * SingleIntPayload written by writeMessage.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.SingleIntPayload;

import java.io.OutputStream;

public final class QuestRequest extends BaseRequest {
	private SingleIntPayload request;

	public QuestRequest(int questId) {
		request = new SingleIntPayload().setValue(questId);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_QUEST.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
