package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * One of the player's tasks: its quest template, progress, and whether it is active and done.
 */
public final class TaskMessage implements com.c.a.o, com.c.a.v, Externalizable {

	static final TaskMessage INSTANCE = new TaskMessage();

	private Integer templateId;
	private Integer progress;
	private Boolean active;
	private Boolean done;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return TaskMessage.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		TaskMessage message = (TaskMessage) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.templateId = l.g();
				break;
			case 20:
				message.progress = l.g();
				break;
			case 30:
				message.active = l.f();
				break;
			case 40:
				message.done = l.f();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		TaskMessage message = (TaskMessage) o;
		if (message.templateId != null)
			p.c(10, message.templateId, false);
		if (message.progress != null)
			p.c(20, message.progress, false);
		if (message.active != null)
			p.a(30, message.active.booleanValue(), false);
		if (message.done != null)
			p.a(40, message.done.booleanValue(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new TaskMessage();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Integer getTemplateId() {
		return templateId == null ? Integer.valueOf(0) : templateId;
	}

	public final TaskMessage setTemplateId(Integer templateId) {
		this.templateId = templateId;
		return this;
	}

	public final Integer getProgress() {
		return progress == null ? Integer.valueOf(0) : progress;
	}

	public final TaskMessage setProgress(Integer progress) {
		this.progress = progress;
		return this;
	}

	public final Boolean isActive() {
		return active == null ? Boolean.FALSE : active;
	}

	public final TaskMessage setActive(Boolean active) {
		this.active = active;
		return this;
	}

	public final Boolean isDone() {
		return done == null ? Boolean.FALSE : done;
	}

	public final TaskMessage setDone(Boolean done) {
		this.done = done;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
