/*
 * Batch stats reply: parseBody decodes the body as an IntListRecord and keeps the list from
 * getItems, which getStats returns; null before any parse.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntListRecord;

import java.util.List;

import io.protostuff.ProtobufIOUtil;

public final class StatsBatchResponse extends BaseResponse {

	private List stats;

	@Override
	protected final void parseBody(byte[] body) {
		IntListRecord resp = new IntListRecord();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		stats = resp.getItems();
	}

	public final List getStats() {
		return stats;
	}
}
