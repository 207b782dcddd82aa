/*
 * Training request: type, id and count fill the first, second and third ids of an IntListPayload,
 * in that order, which writeTo serializes as the body under the train opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntListPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class TrainRequest extends BaseRequest {
	private IntListPayload request;

	public TrainRequest(int type, int id, int count) {
		request = new IntListPayload().setFirstId(type).setSecondId(id).setThirdId(count);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_TRAIN.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
