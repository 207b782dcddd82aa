/*
 * Skill upgrade request: skillId, level and heroId fill the first id, second id and long value of
 * an IntIntLongPayload, in that order, and writeTo serializes it as the body.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntIntLongPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class SkillUpRequest extends BaseRequest {
	private IntIntLongPayload request;

	public SkillUpRequest(int skillId, int level, long heroId) {
		request = new IntIntLongPayload().setFirstId(skillId).setSecondId(level)
				.setLongValue(heroId);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_SKILL_UP.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
