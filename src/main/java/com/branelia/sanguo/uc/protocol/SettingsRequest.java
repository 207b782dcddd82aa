/*
 * Requests settings under the MSG_REQ_SETTINGS opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.SingleIntPayload;

import java.io.OutputStream;

public final class SettingsRequest extends BaseRequest {
	private SingleIntPayload request;

	public SettingsRequest(boolean flag) {
		// The payload holds an int, so true is sent as 1 and false as 0.
		request = new SingleIntPayload().setValue(flag ? 1 : 0);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_SETTINGS.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
