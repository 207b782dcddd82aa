/*
 * Builds an alliance search request from a nested AllianceQueryMessage under field 10 and the page
 * start and size as ints under fields 20 and 30. It is filled through chained setters and has no
 * getters. writeTo sends only the parts that are set and mergeFrom reads them back, with Java
 * serialization sent through GraphIOUtil.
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

/**
 * An alliance query with the page of results asked for.
 */
public final class MsgReqAlliance implements
		Message<MsgReqAlliance>, MessageSchema<MsgReqAlliance>, Externalizable {

	static final MsgReqAlliance INSTANCE = new MsgReqAlliance();

	private AllianceQueryMessage query;
	private Integer start;
	private Integer size;

	public static Schema<MsgReqAlliance> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return MsgReqAlliance.class.getName();
	}

	public final void mergeFrom(Input input, MsgReqAlliance message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// Passing the current query to mergeObject means a repeated field 10 merges into
				// the query already read.
				message.query = input.mergeObject(message.query, AllianceQueryMessage.getInstance());
				break;
			case 20:
				message.start = input.readInt32();
				break;
			case 30:
				message.size = input.readInt32();
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	/**
	 * Leaving start or size null leaves that field out entirely, which on the wire is not the same
	 * as sending 0.
	 */
	public final void writeTo(Output output, MsgReqAlliance message) throws IOException {
		if (message.query != null)
			output.writeObject(10, message.query, AllianceQueryMessage.getInstance(), false);
		if (message.start != null)
			output.writeInt32(20, message.start, false);
		if (message.size != null)
			output.writeInt32(30, message.size, false);
	}

	public final boolean isInitialized(MsgReqAlliance message) {
		return true;
	}

	public final MsgReqAlliance newMessage() {
		return new MsgReqAlliance();
	}

	public final Schema<MsgReqAlliance> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * Stores the query reference as given, so changes to it before writeTo are what gets sent.
	 */
	public final MsgReqAlliance setQuery(AllianceQueryMessage query) {
		this.query = query;
		return this;
	}

	/**
	 * No range check is made: zero or negative values are written as given.
	 */
	public final MsgReqAlliance setStart(Integer start) {
		this.start = start;
		return this;
	}

	public final MsgReqAlliance setSize(Integer size) {
		this.size = size;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
