/*
 * Removes an item under MSG_REQ_REMOVE_ITEM, sending the item id as the single value of a
 * SingleIntPayload through writeMessage.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.SingleIntPayload;

import java.io.OutputStream;

public final class RemoveItemRequest extends BaseRequest {
	private SingleIntPayload request;

	public RemoveItemRequest(int itemId) {
		request = new SingleIntPayload().setValue(itemId);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_REMOVE_ITEM.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
