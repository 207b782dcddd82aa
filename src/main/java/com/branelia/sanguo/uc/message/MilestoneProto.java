package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * A subsystem or one of its steps: id, whether it is done, and its own steps.
 */
public final class MilestoneProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final MilestoneProto INSTANCE = new MilestoneProto();

	private Integer id;
	private Boolean done;
	private List<MilestoneProto> milestones;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return MilestoneProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		MilestoneProto message = (MilestoneProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.id = l.g();
				break;
			case 20:
				message.done = l.f();
				break;
			case 30:
				if (message.milestones == null)
					message.milestones = new ArrayList<MilestoneProto>();
				message.milestones.add((MilestoneProto) l.a((Object) null, MilestoneProto.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		MilestoneProto message = (MilestoneProto) o;
		if (message.id != null)
			p.c(10, message.id, false);
		if (message.done != null)
			p.a(20, message.done.booleanValue(), false);
		if (message.milestones != null)
			for (MilestoneProto item : message.milestones)
				if (item != null)
					p.a(30, item, MilestoneProto.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new MilestoneProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Integer getId() {
		return id == null ? Integer.valueOf(0) : id;
	}

	public final MilestoneProto setId(Integer id) {
		this.id = id;
		return this;
	}

	public final Boolean isDone() {
		return done == null ? Boolean.FALSE : done;
	}

	public final MilestoneProto setDone(Boolean done) {
		this.done = done;
		return this;
	}

	public final List<MilestoneProto> getMilestones() {
		return milestones == null ? new ArrayList<MilestoneProto>() : milestones;
	}

	public final MilestoneProto setMilestones(List<MilestoneProto> milestones) {
		this.milestones = milestones;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
