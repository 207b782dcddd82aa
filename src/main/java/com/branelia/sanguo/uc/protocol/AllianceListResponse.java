/*
 * Decodes the reply body as an AllianceListMessage and keeps its alliance list, which stays null
 * until read runs.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.AllianceListMessage;

import java.util.List;

import io.protostuff.ProtobufIOUtil;

public final class AllianceListResponse extends BaseResponse {

	private List alliances;

	@Override
	protected final void parseBody(byte[] body) {
		AllianceListMessage resp = new AllianceListMessage();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		alliances = resp.getAlliances();
	}

	public final List getAlliances() {
		return alliances;
	}
}
