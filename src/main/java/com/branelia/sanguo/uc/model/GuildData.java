/*
 * Keeps a list of UnitCount objects, an army count and a pending list. fromMessage builds them
 * from a PlayerProto, and updateUnits and update patch them afterwards. fromMessage converts each
 * unit proto and sets the army count to the size of the hero list; update refreshes only that
 * count. The lists given to the constructor are stored as passed and returned by the getters, so
 * callers share them.
 */
package com.branelia.sanguo.uc.model;

import com.branelia.sanguo.uc.battle.UnitCount;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.PlayerProto;
import com.branelia.sanguo.uc.message.UnitCountProto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The player's army: its units, the number of heroes in it and the applications waiting.
 */
public final class GuildData {
    private final List units;
    private int armyCount;
    private final List pendingList;

    public GuildData(List units, int armyCount, List pendingList) {
        this.units = units;
        this.armyCount = armyCount;
        this.pendingList = pendingList;
    }

    /**
     * The army as the session data carries it: no applications wait yet.
     */
    public static GuildData fromMessage(PlayerProto player) throws GameException {
        List units = new ArrayList();
        for (Iterator it = player.getUnits().iterator(); it.hasNext();) {
            // A GameException from the conversion propagates, so no GuildData is built from a
            // partly converted list.
            units.add(UnitCount.fromProto((UnitCountProto) it.next()));
        }
        return new GuildData(units, player.getHeroList().size(), new ArrayList());
    }

    /**
     * A unit replaces the count of the unit of its type, or joins the army when it has none.
     */
    public void updateUnits(List changed) {
        for (Iterator it = changed.iterator(); it.hasNext();) {
            UnitCount unit = (UnitCount) it.next();
            UnitCount own = null;
            // The check own == null ends the search at the first unit of the same type, so a later
            // unit with a duplicate type is never updated.
            for (Iterator own_ = units.iterator(); own_.hasNext() && own == null;) {
                UnitCount u = (UnitCount) own_.next();
                own = u.getTypeId() == unit.getTypeId() ? u : null;
            }
            if (own != null) {
                // The count is overwritten, not added to: a change with count 3 for a type holding
                // 10 leaves 3.
                own.setCount(unit.getCount());
            } else {
                // The changed object itself joins the list, so later changes to that object also
                // change the army.
                units.add(unit);
            }
        }
    }

    /**
     * A duel's reply names the heroes the player still has.
     */
    public void update(PlayerProto player) {
        armyCount = player.getHeroList().size();
    }

    public List getUnits() {
        return units;
    }

    public int getArmyCount() {
        return armyCount;
    }

    public List getPendingList() {
        return pendingList;
    }
}
