package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.AllianceResultMessage;

public final class AllianceResponse extends BaseResponse {

	private AllianceResultMessage alliance;

	@Override
	protected final void parseBody(byte[] body) {
		AllianceResultMessage resp = new AllianceResultMessage();
		com.c.a.r.a(body, resp, resp);
		alliance = resp;
	}

	public final AllianceResultMessage getAlliance() {
		return alliance;
	}
}
