/*
 * Sends the deposit opcode with a TimedRecord, where id goes into the timestamp field and amount
 * into the count field, as in BuildProgressRequest.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.TimedRecord;

import java.io.OutputStream;

public final class DepositRequest extends BaseRequest {
	private TimedRecord request;

	public DepositRequest(long id, int amount) {
		request = new TimedRecord().setTimestamp(id).setCount(amount);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_DEPOSIT.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
