package com.branelia.sanguo.uc.protocol;

/**
 * The reply to an honor rank query.
 */
public final class TeamJoinResponse extends BaseResponse {

	private ServerResponse team;

	@Override
	protected final void parseBody(byte[] body) {
		ServerResponse resp = new ServerResponse();
		com.c.a.r.a(body, resp, resp);
		team = resp;
	}

	public final ServerResponse getTeam() {
		return team;
	}
}
