/*
 * Decodes the ranking reply as an IntListRecord and turns its items into RankEntry objects through
 * SettingsResponse.toRankings, which keeps their order.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntListRecord;

import java.util.List;

import io.protostuff.ProtobufIOUtil;

/**
 * The user ids of the ranking under 100, in rank order.
 */
public final class RankingResponse extends BaseResponse {

	private List ranking;

	@Override
	protected final void parseBody(byte[] body) {
		IntListRecord resp = new IntListRecord();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		ranking = SettingsResponse.toRankings(resp.getItems());
	}

	/**
	 * Null before parseBody runs.
	 */
	public final List getRanking() {
		return ranking;
	}
}
