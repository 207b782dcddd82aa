/*
 * Single shared socket client for the game server: send and post frame a request through write,
 * and send then reads and checks one reply before handing its body to the response. Every public
 * method is synchronized on the one instance, so one caller's write and read never interleave with
 * another's. openSession, resumeSession and close set the key and token that write stamps into
 * every frame. resetConnection only drops the socket, and the next write reconnects lazily.
 */
package com.branelia.sanguo.uc.transport;

import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.protocol.BaseRequest;
import com.branelia.sanguo.uc.protocol.BaseResponse;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

/**
 * The one connection to the game server. Requests go out one at a time; send waits for the reply.
 *
 * Frame format (all numbers big-endian):
 * request: int length of what follows, short message id, byte reply wanted (1) or not (0),
 *          int session key, int session token, then the request body;
 * reply:   int length of what follows, short message id of the request, short status, then the
 *          body: the response message when the status is 0, else the error text in UTF-8.
 * Key and token are 0 until a session is open.
 *
 * The server is the setting game.server.host / game.server.port (this machine by default), and a
 * reply that takes longer than game.server.timeout milliseconds fails the send.
 */
public final class Transport {

	private static final Transport instance = new Transport();

	private Socket socket;
	private DataInputStream in;
	private DataOutputStream out;
	/**
	 * Only the session methods change this; write never consults it, so frames still go out while
	 * it is false.
	 */
	private boolean open;
	private int sessionKey;
	private int sessionToken;

	private Transport() {
	}

	public static Transport getInstance() {
		return instance;
	}

	/**
	 * Closed until a session is opened, and again after close().
	 */
	public final synchronized boolean isClosed() {
		return !open;
	}

	public final synchronized void openSession(int key, int token) {
		sessionKey = key;
		sessionToken = token;
		open = true;
	}

	/**
	 * Goes on with the session opened before, under the token of a new handshake.
	 */
	public final synchronized void resumeSession(int token) {
		// sessionKey stays as the last openSession left it, or 0 after close.
		sessionToken = token;
		open = true;
	}

	/**
	 * Drops the socket and the session.
	 */
	public final synchronized void close() {
		resetConnection();
		open = false;
		sessionKey = 0;
		sessionToken = 0;
	}

	/**
	 * Drops the socket but keeps the session; the next request connects again.
	 */
	public final synchronized void resetConnection() {
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
				// closing anyway
			}
		}
		// in and out still point at the closed socket's streams, but write checks socket first and
		// replaces them before any use.
		socket = null;
	}

	public final synchronized void send(BaseRequest request, BaseResponse response) throws GameException {
		byte[] body;
		try {
			write(request, true);
			int length = in.readInt();
			short id = in.readShort();
			short status = in.readShort();
			// The reply length counts the 2-byte id and the 2-byte status, so a length of 24
			// leaves a 20-byte body.
			body = new byte[length - 4];
			in.readFully(body);
			// Raised as IOException so the handler below drops the connection rather than leaving
			// an out-of-step stream for later sends.
			if (id != request.getOpcode()) {
				throw new IOException("reply " + id + " to request " + request.getOpcode());
			}
			// An error status raises a GameException, which the I/O handlers do not catch, so the
			// connection is kept; the whole frame has already been read.
			if (status != 0) {
				throw new GameException(status, new String(body, StandardCharsets.UTF_8));
			}
		} catch (SocketTimeoutException e) {
			// a late reply would be taken for the next request's
			resetConnection();
			throw new GameException("服务器响应超时", e);
		} catch (IOException e) {
			// Any other I/O failure, including a reply id mismatch, also drops the socket; the
			// session key and token survive for the reconnect.
			resetConnection();
			throw new GameException("网络连接失败", e);
		}
		// Outside the try, so any exception from decoding reaches the caller unchanged and does
		// not drop the connection.
		response.read(body);
	}

	/**
	 * Sends without waiting for a reply. A failure only drops the connection.
	 */
	public final synchronized void post(BaseRequest request) {
		try {
			// The frame asks for no reply, so none is read here.
			write(request, false);
		} catch (IOException e) {
			resetConnection();
		}
	}

	private void write(BaseRequest request, boolean replyWanted) throws IOException {
		if (socket == null) {
			Socket s = new Socket();
			s.connect(new InetSocketAddress(System.getProperty("game.server.host", "127.0.0.1"),
					Integer.getInteger("game.server.port", 9300)), 10000);
			s.setSoTimeout(Integer.getInteger("game.server.timeout", 15000));
			in = new DataInputStream(s.getInputStream());
			out = new DataOutputStream(s.getOutputStream());
			// Assigned only after both streams exist, so a failed connect or stream setup leaves
			// socket null and the next write tries again.
			socket = s;
		}
		byte[] body = request.getBody();
		// 11 counts the 2-byte id, the 1-byte reply flag and the two 4-byte session ints; a
		// 20-byte body gives 31.
		out.writeInt(11 + body.length);
		out.writeShort(request.getOpcode());
		out.writeByte(replyWanted ? 1 : 0);
		out.writeInt(sessionKey);
		out.writeInt(sessionToken);
		out.write(body);
		out.flush();
	}
}
