/*
 * Builds the duel-attack request from duel level, target user and a long value, packed into one
 * int-int-long payload and written under the duel-attack opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.IntIntLongPayload;

import java.io.OutputStream;

public final class DuelAttackRequest extends BaseRequest {
	private IntIntLongPayload request;

	/**
	 * The payload is built once here and reused by every writeTo call.
	 */
	public DuelAttackRequest(int duelLevel, int targetUser, long word) {
		request = new IntIntLongPayload().setFirstId(duelLevel).setSecondId(targetUser)
				.setLongValue(word);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_DUEL_ATTACK.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
