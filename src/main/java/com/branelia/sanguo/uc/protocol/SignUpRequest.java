/*
 * Sign-up request: the constructor chains the sign-up message, type, id and value into one
 * MsgReqSignUp, and writeTo serializes that message as the body sent under the sign-up opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.MsgReqSignUp;
import com.branelia.sanguo.uc.message.SignUpMessage;

import java.io.OutputStream;

public final class SignUpRequest extends BaseRequest {
	private MsgReqSignUp request;

	public SignUpRequest(SignUpMessage signUp, int type, long id, int value) {
		request = new MsgReqSignUp().setSignUp(signUp).setType(type).setId(id).setValue(value);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_SIGN_UP.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
