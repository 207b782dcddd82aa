package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntLongListPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;
import java.util.List;

/**
 * Sends the ids as the value list of an IntLongListPayload under the batch-details message id;
 * they are encoded only when getBody runs.
 */
public final class BatchDetailsRequest extends BaseRequest {
	private IntLongListPayload request;

	public BatchDetailsRequest(List ids) {
		request = new IntLongListPayload().setValueList(ids);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_BATCH_DETAILS.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
