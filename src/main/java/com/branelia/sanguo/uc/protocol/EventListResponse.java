/*
 * Decodes a MessageListMessage and wraps each MessageData, in order, in a new MessageEntry.
 * getMessages returns the list.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.MessageEntry;
import com.branelia.sanguo.uc.message.MessageData;
import com.branelia.sanguo.uc.message.MessageListMessage;

import java.util.ArrayList;
import java.util.List;

import io.protostuff.ProtobufIOUtil;

/**
 * The messages, each in a MessageEntry whose sender and receiver are filled in later.
 */
public final class EventListResponse extends BaseResponse {

	/**
	 * Created with the object, so getMessages never returns null. parseBody appends to it, so
	 * parsing twice would hold the messages of both replies.
	 */
	private List messages = new ArrayList();

	@Override
	protected final void parseBody(byte[] body) {
		MessageListMessage resp = new MessageListMessage();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		for (MessageData data : resp.getMessages()) {
			MessageEntry entry = new MessageEntry();
			entry.setMessage(data);
			messages.add(entry);
		}
	}

	public final List getMessages() {
		return messages;
	}
}
