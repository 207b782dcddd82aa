package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of cities.
 */
public final class CityListMessage implements com.c.a.o, com.c.a.v, Externalizable {

	static final CityListMessage INSTANCE = new CityListMessage();

	private List<CityMessage> cities;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return CityListMessage.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		CityListMessage message = (CityListMessage) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				if (message.cities == null)
					message.cities = new ArrayList<CityMessage>();
				message.cities.add((CityMessage) l.a((Object) null, CityMessage.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		CityListMessage message = (CityListMessage) o;
		if (message.cities != null)
			for (CityMessage item : message.cities)
				if (item != null)
					p.a(10, item, CityMessage.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new CityListMessage();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final List<CityMessage> getCities() {
		return cities == null ? new ArrayList<CityMessage>() : cities;
	}

	public final CityListMessage setCities(List<CityMessage> cities) {
		this.cities = cities;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
