/*
 * Sends the battle opcode with a MsgReqEquipmentForge payload. Its hero id, equipment id and
 * senior fields come from id, targetId and flag.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.MsgReqEquipmentForge;

import java.io.OutputStream;

public final class BattleRequest extends BaseRequest {
	private MsgReqEquipmentForge request;

	public BattleRequest(long id, long targetId, boolean flag) {
		// The payload is built once here, and the class has no setter, so the arguments cannot
		// change afterwards.
		request = new MsgReqEquipmentForge().setHeroId(id).setEquipmentId(targetId).setSenior(flag);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_BATTLE.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
