/*
 * Decodes the save order reply as an IntListRecord and keeps its items list as returned, without
 * wrapping the ids.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntListRecord;

import java.util.List;

import io.protostuff.ProtobufIOUtil;

public final class SaveOrderResponse extends BaseResponse {

	private List orders;

	@Override
	protected final void parseBody(byte[] body) {
		IntListRecord resp = new IntListRecord();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		orders = resp.getItems();
	}

	/**
	 * Null before parseBody runs.
	 */
	public final List getOrders() {
		return orders;
	}
}
