package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * The task section of the user data.
 */
public final class TaskListProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final TaskListProto INSTANCE = new TaskListProto();

	private List<TaskEntryProto> items;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return TaskListProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		TaskListProto message = (TaskListProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				if (message.items == null)
					message.items = new ArrayList<TaskEntryProto>();
				message.items.add((TaskEntryProto) l.a((Object) null, TaskEntryProto.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		TaskListProto message = (TaskListProto) o;
		if (message.items != null)
			for (TaskEntryProto item : message.items)
				if (item != null)
					p.a(10, item, TaskEntryProto.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new TaskListProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final List<TaskEntryProto> getItems() {
		return items == null ? new ArrayList<TaskEntryProto>() : items;
	}

	public final TaskListProto setItems(List<TaskEntryProto> items) {
		this.items = items;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
