/*
 * Sends a mail batch request in an IntLongListsPayload: the long id as the first long, the ids
 * list as the id list, and type as the first id. The value list is not set.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntLongListsPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;
import java.util.List;

public final class MailBatchRequest extends BaseRequest {
	private IntLongListsPayload request;

	public MailBatchRequest(long id, List ids, int type) {
		request = new IntLongListsPayload().setFirstLong(id).setIdList(ids).setFirstId(type);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_MAIL_BATCH.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
