/*
 * Decodes the reply body as an IntListRecord and keeps its item list; failures is null until read
 * has been called.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntListRecord;

import java.util.List;

import io.protostuff.ProtobufIOUtil;

/**
 * The ids of the items that could not be added.
 */
public final class AddItemsResponse extends BaseResponse {

	private List failures;

	@Override
	protected final void parseBody(byte[] body) {
		IntListRecord resp = new IntListRecord();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		failures = resp.getItems();
	}

	public final List getFailures() {
		return failures;
	}
}
