package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The task whose reward is claimed, with an id and a type.
 */
public final class MsgReqTaskReward implements com.c.a.o, com.c.a.v, Externalizable {

	static final MsgReqTaskReward INSTANCE = new MsgReqTaskReward();

	private TaskMessage task;
	private Long id;
	private Integer type;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return MsgReqTaskReward.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		MsgReqTaskReward message = (MsgReqTaskReward) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.task = (TaskMessage) l.a(message.task, TaskMessage.getInstance());
				break;
			case 20:
				message.id = l.c();
				break;
			case 30:
				message.type = l.g();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		MsgReqTaskReward message = (MsgReqTaskReward) o;
		if (message.task != null)
			p.a(10, message.task, TaskMessage.getInstance(), false);
		if (message.id != null)
			p.b(20, message.id.longValue(), false);
		if (message.type != null)
			p.c(30, message.type, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new MsgReqTaskReward();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final MsgReqTaskReward setTask(TaskMessage task) {
		this.task = task;
		return this;
	}

	public final MsgReqTaskReward setId(Long id) {
		this.id = id;
		return this;
	}

	public final MsgReqTaskReward setType(Integer type) {
		this.type = type;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
