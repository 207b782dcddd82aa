/*
 * Sends a player lookup under the MSG_REQ_PLAYER_LOOKUP opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.ErrorResponse;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class PlayerLookupRequest extends BaseRequest {
	private ErrorResponse request;

	public PlayerLookupRequest(int type, String name) {
		// The ErrorResponse message serves as the carrier: type goes in its code field and name in
		// its description.
		request = new ErrorResponse().setCode(type).setDescription(name);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_PLAYER_LOOKUP.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
