/*
 * Exercises Transport on its own against a StandInServer: the handshake that opens a session, the
 * key and token later requests carry, error replies turned into GameException, a timed-out reply
 * that must not be handed to the next request, and posting without waiting. Transport is a
 * process-wide singleton, so it is closed before and after every test to start with no session.
 */
package com.branelia.sanguo.uc.transport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.MsgReqEquipmentForge;
import com.branelia.sanguo.uc.message.SingleIntPayload;
import com.branelia.sanguo.uc.protocol.DungeonRewardRequest;
import com.branelia.sanguo.uc.protocol.EmptyResponse;
import com.branelia.sanguo.uc.protocol.EquipmentBuyRequest;
import com.branelia.sanguo.uc.protocol.EquipmentForgeRequest;
import com.branelia.sanguo.uc.protocol.HandshakeRequest;
import com.branelia.sanguo.uc.protocol.HandshakeResponse;
import com.branelia.sanguo.uc.standin.StandInServer;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtobufIOUtil;

import java.net.SocketTimeoutException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TransportTest {

    private StandInServer server;
    /**
     * The shared singleton; other tests may have left it open, hence the close in start.
     */
    private final Transport transport = Transport.getInstance();

    @Before
    public void start() throws Exception {
        server = new StandInServer();
        // Keeps the held-reply test short, and is set before the first send of each test.
        System.setProperty("game.server.timeout", "500");
        // Starts each test without a session, which the first assert of the first test relies on.
        transport.close();
    }

    @After
    public void stop() throws Exception {
        transport.close();
        server.close();
    }

    /**
     * The handshake goes out before any session exists; its key and token are then handed to
     * openSession, and every later request carries them.
     */
    private void openSession() throws GameException {
        HandshakeResponse handshake = new HandshakeResponse();
        transport.send(new HandshakeRequest(), handshake);
        transport.openSession(handshake.getSessionKey(), handshake.getSessionToken());
    }

    @Test
    public void requestArrivesInTheOpenSessionWithTheCallersValues() throws Exception {
        assertTrue(transport.isClosed());
        openSession();
        assertFalse(transport.isClosed());
        // an equipment id of zero is left unset; the boolean goes as a bool
        transport.send(new EquipmentForgeRequest(5L, 0L, 1, true), new EmptyResponse());
        StandInServer.Received forge = server.last(MessageId.MSG_REQ_EQUIPMENT_FORGE.getNumber());
        MsgReqEquipmentForge expected = new MsgReqEquipmentForge().setHeroId(5L).setAll(1).setSenior(true);
        assertArrayEquals(ProtobufIOUtil.toByteArray(expected, expected, LinkedBuffer.allocate()), forge.body);
        StandInServer.Received first = server.last(MessageId.MSG_REQ_HANDSHAKE.getNumber());
        // The handshake went out before the session, so it carries token 0; the forge carries the
        // key and token the server's handshake reply returned.
        assertEquals(0, first.token);
        assertEquals(7001, forge.key);
        assertEquals(9001, forge.token);
    }

    @Test
    public void errorStatusBecomesGameExceptionWithItsCode() throws Exception {
        openSession();
        // Registers an error status, code 3 with a message, for the next buy request.
        server.fail(MessageId.MSG_REQ_EQUIPMENT_BUY.getNumber(), 3, "余额不足");
        try {
            transport.send(new EquipmentBuyRequest(12), new EmptyResponse());
            fail();
        } catch (GameException e) {
            assertEquals(3, e.getCode());
            assertEquals("余额不足", e.getErrorMessage());
        }
        // the connection goes on with the next request
        transport.send(new EquipmentBuyRequest(12), new EmptyResponse());
    }

    @Test
    public void heldReplyTimesOutAndTheNextRequestGetsItsOwnReply() throws Exception {
        openSession();
        int reward = MessageId.MSG_REQ_DUNGEON_REWARD.getNumber();
        // The first reward reply is held back and the next one fails with code 7.
        server.hold(reward).fail(reward, 7, "second");
        try {
            transport.send(new DungeonRewardRequest(1), new EmptyResponse());
            fail();
        } catch (GameException e) {
            // The read timeout reaches the caller as the cause of a GameException.
            assertTrue(e.getCause() instanceof SocketTimeoutException);
        }
        try {
            transport.send(new DungeonRewardRequest(2), new EmptyResponse());
            fail();
        } catch (GameException e) {
            // Code 7 proves the second request got its own reply and not the one held for the
            // first.
            assertEquals(7, e.getCode());
        }
    }

    @Test
    public void postSendsWithoutWaitingForAReply() throws Exception {
        openSession();
        // post does not wait; the send that follows keeps the test going until the posted request
        // has reached the server before it is inspected.
        transport.post(new DungeonRewardRequest(4));
        transport.send(new EquipmentBuyRequest(12), new EmptyResponse());
        StandInServer.Received posted = server.last(MessageId.MSG_REQ_DUNGEON_REWARD.getNumber());
        // The server records that no reply was asked for, while the body is encoded like a normal
        // reward request.
        assertFalse(posted.replyWanted);
        SingleIntPayload expected = new SingleIntPayload().setValue(4);
        assertArrayEquals(ProtobufIOUtil.toByteArray(expected, expected, LinkedBuffer.allocate()), posted.body);
    }
}
