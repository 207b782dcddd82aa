/*
 * Bundles up to five int fields, three long fields and two int lists into one request body that
 * acts as its own protostuff schema. Callers fill it through chained setters, each of which
 * returns this. writeTo sends each non-null scalar once and each list element as its own
 * occurrence, and mergeFrom reads them back. There are no getters, so the decoded values are
 * reached only by writing the payload out again.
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
 * Ints, longs and two int lists, for requests that carry lists beside their ids. Every field is nullable; null means absent.
 */
public final class IntLongListsPayload implements
		Message<IntLongListsPayload>, MessageSchema<IntLongListsPayload>, Externalizable {

	/**
	 * Shared schema instance; mergeFrom and writeTo work on their message argument and leave this
	 * object's fields untouched.
	 */
	static final IntLongListsPayload INSTANCE = new IntLongListsPayload();

	/**
	 * Field numbers step by ten in declaration order: firstId is 10, the longs are 20 to 40, the
	 * other ids are 50 to 80, idList is 90 and valueList is 100.
	 */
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

	public static Schema<IntLongListsPayload> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return IntLongListsPayload.class.getName();
	}

	public final void mergeFrom(Input input, IntLongListsPayload message) throws IOException {
		// Reads until readFieldNumber returns 0. A scalar that occurs twice keeps its last value,
		// and numbers outside the ten known ones go to handleUnknownField.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.firstId = input.readInt32();
				break;
			case 20:
				message.firstLong = input.readInt64();
				break;
			case 30:
				message.secondLong = input.readInt64();
				break;
			case 40:
				message.thirdLong = input.readInt64();
				break;
			case 50:
				message.secondId = input.readInt32();
				break;
			case 60:
				message.thirdId = input.readInt32();
				break;
			case 70:
				message.fourthId = input.readInt32();
				break;
			case 80:
				message.fifthId = input.readInt32();
				break;
			case 90:
				if (message.idList == null)
					message.idList = new ArrayList<Integer>();
				// Each occurrence of field 90 appends one int, so idList [3, 7] is written as two
				// field-90 entries and reads back as [3, 7].
				message.idList.add(input.readInt32());
				break;
			case 100:
				if (message.valueList == null)
					message.valueList = new ArrayList<Integer>();
				message.valueList.add(input.readInt32());
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, IntLongListsPayload message) throws IOException {
		// Integer values reach writeInt32 through auto-unboxing, which is why each write is
		// guarded by its null check.
		if (message.firstId != null)
			output.writeInt32(10, message.firstId, false);
		if (message.firstLong != null)
			output.writeInt64(20, message.firstLong.longValue(), false);
		if (message.secondLong != null)
			output.writeInt64(30, message.secondLong.longValue(), false);
		if (message.thirdLong != null)
			output.writeInt64(40, message.thirdLong.longValue(), false);
		if (message.secondId != null)
			output.writeInt32(50, message.secondId, false);
		if (message.thirdId != null)
			output.writeInt32(60, message.thirdId, false);
		if (message.fourthId != null)
			output.writeInt32(70, message.fourthId, false);
		if (message.fifthId != null)
			output.writeInt32(80, message.fifthId, false);
		// Null entries are dropped, so [3, null, 7] is sent as two values and decodes to [3, 7].
		// An empty list sends nothing and decodes to a null list.
		if (message.idList != null)
			for (Integer item : message.idList)
				if (item != null)
					output.writeInt32(90, item, true);
		if (message.valueList != null)
			for (Integer item : message.valueList)
				if (item != null)
					output.writeInt32(100, item, true);
	}

	public final boolean isInitialized(IntLongListsPayload message) {
		return true;
	}

	public final IntLongListsPayload newMessage() {
		return new IntLongListsPayload();
	}

	public final Schema<IntLongListsPayload> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * Setters store the given reference without copying and return this, so a request can be built
	 * in one chained expression. A list changed after it is set is sent as it stands when writeTo
	 * runs.
	 */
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
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
