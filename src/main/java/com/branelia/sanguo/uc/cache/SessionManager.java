/*
 * Holds the logged-in player's session state in static fields and keeps it in step with server
 * data. load replaces the city id lists, item and equipment bags, tasks, map and fiefs from a full
 * UserData snapshot, while update and applyUpdate merge partial changes into the existing objects,
 * so load must run first. Most methods that read or change the shared lists lock on the player
 * object, and init expects player to be set already. save writes counters, times and subsystem
 * state to SharedPreferences and local stores; the remaining methods page, filter and sort the
 * cached lists for display.
 */
package com.branelia.sanguo.uc.cache;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.branelia.sanguo.uc.config.GameContext;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.battle.AllianceInfo;
import com.branelia.sanguo.uc.model.Building;
import com.branelia.sanguo.uc.model.BuildQueueEntry;
import com.branelia.sanguo.uc.battle.CityConfig;
import com.branelia.sanguo.uc.battle.CityRef;
import com.branelia.sanguo.uc.battle.EquipmentBag;
import com.branelia.sanguo.uc.battle.EquipmentInfo;
import com.branelia.sanguo.uc.battle.EquipmentSlot;
import com.branelia.sanguo.uc.battle.FriendEntry;
import com.branelia.sanguo.uc.battle.AttrInfo;
import com.branelia.sanguo.uc.model.GuildData;
import com.branelia.sanguo.uc.model.GuildRef;
import com.branelia.sanguo.uc.battle.GuildRights;
import com.branelia.sanguo.uc.model.ItemBag;
import com.branelia.sanguo.uc.model.MapInfo;
import com.branelia.sanguo.uc.battle.MapPosition;
import com.branelia.sanguo.uc.battle.MessageDialog;
import com.branelia.sanguo.uc.model.Milestone;
import com.branelia.sanguo.uc.model.PlayerInfo;
import com.branelia.sanguo.uc.model.RankPage;
import com.branelia.sanguo.uc.model.SessionRecord;
import com.branelia.sanguo.uc.battle.StoneItem;
import com.branelia.sanguo.uc.model.TaskEntry;
import com.branelia.sanguo.uc.battle.UnitCount;
import com.branelia.sanguo.uc.battle.UserData;
import com.branelia.sanguo.uc.model.UserDataUpdate;
import com.branelia.sanguo.uc.net.ServerFacade;
import com.branelia.sanguo.uc.protocol.HonorRank;
import com.branelia.sanguo.uc.protocol.RewardItem;
import com.branelia.sanguo.uc.protocol.RewardList;
import com.branelia.sanguo.uc.protocol.ServerResponse;
import com.branelia.sanguo.uc.task.PopupTask;
import com.branelia.sanguo.uc.util.CollectionUtil;
import com.branelia.sanguo.uc.util.Limits;
import com.branelia.sanguo.uc.util.ValueHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SessionManager {
    public static StateCache stateCache;
    public static ItemIndexCache sessionCache;
    public static TimerState timerState;
    public static long lastSyncTime = 0;
    public static CityList cityList;
    public static CityManager cityManager = new CityManager();
    /**
     * Read from the MAXIDREALLOG preference in init and written back under the same key in save;
     * it starts at 0 when the key is absent.
     */
    public static long maxRealLogId;
    /**
     * Besides holding player data, this object is the monitor for the synchronized blocks that
     * guard ownedIds, completedIds, activeTasks and buildQueue, so it must be non-null before any
     * of those methods run.
     */
    public static GuildRights player;// 玩家基本信息
    /**
     * Integer city ids; load rebuilds it without duplicates, and mergeBuildQueue replaces it with
     * the build-queue ids followed by the remaining owned ids.
     */
    public static List ownedIds;
    /**
     * Integer ids of completed cities; markCompleted adds to it and removeCompleted takes ids out.
     */
    public static List completedIds;
    /**
     * Filtered by template type elsewhere in this class: types 0 to 3 in getMainTasks, 11 in
     * getGoldMineTask, 12 in getNpcTasks and 14 in getRotateTasks.
     */
    public static List activeTasks;// 当前进行的所有任务实例
    public static GuildData guildData;
    /**
     * Holds BuildQueueEntry objects matched to cities by city id; it is only assigned through
     * setBuildQueue and may be null, which each mutator checks before use.
     */
    private static List buildQueue;// 记录当前建筑队列状态
    /**
     * Replaced by a fresh bag in load, then changed item by item in update and applyUpdate.
     */
    public static ItemBag itemBag = new ItemBag();// 管理所有道具
    public static EquipmentBag effectList = new EquipmentBag();// 管理所有装备效果
    public static MapInfo mapInfo;
    public static SessionRecord sessionRecord;
    public static UserRankCache rankType;
    public static HonorManager honorManager;
    public static RewardState rewardState;
    public static SettingsStore settingsStore;
    public static FiefManager fiefs;// 管理所有自有采邑数据
    public static ExpeditionManager expeditions;
    public static SubsystemRegistry subsystems;
    public static ReportBook reportBook;
    /**
     * Taken from each full load and saved under NOTICE_VER by save.
     */
    public static int noticeVersion;

    /**
     * Long ids set from the server reply in loadPinnedIds and also changed by pin and unpin;
     * getUnownedPinnedIds compares them against fiefs.
     */
    private static ArrayList<Long> pinnedIds = new ArrayList<Long>();
    /**
     * Together with reloadPending this gates loadPinnedIds: once loaded is true, the server is
     * asked again only after reloadPending is set.
     */
    public static boolean loaded = false;
    public static boolean reloadPending = false;

    public static CityRef pendingTask = null;
    public static MapPosition pendingRequest = null;

    static {
        // cityList exists from class initialisation, so load, update and getMessages can use it
        // without creating it.
        cityList = new CityList();
    }

    /**
     * Compares by int value, which autoboxes to Integer and matches the Integer elements load puts
     * in the list; this read takes no lock, unlike the mutators.
     */
    public static boolean isOwned(CityRef city) {
        return ownedIds.contains(city.getId().intValue());
    }

    public static void addOwned(CityRef city) {
        synchronized (player) {
            // Skips ids already present so each city appears once.
            if (!ownedIds.contains(city.getId())) {
                ownedIds.add(city.getId());
            }
        }
    }

    /**
     * Besides dropping the id, removes the first build-queue entry for the same city; the return
     * after it.remove stops at one entry, whereas markCompleted removes every matching entry.
     */
    public static void removeOwned(CityRef city) {
        synchronized (player) {
            ownedIds.remove(city.getId());
            // A null or empty queue ends the call after the id has been removed.
            if (buildQueue == null || buildQueue.isEmpty()) {
                return;
            }
            for (Iterator it = buildQueue.iterator(); it.hasNext();) {
                BuildQueueEntry queueEntry = (BuildQueueEntry) it.next();
                if (queueEntry.getCityId() == city.getId().intValue()) {
                    it.remove();
                    return;
                }
            }
        }
    }

    /**
     * Copies four locally stored honor flags into GuildRights.honorFlags, one per rank type;
     * refreshHonorFlags writes the flags by rank value and then calls this to read them back into
     * the array.
     */
    public static void loadHonorFlags() {
        GuildRights.honorFlags[0] = GameContext.getInstance().getLocalStore()
                .getHonorFlag(HonorRank.HONOR_RANK_MARS.value);
        GuildRights.honorFlags[1] = GameContext.getInstance()
                .getLocalStore().getHonorFlag(HonorRank.HONOR_RANK_GUILD.value);
        GuildRights.honorFlags[2] = GameContext.getInstance()
                .getLocalStore().getHonorFlag(HonorRank.HONOR_RANK_USER_COST.value);
        GuildRights.honorFlags[3] = GameContext.getInstance().getLocalStore()
                .getHonorFlag(HonorRank.HONOR_RANK_GUILD_COST.value);

    }

    /**
     * Returns true as soon as any flag is set; an all-false array gives false.
     */
    public static boolean hasHonorFlag() {
        boolean rs = false;
        for (boolean flag : GuildRights.honorFlags) {
            if (flag) {
                rs = true;
                break;
            }
        }

        return rs;
    }

    /**
     * Asks the server for the top entry only (start 0, page size 1) of each rank type, one request
     * per element of honorFlags, using rank value i + 1, and stores the returned reward flag
     * locally unless propHonorTable already contains the pair of that rank value and the returned
     * rank plus one.
     */
    public static void refreshHonorFlags() {
        // 0 is sent when the player has no guild.
        int guildId = 0;
        if (GuildRights.hasGuild()) {
            guildId = GuildRights.getGuildId();
        }
        RankPage page = new RankPage();
        page.setStartIndex(0);
        page.setPageSize((short) 1);
        for (int i = 0; i < GuildRights.honorFlags.length; i++) {
            try {
                ServerResponse response = ServerFacade.getInstance()
                        .requestTeamJoin(HonorRank.fromValue(i + 1), page,
                                guildId);
                // For the two guild rank types the flag is stored only when the ranked guild is in
                // guildCache and the player is its leader; the other types store it for any
                // player.
                if (HonorRank.fromValue(i + 1).equals(HonorRank.HONOR_RANK_GUILD_COST)
                        || HonorRank.fromValue(i + 1).equals(
                                HonorRank.HONOR_RANK_GUILD)) {
                    GuildRef guild = null;
                    // A guild id of 0 or below leaves guild null, so nothing is recorded for that
                    // rank.
                    if (response.getResult().getGuildId().intValue() > 0) {
                        guild = CacheManager.guildCache.get(response.getResult().getGuildId()
                                .intValue());
                    }
                    if (guild != null
                            && player.getUserId() == guild.getLeaderId()) {
                        if (response.hasResult() && response.hasRank()) {
                            if (!CacheManager.propHonorTable.contains(i + 1,
                                    response.getRank().intValue() + 1)) {
                                GameContext
                                        .getInstance()
                                        .getLocalStore()
                                        .setHonorFlag(i + 1,
                                                response.getResult().getRewardFlag().booleanValue());
                            }
                        }
                    }
                } else {
                    if (response.hasResult() && response.hasRank()) {
                        if (!CacheManager.propHonorTable.contains(i + 1, response.getRank()
                                .intValue() + 1)) {
                            GameContext.getInstance().getLocalStore()
                                    .setHonorFlag(i + 1,
                                            response.getResult().getRewardFlag().booleanValue());
                        }
                    }
                }
            } catch (GameException e) {
                // A failed request for one rank is printed and the loop goes on with the next
                // rank.
                e.printStackTrace();
            }
        }
        // Reloads the array so it shows the flags just written.
        loadHonorFlags();
    }

    /**
     * player must be set beforehand, since honorManager and rankType are loaded by its user id;
     * the preference file read here is the same one save writes to.
     */
    public static void init() {
        // 获取服务器端记录到的最大id值
        SharedPreferences sp = GameContext.getInstance().getContext()
                .getSharedPreferences("com.branelia.sanguo.uc.sharedPreferences", 0);
        maxRealLogId = sp.getLong("MAXIDREALLOG", 0);

        // 初始化军衔等级
        honorManager = HonorManager.load(player.getUserId());
        player.getUserId();
        // 初始化状态缓存
        stateCache = StateCache.getInstance();
        // 初始化序号缓存
        sessionCache = new ItemIndexCache();
        timerState = TimerState.getInstance();
        rankType = UserRankCache.load(player.getUserId());
    }

    /**
     * Rebuilds the session from a full snapshot: list-valued fields get new objects rather than
     * merged content, while player, settingsStore, cityList, subsystems and reportBook are updated
     * in place; subsystems and reportBook are used without a null check, so they must be set
     * before this call.
     */
    public static void load(UserData userData) {
        noticeVersion = userData.noticeVersion;
        if (userData.user != null) {
            // player is updated, not replaced, so code synchronizing on it keeps the same monitor.
            player.update((GuildRights) userData.user.getValue());
        }

        // Duplicate ids in the snapshot are dropped, e.g. ids 5, 7, 5 give the list [5, 7].
        ownedIds = new ArrayList<Integer>();
        if (userData.ownedCities != null) {
            for (int i = 0; i < userData.ownedCities.length; i++) {
                Integer id = ((Integer) userData.ownedCities[i].getValue());
                if (!ownedIds.contains(id))
                    ownedIds.add(id);
            }
        }
        // Each id comes from the entry's info target, and duplicates are kept, unlike ownedIds.
        completedIds = new ArrayList<Integer>();
        if (userData.completedCities != null) {
            for (int i = 0; i < userData.completedCities.length; i++) {
                completedIds.add(((AttrInfo) userData.completedCities[i]
                        .getValue()).getInfo().getTarget().getId());
            }
        }
        itemBag = new ItemBag();
        if (userData.items != null) {
            for (int i = 0; i < userData.items.length; i++) {
                itemBag.add(((StoneItem) userData.items[i].getValue()));
            }
        }
        effectList = new EquipmentBag();
        if (userData.equipments != null) {
            for (int i = 0; i < userData.equipments.length; i++) {
                effectList.add(((EquipmentInfo) userData.equipments[i].getValue()));
            }
        }

        // A missing map yields an empty MapInfo, so getUnits can read it when there is no guild
        // data.
        if (userData.mapInfo != null) {
            mapInfo = ((MapInfo) userData.mapInfo.getValue());
        } else {
            mapInfo = new MapInfo();
        }
        activeTasks = new ArrayList<TaskEntry>();
        if (userData.tasks != null) {
            for (int i = 0; i < userData.tasks.length; i++) {
                activeTasks.add((TaskEntry) userData.tasks[i].getValue());
            }
        }
        // Without guild data in the snapshot, the previous guildData value stays in place.
        if (userData.guildData != null) {
            guildData = (GuildData) userData.guildData.getValue();
        }
        fiefs = new FiefManager();
        if (userData.fiefs != null) {
            fiefs.update(userData.fiefs);
        }
        // init runs whether or not the snapshot carried fief data.
        fiefs.init();

        settingsStore = SettingsStore.getInstance();
        // The state is copied even when it is null, while settings are applied only when present.
        settingsStore.state = userData.settingsState;

        if (userData.settings != null)
            settingsStore.updateSettings(userData.settings);

        rewardState = new RewardState();
        expeditions = new ExpeditionManager();
        // The expedition manager is initialised only when the snapshot carries an expedition
        // value; otherwise it stays freshly constructed.
        if (userData.expedition != null) {
            expeditions.init(((Integer) userData.expedition.getValue()).intValue());
        }

        if (userData.messages != null)
            cityList.update(userData.messages);

        subsystems.update(userData);
        reportBook.update(userData);
        // 初始化sessionRecord
        sessionRecord = SessionRecord.getInstance();
    }

    /**
     * Applies each task change in the snapshot to the existing activeTasks list, the same step
     * update performs, but without taking the player lock.
     */
    public static void linkTasks(UserData userData) {
        if (userData.tasks != null) {
            for (int i = 0; i < userData.tasks.length; i++) {
                userData.tasks[i].applyTo(activeTasks);
            }
        }
    }

    /**
     * Merges a partial snapshot: each section is applied only when present, and the whole merge
     * runs under the player lock so the locked readers in this class never see a half-applied
     * change.
     */
    public static void update(UserData userData) {
        synchronized (player) {
            if (userData.user != null) {
                player.update((GuildRights) userData.user.getValue());
            }

            if (userData.ownedCities != null) {
                for (int i = 0; i < userData.ownedCities.length; i++) {
                    // Each change entry edits ownedIds itself through applyTo.
                    userData.ownedCities[i].applyTo(ownedIds);
                }
            }
            if (userData.items != null) {
                for (int i = 0; i < userData.items.length; i++) {
                    // Each item change is applied to the bag entry with the same item id.
                    userData.items[i].applyTo(itemBag.get(((StoneItem) userData.items[i]
                            .getValue()).getId()));
                }
            }

            if (userData.equipments != null) {
                effectList.applyChanges(userData.equipments);
            }

            if (userData.mapInfo != null) {
                mapInfo = ((MapInfo) userData.mapInfo.getValue());
            }

            if (userData.tasks != null) {
                for (int i = 0; i < userData.tasks.length; i++) {
                    userData.tasks[i].applyTo(activeTasks);
                }
            }
            if (userData.guildData != null) {
                guildData = ((GuildData) userData.guildData.getValue());
            }
            if (userData.fiefs != null) {
                fiefs.update(userData.fiefs);
            }

            // Called on every update, even when both settings values are null, unlike load.
            settingsStore.update(userData.settingsState, userData.settings);

            if (userData.expedition != null)
                expeditions.update(userData.expedition);

            if (userData.messages != null) {
                cityList.update(userData.messages);
            }

            subsystems.update(userData);
            reportBook.update(userData);
        }
    }

    /**
     * A lighter merge of user, item and guild unit changes; a null update is ignored, and guild
     * units are applied only when the list is non-empty and guildData exists.
     */
    public static void applyUpdate(UserDataUpdate update) {
        if (update != null) {
            synchronized (player) {
                player.update(update.getUser());
                List items = update.getItems();
                if (items != null) {
                    for (Iterator it = items.iterator(); it.hasNext();) {
                        itemBag.update((StoneItem) it.next());
                    }
                }
                if (update.getGuildUnits() != null && !update.getGuildUnits().isEmpty()
                        && guildData != null) {
                    guildData.updateUnits(update.getGuildUnits());
                }
            }
        }
    }

    /**
     * Returns a copy taken under the lock, so callers can iterate it while other threads change
     * activeTasks.
     */
    private static List copyTasks() {
        synchronized (player) {
            return new ArrayList<TaskEntry>(activeTasks);
        }
    }

    /**
     * Works on any task list and returns on the first done entry; an empty list gives false.
     */
    public static boolean hasDoneTask(List tasks) {
        for (Iterator it = tasks.iterator(); it.hasNext();) {
            TaskEntry entry = (TaskEntry) it.next();
            if (entry.isDone()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sorts the shared list in place with BuildQueueComparator on every call and returns that list
     * itself, or null when it was never set.
     */
    public static List getBuildQueue() {
        if (buildQueue != null) {
            Collections.sort(buildQueue, new BuildQueueComparator());
        }
        return buildQueue;
    }

    /**
     * Special buildings use the special limit from the player's info, all others the normal limit.
     */
    public static int getBuildingLimit(Building building) {
        return building.isSpecial() ? player.getPlayerInfo().getSpecialLimit()
                : player.getPlayerInfo().getNormalLimit();
    }

    public static void setBuildQueue(List list) {
        buildQueue = list;
    }

    /**
     * Updates the status of the entry for this city, or appends a new entry when none exists; e.g.
     * a queue holding cities 3 and 8 and a call for city 5 ends with three entries.
     */
    public static void updateBuildQueue(CityRef city) {
        synchronized (player) {
            if (buildQueue == null || city == null) {
                return;
            }
            for (Iterator it = buildQueue.iterator(); it.hasNext();) {
                BuildQueueEntry entry = (BuildQueueEntry) it.next();
                if (entry.getCityId() == city.getId().intValue()) {
                    entry.setStatus(city.getStatus().intValue());
                    return;
                }
            }
            BuildQueueEntry entry = new BuildQueueEntry();
            entry.setCityId(city.getId().intValue());
            entry.setStatus(city.getStatus().intValue());
            buildQueue.add(entry);
        }
    }

    /**
     * Rebuilds ownedIds so build-queue cities come first in the queue's sorted order, followed by
     * owned ids not already listed; e.g. sorted queue [8, 3] and owned [3, 5] give [8, 3, 5], so
     * queued cities join ownedIds even if they were not in it.
     */
    public static void mergeBuildQueue() {
        synchronized (player) {
            List newIds = new ArrayList();
            // This local list is the sorted field itself, obtained through getBuildQueue.
            List buildQueue = getBuildQueue();
            if (buildQueue == null) {
                return;
            }
            for (Iterator it = buildQueue.iterator(); it.hasNext();) {
                BuildQueueEntry entry = (BuildQueueEntry) it.next();
                newIds.add(entry.getCityId());
            }
            if (ownedIds != null) {
                for (int i = 0; i < ownedIds.size(); i++) {
                    int id = ((Integer) ownedIds.get(i)).intValue();
                    if (!newIds.contains(id))
                        newIds.add(id);
                }
            }

            ownedIds = newIds;
        }
    }

    public static void removeTask(TaskEntry taskEntry) {
        synchronized (player) {
            activeTasks.remove(taskEntry);
        }
    }

    /**
     * Returns a new list of active tasks of template type 12, sorted with TaskComparator.
     */
    public static List getNpcTasks() {
        synchronized (player) {
            List taskList = new ArrayList();
            for (TaskEntry entry : (List<TaskEntry>) activeTasks) {
                if (entry.getTemplate().getType() == 12
                        && entry.isActive()) {
                    taskList.add(entry);
                }
            }
            Collections.sort(taskList, new TaskComparator());
            return taskList;
        }
    }

    /**
     * Returns the first active task with the given template id, or null when none matches.
     */
    public static TaskEntry findActiveTask(int templateId) {
        synchronized (player) {
            for (Iterator it = activeTasks.iterator(); it.hasNext();) {
                TaskEntry entry = (TaskEntry) it.next();
                if (entry.getTemplateId() == templateId && entry.isActive()) {
                    return entry;
                }
            }
        }
        return null;
    }

    /**
     * 查找当前指定任务页中已经拥有的城池ID
     */
    public static List loadOwnedPage(RankPage pg) throws GameException {
        List result;
        synchronized (player) {
            int beginIndex = pg.getStartIndex();
            int endIndex = beginIndex + pg.getPageSize();
            if (endIndex > ownedIds.size()) {
                endIndex = ownedIds.size();
            }
            // A start past the end gives an empty page but still reports the total, e.g. start 20
            // with 12 ids.
            if (beginIndex > endIndex) {
                pg.setResult(new ArrayList());
                pg.setTotal(ownedIds.size());
                return new ArrayList();
            }
            List rankIds = ownedIds.subList(beginIndex, endIndex);
            List cities = CacheManager.loadByIds(rankIds);
            // The final order comes from rankIds in the loop below, not from this sort.
            Collections.sort(cities, new CityComparator());
            result = new ArrayList();
            List stub = toFriendEntries(cities);
            // For each id in page order, the first friend entry whose city has that id is taken.
            for (int i = 0; i < rankIds.size(); i++) {
                for (Iterator it = stub.iterator(); it.hasNext();) {
                    FriendEntry friendEntry = (FriendEntry) it.next();
                    if (friendEntry.getCity().getId().intValue() == ((Integer) rankIds
                            .get(i)).intValue()) {
                        result.add(friendEntry);
                        break;
                    }
                }
            }
            pg.setResult(result);
            pg.setTotal(ownedIds.size());
        }
        return result;
    }

    /**
     * 查找当前指定任务页中已经完成的城池ID
     */
    public static void loadCompletedPage(RankPage pg) throws GameException {
        synchronized (player) {
            int beginIndex = pg.getStartIndex();
            int endIndex = beginIndex + pg.getPageSize();
            if (endIndex > completedIds.size()) {
                endIndex = completedIds.size();
            }
            if (beginIndex > endIndex) {
                pg.setResult(new ArrayList());
                pg.setTotal(completedIds.size());
            } else {
                List rankIds = completedIds.subList(beginIndex, endIndex);
                List cities = CacheManager.loadByIds(rankIds);
                pg.setResult(toFriendEntries(cities));
                pg.setTotal(completedIds.size());
            }
        }
    }

    /**
     * 装载朋友
     */
    public static List toFriendEntries(List cities) throws GameException {
        List result = new ArrayList();
        List guildIds = new ArrayList();
        for (Iterator it = cities.iterator(); it.hasNext();) {
            CityRef city = (CityRef) it.next();
            if (city.hasGuild() && !guildIds.contains(city.getGuildId().intValue())) {
                guildIds.add(city.getGuildId());
            }
        }
        List guilds = CacheManager.loadGuildsByIds(guildIds);
        for (Iterator it = cities.iterator(); it.hasNext();) {
            CityRef city = (CityRef) it.next();
            FriendEntry entry = new FriendEntry();
            entry.setCity(city);
            if (city.hasGuild()) {
                for (Iterator guildIt = guilds.iterator(); guildIt.hasNext();) {
                    GuildRef guild = (GuildRef) guildIt.next();
                    if (city.getGuildId().intValue() == guild.getId()) {
                        entry.setGuild(guild);
                        break;
                    }
                }
            }
            if (city.hasDetail()) {
                entry.setCountry(CacheManager.propCountryTable.get(city.getDetailId().intValue()));
            }

            result.add(entry);
        }
        return result;
    }

    public static boolean isCompleted(CityRef city) {
        return completedIds.contains(city.getId().intValue());
    }

    /**
     * Filters a copy of the tasks for active entries of template types 0 to 3.
     */
    public static List getMainTasks() {
        synchronized (player) {
            List taskList = null;
            taskList = copyTasks();
            List result = new ArrayList();
            for (Iterator it = taskList.iterator(); it.hasNext();) {
                TaskEntry entry = (TaskEntry) it.next();
                if (entry.getTemplate().getType() == 0
                        || entry.getTemplate().getType() == 1
                        || entry.getTemplate().getType() == 2
                        || entry.getTemplate().getType() == 3) {
                    if (entry.isActive()) {
                        result.add(entry);
                    }
                }
            }
            return result;
        }
    }

    /**
     * Filters a copy of the tasks for active entries of template type 14.
     */
    public static List getRotateTasks() {
        List taskList = null;
        synchronized (player) {
            taskList = copyTasks();
            List result = new ArrayList();
            for (Iterator it = taskList.iterator(); it.hasNext();) {
                TaskEntry entry = (TaskEntry) it.next();
                if (entry.getTemplate().getType() == 14) {
                    if (entry.isActive()) {
                        result.add(entry);
                    }
                }
            }
            return result;
        }
    }

    /**
     * Returns the first active task of template type 11, or null.
     */
    public static TaskEntry getGoldMineTask() {
        synchronized (player) {
            List taskList = copyTasks();
            for (Iterator it = taskList.iterator(); it.hasNext();) {
                TaskEntry entry = (TaskEntry) it.next();
                if (entry.getTemplate().getType() == 11) {
                    if (entry.isActive()) {
                        return entry;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Moves the city from the owned list to the completed list and drops every build-queue entry
     * for it.
     */
    public static void markCompleted(CityRef city) {
        synchronized (player) {
            if (!completedIds.contains(city.getId().intValue())) {
                completedIds.add(city.getId());
            }
            if (ownedIds.contains(city.getId().intValue())) {
                ownedIds.remove(city.getId());
            }
            if (!CollectionUtil.isEmpty(buildQueue)) {
                for (Iterator it = buildQueue.iterator(); it.hasNext();) {
                    BuildQueueEntry entry = (BuildQueueEntry) it.next();
                    if (entry.getCityId() == city.getId().intValue()) {
                        it.remove();
                    }
                }
            }
        }
    }


    /**
     * Compares the player's user id with the city's id; a null city gives false.
     */
    public static boolean isSelf(CityRef city) {
        return city != null && player.getUserId() == city.getId().intValue();
    }

    public static void removeCompleted(CityRef city) {
        synchronized (player) {
            completedIds.remove(city.getId());
        }
    }

    /**
     * Nothing is written when player is null. Each preference group is committed on its own, and
     * the second preference file is cleared before the time offset and login time are written, so
     * any other keys in it are removed.
     */
    public static void save() {
        if (player != null) {
            // 保存服务器端通知版本号
            SharedPreferences preferences = GameContext.getInstance().getContext()
                    .getSharedPreferences("com.branelia.sanguo.uc.sharedPreferences", 0);
            Editor ed = preferences.edit();
            ed.putInt("NOTICE_VER", noticeVersion).commit();
            // 保存服务器端记录log的最大id到本地
            preferences = GameContext.getInstance().getContext()
                    .getSharedPreferences("com.branelia.sanguo.uc.sharedPreferences", 0);
            ed = preferences.edit();
            ed.putLong("MAXIDREALLOG", maxRealLogId).commit();
            // 保存时间偏移和登录时间到本地
            preferences = GameContext.getInstance().getContext()
                    .getSharedPreferences("com.branelia.sanguo.uc.farms", 0);
            ed = preferences.edit();
            ed.clear();
            ed.putLong("TIMEOFFSET", GameContext.timeOffset);
            ed.putLong("loginTime", GameContext.getLoginTime()).commit();
            // 保存采邑数量
            if (fiefs != null) {
                // Only the number of fief ids is stored, not the ids.
                List members = fiefs.getFiefIds();
                int count = members.size();
                preferences = GameContext.getInstance().getContext()
                        .getSharedPreferences("com.branelia.sanguo.uc.sharedPreferences", 0);
                ed = preferences.edit();
                ed.putInt("FIEF_COUNT", count).commit();
            }
            CacheStore.saveAll();
            // 保存玩家信息
            GameContext.getInstance().getLocalStore()
                    .saveUser(GameContext.account, player);

            // 保存军衔等级
            if (honorManager != null)
                honorManager.save();
            // 保存状态以及时间到本地
            if (stateCache != null)
                stateCache.save();
            if (timerState != null)
                timerState.save();
            if (CacheManager.propLocalTable != null)
                CacheManager.propLocalTable.save();

            if (settingsStore != null)
                settingsStore.save();
            if (sessionRecord != null)
                sessionRecord.save();
        }
    }

    /**
     * Returns -1 at or above the maximum level; otherwise the daily allowance from config key 1409
     * (default 45) minus today's use, floored at 0. E.g. 45 allowed and 40 used today gives 5, and
     * if the last use was not today the full 45 is returned.
     */
    public static int getRemainingCount() {
        int upper = Limits.getMaxLevel();
        if (player.getPlayerInfo().getLevel() >= upper) {
            return -1;
        }
        int leftTime = CacheManager.propConfigTable.getInt(1409, 45);
        if (ValueHelper.isToday(timerState.lastUseTime)) {
            if (timerState.usedCount >= leftTime)
                return 0;
            leftTime -= timerState.usedCount;
        }
        return leftTime;
    }

    /**
     * Returns a new entry carrying only the template id and progress of the first task with that
     * template id, active or not, or null when none matches.
     */
    public static TaskEntry copyTask(int cId) {
        synchronized (player) {
            TaskEntry newEntry = new TaskEntry();
            for (Iterator it = activeTasks.iterator(); it.hasNext();) {
                TaskEntry entry = (TaskEntry) it.next();
                if (entry.getTemplateId() == cId) {
                    newEntry.setTemplateId(cId);
                    newEntry.setProgress(entry.getProgress());
                    return newEntry;
                }
            }
        }
        return null;
    }

    /**
     * False for a null city, a city with a guild, or when there is no alliance info; otherwise
     * true when the player is the alliance's attacker or defender.
     */
    public static boolean isAllianceBattle(CityRef city) {
        if (city == null || city.hasGuild()) {
            return false;
        }
        AllianceInfo alliance = expeditions.getAllianceInfo();
        if (alliance == null) {
            return false;
        }
        return (player != null && alliance.isAttacker(player.getUserId()))
                || (player != null && alliance.isDefender(player.getUserId()));
    }

    /**
     * Returns the pinned ids that fiefs does not contain, in pin order; fiefs must be set whenever
     * pins exist.
     */
    public static ArrayList getUnownedPinnedIds() {
        ArrayList cities = new ArrayList();
        if (pinnedIds != null && !pinnedIds.isEmpty()) {
            for (Long pinId : pinnedIds) {
                if (!fiefs.contains(pinId.longValue())) {
                    cities.add(pinId);
                }
            }
        }
        return cities;
    }

    /**
     * An empty or null server reply keeps the current pins but still marks the list as loaded, so
     * the server is not asked again until reloadPending is set.
     */
    public static void loadPinnedIds() throws GameException {
        if (loaded && !reloadPending) {
            return;
        }
        ArrayList pinnedIds = (ArrayList) ServerFacade
                .getInstance().requestRecommend();
        if (pinnedIds != null && pinnedIds.size() > 0) {
            SessionManager.pinnedIds = pinnedIds;
        }
        loaded = true;
        reloadPending = false;
    }

    public static boolean isPinned(Long pinId) {
        if (pinnedIds == null) {
            return false;
        }
        return pinnedIds.contains(pinId);
    }

    /**
     * Pinning an id that is already pinned has no effect.
     */
    public static void pin(Long pinId) {
        if (pinnedIds == null) {
            pinnedIds = new ArrayList<Long>(1);
        }
        if (!pinnedIds.contains(pinId))
            pinnedIds.add(pinId);
    }

    public static void unpin(Long pinId) {
        if (pinnedIds == null) {
            return;
        }
        // The argument is a Long, so remove(Object) is chosen and the element is removed by value,
        // not by index.
        if (pinnedIds.contains(pinId))
            pinnedIds.remove(pinId);
    }

    public static boolean hasUnownedPinned() {
        return getUnownedPinnedIds().size() > 0;
    }

    public static PlayerInfo getPlayerInfo() {
        return player.getPlayerInfo();
    }

    public static boolean hasLevel() {
        PlayerInfo playerInfo = getPlayerInfo();
        int playerLevel = playerInfo.getLevel();
        if (playerLevel > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The stored time is in seconds and is multiplied by 1000 to get milliseconds before the day
     * check.
     */
    public static boolean isAdviceJoinGuildToday() {
        Integer lastTimeAdviceJoinGuild = SessionManager.player
                .getLastAdviceJoinGuildTime();
        return ValueHelper.isToday((long) lastTimeAdviceJoinGuild.intValue() * 1000);
    }

    /**
     * Guild units are preferred over map units; the chosen list is sorted in place and returned
     * itself.
     */
    public static List getUnits() {
        List units = null;
        if (guildData != null) {
            units = guildData.getUnits();
        } else {
            units = mapInfo.getUnits();
        }
        if (units != null) {
            Collections.sort(units, new UnitCountComparator());
        }
        return units;
    }

    /**
     * Adds up the counts of all units; a null or empty list gives 0.
     */
    public static int getUnitTotal() {
        List units = getUnits();
        if (!CollectionUtil.isEmpty(units)) {
            int sum = 0;
            for (Iterator it = units.iterator(); it.hasNext();) {
                UnitCount unitCount = (UnitCount) it.next();
                sum += unitCount.getCount();
            }
            return sum;

        }
        return 0;
    }

    /**
     * 返回消息列表
     * 
     * @return
     */
    public static List getMessages() {
        // After sorting, moves one message to the front: the first unhandled message whose type is
        // not 10000, or if there is none, the last unhandled message of type 10000. E.g. types
        // 10000, 10000, 5 with none handled moves the type-5 message to index 0.
        List messageList = cityList.getAll();
        Collections.sort(messageList);
        int importantIndex = -1;
        int i;
        for (i = 0; i < messageList.size(); i++) {
            if (isHandled((MessageDialog) messageList.get(i))) {
                continue;
            }
            if (((MessageDialog) messageList.get(i)).getType() == 10000) {
                importantIndex = i;
            } else {
                break;
            }
        }
        // Reaching the end means no unhandled message of another type exists; a remaining -1
        // leaves the sorted order unchanged.
        if (i == messageList.size()) {
            i = importantIndex;
        }
        // 将选中的消息放到列表的首位
        if (i != -1) {
            MessageDialog dialog = (MessageDialog) messageList.get(i);
            messageList.remove(messageList.get(i));
            messageList.add(0, dialog);
        }
        return messageList;
    }

    /**
     * An empty message list counts as all handled.
     */
    public static boolean allMessagesHandled() {
        List messageList = getMessages();
        if (!CollectionUtil.isEmpty(messageList)) {
            for (Iterator it = messageList.iterator(); it.hasNext();) {
                if (!isHandled((MessageDialog) it.next())) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    /**
     * Looks up the three stored report ids, always returns three dialogs, and writes each dialog's
     * id back, so a missing report is replaced by the id of the empty dialog.
     */
    public static List getFirstReports() {
        List reportList = new ArrayList();
        long a = timerState.reportIdA;
        long b = timerState.reportIdB;
        long c = timerState.reportIdC;
        MessageDialog reportA = findMessage(a);
        reportList.add(reportA);
        timerState.reportIdA = reportA.getId();
        MessageDialog reportB = findMessage(b);
        reportList.add(reportB);
        timerState.reportIdB = reportB.getId();
        MessageDialog reportC = findMessage(c);
        reportList.add(reportC);
        timerState.reportIdC = reportC.getId();
        return reportList;
    }

    /**
     * A non-positive id or one that cityList does not find yields MessageDialog.createEmpty().
     */
    private static MessageDialog findMessage(long fromId) {
        long mId = fromId;
        if (mId > 0) {
            if (cityList.find(mId) != null) {
                return cityList.find(mId).toMessage();
            } else {
                return MessageDialog.createEmpty();
            }
        } else {
            return MessageDialog.createEmpty();
        }
    }

    /**
     * Same as getFirstReports, for the second set of three stored report ids.
     */
    public static List getSecondReports() {
        List reportList = new ArrayList();
        long a = timerState.reportIdD;
        long b = timerState.reportIdE;
        long c = timerState.reportIdF;
        MessageDialog reportA = findMessage(a);
        reportList.add(reportA);
        timerState.reportIdD = reportA.getId();
        MessageDialog reportB = findMessage(b);
        reportList.add(reportB);
        timerState.reportIdE = reportB.getId();
        MessageDialog reportC = findMessage(c);
        reportList.add(reportC);
        timerState.reportIdF = reportC.getId();
        return reportList;
    }

    /**
     * Looks up milestone 100104 in subsystem 1001; a missing milestone counts as not done.
     */
    public static boolean isMilestoneDone() {
        Milestone milestone = subsystems
                .get(1001).getMilestone(100104);
        return milestone != null && milestone.isDone();
    }

    /**
     * Capacity minus the guild's army count, clamped to 0, and 0 when either source is missing;
     * e.g. capacity 100 with 120 in the army gives 0.
     */
    public static int getFreeArmyCapacity() {
        int sum = 0;
        PlayerInfo playerInfo = player.getPlayerInfo();
        if (playerInfo != null && guildData != null) {
            sum = playerInfo.getArmyCapacity() - guildData.getArmyCount();
        }
        return (sum >= 0) ? sum : 0;
    }

    /**
     * A message counts as handled when any slot holds equipment in state 1; a null message also
     * counts as handled, so getMessages skips it.
     */
    private static boolean isHandled(MessageDialog msg) {
        if (msg != null) {
            Iterator itera = msg.getEquipmentSlots().iterator();
            while (itera.hasNext()) {
                EquipmentSlot equipSlot = (EquipmentSlot) itera
                        .next();
                if (equipSlot.hasEquipment() && equipSlot.getState() == 1) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public static boolean hasGuildPending() {
        return guildData != null && !guildData.getPendingList().isEmpty();
    }

    /**
     * Never returns null: a missing report book or reward list gives an empty RewardList.
     */
    public static RewardList getRewards() {
        RewardList list = null;
        if (reportBook != null) {
            list = reportBook.getRewards();
        }
        if (list == null) {
            return new RewardList();
        }
        return list;
    }

    /**
     * Appends one reward item of type 1 for the map id whose count is the base reward from
     * propTroopTable times the map's reward rate, e.g. base 20 at rate 3 gives 60; the item is
     * added only when reportBook, mapInfo and the list all exist, and if the troop lookup throws,
     * the list comes back without it.
     */
    public static RewardList getMapRewards(int mapId) {
        RewardList list = null;
        if (reportBook != null) {
            list = reportBook.getMapRewards(mapId);
            if (mapInfo != null) {
                int coe = mapInfo.getRewardRate();
                if (list != null) {
                    List rewards = list.getItems();
                    try {
                        CityConfig cityConfig = (CityConfig) CacheManager.propTroopTable
                                .get(Integer.valueOf(mapId));
                        RewardItem item = new RewardItem();
                        item.setId(mapId).setType(1).setCount(cityConfig.getBaseReward() * coe);
                        rewards.add(item);
                    } catch (GameException e) {}
                    list.setItems(rewards);
                }
            }
        }
        if (list == null) {
            return new RewardList();
        }
        return list;
    }

    /**
     * Starts a new PopupTask with id 61 on each call.
     */
    public static void showPopup() {
        PopupTask pt = new PopupTask(61);
        pt.start();
    }
}
