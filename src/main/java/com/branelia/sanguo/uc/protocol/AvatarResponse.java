package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.AvatarMessage;

public final class AvatarResponse extends BaseResponse {

	private AvatarMessage avatar;

	@Override
	protected final void parseBody(byte[] body) {
		AvatarMessage resp = new AvatarMessage();
		com.c.a.r.a(body, resp, resp);
		avatar = resp;
	}

	public final AvatarMessage getAvatar() {
		return avatar;
	}
}
