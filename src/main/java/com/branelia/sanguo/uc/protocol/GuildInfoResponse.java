package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntRecord;
import com.branelia.sanguo.uc.model.GuildRef;

public final class GuildInfoResponse extends BaseResponse {

	private GuildRef guild;

	/**
	 * Null when the reply names no guild.
	 */
	public final GuildRef getGuild() {
		return guild;
	}

	/**
	 * The guild id under 10, then its leader's id under 20.
	 */
	@Override
	protected final void parseBody(byte[] body) {
		IntRecord resp = new IntRecord();
		com.c.a.r.a(body, resp, resp);
		if (resp.getFirstValue().intValue() > 0) {
			guild = new GuildRef(resp.getFirstValue().intValue(), resp.getSecondValue().intValue());
		}
	}
}
