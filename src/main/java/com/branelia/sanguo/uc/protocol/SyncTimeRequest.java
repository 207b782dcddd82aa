/*
 * Time sync request: type travels in the amount field and version in the rate field of an
 * AmountRequest, which writeTo serializes as the body.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.AmountRequest;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class SyncTimeRequest extends BaseRequest {
	private AmountRequest request;

	public SyncTimeRequest(int type, int version) {
		request = new AmountRequest().setAmount(type).setRate(version);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_SYNC_TIME.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
