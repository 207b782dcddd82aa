/*
 * Decodes a duel-attack reply and pushes it into the shared session caches. parseBody converts the
 * reward, config and fief parts. It then updates the guild data and the hero list from the player,
 * the fiefs from state and config, and the config manager. The getters return null until parseBody
 * has run.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.ConfigInfo;
import com.branelia.sanguo.uc.battle.FiefInfo;
import com.branelia.sanguo.uc.battle.TrainingRewardList;
import com.branelia.sanguo.uc.config.GameContext;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.MsgRspDuelAttack;
import com.branelia.sanguo.uc.message.PlayerProto;
import com.branelia.sanguo.uc.cache.SessionManager;

import io.protostuff.ProtobufIOUtil;

public final class BattleStartResponse extends BaseResponse {

	private PlayerProto result;
	private TrainingRewardList rewards;
	private ConfigInfo config;
	private FiefInfo state;

	public final PlayerProto getResult() {
		return result;
	}

	@Override
	public final void parseBody(byte[] body) throws GameException {
		MsgRspDuelAttack resp = new MsgRspDuelAttack();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		result = resp.getPlayer();
		rewards = TrainingRewardList.fromMessage(resp.getReturnInfo());
		config = ConfigInfo.fromMessage(resp.getConfig());
		state = FiefInfo.fromMessage(resp.getFiefInfo());
		SessionManager.guildData.update(result);
		SessionManager.cityList.replaceAll(result.getHeroList());
		// config is converted above and passed to the fief update, so that conversion must come
		// first.
		SessionManager.fiefs.update(state, config);
		GameContext.getInstance().getConfigManager().update(config);
	}

	public final TrainingRewardList getRewards() {
		return rewards;
	}
}
