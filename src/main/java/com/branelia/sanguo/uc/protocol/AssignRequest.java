/*
 * Reuses AmountRequest: id travels in its amount field and targetId in its rate field, under the
 * assign message id.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.AmountRequest;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class AssignRequest extends BaseRequest {
	private AmountRequest request;

	public AssignRequest(int id, int targetId) {
		request = new AmountRequest().setAmount(id).setRate(targetId);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_ASSIGN.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
