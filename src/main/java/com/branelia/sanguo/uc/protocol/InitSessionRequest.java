/*
 * Session-init request that only supplies its opcode and adds no payload fields of its own.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;

public final class InitSessionRequest extends BaseRequest {

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_INIT_SESSION.getNumber();
	}
}
