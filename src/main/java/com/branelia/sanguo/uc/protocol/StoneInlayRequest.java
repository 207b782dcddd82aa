/*
 * Gem inlay request: equipmentId, heroId and stoneId fill the first, second and third longs of an
 * IntLongListsPayload, in that order, which writeTo serializes as the body under the stone-inlay
 * opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntLongListsPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class StoneInlayRequest extends BaseRequest {
	private IntLongListsPayload request;

	public StoneInlayRequest(long equipmentId, long heroId, long stoneId) {
		request = new IntLongListsPayload().setFirstLong(equipmentId).setSecondLong(heroId)
				.setThirdLong(stoneId);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_STONE_INLAY.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
