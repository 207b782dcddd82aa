/*
 * Sends the download-pack opcode with an AmountRequest whose amount field holds the type and whose
 * rate field holds the mask. The payload is built once in the constructor.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.AmountRequest;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class DownloadPackRequest extends BaseRequest {
	private AmountRequest request;

	public DownloadPackRequest(int type, int mask) {
		request = new AmountRequest().setAmount(type).setRate(mask);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_DOWNLOAD_PACK.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
