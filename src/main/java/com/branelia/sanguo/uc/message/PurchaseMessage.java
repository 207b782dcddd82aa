package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The reply to a purchase: the rewards and the item as bought, with its count.
 */
public final class PurchaseMessage implements com.c.a.o, com.c.a.v, Externalizable {

	static final PurchaseMessage INSTANCE = new PurchaseMessage();

	private ReturnInfoProto returnInfo;
	private ItemInfo purchase;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return PurchaseMessage.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		PurchaseMessage message = (PurchaseMessage) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.returnInfo = (ReturnInfoProto) l.a(message.returnInfo, ReturnInfoProto.getInstance());
				break;
			case 20:
				message.purchase = (ItemInfo) l.a(message.purchase, ItemInfo.getInstance());
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		PurchaseMessage message = (PurchaseMessage) o;
		if (message.returnInfo != null)
			p.a(10, message.returnInfo, ReturnInfoProto.getInstance(), false);
		if (message.purchase != null)
			p.a(20, message.purchase, ItemInfo.getInstance(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new PurchaseMessage();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final ReturnInfoProto getReturnInfo() {
		return returnInfo == null ? new ReturnInfoProto() : returnInfo;
	}

	public final PurchaseMessage setReturnInfo(ReturnInfoProto returnInfo) {
		this.returnInfo = returnInfo;
		return this;
	}

	public final ItemInfo getPurchase() {
		return purchase == null ? new ItemInfo() : purchase;
	}

	public final PurchaseMessage setPurchase(ItemInfo purchase) {
		this.purchase = purchase;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
