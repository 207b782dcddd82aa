/*
 * World map request: id, x and y fill the timestamp, count and size fields of a TimedRecord, in
 * that order, which writeTo serializes as the body under the world-map opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.TimedRecord;

import java.io.OutputStream;

public final class WorldMapRequest extends BaseRequest {
	private TimedRecord request;

	public WorldMapRequest(long id, int x, int y) {
		request = new TimedRecord().setTimestamp(id).setCount(x).setSize(y);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_WORLD_MAP.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
