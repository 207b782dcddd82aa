/*
 * Holds a MessageData and the CityRefs of its two ends; only the message has a getter, and the
 * sender and receiver stay null until they are set.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.message.MessageData;

/**
 * A message with its sender and receiver, set by CacheManager.fillMessages.
 */
public final class MessageEntry {
	private MessageData message;
	private CityRef sender;
	private CityRef receiver;

	public MessageData getMessage() {
		return message;
	}

	public void setMessage(MessageData message) {
		this.message = message;
	}

	public void setSender(CityRef sender) {
		this.sender = sender;
	}

	public void setReceiver(CityRef receiver) {
		this.receiver = receiver;
	}
}
