/*
 * Packs the arguments into an IntLongListsPayload under the auction message id: id as the first
 * long, ids as the id list, type as the first id and values as the value list.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntLongListsPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;
import java.util.List;

public final class AuctionRequest extends BaseRequest {
	private IntLongListsPayload request;

	public AuctionRequest(long id, List ids, int type, List values) {
		request = new IntLongListsPayload().setFirstLong(id).setIdList(ids).setFirstId(type)
				.setValueList(values);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_AUCTION.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
