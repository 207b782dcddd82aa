/*
 * Status request: the page's start index, its size cast to int and the flag as 1 or 0 fill the
 * first three ids of an IntListPayload, which writeTo serializes. For example, a true flag sends 1
 * as the third id.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntListPayload;
import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.model.RankPage;

import java.io.OutputStream;

public final class StatusRequest extends BaseRequest {
	private IntListPayload request;

	public StatusRequest(RankPage player, boolean flag) {
		request = new IntListPayload().setFirstId(player.getStartIndex())
				.setSecondId((int) player.getPageSize()).setThirdId(flag ? 1 : 0);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_STATUS.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
