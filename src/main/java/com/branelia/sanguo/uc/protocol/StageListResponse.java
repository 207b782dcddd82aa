/*
 * Stage-list reply: parseBody decodes the body as an IntListRecord and keeps the list its getItems
 * returns, which getStages hands out; null before any parse.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntListRecord;

import java.util.List;

import io.protostuff.ProtobufIOUtil;

public final class StageListResponse extends BaseResponse {

	private List stages;

	@Override
	protected final void parseBody(byte[] body) {
		IntListRecord resp = new IntListRecord();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		stages = resp.getItems();
	}

	public final List getStages() {
		return stages;
	}
}
