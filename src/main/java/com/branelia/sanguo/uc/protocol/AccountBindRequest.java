/*
 * Builds the account-bind request by putting the bind type's number in the code field and the
 * account string in the description field, then writes it under the bind opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.AccountType;
import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.ErrorResponse;

import java.io.OutputStream;

public final class AccountBindRequest extends BaseRequest {
	private ErrorResponse request;

	public AccountBindRequest(AccountType option, String account) {
		this.request = new ErrorResponse().setCode(option.getNumber())
				.setDescription(account);
	}

	@Override
	public final short getOpcode() {
		// The cast keeps only the low 16 bits, so the message id must fit in a short.
		return (short) MessageId.MSG_REQ_ACCOUNT_BIND.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
