/*
 * Sends a move of id to the point x, y. The three values are stored as the first, second and third
 * ids of an IntListPayload, which writeTo writes through writeMessage.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntListPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class MoveRequest extends BaseRequest {
	private IntListPayload request;

	public MoveRequest(int id, int x, int y) {
		request = new IntListPayload().setFirstId(id).setSecondId(x).setThirdId(y);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_MOVE.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
