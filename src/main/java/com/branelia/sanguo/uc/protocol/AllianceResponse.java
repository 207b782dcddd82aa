/*
 * Decodes the reply body into a new AllianceResultMessage and keeps that whole message; it stays
 * null until read runs.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.AllianceResultMessage;

import io.protostuff.ProtobufIOUtil;

public final class AllianceResponse extends BaseResponse {

	private AllianceResultMessage alliance;

	@Override
	protected final void parseBody(byte[] body) {
		AllianceResultMessage resp = new AllianceResultMessage();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		alliance = resp;
	}

	public final AllianceResultMessage getAlliance() {
		return alliance;
	}
}
