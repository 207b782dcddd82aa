/*
 * parseBody merges the body straight into a new ServerResponse and keeps that object, which
 * getTeam returns; null before any parse.
 */
package com.branelia.sanguo.uc.protocol;

import io.protostuff.ProtobufIOUtil;

/**
 * The reply to an honor rank query.
 */
public final class TeamJoinResponse extends BaseResponse {

	private ServerResponse team;

	@Override
	protected final void parseBody(byte[] body) {
		ServerResponse resp = new ServerResponse();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		team = resp;
	}

	public final ServerResponse getTeam() {
		return team;
	}
}
