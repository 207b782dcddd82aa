/*
 * Withdraw request: id, amount and type fill the timestamp, count and size fields of a
 * TimedRecord, in that order, which writeTo serializes as the body under the withdraw opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.TimedRecord;

import java.io.OutputStream;

public final class WithdrawRequest extends BaseRequest {
	private TimedRecord request;

	public WithdrawRequest(long id, int amount, int type) {
		request = new TimedRecord().setTimestamp(id).setCount(amount).setSize(type);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_WITHDRAW.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
