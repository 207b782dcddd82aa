package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * One gem: its id, attribute, kind, values, quality, bonus, slot, level and growth.
 */
public final class GemMessage implements com.c.a.o, com.c.a.v, Externalizable {

	static final GemMessage INSTANCE = new GemMessage();

	private Integer id;
	private Integer attrId;
	private Integer kind;
	private Integer baseValue;
	private Integer quality;
	private Integer maxValue;
	private Integer bonusId;
	private Integer slot;
	private Integer level;
	private Integer growth;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return GemMessage.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		GemMessage message = (GemMessage) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.id = l.g();
				break;
			case 20:
				message.attrId = l.g();
				break;
			case 30:
				message.kind = l.g();
				break;
			case 40:
				message.baseValue = l.g();
				break;
			case 50:
				message.quality = l.g();
				break;
			case 60:
				message.maxValue = l.g();
				break;
			case 70:
				message.bonusId = l.g();
				break;
			case 80:
				message.slot = l.g();
				break;
			case 90:
				message.level = l.g();
				break;
			case 100:
				message.growth = l.g();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		GemMessage message = (GemMessage) o;
		if (message.id != null)
			p.c(10, message.id, false);
		if (message.attrId != null)
			p.c(20, message.attrId, false);
		if (message.kind != null)
			p.c(30, message.kind, false);
		if (message.baseValue != null)
			p.c(40, message.baseValue, false);
		if (message.quality != null)
			p.c(50, message.quality, false);
		if (message.maxValue != null)
			p.c(60, message.maxValue, false);
		if (message.bonusId != null)
			p.c(70, message.bonusId, false);
		if (message.slot != null)
			p.c(80, message.slot, false);
		if (message.level != null)
			p.c(90, message.level, false);
		if (message.growth != null)
			p.c(100, message.growth, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new GemMessage();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Integer getId() {
		return id == null ? Integer.valueOf(0) : id;
	}

	public final GemMessage setId(Integer id) {
		this.id = id;
		return this;
	}

	public final Integer getAttrId() {
		return attrId == null ? Integer.valueOf(0) : attrId;
	}

	public final GemMessage setAttrId(Integer attrId) {
		this.attrId = attrId;
		return this;
	}

	public final Integer getKind() {
		return kind == null ? Integer.valueOf(0) : kind;
	}

	public final GemMessage setKind(Integer kind) {
		this.kind = kind;
		return this;
	}

	public final Integer getBaseValue() {
		return baseValue == null ? Integer.valueOf(0) : baseValue;
	}

	public final GemMessage setBaseValue(Integer baseValue) {
		this.baseValue = baseValue;
		return this;
	}

	public final Integer getQuality() {
		return quality == null ? Integer.valueOf(0) : quality;
	}

	public final GemMessage setQuality(Integer quality) {
		this.quality = quality;
		return this;
	}

	public final Integer getMaxValue() {
		return maxValue == null ? Integer.valueOf(0) : maxValue;
	}

	public final GemMessage setMaxValue(Integer maxValue) {
		this.maxValue = maxValue;
		return this;
	}

	public final Integer getBonusId() {
		return bonusId == null ? Integer.valueOf(0) : bonusId;
	}

	public final GemMessage setBonusId(Integer bonusId) {
		this.bonusId = bonusId;
		return this;
	}

	public final Integer getSlot() {
		return slot == null ? Integer.valueOf(0) : slot;
	}

	public final GemMessage setSlot(Integer slot) {
		this.slot = slot;
		return this;
	}

	public final Integer getLevel() {
		return level == null ? Integer.valueOf(0) : level;
	}

	public final GemMessage setLevel(Integer level) {
		this.level = level;
		return this;
	}

	public final Integer getGrowth() {
		return growth == null ? Integer.valueOf(0) : growth;
	}

	public final GemMessage setGrowth(Integer growth) {
		this.growth = growth;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
