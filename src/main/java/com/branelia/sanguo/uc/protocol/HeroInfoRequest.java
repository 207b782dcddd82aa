/*
 * Asks for one hero's information by sending heroId alone as a SingleIntPayload. getOpcode gives
 * the message number cast to short, and writeTo writes it.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.SingleIntPayload;

import java.io.OutputStream;

public final class HeroInfoRequest extends BaseRequest {
	private SingleIntPayload request;

	public HeroInfoRequest(int heroId) {
		request = new SingleIntPayload().setValue(heroId);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_HERO_INFO.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
