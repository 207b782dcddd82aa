/*
 * Builds a MsgReqAlliance from a query plus the start index and page size of a RankPage, widening
 * the short size to int. Only those two page fields are read, and they are copied as primitives at
 * construction, so later changes to the page are not sent.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.AllianceQueryMessage;
import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.MsgReqAlliance;
import com.branelia.sanguo.uc.model.RankPage;

import java.io.OutputStream;

public final class AllianceRequest extends BaseRequest {
	private MsgReqAlliance request;

	public AllianceRequest(AllianceQueryMessage query, RankPage player) {
		request = new MsgReqAlliance().setQuery(query).setStart(player.getStartIndex())
				.setSize((int) player.getPageSize());
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_ALLIANCE.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
