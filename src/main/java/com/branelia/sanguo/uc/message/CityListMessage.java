/*
 * Wraps a repeated list of CityMessage under tag 10 for protostuff and Externalizable
 * serialization. mergeFrom appends one new city for each tag-10 occurrence and creates the list
 * lazily. writeTo writes each non-null city in list order, so order survives a round trip while
 * null elements are dropped.
 */
package com.branelia.sanguo.uc.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of cities.
 */
public final class CityListMessage implements
		Message<CityListMessage>, MessageSchema<CityListMessage>, Externalizable {

	static final CityListMessage INSTANCE = new CityListMessage();

	private List<CityMessage> cities;

	public static Schema<CityListMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return CityListMessage.class.getName();
	}

	public final void mergeFrom(Input input, CityListMessage message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// The list exists only once a city has been read, so a stream without tag 10
				// leaves cities null.
				if (message.cities == null)
					message.cities = new ArrayList<CityMessage>();
				// Passing null to mergeObject builds a fresh CityMessage for each occurrence;
				// three tag-10 entries yield a three-element list.
				message.cities.add(input.mergeObject(null, CityMessage.getInstance()));
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, CityListMessage message) throws IOException {
		// Null elements are skipped, so the list [a, null, b] is written as two cities and reads
		// back as [a, b]; the final true marks the field as repeated.
		if (message.cities != null)
			for (CityMessage item : message.cities)
				if (item != null)
					output.writeObject(10, item, CityMessage.getInstance(), true);
	}

	public final boolean isInitialized(CityListMessage message) {
		return true;
	}

	public final CityListMessage newMessage() {
		return new CityListMessage();
	}

	public final Schema<CityListMessage> cachedSchema() {
		return INSTANCE;
	}

	public final List<CityMessage> getCities() {
		// An unset list yields a new empty list that is not stored, so adding to it leaves this
		// message unchanged; use setCities instead.
		return cities == null ? new ArrayList<CityMessage>() : cities;
	}

	public final CityListMessage setCities(List<CityMessage> cities) {
		this.cities = cities;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
