/*
 * Tests equipment, the bag, hero slots, suits, the shop and stat texts on the session that the
 * @Before launch loaded. Bag changes reach the session in one way only: the test scripts the reply
 * to the pack download, and then effectList.addCurrent takes that pack in. The session keeps
 * equipment in lists keyed by a byte from listOf, and each change carries a type number that
 * decides what the bag does with its entry. Names, kinds, upgrade rows, shop prices and suits are
 * read from the loaded tables.
 */
package com.branelia.sanguo.uc.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.branelia.sanguo.uc.GameStart;
import com.branelia.sanguo.uc.cache.CacheManager;
import com.branelia.sanguo.uc.cache.SessionManager;
import com.branelia.sanguo.uc.message.EquipmentEntryProto;
import com.branelia.sanguo.uc.message.EquipmentListProto;
import com.branelia.sanguo.uc.message.EquipmentMessage;
import com.branelia.sanguo.uc.message.GoodsListMessage;
import com.branelia.sanguo.uc.message.HeroEntryProto;
import com.branelia.sanguo.uc.message.HeroStateMessage;
import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.PlayerProto;
import com.branelia.sanguo.uc.message.PositionInfo;
import com.branelia.sanguo.uc.message.ResultIndex;
import com.branelia.sanguo.uc.message.SlotMessage;
import com.branelia.sanguo.uc.message.UserDataProto;
import com.branelia.sanguo.uc.net.ServerFacade;
import com.branelia.sanguo.uc.protocol.GoodsListResponse;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Equipment, the bag, hero slots and the shop on the session that the start loaded (uid 501, item 1001). */
@RunWith(RobolectricTestRunner.class)
public class EquipmentShopTest {
    private GameStart start;

    @Before
    public void launch() throws Exception {
        // Every test starts from a logged-in and launched session, so the player and the session's
        // sword are already in place.
        start = new GameStart().login();
        start.launch();
    }

    @After
    public void stop() throws Exception {
        start.close();
    }

    /** A locked shield of kind 4 in slot type 1. */
    private static EquipmentMessage shield() {
        // The slot works out to 10306001. Uid 502 is new to the session, so type 0 adds this
        // shield as a separate entry rather than merging it into the sword.
        return new EquipmentMessage().setUid(502L).setItemId(1004).setKindId(4).setDefense(157).setLocked(true)
                .setSlot(10000000 + 3 * 100000 + 6001);
    }

    private static EquipmentEntryProto change(int type, EquipmentMessage m) {
        // The change type travels as the size of a ResultIndex whose index is always 0, and the
        // equipment is wrapped in a PositionInfo.
        return new EquipmentEntryProto().setPair(new ResultIndex().setIndex(0).setSize(type))
                .setData(new PositionInfo().setPosition(m));
    }

    /** The server's pack holds these changes, and the bag takes them in. */
    private void addCurrent(EquipmentEntryProto... changes) throws Exception {
        // The reply must be scripted before addCurrent, because addCurrent takes in the pack the
        // server returns. Each call replaces the previous pack script.
        start.server.reply(GameStart.id(MessageId.MSG_REQ_DOWNLOAD_PACK),
                new UserDataProto().setEquipInfos(new EquipmentListProto().setItems(Arrays.asList(changes))));
        SessionManager.effectList.addCurrent();
    }

    private static EquipmentInfo session() {
        // The session's own sword, the first entry of list 1. listOf takes a byte, so the cast is
        // needed.
        return (EquipmentInfo) SessionManager.effectList.listOf((byte) 1).get(0);
    }

    @Test
    public void equipmentReadsItsTables() throws Exception {
        addCurrent(change(0, shield()),
                change(0, new EquipmentMessage().setUid(503L).setItemId(1003).setKindId(2).setSlot(10000000)));
        // The shield is read from list 2, and the kind 2 item with slot 10000000 lands second in
        // list 1.
        EquipmentInfo shield = (EquipmentInfo) SessionManager.effectList.listOf((byte) 2).get(0);

        assertEquals("玄铁盾·传", shield.getFullName());
        assertEquals("玄铁盾(封)", shield.getBaseName());
        assertEquals("玄铁盾(封)·传", shield.getDescription());
        assertEquals("防护", shield.getTypeName());
        // The shield's power is 15; the scaled defense below is derived from it.
        assertEquals(15, shield.getPower());
        // star level 50 scales by 150%, after the tenth is cut: 15 * 150 / 100
        assertEquals(22, shield.getScaledDefense());
        // upgrade row (level 2, slot type 1): cost 200, bonus 2 < kind 4
        assertEquals(200, shield.getUpgradeInfo().getCost());
        // The shield is both upgradable and at max level, yet unlike the sword it has no valid
        // gem.
        assertTrue(shield.isUpgradable() && shield.isMaxLevel());
        assertFalse(shield.hasValidGem());
        // the same row, but its bonus 2 is not below kind 2
        assertFalse(((EquipmentInfo) SessionManager.effectList.listOf((byte) 1).get(1)).isUpgradable());

        EquipmentInfo sword = session();
        assertEquals("铁剑", sword.getBaseName());
        assertEquals("武力", sword.getTypeName());
        assertEquals(3, sword.getPower());
        assertTrue(sword.hasValidGem());
        // no slot: no upgrade row
        assertNull(sword.getUpgradeInfo());
        assertFalse(sword.isUpgradable() || sword.isMaxLevel());
        // The same range in two forms: 5~10 as whole values, and 0.5~1 after dividing by 10.
        assertEquals("0.5~1", sword.getStatRange().formatRange());
        assertEquals("5~10", sword.getStatRange().toRangeString());
    }

    @Test
    public void copiesAndKinds() throws Exception {
        EquipmentInfo sword = session();
        // The sword is locked first so that withKind can be seen to keep the lock.
        sword.lock();

        // The copy resets the uid to 0 but keeps the description. It shares the very same stat
        // range object, not an equal one.
        EquipmentInfo copy = sword.copy();
        assertEquals(0L, copy.getUid());
        assertEquals("铁剑", copy.getDescription());
        assertSame(sword.getStatRange(), copy.getStatRange());

        // withKind(2) keeps level 1 and the lock, and takes the kind 2 range 0.8~1.5.
        EquipmentInfo kind2 = sword.withKind(2);
        assertEquals(2, kind2.getKindId());
        assertEquals(1, kind2.getLevel());
        assertTrue(kind2.isLocked());
        assertEquals("0.8~1.5", kind2.getStatRange().formatRange());

        // copyFrom takes kind2's range (8~15) but keeps the sword's own uid.
        sword.copyFrom(kind2);
        assertEquals(GameStart.EQUIP_UID, sword.getUid());
        assertEquals("8~15", sword.getStatRange().toRangeString());
    }

    @Test
    public void bagTakesEachChangeType() throws Exception {
        EquipmentInfo held = session();
        // Type 0 adds and type 1 merges. Type 0 then type 2 for the shield leaves list 2 empty,
        // and type 3 turns 601 to kind 3. Type 5 for 701 adds nothing, by the counts below.
        addCurrent(change(0, new EquipmentMessage().setUid(601L).setItemId(1003).setKindId(2)),
                change(1, GameStart.equipment().setLevel(5).setKindId(2)),
                change(0, shield()), change(2, shield()),
                change(3, new EquipmentMessage().setUid(601L).setItemId(1003).setKindId(3)),
                change(5, new EquipmentMessage().setUid(701L).setItemId(1001)));

        List ones = SessionManager.effectList.listOf((byte) 1);
        assertEquals(2, ones.size());
        // merged in place: the entry held keeps its uid and takes the new level and stat range
        assertSame(held, ones.get(0));
        assertEquals(5, held.getLevel());
        assertEquals("8~15", held.getStatRange().toRangeString());
        assertEquals(3, ((EquipmentInfo) ones.get(1)).getKindId());
        assertTrue(SessionManager.effectList.listOf((byte) 2).isEmpty());

        // No entry has uid 0, so the first call returns false. Removing 601 returns true and
        // leaves only the sword.
        assertFalse(SessionManager.effectList.removeById(0L));
        assertTrue(SessionManager.effectList.removeById(601L));
        assertEquals(1, SessionManager.effectList.getAll().size());
    }

    @Test
    public void heroSlotsAndSuits() throws Exception {
        // Hero 101 has two slots: position 1 wears the session's equipment, and position 2 is
        // empty with state 1.
        start.server.reply(GameStart.id(MessageId.MSG_REQ_GOODS_LIST), new GoodsListMessage()
                .setHeroes(Arrays.asList(new HeroEntryProto().setHeroId(101)))
                .setEquipments(Arrays.asList(new HeroStateMessage().setHeroId(101).setSlots(Arrays.asList(
                        new SlotMessage().setPosition(1).setEquipment(new PositionInfo().setPosition(GameStart.equipment())),
                        new SlotMessage().setPosition(2).setState(1))))));
        // The request for hero 101 returns the reply scripted above, parsed into a
        // GoodsListResponse.
        GoodsListResponse goods = ServerFacade.getInstance().requestGoodsList(101L, true);

        List slots = ((HeroState) goods.getEquipments().get(0)).getEquipmentSlots();
        EquipmentSlot worn = (EquipmentSlot) slots.get(0);
        EquipmentSlot empty = (EquipmentSlot) slots.get(1);
        // The worn equipment reports 101, the hero id, as its expire time.
        assertEquals(101L, worn.getEquipment().getExpireTime());
        assertFalse(empty.hasEquipment());
        assertEquals(1, empty.getState());

        // the hero's own set wins over the set for every hero
        worn.getEquipment().updateSuit(((HeroEntry) goods.getHeroes().get(0)).getHero());
        assertEquals(2, worn.getEquipment().getSuit().getId());
        EquipmentInfo sword = session();
        // With a null hero the sword takes set 1, while item 4002 gets no set at all.
        sword.updateSuit(null);
        assertEquals(1, sword.getSuit().getId());
        EquipmentInfo blade = new EquipmentInfo(4002);
        blade.updateSuit(null);
        assertFalse(blade.hasSuit());
    }

    @Test
    public void shopPricesAgainstTheSessionPlayer() throws Exception {
        // The sync sets money 150 and rmb 15 on the session player, and the canAfford results
        // below are taken against these.
        start.server.reply(GameStart.id(MessageId.MSG_REQ_SYNC_USER), new UserDataProto()
                .setUser(new PlayerProto().setId(GameStart.USER_ID).setMoney(150).setRmb(15)));
        ServerFacade.getInstance().syncUser(SessionManager.player);

        ShopItem sword = (ShopItem) CacheManager.propStoreTable.get(4001);
        assertEquals(100, sword.getPrice());
        // At price 100, rate 80 gives 80, which fits price times rate over 100.
        assertEquals(80, sword.getRatePrice(80));
        assertEquals("#money#", sword.getCurrencyTag());
        assertEquals("勇者", sword.getDisplayName());
        assertTrue(sword.canAfford(100));
        assertFalse(sword.canAfford(200));
        ShopItem blade = (ShopItem) CacheManager.propStoreTable.get(4002);
        assertEquals("#rmb#", blade.getCurrencyTag());
        assertEquals("购买后随机获得一种特效", blade.getDisplayName());
        assertTrue(blade.canAfford(100));
        // Item 4003 fails canAfford(100) where 4001 and 4002 pass.
        assertFalse(((ShopItem) CacheManager.propStoreTable.get(4003)).canAfford(100));

        // An item built from shop id 4003 reads its name, level 2 and range 8~15 from the tables.
        EquipmentInfo bought = new EquipmentInfo(4003);
        assertEquals("铁甲", bought.getFullName());
        assertEquals(2, bought.getLevel());
        assertEquals("8~15", bought.getStatRange().toRangeString());
    }

    @Test
    public void statTexts() throws Exception {
        assertEquals("增加攻击10", ((AttrBoost) CacheManager.attrBoostCache.getList(2001).get(0)).describe());
        // hundredths of a percent
        assertEquals("增加暴击0.35%", ((AttrBoost) CacheManager.attrBoostCache.getList(2003).get(0)).describe());

        StatGrowth growth = new StatGrowth();
        growth.setBaseValue(100);
        growth.setBaseLevel((byte) 1);
        growth.setGrowth(5);
        growth.setAttrType((byte) 2);
        // Base 100 at level 1 growing by 5 per level gives 100 + 5 * (10 - 1) = 145 at level 10.
        assertEquals(145, growth.valueAt(10));
        assertEquals("防护", growth.getAttrLabel());
        // Attribute type 2 is labelled from the table, and type 3 gets an empty label.
        assertEquals("", StatGrowth.attrLabel((byte) 3));
    }
}
