package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * One detail: template id, id, type, level, exp and bonuses (none when absent).
 */
public final class DetailProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final DetailProto INSTANCE = new DetailProto();

	private Integer templateId;
	private Long id;
	private Integer type;
	private Integer level;
	private Integer exp;
	private List<TripleValue> bonuses;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return DetailProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		DetailProto message = (DetailProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.templateId = l.g();
				break;
			case 20:
				message.id = l.c();
				break;
			case 30:
				message.type = l.g();
				break;
			case 40:
				message.level = l.g();
				break;
			case 50:
				message.exp = l.g();
				break;
			case 60:
				if (message.bonuses == null)
					message.bonuses = new ArrayList<TripleValue>();
				message.bonuses.add((TripleValue) l.a((Object) null, TripleValue.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		DetailProto message = (DetailProto) o;
		if (message.templateId != null)
			p.c(10, message.templateId, false);
		if (message.id != null)
			p.b(20, message.id.longValue(), false);
		if (message.type != null)
			p.c(30, message.type, false);
		if (message.level != null)
			p.c(40, message.level, false);
		if (message.exp != null)
			p.c(50, message.exp, false);
		if (message.bonuses != null)
			for (TripleValue item : message.bonuses)
				if (item != null)
					p.a(60, item, TripleValue.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new DetailProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Integer getTemplateId() {
		return templateId == null ? Integer.valueOf(0) : templateId;
	}

	public final DetailProto setTemplateId(Integer templateId) {
		this.templateId = templateId;
		return this;
	}

	public final Long getId() {
		return id == null ? Long.valueOf(0L) : id;
	}

	public final DetailProto setId(Long id) {
		this.id = id;
		return this;
	}

	public final Integer getType() {
		return type == null ? Integer.valueOf(0) : type;
	}

	public final DetailProto setType(Integer type) {
		this.type = type;
		return this;
	}

	public final Integer getLevel() {
		return level == null ? Integer.valueOf(0) : level;
	}

	public final DetailProto setLevel(Integer level) {
		this.level = level;
		return this;
	}

	public final Integer getExp() {
		return exp == null ? Integer.valueOf(0) : exp;
	}

	public final DetailProto setExp(Integer exp) {
		this.exp = exp;
		return this;
	}

	public final List<TripleValue> getBonuses() {
		return bonuses == null ? new ArrayList<TripleValue>() : bonuses;
	}

	public final boolean hasBonuses() {
		return bonuses != null;
	}

	public final DetailProto setBonuses(List<TripleValue> bonuses) {
		this.bonuses = bonuses;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
