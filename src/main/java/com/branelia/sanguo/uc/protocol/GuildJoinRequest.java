/*
 * Sends a guild-join request in an IntLongListsPayload: the long guild id as the first long, type
 * as the first id, and the ids and values lists as given. writeTo writes it.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntLongListsPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;
import java.util.List;

public final class GuildJoinRequest extends BaseRequest {
	private IntLongListsPayload request;

	public GuildJoinRequest(long guildId, int type, List ids, List values) {
		request = new IntLongListsPayload().setFirstLong(guildId).setFirstId(type).setIdList(ids)
				.setValueList(values);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_GUILD_JOIN.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
