/*
 * A Protostuff message that is also its own schema, holding an optional result (field 10) and rank
 * (field 20). mergeFrom and writeTo do the wire mapping, and Java serialization reuses them
 * through delimited graph IO. Unset fields stay null inside the object, but the getters return
 * defaults.
 */
package com.branelia.sanguo.uc.protocol;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import com.branelia.sanguo.uc.message.MessageSchema;
import com.branelia.sanguo.uc.message.TeamJoinMessage;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The reply to an honor rank query: the result and the rank, each present or not.
 */
public final class ServerResponse implements
		Message<ServerResponse>, MessageSchema<ServerResponse>, Externalizable {

	static final ServerResponse INSTANCE = new ServerResponse();

	private TeamJoinMessage result;
	private Integer rank;

	public static Schema<ServerResponse> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return ServerResponse.class.getName();
	}

	public final void mergeFrom(Input input, ServerResponse message) throws IOException {
		// Reads field numbers until 0, which marks the end of input, and passes any unknown number
		// to handleUnknownField.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.result = input.mergeObject(message.result, TeamJoinMessage.getInstance());
				break;
			case 20:
				message.rank = input.readInt32();
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, ServerResponse message) throws IOException {
		// Null fields are skipped, so an unset field is left out of the output rather than written
		// as a default.
		if (message.result != null)
			output.writeObject(10, message.result, TeamJoinMessage.getInstance(), false);
		if (message.rank != null)
			output.writeInt32(20, message.rank, false);
	}

	public final boolean isInitialized(ServerResponse message) {
		return true;
	}

	public final ServerResponse newMessage() {
		return new ServerResponse();
	}

	public final Schema<ServerResponse> cachedSchema() {
		return INSTANCE;
	}

	public final boolean hasResult() {
		return result != null;
	}

	public final TeamJoinMessage getResult() {
		// Returns a new empty message when unset, not null; use hasResult to tell the two cases
		// apart.
		return result == null ? new TeamJoinMessage() : result;
	}

	public final ServerResponse setResult(TeamJoinMessage result) {
		this.result = result;
		return this;
	}

	public final boolean hasRank() {
		return rank != null;
	}

	public final Integer getRank() {
		// An unset rank reads as 0, e.g. a reply without field 20 gives 0; hasRank tells this
		// apart from a real 0.
		return rank == null ? Integer.valueOf(0) : rank;
	}

	public final ServerResponse setRank(Integer rank) {
		this.rank = rank;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
