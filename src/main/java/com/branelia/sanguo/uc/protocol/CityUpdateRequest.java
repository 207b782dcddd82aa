/*
 * Sends the city-update opcode with an IntListPayload holding the city id, the type, an id list
 * and a boolean flag sent as an int.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntListPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;
import java.util.List;

public final class CityUpdateRequest extends BaseRequest {
	private IntListPayload request;

	public CityUpdateRequest(int cityId, int type, List ids, boolean flag) {
		// The flag is encoded in the third id as 1 for true and 0 for false, so flag=true is sent
		// as thirdId 1.
		request = new IntListPayload().setFirstId(cityId).setSecondId(type).setValueList(ids)
				.setThirdId(flag ? 1 : 0);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_CITY_UPDATE.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
