package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntListRecord;

import java.util.List;

/**
 * The ids of the items that could not be added.
 */
public final class AddItemsResponse extends BaseResponse {

	private List failures;

	@Override
	protected final void parseBody(byte[] body) {
		IntListRecord resp = new IntListRecord();
		com.c.a.r.a(body, resp, resp);
		failures = resp.getItems();
	}

	public final List getFailures() {
		return failures;
	}
}
