/*
 * Sends a hero draw in an IntLongListsPayload: type as the first id, the long id as the first
 * long, cost as the second id and times as the third. No lists are set.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntLongListsPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class HeroDrawRequest extends BaseRequest {
	private IntLongListsPayload request;

	public HeroDrawRequest(int type, long id, int cost, int times) {
		request = new IntLongListsPayload().setFirstId(type).setFirstLong(id).setSecondId(cost)
				.setThirdId(times);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_HERO_DRAW.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
