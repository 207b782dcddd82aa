package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntLongListsPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class UpgradeRequest extends BaseRequest {
	private IntLongListsPayload request;

	public UpgradeRequest(long id, long targetId, long value) {
		request = new IntLongListsPayload().setFirstLong(id).setSecondLong(targetId)
				.setThirdLong(value);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_UPGRADE.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
