/*
 * Sends the formation opcode with an IntListPayload holding the type as first id and the given ids
 * as its value list. The other id fields are not set here.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntListPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;
import java.util.List;

public final class FormationRequest extends BaseRequest {
	private IntListPayload request;

	public FormationRequest(int type, List ids) {
		request = new IntListPayload().setFirstId(type).setValueList(ids);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_FORMATION.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
