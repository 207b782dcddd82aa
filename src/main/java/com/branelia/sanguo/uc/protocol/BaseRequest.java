/*
 * Subclasses supply the opcode and, when they have fields, override writeTo to call writeMessage.
 * getBody runs writeTo into a fresh in-memory stream and returns its bytes, so a bodiless request
 * yields an empty array. Each call encodes again, so the body reflects the message's state at that
 * moment.
 */
package com.branelia.sanguo.uc.protocol;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtobufIOUtil;
import io.protostuff.Schema;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * One request to the game server: its message id and its body. Transport frames the two.
 */
public abstract class BaseRequest {

	/**
	 * The message id of the request, narrowed to short on the wire.
	 */
	public abstract short getOpcode();

	/**
	 * Writes the body. A request without fields writes nothing.
	 */
	protected void writeTo(OutputStream out) {
	}

	/**
	 * Writes a message in protobuf form.
	 */
	protected final <T extends Schema<T>> void writeMessage(T message, OutputStream out) {
		try {
			// The message is passed as both message and schema, which is why T must be its own
			// Schema; a new LinkedBuffer per write keeps calls independent.
			ProtobufIOUtil.writeTo(out, message, message, LinkedBuffer.allocate());
		} catch (IOException e) {
			// The checked IOException is rethrown unchecked, so callers of getBody need no handler
			// for it.
			throw new IllegalStateException(e);
		}
	}

	public final byte[] getBody() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		writeTo(out);
		return out.toByteArray();
	}
}
