/*
 * Decodes the settings reply as one IntListRecord. Its items list feeds rankings and its entries
 * list feeds friendRankings, both through toRankings.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.RankEntry;
import com.branelia.sanguo.uc.message.IntListRecord;

import java.util.ArrayList;
import java.util.List;

import io.protostuff.ProtobufIOUtil;

/**
 * The user ids of the ranking under 100 and of the friend ranking under 120, in rank order.
 */
public final class SettingsResponse extends BaseResponse {

	private List rankings;
	private List friendRankings;

	@Override
	protected final void parseBody(byte[] body) {
		IntListRecord resp = new IntListRecord();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		rankings = toRankings(resp.getItems());
		friendRankings = toRankings(resp.getEntries());
	}

	/**
	 * Shared with RankingResponse. It builds a new list of RankEntry objects with only the user id
	 * set, in input order, e.g. [7, 3] gives the entry for 7 and then the entry for 3.
	 */
	static List toRankings(List<Integer> userIds) {
		List rankings = new ArrayList();
		for (Integer userId : userIds) {
			RankEntry entry = new RankEntry();
			entry.setUserId(userId.intValue());
			rankings.add(entry);
		}
		return rankings;
	}

	public final List getRankings() {
		return rankings;
	}

	public final List getFriendRankings() {
		return friendRankings;
	}
}
