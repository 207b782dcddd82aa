/*
 * Asks for friends' details for one page of a list and for the given ids, all packed into an
 * IntListPayload that writeTo writes.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntListPayload;
import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.model.RankPage;

import java.io.OutputStream;
import java.util.List;

public final class FriendsInfoRequest extends BaseRequest {
	private IntListPayload request;

	public FriendsInfoRequest(RankPage player, List ids) {
		// The page start goes in the first id and the page size, cast to int, in the second. The
		// ids list travels as the value list.
		request = new IntListPayload().setFirstId(player.getStartIndex())
				.setSecondId((int) player.getPageSize()).setValueList(ids);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_FRIENDS_INFO.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
