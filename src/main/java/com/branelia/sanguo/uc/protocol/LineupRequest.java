/*
 * Sends a lineup request that reuses an AmountRequest message: type goes in its amount field and
 * id in its rate field. writeTo writes it through writeMessage.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.AmountRequest;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class LineupRequest extends BaseRequest {
	private AmountRequest request;

	public LineupRequest(int type, int id) {
		request = new AmountRequest().setAmount(type).setRate(id);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_LINEUP.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
