/*
 * Builds the dungeon-attack request from dungeon id, difficulty, optional troops and an auto-buy
 * flag, written under the dungeon-attack opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.TroopInfo;
import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.MsgReqDungeonAttack;

import java.io.OutputStream;
import java.util.List;

public final class DungeonAttackRequest extends BaseRequest {
	private MsgReqDungeonAttack request;

	public DungeonAttackRequest(int did, int difficulty, List troops,
			boolean autoBuyTroop) {
		request = new MsgReqDungeonAttack();
		// The flag goes out as an int: true becomes 1, false becomes 0.
		request.setDungeonId(did).setDifficulty(difficulty).setAutoBuy((autoBuyTroop ? 1 : 0));
		// A null or empty troop list leaves the troops field unset.
		if (troops != null && !troops.isEmpty()) {
			request.setTroops(TroopInfo.toMessage(troops));
		}
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_DUNGEON_ATTACK.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}

}
