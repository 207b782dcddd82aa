/*
 * Sends the charge opcode with an IntStrMixPayload: type is the first id, orderId is the name and
 * extra is the label.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntStrMixPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class ChargeRequest extends BaseRequest {
	private IntStrMixPayload request;

	public ChargeRequest(int type, String orderId, String extra) {
		// The strings are set as passed, with no null or length check here.
		request = new IntStrMixPayload().setFirstId(type).setName(orderId).setLabel(extra);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_CHARGE.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
