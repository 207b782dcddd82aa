/*
 * Sends two lists in an IntLongListsPayload, ids as the id list and values as the value list, with
 * no scalar ids set. writeTo writes the payload through writeMessage.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntLongListsPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;
import java.util.List;

public final class MergeListsRequest extends BaseRequest {
	private IntLongListsPayload request;

	public MergeListsRequest(List ids, List values) {
		request = new IntLongListsPayload().setIdList(ids).setValueList(values);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_MERGE_LISTS.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
