/*
 * Asks to open boxes in an IntListPayload: boxId as the first id, count as the second and type as
 * the third. writeTo writes it through writeMessage, and getOpcode names the message.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntListPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class OpenBoxRequest extends BaseRequest {
	private IntListPayload request;

	public OpenBoxRequest(int boxId, int count, int type) {
		request = new IntListPayload().setFirstId(boxId).setSecondId(count).setThirdId(type);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_OPEN_BOX.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
