package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.HeroInfo;
import com.branelia.sanguo.uc.battle.TrainingRewardList;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.BattleInfo;
import com.branelia.sanguo.uc.message.MsgRspDungeonClear;
import com.branelia.sanguo.uc.message.PlayerProto;
import com.branelia.sanguo.uc.cache.SessionManager;

import java.util.List;

import io.protostuff.ProtobufIOUtil;

public final class DungeonListResponse extends BaseResponse {

	private TrainingRewardList rewards;
	private PlayerProto owner;
	private BattleInfo detail;
	private List heroes;

	public final TrainingRewardList getRewards() {
		return rewards;
	}

	@Override
	public final void parseBody(byte[] body) throws GameException {
		MsgRspDungeonClear resp = new MsgRspDungeonClear();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		detail = resp.getDetail();
		// heroes stays null when the reply has no heroes. Only then is the hero cache left
		// unchanged.
		if (resp.hasHeroes()) {
			heroes = HeroInfo.fromMessages(resp.getHeroes());
			SessionManager.cityList.updateList(heroes);
		}
		rewards = TrainingRewardList.fromMessage(resp.getReturnInfo());
		owner = resp.getPlayer();
		// Must run after rewards is parsed, because the map cache applies that parsed reward list.
		SessionManager.mapInfo.apply(rewards);
	}

	public final BattleInfo getDetail() {
		return detail;
	}

	public final PlayerProto getOwner() {
		return owner;
	}

}
