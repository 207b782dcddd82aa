/*
 * Sends two lists, ids and values, under the batch-save opcode. Both go into one
 * IntLongListsPayload built at construction and written by writeTo.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntLongListsPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;
import java.util.List;

public final class BatchSaveRequest extends BaseRequest {
	private IntLongListsPayload request;

	public BatchSaveRequest(List ids, List values) {
		// Both lists are set as given, with no length or null check here.
		request = new IntLongListsPayload().setIdList(ids).setValueList(values);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_BATCH_SAVE.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
