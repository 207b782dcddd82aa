/*
 * Checks the config tables CacheManager loads from the shipped CSV files, and the lookups built on
 * them. Every test starts from a logged-in, launched game, so the tables are already loaded. The
 * progress drawable records how initAllCaches moves the loading bar. A missing or malformed file
 * must fail the load with a GameException. Time-based tables read the server clock, which the
 * tests move through the static GameContext.timeOffset.
 */
package com.branelia.sanguo.uc.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.branelia.sanguo.uc.GameStart;
import com.branelia.sanguo.uc.battle.ActType;
import com.branelia.sanguo.uc.battle.CampaignSpoils;
import com.branelia.sanguo.uc.battle.CityConfig;
import com.branelia.sanguo.uc.battle.Quest;
import com.branelia.sanguo.uc.battle.QuestCondition;
import com.branelia.sanguo.uc.battle.QuestEffect;
import com.branelia.sanguo.uc.battle.QuestProgress;
import com.branelia.sanguo.uc.battle.ShopDailyDiscount;
import com.branelia.sanguo.uc.battle.StoneItem;
import com.branelia.sanguo.uc.battle.Stronger;
import com.branelia.sanguo.uc.battle.TroopDesc;
import com.branelia.sanguo.uc.battle.UserData;
import com.branelia.sanguo.uc.config.GameContext;
import com.branelia.sanguo.uc.core.TableConfig;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.net.ServerFacade;
import com.branelia.sanguo.uc.protocol.GameStateMapper;
import com.branelia.sanguo.uc.protocol.RewardItem;
import com.branelia.sanguo.uc.util.ValueHelper;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tables as the start loads them from the shipped files, and their queries. */
@RunWith(RobolectricTestRunner.class)
public class TablesTest {
    private GameStart start;

    @Before
    public void launch() throws Exception {
        start = new GameStart().login();
        start.launch();
    }

    @After
    public void stop() throws Exception {
        // timeOffset is static; resetting it keeps a moved server clock from reaching the next
        // test.
        GameContext.timeOffset = 0;
        start.close();
    }

    /** Records each level the loading bar gives its progress drawable (progress x 100). */
    static class Levels extends ColorDrawable {
        final List<Integer> seen = new ArrayList<>();

        @Override
        protected boolean onLevelChange(int level) {
            seen.add(level);
            return true;
        }
    }

    @Test
    public void initAllCachesLoadsEveryTableAndMovesTheBarFrom70To90() throws Exception {
        Levels bar = new Levels();
        GameContext.getInstance().getLoadingView().setProgressDrawable(bar);
        // Drops whatever level installing the drawable produced, so only the loads below are
        // recorded.
        bar.seen.clear();
        CacheManager.initCaches();
        assertEquals("initCaches leaves the bar", 0, bar.seen.size());
        CacheManager.initAllCaches();
        assertEquals(7000, (int) bar.seen.get(0));
        assertEquals(9000, (int) bar.seen.get(bar.seen.size() - 1));
        List<Integer> sorted = new ArrayList<>(bar.seen);
        Collections.sort(sorted);
        // seen equal to its sorted copy means the bar never moves backwards.
        assertEquals(sorted, bar.seen);

        // every file TableConfig names is loaded, with rows, into one of CacheManager's tables
        Set<String> loaded = new HashSet<>();
        for (Field f : CacheManager.class.getFields()) {
            // Only static public fields are read; instance fields yield null and are skipped.
            Object t = Modifier.isStatic(f.getModifiers()) ? f.get(null) : null;
            if (t instanceof BaseTable && TableConfig.tableNames.contains(((BaseTable) t).getFileName())) {
                assertFalse(f.getName(), ((BaseTable) t).getAll().isEmpty());
                loaded.add(((BaseTable) t).getFileName());
            }
        }
        // Set equality also fails if a configured file name has no loaded table field.
        assertEquals(new HashSet<>(TableConfig.tableNames), loaded);
        assertEquals("操作成功", CacheManager.propUiTextTable.getText(1));
        assertEquals("点击武将查看详情", CacheManager.tipsTable.getTip(2));
    }

    @Test
    public void missingFileOrBadRowFailsTheLoad() throws Exception {
        // prop_local.csv is kept in the app's files, never in the assets
        try {
            // With no file in the app's files, the GameException message names the file.
            new PropLocalTable().load();
            fail();
        } catch (GameException e) {
            assertTrue(e.getMessage().contains("prop_local.csv"));
        }
        Context context = GameContext.getInstance().getContext();
        try (FileOutputStream out = context.openFileOutput("prop_local.csv", Context.MODE_PRIVATE)) {
            // "7,a" parses; "x,b" has a non-numeric first column, and the failure message quotes
            // that row.
            out.write("7,a\nx,b\n".getBytes("UTF-8"));
        }
        try {
            new PropLocalTable().load(false);
            fail();
        } catch (GameException e) {
            assertTrue(e.getMessage().contains("x,b"));
        }
        // initCaches logs the failure and leaves the tables after it unassigned
        CacheManager.propBuffTable = null;
        CacheManager.initCaches();
        assertNull(CacheManager.propBuffTable);
    }

    @Test
    public void troopQueries() {
        PropTroopTable troops = CacheManager.propTroopTable;
        // isSpecialTroop is static and isBasicTroop per instance; unknown ids such as 0 and 99 are
        // false for both, and special troop 13 is not basic.
        assertTrue(PropTroopTable.isSpecialTroop(13));
        assertFalse(PropTroopTable.isSpecialTroop(11) || PropTroopTable.isSpecialTroop(99));
        assertTrue(troops.isBasicTroop(11) && troops.isBasicTroop(12));
        assertFalse(troops.isBasicTroop(13) || troops.isBasicTroop(0) || troops.isBasicTroop(99));
        // level above prop_config (1409,6) = 2
        assertTrue(troops.isLevelAbove(12));
        assertFalse(troops.isLevelAbove(11) || troops.isLevelAbove(99));
        assertEquals(Arrays.asList(12), ids(troops.getTroopsByType((byte) 2)));
        // Special troop 13 is left out of the available troops.
        assertEquals(Arrays.asList(11, 12), ids(troops.getAvailableTroops()));
        assertEquals(Arrays.asList(12), ids(troops.getLeveledTroops()));
    }

    private static List<Integer> ids(List troops) {
        List<Integer> ids = new ArrayList<>();
        for (Object t : troops) {
            ids.add(((CityConfig) t).getId());
        }
        // Sorted so the assertions don't depend on table row order.
        Collections.sort(ids);
        return ids;
    }

    @Test
    public void actTypesOpenWithThePlayersLevel() {
        PropActType types = CacheManager.propActType;
        SessionManager.player.getPlayerInfo().setLevel(4);
        // At level 4 type 2 is still closed and findTypeTwo returns null; level 5 opens it.
        assertNull(types.findTypeTwo());
        assertEquals(1, types.getEnabled().size());
        SessionManager.player.getPlayerInfo().setLevel(5);
        assertEquals(2, types.findTypeTwo().getType());
        // type 3 has no place in the order (sequence 0) and is left out
        List enabled = types.getEnabled();
        assertEquals(2, enabled.size());
        assertEquals(1, ((ActType) enabled.get(0)).getType());
        assertEquals(2, ((ActType) enabled.get(1)).getType());
    }

    @Test
    public void orderedAndGroupedRows() {
        List group = CacheManager.propStronger.getByGroup(1);
        assertEquals(2, group.size());
        assertEquals(1, ((Stronger) group.get(0)).getIndex());
        assertEquals(2, ((Stronger) group.get(1)).getIndex());
        // An unknown group gives an empty list, not null.
        assertTrue(CacheManager.propStronger.getByGroup(9).isEmpty());

        List descs = CacheManager.propTroopDesc.getAllSorted();
        for (int i = 0; i < 3; i++) {
            assertEquals(i + 1, ((TroopDesc) descs.get(i)).getId());
        }

        // campaign 1: mode 1 holds spoils 1 and 2, mode 2 spoils 1
        PropCampaignSpoils spoils = CacheManager.propCampaignSpoils;
        // Range arguments are campaign then mode; campaign 2 has no rows and gives an empty list.
        assertEquals(2, spoils.getByRange(1, 1).size());
        List mode2 = spoils.getByRange(1, 2);
        assertEquals(1, mode2.size());
        assertEquals(2, ((CampaignSpoils) mode2.get(0)).getModeId());
        assertTrue(spoils.getByRange(2, 1).isEmpty());

        PropRouletteCommon roulette = CacheManager.propRouletteCommon;
        assertEquals(60, roulette.getCommonWeight());
        assertEquals(30, roulette.getRareWeight());
        assertEquals(10, roulette.getEpicWeight());
        // weightOf does not just repeat the getters: kinds 1 and 2 give 70 and 20 against 60 and
        // 30, and kind 4 gives 100.
        assertEquals(70, roulette.weightOf(1));
        assertEquals(20, roulette.weightOf(2));
        assertEquals(10, roulette.weightOf(3));
        assertEquals(100, roulette.weightOf(4));
    }

    @Test
    public void textsAndTips() {
        // Unknown text or tip ids give an empty string, not null.
        assertEquals("", CacheManager.propUiTextTable.getText(999));
        assertEquals(5, CacheManager.propUiTextTable.getCountLimit());
        assertEquals("", CacheManager.tipsTable.getTip(99));
        // tip 2 is not flagged for random selection
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 60; i++) {
            // Sixty draws; the set must equal exactly tips 1 and 3, so drawing tip 2 even once
            // fails the test.
            shown.add(CacheManager.tipsTable.getRandomTip());
        }
        assertEquals(new HashSet<>(Arrays.asList(CacheManager.tipsTable.getTip(1),
                CacheManager.tipsTable.getTip(3))), shown);
    }

    /** Puts the server clock at a time of day in UTC+8. */
    private static void serverTime(String time) {
        // parseTime returns seconds, hence the factor 1000; offset is target minus now in
        // milliseconds, so now plus offset reads as the target time.
        GameContext.timeOffset = ValueHelper.parseTime(time) * 1000L
                - System.currentTimeMillis();
    }

    @Test
    public void timedDiscountsFollowTheServerClock() {
        assertEquals(1704038400, CacheManager.serverOpenTimeTable.getOpenTime(1));
        // An unknown server gives open time 0.
        assertEquals(0, CacheManager.serverOpenTimeTable.getOpenTime(9));

        // a Monday, the open day of server 1
        serverTime("2024-01-01 10:30:00");
        ShopDailyDiscountTable daily = CacheManager.shopDailyDiscountTable;
        // The row picked for item 4001 depends on the server clock relative to the open time: day
        // 2 here, day 1 the day before opening at 565.
        assertEquals(2, daily.findDiscount((byte) 1, 4001).getDay());
        assertNull(daily.findDiscount((byte) 1, 4002));
        PropTimeTable time = CacheManager.propTimeTable;
        assertTrue(time.hasActiveEntry(1) && time.hasActiveEntry(4) && time.hasActiveEntry(6));
        assertFalse(time.hasActiveEntry(2) || time.hasActiveEntry(99));
        // an active fixed rule (type 1) comes before an active weekly one (type 3) of lower priority
        assertEquals(5, time.getPriorityValue(6));
        // Id 0 gives 0 and an id with no rule gives -1, which is also the result when no rule is
        // active (573).
        assertEquals(0, time.getPriorityValue(0));
        assertEquals(-1, time.getPriorityValue(99));
        ShopTimeDiscountTable timed = CacheManager.shopTimeDiscountTable;
        assertEquals(80, timed.getDiscountPercent((byte) 1, 4001));
        // A missing discount reads as 100 percent; a missing bonus reads as -1 for kind 1 but 0
        // for kind 2.
        assertEquals(100, timed.getDiscountPercent((byte) 1, 4002));
        assertEquals(100, timed.getDiscountPercent((byte) 2, 4001));
        assertEquals(10, timed.getBonusPercent((byte) 1, 4001));
        assertEquals(-1, timed.getBonusPercent((byte) 1, 4002));
        assertEquals(0, timed.getBonusPercent((byte) 2, 4001));

        // the day before the server opened
        serverTime("2023-12-31 10:30:00");
        assertEquals(1, daily.findDiscount((byte) 1, 4001).getDay());
        // Entry 4 is inactive before the server opens, so it counts from the open time.
        assertFalse(time.hasActiveEntry(4));
        // next Monday: the fixed rule has ended, so its group fails; the weekly rule alone counts
        serverTime("2024-01-08 10:30:00");
        assertFalse(time.hasActiveEntry(6));
        // With only the weekly rule active, priority falls from 5 to 1.
        assertEquals(1, time.getPriorityValue(6));
        // a Tuesday at the same hour
        serverTime("2024-01-09 10:30:00");
        assertEquals(-1, time.getPriorityValue(6));
    }

    @Test
    public void trainingRewardsOfALevelAreItsEnabledRows() {
        TrainingRewardsTable rewards = CacheManager.trainingRewardsTable;
        List items = rewards.getRewards(1).getItems();
        assertEquals(1, items.size());
        assertEquals(2001, ((RewardItem) items.get(0)).getId());
        assertTrue(rewards.hasRewards(2));
        assertFalse(rewards.hasRewards(3));
        // A level without enabled rows gives an empty list, not null.
        assertTrue(rewards.getRewards(3).getItems().isEmpty());
    }

    private static QuestProgress quest(UserData data, int i) {
        // Each quest entry wraps its QuestProgress as the value.
        return (QuestProgress) data.quests[i].getValue();
    }

    /** QuestProgress keeps what fillBattleInfo joins without getters. */
    private static Object joined(QuestProgress q, String name) throws Exception {
        Field f = QuestProgress.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(q);
    }

    @Test
    public void fillBattleInfoJoinsGemsAndQuestRows() throws Exception {
        // requestLargestPack already runs the fill: the gem's template and quest 3001's row, its
        // effects 1 and 2 in order and its one condition are joined.
        start.server.reply(GameStart.id(MessageId.MSG_REQ_DOWNLOAD_PACK), GameStart.session().setQuests(GameStart.quests(3001, 3002)));
        UserData data = ServerFacade.getInstance().requestLargestPack();

        assertEquals(GameStart.GEM_ID, ((StoneItem) data.items[0].getValue()).getTemplate().getId());
        QuestProgress q = quest(data, 0);
        assertEquals(3001, ((Quest) joined(q, "quest")).getId());
        List effects = (List) joined(q, "effects");
        assertEquals(2, effects.size());
        assertEquals(1, ((QuestEffect) effects.get(0)).getEffectId());
        assertEquals(2, ((QuestEffect) effects.get(1)).getEffectId());
        List conditions = (List) joined(q, "conditions");
        assertEquals(1, conditions.size());
        assertEquals(3001, ((QuestCondition) conditions.get(0)).getQuestId());
        assertEquals(3002, ((Quest) joined(quest(data, 1), "quest")).getId());

        // an unknown quest stops the fill, the entries before it stay filled
        data = GameStateMapper.fillResponse(GameStart.user().setQuests(GameStart.quests(3002, 3999)), new UserData());
        try {
            CacheManager.fillBattleInfo(data);
            fail();
        } catch (GameException e) {
            assertEquals(3002, ((Quest) joined(quest(data, 0), "quest")).getId());
        }
    }

    @Test
    public void lookupsByIdAndUnknownIds() throws Exception {
        assertEquals("红宝石", CacheManager.findGemTemplateById(2001).getName());
        // The find methods return null for unknown ids; findUserById instead throws for an id not
        // in the list.
        assertNull(CacheManager.findGemTemplateById(2999));
        assertEquals(1003, CacheManager.findEquipById(1003).getId());
        assertNull(CacheManager.findEquipById(1999));
        assertEquals("合击", CacheManager.findSkillInfoById(6003).getName());
        assertNull(CacheManager.findSkillInfoById(6999));

        // the player comes from the session, an NPC from npc_user.csv, neither from the server
        List users = CacheManager.itemManager.loadItems(Arrays.asList(GameStart.USER_ID, 2));
        assertEquals("董卓", CacheManager.findUserById(2, users).getName());
        assertEquals(GameStart.USER_ID, (int) CacheManager.findUserById(GameStart.USER_ID, users).getId());
        try {
            CacheManager.findUserById(1, users);
            fail();
        } catch (GameException expected) {
        }
    }
}
