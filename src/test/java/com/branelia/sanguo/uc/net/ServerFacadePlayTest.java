/*
 * Checks the game-play calls of ServerFacade, chat, mail, guilds, cities, map, battle, heroes,
 * ranking and rewards, on an app logged in and launched afresh before each test. A test queues
 * replies on start.server, makes the call, and asserts both the request body, compared as protobuf
 * bytes, and what the call returned or wrote to SessionManager. User lookups are answered by
 * knownUser, which queues one batch-info reply naming 20002; the player and user 1 are resolved
 * without the server. The msg helper builds read-side messages from raw int fields, and field
 * reads private fields of the results.
 */
package com.branelia.sanguo.uc.net;

import static com.branelia.sanguo.uc.GameStart.USER_ID;
import static com.branelia.sanguo.uc.message.MessageId.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.branelia.sanguo.uc.GameStart;
import com.branelia.sanguo.uc.battle.AllianceEntry;
import com.branelia.sanguo.uc.battle.City;
import com.branelia.sanguo.uc.battle.CityRef;
import com.branelia.sanguo.uc.battle.GuildListEntry;
import com.branelia.sanguo.uc.battle.MapPosition;
import com.branelia.sanguo.uc.battle.RankEntry;
import com.branelia.sanguo.uc.cache.SessionManager;
import com.branelia.sanguo.uc.config.GameContext;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.*;
import com.branelia.sanguo.uc.model.RankPage;
import com.branelia.sanguo.uc.protocol.GoodsListResponse;
import com.branelia.sanguo.uc.protocol.HonorRank;
import com.branelia.sanguo.uc.protocol.RewardItem;
import com.branelia.sanguo.uc.protocol.ServerResponse;
import com.branelia.sanguo.uc.protocol.SettingsResponse;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtobufIOUtil;
import io.protostuff.ProtobufOutput;
import io.protostuff.Schema;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The game-play calls of ServerFacade on a started app: each request carries the caller's values,
 * and the reply is returned or applied to the caches. User 20002 is a player the server knows,
 * user 1 an NPC of the table.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerFacadePlayTest {
    /**
     * Fresh for each test and closed after it; f is the facade all calls go through.
     */
    private GameStart start;
    private ServerFacade f;

    @Before
    public void launch() throws Exception {
        start = new GameStart().login();
        start.launch();
        f = ServerFacade.getInstance();
    }

    @After
    public void stop() throws Exception {
        start.close();
    }

    /**
     * Same protobuf serialisation as the expected bodies use; any field difference breaks the byte
     * comparison.
     */
    static <T extends Schema<T>> byte[] bytes(T message) {
        return ProtobufIOUtil.toByteArray(message, message, LinkedBuffer.allocate());
    }

    /** A read-side message holding these int fields (number, value, number, value...). */
    static <T extends Schema<T>> T msg(T message, int... fields) throws Exception {
        // Writes each (number, value) pair as one int32, then merges the bytes in; for a repeated
        // field, writing the same number three times gives three entries in that order. An odd
        // number of arguments throws when the last value is read.
        ProtobufOutput out = new ProtobufOutput(LinkedBuffer.allocate());
        for (int i = 0; i < fields.length; i += 2) {
            out.writeInt32(fields[i], fields[i + 1], false);
        }
        ProtobufIOUtil.mergeFrom(out.toByteArray(), message, message);
        return message;
    }

    static Object field(Object o, String name) throws Exception {
        // Only fields declared on the object's own class are found; others raise
        // NoSuchFieldException.
        Field field = o.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(o);
    }

    static String name(Object user) {
        return ((CityRef) user).getName();
    }

    /**
     * Start goes out as an int, size is narrowed to short.
     */
    static RankPage page(int start, int size) {
        RankPage page = new RankPage();
        page.setStartIndex(start);
        page.setPageSize((short) size);
        return page;
    }

    /**
     * One reward triple: type, id, count.
     */
    static ReturnInfoProto rewards(int type, int id, int count) {
        return new ReturnInfoProto().setItems(asList(new TripleValue().setFirst(type).setSecond(id).setThird(count)));
    }

    private <T extends Schema<T>> void reply(MessageId id, T message) {
        start.server.reply(id.getNumber(), message);
    }

    /** The next user lookup finds 20002. */
    private void knownUser() {
        // Each lookup uses up one reply, so a test that looks users up twice queues this twice.
        reply(MSG_REQ_BATCH_INFO,
                new UserRefListMessage().setUsers(asList(new UserRefMessage().setId(20002).setName("曹操"))));
    }

    /** The last request under this id carries the fields of the expected payload. */
    private <T extends Schema<T>> void assertSent(MessageId id, T expected) {
        assertArrayEquals(bytes(expected), start.server.last(id.getNumber()).body);
    }

    @Test
    public void socialAndMail() throws Exception {
        f.requestChat(1, 20002, "你好");
        assertSent(MSG_REQ_CHAT, new IntStrPayload().setFirstId(1).setSecondId(20002).setText("你好"));
        f.requestSendGifts(20002L, asList(4001, 4002));
        assertSent(MSG_REQ_SEND_GIFTS, new IntLongListsPayload().setFirstLong(20002L).setIdList(asList(4001, 4002)));
        f.requestFeedback(2, "标题", "内容");
        assertSent(MSG_REQ_FEEDBACK, new IntStrMixPayload().setFirstId(2).setName("标题").setLabel("内容"));

        reply(MSG_REQ_FRIENDS_INFO,
                new GuildEntryListMessage().setEntries(asList(new GuildEntryMessage().setGuildId(5).setUserId(20002))));
        knownUser();
        // Page (3, 7) becomes the first and second ids, ahead of the id list.
        List friends = f.requestFriendsInfo(page(3, 7), asList(20002));
        assertSent(MSG_REQ_FRIENDS_INFO, new IntListPayload().setFirstId(3).setSecondId(7).setValueList(asList(20002)));
        // The entry's leader is filled from the queued lookup of 20002.
        assertEquals("曹操", ((GuildListEntry) friends.get(0)).getLeader().getName());

        // only 20002 is asked for: the NPC comes from the table, the player from the session
        reply(MSG_REQ_EVENT_LIST, new MessageListMessage().setMessages(asList(
                new MessageData().setSenderId(20002).setReceiverId(USER_ID),
                new MessageData().setSenderId(1).setReceiverId(USER_ID))));
        knownUser();
        List events = f.requestEventList(4, 55L, 20);
        assertSent(MSG_REQ_EVENT_LIST, new IntLongIntPayload().setFirstId(4).setLongValue(55L).setThirdId(20));
        // Only 20002 goes in the lookup, since 1 and the player need no server.
        assertSent(MSG_REQ_BATCH_INFO, new IntListPayload().setValueList(asList(20002)));
        assertEquals("曹操", name(field(events.get(0), "sender")));
        // Sender 1 takes its name from the table; the receiver is the session player.
        assertEquals("黄巾军", name(field(events.get(1), "sender")));
        assertEquals(USER_ID, ((CityRef) field(events.get(1), "receiver")).getId().intValue());
        // a sender the server does not return fails the call
        reply(MSG_REQ_EVENT_LIST, new MessageListMessage().setMessages(asList(new MessageData().setSenderId(30003))));
        try {
            f.requestEventList(4, 55L, 20);
            fail();
        } catch (GameException e) {
            assertTrue(e.getMessage().contains("30003"));
        }
    }

    @Test
    public void guildAllianceAndTeam() throws Exception {
        // With no reply queued the list comes back empty rather than failing.
        assertTrue(f.requestAllianceList().isEmpty());
        reply(MSG_REQ_ALLIANCE_LIST,
                new AllianceListMessage().setAlliances(asList(new AllianceBriefMessage(), new AllianceBriefMessage())));
        // Each brief becomes an AllianceEntry: two in, two out.
        List alliances = f.requestAllianceList();
        assertEquals(2, alliances.size());
        assertTrue(alliances.get(1) instanceof AllianceEntry);

        // Field 100 written three times gives three members: 20002, the player and user 1.
        reply(MSG_REQ_REFRESH_LIST, msg(new IntListRecord(), 100, 20002, 100, USER_ID, 100, 1));
        knownUser();
        List members = f.requestRefreshList(asList(20002, USER_ID));
        assertSent(MSG_REQ_REFRESH_LIST, new IntListPayload().setValueList(asList(20002, USER_ID)));
        assertEquals("曹操", name(field(members.get(0), "user")));
        assertEquals(USER_ID, ((CityRef) field(members.get(1), "user")).getId().intValue());
        // the NPC member is not looked up among the loaded users
        assertNull(field(members.get(2), "user"));

        reply(MSG_REQ_TEAM_JOIN, new ServerResponse().setResult(new TeamJoinMessage().setGuildId(5)).setRank(3));
        ServerResponse team = f.requestTeamJoin(HonorRank.HONOR_RANK_GUILD, page(0, 1), 5);
        // HONOR_RANK_GUILD goes as 2, then page start 0, size 1, and the id 5.
        assertSent(MSG_REQ_TEAM_JOIN, new IntListPayload().setFirstId(2).setSecondId(0).setThirdId(1).setFourthId(5));
        assertEquals(5, team.getResult().getGuildId().intValue());
        assertEquals(3, team.getRank().intValue());
    }

    @Test
    public void cityBuildingAndMap() throws Exception {
        // Field 30 of each BattleInfo keys its building, 2 and 5; the reply caches city 7001 at
        // level 3.
        reply(MSG_REQ_FORMATION, new CityListMessage().setCities(asList(new CityMessage().setId(7001).setLevel(3)
                .setBuildings(asList(msg(new BattleInfo(), 30, 2), msg(new BattleInfo(), 30, 5))))));
        f.requestFormation(1, asList(7001));
        assertSent(MSG_REQ_FORMATION, new IntListPayload().setFirstId(1).setValueList(asList(7001)));
        City city = SessionManager.cityManager.getCity(7001);
        assertEquals(3, city.getLevel());

        // the battle info goes to the building at the reply's index; the other keeps its own
        reply(MSG_REQ_CITY_UPDATE, msg(new BattleInfo(), 10, 4, 30, 2));
        BattleInfo info = f.requestCityUpdate(7001, 1, asList(9), true).getBattleInfo();
        assertSent(MSG_REQ_CITY_UPDATE,
                new IntListPayload().setFirstId(7001).setSecondId(1).setValueList(asList(9)).setThirdId(1));
        assertSame(info, city.getBuilding(2).getInfo());
        // Building 5 keeps stage 0.
        assertEquals(0, city.getBuilding(5).getInfo().getStage().intValue());
        // an uncached city or building is skipped and the reply still returned
        reply(MSG_REQ_CITY_UPDATE, msg(new BattleInfo(), 10, 6, 30, 8));
        assertEquals(6, f.requestCityUpdate(7001, 1, asList(9), true).getBattleInfo().getStage().intValue());
        f.requestCityUpdate(7002, 1, asList(9), true);

        // A granted upgrade raises the cached level by one, 3 to 4, and returns the rewards.
        reply(MSG_REQ_CITY_UPGRADE, rewards(1, 4001, 2));
        assertEquals(4001, ((RewardItem) f.requestCityUpgrade(7001).getItems().get(0)).getId());
        assertEquals(4, city.getLevel());
        // A refused upgrade leaves the level at 4.
        start.server.fail(MSG_REQ_CITY_UPGRADE.getNumber(), 2, "等级不足");
        try {
            f.requestCityUpgrade(7001);
            fail();
        } catch (GameException e) {
            assertEquals(4, city.getLevel());
        }
        // A new formation reply replaces the cached city, so its level drops to 1.
        reply(MSG_REQ_FORMATION, new CityListMessage().setCities(asList(new CityMessage().setId(7001).setLevel(1))));
        f.requestFormation(1, asList(7001));
        assertEquals(1, SessionManager.cityManager.getCity(7001).getLevel());

        f.requestMapBlock(1, 2, 3, 4);
        assertSent(MSG_REQ_MAP_BLOCK, new IntListPayload().setFirstId(1).setSecondId(2).setThirdId(3).setFourthId(4));
        f.requestWorldMap(5L, 6, 7);
        // World map reuses TimedRecord: the long, then two ints.
        assertSent(MSG_REQ_WORLD_MAP, new TimedRecord().setTimestamp(5L).setCount(6).setSize(7));
    }

    @Test
    public void battleAndArmy() throws Exception {
        // Battle and siege share MsgReqEquipmentForge; siege adds its int as the all field.
        f.requestBattle(1L, 2L, true);
        assertSent(MSG_REQ_BATTLE, new MsgReqEquipmentForge().setHeroId(1L).setEquipmentId(2L).setSenior(true));
        f.requestSiege(3L, 4L, 5, false);
        assertSent(MSG_REQ_SIEGE,
                new MsgReqEquipmentForge().setHeroId(3L).setEquipmentId(4L).setAll(5).setSenior(false));
        reply(MSG_REQ_TRAIN, rewards(3, 11, 100));
        // The triple (3, 11, 100) yields count 100.
        assertEquals(100, ((RewardItem) f.requestTrain(1, 11, 100).getItems().get(0)).getCount());
        assertSent(MSG_REQ_TRAIN, new IntListPayload().setFirstId(1).setSecondId(11).setThirdId(100));
        // Repeated field 100 is returned as the list 1, 2.
        reply(MSG_REQ_MONSTERS, msg(new IntListRecord(), 100, 1, 100, 2));
        assertEquals(asList(1, 2), f.requestMonsters(3));
        assertSent(MSG_REQ_MONSTERS, new SingleIntPayload().setValue(3));
    }

    @Test
    public void heroesAndEquipment() throws Exception {
        String[] heard = new String[1];
        // The listener keeps the first role's name at the moment it is called.
        GameContext.getInstance().setRoleListener(roles -> heard[0] = ((MapPosition) roles.get(0)).getName());
        reply(MSG_REQ_EQUIP_ITEM, new RoleListMessage().setRoles(
                asList(new RoleMessage().setId(9L).setUserId(USER_ID).setAttachedUserId(20002))));
        knownUser();
        MapPosition role = (MapPosition) f.requestEquipItem(1001, 2, page(3, 7), 1).getRoles().get(0);
        assertSent(MSG_REQ_EQUIP_ITEM,
                new IntLongListsPayload().setFirstId(1001).setSecondId(2).setThirdId(3).setFourthId(7).setFifthId(1));
        // the listener already sees the filled roles: the player holds the place, 20002 is attached
        assertEquals(" (曹操)", heard[0]);
        // The role held by the logged-in player reads state 1.
        assertEquals(1, role.getState());

        f.requestHeroDraw(1, 31L, 100);
        // A third id of 1 is sent although the call takes no such argument.
        assertSent(MSG_REQ_HERO_DRAW,
                new IntLongListsPayload().setFirstId(1).setFirstLong(31L).setSecondId(100).setThirdId(1));

        reply(MSG_REQ_GOODS_LIST, new GoodsListMessage().setHeroes(asList(new HeroEntryProto().setHeroId(101),
                new HeroEntryProto().setHeroId(102))).setEquipments(asList(new HeroStateMessage().setHeroId(101))));
        GoodsListResponse goods = f.requestGoodsList(31L, true);
        // The boolean true goes as flag 1.
        assertSent(MSG_REQ_GOODS_LIST, new TimedRecord().setTimestamp(31L).setFlag(1));
        // Hero 101 gets the equipment entry with the same hero id as its state; 102 has none and
        // stays null.
        assertSame(goods.getEquipments().get(0), field(goods.getHeroes().get(0), "state"));
        assertNull(field(goods.getHeroes().get(1), "state"));
    }

    @Test
    public void ranking() throws Exception {
        // Field 100 fills the rankings (20002, then user 1), field 120 the friend rankings (the
        // player).
        reply(MSG_REQ_SETTINGS, msg(new IntListRecord(), 100, 20002, 100, 1, 120, USER_ID));
        knownUser();
        SettingsResponse settings = f.requestSettings(true);
        // The boolean true goes as value 1.
        assertSent(MSG_REQ_SETTINGS, new SingleIntPayload().setValue(1));
        assertEquals("曹操", name(field(settings.getRankings().get(0), "user")));
        assertEquals("黄巾军", name(field(settings.getRankings().get(1), "user")));
        assertEquals(USER_ID, ((CityRef) field(settings.getFriendRankings().get(0), "user")).getId().intValue());

        reply(MSG_REQ_RANKING, msg(new IntListRecord(), 100, 20002));
        // No lookup is queued; each entry keeps just the user id.
        List ranking = f.requestRanking(1, 0, 10);
        assertSent(MSG_REQ_RANKING, new IntListPayload().setFirstId(1).setSecondId(0).setThirdId(10));
        assertEquals(20002, ((RankEntry) ranking.get(0)).getUserId());
    }

    @Test
    public void tasksAndRewards() throws Exception {
        // the value is OR-ed with 12: 1 goes as 13, 4 as 12
        reply(MSG_REQ_LOGIN_BONUS, rewards(2, 4001, 3));
        // Worked: 1 | 12 is 0b0001 | 0b1100 = 0b1101 = 13; 4 | 12 stays 12 because 4's bit is
        // already set in 12.
        RewardItem bonus = (RewardItem) f.requestLoginBonus(1, 1L).getRewards().getItems().get(0);
        assertSent(MSG_REQ_LOGIN_BONUS, new IntLongIntPayload().setFirstId(1).setLongValue(13L));
        assertEquals(3, bonus.getCount());
        f.requestLoginBonus(1, 4L);
        assertSent(MSG_REQ_LOGIN_BONUS, new IntLongIntPayload().setFirstId(1).setLongValue(12L));

        f.requestTaskReward(new TaskMessage(), 3001L, 1);
        // The task message goes whole, with the id and type beside it.
        assertSent(MSG_REQ_TASK_REWARD, new MsgReqTaskReward().setTask(new TaskMessage()).setId(3001L).setType(1));
        f.requestSignIn();
        // Sign-in sends an empty body.
        assertEquals(0, start.server.last(MSG_REQ_SIGN_IN.getNumber()).body.length);
        reply(MSG_REQ_DAILY_GIFT, rewards(2, 4002, 1));
        assertEquals(4002, ((RewardItem) f.requestDailyGift(7L).getItems().get(0)).getId());
        // The long argument goes alone in LongPayload.
        assertSent(MSG_REQ_DAILY_GIFT, new LongPayload().setValue(7L));
    }
}
