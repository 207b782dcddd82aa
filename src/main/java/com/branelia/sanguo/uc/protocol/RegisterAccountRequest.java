/*
 * Sends an account registration under the MSG_REQ_REGISTER_ACCOUNT opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntStrMixPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class RegisterAccountRequest extends BaseRequest {
	private IntStrMixPayload request;

	public RegisterAccountRequest(String name, int type, int flag, String password) {
		// Name and password fill the two string fields of an IntStrMixPayload, and type and flag
		// fill its first and second ids. The third id stays unset.
		request = new IntStrMixPayload().setName(name).setFirstId(type).setSecondId(flag)
				.setLabel(password);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_REGISTER_ACCOUNT.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
