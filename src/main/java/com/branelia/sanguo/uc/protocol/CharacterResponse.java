/*
 * Decodes an IntListRecord reply into a new AllianceInfo. Its attackers are taken from the
 * record's items and its defenders from the record's entries.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.AllianceInfo;
import com.branelia.sanguo.uc.message.IntListRecord;

import io.protostuff.ProtobufIOUtil;

/**
 * The alliance's attacking user ids under 100 and its defending ones under 120.
 */
public final class CharacterResponse extends BaseResponse {

	/**
	 * Null until parseBody runs; each parse replaces it with a new AllianceInfo.
	 */
	private AllianceInfo allianceInfo;

	@Override
	protected final void parseBody(byte[] body) {
		IntListRecord resp = new IntListRecord();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		allianceInfo = new AllianceInfo();
		allianceInfo.setAttackers(resp.getItems());
		allianceInfo.setDefenders(resp.getEntries());
	}

	public final AllianceInfo getAllianceInfo() {
		return allianceInfo;
	}
}
