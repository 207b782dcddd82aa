/*
 * Checks how CacheManager and its ItemManager resolve user ids against a stub server that answers
 * queued replies in order. The player and the NPC are served locally. Other ids go out in batch
 * requests of at most ten, and the results are cached by id. Later reads and in-place updates
 * reuse the cached objects, and only a reload or an unknown id goes back to the server. The same
 * cache names map roles in fillRoleAndTeam. Every step is checked through the running count of
 * batch requests.
 */
package com.branelia.sanguo.uc.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.branelia.sanguo.uc.GameStart;
import com.branelia.sanguo.uc.battle.CityRef;
import com.branelia.sanguo.uc.battle.MapPosition;
import com.branelia.sanguo.uc.battle.TeamInfo;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.UserRefListMessage;
import com.branelia.sanguo.uc.message.UserRefMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemManagerTest {
    /**
     * Message id of batch-info requests; batches() counts requests carrying it, so each batches()
     * assertion checks how many round trips the cache has made so far.
     */
    private static final int BATCH = GameStart.id(MessageId.MSG_REQ_BATCH_INFO);
    private GameStart start;

    @After
    public void stop() throws Exception {
        start.close();
    }

    /**
     * Builds a batch reply holding the given ids in the given order, each named "u" plus its id,
     * so a name shows which reply filled an object.
     */
    static UserRefListMessage users(int... ids) {
        List<UserRefMessage> list = new ArrayList<>();
        for (int id : ids) {
            list.add(new UserRefMessage().setId(id).setName("u" + id));
        }
        return new UserRefListMessage().setUsers(list);
    }

    long batches() {
        // Counts every batch request the stub has received since launch, so the count only grows
        // during a test.
        return start.server.received().stream().filter(r -> r.id == BATCH).count();
    }

    @Test
    public void idsLoadInBatchesOfTenStayCachedAndFillRoles() throws Exception {
        start = new GameStart().login();
        start.launch();
        List<Integer> ids = new ArrayList<>();
        // Twelve ids, 10100 to 10111; with the player and NPC 2 added, 14 are requested.
        for (int id = 10100; id < 10112; id++) {
            ids.add(id);
        }
        ids.addAll(Arrays.asList(GameStart.USER_ID, 2));
        // Twelve ids need the server, so ten go in the first batch and two in the second; the
        // second reply lists only 10111, so 10110 stays unresolved and 14 requested gives 13
        // loaded.
        start.server.reply(BATCH, users(10100, 10101, 10102, 10103, 10104, 10105, 10106, 10107, 10108, 10109))
                .reply(BATCH, users(10111));
        List loaded = CacheManager.loadByIds(ids);

        // the player and the NPC come first, without the server; 10110 is not known there
        assertEquals(13, loaded.size());
        assertEquals(GameStart.USER_ID, ((CityRef) loaded.get(0)).getId().intValue());
        assertEquals("董卓", ((CityRef) loaded.get(1)).getName());
        assertEquals(2, batches());
        ItemManager items = CacheManager.itemManager;
        CityRef cached = items.getItem(10105);
        // The player and NPC take positions 0 and 1, so 10100 sits at 2 and 10105 at 7; getting
        // the same instance back without a third batch shows the read came from the cache.
        assertSame(loaded.get(7), cached);
        assertEquals(2, batches());
        CityRef renamed = new CityRef();
        renamed.setId(10105);
        renamed.setName("x");
        // The earlier reference now shows "x", so updateItem changes the cached object in place
        // rather than swapping in the new one.
        items.updateItem(renamed);
        assertEquals("x", cached.getName());
        // reloadItem skips the cache, costs a third batch and restores the server's name.
        start.server.reply(BATCH, users(10105));
        assertEquals("u10105", items.reloadItem(10105).getName());
        assertEquals(3, batches());
        try {
            // An id the server never returned is asked for again, the fourth batch, and then
            // getItem throws GameException.
            items.getItem(10110);
            fail();
        } catch (GameException e) {
            assertEquals(4, batches());
        }

        MapPosition role = new MapPosition();
        role.setUserId(10200);
        role.setAttachedUserId(10201);
        // Both role users go in one batch, the fifth; the reply lists them in reverse, so matching
        // is by id, not by position.
        start.server.reply(BATCH, users(10201, 10200));
        CacheManager.fillRoleAndTeam(role, new TeamInfo());

        assertEquals("u10200 (u10201)", role.getName());
        // Another player's role gets state 2 and the player's own role gets state 1; the batch
        // count is still 5 afterwards, so the own role needed no request.
        assertEquals(2, role.getState());
        MapPosition own = new MapPosition();
        own.setUserId(GameStart.USER_ID);
        own.setAttachedUserId(GameStart.USER_ID);
        CacheManager.fillRoleInfo(own);
        assertEquals(1, own.getState());
        assertEquals(5, batches());
    }
}
