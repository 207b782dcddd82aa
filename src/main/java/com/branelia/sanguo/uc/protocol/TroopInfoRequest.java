/*
 * Troop info request: troopId becomes the value of a SingleIntPayload, which writeTo serializes as
 * the body under the troop-info opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.SingleIntPayload;

import java.io.OutputStream;

public final class TroopInfoRequest extends BaseRequest {
	private SingleIntPayload request;

	public TroopInfoRequest(int troopId) {
		request = new SingleIntPayload().setValue(troopId);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_TROOP_INFO.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
