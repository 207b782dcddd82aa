/*
 * Decodes a SearchMessage. Its single user is converted by GuildRights.fromMessage and its user
 * list by BatchInfoResponse.toUsers.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.GuildRights;
import com.branelia.sanguo.uc.message.SearchMessage;

import java.util.List;

import io.protostuff.ProtobufIOUtil;

/**
 * The account found for a channel user (id 0 when there is none) and the players a keyword
 * matches.
 */
public final class SearchResponse extends BaseResponse {

	/**
	 * Both fields stay null until parseBody runs, and each call overwrites the previous values.
	 */
	private GuildRights user;
	private List users;

	@Override
	protected final void parseBody(byte[] body) {
		SearchMessage resp = new SearchMessage();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		user = GuildRights.fromMessage(resp.getUser());
		users = BatchInfoResponse.toUsers(resp.getUsers());
	}

	public final GuildRights getUser() {
		return user;
	}

	public final List getUsers() {
		return users;
	}
}
