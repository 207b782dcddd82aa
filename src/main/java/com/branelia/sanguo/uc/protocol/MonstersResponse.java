package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntListRecord;

import java.util.List;

public final class MonstersResponse extends BaseResponse {

	private List monsters;

	@Override
	protected final void parseBody(byte[] body) {
		IntListRecord resp = new IntListRecord();
		com.c.a.r.a(body, resp, resp);
		monsters = resp.getItems();
	}

	public final List getMonsters() {
		return monsters;
	}
}
