/*
 * Decodes a friends-info reply. parseBody merges the body into a GuildEntryListMessage, turns each
 * entry into a GuildListEntry, and appends it to friends, which getFriends returns as the same
 * list object.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.GuildDetail;
import com.branelia.sanguo.uc.battle.GuildListEntry;
import com.branelia.sanguo.uc.message.GuildEntryListMessage;
import com.branelia.sanguo.uc.message.GuildEntryMessage;
import com.branelia.sanguo.uc.model.GuildRef;

import java.util.ArrayList;
import java.util.List;

import io.protostuff.ProtobufIOUtil;

public final class FriendsInfoResponse extends BaseResponse {

	/**
	 * Starts empty and only grows, so a second parseBody call on this object appends after the
	 * first call's entries.
	 */
	private List friends = new ArrayList();

	@Override
	protected final void parseBody(byte[] body) {
		GuildEntryListMessage resp = new GuildEntryListMessage();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		for (GuildEntryMessage msg : resp.getEntries()) {
			GuildListEntry entry = new GuildListEntry();
			// The GuildRef is built from the entry's guild id and leader id, and its name and
			// member count are set on that same ref afterwards.
			entry.setGuild(new GuildRef(msg.getGuildId().intValue(), msg.getLeaderId().intValue()));
			entry.getGuild().setName(msg.getName());
			entry.getGuild().setMemberCount(msg.getMemberCount().intValue());
			entry.setIcon(msg.getIcon());
			// User id and member limit go in a separate GuildDetail, which is attached as the
			// entry's info.
			GuildDetail detail = new GuildDetail();
			detail.setUserId(msg.getUserId());
			detail.setMemberLimit(msg.getMemberLimit().intValue());
			entry.setInfo(detail);
			friends.add(entry);
		}
	}

	public final List getFriends() {
		return friends;
	}
}
