/*
 * Holds a list of TeamProto entries, each encoded as a nested message repeated under tag 10, with
 * the class acting as its own protostuff schema. mergeFrom appends one element per occurrence of
 * the tag, and writeTo writes each non-null element in order, so list order survives a round trip.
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
 * The teams of one side of a battle, under 10.
 */
public final class TeamListProto implements
		Message<TeamListProto>, MessageSchema<TeamListProto>, Externalizable {

	static final TeamListProto INSTANCE = new TeamListProto();

	private List<TeamProto> teams;

	public static Schema<TeamListProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return TeamListProto.class.getName();
	}

	public final void mergeFrom(Input input, TeamListProto message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// The list is created only when the first element arrives, so a message with no
				// teams keeps teams null and hasTeams returns false.
				if (message.teams == null)
					message.teams = new ArrayList<TeamProto>();
				message.teams.add(input.mergeObject(null, TeamProto.getInstance()));
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, TeamListProto message) throws IOException {
		// Null entries are skipped, so a list [a, null, b] is read back as [a, b].
		if (message.teams != null)
			for (TeamProto item : message.teams)
				if (item != null)
					output.writeObject(10, item, TeamProto.getInstance(), true);
	}

	public final boolean isInitialized(TeamListProto message) {
		return true;
	}

	public final TeamListProto newMessage() {
		return new TeamListProto();
	}

	public final Schema<TeamListProto> cachedSchema() {
		return INSTANCE;
	}

	public final boolean hasTeams() {
		return teams != null;
	}

	public final List<TeamProto> getTeams() {
		// When unset, a fresh empty list is returned and not stored, so adding to it does not
		// change the message; attach a list with setTeams instead.
		return teams == null ? new ArrayList<TeamProto>() : teams;
	}

	public final TeamListProto setTeams(List<TeamProto> teams) {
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
