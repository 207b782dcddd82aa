/*
 * Requests the goods list with a TimedRecord that carries the long id as its timestamp and the
 * boolean as its flag, true sent as 1 and false as 0.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.TimedRecord;

import java.io.OutputStream;

public final class GoodsListRequest extends BaseRequest {
	private TimedRecord request;

	public GoodsListRequest(long id, boolean flag) {
		request = new TimedRecord().setTimestamp(id).setFlag(flag ? 1 : 0);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_GOODS_LIST.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
