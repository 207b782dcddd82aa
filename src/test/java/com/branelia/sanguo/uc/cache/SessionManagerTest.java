/*
 * Drives SessionManager's static session state from server packs and updates. The first test loads
 * a download pack and follows it through owned and completed city ids, map rewards, message order,
 * build-queue merging, a page of owned users with guild lookups, and the timer state written on
 * pause. The second test applies incremental updates to tasks, reports, items, unit totals, pinned
 * ids and honour flags. State is static and outlives each test, which is why some fields are reset
 * or set by hand before use.
 */
package com.branelia.sanguo.uc.cache;

import static org.junit.Assert.assertEquals;
import static com.branelia.sanguo.uc.GameStart.task;
import static org.junit.Assert.assertTrue;

import com.branelia.sanguo.uc.GameStart;
import com.branelia.sanguo.uc.battle.CityRef;
import com.branelia.sanguo.uc.battle.FiefInfo;
import com.branelia.sanguo.uc.battle.FriendEntry;
import com.branelia.sanguo.uc.battle.GuildRights;
import com.branelia.sanguo.uc.battle.MessageDialog;
import com.branelia.sanguo.uc.battle.StoneItem;
import com.branelia.sanguo.uc.battle.UnitCount;
import com.branelia.sanguo.uc.battle.UserData;
import com.branelia.sanguo.uc.message.AttrEntryProto;
import com.branelia.sanguo.uc.message.AttrListProto;
import com.branelia.sanguo.uc.message.AttrProto;
import com.branelia.sanguo.uc.message.CityMessage;
import com.branelia.sanguo.uc.message.DetailEntryProto;
import com.branelia.sanguo.uc.message.DetailListProto;
import com.branelia.sanguo.uc.message.DetailProto;
import com.branelia.sanguo.uc.message.DetailWrapperProto;
import com.branelia.sanguo.uc.message.EntryListProto;
import com.branelia.sanguo.uc.message.EntryProto;
import com.branelia.sanguo.uc.message.HeroProto;
import com.branelia.sanguo.uc.message.IntLongListPayload;
import com.branelia.sanguo.uc.message.ListRecord;
import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.PlayerProto;
import com.branelia.sanguo.uc.message.PositionInfo;
import com.branelia.sanguo.uc.message.ResultIndex;
import com.branelia.sanguo.uc.message.SingleIntValue;
import com.branelia.sanguo.uc.message.SlotMessage;
import com.branelia.sanguo.uc.message.SpecialEntryProto;
import com.branelia.sanguo.uc.message.TaskEntryProto;
import com.branelia.sanguo.uc.message.TaskListProto;
import com.branelia.sanguo.uc.message.TeamJoinMessage;
import com.branelia.sanguo.uc.message.TripleValue;
import com.branelia.sanguo.uc.message.UnitCountProto;
import com.branelia.sanguo.uc.message.UnitInfo;
import com.branelia.sanguo.uc.message.UserRefListMessage;
import com.branelia.sanguo.uc.message.UserRefMessage;
import com.branelia.sanguo.uc.message.ValueWrapperProto;
import com.branelia.sanguo.uc.model.RankPage;
import com.branelia.sanguo.uc.model.TaskEntry;
import com.branelia.sanguo.uc.model.UserDataUpdate;
import com.branelia.sanguo.uc.net.ServerFacade;
import com.branelia.sanguo.uc.protocol.GameStateMapper;
import com.branelia.sanguo.uc.protocol.RewardItem;
import com.branelia.sanguo.uc.protocol.ServerResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {
    private GameStart start;

    @After
    public void stop() throws Exception {
        start.close();
    }

    /**
     * One entry wrapping a single int; the first test uses it as an equip-change city id, the
     * second as a fief message whose value is 70002.
     */
    static EntryProto entry(int value) {
        return new EntryProto().setPair(GameStart.pair(0)).setData(new ValueWrapperProto().setContent(new SingleIntValue().setValue(value)));
    }

    static UnitCountProto unit(int type, int count) {
        return new UnitCountProto().setTypeId(type).setCount(count);
    }

    /**
     * A hero record with an id and optional slots; only hero 31 gets a slot in the first test.
     */
    static UnitInfo hero(long id, SlotMessage... slots) {
        return new UnitInfo().setPair(GameStart.pair(0)).setData(new HeroProto().setId(id).setSlots(Arrays.asList(slots)));
    }

    /** Report 1 of troop 11, rewarding COUNT; an update (kind 1). */
    static DetailListProto report(int count) {
        // Template 11, id 1, with one bonus whose third value is COUNT; every call uses the same
        // id 1, so a later report can replace an earlier one.
        return new DetailListProto().setItems(Arrays.asList(new DetailEntryProto().setPair(GameStart.pair(0)).setData(
                new DetailWrapperProto().setContent(new DetailProto().setTemplateId(11).setId(1L)
                        .setBonuses(Arrays.asList(new TripleValue().setThird(count)))))));
    }

    /**
     * A city with only id and status set; status is what updateBuildQueue receives below.
     */
    static CityRef city(int id, int status) {
        CityRef city = new CityRef();
        city.setId(id);
        city.setStatus(status);
        return city;
    }

    static TaskListProto tasks(TaskEntryProto... tasks) {
        return new TaskListProto().setItems(Arrays.asList(tasks));
    }

    /**
     * Collects message ids in list order, so list assertions also check sorting.
     */
    static List<Long> ids(List messages) {
        List<Long> ids = new ArrayList<>();
        for (Object m : messages) {
            ids.add(((MessageDialog) m).getId());
        }
        return ids;
    }

    @Test
    public void serverPackLoadsTheSession() throws Exception {
        start = new GameStart().login();
        start.launch();
        SlotMessage handled = new SlotMessage().setState(1).setEquipment(new PositionInfo().setPosition(GameStart.equipment()));
        // Equip changes list 10003 twice; the owned ids come out as [10003, 10002], so duplicates
        // are dropped and first-seen order is kept. The attr target 10004 becomes a completed
        // city.
        start.server.reply(GameStart.id(MessageId.MSG_REQ_DOWNLOAD_PACK), GameStart.user()
                .setEquipChanges(new EntryListProto().setEntries(Arrays.asList(entry(10003), entry(10002), entry(10003))))
                .setAttrs(new AttrListProto().setItems(Arrays.asList(new AttrEntryProto().setPair(GameStart.pair(0))
                        .setData(new AttrProto().setTarget(new CityMessage().setId(10004))))))
                .setExtraChange(new SpecialEntryProto().setPair(GameStart.pair(0))
                        .setData(new PlayerProto().setUnits(Arrays.asList(unit(11, 5))).setRewardRate(3)))
                .setDetails(report(20))
                .setRecords(new ListRecord().setUnits(Arrays.asList(hero(33), hero(32), hero(31, handled)))));
        // the hero list outlives loads; this test starts afresh
        SessionManager.cityList = new CityList();
        // requestLargestPack sends the download-pack request that the queued reply answers.
        SessionManager.load(ServerFacade.getInstance().requestLargestPack());

        assertEquals(Arrays.asList(10003, 10002), SessionManager.ownedIds);
        assertTrue(SessionManager.isCompleted(city(10004, 0)));
        // the map's rate 3 times troop 11's base reward 5 joins the report's
        assertEquals(15, ((RewardItem) SessionManager.getMapRewards(11).getItems().get(1)).getCount());
        // hero 31's slot is handled, so 32 comes first
        assertEquals(Arrays.asList(32L, 31L, 33L), ids(SessionManager.getMessages()));
        // reportIdA matches loaded hero 32; reportIdB matches no message, and its place shows as
        // id 0.
        SessionManager.timerState.reportIdA = 32;
        SessionManager.timerState.reportIdB = 99;
        assertEquals(Arrays.asList(32L, 0L), ids(SessionManager.getFirstReports()).subList(0, 2));

        SessionManager.setBuildQueue(new ArrayList());
        // Three queue updates: 10005 twice with different statuses, and 10002, which is already
        // owned.
        SessionManager.updateBuildQueue(city(10005, 3));
        SessionManager.updateBuildQueue(city(10002, 2));
        SessionManager.updateBuildQueue(city(10005, 5));
        // After the merge each queued city appears once, ahead of the remaining owned 10003, and
        // the queue is left empty, as checked at 248.
        SessionManager.mergeBuildQueue();
        assertEquals(Arrays.asList(10002, 10005, 10003), SessionManager.ownedIds);
        // markCompleted moves 10002 out of the owned ids and appends it to the completed ones
        // after 10004.
        SessionManager.markCompleted(city(10002, 0));
        SessionManager.removeOwned(city(10005, 0));
        SessionManager.addOwned(city(10009, 0));
        assertEquals(Arrays.asList(10003, 10009), SessionManager.ownedIds);
        assertEquals(Arrays.asList(10004, 10002), SessionManager.completedIds);
        assertTrue(SessionManager.getBuildQueue().isEmpty());

        // The batch reply gives 10009 guild 7 and 10003 none; the guild reply for 7 carries 10009,
        // which the assertion reads back as the guild's leader.
        start.server.reply(GameStart.id(MessageId.MSG_REQ_BATCH_INFO), new UserRefListMessage().setUsers(Arrays.asList(
                new UserRefMessage().setId(10009).setGuildId(7), new UserRefMessage().setId(10003))))
                .reply(GameStart.id(MessageId.MSG_REQ_GUILD_INFO), new ResultIndex().setIndex(7).setSize(10009));
        RankPage page = new RankPage();
        page.setPageSize((short) 5);
        // A page of size 5 over owned [10003, 10009]; entry 1 is 10009, the only user with a
        // guild, so one guild reply is enough.
        assertEquals(10009, ((FriendEntry) SessionManager.loadOwnedPage(page).get(1)).getGuild().getLeaderId());

        // Pausing the activity writes timerState to the named shared preferences, so reportIdA 32
        // can be read back.
        start.controller.pause();
        assertEquals(32L, start.activity.getSharedPreferences("com.branelia.sanguo.uc.timer", 0).getLong("reportIdA", 0));
    }

    @Test
    public void updatesPinsAndHonourFlags() throws Exception {
        start = new GameStart().login();
        start.launch();
        // The army holds 2 units of type 12 and two heroes.
        PlayerProto army = new PlayerProto().setUnits(Arrays.asList(unit(12, 2))).setHeroList(Arrays.asList(new HeroProto(), new HeroProto()));
        // fillResponse maps the proto into UserData. Four tasks with first argument 0 are split
        // into main 3001, gold mine 3003, NPC 3004 and rotate 3005.
        UserData data = GameStateMapper.fillResponse(GameStart.user().setDetails(report(20))
                .setSpecialInfo(new SpecialEntryProto().setPair(GameStart.pair(0)).setData(army))
                .setTasks(tasks(task(0, 3001, true, false), task(0, 3003, true, false), task(0, 3004, true, false),
                        task(0, 3005, true, false))), new UserData());
        SessionManager.update(data);

        assertEquals(1, SessionManager.getMainTasks().size());
        assertEquals(1, SessionManager.getRotateTasks().size());
        assertEquals(3004, ((TaskEntry) SessionManager.getNpcTasks().get(0)).getTemplateId());
        assertEquals(3003, SessionManager.getGoldMineTask().getTemplateId());
        // report(30) reuses report id 1, and the change tasks carry 1 for 3001 and 2 for 3005.
        data = GameStateMapper.fillResponse(GameStart.user().setDetails(report(30))
                .setTasks(tasks(task(1, 3001, true, false), task(2, 3005, true, false))), new UserData());
        SessionManager.update(data);
        // a change replaces or removes the task of its template, the report of its id
        assertEquals(1, SessionManager.getMainTasks().size());
        assertTrue(SessionManager.getRotateTasks().isEmpty());
        assertEquals(30, ((RewardItem) SessionManager.getRewards().getItems().get(0)).getCount());
        assertEquals(1, SessionManager.getRewards().getItems().size());

        StoneItem gems = new StoneItem();
        gems.setId(GameStart.GEM_ID);
        gems.setCount(9);
        GuildRights user = new GuildRights();
        user.setUserId(GameStart.USER_ID);
        // One update carries the player's rights, 9 gems and 7 units of type 12.
        SessionManager.applyUpdate(new UserDataUpdate(user, Arrays.asList(gems), Arrays.asList(UnitCount.fromProto(unit(12, 7)))));
        assertEquals(9, SessionManager.itemBag.findById(GameStart.GEM_ID).getCount());
        // the army's units count, not the map's
        assertEquals(7, SessionManager.getUnitTotal());
        SessionManager.player.getPlayerInfo().setArmyCapacity(5);
        // With capacity 5 the free capacity is 3, so it is not derived from the unit total of 7.
        assertEquals(3, SessionManager.getFreeArmyCapacity());

        int recommend = GameStart.id(MessageId.MSG_REQ_RECOMMEND);
        start.server.reply(recommend, new IntLongListPayload().setValueList(Arrays.asList(70001L, 70002L)));
        // With reloadPending set, the first loadPinnedIds sends the recommend request. The second
        // sends none, as the count of 1 at 305 shows, so the first call clears the flag.
        SessionManager.reloadPending = true;
        SessionManager.loadPinnedIds();
        SessionManager.loadPinnedIds();
        SessionManager.pin(70003L);
        SessionManager.unpin(70001L);
        // 70002 becomes an owned fief and 70001 was unpinned, which leaves only 70003 among the
        // unowned pinned ids.
        SessionManager.fiefs.update(FiefInfo.fromMessage(entry(70002).getData()), null);
        assertEquals(1, start.server.received().stream().filter(r -> r.id == recommend).count());
        assertEquals(Arrays.asList(70003L), SessionManager.getUnownedPinnedIds());

        // rank 1 position 1 is in the honour table; ranks 2 and 4 need a guild the player leads
        for (int rank : new int[] {0, 5, 5, 5}) {
            // Four replies are queued, one for each of the four flags, with guild 0 and the reward
            // flag set, and they are used in order.
            start.server.reply(GameStart.id(MessageId.MSG_REQ_TEAM_JOIN), new ServerResponse().setRank(rank)
                    .setResult(new TeamJoinMessage().setGuildId(0).setRewardFlag(true)));
        }
        SessionManager.refreshHonorFlags();
        assertEquals("[false, false, true, false]", Arrays.toString(GuildRights.honorFlags));
    }
}
