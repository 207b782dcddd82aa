/*
 * Sends the collect opcode with an IntListPayload holding the type, an id and an id list. The
 * start and end values go in the third and fourth id fields.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntListPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;
import java.util.List;

public final class CollectRequest extends BaseRequest {
	private IntListPayload request;

	public CollectRequest(int type, int id, List ids, int start, int end) {
		// start and end are passed as given; nothing here checks that start does not exceed end.
		request = new IntListPayload().setFirstId(type).setSecondId(id).setValueList(ids)
				.setThirdId(start).setFourthId(end);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_COLLECT.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
