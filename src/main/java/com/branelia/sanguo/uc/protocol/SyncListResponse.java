/*
 * List sync reply: parseBody decodes the body as an ItemListRecord and keeps the list from
 * getItems, which getSyncedItems returns; null before any parse.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.ItemListRecord;

import java.util.List;

import io.protostuff.ProtobufIOUtil;

public final class SyncListResponse extends BaseResponse {

	private List syncedItems;

	@Override
	protected final void parseBody(byte[] body) {
		ItemListRecord resp = new ItemListRecord();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		syncedItems = resp.getItems();
	}

	public final List getSyncedItems() {
		return syncedItems;
	}
}
