/*
 * Sends a batch item request in an IntListPayload, with the ids list as its values and type as the
 * first id. writeTo writes that payload through writeMessage.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntListPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;
import java.util.List;

public final class ItemBatchRequest extends BaseRequest {
	private IntListPayload request;

	public ItemBatchRequest(List ids, int type) {
		request = new IntListPayload().setValueList(ids).setFirstId(type);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_ITEM_BATCH.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
