package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Four optional numbers, each written only when non-null and read back under the same number (10,
 * 20, 30, 40).
 */
public final class ItemInfo implements com.c.a.o, com.c.a.v, Externalizable {

	static final ItemInfo INSTANCE = new ItemInfo();

	private Integer itemId;
	private Integer count;
	private Integer level;
	private Integer quality;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return ItemInfo.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		ItemInfo message = (ItemInfo) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.itemId = l.g();
				break;
			// count is read with l.e() and written with p.b(...), unlike the other fields here.
			// Change the read and the write for 20 together.
			case 20:
				message.count = l.e();
				break;
			case 30:
				message.level = l.g();
				break;
			case 40:
				message.quality = l.g();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		ItemInfo message = (ItemInfo) o;
		if (message.itemId != null)
			p.c(10, message.itemId, false);
		if (message.count != null)
			p.b(20, message.count.intValue(), false);
		if (message.level != null)
			p.c(30, message.level, false);
		if (message.quality != null)
			p.c(40, message.quality, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new ItemInfo();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Integer getItemId() {
		return itemId == null ? Integer.valueOf(0) : itemId;
	}

	/**
	 * Absent fields read as 0, so a caller cannot tell a missing count from a count of 0.
	 */
	public final Integer getCount() {
		return count == null ? Integer.valueOf(0) : count;
	}

	public final Integer getLevel() {
		return level == null ? Integer.valueOf(0) : level;
	}

	public final Integer getQuality() {
		return quality == null ? Integer.valueOf(0) : quality;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
