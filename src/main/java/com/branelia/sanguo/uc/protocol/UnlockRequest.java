/*
 * Unlock request: id goes in the timestamp field and type in the count field of a TimedRecord,
 * which writeTo serializes as the body under the unlock opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.TimedRecord;

import java.io.OutputStream;

public final class UnlockRequest extends BaseRequest {
	private TimedRecord request;

	public UnlockRequest(long id, int type) {
		request = new TimedRecord().setTimestamp(id).setCount(type);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_UNLOCK.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
