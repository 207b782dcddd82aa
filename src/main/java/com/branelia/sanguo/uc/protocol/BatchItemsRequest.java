/*
 * Sends a list of ids under the batch-items opcode. The ids travel in an IntLongListPayload built
 * once in the constructor and written by writeTo through writeMessage.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntLongListPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;
import java.util.List;

public final class BatchItemsRequest extends BaseRequest {
	private IntLongListPayload request;

	public BatchItemsRequest(List ids) {
		request = new IntLongListPayload().setValueList(ids);
	}

	@Override
	public final short getOpcode() {
		// The enum number is cast to short, which keeps only its low 16 bits. An id of 40000 would
		// be sent as -25536, so every opcode must fit in a short.
		return (short) MessageId.MSG_REQ_BATCH_ITEMS.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
