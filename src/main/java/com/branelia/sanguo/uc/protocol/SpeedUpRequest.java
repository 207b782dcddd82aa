/*
 * Speed-up request: type, id and targetId fill the first id, second id and long value of an
 * IntIntLongPayload, which writeTo serializes as the body under the speed-up opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntIntLongPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class SpeedUpRequest extends BaseRequest {
	private IntIntLongPayload request;

	public SpeedUpRequest(int type, int id, long targetId) {
		request = new IntIntLongPayload().setFirstId(type).setSecondId(id).setLongValue(targetId);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_SPEED_UP.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
