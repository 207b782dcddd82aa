/*
 * read is the final entry point and forwards the raw body to the subclass's parseBody; any
 * GameException from it reaches the caller.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.exception.GameException;

/**
 * One reply from the game server. Transport hands it the body of the reply frame.
 */
public abstract class BaseResponse {

	protected abstract void parseBody(byte[] body) throws GameException;

	public final void read(byte[] body) throws GameException {
		parseBody(body);
	}
}
