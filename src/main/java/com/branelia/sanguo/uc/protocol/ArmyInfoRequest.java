/*
 * Sends the given ArmyMessage as its body under the army-info message id; the message is held by
 * reference, so changes made to it before getBody are sent.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.ArmyMessage;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class ArmyInfoRequest extends BaseRequest {
	private ArmyMessage request;

	public ArmyInfoRequest(ArmyMessage army) {
		request = army;
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_ARMY_INFO.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
