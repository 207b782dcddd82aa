/*
 * Sets a title under MSG_REQ_SET_TITLE. Type, id and value become the first three ids of an
 * IntListPayload, whose value list is left unset.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntListPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class SetTitleRequest extends BaseRequest {
	private IntListPayload request;

	public SetTitleRequest(int type, int id, int value) {
		request = new IntListPayload().setFirstId(type).setSecondId(id).setThirdId(value);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_SET_TITLE.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
