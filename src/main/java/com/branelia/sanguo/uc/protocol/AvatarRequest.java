/*
 * Reuses AmountRequest for paging: the page's start index goes in amount, and its short page size,
 * widened to int, goes in rate. Both are copied at construction.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.AmountRequest;
import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.model.RankPage;

import java.io.OutputStream;

public final class AvatarRequest extends BaseRequest {
	private AmountRequest request;

	public AvatarRequest(RankPage player) {
		request = new AmountRequest().setAmount(player.getStartIndex())
				.setRate((int) player.getPageSize());
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_AVATAR.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
