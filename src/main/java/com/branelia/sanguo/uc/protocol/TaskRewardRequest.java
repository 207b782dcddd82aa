/*
 * Task reward request: the constructor chains the task message, id and type into one
 * MsgReqTaskReward, and writeTo serializes that message as the body under the task-reward opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.MsgReqTaskReward;
import com.branelia.sanguo.uc.message.TaskMessage;

import java.io.OutputStream;

public final class TaskRewardRequest extends BaseRequest {
	private MsgReqTaskReward request;

	public TaskRewardRequest(TaskMessage task, long id, int type) {
		request = new MsgReqTaskReward().setTask(task).setId(id).setType(type);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_TASK_REWARD.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
