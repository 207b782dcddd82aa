/*
 * Holds a repeated field of TeamInfoMessage under tag 10 and is its own protostuff schema.
 * mergeFrom appends one new TeamInfoMessage for each tag 10, in the order they are read. writeTo
 * writes each non-null team back under the same tag. teams stays null until a team is read or
 * setTeams is called. readExternal and writeExternal reuse the schema through protostuff's
 * delimited graph format.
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
 * A list of teams.
 */
public final class TeamInfoListMessage implements
		Message<TeamInfoListMessage>, MessageSchema<TeamInfoListMessage>, Externalizable {

	static final TeamInfoListMessage INSTANCE = new TeamInfoListMessage();

	private List<TeamInfoMessage> teams;

	public static Schema<TeamInfoListMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return TeamInfoListMessage.class.getName();
	}

	public final void mergeFrom(Input input, TeamInfoListMessage message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// Created on the first team only, so a list message with no teams keeps the field
				// null.
				if (message.teams == null)
					message.teams = new ArrayList<TeamInfoMessage>();
				// A new TeamInfoMessage is built for each tag; merging onto a message that already
				// has teams adds to that list instead of clearing it.
				message.teams.add(input.mergeObject(null, TeamInfoMessage.getInstance()));
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, TeamInfoListMessage message) throws IOException {
		// Null teams are skipped, so [t1, null, t2] is sent as two elements and reads back as [t1,
		// t2].
		if (message.teams != null)
			for (TeamInfoMessage item : message.teams)
				if (item != null)
					output.writeObject(10, item, TeamInfoMessage.getInstance(), true);
	}

	public final boolean isInitialized(TeamInfoListMessage message) {
		return true;
	}

	public final TeamInfoListMessage newMessage() {
		return new TeamInfoListMessage();
	}

	public final Schema<TeamInfoListMessage> cachedSchema() {
		return INSTANCE;
	}

	public final List<TeamInfoMessage> getTeams() {
		// The empty list returned when teams is null is not kept, so adding to it changes nothing;
		// pass a list to setTeams instead.
		return teams == null ? new ArrayList<TeamInfoMessage>() : teams;
	}

	public final TeamInfoListMessage setTeams(List<TeamInfoMessage> teams) {
		this.teams = teams;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
