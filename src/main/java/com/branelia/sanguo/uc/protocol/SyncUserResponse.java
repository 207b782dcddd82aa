/*
 * Holds the user to update, bound at construction: parseBody decodes a UserDataProto, builds a
 * GuildRights from it and merges that into the held user through update. getUser therefore returns
 * the same object that was given to the constructor.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.GuildRights;
import com.branelia.sanguo.uc.message.UserDataProto;

import io.protostuff.ProtobufIOUtil;

/**
 * The user as the server has it. The user being synced is updated in place, so the session player
 * stays the one object the session locks on, and keeps its own password.
 */
public final class SyncUserResponse extends BaseResponse {

	private final GuildRights user;

	public SyncUserResponse(GuildRights user) {
		this.user = user;
	}

	@Override
	protected final void parseBody(byte[] body) {
		UserDataProto resp = new UserDataProto();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		user.update(GuildRights.fromMessage(resp));
	}

	public final GuildRights getUser() {
		return user;
	}
}
