/*
 * Decodes a monsters reply by merging the body into an IntListRecord and keeping the list its
 * getItems returns. getMonsters is null before parseBody runs.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntListRecord;

import java.util.List;

import io.protostuff.ProtobufIOUtil;

public final class MonstersResponse extends BaseResponse {

	private List monsters;

	@Override
	protected final void parseBody(byte[] body) {
		IntListRecord resp = new IntListRecord();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		monsters = resp.getItems();
	}

	public final List getMonsters() {
		return monsters;
	}
}
