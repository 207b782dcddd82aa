/*
 * Holds the game's lookup tables as shared static fields and offers helpers that attach looked-up
 * objects to records received from the server. initAllCaches creates and loads the tables one
 * after another in a fixed order, moves the loading view's progress bar as it goes, and finishes
 * by starting a PostLoadTask thread. initCaches loads only a small subset and logs failures
 * instead of throwing them. Most fill methods follow one pattern: collect the distinct ids a list
 * refers to, fetch them in one batch through itemManager, treasureCache or ServerFacade, then
 * match each record back by id and set the reference on it. Several of them leave NPC ids out of
 * the request and take those users from npcUserTable instead. The find and fill helpers read the
 * table fields, which stay null until an init method assigns them.
 */
package com.branelia.sanguo.uc.cache;

import android.util.Log;

import com.branelia.sanguo.uc.battle.AllianceMember;
import com.branelia.sanguo.uc.battle.ArmyRecord;
import com.branelia.sanguo.uc.battle.BattleData;
import com.branelia.sanguo.uc.battle.BattleDetail;
import com.branelia.sanguo.uc.battle.CityInfo;
import com.branelia.sanguo.uc.battle.CityRef;
import com.branelia.sanguo.uc.battle.Equipment;
import com.branelia.sanguo.uc.battle.GemTemplate;
import com.branelia.sanguo.uc.battle.GeneralRecord;
import com.branelia.sanguo.uc.battle.GuildListEntry;
import com.branelia.sanguo.uc.battle.HeroEntry;
import com.branelia.sanguo.uc.battle.HeroState;
import com.branelia.sanguo.uc.battle.ItemLog;
import com.branelia.sanguo.uc.battle.MapPosition;
import com.branelia.sanguo.uc.battle.MessageEntry;
import com.branelia.sanguo.uc.battle.PropDefenseTable;
import com.branelia.sanguo.uc.battle.PropGoldTable;
import com.branelia.sanguo.uc.battle.PropGrowthTable;
import com.branelia.sanguo.uc.battle.PropIconTable;
import com.branelia.sanguo.uc.battle.Quest;
import com.branelia.sanguo.uc.battle.QuestProgress;
import com.branelia.sanguo.uc.battle.RankEntry;
import com.branelia.sanguo.uc.battle.SkillInfo;
import com.branelia.sanguo.uc.battle.StoneItem;
import com.branelia.sanguo.uc.battle.TeamEntry;
import com.branelia.sanguo.uc.battle.TeamInfo;
import com.branelia.sanguo.uc.battle.TitleInfo;
import com.branelia.sanguo.uc.battle.TreasureInfo;
import com.branelia.sanguo.uc.battle.UserData;
import com.branelia.sanguo.uc.battle.WarState;
import com.branelia.sanguo.uc.config.GameContext;
import com.branelia.sanguo.uc.core.TableConfig;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.media.PreloadTask;
import com.branelia.sanguo.uc.media.SoundPlayer;
import com.branelia.sanguo.uc.message.MessageData;
import com.branelia.sanguo.uc.model.GuildRef;
import com.branelia.sanguo.uc.net.ServerFacade;
import com.branelia.sanguo.uc.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CacheManager {
    /**
     * Each table field holds one loaded instance. A static reference starts as null, and
     * initAllCaches replaces it with a freshly constructed and loaded object on every run, so any
     * reference kept elsewhere from an earlier run keeps pointing at the old table.
     */
    public static PropArmTable propArmTable;
    public static PropArmLevelTable propArmLevelTable;
    public static PropBattleTable propBattleTable;
    public static TrainingRewardsTable trainingRewardsTable;
    public static PropBuildingTable propBuildingTable;
    public static PropTroopTable propTroopTable;
    public static PropCityTable propCityTable;
    public static PropCityLevelTable propCityLevelTable;
    public static PropCountryTable propCountryTable;
    public static PropDropTable propDropTable;
    public static BattleConfigTable battleConfigTable;
    public static PropEventTable propEventTable;
    public static PropFiefTable propFiefTable;
    public static PropFiefLevelTable propFiefLevelTable;
    public static PropFiefRewardTable propFiefRewardTable;
    public static PropTroopName propTroopName;
    public static PropTroopDesc propTroopDesc;
    public static PropGiftTable propGiftTable;
    public static SiteSpecialTable siteSpecialTable;
    public static PropFiefBlank propFiefBlank;
    public static PropGuildTable propGuildTable;
    public static PropGuildLevelTable propGuildLevelTable;
    public static PropGuildRightTable propGuildRightTable;
    public static PropHeroTable propHeroTable;
    public static PropHeroLevelTable propHeroLevelTable;
    public static TitleInfoTable titleInfoTable;
    public static PropConfigTable propConfigTable;
    public static PropHeroSkillTable propHeroSkillTable;
    public static PropHeroTypeTable propHeroTypeTable;
    public static SkillInfoTable skillInfoTable;
    public static PropItemTable propItemTable;
    public static PropLevelTable propLevelTable;
    public static PropLordTable propLordTable;
    public static PropMailTable propMailTable;
    public static PropManorTable propManorTable;
    public static PropMapTable propMapTable;
    public static PropMedalTable propMedalTable;
    public static PropMonsterTable propMonsterTable;
    public static PropNoticeTable propNoticeTable;
    public static PropOfficeTable propOfficeTable;
    public static PropPayTable propPayTable;
    public static PropGrowthTable propGrowthTable;
    public static PropDefenseTable propDefenseTable;
    public static PropRankTable propRankTable;
    public static PropRechargeTable propRechargeTable;
    public static PropEquipment propEquipment;
    public static PropResourceTable propResourceTable;
    public static PropRewardTable propRewardTable;
    public static PropSpellTable propSpellTable;
    public static PropSoldierTable propSoldierTable;
    public static PropStoreTable propStoreTable;
    public static PropTavernTable propTavernTable;
    public static PropTechTable propTechTable;
    public static PropTechLevelTable propTechLevelTable;
    public static PropTowerTable propTowerTable;
    public static PropTrainTable propTrainTable;
    public static PropVipTable propVipTable;
    public static PropVipRightTable propVipRightTable;
    public static PropActType propActType;
    public static PropCampaign propCampaign;
    public static PropCampaignBoss propCampaignBoss;
    public static PropCampaignMode propCampaignMode;
    public static PropCampaignSpoils propCampaignSpoils;
    public static PropWeaponTable propWeaponTable;
    public static PropTimeConditionTable propTimeConditionTable;
    public static PropArenaTable propArenaTable;
    public static PropArenaRewardTable propArenaRewardTable;
    public static PropAchievementTable propAchievementTable;
    public static PropActivityTable propActivityTable;
    public static PropBossTable propBossTable;
    public static PropBuffTable propBuffTable;
    public static PropChatTable propChatTable;
    public static PropRoulette propRoulette;
    public static PropRouletteCommon propRouletteCommon;
    public static PropRouletteItem propRouletteItem;
    public static PropDailyTable propDailyTable;
    public static PropDungeonTable propDungeonTable;
    public static PropExchangeTable propExchangeTable;
    public static PropFormationTable propFormationTable;
    public static TipsTable tipsTable;
    public static PropFriendTable propFriendTable;
    public static PropJewelTable propJewelTable;
    public static PropGradeTable propGradeTable;
    public static PropHelpTable propHelpTable;
    public static PropHonorTable propHonorTable;
    public static PropHorseTable propHorseTable;
    public static PropLoginTable propLoginTable;
    public static PropLuckyTable propLuckyTable;
    public static ShopDailyDiscountTable shopDailyDiscountTable;
    public static ShopTimeDiscountTable shopTimeDiscountTable;
    public static PropTimeTable propTimeTable;
    public static PropMissionTable propMissionTable;
    public static PropUiTextTable propUiTextTable;
    public static PropNameTable propNameTable;
    public static PropPackTable propPackTable;
    public static PropPetTable propPetTable;
    public static PropPrisonTable propPrisonTable;
    public static PropRefineTable propRefineTable;
    public static PropSceneTable propSceneTable;
    public static PropSignTable propSignTable;
    public static PropSuitTable propSuitTable;
    public static PropTaxTable propTaxTable;
    public static PropPeerageTable propPeerageTable;
    public static PropTreasureTable propTreasureTable;
    public static PropUpgradeTable propUpgradeTable;
    public static PropWallTable propWallTable;
    public static PropWorldTable propWorldTable;
    public static PropStronger propStronger;
    public static PropBannerTable propBannerTable;
    public static PropBannerLevelTable propBannerLevelTable;
    public static ServerOpenTimeTable serverOpenTimeTable;
    public static PropGuideTable propGuideTable;
    /**
     * Number of tables loaded so far in the current initAllCaches run; loadStep raises it and
     * turns it into the progress value, and initAllCaches resets it to zero at the start of each
     * run.
     */
    private static int loadedCount = 0;
    public static PropLocalTable propLocalTable;
    public static GameSettings gameSettings;
    public static PropColorTable propColorTable;
    public static PropConstantTable propConstantTable;
    public static PropWordTable propWordTable;
    public static GemTemplateTable gemTemplateTable;
    public static PropIconTable propIconTable;
    public static PropGoldTable propGoldTable;
    /**
     * Created in initAllCaches without a load step of its own. The user lookups in the fill
     * methods below go through its loadItems, which takes a list of ids and returns the matching
     * CityRef objects.
     */
    public static ItemManager itemManager;
    public static PropUser propUser;
    /**
     * Source of users for ids that CityRef.isNpc reports as NPCs. Those ids are resolved here
     * instead of being sent in a loadItems request.
     */
    public static NpcUserTable npcUserTable;
    public static PropNpcDialogTable propNpcDialogTable;
    public static PropNpcTable propNpcTable;
    public static PropQualityTable propQualityTable;
    public static PropQualityColorTable propQualityColorTable;
    public static PropRateTable propRateTable;
    /**
     * Built in initAllCaches without being counted as a load step; fillTreasure and
     * loadTreasuresByIds fetch treasure records through it.
     */
    public static TreasureCache treasureCache;
    public static PropQuestCondition propQuestCondition;
    public static PropQuestEffect propQuestEffect;
    public static PropQuest propQuest;
    public static EquipTemplateTable equipTemplateTable;
    public static PropArmyTable propArmyTable;
    public static PropArmyLevelTable propArmyLevelTable;
    public static PropArmyTypeTable propArmyTypeTable;
    public static GambleRewardTable gambleRewardCache;
    public static StrengthDescTable strengthDescCache;
    public static EffectTable effectCache;
    public static AttrBoostTable attrBoostCache;
    public static HeroSourceTable sourceCache;
    /**
     * guilds by id, filled by loadGuildsByIds
     */
    public static Map<Integer, GuildRef> guildCache = new HashMap<>();

    /**
     * Linear scan that compares each user's boxed id by value with the requested int. The first
     * match is returned. When nothing matches, a GameException carrying the id is thrown, so
     * callers that use this helper fail as a whole if the batch result is missing a user, and they
     * do not quietly skip that record.
     */
    public static CityRef findUserById(int userId, List<CityRef> users) throws GameException {
        for (CityRef user : users) {
            if (user.getId().intValue() == userId) {
                return user;
            }
        }
        // Reached for an empty list too, so asking for any id in an empty result throws.
        throw new GameException("无法查询用户:" + userId);
    }

    /**
     * The find helpers wrap a table get that can throw GameException and turn that failure into a
     * null return. Callers must check for null instead of catching.
     */
    public static GemTemplate findGemTemplateById(int id) {
        try {
            return (GemTemplate) gemTemplateTable.get(Integer.valueOf(id));
        } catch (GameException e) {
            return null;
        }
    }

    /**
     * Fills in the user data in place and returns the same object. Each stone item gets its gem
     * template, and each quest progress entry gets its quest along with that quest's effect and
     * condition lists. A null items or quests array is skipped. A failing table lookup throws
     * GameException and stops the fill partway, leaving the entries before it already filled.
     */
    public static UserData fillBattleInfo(UserData userData) throws GameException {
        if (userData.items != null) {
            for (int i = 0; i < userData.items.length; i++) {
                // Each array element is unwrapped with getValue. The item id is then narrowed to
                // int before the gem template lookup.
                StoneItem item = (StoneItem) userData.items[i].getValue();
                item.setTemplate((GemTemplate) gemTemplateTable.get(Integer.valueOf((int) item.getId())));
            }
        }
        if (userData.quests != null) {
            for (int i = 0; i < userData.quests.length; i++) {
                QuestProgress entry = (QuestProgress) userData.quests[i].getValue();
                // The quest is looked up first because its id, taken from the loaded quest, keys
                // both the effect list and the condition list.
                Quest quest = (Quest) propQuest.get(Integer.valueOf(entry.getQuestId()));
                List effects = propQuestEffect.getList(quest.getId());
                entry.setQuest(quest);
                entry.setEffects(effects);
                entry.setConditions(propQuestCondition.getList(quest.getId()));
            }
        }
        return userData;
    }

    /**
     * Delegates directly to itemManager, which must already have been created by initAllCaches.
     */
    public static List loadByIds(List ids) throws GameException {
        return itemManager.loadItems(ids);
    }

    /**
     * Loads only the config, tips, local and buff tables. It uses table.load directly, so
     * loadedCount and the progress bar stay unchanged. A GameException is logged under the
     * CacheMgr tag and the method returns normally, so tables after the one that failed stay at
     * their earlier values. initAllCaches later replaces the config and buff tables with new
     * instances but does not touch the tips or local tables.
     */
    public static void initCaches() {
        try {
            propConfigTable = new PropConfigTable();
            propConfigTable.load();
            tipsTable = new TipsTable();
            tipsTable.load();
            propLocalTable = new PropLocalTable();
            propLocalTable.load(false);
            propBuffTable = new PropBuffTable();
            propBuffTable.load();
        } catch (GameException e) {
            Log.e("CacheMgr", e.getMessage(), e);
        }
    }

    /**
     * Loads one table and then advances the bar. The progress value uses integer division. For
     * example, if TableConfig.tableNames held 130 names, the 65th step would give 65*20/130 + 70 =
     * 80. The bar reaches 90 only once loadedCount equals that list's size. A load that throws
     * does not count and ends initAllCaches.
     */
    private static void loadStep(BaseTable table) throws GameException {
        table.load();
        loadedCount++;
        // loading progress moves from 70 towards 90 while the tables load
        GameContext.getInstance().getLoadingView().setProgress((loadedCount * 20) / TableConfig.tableNames.size() + 70);
    }

    /**
     * Creates one PreloadTask for each resource name of the battle, then asks the shared
     * SoundPlayer to load a fixed set of battle sounds. The tasks are not kept, so this method
     * does not wait on them.
     */
    public static void preloadSounds(BattleData data) throws GameException {
        Iterator it = data.getResourceNames().iterator();
        while (it.hasNext()) {
            new PreloadTask((String) it.next());
        }
        // These seven files are loaded for every battle, whatever its resource list contains.
        SoundPlayer.getInstance().load("battle_lose.ogg");
        SoundPlayer.getInstance().load("battle_win.ogg");
        SoundPlayer.getInstance().load("buff.ogg");
        SoundPlayer.getInstance().load("dead.ogg");
        SoundPlayer.getInstance().load("g_arrow.ogg");
        SoundPlayer.getInstance().load("knight.ogg");
        SoundPlayer.getInstance().load("battle_default.ogg");
    }

    /**
     * Resolves the position's owner and attached user with a single loadItems call. When both ids
     * are equal the id is requested once, and the same user is then set on both fields. A user
     * missing from the result leaves that field as it was, without throwing. The attached user is
     * assigned for any matching id, zero included, which differs from fillTeamRoles.
     */
    public static void fillRoleInfo(MapPosition role) throws GameException {
        List<Integer> ids = new ArrayList<>();
        ids.add(Integer.valueOf(role.getUserId()));
        // contains boxes the int id, so the duplicate check compares by value.
        if (!ids.contains(role.getAttachedUserId())) {
            ids.add(Integer.valueOf(role.getAttachedUserId()));
        }
        List<CityRef> result = itemManager.loadItems(ids);
        for (CityRef user : result) {
            if (user.getId().intValue() == role.getUserId()) {
                role.setUser(user);
            }
            if (user.getId().intValue() == role.getAttachedUserId()) {
                role.setAttachedUser(user);
            }
        }
        // The refresh calls come after both user references are assigned, so they run against the
        // users just loaded.
        role.refreshState();
        role.refreshDisplay();
    }

    /**
     * fillRoleInfo must run first so that the position already carries its users when the team
     * takes the position and copies its troop and hero info.
     */
    public static void fillRoleAndTeam(MapPosition position, TeamInfo team) throws GameException {
        fillRoleInfo(position);
        team.setPosition(position);
        team.setTroopInfo(position.getTroopInfo());
        team.setHeroInfo(position.getHeroInfo());
    }

    /**
     * A null state does nothing. Non-NPC user ids from the attack and defend teams are collected
     * without duplicates and fetched in one request. Each team entry then gets its user, and a
     * missing non-NPC user throws from findUserById. When the battle has a detail, its heroes are
     * bound to the given hero states, its config is looked up, and its attacker and defender users
     * are resolved with a second, separate request.
     */
    public static void fillFormation(WarState state, List heroStates) throws GameException {
        List<CityRef> userList;
        if (state != null) {
            List<Integer> ids = new ArrayList<>();
            if (state.getAttackTeams() != null) {
                for (TeamEntry entry : (List<TeamEntry>) state.getAttackTeams()) {
                    if (!CityRef.isNpc(entry.getUserId()) && !ids.contains(entry.getUserId())) {
                        ids.add(Integer.valueOf(entry.getUserId()));
                    }
                }
            }
            if (state.getDefendTeams() != null) {
                for (TeamEntry entry : (List<TeamEntry>) state.getDefendTeams()) {
                    if (!CityRef.isNpc(entry.getUserId()) && !ids.contains(entry.getUserId())) {
                        ids.add(Integer.valueOf(entry.getUserId()));
                    }
                }
            }
            // With only NPC teams no request is made, and the empty list is enough because NPC
            // entries never search it.
            if (!ids.isEmpty()) {
                userList = itemManager.loadItems(ids);
            } else {
                userList = new ArrayList<>();
            }
            if (state.getAttackTeams() != null) {
                for (TeamEntry entry : (List<TeamEntry>) state.getAttackTeams()) {
                    // Each entry is resolved separately, so several teams owned by one user all
                    // receive the same CityRef object.
                    if (!CityRef.isNpc(entry.getUserId())) {
                        entry.setUser(findUserById(entry.getUserId(), userList));
                    } else {
                        entry.setUser(npcUserTable.getNpcUser(entry.getUserId()));
                    }
                }
            }
            if (state.getDefendTeams() != null) {
                for (TeamEntry entry : (List<TeamEntry>) state.getDefendTeams()) {
                    if (!CityRef.isNpc(entry.getUserId())) {
                        entry.setUser(findUserById(entry.getUserId(), userList));
                    } else {
                        entry.setUser(npcUserTable.getNpcUser(entry.getUserId()));
                    }
                }
            }
            // The detail is read from state.getBattle() without a null check on the battle. Only
            // the detail itself is tested.
            BattleDetail detail = state.getBattle().getDetail();
            if (detail != null) {
                bindEquipHeroes(detail.getAttackHeroes(), heroStates);
                bindEquipHeroes(detail.getDefendHeroes(), heroStates);
                detail.setConfig(battleConfigTable.find(detail.getConfigType(), detail.getConfigId()));
                // The attacker and defender are fetched again even if they already appeared among
                // the team users. sideUsers stays an empty list when both sides are NPCs.
                List<Integer> sideIds = new ArrayList<>();
                if (!CityRef.isNpc(detail.getAttackerId())) {
                    sideIds.add(Integer.valueOf(detail.getAttackerId()));
                }
                if (!CityRef.isNpc(detail.getDefenderId())) {
                    sideIds.add(Integer.valueOf(detail.getDefenderId()));
                }
                List<CityRef> sideUsers = new ArrayList<>();
                if (!sideIds.isEmpty()) {
                    sideUsers = itemManager.loadItems(sideIds);
                }
                if (!CityRef.isNpc(detail.getAttackerId())) {
                    detail.setAttackCityRef(findUserById(detail.getAttackerId(), sideUsers));
                } else {
                    detail.setAttackCityRef(npcUserTable.getNpcUser(detail.getAttackerId()));
                }
                if (!CityRef.isNpc(detail.getDefenderId())) {
                    detail.setDefendCityRef(findUserById(detail.getDefenderId(), sideUsers));
                } else {
                    detail.setDefendCityRef(npcUserTable.getNpcUser(detail.getDefenderId()));
                }
            }
        }
    }

    /**
     * Does nothing if either list is null or empty. For each hero, every state is checked, so if
     * several states share a hero id the last one in the list wins. A hero with no matching state
     * keeps whatever state it had. The cost grows with the product of the two list sizes.
     */
    public static void bindEquipHeroes(List<HeroEntry> heroList, List<HeroState> equips) {
        if (heroList != null && equips != null && !heroList.isEmpty() && !equips.isEmpty()) {
            for (HeroEntry hero : heroList) {
                for (HeroState equip : equips) {
                    if (equip.getHeroId() == hero.getHeroId()) {
                        hero.setState(equip);
                    }
                }
            }
        }
    }

    /**
     * Returns null when the equipment table lookup throws.
     */
    public static Equipment findEquipById(int equipId) {
        try {
            return (Equipment) propEquipment.get(Integer.valueOf(equipId));
        } catch (GameException e) {
            return null;
        }
    }

    /**
     * Delegates to treasureCache, which initAllCaches creates.
     */
    public static List loadTreasuresByIds(List ids) throws GameException {
        return treasureCache.getTreasures(ids);
    }

    /**
     * Rebuilds every table in a fixed order through loadStep, advancing the progress bar after
     * each one. The first GameException stops the sequence and propagates. Tables after that point
     * keep their previous values, which are null on a first run, and the PostLoadTask thread is
     * not started. gameSettings, itemManager, treasureCache and the two SessionManager objects are
     * assigned along the way but not counted as load steps.
     */
    public static void initAllCaches() throws GameException {
        // Resetting the counter lets a repeated run start the bar again from 70 instead of
        // carrying over the earlier count.
        loadedCount = 0;
        propConfigTable = new PropConfigTable();
        loadStep(propConfigTable);
        propUser = new PropUser();
        loadStep(propUser);
        // Taken from the singleton without a load step, so it adds nothing to loadedCount.
        gameSettings = GameSettings.getInstance();
        propColorTable = new PropColorTable();
        loadStep(propColorTable);
        gemTemplateTable = new GemTemplateTable();
        loadStep(gemTemplateTable);
        propConstantTable = new PropConstantTable();
        loadStep(propConstantTable);
        propRoulette = new PropRoulette();
        loadStep(propRoulette);
        propRouletteCommon = new PropRouletteCommon();
        loadStep(propRouletteCommon);
        propRouletteItem = new PropRouletteItem();
        loadStep(propRouletteItem);
        propWordTable = new PropWordTable();
        loadStep(propWordTable);
        propGoldTable = new PropGoldTable();
        loadStep(propGoldTable);
        // itemManager is constructed here with no load call, so no step is counted for it.
        itemManager = new ItemManager();
        npcUserTable = new NpcUserTable();
        loadStep(npcUserTable);
        propNpcTable = new PropNpcTable();
        loadStep(propNpcTable);
        propQualityTable = new PropQualityTable();
        loadStep(propQualityTable);
        propQualityColorTable = new PropQualityColorTable();
        loadStep(propQualityColorTable);
        propRateTable = new PropRateTable();
        loadStep(propRateTable);
        // Constructed with no load call; treasures are fetched on demand through getTreasures.
        treasureCache = new TreasureCache();
        equipTemplateTable = new EquipTemplateTable();
        loadStep(equipTemplateTable);
        propArmyTable = new PropArmyTable();
        loadStep(propArmyTable);
        propArmyLevelTable = new PropArmyLevelTable();
        loadStep(propArmyLevelTable);
        propArmyTypeTable = new PropArmyTypeTable();
        loadStep(propArmyTypeTable);
        propArmTable = new PropArmTable();
        loadStep(propArmTable);
        propArmLevelTable = new PropArmLevelTable();
        loadStep(propArmLevelTable);
        siteSpecialTable = new SiteSpecialTable();
        loadStep(siteSpecialTable);
        propFiefBlank = new PropFiefBlank();
        loadStep(propFiefBlank);
        propBuildingTable = new PropBuildingTable();
        loadStep(propBuildingTable);
        propTroopTable = new PropTroopTable();
        loadStep(propTroopTable);
        propCityTable = new PropCityTable();
        loadStep(propCityTable);
        propCityLevelTable = new PropCityLevelTable();
        loadStep(propCityLevelTable);
        propCountryTable = new PropCountryTable();
        loadStep(propCountryTable);
        propDropTable = new PropDropTable();
        loadStep(propDropTable);
        battleConfigTable = new BattleConfigTable();
        loadStep(battleConfigTable);
        propEventTable = new PropEventTable();
        loadStep(propEventTable);
        propFiefTable = new PropFiefTable();
        loadStep(propFiefTable);
        propFiefLevelTable = new PropFiefLevelTable();
        loadStep(propFiefLevelTable);
        propFiefRewardTable = new PropFiefRewardTable();
        loadStep(propFiefRewardTable);
        propTroopName = new PropTroopName();
        loadStep(propTroopName);
        propTroopDesc = new PropTroopDesc();
        loadStep(propTroopDesc);
        propGiftTable = new PropGiftTable();
        loadStep(propGiftTable);
        propGuildTable = new PropGuildTable();
        loadStep(propGuildTable);
        propGuildLevelTable = new PropGuildLevelTable();
        loadStep(propGuildLevelTable);
        propGuildRightTable = new PropGuildRightTable();
        loadStep(propGuildRightTable);
        propHeroTable = new PropHeroTable();
        loadStep(propHeroTable);
        propHeroLevelTable = new PropHeroLevelTable();
        loadStep(propHeroLevelTable);
        titleInfoTable = new TitleInfoTable();
        loadStep(titleInfoTable);
        propHeroSkillTable = new PropHeroSkillTable();
        loadStep(propHeroSkillTable);
        propHeroTypeTable = new PropHeroTypeTable();
        loadStep(propHeroTypeTable);
        skillInfoTable = new SkillInfoTable();
        loadStep(skillInfoTable);
        propItemTable = new PropItemTable();
        loadStep(propItemTable);
        propLevelTable = new PropLevelTable();
        loadStep(propLevelTable);
        propLordTable = new PropLordTable();
        loadStep(propLordTable);
        propMailTable = new PropMailTable();
        loadStep(propMailTable);
        propManorTable = new PropManorTable();
        loadStep(propManorTable);
        propMapTable = new PropMapTable();
        loadStep(propMapTable);
        propMedalTable = new PropMedalTable();
        loadStep(propMedalTable);
        propMonsterTable = new PropMonsterTable();
        loadStep(propMonsterTable);
        propNoticeTable = new PropNoticeTable();
        loadStep(propNoticeTable);
        propOfficeTable = new PropOfficeTable();
        loadStep(propOfficeTable);
        propPayTable = new PropPayTable();
        loadStep(propPayTable);
        propGrowthTable = new PropGrowthTable();
        loadStep(propGrowthTable);
        propDefenseTable = new PropDefenseTable();
        loadStep(propDefenseTable);
        propRankTable = new PropRankTable();
        loadStep(propRankTable);
        propRechargeTable = new PropRechargeTable();
        loadStep(propRechargeTable);
        propEquipment = new PropEquipment();
        loadStep(propEquipment);
        propResourceTable = new PropResourceTable();
        loadStep(propResourceTable);
        propRewardTable = new PropRewardTable();
        loadStep(propRewardTable);
        propSpellTable = new PropSpellTable();
        loadStep(propSpellTable);
        propSoldierTable = new PropSoldierTable();
        loadStep(propSoldierTable);
        propStoreTable = new PropStoreTable();
        loadStep(propStoreTable);
        propTavernTable = new PropTavernTable();
        loadStep(propTavernTable);
        propTechTable = new PropTechTable();
        loadStep(propTechTable);
        propTechLevelTable = new PropTechLevelTable();
        loadStep(propTechLevelTable);
        propTowerTable = new PropTowerTable();
        loadStep(propTowerTable);
        propTrainTable = new PropTrainTable();
        loadStep(propTrainTable);
        propArenaTable = new PropArenaTable();
        loadStep(propArenaTable);
        propArenaRewardTable = new PropArenaRewardTable();
        loadStep(propArenaRewardTable);
        propAchievementTable = new PropAchievementTable();
        loadStep(propAchievementTable);
        propActivityTable = new PropActivityTable();
        loadStep(propActivityTable);
        propVipTable = new PropVipTable();
        loadStep(propVipTable);
        propVipRightTable = new PropVipRightTable();
        loadStep(propVipRightTable);
        propActType = new PropActType();
        loadStep(propActType);
        propCampaign = new PropCampaign();
        loadStep(propCampaign);
        propCampaignBoss = new PropCampaignBoss();
        loadStep(propCampaignBoss);
        propCampaignMode = new PropCampaignMode();
        loadStep(propCampaignMode);
        propCampaignSpoils = new PropCampaignSpoils();
        loadStep(propCampaignSpoils);
        propWeaponTable = new PropWeaponTable();
        loadStep(propWeaponTable);
        propTimeConditionTable = new PropTimeConditionTable();
        loadStep(propTimeConditionTable);
        // the subsystem registry and the report book are created partway through the sequence, and
        // they are not counted as load steps
        SessionManager.subsystems = new SubsystemRegistry();
        propBuffTable = new PropBuffTable();
        loadStep(propBuffTable);
        propBossTable = new PropBossTable();
        loadStep(propBossTable);
        propChatTable = new PropChatTable();
        loadStep(propChatTable);
        propQuest = new PropQuest();
        loadStep(propQuest);
        propQuestEffect = new PropQuestEffect();
        loadStep(propQuestEffect);
        propQuestCondition = new PropQuestCondition();
        loadStep(propQuestCondition);
        propBattleTable = new PropBattleTable();
        loadStep(propBattleTable);
        propDailyTable = new PropDailyTable();
        loadStep(propDailyTable);
        propDungeonTable = new PropDungeonTable();
        loadStep(propDungeonTable);
        SessionManager.reportBook = new ReportBook();
        propExchangeTable = new PropExchangeTable();
        loadStep(propExchangeTable);
        propFormationTable = new PropFormationTable();
        loadStep(propFormationTable);
        propFriendTable = new PropFriendTable();
        loadStep(propFriendTable);
        propJewelTable = new PropJewelTable();
        loadStep(propJewelTable);
        propGradeTable = new PropGradeTable();
        loadStep(propGradeTable);
        propHelpTable = new PropHelpTable();
        loadStep(propHelpTable);
        propHonorTable = new PropHonorTable();
        loadStep(propHonorTable);
        propHorseTable = new PropHorseTable();
        loadStep(propHorseTable);
        propLoginTable = new PropLoginTable();
        loadStep(propLoginTable);
        propLuckyTable = new PropLuckyTable();
        loadStep(propLuckyTable);
        shopDailyDiscountTable = new ShopDailyDiscountTable();
        loadStep(shopDailyDiscountTable);
        shopTimeDiscountTable = new ShopTimeDiscountTable();
        loadStep(shopTimeDiscountTable);
        propTimeTable = new PropTimeTable();
        loadStep(propTimeTable);
        propMissionTable = new PropMissionTable();
        loadStep(propMissionTable);
        propUiTextTable = new PropUiTextTable();
        loadStep(propUiTextTable);
        propNameTable = new PropNameTable();
        loadStep(propNameTable);
        propPackTable = new PropPackTable();
        loadStep(propPackTable);
        propPetTable = new PropPetTable();
        loadStep(propPetTable);
        propPrisonTable = new PropPrisonTable();
        loadStep(propPrisonTable);
        propRefineTable = new PropRefineTable();
        loadStep(propRefineTable);
        propSceneTable = new PropSceneTable();
        loadStep(propSceneTable);
        propSignTable = new PropSignTable();
        loadStep(propSignTable);
        propTaxTable = new PropTaxTable();
        loadStep(propTaxTable);
        propPeerageTable = new PropPeerageTable();
        loadStep(propPeerageTable);
        propTreasureTable = new PropTreasureTable();
        loadStep(propTreasureTable);
        propIconTable = new PropIconTable();
        loadStep(propIconTable);
        propUpgradeTable = new PropUpgradeTable();
        loadStep(propUpgradeTable);
        propWallTable = new PropWallTable();
        loadStep(propWallTable);
        propWorldTable = new PropWorldTable();
        loadStep(propWorldTable);
        propSuitTable = new PropSuitTable();
        loadStep(propSuitTable);
        propStronger = new PropStronger();
        loadStep(propStronger);
        trainingRewardsTable = new TrainingRewardsTable();
        loadStep(trainingRewardsTable);
        propBannerTable = new PropBannerTable();
        loadStep(propBannerTable);
        propBannerLevelTable = new PropBannerLevelTable();
        loadStep(propBannerLevelTable);
        serverOpenTimeTable = new ServerOpenTimeTable();
        loadStep(serverOpenTimeTable);
        propGuideTable = new PropGuideTable();
        loadStep(propGuideTable);
        gambleRewardCache = new GambleRewardTable();
        loadStep(gambleRewardCache);
        strengthDescCache = new StrengthDescTable();
        loadStep(strengthDescCache);
        effectCache = new EffectTable();
        loadStep(effectCache);
        attrBoostCache = new AttrBoostTable();
        loadStep(attrBoostCache);
        sourceCache = new HeroSourceTable();
        loadStep(sourceCache);
        // Starts only after every table above has loaded without throwing. It runs on its own
        // thread, so initAllCaches returns without waiting for it.
        new Thread(new PostLoadTask()).start();
    }

    /**
     * Returns null when the title lookup throws.
     */
    public static TitleInfo findTitleById(int titleId) {
        try {
            return (TitleInfo) titleInfoTable.get(Integer.valueOf(titleId));
        } catch (GameException e) {
            return null;
        }
    }

    /**
     * Enriches each log entry in place according to its record type and returns the same list.
     * Types other than 3, 5 and 15 are left untouched. A failing table lookup throws and leaves
     * the remaining entries unfilled.
     */
    public static List fillRecords(List records) throws GameException {
        Iterator it = records.iterator();
        while (it.hasNext()) {
            ItemLog entry = (ItemLog) it.next();
            switch (entry.getRecord().getType()) {
                // Types 3 and 5 both treat the record's value as a gem template id.
                case 3:
                case 5:
                    entry.setGem((GemTemplate) gemTemplateTable.get(Integer.valueOf(entry.getRecord().getValue().intValue())));
                    break;
                case 15:
                    // For type 15, any value other than 1 or 3 means the record has two parts:
                    // value 0 is an equipment id and value 1 is a gem template id. For example, a
                    // value of 2 takes this branch. Values 1 and 3 copy value 0 into the entry as
                    // a plain number.
                    if (entry.getRecord().getValue().intValue() != 1 && entry.getRecord().getValue().intValue() != 3) {
                        entry.setEquip((Equipment) propEquipment.get(Integer.valueOf(entry.getRecord().getValue(0).intValue())));
                        entry.setGem((GemTemplate) gemTemplateTable.get(Integer.valueOf(entry.getRecord().getValue(1).intValue())));
                        break;
                    } else {
                        entry.setValue(entry.getRecord().getValue(0).intValue());
                        break;
                    }
            }
        }
        return records;
    }

    /**
     * guilds already in guildCache come from there, the others from the server; a guild the
     * server does not return is left out
     */
    public static List loadGuildsByIds(List guildIds) throws GameException {
        List guilds = new ArrayList();
        Iterator it = guildIds.iterator();
        while (it.hasNext()) {
            Integer guildId = (Integer) it.next();
            GuildRef guild = guildCache.get(guildId);
            if (guild == null) {
                guild = ServerFacade.getInstance().requestGuildInfo(guildId.intValue()).getGuild();
                // A guild the server returns as null is not cached, so a later call asks the
                // server for that id again.
                if (guild != null) {
                    guildCache.put(guildId, guild);
                }
            }
            if (guild != null) {
                guilds.add(guild);
            }
        }
        return guilds;
    }

    /**
     * Returns null when the skill lookup throws.
     */
    public static SkillInfo findSkillInfoById(int skillInfoId) {
        try {
            return (SkillInfo) skillInfoTable.get(Integer.valueOf(skillInfoId));
        } catch (GameException e) {
            return null;
        }
    }

    /**
     * Loads the distinct users referenced by the log entries in one request, sets each entry's
     * user to the first match, and removes entries still without a user from the given list
     * itself. The returned list is that same, now shorter, list.
     */
    public static List fillItems(List items) throws GameException {
        List<Integer> userIds = new ArrayList<>();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            ItemLog item = (ItemLog) it.next();
            int userId = item.getRecord().getUserId();
            if (!userIds.contains(Integer.valueOf(userId))) {
                userIds.add(Integer.valueOf(userId));
            }
        }
        List result = itemManager.loadItems(userIds);
        Iterator it2 = items.iterator();
        while (it2.hasNext()) {
            ItemLog item = (ItemLog) it2.next();
            // Stops at the first user whose id matches. If none matches, the entry's user stays as
            // it was, and the null check below then decides whether the entry is removed.
            Iterator it3 = result.iterator();
            while (true) {
                if (it3.hasNext()) {
                    CityRef user = (CityRef) it3.next();
                    if (user.getId().intValue() == item.getRecord().getUserId().intValue()) {
                        item.setUser(user);
                        break;
                    }
                } else {
                    break;
                }
            }
            // entries whose user could not be loaded are dropped
            if (item.getUser() == null) {
                it2.remove();
            }
        }
        return items;
    }

    /**
     * Null or empty lists are skipped. All owner and attached user ids are fetched in one request,
     * and each position then gets its users. A missing owner, or a missing attached user with a
     * positive id, throws from findUserById. The refresh calls run for each position right after
     * its users are set.
     */
    public static void fillTeamRoles(List list) throws GameException {
        if (list != null && !list.isEmpty()) {
            List<Integer> ids = new ArrayList<>();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                MapPosition pos = (MapPosition) it.next();
                if (!ids.contains(Integer.valueOf(pos.getUserId()))) {
                    ids.add(Integer.valueOf(pos.getUserId()));
                }
                // The attached id is requested even when it is zero or negative, although such ids
                // are not assigned below.
                if (!ids.contains(Integer.valueOf(pos.getAttachedUserId()))) {
                    ids.add(Integer.valueOf(pos.getAttachedUserId()));
                }
            }
            List result = itemManager.loadItems(ids);
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                MapPosition pos = (MapPosition) it2.next();
                pos.setUser(findUserById(pos.getUserId(), result));
                // Only a positive attached id is resolved; for zero or a negative value the
                // attached user is left unchanged.
                if (pos.getAttachedUserId() > 0) {
                    pos.setAttachedUser(findUserById(pos.getAttachedUserId(), result));
                }
                pos.refreshState();
                pos.refreshDisplay();
            }
        }
    }

    /**
     * Only type-18 records with a positive treasure id take part. Their distinct ids are fetched
     * in one treasureCache call, and each matching record gets the first treasure with its id.
     * Records whose treasure is not returned keep their current value.
     */
    public static void fillTreasure(List list) throws GameException {
        if (list != null && !list.isEmpty()) {
            List<Integer> ids = new ArrayList<>();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ItemLog item = (ItemLog) it.next();
                if (18 == item.getRecord().getType().intValue()) {
                    int treasureId = item.getRecord().getTreasureId();
                    if (treasureId > 0 && !ids.contains(Integer.valueOf(treasureId))) {
                        ids.add(Integer.valueOf(treasureId));
                    }
                }
            }
            // When no record qualifies, no treasure request is made.
            if (!ids.isEmpty()) {
                List<TreasureInfo> treasures = treasureCache.getTreasures(ids);
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    ItemLog item = (ItemLog) it2.next();
                    if (18 == item.getRecord().getType().intValue()) {
                        int treasureId = item.getRecord().getTreasureId();
                        Iterator it3 = treasures.iterator();
                        while (true) {
                            if (it3.hasNext()) {
                                TreasureInfo treasure = (TreasureInfo) it3.next();
                                if (treasure.getId() == treasureId) {
                                    item.setTreasure(treasure);
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * NPC members are left out of the request, and no request is made when every member is an NPC.
     * Each other member is then searched for in the result, and one that is missing raises
     * GameException
     */
    public static void fillAlliance(List list) throws GameException {
        if (list != null && !list.isEmpty()) {
            List<Integer> ids = new ArrayList<>();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                AllianceMember entry = (AllianceMember) it.next();
                if (!CityRef.isNpc(entry.getUserId()) && !ids.contains(entry.getUserId())) {
                    ids.add(Integer.valueOf(entry.getUserId()));
                }
            }
            if (!ids.isEmpty()) {
                List result = itemManager.loadItems(ids);
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    AllianceMember entry = (AllianceMember) it2.next();
                    // NPC members are skipped here and get no user from npcUserTable, unlike the
                    // team, general, army and message fills.
                    if (!CityRef.isNpc(entry.getUserId())) {
                        entry.setUser(findUserById(entry.getUserId(), result));
                    }
                }
            }
        }
    }

    /**
     * Collects distinct non-NPC user and target ids, loads them in batches, and then resolves each
     * record. NPC ids come from npcUserTable. A non-NPC user missing from the batches is left
     * unset without an exception, which differs from fillArmy, where findUserById throws.
     */
    public static void fillGenerals(List list) throws GameException {
        if (list != null && !list.isEmpty()) {
            ArrayList<Integer> ids = new ArrayList<>();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                GeneralRecord entry = (GeneralRecord) it.next();
                if (!CityRef.isNpc(entry.getUserId()) && !ids.contains(entry.getUserId())) {
                    ids.add(Integer.valueOf(entry.getUserId()));
                }
                if (!CityRef.isNpc(entry.getTargetUserId()) && !ids.contains(entry.getTargetUserId())) {
                    ids.add(Integer.valueOf(entry.getTargetUserId()));
                }
            }
            // users are loaded in batches of at most partSize ids
            int partSize = 10;
            ArrayList<CityRef> result = new ArrayList<>(1);
            int s = 0;
            while (s < ids.size()) {
                // The subList end is capped at the list size. For 23 ids the batches are [0,10),
                // [10,20) and [20,23), so there are three loadItems calls, after which s becomes
                // 30 and the loop ends. With no ids the loop never runs and no request is made.
                List<Integer> part = ids.subList(s, s + partSize > ids.size() ? ids.size() : s + partSize);
                result.addAll(itemManager.loadItems(part));
                s += partSize;
            }
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                GeneralRecord entry = (GeneralRecord) it2.next();
                // The user and the target are matched separately against the combined result of
                // all batches.
                if (!CityRef.isNpc(entry.getUserId())) {
                    Iterator it3 = result.iterator();
                    while (true) {
                        if (it3.hasNext()) {
                            CityRef user = (CityRef) it3.next();
                            if (user.getId().intValue() == entry.getUserId()) {
                                entry.setUser(user);
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    entry.setUser(npcUserTable.getNpcUser(entry.getUserId()));
                }
                if (!CityRef.isNpc(entry.getTargetUserId())) {
                    Iterator<CityRef> it4 = result.iterator();
                    while (true) {
                        if (it4.hasNext()) {
                            CityRef user = it4.next();
                            if (user.getId().intValue() == entry.getTargetUserId()) {
                                entry.setTargetUser(user);
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    entry.setTargetUser(npcUserTable.getNpcUser(entry.getTargetUserId()));
                }
            }
        }
    }

    /**
     * A list that CollectionUtil reports as empty is skipped. The distinct position ids are sent
     * in one requestBatchDetails call, and each entry gets the first returned position with its
     * id. Entries whose position is not returned keep their current value.
     */
    public static void fillStages(List list) throws GameException {
        if (!CollectionUtil.isEmpty(list)) {
            List<Long> ids = new ArrayList<>();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                CityInfo entry = (CityInfo) it.next();
                if (!ids.contains(Long.valueOf(entry.getPositionId()))) {
                    ids.add(Long.valueOf(entry.getPositionId()));
                }
            }
            List positions = ServerFacade.getInstance().requestBatchDetails(ids);
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                CityInfo entry = (CityInfo) it2.next();
                Iterator it3 = positions.iterator();
                while (true) {
                    if (it3.hasNext()) {
                        MapPosition mapPos = (MapPosition) it3.next();
                        if (entry.getPositionId() == mapPos.getId()) {
                            entry.setPosition(mapPos);
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Two round trips in order: positions first, then users. This method has no null or empty
     * check. An empty list still makes both calls, each with an empty id list. Attacker and
     * defender ids are not filtered for NPCs, and a user missing from the result throws from
     * findUserById.
     */
    public static void fillFormationBlocks(List list) throws GameException {
        List<Long> ids = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TeamInfo team = (TeamInfo) it.next();
            if (!ids.contains(Long.valueOf(team.getPositionId()))) {
                ids.add(Long.valueOf(team.getPositionId()));
            }
        }
        List positions = ServerFacade.getInstance().requestBatchDetails(ids);
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            TeamInfo team = (TeamInfo) it2.next();
            Iterator it3 = positions.iterator();
            while (true) {
                if (it3.hasNext()) {
                    MapPosition pos = (MapPosition) it3.next();
                    if (team.getPositionId() == pos.getId()) {
                        team.setPosition(pos);
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // Attacker and defender ids go into one combined, duplicate-free list, so one loadItems
        // call covers both sides of every team.
        List<Integer> userIds = new ArrayList<>();
        Iterator it4 = list.iterator();
        while (it4.hasNext()) {
            TeamInfo team = (TeamInfo) it4.next();
            if (!userIds.contains(Integer.valueOf(team.getAttackerId()))) {
                userIds.add(Integer.valueOf(team.getAttackerId()));
            }
            if (!userIds.contains(Integer.valueOf(team.getDefenderId()))) {
                userIds.add(Integer.valueOf(team.getDefenderId()));
            }
        }
        List result = itemManager.loadItems(userIds);
        Iterator it5 = list.iterator();
        while (it5.hasNext()) {
            TeamInfo team = (TeamInfo) it5.next();
            // The defender is assigned before the attacker. If the defender lookup throws, the
            // same team's attacker is left unset as well.
            team.setDefender(findUserById(team.getDefenderId(), result));
            team.setAttacker(findUserById(team.getAttackerId(), result));
        }
    }

    /**
     * Like fillGenerals, but without a null or empty check and without batching. A missing non-NPC
     * user throws instead of being skipped. When every id is an NPC, loadItems is still called,
     * with an empty list.
     */
    public static void fillArmy(List list) throws GameException {
        List<Integer> ids = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ArmyRecord entry = (ArmyRecord) it.next();
            if (!CityRef.isNpc(entry.getUserId()) && !ids.contains(entry.getUserId())) {
                ids.add(Integer.valueOf(entry.getUserId()));
            }
            if (!CityRef.isNpc(entry.getTargetUserId()) && !ids.contains(entry.getTargetUserId())) {
                ids.add(Integer.valueOf(entry.getTargetUserId()));
            }
        }
        // A single request for all non-NPC users and targets. Each record sets its target user
        // before its own user.
        List users = itemManager.loadItems(ids);
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            ArmyRecord entry = (ArmyRecord) it2.next();
            if (CityRef.isNpc(entry.getTargetUserId())) {
                entry.setTargetUser(npcUserTable.getNpcUser(entry.getTargetUserId()));
            } else {
                entry.setTargetUser(findUserById(entry.getTargetUserId(), users));
            }
            if (CityRef.isNpc(entry.getUserId())) {
                entry.setUser(npcUserTable.getNpcUser(entry.getUserId()));
            } else {
                entry.setUser(findUserById(entry.getUserId(), users));
            }
        }
    }

    /**
     * Null or empty lists are skipped. The sender and receiver ids are boxed Integers, so the
     * duplicate check compares by value. NPCs come from npcUserTable, and a missing non-NPC user
     * throws from findUserById.
     */
    public static void fillMessages(List list) throws GameException {
        if (list != null && !list.isEmpty()) {
            List<Integer> ids = new ArrayList<>();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                MessageEntry entry = (MessageEntry) it.next();
                MessageData msg = entry.getMessage();
                if (!CityRef.isNpc(msg.getSenderId().intValue()) && !ids.contains(msg.getSenderId())) {
                    ids.add(msg.getSenderId());
                }
                if (!CityRef.isNpc(msg.getReceiverId().intValue()) && !ids.contains(msg.getReceiverId())) {
                    ids.add(msg.getReceiverId());
                }
            }
            List users = itemManager.loadItems(ids);
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                MessageEntry entry = (MessageEntry) it2.next();
                MessageData msg = entry.getMessage();
                if (CityRef.isNpc(msg.getSenderId().intValue())) {
                    entry.setSender(npcUserTable.getNpcUser(msg.getSenderId().intValue()));
                } else {
                    entry.setSender(findUserById(msg.getSenderId().intValue(), users));
                }
                if (CityRef.isNpc(msg.getReceiverId().intValue())) {
                    entry.setReceiver(npcUserTable.getNpcUser(msg.getReceiverId().intValue()));
                } else {
                    entry.setReceiver(findUserById(msg.getReceiverId().intValue(), users));
                }
            }
        }
    }

    /**
     * Loads each entry's info user in one request and sets it as the entry's leader. There is no
     * NPC filtering and no null or empty check. A user missing from the result throws from
     * findUserById.
     */
    public static void fillRewards(List list) throws GameException {
        List<Integer> ids = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            GuildListEntry entry = (GuildListEntry) it.next();
            if (!ids.contains(entry.getInfo().getUserId())) {
                ids.add(entry.getInfo().getUserId());
            }
        }
        List result = itemManager.loadItems(ids);
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            GuildListEntry entry = (GuildListEntry) it2.next();
            entry.setLeader(findUserById(entry.getInfo().getUserId().intValue(), result));
        }
    }

    /**
     * Loads the distinct users behind the ranking entries in one request. Every entry with a
     * matching id receives the user, so several entries for one user share the same object.
     * Entries without a match keep their current user.
     */
    public static void fillRankings(List list) throws GameException {
        List<Integer> ids = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            RankEntry r = (RankEntry) it.next();
            if (!ids.contains(Integer.valueOf(r.getUserId()))) {
                ids.add(Integer.valueOf(r.getUserId()));
            }
        }
        // The outer loop runs over the returned users and the inner one over the entries, so no
        // entry search stops early and an entry can be assigned more than once if the result
        // repeats an id.
        Iterator it2 = itemManager.loadItems(ids).iterator();
        while (it2.hasNext()) {
            CityRef city = (CityRef) it2.next();
            Iterator it3 = list.iterator();
            while (it3.hasNext()) {
                RankEntry r = (RankEntry) it3.next();
                if (city.getId().intValue() == r.getUserId()) {
                    r.setUser(city);
                }
            }
        }
    }
}
