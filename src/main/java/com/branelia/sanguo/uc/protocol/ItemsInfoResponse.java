/*
 * Decodes an items-info reply by merging the body into a RewardList and keeping the list its
 * getItems returns. getItems is null until parseBody runs.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.RewardList;

import java.util.List;

import io.protostuff.ProtobufIOUtil;

public final class ItemsInfoResponse extends BaseResponse {

	private List items;

	@Override
	protected final void parseBody(byte[] body) {
		RewardList resp = new RewardList();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		items = resp.getItems();
	}

	public final List getItems() {
		return items;
	}
}
