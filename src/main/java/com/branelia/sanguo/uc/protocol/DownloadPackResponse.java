/*
 * Decodes a UserDataProto into a UserData in two steps. GameStateMapper.fillResponse fills a new
 * UserData and returns it, then fillOptions adds the options section into that same object.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.UserData;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.UserDataProto;

import io.protostuff.ProtobufIOUtil;

public final class DownloadPackResponse extends BaseResponse {

	private UserData userData;

	@Override
	protected final void parseBody(byte[] body) throws GameException {
		UserDataProto resp = new UserDataProto();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		// fillResponse must run first, because fillOptions writes into the object it returns; when
		// hasOptions is false, fillOptions receives null. A GameException from either step leaves
		// parseBody uncaught.
		userData = GameStateMapper.fillResponse(resp, new UserData());
		// the fief options come in their own section
		GameStateMapper.fillOptions(resp.hasOptions() ? resp.getOptions() : null, userData);
	}

	public final UserData getUserData() {
		return userData;
	}
}
