/*
 * Decodes a guild-info reply into a GuildRef, which is built only for a positive guild id.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.GuildEntryMessage;
import com.branelia.sanguo.uc.model.GuildRef;

import io.protostuff.ProtobufIOUtil;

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
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		// Zero or a negative id counts as no guild, so 0 leaves guild null. An id of 7 builds a
		// ref with its leader id, and then the name and member count are copied onto it.
		if (resp.getGuildId().intValue() > 0) {
			guild = new GuildRef(resp.getGuildId().intValue(), resp.getLeaderId().intValue());
			guild.setName(resp.getName());
			guild.setMemberCount(resp.getMemberCount().intValue());
		}
	}
}
