/*
 * Request under the SYNC_TIME0 opcode: id, type and value fill the timestamp, count and size
 * fields of a TimedRecord, which writeTo serializes as the body.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.TimedRecord;

import java.io.OutputStream;

public final class SyncTime0Request extends BaseRequest {
	private TimedRecord request;

	public SyncTime0Request(long id, int type, int value) {
		request = new TimedRecord().setTimestamp(id).setCount(type).setSize(value);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_SYNC_TIME0.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
