package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.MsgReqEquipmentItemInsert;

import java.io.OutputStream;

public final class TroopMoveRequest extends BaseRequest {
	private MsgReqEquipmentItemInsert request;

	public TroopMoveRequest(long id, long targetId, int type) {
		request = new MsgReqEquipmentItemInsert().setEquipmentId(id).setItemId(targetId)
				.setLevelUpId(type);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_TROOP_MOVE.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
