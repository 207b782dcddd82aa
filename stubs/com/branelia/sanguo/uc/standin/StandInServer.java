// Stand-in for the game server, which is not part of this project. It listens on loopback only
// and speaks the client's frame format (see transport.Transport): it answers the handshake with a
// session key and token, and any other request with the reply its caller queued for that message
// id, else with an empty body. It can answer an error code or hold a reply, and it keeps what it
// received for its caller to read. It holds no game rules: a payment check reads as unpaid unless
// the caller queued another answer.
package com.branelia.sanguo.uc.standin;

import com.branelia.sanguo.uc.message.AmountRequest;
import com.branelia.sanguo.uc.message.MessageId;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtobufIOUtil;
import io.protostuff.Schema;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public final class StandInServer implements AutoCloseable {

    /** One request as it arrived. */
    public static final class Received {
        public final int id;
        public final int key;
        public final int token;
        public final boolean replyWanted;
        public final byte[] body;

        Received(int id, int key, int token, boolean replyWanted, byte[] body) {
            this.id = id;
            this.key = key;
            this.token = token;
            this.replyWanted = replyWanted;
            this.body = body;
        }

        /** Reads the body into the given message and returns it. */
        public <T extends Schema<T>> T read(T message) {
            ProtobufIOUtil.mergeFrom(body, message, message);
            return message;
        }
    }

    private static final int HANDSHAKE = MessageId.MSG_REQ_HANDSHAKE.getNumber();
    private static final Object HOLD = new Object();

    private final ServerSocket socket;
    private final Map<Integer, Queue<Object>> answers = new HashMap<>();
    private final List<Received> received = new ArrayList<>();
    private final List<Socket> clients = new ArrayList<>();
    private int sessions;

    /** Listens on a free loopback port and points the client's server setting at it. */
    public StandInServer() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        System.setProperty("game.server.host", socket.getInetAddress().getHostAddress());
        System.setProperty("game.server.port", Integer.toString(socket.getLocalPort()));
        Thread accept = new Thread(this::acceptLoop, "stand-in server");
        accept.setDaemon(true);
        accept.start();
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    /** The next request under this id is answered with this message. */
    public synchronized <T extends Schema<T>> StandInServer reply(int id, T message) {
        return queue(id, ProtobufIOUtil.toByteArray(message, message, LinkedBuffer.allocate()));
    }

    /** The next request under this id is answered with this error code and text. */
    public synchronized StandInServer fail(int id, int code, String text) {
        return queue(id, new Object[] {code, text});
    }

    /** The next request under this id gets no answer. */
    public synchronized StandInServer hold(int id) {
        return queue(id, HOLD);
    }

    private StandInServer queue(int id, Object answer) {
        answers.computeIfAbsent(id, k -> new ArrayDeque<>()).add(answer);
        return this;
    }

    public synchronized List<Received> received() {
        return new ArrayList<>(received);
    }

    /** The last request received under this id, or null. */
    public synchronized Received last(int id) {
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i).id == id) {
                return received.get(i);
            }
        }
        return null;
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                synchronized (this) {
                    clients.add(client);
                }
                Thread serve = new Thread(() -> serve(client), "stand-in client");
                serve.setDaemon(true);
                serve.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            DataInputStream in = new DataInputStream(c.getInputStream());
            DataOutputStream out = new DataOutputStream(c.getOutputStream());
            while (true) {
                int length = in.readInt();
                int id = in.readShort();
                boolean replyWanted = in.readByte() == 1;
                int key = in.readInt();
                int token = in.readInt();
                byte[] body = new byte[length - 11];
                in.readFully(body);
                Object answer;
                synchronized (this) {
                    received.add(new Received(id, key, token, replyWanted, body));
                    Queue<Object> queued = answers.get(id);
                    answer = queued == null ? null : queued.poll();
                    if (answer == null && id == HANDSHAKE) {
                        sessions++;
                        answer = ProtobufIOUtil.toByteArray(new AmountRequest().setAmount(7000 + sessions)
                                .setRate(9000 + sessions), AmountRequest.getInstance(), LinkedBuffer.allocate());
                    }
                }
                if (!replyWanted || answer == HOLD) {
                    continue;
                }
                short status = 0;
                byte[] reply = answer == null ? new byte[0] : null;
                if (answer instanceof byte[]) {
                    reply = (byte[]) answer;
                } else if (answer instanceof Object[]) {
                    status = ((Integer) ((Object[]) answer)[0]).shortValue();
                    reply = ((String) ((Object[]) answer)[1]).getBytes(StandardCharsets.UTF_8);
                }
                out.writeInt(4 + reply.length);
                out.writeShort(id);
                out.writeShort(status);
                out.write(reply);
                out.flush();
            }
        } catch (EOFException e) {
            // the client closed the connection
        } catch (IOException e) {
            // the client dropped the connection
        }
    }

    @Override
    public synchronized void close() throws IOException {
        socket.close();
        for (Socket c : clients) {
            c.close();
        }
    }
}
