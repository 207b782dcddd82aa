/*
 * Drives each request type through Transport on a GameStart app launched from a prepared download
 * pack, then checks two things: the exact protobuf bytes the server got under that message id, and
 * how the reply changed SessionManager's cached heroes, fiefs, map troops and equipment bag. A
 * reply is always queued on start.server before the request goes out, because the server answers
 * an id with whatever is registered for it. Expected bytes come from serialising a hand-built
 * proto with the same ProtobufIOUtil call, so every set field, unset field and value must match.
 * launch and stop wrap every test, so each starts from the same pack.
 */
package com.branelia.sanguo.uc.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.branelia.sanguo.uc.GameStart;
import com.branelia.sanguo.uc.battle.DetailInfo;
import com.branelia.sanguo.uc.battle.FiefInfo;
import com.branelia.sanguo.uc.battle.EquipmentInfo;
import com.branelia.sanguo.uc.battle.UnitCount;
import com.branelia.sanguo.uc.battle.UserData;
import com.branelia.sanguo.uc.cache.SessionManager;
import com.branelia.sanguo.uc.message.AccountType;
import com.branelia.sanguo.uc.message.DetailEntryProto;
import com.branelia.sanguo.uc.message.DetailListProto;
import com.branelia.sanguo.uc.message.DetailProto;
import com.branelia.sanguo.uc.message.DetailWrapperProto;
import com.branelia.sanguo.uc.message.EntryListProto;
import com.branelia.sanguo.uc.message.EntryProto;
import com.branelia.sanguo.uc.message.EquipmentMessage;
import com.branelia.sanguo.uc.message.ErrorResponse;
import com.branelia.sanguo.uc.message.HeroProto;
import com.branelia.sanguo.uc.message.IntIntLongPayload;
import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.MsgReqDungeonAttack;
import com.branelia.sanguo.uc.message.MsgReqDungeonClear;
import com.branelia.sanguo.uc.message.MsgReqEquipmentForge;
import com.branelia.sanguo.uc.message.MsgReqEquipmentInsertItemLevelup;
import com.branelia.sanguo.uc.message.MsgReqEquipmentItemInsert;
import com.branelia.sanguo.uc.message.MsgRspDuelAttack;
import com.branelia.sanguo.uc.message.MsgRspDungeonAttack;
import com.branelia.sanguo.uc.message.MsgRspDungeonClear;
import com.branelia.sanguo.uc.message.MsgRspDungeonReward;
import com.branelia.sanguo.uc.message.MsgRspEquipmentBuy;
import com.branelia.sanguo.uc.message.MsgRspEquipmentForge;
import com.branelia.sanguo.uc.message.PlayerProto;
import com.branelia.sanguo.uc.message.PositionInfo;
import com.branelia.sanguo.uc.message.ReturnInfoProto;
import com.branelia.sanguo.uc.message.SearchMessage;
import com.branelia.sanguo.uc.message.SingleIntPayload;
import com.branelia.sanguo.uc.message.SingleIntValue;
import com.branelia.sanguo.uc.message.SpecialEntryProto;
import com.branelia.sanguo.uc.message.TimedRecord;
import com.branelia.sanguo.uc.message.TripleValue;
import com.branelia.sanguo.uc.message.UnitCountProto;
import com.branelia.sanguo.uc.message.ValueWrapperProto;
import com.branelia.sanguo.uc.net.ServerFacade;
import com.branelia.sanguo.uc.transport.Transport;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtobufIOUtil;
import io.protostuff.Schema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first commit's own requests and their replies, sent through Transport on a started app. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolMessagesTest {
    /**
     * The running app; its server field both records the requests it received and answers them
     * from queued replies.
     */
    private GameStart start;

    /**
     * A one-element troop list, used both to build the pack and to build expected request bytes,
     * so the dungeon test's units(11, 100) has to match what SessionManager.getUnits() returns
     * after launch.
     */
    private static List<UnitCountProto> units(int type, int count) {
        return Arrays.asList(new UnitCountProto().setTypeId(type).setCount(count));
    }

    /**
     * The name "h" + id only fills the field; tests look heroes up by id and read their level.
     */
    private static HeroProto hero(long id, int level) {
        return new HeroProto().setId(id).setLevel(level).setName("h" + id);
    }

    /**
     * One int wrapped as an EntryProto under GameStart.pair(0); the pack test reads these values
     * back as city ids, settings, the expedition and fief ids.
     */
    private static EntryProto entry(int value) {
        return new EntryProto().setPair(GameStart.pair(0)).setData(new ValueWrapperProto()
                .setContent(new SingleIntValue().setValue(value)));
    }

    /**
     * One reward triple (1, id, amount); the tests read the third value as the count, so
     * rewards(11, 7) later adds 7 troops of type 11.
     */
    private static ReturnInfoProto rewards(int id, int amount) {
        return new ReturnInfoProto().setItems(Arrays.asList(new TripleValue().setFirst(1).setSecond(id).setThird(amount)));
    }

    /** The army has 100 troops of type 11, the map 50. */
    @Before
    public void launch() throws Exception {
        // A fresh app per test, so changes one test makes to SessionManager start over from the
        // same pack in the next.
        start = new GameStart();
        // login()'s replies, the pack with an army and a map
        start.server.reply(GameStart.id(MessageId.MSG_REQ_SEARCH), new SearchMessage().setUser(GameStart.user()))
                .reply(GameStart.id(MessageId.MSG_REQ_SYNC_USER), GameStart.user())
                .reply(GameStart.id(MessageId.MSG_REQ_SYNC_TIME), new TimedRecord().setTimestamp(System.currentTimeMillis() / 1000L))
                .reply(GameStart.id(MessageId.MSG_REQ_DOWNLOAD_PACK), GameStart.session()
                .setSpecialInfo(new SpecialEntryProto().setPair(GameStart.pair(0))
                        .setData(new PlayerProto().setUnits(units(11, 100)).setHeroList(Arrays.asList(hero(31, 5)))))
                .setExtraChange(new SpecialEntryProto().setPair(GameStart.pair(0))
                        .setData(new PlayerProto().setUnits(units(11, 50)).setRewardRate(2))));
        // Must run after the four replies are queued: launching logs in with search, user sync,
        // time sync and the pack download, and each of those requests is answered only by a reply
        // already waiting for its id.
        start.launch();
    }

    @After
    public void stop() throws Exception {
        // Closes the app and its server so the next test's launch starts without the previous
        // connection.
        start.close();
    }

    /**
     * The body of the most recent request with that id, so it must be read after the send whose
     * bytes are checked; a second send with the same id replaces what it returns.
     */
    private byte[] sent(MessageId id) {
        return start.server.last(id.getNumber()).body;
    }

    /**
     * Uses the message as its own schema, the same way the expected request is encoded, so equal
     * arrays mean the same fields with the same values.
     */
    private static <T extends Schema<T>> byte[] bytes(T message) {
        return ProtobufIOUtil.toByteArray(message, message, LinkedBuffer.allocate());
    }

    /**
     * Registers the reply under the request's id before sending, since Transport.send waits for an
     * answer; the id must be the one the request travels under or no reply is waiting. Returns the
     * response object Transport filled.
     */
    private <T extends BaseResponse, R extends Schema<R>> T send(BaseRequest request, MessageId id, R reply,
            T response) throws Exception {
        start.server.reply(id.getNumber(), reply);
        Transport.getInstance().send(request, response);
        return response;
    }

    /**
     * Linear search of the equipment bag by uid; returns null when no piece matches, so a missing
     * piece makes the caller's getter throw.
     */
    private static EquipmentInfo equipment(long uid) {
        for (Object e : SessionManager.effectList.getAll()) {
            if (((EquipmentInfo) e).getUid() == uid) {
                return (EquipmentInfo) e;
            }
        }
        return null;
    }

    @Test
    public void duelReplacesHeroesAndAddsTheFief() throws Exception {
        // The duel's three arguments must reach the server as one IntIntLongPayload (3, 10002,
        // 77), checked byte for byte below.
        BattleStartResponse r = send(new DuelAttackRequest(3, 10002, 77L), MessageId.MSG_REQ_DUEL_ATTACK,
                new MsgRspDuelAttack().setPlayer(new PlayerProto().setHeroList(Arrays.asList(hero(32, 1), hero(33, 1))))
                        .setReturnInfo(rewards(11, 4)).setConfig(new SingleIntValue().setValue(9))
                        .setFiefInfo(new ValueWrapperProto().setContent(new SingleIntValue().setValue(7001))),
                new BattleStartResponse());
        assertArrayEquals(bytes(new IntIntLongPayload().setFirstId(3).setSecondId(10002).setLongValue(77L)),
                sent(MessageId.MSG_REQ_DUEL_ATTACK));
        // The launched hero is gone and 33 is present, so the reply's hero list replaces the
        // army's heroes rather than merging with them.
        assertNull(SessionManager.cityList.find(GameStart.HERO_ID));
        assertNotNull(SessionManager.cityList.find(33));
        // Two, the number of heroes in the reply, not three, which confirms the replacement.
        assertEquals(2, SessionManager.guildData.getArmyCount());
        // The fief id 7001 comes from the reply's fiefInfo wrapper and is added to the session's
        // fiefs.
        assertTrue(SessionManager.fiefs.contains(7001));
        assertEquals(4, ((RewardItem) r.getRewards().getItems().get(0)).getCount());
    }

    @Test
    public void dungeonAttackSendsTroopsOnlyWhenThereAreAndTheFlagAsInt() throws Exception {
        // With the session's troops and true, the bytes must hold the 100 troops of type 11 and
        // autoBuy as the int 1; the reply's hero 31 at level 6 then raises the cached hero's
        // level.
        send(new DungeonAttackRequest(4, 2, SessionManager.getUnits(), true), MessageId.MSG_REQ_DUNGEON_ATTACK,
                new MsgRspDungeonAttack().setHeroes(Arrays.asList(hero(31, 6))), new DungeonEnterResponse());
        assertArrayEquals(bytes(new MsgReqDungeonAttack().setDungeonId(4).setDifficulty(2).setTroops(units(11, 100))
                .setAutoBuy(1)), sent(MessageId.MSG_REQ_DUNGEON_ATTACK));
        assertEquals(6, SessionManager.cityList.find(GameStart.HERO_ID).getLevel());

        // An empty troop list leaves the troops field out of the bytes altogether, and false goes
        // as autoBuy 0.
        DungeonEnterResponse r = send(new DungeonAttackRequest(4, 2, new ArrayList(), false),
                MessageId.MSG_REQ_DUNGEON_ATTACK, new MsgRspDungeonAttack().setCost(rewards(11, 3)),
                new DungeonEnterResponse());
        assertArrayEquals(bytes(new MsgReqDungeonAttack().setDungeonId(4).setDifficulty(2).setAutoBuy(0)),
                sent(MessageId.MSG_REQ_DUNGEON_ATTACK));
        // The reply's cost triple is read back unchanged: rewards(11, 3) gives a third value of 3.
        assertEquals(3, r.getCosts().getItems().get(0).getThird().intValue());
    }

    @Test
    public void dungeonClearAndRewardAddTheirRewardsToTheMap() throws Exception {
        // Taken before the requests because the same UnitCount object is expected to change in
        // place: 50 on the map, plus 7 from the clear gives 57, plus 5 from the reward gives 62.
        UnitCount onMap = (UnitCount) SessionManager.mapInfo.getUnits().get(0);
        // Only the id 5 goes into the bytes; the null second argument adds nothing.
        send(new DungeonClearRequest(5, null), MessageId.MSG_REQ_DUNGEON_CLEAR,
                new MsgRspDungeonClear().setHeroes(Arrays.asList(hero(34, 1))).setReturnInfo(rewards(11, 7)),
                new DungeonListResponse());
        assertArrayEquals(bytes(new MsgReqDungeonClear().setId(5)), sent(MessageId.MSG_REQ_DUNGEON_CLEAR));
        assertNotNull(SessionManager.cityList.find(34));
        assertEquals(57, onMap.getCount());

        send(new DungeonRewardRequest(6), MessageId.MSG_REQ_DUNGEON_REWARD,
                new MsgRspDungeonReward().setReturnInfo(rewards(11, 5)), new ItemResponse());
        // The reward request carries just the dungeon id, as a SingleIntPayload.
        assertArrayEquals(bytes(new SingleIntPayload().setValue(6)), sent(MessageId.MSG_REQ_DUNGEON_REWARD));
        assertEquals(62, onMap.getCount());
    }

    @Test
    public void boughtEquipmentJoinsTheBag() throws Exception {
        // The reply wraps the bought piece (uid 502, item 1002) in a PositionInfo; the request
        // itself carries only the item id.
        send(new EquipmentBuyRequest(1002), MessageId.MSG_REQ_EQUIPMENT_BUY, new MsgRspEquipmentBuy()
                .setEquipment(new PositionInfo().setPosition(new EquipmentMessage().setUid(502L).setItemId(1002)
                        .setKindId(1))), new EquipmentDetachResponse());
        assertArrayEquals(bytes(new SingleIntPayload().setValue(1002)), sent(MessageId.MSG_REQ_EQUIPMENT_BUY));
        assertEquals(1002, equipment(502).getItemId());
        // Two pieces in the bag: the one from the pack plus the bought one.
        assertEquals(2, SessionManager.effectList.getAll().size());
    }

    @Test
    public void forgeAndEnhanceUpdateOnlyWhatTheReplyHolds() throws Exception {
        // Forge carries hero 31, equipment 501, all = 1 and senior = false; the reply holds both a
        // hero at level 7 and the equipment at level 3, so both cached objects change.
        send(new EquipmentForgeRequest(31, 501, 1, false),
                MessageId.MSG_REQ_EQUIPMENT_FORGE, new MsgRspEquipmentForge().setHero(hero(31, 7))
                        .setEquipment(new PositionInfo().setPosition(GameStart.equipment().setLevel(3))),
                new EquipmentUpgradeResponse());
        assertEquals(7, SessionManager.cityList.find(GameStart.HERO_ID).getLevel());
        assertEquals(3, equipment(GameStart.EQUIP_UID).getLevel());
        assertArrayEquals(bytes(new MsgReqEquipmentForge().setHeroId(31L).setEquipmentId(501L).setAll(1).setSenior(false)),
                sent(MessageId.MSG_REQ_EQUIPMENT_FORGE));

        // This reply holds only the equipment, and the request goes through ServerFacade instead
        // of Transport directly.
        start.server.reply(MessageId.MSG_REQ_EQUIPMENT_INSERT_ITEM_LEVELUP.getNumber(), new MsgRspEquipmentForge()
                .setEquipment(new PositionInfo().setPosition(GameStart.equipment().setLevel(4))));
        // The second argument 0L leaves no trace in the bytes checked next; only the equipment id
        // is sent.
        EquipmentEnhanceResponse enhanced = ServerFacade.getInstance().requestInsertItemLevelup(GameStart.EQUIP_UID, 0L);
        assertArrayEquals(bytes(new MsgReqEquipmentInsertItemLevelup().setEquipmentId(GameStart.EQUIP_UID)),
                sent(MessageId.MSG_REQ_EQUIPMENT_INSERT_ITEM_LEVELUP));
        // With no hero in the reply the response's hero stays null, and the cached hero is not
        // touched.
        assertNull(enhanced.getHero());
        assertEquals(4, equipment(GameStart.EQUIP_UID).getLevel());
    }

    @Test
    public void itemInsertAndAccountBindCarryTheirFields() throws Exception {
        // Of the three arguments only equipmentId 501 and levelUpId 0 appear in the expected
        // bytes; the -1 is not sent.
        Transport.getInstance().send(new EquipmentItemInsertRequest(501, -1, 0), new EmptyResponse());
        assertArrayEquals(bytes(new MsgReqEquipmentItemInsert().setEquipmentId(501L).setLevelUpId(0)),
                sent(MessageId.MSG_REQ_EQUIPMENT_ITEM_INSERT));
        // The bind request is expected in the shape of an ErrorResponse: the account type as code
        // 1 and the account string as description.
        Transport.getInstance().send(new AccountBindRequest(AccountType.ACCOUNT_TYPE_CHANNEL, "uc-7"),
                new EmptyResponse());
        assertArrayEquals(bytes(new ErrorResponse().setCode(1).setDescription("uc-7")),
                sent(MessageId.MSG_REQ_ACCOUNT_BIND));
    }

    @Test
    public void packFillsThePresentSectionsOnly() throws Exception {
        // Replaces the pack reply queued at launch, so requestLargePack below gets this user
        // message with only some sections filled.
        start.server.reply(GameStart.id(MessageId.MSG_REQ_DOWNLOAD_PACK), GameStart.user()
                .setEquipChanges(new EntryListProto().setEntries(Arrays.asList(entry(7001), entry(7002))))
                .setDetails(new DetailListProto().setItems(Arrays.asList(new DetailEntryProto().setPair(GameStart.pair(0))
                        .setData(new DetailWrapperProto().setContent(new DetailProto().setTemplateId(8).setLevel(2)
                                .setBonuses(Arrays.asList(new TripleValue().setFirst(1).setSecond(2).setThird(3))))))))
                .setEntryList(new EntryListProto().setEntries(Arrays.asList(entry(1), entry(2))))
                .setExtraEntryList(new EntryListProto().setExtra(new SingleIntValue().setValue(5)))
                .setPairChange(entry(9)).setCount(3)
                .setOptions(new EntryListProto().setEntries(Arrays.asList(entry(7001)))));
        // Every section left unset in the reply comes back as null in UserData, as the last
        // asserts check.
        UserData data = ServerFacade.getInstance().requestLargePack();

        assertEquals(GameStart.USER_ID, data.userId);
        // ownedCities comes from equipChanges: the second entry holds 7002.
        assertEquals(7002, data.ownedCities[1].getValue());
        DetailInfo detail = (DetailInfo) data.details[0].getValue();
        assertEquals(8, detail.getTemplateId());
        assertEquals(2, detail.getLevel());
        assertEquals(1, detail.getBonuses().size());
        // the extra list carries no entries, so the first list's stay
        assertEquals(2, data.settings.length);
        // settingsState is the extra list's single int 5, even though that list has no entries of
        // its own.
        assertEquals(5, data.settingsState.intValue());
        assertEquals(9, data.expedition.getValue());
        assertEquals(3, data.count);
        // fiefs is built from the options entries, here one FiefInfo with id 7001.
        assertEquals(7001L, ((FiefInfo) data.fiefs[0].getValue()).getId());
        assertNull(data.items);
        assertNull(data.equipments);
        assertNull(data.guildData);
        assertNull(data.mapInfo);
        assertNull(data.messages);
    }
}
