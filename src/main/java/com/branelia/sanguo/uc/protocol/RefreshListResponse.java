/*
 * Decodes the refresh list reply as an IntListRecord and wraps each user id in an AllianceMember
 * with only its user id set.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.AllianceMember;
import com.branelia.sanguo.uc.message.IntListRecord;

import java.util.ArrayList;
import java.util.List;

import io.protostuff.ProtobufIOUtil;

/**
 * The user ids of the alliance members under 100.
 */
public final class RefreshListResponse extends BaseResponse {

	/**
	 * Starts empty and is never reset, so each parseBody call appends to the members already held.
	 */
	private List alliances = new ArrayList();

	@Override
	protected final void parseBody(byte[] body) {
		IntListRecord resp = new IntListRecord();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		// Members keep the order of the decoded items, so ids [4, 9] give the member for 4 first.
		for (Integer userId : resp.getItems()) {
			AllianceMember member = new AllianceMember();
			member.setUserId(userId.intValue());
			alliances.add(member);
		}
	}

	public final List getAlliances() {
		return alliances;
	}
}
