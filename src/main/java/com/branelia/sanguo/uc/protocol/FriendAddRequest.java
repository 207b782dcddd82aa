/*
 * Sends a friend-add request in an IntStrMixPayload, with type as the first id, the name string,
 * and flag as the second id. writeTo writes that payload through writeMessage.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntStrMixPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class FriendAddRequest extends BaseRequest {
	private IntStrMixPayload request;

	public FriendAddRequest(int type, String name, int flag) {
		request = new IntStrMixPayload().setFirstId(type).setName(name).setSecondId(flag);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_FRIEND_ADD.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
