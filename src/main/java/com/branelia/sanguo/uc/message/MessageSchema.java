/*
 * Fills in protostuff's naming and type methods from field numbers and newMessage.
 */
package com.branelia.sanguo.uc.message;

import io.protostuff.Schema;

/**
 * A message of this package is its own schema. Its fields are known by number only: the names
 * below serve formats that carry field names, which the game's protocol does not use.
 */
public interface MessageSchema<T> extends Schema<T> {

	default String getFieldName(int number) {
		return Integer.toString(number);
	}

	/**
	 * "20" gives 20; a name that is not a decimal number makes parseInt throw
	 * NumberFormatException.
	 */
	default int getFieldNumber(String name) {
		return Integer.parseInt(name);
	}

	default String messageName() {
		return typeClass().getSimpleName();
	}

	@SuppressWarnings("unchecked")
	default Class<? super T> typeClass() {
		return (Class<T>) newMessage().getClass();
	}
}
