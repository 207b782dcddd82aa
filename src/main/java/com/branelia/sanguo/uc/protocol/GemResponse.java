/*
 * Decodes a gem reply by merging the body into a GemMessage and copying its fields into a new
 * GemInfo. getGem returns null until parseBody runs.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.GemInfo;
import com.branelia.sanguo.uc.message.GemMessage;

import io.protostuff.ProtobufIOUtil;

public final class GemResponse extends BaseResponse {

	private GemInfo gem;

	@Override
	protected final void parseBody(byte[] body) {
		GemMessage resp = new GemMessage();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		// Each field is narrowed to the width GemInfo takes: attr and bonus ids to short; kind,
		// quality, slot and level to byte. A byte cast keeps only the low 8 bits, so 300 becomes
		// 44.
		gem = new GemInfo();
		gem.setId(resp.getId().intValue());
		gem.setAttrId(resp.getAttrId().shortValue());
		gem.setKind(resp.getKind().byteValue());
		gem.setBaseValue(resp.getBaseValue().intValue());
		gem.setQuality(resp.getQuality().byteValue());
		gem.setMaxValue(resp.getMaxValue().intValue());
		gem.setBonusId(resp.getBonusId().shortValue());
		gem.setSlot(resp.getSlot().byteValue());
		gem.setLevel(resp.getLevel().byteValue());
		gem.setGrowth(resp.getGrowth().intValue());
	}

	public final GemInfo getGem() {
		return gem;
	}
}
