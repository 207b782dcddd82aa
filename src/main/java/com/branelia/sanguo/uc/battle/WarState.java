/*
 * Holds the client view of one battle: the battle detail, the attack and defend team lists,
 * optional extra heroes and an optional reward. parse builds it from a BattleProto, and update and
 * addTeam refresh it in place later. Most queries read the detail through getBattleInfo and
 * compare its attacker and defender ids with the logged-in player from SessionManager. Others
 * total unit counts over the team lists, using the attack and defend flags on each TeamEntry.
 * Display skill lists come from buildHeroList, and countdown texts combine the detail state with
 * the server clock from GameContext. Several methods read battle without a null check, so they
 * need a state that parse has filled.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.BattleChecks;
import com.branelia.sanguo.uc.R;
import com.branelia.sanguo.uc.cache.CacheManager;
import com.branelia.sanguo.uc.cache.SessionManager;
import com.branelia.sanguo.uc.config.GameContext;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.BattleActionType;
import com.branelia.sanguo.uc.message.BattleProto;
import com.branelia.sanguo.uc.message.ExtraHeroItemProto;
import com.branelia.sanguo.uc.message.ExtraHeroProto;
import com.branelia.sanguo.uc.message.HeroRoleType;
import com.branelia.sanguo.uc.message.RewardProto;
import com.branelia.sanguo.uc.message.TeamListProto;
import com.branelia.sanguo.uc.message.TeamProto;
import com.branelia.sanguo.uc.util.CollectionUtil;
import com.branelia.sanguo.uc.util.CsvReader;
import com.branelia.sanguo.uc.util.ValueHelper;
import com.branelia.sanguo.uc.ui.equipment.WarSide;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WarState {
    /**
     * Id taken from the proto. update accepts another state only when its battleId equals this
     * one, and getKey falls back to it when battle is null.
     */
    private long battleId;
    /**
     * Holder of the battle detail; update replaces it as a whole with the incoming state's battle.
     */
    private BattleData battle;
    /**
     * Raw list of TeamEntry for the attacking side. convertTeams builds it, and addTeam later
     * extends it through mergeTeam.
     */
    private List attackTeams;
    private List defendTeams;
    /**
     * ExtraHero entries in proto item order, with a null entry wherever an item carried no hero
     * proto.
     */
    private List extraHeroes;
    /**
     * Stays null unless the proto carried a reward; update never changes it.
     */
    private RewardProto reward;

    /**
     * End time in seconds from the detail, or 0 when there is no detail; getRemainingTime treats 0
     * as no countdown.
     */
    private int getEndTime() {
        return (getBattleInfo() != null) ? getBattleInfo().getEndTime() : 0;
    }

    /**
     * Sums unit counts only over teams whose attack flag is set, so an unflagged team with units
     * adds nothing. A null or empty list gives 0.
     */
    private static int sumTroops(List teams) {
        int total = 0;
        if (teams == null || teams.isEmpty()) {
            return 0;
        }
        Iterator iter = teams.iterator();
        while (iter.hasNext()) {
            TeamEntry te = (TeamEntry) iter.next();
            if (te.isAttackFlagged()) {
                Iterator unitIter = te.getUnits().iterator();
                while (unitIter.hasNext()) {
                    UnitCount uc = (UnitCount) unitIter.next();
                    total += uc.getCount();
                }
            }
        }
        return total;
    }

    /**
     * Returns null for a null proto. Otherwise the battle and both team lists are always assigned,
     * and team conversion can end the parse with a GameException.
     */
    public static WarState parse(BattleProto data) throws GameException {
        WarState res = null;
        if (data != null) {
            res = new WarState();
            res.battleId = data.getBattleId();
            // The detail is read from the nested battle message, not from the top-level proto.
            res.battle = BattleData.fromProto(data.getBattle().getDetail());
            res.attackTeams = convertTeams(data.getAttackTeams());
            res.defendTeams = convertTeams(data.getDefendTeams());
            // After parse this is always a non-null list, and it is empty when the proto has no
            // extra heroes.
            List extraHeros = new ArrayList();
            if (data.hasExtraHeroes()) {
                Iterator itemIter = data.getExtraHeroList().getItems().iterator();
                while (itemIter.hasNext()) {
                    ExtraHeroItemProto ehip = (ExtraHeroItemProto) itemIter.next();
                    ExtraHeroProto ehp = ehip.getHeroProto();
                    if (ehp == null) {
                        // Keeping a null entry makes list index i line up with proto item i, so
                        // callers can match by position.
                        extraHeros.add(null);
                    } else {
                        ExtraHero eh = new ExtraHero();
                        eh.setHeroId(ehp.getHeroId().intValue());
                        // The unit is set only when the proto has one; otherwise the ExtraHero
                        // keeps its default unit.
                        if (ehp.hasUnit()) {
                            eh.setUnit(UnitCount.fromProto(ehp.getUnit()));
                        }
                        extraHeros.add(eh);
                    }
                }
            }
            res.extraHeroes = extraHeros;
            if (data.hasReward()) {
                res.reward = data.getReward();
            }
        }
        return res;
    }

    /**
     * Turns a team list proto into TeamEntry objects in proto order. A null or team-less proto
     * gives an empty list. GameException from building an entry or from the troop table lookup
     * leaves this method.
     */
    private static List convertTeams(TeamListProto tl) throws GameException {
        List<TeamEntry> teams = new ArrayList();
        if (tl != null && tl.hasTeams()) {
            TeamEntry last = null;
            Iterator teamIter = tl.getTeams().iterator();
            while (teamIter.hasNext()) {
                TeamProto tp = (TeamProto) teamIter.next();
                TeamEntry te = TeamEntry.fromProto(tp.getData());
                // Protos that TeamEntry.fromProto turns into null are dropped.
                if (te == null) {
                    continue;
                } else if (te.getUnits().isEmpty()) {
                    teams.add(te);
                } else if (((CityConfig) CacheManager.propTroopTable.get(
                        Integer.valueOf(((UnitCount) te.getUnits().get(0)).getTypeId()))).isMergeable()) {
                    // mergeable troops are folded into the first team of that kind
                    if (last == null) {
                        // The first mergeable team is kept and becomes the merge target for every
                        // later mergeable team, whatever the type id of that team's first unit.
                        teams.add(te);
                        last = te;
                    } else {
                        // Only first units take part. For example, a target whose first unit holds
                        // 30 and a later team whose first unit holds 20 leave one team with 50.
                        // The later team and any other units it holds are not kept.
                        UnitCount uc = (UnitCount) last.getUnits().get(0);
                        ((UnitCount) last.getUnits().get(0)).setCount(
                                ((UnitCount) te.getUnits().get(0)).getCount() + uc.getCount());
                    }
                } else {
                    teams.add(te);
                }
            }
        }
        return teams;
    }

    /**
     * A team matches when both cityId and ownerId are equal. Only the first match is merged into,
     * and te is appended as a new team only when nothing matches.
     */
    private static void mergeTeam(List teams, TeamEntry te) {
        Iterator teamIter = teams.iterator();
        while (teamIter.hasNext()) {
            TeamEntry existing = (TeamEntry) teamIter.next();
            if (te.getCityId() == existing.getCityId() && existing.getOwnerId() == te.getOwnerId()) {
                List ucs = te.getUnits();
                List existingUnits = existing.getUnits();
                // If te has no units, a match still ends the method, so te is neither merged nor
                // appended.
                if (!CollectionUtil.isEmpty(ucs)) {
                    Iterator newUnitIter = ucs.iterator();
                    while (newUnitIter.hasNext()) {
                        UnitCount added = (UnitCount) newUnitIter.next();
                        boolean found = false;
                        Iterator unitIter = existingUnits.iterator();
                        while (unitIter.hasNext()) {
                            UnitCount uc = (UnitCount) unitIter.next();
                            // Counts add up per type id. For example, existing {type 4: 10} merged
                            // with new {4: 5, 6: 2} gives {4: 15, 6: 2}.
                            if (uc.getTypeId() == added.getTypeId()) {
                                uc.setCount(uc.getCount() + added.getCount());
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            // The new UnitCount object itself goes into the existing team's list,
                            // so that team and te share it from then on.
                            existingUnits.add(added);
                        }
                    }
                }
                return;
            }
        }
        teams.add(te);
    }

    /**
     * Gives each hero the first HeroState with the same hero id. Heroes without a match keep
     * whatever state they had, and a null or empty list on either side changes nothing.
     */
    private static void bindHeroes(List heroes, List states) {
        if (states != null && heroes != null && !states.isEmpty() && !heroes.isEmpty()) {
            Iterator heroIter = heroes.iterator();
            while (heroIter.hasNext()) {
                HeroEntry he = (HeroEntry) heroIter.next();
                Iterator stateIter = states.iterator();
                while (stateIter.hasNext()) {
                    HeroState hs = (HeroState) stateIter.next();
                    if (he.getHeroId() == hs.getHeroId()) {
                        he.setState(hs);
                        break;
                    }
                }
            }
        }
    }

    /**
     * True when any team's cityId equals cid; a null or empty list gives false.
     */
    private static boolean containsType(int cid, List teams) {
        if (!CollectionUtil.isEmpty(teams)) {
            Iterator teamIter = teams.iterator();
            while (teamIter.hasNext()) {
                if (((TeamEntry) teamIter.next()).getCityId() == cid) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same team filter as sumTroops, but each unit count is multiplied by its unit config weight
     * and the total is kept as a long.
     */
    private static long sumWeightedFlagged(List teams) {
        long total = 0;
        if (teams == null || teams.isEmpty()) {
            return 0;
        }
        Iterator iter = teams.iterator();
        while (iter.hasNext()) {
            TeamEntry te = (TeamEntry) iter.next();
            if (te.isAttackFlagged()) {
                Iterator unitIter = te.getUnits().iterator();
                while (unitIter.hasNext()) {
                    UnitCount uc = (UnitCount) unitIter.next();
                    total += (long) (uc.getCount() * uc.getUnitConfig().getWeight());
                }
            }
        }
        return total;
    }

    /**
     * Counterpart of sumTroops that selects teams by the defend flag instead of the attack flag.
     */
    private static int sumGatedTroops(List teams) {
        int total = 0;
        if (teams == null || teams.isEmpty()) {
            return 0;
        }
        Iterator iter = teams.iterator();
        while (iter.hasNext()) {
            TeamEntry te = (TeamEntry) iter.next();
            if (te.isDefendFlagged()) {
                Iterator unitIter = te.getUnits().iterator();
                while (unitIter.hasNext()) {
                    UnitCount uc = (UnitCount) unitIter.next();
                    total += uc.getCount();
                }
            }
        }
        return total;
    }

    /**
     * Weighted counterpart of sumGatedTroops, with the same count times weight step as
     * sumWeightedFlagged.
     */
    private static long sumWeightedGated(List teams) {
        long total = 0;
        if (teams == null || teams.isEmpty()) {
            return 0;
        }
        Iterator iter = teams.iterator();
        while (iter.hasNext()) {
            TeamEntry te = (TeamEntry) iter.next();
            if (te.isDefendFlagged()) {
                Iterator unitIter = te.getUnits().iterator();
                while (unitIter.hasNext()) {
                    UnitCount uc = (UnitCount) unitIter.next();
                    total += (long) (uc.getCount() * uc.getUnitConfig().getWeight());
                }
            }
        }
        return total;
    }

    /**
     * Returns SkillEntry objects, not heroes. The list holds the active skills of every entry,
     * each skill id at most once, then the source skill found for the entries.
     */
    private static List buildHeroList(List entries) {
        List skills;
        List<SkillEntry> res = new ArrayList();
        // A null or empty entry list returns an empty list, and the source lookup is skipped.
        if (!CollectionUtil.isEmpty(entries)) {
            List<Integer> skillIds = new ArrayList();
            Iterator entryIter = entries.iterator();
            while (entryIter.hasNext()) {
                HeroEntry he = (HeroEntry) entryIter.next();
                skills = he.getHero().getSkills();
                if (!CollectionUtil.isEmpty(skills)) {
                    int i;
                    SkillEntry skill;
                    // skills of the main heroes go to the front
                    if (he.getRole() == HeroRoleType.HERO_ROLE_ATTACK_MAIN.getValue() || he.getRole() == HeroRoleType.HERO_ROLE_DEFEND_MAIN.getValue()) {
                        // Walking backwards while inserting at index 0 keeps this hero's own order
                        // in front. Skills A, B, C end up as A, B, C ahead of everything gathered
                        // so far, so a later main hero's skills land ahead of an earlier main
                        // hero's.
                        for (i = skills.size() - 1; i >= 0; i--) {
                            skill = (SkillEntry) skills.get(i);
                            // skillIds lets the first occurrence in visiting order win. Each hero
                            // is walked from its end, so a skill id repeated within one hero keeps
                            // its later entry.
                            if (skill.isActive() && !skillIds.contains(Integer.valueOf(skill.getSkillId()))) {
                                res.add(0, skill);
                                skillIds.add(Integer.valueOf(skill.getSkillId()));
                            }
                        }
                    } else {
                        // Walking backwards while appending reverses a non-main hero's order:
                        // skills A, B, C are appended as C, B, A.
                        for (i = skills.size() - 1; i >= 0; i--) {
                            skill = (SkillEntry) skills.get(i);
                            if (skill.isActive() && !skillIds.contains(Integer.valueOf(skill.getSkillId()))) {
                                res.add(skill);
                                skillIds.add(Integer.valueOf(skill.getSkillId()));
                            }
                        }
                    }
                }
            }
            // The source is looked up over all entries and appended last unless a skill with its
            // id is already listed. A GameException from building that entry is printed, and the
            // entry is left out.
            HeroSource hs = CacheManager.sourceCache.findSource(entries);
            if (hs != null && !skillIds.contains(Integer.valueOf(hs.getSourceId()))) {
                try {
                    res.add(new SkillEntry(hs.getSourceId()));
                } catch (GameException e) {
                    e.printStackTrace();
                }
            }
        }
        return res;
    }

    /**
     * Builds a colored status line from the detail state. State 2 counts down to the siege end
     * with getRemainingTime. State 3 counts down to the automatic start with getRemainingSeconds.
     * State 4 always reports that the war has started automatically. Any other state, or no
     * detail, gives an empty string.
     */
    public final String getAutoBattleText(){
    	String text = "";
        if (getBattleInfo() != null) {
            switch (getBattleInfo().getState()) {
            case 2:
                text = CsvReader.withColor(
                        ValueHelper.formatTime(getRemainingTime()) + "后"
                                + "围城结束", R.color.color24);
                break;
            case 3:
            	// Read once so the positive test and the shown countdown use the same value. At 0
            	// or below the text switches to the already-started message.
            	int remainingSeconds = getRemainingSeconds();
            	if (remainingSeconds > 0) {
                    text = CsvReader.withColor(
                            ValueHelper.formatTime(
                            		remainingSeconds) + "后"
                                    + "自动开战",
                            	R.color.color24);
                } else {
                    text = CsvReader.withColor(
                            "战争已自动开启", R.color.color24);
                }
                break;
            case 4:
                text = CsvReader.withColor("战争已自动开启",
                        R.color.color24);
                break;
            }
        }
        return text;
    }
    
    /**
     * For every state this produces the same string as getAutoBattleText.
     */
    public final String getAutoBattleLabel() {
        String text = "";
        if (getBattleInfo() != null) {
            switch (getBattleInfo().getState()) {
            case 2:
                text = CsvReader.withColor(
                        ValueHelper.formatTime(getRemainingTime()) + "后"
                                + "围城结束", R.color.color24);
                break;
            case 3:
            	int remainingSeconds = getRemainingSeconds();
                if (remainingSeconds > 0) {
                    text = CsvReader.withColor(
                            ValueHelper.formatTime(remainingSeconds) + "后"
                                    + "自动开战",
                            	R.color.color24);
                } else {
                    text = CsvReader.withColor(
                            "战争已自动开启", R.color.color24);
                }
                break;
            case 4:
                text = CsvReader.withColor("战争已自动开启",
                        R.color.color24);
                break;
            }
        }
        return text;
    }
    
    public final boolean isAttackable() {
        // The chained negations reduce to: CityRef.isNpc is false for both the attacker id and the
        // defender id. The state must also be an attack type, and the player must be the attacker.
        return BattleChecks.isAttackType(getType())
                && !(!(!CityRef.isNpc(this.battle
                        .getDetail().getAttackerId())) || !(!CityRef.isNpc(this.battle
                        .getDetail().getDefenderId())))
                && isAttackSide();
    }

    public final boolean isSiegeAttack() {
        // Needs an attack-type state and an action type equal to either the massacre attack code
        // or the duel attack code.
        return BattleChecks.isAttackType(getType())
                && (this.battle.getDetail().getActionType() == BattleActionType.E_BATTLE_MASSACRE_ATTACK.code || this.battle
                        .getDetail().getActionType() == BattleActionType.E_BATTLE_DUEL_ATTACK.code);
    }

    public final boolean isNotPlayerSide() {
        // The negations reduce to: the state is a defend type and the player is the attacker or
        // the defender of the detail.
        return BattleChecks.isDefendType(getType())
                && !(!isAttackSide() && !isDefendSide());
    }

    public final List getAttackEntries() {
        // With no detail, a new empty list is returned so callers can iterate without a null
        // check.
        return (getBattleInfo() != null) ? getBattleInfo()
                .getAttackHeroes() : new ArrayList();
    }

    public final List getDefendEntries() {
        return (getBattleInfo() != null) ? getBattleInfo()
                .getDefendHeroes() : new ArrayList();
    }

    /**
     * Adds the troop counts of entries whose hero id is not 0. For example, heroes 3 (100 troops),
     * 0 (50) and 8 (20) give 120.
     */
    public final int getAttackTotal() {
        List entries = getAttackEntries();
        int total = 0;
        if (CollectionUtil.isEmpty(entries)) {
            return 0;
        }
        Iterator entryIter = entries.iterator();
        while (entryIter.hasNext()) {
            HeroEntry he = (HeroEntry) entryIter.next();
            if (he.getHero().getId() != 0) {
                total += he.getHero().getTroopCount();
            }
        }
        return total;
    }

    /**
     * Same rule as getAttackTotal, applied to the defend entries.
     */
    public final int getDefendTotal() {
        List entries = getDefendEntries();
        int total = 0;
        if (CollectionUtil.isEmpty(entries)) {
            return 0;
        }
        Iterator entryIter = entries.iterator();
        while (entryIter.hasNext()) {
            HeroEntry he = (HeroEntry) entryIter.next();
            if (he.getHero().getId() != 0) {
                total += he.getHero().getTroopCount();
            }
        }
        return total;
    }

    public final List getAttackHeroes() {
        // Returns the merged SkillEntry list that buildHeroList makes from the attack entries.
        return buildHeroList(getAttackEntries());
    }

    public final List getDefendHeroes() {
        return buildHeroList(getDefendEntries());
    }

    /**
     * Returns the skill list of the first entry whose hero is non-null, ignoring every later
     * entry. If no entry has a hero, it returns an empty list.
     */
    public final List getAttackSkills() {
        List<SkillEntry> skills = new ArrayList();
        if (CollectionUtil.isEmpty(getAttackEntries())) {
            return skills;
        }
        Iterator entryIter = getAttackEntries().iterator();
        while (entryIter.hasNext()) {
            HeroEntry he = (HeroEntry) entryIter.next();
            if (he.getHero() != null) {
                return he.getHero().getSkills();
            }
        }
        return skills;
    }

    /**
     * Mirror of getAttackSkills over the defend entries.
     */
    public final List getDefendSkills() {
        List<SkillEntry> skills = new ArrayList();
        if (CollectionUtil.isEmpty(getDefendEntries())) {
            return skills;
        }
        Iterator entryIter = getDefendEntries().iterator();
        while (entryIter.hasNext()) {
            HeroEntry he = (HeroEntry) entryIter.next();
            if (he.getHero() != null) {
                return he.getHero().getSkills();
            }
        }
        return skills;
    }

    public final WarSide getSide() {
        // The attacker check runs first. The attacker gets WarSide.sally, the defender
        // WarSide.attack and anyone else WarSide.ohter.
        return isAttackSide() ? WarSide.sally
                : (isDefendSide() ? WarSide.attack : WarSide.ohter);
    }

    /**
     * The argument is compared with each defend team's cityId, and all unit counts of matching
     * teams are summed. Attack teams are never counted, and an empty defend list gives 0.
     */
    public final int getCountOfType(int unitType) {
        int count = 0;
        if (CollectionUtil.isEmpty(this.defendTeams)) {
            return 0;
        }
        Iterator teamIter = this.defendTeams.iterator();
        while (teamIter.hasNext()) {
            TeamEntry te = (TeamEntry) teamIter.next();
            if (unitType == te.getCityId()) {
                Iterator unitIter = te.getUnits().iterator();
                while (unitIter.hasNext()) {
                    count += ((UnitCount) unitIter.next()).getCount();
                }
            }
        }
        return count;
    }

    public final long getBattleId() {
        return this.battleId;
    }

    public final void addTeam(TeamEntry te) {
        // The attack side is tested first, and a team that is on neither side is dropped.
        if (te.isAttackSide()) {
            mergeTeam(this.attackTeams, te);
        } else if (te.isDefendSide()) {
            mergeTeam(this.defendTeams, te);
        }
    }

    public final void update(WarState ws, List hs) {
        // Ignored unless ws is non-null and has the same battleId. Otherwise this state takes ws's
        // battle and team lists, or new empty lists where ws has none, while the reward stays as
        // it was.
        if (ws != null && this.battleId == ws.battleId) {
            this.battle = ws.battle;
            this.attackTeams = ws.getAttackTeams();
            this.defendTeams = ws.getDefendTeams();
            // A null extraHeroes on ws becomes an empty list here.
            this.extraHeroes = ws.extraHeroes == null ? new ArrayList() : ws.extraHeroes;
            // Binding runs against the battle just taken from ws, so the states land on ws's hero
            // entries.
            bindHeroes(this.battle.getDetail().getAttackHeroes(), hs);
            bindHeroes(this.battle.getDetail().getDefendHeroes(), hs);
        }
    }

    public final boolean hasTeamOfCurrent(boolean isAttack) {
        // The player's user id is compared with each team's cityId on the chosen side; an empty
        // side gives false.
        int cityId = SessionManager.player.getUserId();
        List teams = isAttack ? this.attackTeams : this.defendTeams;
        if (CollectionUtil.isEmpty(teams)) {
            return false;
        }
        Iterator teamIter = teams.iterator();
        while (teamIter.hasNext()) {
            if (cityId == ((TeamEntry) teamIter.next()).getCityId()) {
                return true;
            }
        }
        return false;
    }

    public final long getKey() {
        // The battle's own id is preferred, and battleId is used only while battle is null.
        return this.battle != null ? this.battle.getId() : this.battleId;
    }

    public final boolean isCityId(int cityId) {
        // True only for a nonzero id equal to the detail's attacker id.
        if (cityId == 0 || this.battle.getDetail().getAttackerId() != cityId) {
            return false;
        }
        return true;
    }

    public final BattleData getBattle() {
        return this.battle;
    }

    /**
     * Shows a dialog and returns true when the helper limit of the target is already reached.
     */
    public final boolean tryReinforce(int cityId) {
        // Applies only when the target city is in propCityTable and the attacker is neutral. In every
        // other case the method returns false without showing a dialog.
        if (getBattleInfo() != null
                && CacheManager.propCityTable.contains(Long
                        .valueOf(getBattleInfo().getCityId()))
                && CityRef.isNpc(getBattleInfo().getAttackerId())) {
            if (getBattleInfo() == null || !CacheManager.propCityTable
                    .contains(Long.valueOf(getBattleInfo().getCityId()))) {
                return false;
            }
            CityInfo ci = (CityInfo) getBattleInfo().getTarget();
            if (ci == null) {
                return false;
            }
            // Collects the distinct cityIds of defend teams other than the player's own user id;
            // these are the helpers already counted.
            List<Integer> cityIds = new ArrayList();
            Iterator teamIter = this.defendTeams.iterator();
            while (teamIter.hasNext()) {
                TeamEntry te = (TeamEntry) teamIter.next();
                if (te.getCityId() != SessionManager.player.getUserId()
                        && !cityIds.contains(Integer.valueOf(te.getCityId()))) {
                    cityIds.add(Integer.valueOf(te.getCityId()));
                }
            }
            // A city that already helps adds no new helper, so it is never refused.
            if (cityIds.contains(Integer.valueOf(cityId))) {
                return false;
            }
            // Refusal needs the distinct count to be at least the maximum. With a maximum of 3 and
            // helpers 5, 7 and 9, city 11 gets the dialog and true, while city 7 gets false.
            if (cityIds.size() < ci.getMaxHelpers()) {
                return false;
            }
            ci = (CityInfo) getBattleInfo().getTarget();
            // The title, message and detail say that the reinforcement failed because this battle
            // is full, and the detail shows the limit from getMaxHelpers.
            GameContext
                    .getDialogs()
                    .showDialog(
                            "援助失败",
                            "本场恶魔之门的战斗人数已经满了",
                            "该领地恶魔之门最多允许" + ci.getMaxHelpers()
                                    + "名玩家增援", null, false);
            return true;
        }
        return false;
    }

    public final List getAttackTeams() {
        // Never returns null. The new empty list for a null field is not stored, so adding to it
        // leaves this state unchanged.
        return this.attackTeams == null ? new ArrayList() : this.attackTeams;
    }

    public final boolean isTargetable(int cityId) {
        // True for a city that has a team on either side but is neither the detail's attacker nor
        // its defender.
        return (containsType(cityId, this.attackTeams) || containsType(cityId,
                this.defendTeams))
                && cityId != this.battle.getDetail().getAttackerId()
                && cityId != this.battle.getDetail().getDefenderId();
    }

    public final List getDefendTeams() {
        return this.defendTeams == null ? new ArrayList() : this.defendTeams;
    }

    public final RewardProto getReward() {
        return this.reward;
    }

    public final boolean isAttackSide() {
        // Compares the logged-in player's user id with the detail's attacker id; battle must be
        // non-null here.
        return SessionManager.player.getUserId() == this.battle.getDetail()
                .getAttackerId();
    }

    public final boolean isDefendSide() {
        return SessionManager.player.getUserId() == this.battle.getDetail()
                .getDefenderId();
    }

    public final int getAttackScore() {
        // Adds the attack-flagged and defend-flagged totals of the attack teams, so a team with
        // both flags counts twice. A 100-unit team with both flags plus a 50-unit team with only
        // the defend flag give 250.
        return sumTroops(this.attackTeams) + sumGatedTroops(this.attackTeams);
    }

    public final int getDefendScore() {
        return sumTroops(this.defendTeams) + sumGatedTroops(this.defendTeams);
    }

    public final long getAttackResource() {
        // Same double-flag rule as getAttackScore, but with count times weight totals kept as a
        // long.
        return sumWeightedFlagged(this.attackTeams)
                + sumWeightedGated(this.attackTeams);
    }

    public final long getDefendResource() {
        return sumWeightedFlagged(this.defendTeams)
                + sumWeightedGated(this.defendTeams);
    }

    /**
     * Gives the same total as sumTroops over attackTeams.
     */
    public final int getAttackFlagTotal() {
        int total = 0;
        if (this.attackTeams == null || this.attackTeams.isEmpty()) {
            return 0;
        }
        Iterator iter = this.attackTeams.iterator();
        while (iter.hasNext()) {
            TeamEntry te = (TeamEntry) iter.next();
            if (te.isAttackFlagged()) {
                Iterator unitIter = te.getUnits().iterator();
                while (unitIter.hasNext()) {
                    UnitCount uc = (UnitCount) unitIter.next();
                    total += uc.getCount();
                }
            }
        }
        return total;
    }

    /**
     * Gives the same total as sumGatedTroops over attackTeams.
     */
    public final int getAttackGateTotal() {
        int total = 0;
        if (this.attackTeams == null || this.attackTeams.isEmpty()) {
            return 0;
        }
        Iterator iter = this.attackTeams.iterator();
        while (iter.hasNext()) {
            TeamEntry te = (TeamEntry) iter.next();
            if (te.isDefendFlagged()) {
                Iterator unitIter = te.getUnits().iterator();
                while (unitIter.hasNext()) {
                    UnitCount uc = (UnitCount) unitIter.next();
                    total += uc.getCount();
                }
            }
        }
        return total;
    }

    /**
     * Gives the same total as sumTroops over defendTeams.
     */
    public final int getDefendFlagTotal() {
        int total = 0;
        if (this.defendTeams == null || this.defendTeams.isEmpty()) {
            return 0;
        }
        Iterator iter = this.defendTeams.iterator();
        while (iter.hasNext()) {
            TeamEntry te = (TeamEntry) iter.next();
            if (te.isAttackFlagged()) {
                Iterator unitIter = te.getUnits().iterator();
                while (unitIter.hasNext()) {
                    UnitCount uc = (UnitCount) unitIter.next();
                    total += uc.getCount();
                }
            }
        }
        return total;
    }

    /**
     * Gives the same total as sumGatedTroops over defendTeams.
     */
    public final int getDefendGateTotal() {
        int total = 0;
        if (this.defendTeams == null || this.defendTeams.isEmpty()) {
            return 0;
        }
        Iterator iter = this.defendTeams.iterator();
        while (iter.hasNext()) {
            TeamEntry te = (TeamEntry) iter.next();
            if (te.isDefendFlagged()) {
                Iterator unitIter = te.getUnits().iterator();
                while (unitIter.hasNext()) {
                    UnitCount uc = (UnitCount) unitIter.next();
                    total += uc.getCount();
                }
            }
        }
        return total;
    }

    /**
     * Only attack heroes are checked. The result is true as soon as one of them has a non-empty
     * skill list, and defend heroes never affect it.
     */
    public final boolean hasHeroesWithSkills() {
        if (!(this.battle == null || this.battle.getDetail() == null)) {
            Iterator heroIter;
            HeroEntry hero;
            if (this.battle.getDetail().getAttackHeroes().size() > 0) {
                List attackHeroes = this.battle == null
                        || this.battle.getDetail() == null ? new ArrayList() : this.battle
                        .getDetail().getAttackHeroes();
                heroIter = attackHeroes.iterator();
                while (heroIter.hasNext()) {
                    hero = (HeroEntry) heroIter.next();
                    List skills = hero.getHero().getSkills();
                    if (skills != null && skills.size() > 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The player may join the attack if they own the attack. It is also allowed when the
     * expedition alliance info lists the attacking owner but not the defender. The last case is
     * when the attacking city's alliance id equals the player's, the defender is not an NPC per
     * CityRef.isNpc, and the defending city's alliance differs from the player's.
     */
    public final boolean canMoveToAttack() {
        if (this.battle.getDetail().getAttackerId() == SessionManager.player
                .getUserId()) {
            return true;
        }
        AllianceInfo info = SessionManager.expeditions.getAllianceInfo();
        CityRef role = this.battle.getDetail().getAttackCityRef();
        // A missing attack ref, or an attacking owner for which CityRef.isNpc is true, gives false
        // before any alliance check.
        if (role == null) {
            return false;
        }
        if (CityRef.isNpc(role.getOwnerId().intValue())) {
            return false;
        }
        if (info != null
                && info.containsMember(role.getOwnerId().intValue())
                && !info.containsMember(this.battle
                        .getDetail().getDefenderId())) {
            return true;
        }
        if (role.getAllianceId().intValue() == SessionManager.player.getAllianceId().intValue()
                && !CityRef.isNpc(this.battle.getDetail().getDefenderId())
                && !SessionManager.player.getAllianceId().equals(
                        this.battle.getDetail().getDefendCityRef().getAllianceId())) {
            return true;
        }
        return false;
    }

    /**
     * Mirror of canMoveToAttack for the defending city. Its last branch compares the attacking
     * city's alliance id with the player's by intValue.
     */
    public final boolean canMoveToDefend() {
        if (this.battle.getDetail().getDefenderId() == SessionManager.player
                .getUserId()) {
            return true;
        }
        AllianceInfo info = SessionManager.expeditions.getAllianceInfo();
        CityRef role = this.battle.getDetail().getDefendCityRef();
        if (role == null) {
            return false;
        }
        if (CityRef.isNpc(role.getOwnerId().intValue())) {
            return false;
        }
        if (info != null
                && info.containsMember(role.getOwnerId().intValue())
                && !info.containsMember(this.battle
                        .getDetail().getAttackerId())) {
            return true;
        }
        if (role.getAllianceId().intValue() == SessionManager.player.getAllianceId().intValue()
                && !CityRef.isNpc(this.battle.getDetail().getAttackerId())
                && this.battle.getDetail().getAttackCityRef().getAllianceId()
                        .intValue() != SessionManager.player.getAllianceId()
                        .intValue()) {
            return true;
        }
        return false;
    }

    /**
     * propCityTable is looked up by battle id. A failed lookup is printed and treated as no city.
     * Alliance membership wins only for city type 2, and the same alliance id wins only for city
     * type 1. Otherwise the result is true only when the player owns the attacking city.
     */
    public final boolean isWinningAttack() {
        AllianceInfo info = SessionManager.expeditions.getAllianceInfo();
        CityRef ref = this.battle.getDetail().getAttackCityRef();
        CityInfo ci = null;
        // The city lookup runs before the ref checks, so a failed lookup still reaches the
        // ownership rule at the end.
        try {
            ci = (CityInfo) CacheManager.propCityTable.get(Long
                    .valueOf(this.battleId));
        } catch (GameException e) {
            e.printStackTrace();
        }
        if (ref == null || CityRef.isNpc(ref.getOwnerId().intValue())) {
            return false;
        }
        if (info != null
                && info.containsMember(ref.getOwnerId().intValue())
                && !info.containsMember(this.battle
                        .getDetail().getDefenderId())) {
            if (ci != null) {
                if (ci.getConfig().getCityType() == 2) {
                    return true;
                }
            }
        }
        if (ref.getAllianceId().intValue() == SessionManager.player.getAllianceId().intValue()
                && !SessionManager.player.getAllianceId().equals(
                        this.battle.getDetail().getDefendCityRef().getAllianceId())) {
            if (ci != null) {
                if (ci.getConfig().getCityType() == 1) {
                    return true;
                }
            }
        }
        // Reached when no alliance branch returned true, including when ci is null or the city
        // type does not match.
        if (ref.getOwnerId().intValue() != SessionManager.player.getUserId()) {
            return false;
        }
        return true;
    }

    /**
     * Mirror of isWinningAttack for the defending city ref, with two differences. An NPC owner is
     * not rejected up front, and the alliance-id branch checks the attacking city's alliance id
     * against the player's instead of the defending one.
     */
    public final boolean isWinningDefend() {
        AllianceInfo info = SessionManager.expeditions.getAllianceInfo();
        CityRef ref = this.battle.getDetail().getDefendCityRef();
        CityInfo ci = null;
        try {
            ci = (CityInfo) CacheManager.propCityTable.get(Long
                    .valueOf(this.battleId));
        } catch (GameException e) {
            e.printStackTrace();
        }
        if (ref == null) {
            return false;
        }
        if (info != null
                && info.containsMember(ref.getOwnerId().intValue())
                && !info.containsMember(this.battle
                        .getDetail().getAttackerId())) {
            if (ci != null) {
                if (ci.getConfig().getCityType() == 2) {
                    return true;
                }
            }
        }
        if (ref.getAllianceId().intValue() == SessionManager.player.getAllianceId().intValue()
                && this.battle.getDetail().getAttackCityRef().getAllianceId().intValue() != SessionManager.player
                        .getAllianceId().intValue()) {
            if (ci != null) {
                if (ci.getConfig().getCityType() == 1) {
                    return true;
                }
            }
        }
        if (ref.getOwnerId().intValue() != SessionManager.player.getUserId()) {
            return false;
        }
        return true;
    }

    public final String getWarTitle() {
        if (this.battle == null) {
            return "";
        }
        if (this.battle.getDetail() == null) {
            return "";
        }
        // For example, war number 12 gives "12战"; a missing battle or detail gives an empty
        // string.
        return new StringBuilder(String.valueOf(
                this.battle.getDetail().getWarNumber())).append("战")
                .toString();
    }

    /**
     * War type 2 counts down to the end time plus a delay. The delay is the protection time of a
     * CityInfo target when the battle is in propCityTable, and otherwise the configured default. War
     * type 3 counts down to the end time alone, and other types return 0. For example, end 1000,
     * protection 300 and now 1200 give 100. The result goes negative once the time has passed.
     */
    public final int getRemainingSeconds() {
        int delay = 0;
        int warType = this.battle.getDetail().getWarType();
        if (2 == warType) {
            delay = CacheManager.propConfigTable.getInt(1409, 31);
            if (CacheManager.propCityTable.contains(Long.valueOf(this.battleId))) {
                CityConfig cc = this.battle.getDetail()
                        .getTarget();
                // The instanceof test also rejects null, so a target that is not a CityInfo keeps
                // the configured default delay.
                if (cc != null && (cc instanceof CityInfo)) {
                    CityInfo ci = (CityInfo) cc;
                    if (ci != null) {
                        delay = ci.getProtectSeconds();
                    }
                }
            }
            // Server milliseconds are cut to whole seconds before the subtraction, dropping any
            // fraction of a second.
            delay = (delay + this.battle.getDetail().getEndTime())
                    - ((int) (GameContext.getServerMillis() / 1000L));
        } else if (3 == warType) {
            delay = this.battle.getDetail().getEndTime()
                    - ((int) (GameContext.getServerMillis() / 1000L));
        }
        return delay;
    }

    public final BattleDetail getBattleInfo() {
        // Null when battle is null. Most getters go through this, so they tolerate a missing
        // battle.
        return this.battle != null ? this.battle.getDetail() : null;
    }

    public final int getType() {
        // The detail state, or 0 with no detail; 0 falls outside the states 2 to 4 that the text
        // methods handle.
        return getBattleInfo() != null ? getBattleInfo().getState() : 0;
    }

    public final int getRemainingTime() {
        // An end time of 0 gives 0 instead of a large negative. Otherwise, for example, end 5000
        // and server time 4800 seconds give 200.
        return getEndTime() == 0 ? 0 : getEndTime() - (int) (GameContext.getServerMillis() / 1000L);
    }
}
