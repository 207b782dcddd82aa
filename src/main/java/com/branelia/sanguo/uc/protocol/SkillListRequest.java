/*
 * Skill-list request: the constructor puts heroId in the timestamp field and type in the count
 * field of a TimedRecord, which writeTo serializes as the body.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.TimedRecord;

import java.io.OutputStream;

public final class SkillListRequest extends BaseRequest {
	private TimedRecord request;

	public SkillListRequest(long heroId, int type) {
		request = new TimedRecord().setTimestamp(heroId).setCount(type);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_SKILL_LIST.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
