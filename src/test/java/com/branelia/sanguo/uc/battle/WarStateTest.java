/*
 * Builds battle messages with small helpers, parses them into WarState, and checks how teams
 * merge, how scores and totals add up, and how the timer and auto-battle text come out. It also
 * covers which side the session player is on and how reinforcements are refused. Some results
 * depend on the launched session: its player is USER_ID and its alliance is set within the tests.
 * Other results need fillFormation, which reads the batch user reply scripted under BATCH for user
 * alliances. Helper arguments come in pairs, so an odd count would index past the end of the
 * array.
 */
package com.branelia.sanguo.uc.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.branelia.sanguo.uc.GameStart;
import com.branelia.sanguo.uc.cache.CacheManager;
import com.branelia.sanguo.uc.cache.SessionManager;
import com.branelia.sanguo.uc.config.GameContext;
import com.branelia.sanguo.uc.message.BattleDataProto;
import com.branelia.sanguo.uc.message.BattleDetailProto;
import com.branelia.sanguo.uc.message.BattleProto;
import com.branelia.sanguo.uc.message.HeroEntryProto;
import com.branelia.sanguo.uc.message.IntLongListsPayload;
import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.SkillEntryProto;
import com.branelia.sanguo.uc.message.TeamDataProto;
import com.branelia.sanguo.uc.message.TeamListProto;
import com.branelia.sanguo.uc.message.TeamProto;
import com.branelia.sanguo.uc.message.UnitCountProto;
import com.branelia.sanguo.uc.message.UserRefListMessage;
import com.branelia.sanguo.uc.message.UserRefMessage;
import com.branelia.sanguo.uc.ui.equipment.WarSide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WarStateTest {
    /**
     * Message id of the batch user request; its reply must be scripted before fillFormation runs.
     */
    private static final int BATCH = GameStart.id(MessageId.MSG_REQ_BATCH_INFO);
    private GameStart start;

    @After
    public void stop() throws Exception {
        start.close();
    }

    /** Side 1 attacks, 2 defends; units as type, count. */
    static TeamProto team(int user, int side, boolean flag, boolean gate, int... units) {
        List<UnitCountProto> list = new ArrayList<>();
        for (int i = 0; i < units.length; i += 2) {
            list.add(new UnitCountProto().setTypeId(units[i]).setCount(units[i + 1]));
        }
        // One id serves as user, city and owner, so a team's city matches its user.
        return new TeamProto().setData(new TeamDataProto().setUserId(user).setCityId(user).setOwnerId(user)
                .setSide(side).setAttackFlagged(flag).setDefendFlagged(gate).setUnits(list));
    }

    /** Skills as id, 1 for active. */
    static HeroEntryProto hero(int id, int role, int troops, int... skills) {
        List<SkillEntryProto> list = new ArrayList<>();
        for (int i = 0; i < skills.length; i += 2) {
            // Only 1 marks a skill as active; any other second value makes it inactive.
            list.add(new SkillEntryProto().setSkillId(skills[i]).setActive(skills[i + 1] == 1));
        }
        return new HeroEntryProto().setHeroId(id).setRole(role).setTroopCount(troops).setSkills(list);
    }

    /** A war at gate 7001 (city type 1, protected 3600 s) or 7002 (type 2, 3 helpers). */
    static BattleProto war(long gate, int state, int warType, int endIn, int attacker, int defender) {
        // Battle id and city id are both the gate. The end time is relative to server time now, so
        // the remaining time follows endIn plus anything the gate adds. Detail id 900 and war
        // number 7 are fixed.
        return new BattleProto().setBattleId(gate).setBattle(new BattleDataProto().setDetail(new BattleDetailProto()
                .setId(900L).setCityId((int) gate).setState(state).setWarType(warType).setWarNumber(7)
                .setEndTime(GameContext.getServerSeconds() + endIn).setAttackerId(attacker).setDefenderId(defender)));
    }

    static UserRefListMessage users(int... idAndAlliance) {
        List<UserRefMessage> list = new ArrayList<>();
        for (int i = 0; i < idAndAlliance.length; i += 2) {
            list.add(new UserRefMessage().setId(idAndAlliance[i]).setAllianceId(idAndAlliance[i + 1]));
        }
        return new UserRefListMessage().setUsers(list);
    }

    @Test
    public void battleMessageIsMergedSummedTimedAndFilled() throws Exception {
        start = new GameStart().login();
        start.launch();
        // Gate 7001, state 3, war type 2, ending in 100 s. The session player attacks defender 2.
        BattleProto war = war(7001, 3, 2, 100, GameStart.USER_ID, 2);
        war.getBattle().getDetail().setAttackHeroes(Arrays.asList(hero(102, 0, 50, 6001, 1, 6002, 1),
                hero(101, 1, 30, 6002, 1, 6003, 0, 6001, 1))).setDefendHeroes(Arrays.asList(hero(0, 2, 99), hero(5, 2, 10)));
        // troop 11 merges, 12 doesn't, 99 is no troop: the NPC's 3 fold into the player's 5, 99's team drops
        war.setAttackTeams(new TeamListProto().setTeams(Arrays.asList(team(GameStart.USER_ID, 1, true, false, 11, 5),
                team(1, 1, true, true, 11, 3), team(10003, 1, true, false, 12, 4), team(10005, 1, true, false, 99, 1))))
                .setDefendTeams(new TeamListProto().setTeams(Arrays.asList(team(2, 2, false, true, 13, 10),
                        team(10006, 2, true, true, 12, 2))));
        // Parsing drops troop 99's team and folds the NPC's 3 into the player's 5. That leaves the
        // player's 8 of troop 11 and 10003's 4 of troop 12.
        WarState ws = WarState.parse(war);

        assertEquals(2, ws.getAttackTeams().size());
        assertEquals(8, ((UnitCount) ((TeamEntry) ws.getAttackTeams().get(0)).getUnits().get(0)).getCount());
        // The attack score of 12 is 8 + 4 from the two teams left.
        assertEquals(12, ws.getAttackScore());
        assertEquals(14, ws.getDefendScore());
        assertEquals(4, ws.getDefendResource());
        // The attack total is the hero troops, 50 + 30 = 80. The defend total counts 10 from hero
        // 5 but not the 99 of hero 0.
        assertEquals(80, ws.getAttackTotal());
        assertEquals(10, ws.getDefendTotal());
        // 102's reversed, 101's known, then the skill 101 and 102 bring together
        assertEquals(Arrays.asList(6002, 6001, 6003), ((List<SkillEntry>) ws.getAttackHeroes()).stream()
                .map(SkillEntry::getSkillId).collect(Collectors.toList()));
        assertEquals(WarSide.sally, ws.getSide());
        assertTrue(ws.isNotPlayerSide());
        // 100 s until the end plus the 3600 s protection at gate 7001 gives about 3700 s, with a
        // tolerance of 1.
        assertEquals(3700, ws.getRemainingSeconds(), 1);
        // 3700 s shows as 01:01:40, give or take the last digit.
        assertTrue(ws.getAutoBattleText().contains("01:01:4"));
        assertTrue(WarState.parse(war(7001, 2, 3, 45, 1, 2)).getAutoBattleText().contains(">00:00:4"));
        assertTrue(WarState.parse(war(7001, 3, 3, 45, 1, 2)).getAutoBattleLabel().contains("自动开战"));
        // war type 2 adds the default delay (300 s) outside the gates
        assertEquals(345, WarState.parse(war(7003, 3, 2, 45, 1, 2)).getRemainingSeconds(), 1);
        // A war past its end, or in state 4, shows the started text. State 1 shows no text at all.
        assertTrue(WarState.parse(war(7001, 3, 3, -5, 1, 2)).getAutoBattleText().contains(">战争已自动开启<"));
        assertTrue(WarState.parse(war(7001, 4, 3, 45, 1, 2)).getAutoBattleText().contains(">战争已自动开启<"));
        assertEquals("", WarState.parse(war(7001, 1, 3, 45, 1, 2)).getAutoBattleText());

        // Both users reply with alliance 0. The defender's name then comes from the NPC table and
        // the attacker from the session player.
        start.server.reply(BATCH, users(10003, 0, 10006, 0));
        CacheManager.fillFormation(ws, null);
        // the NPC from the table, the player from the session
        assertEquals("董卓", ws.getBattleInfo().getDefendCityRef().getName());
        assertEquals(GameStart.USER_ID, ws.getBattleInfo().getAttackCityRef().getId().intValue());
    }

    @Test
    public void sidesFollowThePlayersAllianceAndTheExpedition() throws Exception {
        start = new GameStart().login();
        start.launch();
        // Gate 7002, state 2, between 10003 and 10006 with action type 2. The player is neither
        // side.
        BattleProto war = war(7002, 2, 3, 50, 10003, 10006);
        war.getBattle().getDetail().setActionType(2);
        WarState ws = WarState.parse(war);
        // Attacker 10003 is in alliance 5 and defender 10006 in alliance 6.
        start.server.reply(BATCH, users(10003, 5, 10006, 6));
        CacheManager.fillFormation(ws, null);

        assertEquals(WarSide.ohter, ws.getSide());
        assertTrue(ws.isSiegeAttack());
        assertFalse(ws.isAttackable());
        // Sharing alliance 5 with the attacker lets the player move to attack but not to defend,
        // and alliance 6 gives the reverse.
        SessionManager.player.setAllianceId(5);
        assertTrue(ws.canMoveToAttack());
        assertFalse(ws.canMoveToDefend());
        // the same alliance wins only at a gate of type 1
        assertFalse(ws.isWinningAttack());
        SessionManager.player.setAllianceId(6);
        assertFalse(ws.canMoveToAttack());
        assertTrue(ws.canMoveToDefend());

        SessionManager.player.setAllianceId(0);
        // With no alliance, the character reply lists 10003, and the expedition init then makes
        // attacking both possible and winning.
        start.server.reply(GameStart.id(MessageId.MSG_REQ_CHARACTER),
                new IntLongListsPayload().setValueList(Arrays.asList(10003)));
        SessionManager.expeditions.init(8);
        assertTrue(ws.canMoveToAttack());
        assertTrue(ws.isWinningAttack());
        assertFalse(ws.isWinningDefend());
    }

    @Test
    public void addedTeamsMergeUpdatesKeepToTheirBattleAndAFullGateRefuses() throws Exception {
        start = new GameStart().login();
        start.launch();
        BattleProto war = war(7002, 3, 3, 50, 1, 10006);
        // The defend side starts with 10006 holding 1 of troop 12 and the player holding no units.
        war.setDefendTeams(new TeamListProto().setTeams(Arrays.asList(team(10006, 2, true, false, 12, 1),
                team(GameStart.USER_ID, 2, true, false))));
        WarState ws = WarState.parse(war);
        // Adding 10006 again merges into its team: 1 + 4 + 2 = 7. 10007 adds a new team with 4,
        // and 10008's side 0 adds nothing.
        ws.addTeam(TeamEntry.fromProto(team(10006, 2, true, false, 12, 4, 11, 2).getData()));
        ws.addTeam(TeamEntry.fromProto(team(10007, 2, true, false, 12, 4).getData()));
        ws.addTeam(TeamEntry.fromProto(team(10008, 0, true, false, 12, 4).getData()));

        assertEquals(3, ws.getDefendTeams().size());
        assertEquals(7, ws.getCountOfType(10006));
        // 7 from 10006 plus 4 from 10007 gives a defend score of 11, over 3 teams.
        assertEquals(11, ws.getDefendScore());
        // gate 7002 takes 3 helpers besides the player
        assertFalse(ws.tryReinforce(10009));
        ws.addTeam(TeamEntry.fromProto(team(10009, 2, true, false).getData()));
        // 10007 is refused again once 10009 has joined. 10010 is accepted, and a dialog is left
        // showing.
        assertFalse(ws.tryReinforce(10007));
        assertTrue(ws.tryReinforce(10010));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // An update with a war at a different gate leaves the teams as they are. The war's own
        // update resets them to its parsed teams, a score of 1.
        ws.update(WarState.parse(war(7001, 4, 3, 50, 1, 10006)), null);
        assertEquals(11, ws.getDefendScore());
        ws.update(WarState.parse(war), null);
        assertEquals(1, ws.getDefendScore());
    }
}
