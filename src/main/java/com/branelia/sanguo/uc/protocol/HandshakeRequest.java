/*
 * Supplies only the handshake opcode through getOpcode and overrides nothing else from
 * BaseRequest.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;

/**
 * Opens a connection. It has no body; the reply carries the session key and token.
 */
public final class HandshakeRequest extends BaseRequest {

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_HANDSHAKE.getNumber();
	}
}
