/*
 * Requests a rank page under MSG_REQ_RANK_PAGE, packing all seven arguments into one
 * IntLongListsPayload.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntLongListsPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;
import java.util.List;

public final class RankPageRequest extends BaseRequest {
	private IntLongListsPayload request;

	public RankPageRequest(int type, long id, int start, int end, int flag, List ids, List values) {
		// Type, start, end and flag fill the first to fourth ids, and id fills the first long.
		// Both raw lists are handed to the payload as given.
		request = new IntLongListsPayload().setFirstId(type).setFirstLong(id).setSecondId(start)
				.setThirdId(end).setFourthId(flag).setIdList(ids).setValueList(values);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_RANK_PAGE.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
