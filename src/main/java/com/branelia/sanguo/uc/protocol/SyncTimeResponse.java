/*
 * Time sync reply: parseBody merges the body into an IntRecord and unboxes its first to fourth
 * values into the server time and the three config values, in that order. The getters only return
 * these fields, so each reads 0 until a body has been parsed.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntRecord;

import io.protostuff.ProtobufIOUtil;

/**
 * The server time in seconds under 10, then the three config values under 20, 30 and 40.
 */
public final class SyncTimeResponse extends BaseResponse {

	private int serverTime;
	private int primaryValue;
	private int secondaryValue;
	private int tertiaryValue;

	@Override
	protected final void parseBody(byte[] body) {
		IntRecord resp = new IntRecord();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		serverTime = resp.getFirstValue().intValue();
		primaryValue = resp.getSecondValue().intValue();
		secondaryValue = resp.getThirdValue().intValue();
		tertiaryValue = resp.getFourthValue().intValue();
	}

	public final int getServerTime() {
		return serverTime;
	}

	public final int getPrimaryValue() {
		return primaryValue;
	}

	public final int getSecondaryValue() {
		return secondaryValue;
	}

	public final int getTertiaryValue() {
		return tertiaryValue;
	}
}
