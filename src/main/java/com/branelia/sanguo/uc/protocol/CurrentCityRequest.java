/*
 * Sends the current-city opcode with an AmountRequest whose amount field holds the city id and
 * whose rate field holds the type. DownloadPackRequest reuses the same payload type.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.AmountRequest;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class CurrentCityRequest extends BaseRequest {
	private AmountRequest request;

	public CurrentCityRequest(int cityId, int type) {
		request = new AmountRequest().setAmount(cityId).setRate(type);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_CURRENT_CITY.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
