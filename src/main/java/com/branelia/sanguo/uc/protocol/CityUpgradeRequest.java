/*
 * Sends the city-upgrade opcode with the city id as the single value of a SingleIntPayload. The
 * payload is built in the constructor and written by writeTo.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.SingleIntPayload;

import java.io.OutputStream;

public final class CityUpgradeRequest extends BaseRequest {
	private SingleIntPayload request;

	public CityUpgradeRequest(int cityId) {
		request = new SingleIntPayload().setValue(cityId);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_CITY_UPGRADE.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
