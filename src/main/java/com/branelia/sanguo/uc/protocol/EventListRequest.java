/*
 * Sends the event-list opcode with an IntLongIntPayload: type is the first id, id is the long
 * value and count is the third id.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntLongIntPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class EventListRequest extends BaseRequest {
	private IntLongIntPayload request;

	public EventListRequest(int type, long id, int count) {
		// count is passed as given; zero or negative values are not checked here.
		request = new IntLongIntPayload().setFirstId(type).setLongValue(id).setThirdId(count);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_EVENT_LIST.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
