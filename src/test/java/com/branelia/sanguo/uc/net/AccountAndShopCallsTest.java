/*
 * Checks the ServerFacade calls that renew the connection, sync, verify and register accounts,
 * download packs and batched data, trade items and place payment orders, each against the server
 * held by a fresh GameStart. Every test gets the facade from launch, queues any reply on
 * start.server before making the call, then checks the request body and the state the reply left
 * in GameContext, SessionManager, ServerConfig or AccountStore. Expected bodies are compared as
 * protobuf bytes, so each expected payload must set exactly the fields the call sends. After each
 * test, stop closes the start.
 */
package com.branelia.sanguo.uc.net;

import static com.branelia.sanguo.uc.message.MessageId.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.branelia.sanguo.uc.GameStart;
import com.branelia.sanguo.uc.battle.GuildRights;
import com.branelia.sanguo.uc.battle.MapPosition;
import com.branelia.sanguo.uc.battle.PurchaseItem;
import com.branelia.sanguo.uc.battle.ServerConfig;
import com.branelia.sanguo.uc.cache.SessionManager;
import com.branelia.sanguo.uc.config.GameContext;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.*;
import com.branelia.sanguo.uc.protocol.RewardItem;
import com.branelia.sanguo.uc.standin.StandInServer;
import com.branelia.sanguo.uc.storage.AccountStore;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtobufIOUtil;
import io.protostuff.Schema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ServerFacade calls of the connection, the account, bulk data, the shop and payment. */
@RunWith(RobolectricTestRunner.class)
public class AccountAndShopCallsTest {
    /**
     * Assigned by launch and closed after every test; requests and queued replies all pass through
     * its server field.
     */
    private GameStart start;

    @After
    public void stop() throws Exception {
        start.close();
    }

    /**
     * Logs in and launches before fetching the facade instance, and every test calls it first.
     */
    private ServerFacade launch() throws Exception {
        start = new GameStart().login();
        start.launch();
        return ServerFacade.getInstance();
    }

    /**
     * Serialises a message with its own schema into protobuf bytes; a missing, extra or differing
     * field makes the compared arrays differ.
     */
    private static <T extends Schema<T>> byte[] bytes(T message) {
        return ProtobufIOUtil.toByteArray(message, message, LinkedBuffer.allocate());
    }

    /** The requests received under this id, oldest first. */
    private List<StandInServer.Received> all(MessageId id) {
        List<StandInServer.Received> found = new ArrayList<>();
        for (StandInServer.Received r : start.server.received()) {
            // Matches by the id's wire number, since received requests hold only the number; the
            // server's order is kept.
            if (r.id == id.getNumber()) {
                found.add(r);
            }
        }
        return found;
    }

    /** The last request under this id carried just these fields. */
    private <T extends Schema<T>> void sent(MessageId id, T expected) {
        // Only the most recent request under the id is checked, so earlier calls of the same kind
        // are not covered here.
        assertArrayEquals(bytes(expected), start.server.last(id.getNumber()).body);
    }

    /**
     * Reply body for user sync, registration and pack downloads: a user record whose player holds
     * only the id.
     */
    private static UserDataProto user(int id) {
        return new UserDataProto().setUser(new PlayerProto().setId(id));
    }

    @Test
    public void connectionIsRenewedAndTheTimeSyncSetsOffsetAndConfig() throws Exception {
        ServerFacade facade = launch();
        long now = System.currentTimeMillis() / 1000L;
        // The reply is queued before the call; the timestamp is local seconds plus 1000, and 4, 5,
        // 6 are the values later read from ServerConfig.
        start.server.reply(MSG_REQ_SYNC_TIME.getNumber(), new TimedRecord().setTimestamp(now + 1000L).setCount(4)
                .setSize(5).setMode(6));
        facade.requestSyncTime(1, 7);
        sent(MSG_REQ_SYNC_TIME, new AmountRequest().setAmount(1).setRate(7));
        // the server's clock runs 1000 s ahead of this one
        assertTrue(Math.abs(GameContext.timeOffset - 1000000L) < 2000L);
        assertEquals(Arrays.asList(4, 5, 6), Arrays.asList(ServerConfig.primaryValue,
                ServerConfig.secondaryValue, ServerConfig.tertiaryValue));

        // after a disconnect the next caller handshakes again and goes on in the new session
        ServerFacade.disconnect();
        // A facade fetched after the disconnect still works, and its new handshake shows in the
        // token the ping carries.
        ServerFacade.getInstance().requestPing();
        assertEquals(9002, start.server.last(MSG_REQ_PING.getNumber()).token);
        // relogin opens another session, and the facade fetched before it sends under the new
        // token: 9002, then 9003.
        ServerFacade.relogin();
        facade.requestPing();
        assertEquals(9003, start.server.last(MSG_REQ_PING.getNumber()).token);

        // the profile is posted without a reply, and only for a player with an id
        facade.syncProfile();
        // A zero id counts as no id, so the second syncProfile sends nothing.
        SessionManager.player.setUserId(0);
        facade.syncProfile();
        // The profile requests are counted only after this ping has been answered.
        facade.requestPing();
        assertEquals(1, all(MSG_REQ_SYNC_PROFILE).size());
        assertFalse(all(MSG_REQ_SYNC_PROFILE).get(0).replyWanted);
    }

    @Test
    public void storedAccountSyncsAndAWrongUserIsRefused() throws Exception {
        ServerFacade facade = launch();
        // A stored user with id and password under the current account is what sends
        // loginByChannel down the sync path instead of searching.
        GuildRights stored = new GuildRights();
        stored.setUserId(10002);
        stored.setPassword("pw");
        GameContext.getInstance().getLocalStore().saveUser(GameContext.account, stored);
        // Counted before the login, so the checks below measure only what this login sent.
        int searches = all(MSG_REQ_SEARCH).size();
        int timeSyncs = all(MSG_REQ_SYNC_TIME).size();
        start.server.reply(MSG_REQ_SYNC_USER.getNumber(), user(10002));
        GuildRights user = facade.loginByChannel(1, "uc-7");
        // a stored account needs no channel search; the sync is followed by a time sync
        assertEquals(searches, all(MSG_REQ_SEARCH).size());
        // The sync reuses ErrorResponse: its code carries the user id and its description the
        // password.
        sent(MSG_REQ_SYNC_USER, new ErrorResponse().setCode(10002).setDescription("pw"));
        assertEquals(timeSyncs + 1, all(MSG_REQ_SYNC_TIME).size());
        assertEquals(10002, user.getUserId());
        assertEquals("pw", user.getPassword());
        assertSame(user, SessionManager.player);

        // a refused sync keeps the player unless the code is 3 or 4, and stores the user's id
        start.server.fail(MSG_REQ_SYNC_USER.getNumber(), 5, "busy");
        GuildRights other = new GuildRights();
        other.setUserId(10003);
        try {
            facade.syncUser(other);
            fail();
        } catch (GameException e) {
            assertEquals(5, e.getCode());
        }
        assertSame(user, SessionManager.player);
        assertEquals(10003, AccountStore.loadAccount().getUserId());

        // the device's account must be the player's: its password goes with the sync
        GameContext.getCurrentUser().setUserId(10004);
        int syncs = all(MSG_REQ_SYNC_USER).size();
        try {
            facade.verifyAccount();
            fail();
        } catch (GameException e) {
            assertEquals("帐号密码错误", e.getErrorMessage());
        }
        assertEquals(syncs, all(MSG_REQ_SYNC_USER).size());
        GameContext.getCurrentUser().setUserId(10002);
        // With matching ids the sync carries the current user's password, here the changed one.
        GameContext.getCurrentUser().setPassword("new");
        facade.verifyAccount();
        sent(MSG_REQ_SYNC_USER, new ErrorResponse().setCode(10002).setDescription("new"));

        // Registration returns the user from the reply, 10005, not from its arguments; name, both
        // ints and password go in IntStrMixPayload.
        start.server.reply(MSG_REQ_REGISTER_ACCOUNT.getNumber(), user(10005));
        assertEquals(10005, facade.registerAccount("name", 2, 1, "pw").getUserId());
        sent(MSG_REQ_REGISTER_ACCOUNT, new IntStrMixPayload().setName("name").setFirstId(2).setSecondId(1)
                .setLabel("pw"));
        // Bind and auth share the MsgReqAuth shape; auth adds type and flag.
        facade.requestBindAccount(new AccountMessage(), "tok");
        sent(MSG_REQ_BIND_ACCOUNT, new MsgReqAuth().setAccount(new AccountMessage()).setToken("tok"));
        facade.requestAuth(new AccountMessage(), "tok", 2, 1);
        sent(MSG_REQ_AUTH, new MsgReqAuth().setAccount(new AccountMessage()).setToken("tok").setType(2).setFlag(1));
        // Nickname sends only the description; rename puts its int in the code field.
        facade.requestNickname("关羽");
        sent(MSG_REQ_NICKNAME, new ErrorResponse().setDescription("关羽"));
        facade.requestRename(2, "张飞");
        sent(MSG_REQ_RENAME, new ErrorResponse().setCode(2).setDescription("张飞"));

        // a stored password without an id logs in as guest, still without a search
        stored.setUserId(0);
        GameContext.getInstance().getLocalStore().saveUser(GameContext.account, stored);
        int guests = all(MSG_REQ_GUEST_LOGIN).size();
        // The guest path still returns the stored password and adds exactly one guest request.
        assertEquals("pw", facade.loginByChannel(1, "uc-7").getPassword());
        assertEquals(guests + 1, all(MSG_REQ_GUEST_LOGIN).size());
        assertEquals(searches, all(MSG_REQ_SEARCH).size());
    }

    @Test
    public void bulkDataComesInChunksAndFillsTheCaches() throws Exception {
        ServerFacade facade = launch();
        // a pack's stones are looked up in the gem table, so an unknown gem fails the download
        start.server.reply(MSG_REQ_DOWNLOAD_PACK.getNumber(), user(GameStart.USER_ID).setStones(new StoneListProto()
                .setItems(Arrays.asList(new StoneEntryProto().setPair(GameStart.pair(0)).setData(
                        new StoneWrapperProto().setContent(new StoneProto().setId(2999).setCount(1).setLevel(1)))))));
        try {
            facade.requestLargePack();
            fail();
        } catch (GameException e) {
            assertTrue(e.getErrorMessage().contains("2999"));
        }
        facade.requestMediumPack();
        facade.requestThumbnailPack();
        facade.requestDownloadPack(2, 8);
        // Each download request is read back through IntRecord, whose second value lines up with
        // AmountRequest's rate: the last call passes 8 and reads back 8.
        List<Integer> masks = new ArrayList<>();
        for (StandInServer.Received r : all(MSG_REQ_DOWNLOAD_PACK)) {
            masks.add(r.read(new IntRecord()).getSecondValue());
        }
        // the start's own pack first
        assertEquals(Arrays.asList(262144, 4096, 16384, 128, 8), masks);
        sent(MSG_REQ_DOWNLOAD_PACK, new AmountRequest().setAmount(2).setRate(8));

        // 30 ids go as 25 and 5; the roles' users are filled in and the listener is told
        List<Long> ids = new ArrayList<>();
        for (long i = 1; i <= 30; i++) {
            ids.add(i);
        }
        // Three replies, used in order: one per details chunk, then the lookup of user 20002, who
        // is not loaded.
        start.server.reply(MSG_REQ_BATCH_DETAILS.getNumber(), new RoleListMessage().setRoles(Arrays.asList(
                        new RoleMessage().setId(3L).setUserId(GameStart.USER_ID).setAttachedUserId(1))))
                .reply(MSG_REQ_BATCH_DETAILS.getNumber(), new RoleListMessage().setRoles(Arrays.asList(
                        new RoleMessage().setId(28L).setUserId(20002))))
                .reply(MSG_REQ_BATCH_INFO.getNumber(), new UserRefListMessage().setUsers(Arrays.asList(
                        new UserRefMessage().setId(20002).setName("张飞"))));
        // An array cell lets the lambda keep what the listener receives.
        final List[] told = new List[1];
        GameContext.getInstance().setRoleListener(roles -> told[0] = roles);
        List roles = facade.requestBatchDetails(ids);
        List<StandInServer.Received> details = all(MSG_REQ_BATCH_DETAILS);
        // Worked: ids 1..30 split into 1..25 and 26..30, sent as two requests in that order.
        assertArrayEquals(bytes(new IntLongListPayload().setValueList(ids.subList(0, 25))), details.get(0).body);
        assertArrayEquals(bytes(new IntLongListPayload().setValueList(ids.subList(25, 30))), details.get(1).body);
        // The listener gets the very list the call returns.
        assertSame(roles, told[0]);
        // The first role belongs to the logged-in player with user 1 attached and reads state 1;
        // the second gets user 20002's name from the lookup.
        assertEquals(1, ((MapPosition) roles.get(0)).getState());
        assertEquals("张飞", ((MapPosition) roles.get(1)).getName());

        // 12 ids go as 10 and 2; the blocks' positions are asked for next
        start.server.reply(MSG_REQ_BATCH_ITEMS.getNumber(), new TeamInfoListMessage().setTeams(Arrays.asList(
                new TeamInfoMessage().setPositionId(28L).setAttackerId(GameStart.USER_ID).setDefenderId(2))));
        assertEquals(1, facade.requestBatchItems(ids.subList(0, 12)).size());
        List<StandInServer.Received> items = all(MSG_REQ_BATCH_ITEMS);
        // Worked: ids 1..12 split into 1..10 and 11..12.
        assertArrayEquals(bytes(new IntLongListPayload().setValueList(ids.subList(0, 10))), items.get(0).body);
        assertArrayEquals(bytes(new IntLongListPayload().setValueList(ids.subList(10, 12))), items.get(1).body);
        sent(MSG_REQ_BATCH_DETAILS, new IntLongListPayload().setValueList(Arrays.asList(28L)));

        int before = start.server.received().size();
        // An empty list returns empty and sends nothing, as the unchanged count shows.
        assertTrue(facade.requestBatchItems(new ArrayList()).isEmpty());
        assertEquals(before, start.server.received().size());
    }

    @Test
    public void shopCallsSendTheItemsAndApplyTheReply() throws Exception {
        ServerFacade facade = launch();
        // Item id, quantity and long id go in IntIntLongPayload.
        facade.requestBuyItem(4001, 2, 501L);
        sent(MSG_REQ_BUY_ITEM, new IntIntLongPayload().setFirstId(4001).setSecondId(2).setLongValue(501L));
        facade.requestSellItems(Arrays.asList(501L));
        sent(MSG_REQ_SELL_ITEMS, new IntLongListPayload().setValueList(Arrays.asList(501L)));

        // the count the server reports is written back to the item; no position goes as 0
        ItemInfo bought = new ItemInfo();
        // ItemInfo is filled by merging AmountRequest bytes, so it takes whichever of its fields
        // share those numbers; the 7 later shows up as the item's count.
        ProtobufIOUtil.mergeFrom(bytes(new AmountRequest().setAmount(4002).setRate(7)), bought, bought);
        ReturnInfoProto rewards = new ReturnInfoProto().setItems(Arrays.asList(
                new TripleValue().setFirst(1).setSecond(4003).setThird(5)));
        start.server.reply(MSG_REQ_PURCHASE.getNumber(), new PurchaseMessage().setPurchase(bought)
                .setReturnInfo(rewards));
        // A PurchaseItem for 4002 that starts without the server's count.
        PurchaseItem item = new PurchaseItem(4002);
        assertEquals(1, facade.requestPurchase(item, null).getItems().size());
        assertEquals(7, item.getCount());
        // The null position goes as long value 0, and no third id is set.
        sent(MSG_REQ_PURCHASE, new IntLongIntPayload().setFirstId(4002).setLongValue(0L));

        start.server.reply(MSG_REQ_OPEN_BOX.getNumber(), rewards);
        // The triple (1, 4003, 5) becomes a RewardItem whose id is the second value and count the
        // third.
        RewardItem reward = (RewardItem) facade.requestOpenBox(4003, 2, 1).getItems().get(0);
        assertEquals(Arrays.asList(4003, 5), Arrays.asList(reward.getId(), reward.getCount()));
        sent(MSG_REQ_OPEN_BOX, new IntListPayload().setFirstId(4003).setSecondId(2).setThirdId(1));

        // any id the server could not add makes the call fail
        start.server.reply(MSG_REQ_ADD_ITEMS.getNumber(), new IntLongListsPayload().setValueList(Arrays.asList(4001)));
        try {
            facade.requestAddItems(4001);
            fail();
        } catch (GameException e) {
            assertEquals("添加失败，请重试", e.getErrorMessage());
        }
        sent(MSG_REQ_ADD_ITEMS, new IntListPayload().setValueList(Arrays.asList(4001)));
        // With no reply queued, this second call completes without throwing.
        facade.requestAddItems(4001);

        // an empty order is not sent
        int before = start.server.received().size();
        assertTrue(facade.requestSaveOrder(new ArrayList()).isEmpty());
        assertEquals(before, start.server.received().size());
        // The reply's order (2, 1) is returned as given, not the order sent.
        start.server.reply(MSG_REQ_SAVE_ORDER.getNumber(), new IntLongListsPayload().setValueList(Arrays.asList(2, 1)));
        assertEquals(Arrays.asList(2, 1), facade.requestSaveOrder(Arrays.asList(1, 2)));
    }

    @Test
    public void paymentCallsCarryTheOrder() throws Exception {
        ServerFacade facade = launch();
        // The boolean true goes as third id 1.
        facade.requestPayOrder(1, "order-1", 600, "extra", true);
        sent(MSG_REQ_PAY_ORDER, new IntStrMixPayload().setFirstId(1).setName("order-1").setSecondId(600)
                .setLabel("extra").setThirdId(1));
        facade.requestPayCheck(77);
        sent(MSG_REQ_PAY_CHECK, new SingleIntPayload().setValue(77));
        facade.requestCharge(1, "order-1", "extra");
        // Charge sends the pay order's shape without the amount and the flag.
        sent(MSG_REQ_CHARGE, new IntStrMixPayload().setFirstId(1).setName("order-1").setLabel("extra"));
    }
}
