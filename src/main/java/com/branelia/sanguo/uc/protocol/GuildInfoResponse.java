package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.GuildEntryMessage;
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
	 * The guild id under 10, its leader's id under 20, its name under 60 and member count under 70.
	 */
	@Override
	protected final void parseBody(byte[] body) {
		GuildEntryMessage resp = new GuildEntryMessage();
		com.c.a.r.a(body, resp, resp);
		if (resp.getGuildId().intValue() > 0) {
			guild = new GuildRef(resp.getGuildId().intValue(), resp.getLeaderId().intValue());
			guild.setName(resp.getName());
			guild.setMemberCount(resp.getMemberCount().intValue());
		}
	}
}
