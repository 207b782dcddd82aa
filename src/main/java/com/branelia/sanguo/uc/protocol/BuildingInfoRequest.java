/*
 * Sends the building-info opcode with the building id as the single value of a SingleIntPayload.
 * The payload is built once and written by writeTo.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.SingleIntPayload;

import java.io.OutputStream;

public final class BuildingInfoRequest extends BaseRequest {
	private SingleIntPayload request;

	public BuildingInfoRequest(int buildingId) {
		// One int is the whole body; other requests reuse this payload type for their own ids.
		request = new SingleIntPayload().setValue(buildingId);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_BUILDING_INFO.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
