/*
 * Holds a mutable list of reward items. setItems keeps the caller's list itself, not a copy.
 */
package com.branelia.sanguo.uc.protocol;

import java.util.ArrayList;
import java.util.List;

/**
 * The RewardItem entries of one reward.
 */
public final class RewardList {

	private List items = new ArrayList();

	public final List getItems() {
		return items;
	}

	public final void setItems(List items) {
		this.items = items;
	}
}
