/*
 * Collects rewards as RewardItem objects, either added one at a time or built from a reply's
 * triples.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.message.ReturnInfoProto;
import com.branelia.sanguo.uc.message.TripleValue;
import com.branelia.sanguo.uc.protocol.RewardItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The rewards of a reply or of a training level, one RewardItem (type, item id, amount) each.
 */
public final class TrainingRewardList {
	private List items = new ArrayList();

	public static TrainingRewardList fromMessage(ReturnInfoProto msg) {
		TrainingRewardList list = new TrainingRewardList();
		for (TripleValue t : msg.getItems()) {
			// Each triple maps in order to type, item id and amount. A message with no triples
			// gives an empty list.
			list.add(t.getFirst().intValue(), t.getSecond().intValue(), t.getThird().intValue());
		}
		return list;
	}

	public void add(int type, int itemId, int amount) {
		// Each setter call on RewardItem returns the item, so the chain ends with the filled item
		// that is added.
		items.add(new RewardItem().setType(type).setId(itemId).setCount(amount));
	}

	public List getItems() {
		return items;
	}
}
