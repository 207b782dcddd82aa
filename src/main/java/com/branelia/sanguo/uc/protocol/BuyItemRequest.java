/*
 * Sends the buy-item opcode with an IntIntLongPayload. The item id is the first id, the count is
 * the second id and the target id is the long value.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntIntLongPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class BuyItemRequest extends BaseRequest {
	private IntIntLongPayload request;

	public BuyItemRequest(int itemId, int count, long targetId) {
		// The count goes into an id field unchanged, with no range check here, so zero or negative
		// counts are sent as given.
		request = new IntIntLongPayload().setFirstId(itemId).setSecondId(count)
				.setLongValue(targetId);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_BUY_ITEM.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
