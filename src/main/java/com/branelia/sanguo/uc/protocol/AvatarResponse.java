/*
 * Decodes the reply body into a new AvatarMessage and keeps that message, which stays null until
 * read runs.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.AvatarMessage;

import io.protostuff.ProtobufIOUtil;

public final class AvatarResponse extends BaseResponse {

	private AvatarMessage avatar;

	@Override
	protected final void parseBody(byte[] body) {
		AvatarMessage resp = new AvatarMessage();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		avatar = resp;
	}

	public final AvatarMessage getAvatar() {
		return avatar;
	}
}
