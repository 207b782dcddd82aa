/*
 * Decodes the registration reply as a UserDataProto and keeps it converted by
 * GuildRights.fromMessage.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.GuildRights;
import com.branelia.sanguo.uc.message.UserDataProto;

import io.protostuff.ProtobufIOUtil;

/**
 * The account the server made.
 */
public final class RegisterAccountResponse extends BaseResponse {

	private GuildRights user;

	@Override
	protected final void parseBody(byte[] body) {
		UserDataProto resp = new UserDataProto();
		// Fills resp in place, with resp also serving as its own schema.
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		user = GuildRights.fromMessage(resp);
	}

	/**
	 * Null until parseBody has run.
	 */
	public final GuildRights getUser() {
		return user;
	}
}
