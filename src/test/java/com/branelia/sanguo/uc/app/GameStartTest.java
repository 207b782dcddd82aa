/*
 * These tests drive the whole game start against a scripted server and then check what the session
 * holds. Each test makes a GameStart and may script the server for a message id with reply, fail
 * or hold; only then does it call launch. After that it reads the static SessionManager and
 * GameContext state, the requests the server recorded, and the shared preferences. Tests that
 * expect a logged-in player chain login() before launch. controller.pause() is what writes saved
 * values to preferences and the account store, so stored values are checked only after it.
 */
package com.branelia.sanguo.uc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.branelia.sanguo.uc.GameStart;
import com.branelia.sanguo.uc.battle.GuildRights;
import com.branelia.sanguo.uc.cache.SessionManager;
import com.branelia.sanguo.uc.config.GameContext;
import com.branelia.sanguo.uc.core.TableConfig;
import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.SearchMessage;
import com.branelia.sanguo.uc.net.ServerFacade;
import com.branelia.sanguo.uc.standin.StandInServer;
import com.branelia.sanguo.uc.storage.AccountStore;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameStartTest {
    /**
     * JUnit makes a new instance for each test, so this is null until the test assigns it. A test
     * that throws before that makes stop() fail with a NullPointerException as well.
     */
    private GameStart start;

    @After
    public void stop() throws Exception {
        start.close();
    }

    /** The README's start command runs this: it prints what the start did and writes target/start.png. */
    @Test
    public void startReachesALoadedSession() throws Exception {
        // login() returns a GameStart, and that is the object kept here and launched.
        start = new GameStart().login();
        start.launch();

        // The loading bar stands at 100 only once every step of launch has run.
        assertEquals(100, GameContext.getInstance().getLoadingView().getProgress());
        assertEquals(GameStart.USER_ID, SessionManager.player.getUserId());
        assertEquals(1, SessionManager.effectList.getAll().size());
        assertEquals(3, SessionManager.itemBag.findById(GameStart.GEM_ID).getCount());
        assertNotNull(SessionManager.cityList.find(GameStart.HERO_ID));
        // last(id) gives the most recent request the server recorded under that message id. Its
        // body is read as UTF-8 text to find the channel user.
        StandInServer.Received search = start.server.last(GameStart.id(MessageId.MSG_REQ_SEARCH));
        assertTrue(new String(search.body, "UTF-8").contains("uc-7"));
        // Template 3003 is both the gold mine task and an active task, while 3001 is not active.
        assertEquals(3003, SessionManager.getGoldMineTask().getTemplateId());
        assertEquals(3003, SessionManager.findActiveTask(3003).getTemplateId());
        assertNull(SessionManager.findActiveTask(3001));
        assertTrue(SessionManager.hasDoneTask(SessionManager.activeTasks));
        assertTrue(SessionManager.isMilestoneDone());
        // The pause saves state, so the NOTICE_VER preference can only be checked after it.
        start.controller.pause();
        assertEquals(GameStart.NOTICE_VERSION, start.activity.getSharedPreferences(
                "com.branelia.sanguo.uc.sharedPreferences", 0).getInt("NOTICE_VER", 0));

        // The printed lines report the same values the assertions above have just checked.
        System.out.println("start: " + TableConfig.tableNames.size() + " tables loaded, bar at "
                + GameContext.getInstance().getLoadingView().getProgress());
        System.out.println("start: logged in as player " + SessionManager.player.getUserId()
                + " through " + start.server.received().size() + " requests");
        System.out.println("start: session holds " + SessionManager.effectList.getAll().size()
                + " equipment, " + SessionManager.itemBag.findById(GameStart.GEM_ID).getCount()
                + " gems of " + GameStart.GEM_ID + ", hero " + SessionManager.cityList.find(GameStart.HERO_ID).getName());
        System.out.println("start: tasks " + SessionManager.activeTasks.size() + ", gold mine "
                + SessionManager.getGoldMineTask().getTemplateId() + ", milestone 100104 done "
                + SessionManager.isMilestoneDone() + ", notice version saved " + start.activity.getSharedPreferences(
                "com.branelia.sanguo.uc.sharedPreferences", 0).getInt("NOTICE_VER", 0));
        GameStart.png(start.activity.getWindow().getDecorView(), "start");
    }

    @Test
    public void channelUserWithoutAccountLogsInAsGuest() throws Exception {
        start = new GameStart();
        // An empty SearchMessage reply finds no account for the channel user. The asserts below
        // show that launch then sends a guest login, never syncs, and leaves user id 0.
        start.server.reply(GameStart.id(MessageId.MSG_REQ_SEARCH), new SearchMessage());
        start.launch();

        assertNotNull(start.server.last(GameStart.id(MessageId.MSG_REQ_GUEST_LOGIN)));
        assertNull(start.server.last(GameStart.id(MessageId.MSG_REQ_SYNC_USER)));
        assertEquals(0, SessionManager.player.getUserId());
    }

    @Test
    public void syncRefusedWithCode3ClearsThePlayer() throws Exception {
        start = new GameStart();
        // The script must be set before launch: the sync is answered with error code 3 and this
        // message instead of user data.
        start.server.fail(GameStart.id(MessageId.MSG_REQ_SYNC_USER), 3, "帐号已在别处登录");
        start.login().launch();

        // After the refusal the player is cleared and the pack is never requested. A dialog that
        // is not the progress dialog is left showing.
        assertNull(SessionManager.player);
        assertNull(start.server.last(GameStart.id(MessageId.MSG_REQ_DOWNLOAD_PACK)));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing() && !(shown instanceof ProgressDialog));
    }

    @Test
    public void heldHandshakeIsRetriedOnceAndTheLoginGoesOn() throws Exception {
        start = new GameStart().login();
        int handshake = GameStart.id(MessageId.MSG_REQ_HANDSHAKE);
        // The first handshake is held unanswered, and launch goes on to send a second one.
        start.server.hold(handshake);
        start.launch();

        // Counts the handshake requests among everything the server recorded; exactly 2 means one
        // retry and no more.
        int handshakes = 0;
        List<StandInServer.Received> received = start.server.received();
        for (StandInServer.Received r : received) {
            handshakes += r.id == handshake ? 1 : 0;
        }
        assertEquals(2, handshakes);
        assertEquals(GameStart.USER_ID, SessionManager.player.getUserId());
        // the session went on under the token of the handshake that was answered
        assertEquals(9001, start.server.last(GameStart.id(MessageId.MSG_REQ_DOWNLOAD_PACK)).token);
    }

    @Test
    public void verifiedPasswordOutlivesTheNextStartsSessionLoad() throws Exception {
        start = new GameStart().login();
        start.launch();
        // The current user gets the id and a password, then login and verifyAccount carry that
        // password into the session player.
        GuildRights account = GameContext.getCurrentUser();
        account.setUserId(GameStart.USER_ID);
        account.setPassword("pw-1");
        start.login();
        ServerFacade.getInstance().verifyAccount();
        assertEquals("pw-1", SessionManager.player.getPassword());
        // The pause stores the verified password before the second start begins.
        start.controller.pause();

        // On the second start the sync request still carries pw-1, so loading the session did not
        // overwrite the verified password.
        start.login().launch();
        StandInServer.Received sync = start.server.last(GameStart.id(MessageId.MSG_REQ_SYNC_USER));
        assertTrue(new String(sync.body, "UTF-8").contains("pw-1"));
        start.controller.pause();
        // After the second pause, the account store reads the same password back.
        assertEquals("pw-1", AccountStore.loadAccount().getPassword());
    }

    @Test
    public void eachChannelUserKeepsItsOwnStoredAccount() throws Exception {
        start = new GameStart().login();
        start.launch();
        start.controller.pause();

        // Changes the channel user for the launch below. Only the channel user changes; the server
        // and the stored uc-7 account stay as they were.
        System.setProperty("game.channel.user", "uc-8");
        // An empty search reply means uc-8 finds no account, so it cannot reuse the uc-7 one.
        start.server.reply(GameStart.id(MessageId.MSG_REQ_SEARCH), new SearchMessage());
        start.launch();
        start.controller.pause();
        StandInServer.Received search = start.server.last(GameStart.id(MessageId.MSG_REQ_SEARCH));
        assertTrue(new String(search.body, "UTF-8").contains("uc-8"));
        // The preferences file named after uc-7 still holds USER_ID after uc-8 has launched and
        // paused, so each channel user is stored in its own file.
        assertEquals(GameStart.USER_ID, start.activity.getSharedPreferences("com.branelia.sanguo.uc.account.uc-7", 0)
                .getInt(GameContext.userIdKey, 0));
    }

    @Test
    public void savedStateComesBackOnInit() throws Exception {
        start = new GameStart().login();
        start.launch();
        // The value set after launch must survive a pause and a reset to 0, so only init can bring
        // 77 back.
        SessionManager.maxRealLogId = 77L;
        start.controller.pause();

        SessionManager.maxRealLogId = 0L;
        SessionManager.init();
        assertEquals(77L, SessionManager.maxRealLogId);
    }
}
