/*
 * Holds a purchase reply and converts it to and from protostuff's tagged format, with the class
 * serving as its own schema. mergeFrom reads tag 10 into returnInfo and tag 20 into purchase, and
 * writeTo writes back whichever of the two is non-null. Java serialization passes through the same
 * pair via GraphIOUtil.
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
 * The reply to a purchase: the rewards and the item as bought, with its count.
 */
public final class PurchaseMessage implements
		Message<PurchaseMessage>, MessageSchema<PurchaseMessage>, Externalizable {

	/**
	 * Shared schema returned by getInstance and cachedSchema.
	 */
	static final PurchaseMessage INSTANCE = new PurchaseMessage();

	private ReturnInfoProto returnInfo;
	private ItemInfo purchase;

	public static Schema<PurchaseMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return PurchaseMessage.class.getName();
	}

	public final void mergeFrom(Input input, PurchaseMessage message) throws IOException {
		// Reading stops when readFieldNumber returns 0; any tag other than 10 or 20 is skipped.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// A repeated tag 10 merges into the ReturnInfoProto already read rather than
				// replacing it.
				message.returnInfo = input.mergeObject(message.returnInfo, ReturnInfoProto.getInstance());
				break;
			case 20:
				// Same merge rule for the purchased item under tag 20.
				message.purchase = input.mergeObject(message.purchase, ItemInfo.getInstance());
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, PurchaseMessage message) throws IOException {
		// Null fields are omitted; false marks each field as non-repeated.
		if (message.returnInfo != null)
			output.writeObject(10, message.returnInfo, ReturnInfoProto.getInstance(), false);
		if (message.purchase != null)
			output.writeObject(20, message.purchase, ItemInfo.getInstance(), false);
	}

	public final boolean isInitialized(PurchaseMessage message) {
		return true;
	}

	public final PurchaseMessage newMessage() {
		return new PurchaseMessage();
	}

	public final Schema<PurchaseMessage> cachedSchema() {
		return INSTANCE;
	}

	public final ReturnInfoProto getReturnInfo() {
		// When absent, this returns a new empty object that is not stored, so changes to it are
		// lost.
		return returnInfo == null ? new ReturnInfoProto() : returnInfo;
	}

	public final PurchaseMessage setReturnInfo(ReturnInfoProto returnInfo) {
		this.returnInfo = returnInfo;
		return this;
	}

	public final ItemInfo getPurchase() {
		// Same as getReturnInfo: an absent item gives a throwaway empty ItemInfo, with no has
		// method to tell absence apart.
		return purchase == null ? new ItemInfo() : purchase;
	}

	public final PurchaseMessage setPurchase(ItemInfo purchase) {
		this.purchase = purchase;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		// Reads a length-prefixed graph-format message and fills this object through mergeFrom.
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
