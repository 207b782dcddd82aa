/*
 * Requests the ranking under MSG_REQ_RANKING. Type, start and end become the first three ids of an
 * IntListPayload, whose value list is not set here.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntListPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class RankingRequest extends BaseRequest {
	private IntListPayload request;

	public RankingRequest(int type, int start, int end) {
		request = new IntListPayload().setFirstId(type).setSecondId(start).setThirdId(end);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_RANKING.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
