/*
 * Checked exception carrying a player-facing message and an int code, fixed at construction and
 * defaulting to 0.
 */
package com.branelia.sanguo.uc.exception;

/**
 * A failed game operation: a message for the player, and the server's error code when the server
 * refused the request (0 otherwise).
 */
public class GameException extends Exception {

	private final int code;

	public GameException(String message) {
		this(0, message);
	}

	public GameException(int code, String message) {
		super(message);
		this.code = code;
	}

	public GameException(String message, Throwable cause) {
		super(message, cause);
		// Wrapping a cause always leaves the code at 0.
		this.code = 0;
	}

	public final int getCode() {
		return code;
	}

	public final String getErrorMessage() {
		return getMessage();
	}
}
