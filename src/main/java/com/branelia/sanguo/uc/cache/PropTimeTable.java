/*
 * Loads prop_time.csv into PropTimeEntry subclasses chosen by each row's cycle type. After the
 * base load, load regroups the rows into groupedEntries, a map from prop id to group id to the
 * entries of that group. hasActiveEntry and getPriorityValue read only groupedEntries, so until
 * load has run they report false and -1 for any positive id. ShopTimeDiscountTable passes its
 * rows' time ids here as propId.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.PropTimeCycle;
import com.branelia.sanguo.uc.battle.PropTimeDefault;
import com.branelia.sanguo.uc.battle.PropTimeEntry;
import com.branelia.sanguo.uc.battle.PropTimeFixed;
import com.branelia.sanguo.uc.battle.PropTimeRange;
import com.branelia.sanguo.uc.battle.PropTimeRelative;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.util.CsvReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PropTimeTable extends KeyedTable {
    /**
     * Filled only by load. Each inner list keeps the order of rows and holds at least one entry,
     * because a group is created together with its first entry.
     */
    private Map<Integer, Map<Integer, List<PropTimeEntry>>> groupedEntries;

    public PropTimeTable() {
        groupedEntries = new HashMap<Integer, Map<Integer, List<PropTimeEntry>>>();
    }

    /**
     * Reads prop id, priority and cycle type, then lets the chosen subclass read the rest of the
     * line through init. Types 1 to 5 map to fixed, relative, cycle, default and range entries.
     */
    @Override
    public Object parse(String line) {
        StringBuilder sb = new StringBuilder(line);
        int propId = CsvReader.readInt(sb);
        int priority = CsvReader.readInt(sb);
        int cycleType = CsvReader.readInt(sb);
        PropTimeEntry entry = null;
        switch (cycleType) {
            case 1:
                entry = new PropTimeFixed();
                entry.init(propId, priority, cycleType, sb);
                break;
            case 2:
                entry = new PropTimeRelative();
                entry.init(propId, priority, cycleType, sb);
                break;
            case 3:
                entry = new PropTimeCycle();
                entry.init(propId, priority, cycleType, sb);
                break;
            case 4:
                entry = new PropTimeDefault();
                entry.init(propId, priority, cycleType, sb);
                break;
            case 5:
                entry = new PropTimeRange();
                entry.init(propId, priority, cycleType, sb);
                break;
            // An unknown cycle type still yields a PropTimeDefault, but init is not called, so
            // only the type is set and the remaining columns stay unread.
            default:
                entry = new PropTimeDefault();
                entry.setType(cycleType);
        }
        return entry;
    }

    @Override
    public String getFileName() {
        return "prop_time.csv";
    }

    @Override
    public long getLowerKey(Object item) {
        return ((PropTimeEntry) item).getPropId();
    }

    @Override
    public long getUpperKey(Object item) {
        return ((PropTimeEntry) item).getGroupId();
    }

    /**
     * A prop counts as active when at least one of its groups has every entry active: entries
     * within a group are ANDed, groups are ORed. Example: group A holding one active and one
     * inactive entry, plus group B holding one active entry, gives true through B. An unknown prop
     * id gives false.
     */
    public boolean hasActiveEntry(int propId) {
        Map<Integer, List<PropTimeEntry>> groupMap = groupedEntries
                .get(propId);
        if (groupMap == null || groupMap.isEmpty())
            return false;
        for (Map.Entry<Integer, List<PropTimeEntry>> entry : groupMap
                .entrySet()) {
            boolean isActive = true;
            for (PropTimeEntry e : entry.getValue()) {
                isActive = e.isActive();
                if (!isActive) {
                    break;
                }
            }
            if (isActive) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns 0 for a propId of zero or less, and -1 when the prop has no groups or no active
     * entry of type 4, 1 or 3. Groups play no part here: every entry of the prop is scanned, and
     * types 2 and 5 are never counted.
     */
    public int getPriorityValue(int propId) {
        int result = -1;
        if (propId <= 0) {
            result = 0;
        } else {
            Map<Integer, List<PropTimeEntry>> groupMap = groupedEntries
                    .get(propId);
            if (groupMap == null || groupMap.isEmpty())
                return result;
            int defaultPrio = -1;
            int fixedPrio = -1;
            int cyclePrio = -1;
            for (Map.Entry<Integer, List<PropTimeEntry>> entry : groupMap
                    .entrySet()) {
                for (PropTimeEntry e : entry.getValue()) {
                    // HashMap遍历无序，这里逐个比较，取出每种类型中生效条目的最小值
                    if (4 == e.getType() && e.isActive()) {
                        if (-1 == defaultPrio) {
                            defaultPrio = e.getPriority();
                        } else {
                            if (e.getPriority() < defaultPrio) {
                                defaultPrio = e.getPriority();
                            }
                        }
                    } else if (1 == e.getType() && e.isActive()) {
                        if (-1 == fixedPrio) {
                            fixedPrio = e.getPriority();
                        } else {
                            if (e.getPriority() < fixedPrio) {
                                fixedPrio = e.getPriority();
                            }
                        }
                    } else if (3 == e.getType() && e.isActive()) {
                        if (-1 == cyclePrio) {
                            cyclePrio = e.getPriority();
                        } else {
                            if (e.getPriority() < cyclePrio) {
                                cyclePrio = e.getPriority();
                            }
                        }
                    }
                }
            }
            // Example: active type 1 entries with priorities 5 and 3, plus an active type 3 entry
            // with priority 1, give 3, because a type 1 minimum outranks any type 3 value. Any
            // active type 4 entry would win over both.
            if (-1 != defaultPrio) {
                result = defaultPrio;// 类型4优先，其次类型1，最后类型3
            } else if (-1 != fixedPrio) {
                result = fixedPrio;
            } else if (-1 != cyclePrio) {
                result = cyclePrio;
            }
        }
        return result;
    }

    @Override
    public synchronized void load() throws GameException {
        super.load();
        // Clearing after super.load makes a reload rebuild the map from the fresh rows instead of
        // adding to the previous groups.
        groupedEntries.clear();
        for (PropTimeEntry entry : (ArrayList<PropTimeEntry>) rows) {
            // Example: rows (prop 5, group 1), (prop 5, group 1) and (prop 5, group 2) give {5:
            // {1: [first, second], 2: [third]}}.
            if (groupedEntries.containsKey(entry.getPropId())) {
                Map<Integer, List<PropTimeEntry>> groupMap = groupedEntries
                        .get(entry.getPropId());
                if (groupMap.containsKey(entry.getGroupId())) {
                    List<PropTimeEntry> gs = groupMap.get(entry.getGroupId());
                    gs.add(entry);
                } else {
                    List<PropTimeEntry> gs = new ArrayList<PropTimeEntry>();
                    gs.add(entry);
                    groupMap.put(entry.getGroupId(), gs);
                }
            } else {
                List<PropTimeEntry> gs = new ArrayList<PropTimeEntry>();
                gs.add(entry);
                Map<Integer, List<PropTimeEntry>> groupMap = new HashMap<Integer, List<PropTimeEntry>>();
                groupMap.put(entry.getGroupId(), gs);
                groupedEntries.put(entry.getPropId(), groupMap);
            }
        }
    }
}
