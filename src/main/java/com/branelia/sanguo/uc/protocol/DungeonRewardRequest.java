/*
 * Builds the dungeon-reward request, which sends a copy id as its single int value under the
 * dungeon-reward opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.SingleIntPayload;

import java.io.OutputStream;

public final class DungeonRewardRequest extends BaseRequest {
	private SingleIntPayload request;

	public DungeonRewardRequest(int copyId) {
		// The payload is built once here and reused on each write.
		request = new SingleIntPayload();
		request.setValue(copyId);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_DUNGEON_REWARD.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}

}
