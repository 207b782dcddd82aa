/*
 * Team join request: rank.value, the page's start index, the page size cast to int and guildId
 * fill the first to fourth ids of an IntListPayload, in that order. writeTo serializes that
 * payload as the body.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntListPayload;
import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.model.RankPage;

import java.io.OutputStream;

public final class TeamJoinRequest extends BaseRequest {
	private IntListPayload request;

	public TeamJoinRequest(HonorRank rank, RankPage page, int guildId) {
		request = new IntListPayload().setFirstId(rank.value).setSecondId(page.getStartIndex())
				.setThirdId((int) page.getPageSize()).setFourthId(guildId);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_TEAM_JOIN.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
