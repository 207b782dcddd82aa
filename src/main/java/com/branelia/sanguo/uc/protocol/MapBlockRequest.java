/*
 * Requests a rectangular map block given as x, y, width and height. They are stored in that order
 * in the first four ids of an IntListPayload, which writeTo writes through writeMessage.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntListPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class MapBlockRequest extends BaseRequest {
	private IntListPayload request;

	public MapBlockRequest(int x, int y, int width, int height) {
		request = new IntListPayload().setFirstId(x).setSecondId(y).setThirdId(width)
				.setFourthId(height);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_MAP_BLOCK.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
