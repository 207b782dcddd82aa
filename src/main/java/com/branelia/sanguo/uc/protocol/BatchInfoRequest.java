/*
 * Sends int ids as an IntListPayload value list, the same form as AddItemsRequest and
 * AwardsRequest; only the batch-info message id differs.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntListPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;
import java.util.List;

public final class BatchInfoRequest extends BaseRequest {
	private IntListPayload request;

	public BatchInfoRequest(List ids) {
		request = new IntListPayload().setValueList(ids);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_BATCH_INFO.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
