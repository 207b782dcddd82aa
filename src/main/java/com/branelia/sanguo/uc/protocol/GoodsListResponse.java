/*
 * Decodes a goods-list reply into two lists. HeroEntry.fromProtos builds the heroes, and each
 * HeroStateMessage becomes a HeroState that holds its hero id and equipment slots.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.EquipmentSlot;
import com.branelia.sanguo.uc.battle.HeroEntry;
import com.branelia.sanguo.uc.battle.HeroState;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.GoodsListMessage;
import com.branelia.sanguo.uc.message.HeroStateMessage;

import java.util.ArrayList;
import java.util.List;

import io.protostuff.ProtobufIOUtil;

/**
 * Heroes, and the equipment states that the facade binds to them by hero id.
 */
public final class GoodsListResponse extends BaseResponse {

	/**
	 * Null until parseBody runs, unlike equipments, which starts as an empty list and is appended
	 * to on every parse.
	 */
	private List heroes;
	private List equipments = new ArrayList();

	@Override
	protected final void parseBody(byte[] body) throws GameException {
		GoodsListMessage resp = new GoodsListMessage();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		heroes = HeroEntry.fromProtos(resp.getHeroes());
		// States keep the reply's order, and nothing here ties a state's hero id to an entry in
		// heroes.
		for (HeroStateMessage msg : resp.getEquipments()) {
			HeroState state = new HeroState();
			// The same hero id is read twice: as an int for the state, and as a long passed to
			// EquipmentSlot.fromMessages.
			state.setHeroId(msg.getHeroId().intValue());
			// The slots' equipment belongs to this hero.
			state.setEquipmentSlots(EquipmentSlot.fromMessages(msg.getSlots(), msg.getHeroId().longValue()));
			equipments.add(state);
		}
	}

	public final List getHeroes() {
		return heroes;
	}

	public final List getEquipments() {
		return equipments;
	}
}
