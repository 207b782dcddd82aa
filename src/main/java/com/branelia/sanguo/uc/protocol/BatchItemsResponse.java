/*
 * Decodes a team-list reply into TeamInfo objects, copying only the position id, attacker id and
 * defender id of each message. getBlocks returns the list.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.TeamInfo;
import com.branelia.sanguo.uc.message.TeamInfoListMessage;
import com.branelia.sanguo.uc.message.TeamInfoMessage;

import java.util.ArrayList;
import java.util.List;

import io.protostuff.ProtobufIOUtil;

/**
 * The teams (blocks) asked for. Their positions and users are filled in later.
 */
public final class BatchItemsResponse extends BaseResponse {

	/**
	 * Created with the object, so getBlocks never returns null. parseBody appends to it, so a
	 * second parse would add its teams after the first ones.
	 */
	private List blocks = new ArrayList();

	@Override
	protected final void parseBody(byte[] body) {
		TeamInfoListMessage resp = new TeamInfoListMessage();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		for (TeamInfoMessage msg : resp.getTeams()) {
			TeamInfo team = new TeamInfo();
			team.setPositionId(msg.getPositionId().longValue());
			team.setAttackerId(msg.getAttackerId().intValue());
			team.setDefenderId(msg.getDefenderId().intValue());
			blocks.add(team);
		}
	}

	public final List getBlocks() {
		return blocks;
	}
}
