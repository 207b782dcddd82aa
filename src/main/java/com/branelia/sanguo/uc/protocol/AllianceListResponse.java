package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.AllianceListMessage;

import java.util.List;

public final class AllianceListResponse extends BaseResponse {

	private List alliances;

	@Override
	protected final void parseBody(byte[] body) {
		AllianceListMessage resp = new AllianceListMessage();
		com.c.a.r.a(body, resp, resp);
		alliances = resp.getAlliances();
	}

	public final List getAlliances() {
		return alliances;
	}
}
