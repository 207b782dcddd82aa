/*
 * Batch stats request: a RankPage's start index and its page size, cast to int, fill the first and
 * second ids of an IntLongListsPayload, with ids and values as its two lists. writeTo serializes
 * that payload as the body.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntLongListsPayload;
import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.model.RankPage;

import java.io.OutputStream;
import java.util.List;

public final class StatsBatchRequest extends BaseRequest {
	private IntLongListsPayload request;

	public StatsBatchRequest(RankPage player, List ids, List values) {
		request = new IntLongListsPayload().setFirstId(player.getStartIndex())
				.setSecondId((int) player.getPageSize()).setIdList(ids).setValueList(values);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_STATS_BATCH.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
