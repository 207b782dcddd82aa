/*
 * User sync request: the user's id goes in the code field and its password in the description
 * field of an ErrorResponse. writeTo serializes that message as the body under the sync-user
 * opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.GuildRights;
import com.branelia.sanguo.uc.message.ErrorResponse;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class SyncUserRequest extends BaseRequest {
	private ErrorResponse request;

	public SyncUserRequest(GuildRights user) {
		request = new ErrorResponse().setCode(user.getUserId()).setDescription(user.getPassword());
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_SYNC_USER.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
