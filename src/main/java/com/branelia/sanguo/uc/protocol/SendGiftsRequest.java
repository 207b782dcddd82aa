/*
 * Sends gifts under MSG_REQ_SEND_GIFTS. The target id fills the first long of an
 * IntLongListsPayload and the ids fill its id list; the other fields are not set here.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntLongListsPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;
import java.util.List;

public final class SendGiftsRequest extends BaseRequest {
	private IntLongListsPayload request;

	public SendGiftsRequest(long targetId, List ids) {
		request = new IntLongListsPayload().setFirstLong(targetId).setIdList(ids);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_SEND_GIFTS.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
