package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * One change of the task section: where it goes (pair) and the data.
 */
public final class TaskEntryProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final TaskEntryProto INSTANCE = new TaskEntryProto();

	private ResultIndex pair;
	private TaskMessage data;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return TaskEntryProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		TaskEntryProto message = (TaskEntryProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.pair = (ResultIndex) l.a(message.pair, ResultIndex.getInstance());
				break;
			case 20:
				message.data = (TaskMessage) l.a(message.data, TaskMessage.getInstance());
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		TaskEntryProto message = (TaskEntryProto) o;
		if (message.pair != null)
			p.a(10, message.pair, ResultIndex.getInstance(), false);
		if (message.data != null)
			p.a(20, message.data, TaskMessage.getInstance(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new TaskEntryProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final ResultIndex getPair() {
		return pair == null ? new ResultIndex() : pair;
	}

	public final TaskEntryProto setPair(ResultIndex pair) {
		this.pair = pair;
		return this;
	}

	public final TaskMessage getData() {
		return data == null ? new TaskMessage() : data;
	}

	public final TaskEntryProto setData(TaskMessage data) {
		this.data = data;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
