/*
 * Team list request: id goes in the first long; type, start, end and flag go in the first to
 * fourth ids; ids and values fill the two lists of an IntLongListsPayload, which writeTo
 * serializes.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntLongListsPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;
import java.util.List;

public final class TeamListRequest extends BaseRequest {
	private IntLongListsPayload request;

	public TeamListRequest(long id, int type, int start, int end, List ids, List values, int flag) {
		request = new IntLongListsPayload().setFirstLong(id).setFirstId(type).setSecondId(start)
				.setThirdId(end).setIdList(ids).setValueList(values).setFourthId(flag);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_TEAM_LIST.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
