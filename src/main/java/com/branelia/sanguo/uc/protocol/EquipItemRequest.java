/*
 * Sends the equip-item opcode with an IntLongListsPayload of five ids: item id, slot, the
 * RankPage's start index, its page size, and type.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntLongListsPayload;
import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.model.RankPage;

import java.io.OutputStream;

public final class EquipItemRequest extends BaseRequest {
	private IntLongListsPayload request;

	public EquipItemRequest(int itemId, int slot, RankPage player, int type) {
		// player must be non-null. Its page size is narrowed with an int cast, so only values
		// within int range are sent unchanged.
		request = new IntLongListsPayload().setFirstId(itemId).setSecondId(slot)
				.setThirdId(player.getStartIndex()).setFourthId((int) player.getPageSize())
				.setFifthId(type);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_EQUIP_ITEM.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
