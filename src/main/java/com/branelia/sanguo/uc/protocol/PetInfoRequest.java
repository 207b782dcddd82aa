/*
 * Sends a pet info request under MSG_REQ_PET_INFO. Pet id and type fill the first and second ids
 * of an IntStrPayload, and the name fills its text.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntStrPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class PetInfoRequest extends BaseRequest {
	private IntStrPayload request;

	public PetInfoRequest(int petId, int type, String name) {
		request = new IntStrPayload().setFirstId(petId).setSecondId(type).setText(name);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_PET_INFO.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
