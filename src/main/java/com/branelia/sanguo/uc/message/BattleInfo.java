/*
 * Carries four optional int32 values and one nested StatBlock, serialized with protostuff under
 * field numbers 10 to 50. Reading and writing go through the shared INSTANCE schema, which fills
 * or reads the message passed in. The nested block is handed to StatBlock's own schema in both
 * directions. Getters turn a missing field into 0 or an empty StatBlock, so an unset field and one
 * sent as 0 look the same to callers.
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
 * Holds stage, score, the building index under 30, bonus and a nested StatBlock under 40.
 */
public final class BattleInfo implements
		Message<BattleInfo>, MessageSchema<BattleInfo>, Externalizable {

	static final BattleInfo INSTANCE = new BattleInfo();

	private Integer stage;
	private Integer score;
	private Integer buildingIndex;
	private StatBlock detail;
	private Integer bonus;

	public static Schema<BattleInfo> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return BattleInfo.class.getName();
	}

	public final void mergeFrom(Input input, BattleInfo message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
			switch (i) {
			case 10:
				message.stage = input.readInt32();
				break;
			case 20:
				message.score = input.readInt32();
				break;
			case 30:
				message.buildingIndex = input.readInt32();
				break;
			case 40:
				// The current detail is passed in, so a second field 40 in the same stream merges
				// into the existing StatBlock instead of replacing it. When detail is null, the
				// library starts from a new StatBlock.
				message.detail = input.mergeObject(message.detail,
						StatBlock.getInstance());
				break;
			case 50:
				message.bonus = input.readInt32();
				break;
			default:
				input.handleUnknownField(i, this);
			}
		}
	}

	public final void writeTo(Output output, BattleInfo message) throws IOException {
		if (message.stage != null)
			output.writeInt32(10, message.stage, false);
		if (message.score != null)
			output.writeInt32(20, message.score, false);
		if (message.buildingIndex != null)
			output.writeInt32(30, message.buildingIndex, false);
		// The nested block is written only when present. A StatBlock with no fields set still
		// emits field 40, with no content inside it.
		if (message.detail != null)
			output.writeObject(40, message.detail, StatBlock.getInstance(), false);
		if (message.bonus != null)
			output.writeInt32(50, message.bonus, false);
	}

	public final boolean isInitialized(BattleInfo message) {
		return true;
	}

	public final BattleInfo newMessage() {
		return new BattleInfo();
	}

	public final Schema<BattleInfo> cachedSchema() {
		return INSTANCE;
	}

	public final Integer getStage() {
		return stage == null ? Integer.valueOf(0) : stage;
	}

	public final Integer getScore() {
		return score == null ? Integer.valueOf(0) : score;
	}

	public final Integer getBuildingIndex() {
		return buildingIndex == null ? Integer.valueOf(0) : buildingIndex;
	}

	/**
	 * The new StatBlock is not stored in detail, so changes made to it never reach writeTo.
	 */
	public final StatBlock getDetail() {
		return detail == null ? new StatBlock() : detail;
	}

	public final Integer getBonus() {
		return bonus == null ? Integer.valueOf(0) : bonus;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
