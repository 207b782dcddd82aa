package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.RewardList;

import java.util.List;

public final class ItemsInfoResponse extends BaseResponse {

	private List items;

	@Override
	protected final void parseBody(byte[] body) {
		RewardList resp = new RewardList();
		com.c.a.r.a(body, resp, resp);
		items = resp.getItems();
	}

	public final List getItems() {
		return items;
	}
}
