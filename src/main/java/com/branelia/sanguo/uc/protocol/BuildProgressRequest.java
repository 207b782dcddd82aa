/*
 * Sends the build-progress opcode with a TimedRecord, where id fills the timestamp field and type
 * fills the count field.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.TimedRecord;

import java.io.OutputStream;

public final class BuildProgressRequest extends BaseRequest {
	private TimedRecord request;

	public BuildProgressRequest(long id, int type) {
		// This is the same TimedRecord layout as DepositRequest, where the count field holds an
		// amount instead.
		request = new TimedRecord().setTimestamp(id).setCount(type);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_BUILD_PROGRESS.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
