package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * Ints, longs and two int lists, for requests that carry lists beside their ids. Every field is nullable; null means absent.
 */
public final class IntLongListsPayload implements com.c.a.o, com.c.a.v, Externalizable {

	static final IntLongListsPayload INSTANCE = new IntLongListsPayload();

	private Integer firstId;
	private Long firstLong;
	private Long secondLong;
	private Long thirdLong;
	private Integer secondId;
	private Integer thirdId;
	private Integer fourthId;
	private Integer fifthId;
	private List<Integer> idList;
	private List<Integer> valueList;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return IntLongListsPayload.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		IntLongListsPayload message = (IntLongListsPayload) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.firstId = l.g();
				break;
			case 20:
				message.firstLong = l.c();
				break;
			case 30:
				message.secondLong = l.c();
				break;
			case 40:
				message.thirdLong = l.c();
				break;
			case 50:
				message.secondId = l.g();
				break;
			case 60:
				message.thirdId = l.g();
				break;
			case 70:
				message.fourthId = l.g();
				break;
			case 80:
				message.fifthId = l.g();
				break;
			case 90:
				if (message.idList == null)
					message.idList = new ArrayList<Integer>();
				message.idList.add(l.g());
				break;
			case 100:
				if (message.valueList == null)
					message.valueList = new ArrayList<Integer>();
				message.valueList.add(l.g());
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		IntLongListsPayload message = (IntLongListsPayload) o;
		if (message.firstId != null)
			p.c(10, message.firstId, false);
		if (message.firstLong != null)
			p.b(20, message.firstLong.longValue(), false);
		if (message.secondLong != null)
			p.b(30, message.secondLong.longValue(), false);
		if (message.thirdLong != null)
			p.b(40, message.thirdLong.longValue(), false);
		if (message.secondId != null)
			p.c(50, message.secondId, false);
		if (message.thirdId != null)
			p.c(60, message.thirdId, false);
		if (message.fourthId != null)
			p.c(70, message.fourthId, false);
		if (message.fifthId != null)
			p.c(80, message.fifthId, false);
		if (message.idList != null)
			for (Integer item : message.idList)
				if (item != null)
					p.c(90, item, true);
		if (message.valueList != null)
			for (Integer item : message.valueList)
				if (item != null)
					p.c(100, item, true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new IntLongListsPayload();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final IntLongListsPayload setFirstId(Integer firstId) {
		this.firstId = firstId;
		return this;
	}

	public final IntLongListsPayload setFirstLong(Long firstLong) {
		this.firstLong = firstLong;
		return this;
	}

	public final IntLongListsPayload setSecondLong(Long secondLong) {
		this.secondLong = secondLong;
		return this;
	}

	public final IntLongListsPayload setThirdLong(Long thirdLong) {
		this.thirdLong = thirdLong;
		return this;
	}

	public final IntLongListsPayload setSecondId(Integer secondId) {
		this.secondId = secondId;
		return this;
	}

	public final IntLongListsPayload setThirdId(Integer thirdId) {
		this.thirdId = thirdId;
		return this;
	}

	public final IntLongListsPayload setFourthId(Integer fourthId) {
		this.fourthId = fourthId;
		return this;
	}

	public final IntLongListsPayload setFifthId(Integer fifthId) {
		this.fifthId = fifthId;
		return this;
	}

	public final IntLongListsPayload setIdList(List<Integer> idList) {
		this.idList = idList;
		return this;
	}

	public final IntLongListsPayload setValueList(List<Integer> valueList) {
		this.valueList = valueList;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
