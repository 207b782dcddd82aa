/*
 * Builds the dungeon-clear request from an id and an optional troop list, written under the
 * dungeon-clear opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.TroopInfo;
import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.MsgReqDungeonClear;

import java.io.OutputStream;
import java.util.List;

public final class DungeonClearRequest extends BaseRequest {
	private MsgReqDungeonClear request;

	public DungeonClearRequest(int cid, List troops) {
		request = new MsgReqDungeonClear();
		request.setId(cid);
		// Troops are set only when the list is non-null and non-empty; otherwise the field stays
		// unset.
		if (troops != null && !troops.isEmpty()) {
			request.setTroops(TroopInfo.toMessage(troops));
		}
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_DUNGEON_CLEAR.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}

}
