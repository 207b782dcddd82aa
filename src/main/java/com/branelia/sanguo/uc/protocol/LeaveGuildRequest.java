/*
 * Asks to leave a guild by sending guildId alone as a SingleIntPayload. getOpcode gives the
 * message number cast to short, and writeTo writes the payload.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.SingleIntPayload;

import java.io.OutputStream;

public final class LeaveGuildRequest extends BaseRequest {
	private SingleIntPayload request;

	public LeaveGuildRequest(int guildId) {
		request = new SingleIntPayload().setValue(guildId);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_LEAVE_GUILD.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
