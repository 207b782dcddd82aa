/*
 * Opens each window and list adapter on a Robolectric activity with native graphics, over a
 * session launched with three equipments, two gems and one friend id. Each test reads texts and
 * visibility, draws the screen to a PNG with GameStart.png, clicks an action, waits for background
 * work with GameStart.awaitTasks, then checks the request bytes the server got and the state left
 * behind. Replies are queued before the click, because the click's request is answered by whatever
 * is registered for its id. Windows are always taken as ShadowDialog's latest dialog, so a window
 * must be checked before another one opens.
 */
package com.branelia.sanguo.uc.ui;

import static com.branelia.sanguo.uc.GameStart.id;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.branelia.sanguo.uc.GameStart;
import com.branelia.sanguo.uc.R;
import com.branelia.sanguo.uc.async.OnCompleteListener;
import com.branelia.sanguo.uc.battle.ArmBuff;
import com.branelia.sanguo.uc.battle.CityConfig;
import com.branelia.sanguo.uc.battle.CityRef;
import com.branelia.sanguo.uc.battle.EquipmentInfo;
import com.branelia.sanguo.uc.battle.FiefSearchResult;
import com.branelia.sanguo.uc.battle.FriendEntry;
import com.branelia.sanguo.uc.battle.GambleEntry;
import com.branelia.sanguo.uc.battle.Hero;
import com.branelia.sanguo.uc.battle.ItemDetail;
import com.branelia.sanguo.uc.battle.MapPosition;
import com.branelia.sanguo.uc.battle.StoneItem;
import com.branelia.sanguo.uc.battle.VipInfo;
import com.branelia.sanguo.uc.cache.CacheManager;
import com.branelia.sanguo.uc.cache.SessionManager;
import com.branelia.sanguo.uc.message.ArmyEntry;
import com.branelia.sanguo.uc.message.ArmyMessage;
import com.branelia.sanguo.uc.message.EntryListProto;
import com.branelia.sanguo.uc.message.EntryProto;
import com.branelia.sanguo.uc.message.EquipmentEntryProto;
import com.branelia.sanguo.uc.message.EquipmentListProto;
import com.branelia.sanguo.uc.message.EquipmentMessage;
import com.branelia.sanguo.uc.message.GuildEntryListMessage;
import com.branelia.sanguo.uc.message.GuildEntryMessage;
import com.branelia.sanguo.uc.message.IntLongListsPayload;
import com.branelia.sanguo.uc.message.IntStrMixPayload;
import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.MsgReqEquipmentInsertItemLevelup;
import com.branelia.sanguo.uc.message.MsgReqEquipmentItemInsert;
import com.branelia.sanguo.uc.message.MsgRspEquipmentForge;
import com.branelia.sanguo.uc.message.PositionInfo;
import com.branelia.sanguo.uc.message.SingleIntValue;
import com.branelia.sanguo.uc.message.StoneEntryProto;
import com.branelia.sanguo.uc.message.StoneInlayMessage;
import com.branelia.sanguo.uc.message.StoneListProto;
import com.branelia.sanguo.uc.message.StoneProto;
import com.branelia.sanguo.uc.message.StoneWrapperProto;
import com.branelia.sanguo.uc.message.UserRefListMessage;
import com.branelia.sanguo.uc.message.UserRefMessage;
import com.branelia.sanguo.uc.message.ValueWrapperProto;
import com.branelia.sanguo.uc.model.RankPage;
import com.branelia.sanguo.uc.net.ServerFacade;
import com.branelia.sanguo.uc.ui.adapter.EquipmentReplaceAdapter;
import com.branelia.sanguo.uc.ui.adapter.EquipmentStoneAdapter;
import com.branelia.sanguo.uc.ui.adapter.FriendListAdapter;
import com.branelia.sanguo.uc.ui.adapter.GambleWheelAdapter;
import com.branelia.sanguo.uc.ui.adapter.GuildListAdapter;
import com.branelia.sanguo.uc.ui.adapter.SearchFiefAdapter;
import com.branelia.sanguo.uc.ui.equipment.BlackListConfirmWindow;
import com.branelia.sanguo.uc.ui.equipment.EquipmentDetailWindow;
import com.branelia.sanguo.uc.ui.equipment.EquipmentLevelUpResultWindow;
import com.branelia.sanguo.uc.ui.equipment.EquipmentStoneUpgradeWindow;
import com.branelia.sanguo.uc.ui.equipment.EquipmentUnsealResultWindow;
import com.branelia.sanguo.uc.ui.equipment.TroopDetailTip;
import com.branelia.sanguo.uc.ui.frame.DialogState;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtobufIOUtil;
import io.protostuff.Schema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Each window and list of ui/ opened on the running app, its action answered by the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
    /**
     * The running app; tests queue replies on its server and lay lists out in its activity.
     */
    private GameStart start;
    /**
     * The first piece in the bag after launch, the GameStart.equipment() piece sent as uid 501 in
     * the request bytes below.
     */
    private EquipmentInfo worn;

    /** The start's session, with two more equipments (a gain and a loss), gem 2003 and friend 20001. */
    @Before
    public void launch() throws Exception {
        start = new GameStart();
        // Pack: piece 501 first, then 502 (kind 2, attack 500) and 503 (kind 1, defense 10); gems
        // 2001 ×3 and 2003 ×1; and equipChanges holding 20001, which friends() resolves as the one
        // friend.
        start.server.reply(id(MessageId.MSG_REQ_DOWNLOAD_PACK), GameStart.session()
                .setEquipInfos(new EquipmentListProto().setItems(Arrays.asList(equip(GameStart.equipment()),
                        equip(new EquipmentMessage().setUid(502L).setItemId(1003).setKindId(2).setAttack(500)),
                        equip(new EquipmentMessage().setUid(503L).setItemId(1002).setKindId(1).setDefense(10)))))
                .setStones(new StoneListProto().setItems(Arrays.asList(stone(2001, 3), stone(2003, 1))))
                .setEquipChanges(new EntryListProto().setEntries(Arrays.asList(new EntryProto()
                        .setPair(GameStart.pair(0)).setData(new ValueWrapperProto()
                                .setContent(new SingleIntValue().setValue(20001)))))));
        // login() comes before launch(), which sends the pack request that the reply above
        // answers.
        start.login().launch();
        // Index 0 relies on the bag keeping the pack's order.
        worn = (EquipmentInfo) SessionManager.effectList.getAll().get(0);
    }

    @After
    public void stop() throws Exception {
        start.close();
    }

    /**
     * Wraps a piece as a pack entry under pair(0), the form setEquipInfos expects.
     */
    static EquipmentEntryProto equip(EquipmentMessage m) {
        return new EquipmentEntryProto().setPair(GameStart.pair(0)).setData(new PositionInfo().setPosition(m));
    }

    /**
     * A level-1 gem entry; count is the number in the bag, which the cost text later shows.
     */
    static StoneEntryProto stone(int gem, int count) {
        return new StoneEntryProto().setPair(GameStart.pair(0)).setData(new StoneWrapperProto()
                .setContent(new StoneProto().setId(gem).setCount(count).setLevel(1)));
    }

    /**
     * Expected request bytes, encoded the same way the requests under test are, so arrays compare
     * field for field.
     */
    static <T extends Schema<T>> byte[] bytes(T m) {
        return ProtobufIOUtil.toByteArray(m, m, LinkedBuffer.allocate());
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The latest window, drawn to target/NAME.png unless name is null. */
    static View shown(String name) throws Exception {
        // Fails unless the latest dialog is still showing; returns its decor view so lookups
        // search the whole window.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        if (name != null) {
            GameStart.png(d.getWindow().getDecorView(), name);
        }
        return d.getWindow().getDecorView();
    }

    /** The list as the Activity's screen, drawn to target/NAME.png. */
    ListView list(ListAdapter a, String name) throws Exception {
        // Set as the content view so the rows are laid out and drawn, which getChildAt in the
        // tests relies on.
        ListView l = new ListView(start.activity);
        l.setAdapter(a);
        start.activity.setContentView(l);
        GameStart.png(start.activity.getWindow().getDecorView(), name);
        return l;
    }

    /** Friend 20001 through the session's friend ids: the server's player card and guild (0: none). */
    List friends(int vip, int guild) throws Exception {
        // Batch info gives the friend's card; a guild id of 0 means no guild, and the window then
        // shows an empty guild text.
        start.server.reply(id(MessageId.MSG_REQ_BATCH_INFO), new UserRefListMessage().setUsers(Arrays.asList(
                new UserRefMessage().setId(20001).setName("张飞").setLevel(12).setVip(vip).setGuildId(guild).setDetailId(2))));
        // Queued even when guild is 0, so any guild lookup still finds a reply.
        start.server.reply(id(MessageId.MSG_REQ_GUILD_INFO), new GuildEntryMessage().setGuildId(guild).setLeaderId(20001)
                .setName("桃园").setMemberCount(12));
        RankPage page = new RankPage();
        page.setPageSize((short) 10);
        // Resolves the session's friend ids through the two replies above into FriendEntry rows.
        return SessionManager.loadOwnedPage(page);
    }

    @Test
    public void detailWindowShowsTheEquipmentAndOpensItsGemUpgrade() throws Exception {
        EquipmentDetailWindow w = new EquipmentDetailWindow();
        // An empty Hero, so only the equipment's own values fill the window.
        w.showDetail(worn, new Hero());
        w.show();
        View v = shown("EquipmentDetailWindow");
        assertEquals("铁剑", text(v, R.id.name));
        assertEquals("武力+3", text(v, R.id.properties));
        assertEquals("攻击+10", text(v, R.id.description));
        assertEquals("红宝石", text(v.findViewById(R.id.stoneEffectLayout), R.id.effect));

        // button1 opens the gem upgrade window, which becomes the latest dialog read next.
        v.findViewById(R.id.button1).performClick();
        assertEquals("红宝石", text(shown(null).findViewById(R.id.curLayout), R.id.name));
    }

    @Test
    public void stoneUpgradeRefreshesOrClosesAndTells() throws Exception {
        // The window stays referenced below to check whether it closes after each upgrade.
        new EquipmentStoneUpgradeWindow(worn, null).show();
        Dialog window = ShadowDialog.getLatestDialog();
        View v = shown("EquipmentStoneUpgradeWindow");
        // The number in brackets is the bag's count of the gem in use: 3 for gem 2001 here, 0
        // after the upgrade for 2002, which the pack never held.
        assertEquals("#红宝石2(3)", text(v, R.id.cost));
        assertEquals("红宝石二级", text(v.findViewById(R.id.nextLayout), R.id.name));
        assertEquals("攻击+20", text(v, R.id.nextEffect));

        int forge = id(MessageId.MSG_REQ_EQUIPMENT_INSERT_ITEM_LEVELUP);
        // The reply sets the piece's gem to 2002, so after the click the window shows it as the
        // current gem and stays open.
        start.server.reply(forge, new MsgRspEquipmentForge().setEquipment(
                new PositionInfo().setPosition(GameStart.equipment().setGemId(2002))));
        v.findViewById(R.id.upgradeBtn).performClick();
        // The click sends its request in a background task; the asserts need it finished.
        GameStart.awaitTasks();
        assertArrayEquals(bytes(new MsgReqEquipmentInsertItemLevelup().setEquipmentId(501L)),
                start.server.last(forge).body);
        assertEquals("升级宝石成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertTrue(window.isShowing());
        assertEquals("红宝石二级", text(v.findViewById(R.id.curLayout), R.id.name));
        assertEquals("#红宝石二级2(0)", text(v, R.id.cost));

        // the gem is gone: the window closes
        start.server.reply(forge, new MsgRspEquipmentForge().setEquipment(
                new PositionInfo().setPosition(GameStart.equipment().setGemId(0))));
        v.findViewById(R.id.upgradeBtn).performClick();
        GameStart.awaitTasks();
        assertFalse(window.isShowing());
    }

    @Test
    public void levelUpResultShowsTheOpenedSlotAndClosesOnTouch() throws Exception {
        // Level 3 appears as the upgrade text; with these flags the stone slot shows and the open
        // effect is hidden.
        new EquipmentLevelUpResultWindow(worn, 3, true, false).showContent();
        Dialog d = ShadowDialog.getLatestDialog();
        View v = shown("EquipmentLevelUpResultWindow");
        assertEquals("铁剑", text(v, R.id.equipmentName));
        assertEquals("普通", text(v, R.id.equipmentQuality));
        assertEquals("3", text(v, R.id.upgrade_effect));
        assertEquals(View.VISIBLE, v.findViewById(R.id.openStoneSlot).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.openEffect).getVisibility());

        ((View) v.findViewById(R.id.resultBanner).getParent()).performClick();
        // A click on the banner's parent dismisses the window.
        assertFalse(d.isShowing());
    }

    @Test
    public void unsealResultShowsBeforeAndAfterAndCloses() throws Exception {
        // Defense 600 after unsealing and 400 before; the window shows them as 60 and 40, a tenth
        // of each, a rise of 50% as the description says.
        EquipmentInfo unsealed = EquipmentInfo.fromMessage(new PositionInfo().setPosition(
                new EquipmentMessage().setItemId(1004).setKindId(4).setDefense(600)));
        EquipmentInfo sealed = EquipmentInfo.fromMessage(new PositionInfo().setPosition(
                new EquipmentMessage().setItemId(1004).setKindId(3).setDefense(400)));
        new EquipmentUnsealResultWindow(unsealed, sealed).showContent();
        Dialog d = ShadowDialog.getLatestDialog();
        View v = shown("EquipmentUnsealResultWindow");
        assertEquals("40", text(v.findViewById(R.id.equipBeforeLayout), R.id.equipmentPropValue));
        assertEquals("60", text(v.findViewById(R.id.equipAfterLayout), R.id.equipmentPropValue));
        assertEquals("玄铁盾", text(v.findViewById(R.id.equipBeforeLayout), R.id.equipmentName));
        assertEquals("玄铁盾·传", text(v.findViewById(R.id.equipAfterLayout), R.id.equipmentName));
        assertEquals("装备开光了，基础属性提升了50%", text(v, R.id.equipUnsealDesc));

        v.findViewById(R.id.closeBtn).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void blackListShowsTheVipAndAddsToTheBlackList() throws Exception {
        // VIP 3 and guild 0, so the guild text is empty and both VIP texts read VIP3.
        FriendEntry friend = (FriendEntry) friends(3, 0).get(0);
        new BlackListConfirmWindow(friend).show();
        Dialog d = ShadowDialog.getLatestDialog();
        View v = shown("BlackListConfirmWindow");
        assertEquals("", text(v, R.id.guild));
        assertEquals("VIP3", text(v, R.id.vipLevel));
        assertEquals("VIP3", text(v, R.id.tag));
        assertEquals("蜀", text(v, R.id.country));

        int add = id(MessageId.MSG_REQ_FRIEND_ADD);
        // button0 sends the add request as (2, name, 0) and closes the window once the task is
        // done.
        v.findViewById(R.id.button0).performClick();
        GameStart.awaitTasks();
        assertArrayEquals(bytes(new IntStrMixPayload().setFirstId(2).setName("张飞").setSecondId(0)),
                start.server.last(add).body);
        assertFalse(d.isShowing());

        // VIP level 0 hides both the level and the tag in a new window.
        friend.getCity().setVip(new VipInfo(0));
        new BlackListConfirmWindow(friend).show();
        v = shown("BlackListConfirmWindow-novip");
        assertEquals(View.GONE, v.findViewById(R.id.vipLevel).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.tag).getVisibility());
    }

    @Test
    public void troopTipShowsEachVariantWithItsBonusesAndBuffs() throws Exception {
        // Troop 11's config from the troop table; its plain tip shows attack 100 and no buff area.
        CityConfig troop = (CityConfig) CacheManager.propTroopTable.get(11);
        new TroopDetailTip().showTroop(troop);
        View v = shown("TroopDetailTip");
        assertEquals("攻击: 100", text(v, R.id.atk));
        assertEquals(View.GONE, v.findViewById(R.id.buffLayout).getVisibility());

        // another player's army: its technology (skill 6001, +10 attack a level) counts
        new TroopDetailTip().showTroopInList(troop, new ArmyMessage().setUserId(20001).setEntries(Arrays.asList(
                new ArmyEntry().setTroopId(11).setTechId(6001).setTechLevel(2))), null, 0);
        assertEquals("攻击: 300", text(shown(null), R.id.atk));
        // An empty troop list still fills the troop name.
        new TroopDetailTip().showTroopWithTroops(troop, null, new ArrayList(), 0);
        assertEquals("枪兵", text(shown(null), R.id.troopName));

        // Buff ids 1, 2 and 99; even the unknown 99 gets a row, giving three children.
        ArmBuff up = new ArmBuff();
        up.buffId = 1;
        ArmBuff down = new ArmBuff();
        down.buffId = 2;
        ArmBuff unknown = new ArmBuff();
        unknown.buffId = 99;
        new TroopDetailTip().showTroopWithArmBuffs(troop, null, null, 0, Arrays.asList(up, down, unknown));
        v = shown("TroopDetailTip-buffs");
        LinearLayout buffs = (LinearLayout) v.findViewById(R.id.armbuffLayout);
        assertEquals(3, buffs.getChildCount());
        assertEquals("虚弱", text(buffs.getChildAt(1), R.id.armbuff_name));
        assertEquals(View.GONE, v.findViewById(R.id.nobuff).getVisibility());
        View held = buffs.getChildAt(0).findViewById(R.id.armbuff_bg);
        // Holding a buff shows its description; releasing puts the troop name back.
        held.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals("鼓舞", text(v, R.id.descBuff));
        held.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals("枪兵", text(v, R.id.descBuff));

        // An empty buff list shows the nobuff view.
        new TroopDetailTip().showTroopWithArmBuffs(troop, null, null, 0, new ArrayList());
        assertEquals(View.VISIBLE, shown(null).findViewById(R.id.nobuff).getVisibility());
    }

    @Test
    public void replaceListShowsGainAndLossAndPutsTheEquipmentOn() throws Exception {
        // The bag's list itself, so the moves below are checked on the objects the session holds.
        List all = SessionManager.effectList.getAll();
        EquipmentReplaceAdapter a = new EquipmentReplaceAdapter(worn,
                SessionManager.cityList.getCityById(GameStart.HERO_ID));
        // Rows for pieces 502 and 503, compared against the worn piece for the hero.
        a.setItems(all.subList(1, 3));
        ListView l = list(a, "EquipmentReplaceAdapter");
        TextView gain = (TextView) l.getChildAt(0).findViewById(R.id.properties);
        TextView loss = (TextView) l.getChildAt(1).findViewById(R.id.properties);
        assertEquals("武力+5047", gain.getText().toString());
        // The gain is drawn green and the loss orange, read from each text's first colour span.
        assertEquals(0xFF40C040, colour(gain));
        assertEquals(0xFFC07000, colour(loss));

        // Set before the click; once the move's first message is dismissed the prompt appears once
        // and the flag is cleared.
        DialogState.pending = true;
        int move = id(MessageId.MSG_REQ_EQUIPMENT_MOVE);
        l.getChildAt(0).performClick();
        GameStart.awaitTasks();
        // The move carries the piece id 502, item 0 and the hero's id, cast to int, as levelUpId.
        assertArrayEquals(bytes(new MsgReqEquipmentItemInsert().setEquipmentId(502L).setItemId(0L)
                .setLevelUpId((int) GameStart.HERO_ID)), start.server.last(move).body);
        // the first change's message leads to the prompt once
        ShadowDialog.getLatestDialog().dismiss();
        GameStart.awaitTasks();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(DialogState.pending);
        // the session's piece is now worn by the hero, and its row says so; a refused move changes nothing
        assertEquals(GameStart.HERO_ID, ((EquipmentInfo) all.get(1)).getExpireTime());
        l = list(a, "EquipmentReplaceAdapter-moved");
        assertEquals("5 关羽", text(l.getChildAt(0), R.id.state));
        // A refused move with code 5 leaves piece 503's expireTime at 0.
        start.server.fail(move, 5, "不能装备");
        l.getChildAt(1).performClick();
        GameStart.awaitTasks();
        assertEquals(0L, ((EquipmentInfo) all.get(2)).getExpireTime());
    }

    /**
     * Throws if the text carries no span, since it reads the first ForegroundColorSpan covering
     * the text.
     */
    static int colour(TextView v) {
        Spanned s = (Spanned) v.getText();
        return s.getSpans(0, s.length(), ForegroundColorSpan.class)[0].getForegroundColor();
    }

    @Test
    public void stoneListDisablesATooHighGemAndInlaysAnother() throws Exception {
        // Rows for gems 2001, 2003 and a StoneItem with no template.
        EquipmentStoneAdapter a = new EquipmentStoneAdapter(worn);
        // a stone without its template shows an unbound row
        a.setItems(Arrays.asList(SessionManager.itemBag.findById(2001), SessionManager.itemBag.findById(2003),
                new StoneItem()));
        ListView l = list(a, "EquipmentStoneAdapter");
        assertEquals("", text(l.getChildAt(2), R.id.name));
        View low = l.getChildAt(1);
        // Gem 2003 is too high for this piece: its row is disabled and says so, while 2001's stays
        // enabled.
        assertFalse(low.isEnabled());
        assertEquals("装备品质过低", text(low, R.id.state));
        assertTrue(l.getChildAt(0).isEnabled());

        int inlay = id(MessageId.MSG_REQ_STONE_INLAY);
        // The reply gives the piece gem 2002 and a message; after the click the alert shows that
        // message and a fixed toast follows.
        start.server.reply(inlay, new StoneInlayMessage().setMessage("镶嵌成功")
                .setEquipment(new PositionInfo().setPosition(GameStart.equipment().setGemId(2002))));
        l.getChildAt(0).performClick();
        GameStart.awaitTasks();
        // Inlay sends (501, 0, 2001): the piece, 0 and the chosen gem.
        assertArrayEquals(bytes(new IntLongListsPayload().setFirstLong(501L).setSecondLong(0L).setThirdLong(2001L)),
                start.server.last(inlay).body);
        // worn itself changes, so the reply updates the cached piece in place.
        assertEquals(2002, worn.getGemId());
        assertEquals("镶嵌成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals("镶嵌宝石成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void friendListOpensTheFriendAndTheChat() throws Exception {
        FriendListAdapter a = new FriendListAdapter();
        // Guild 301 this time, so the row and the card can show the guild's name.
        a.setItems(friends(3, 301));
        View row = list(a, "FriendListAdapter").getChildAt(0);
        assertEquals("张飞", text(row, R.id.name));
        assertEquals("VIP3", text(row, R.id.tag));
        assertEquals("桃园", text(row, R.id.guild));

        // A row click opens the friend card; with VIP the badge has no colour filter.
        row.performClick();
        View card = shown("FriendDetailDialog");
        assertEquals("张飞", text(card, R.id.name));
        assertEquals("VIP3", text(card, R.id.vipLevel));
        assertNull(((ImageView) card.findViewById(R.id.vipIcon)).getColorFilter());
        // button1 opens the guild window; the chat button opens an alert titled with the friend's
        // name.
        card.findViewById(R.id.button1).performClick();
        assertEquals("桃园", text(shown(null), R.id.guild));
        row.findViewById(R.id.chatBtn).performClick();
        assertEquals("张飞", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        // a friend without VIP: the card greys the badge and hides the level
        ((FriendEntry) a.getItem(0)).getCity().setVip(new VipInfo(0));
        // With VIP 0 the card greys the badge and hides the level.
        row.performClick();
        card = shown("FriendDetailDialog-novip");
        assertNotNull(((ImageView) card.findViewById(R.id.vipIcon)).getColorFilter());
        assertEquals(View.GONE, card.findViewById(R.id.vipLevel).getVisibility());
    }

    @Test
    public void gambleWheelShowsBothRewardTypes() throws Exception {
        // Reward type 1 is a table reward with id and count; type 2 carries its own item and icon.
        GambleEntry table = new GambleEntry();
        table.setRewardType(1);
        table.setRewardId(1);
        table.setCount(5);
        GambleEntry item = new GambleEntry();
        item.setRewardType(2);
        item.setItem(new ItemDetail());
        item.getItem().setIcon("item.png");
        item.setCount(2);
        GambleWheelAdapter a = new GambleWheelAdapter(Arrays.asList(table, item));
        LinearLayout wheel = new LinearLayout(start.activity);
        // getItemView with no view to reuse builds each row new.
        wheel.addView(a.getItemView(0, null));
        wheel.addView(a.getItemView(1, null));
        start.activity.setContentView(wheel);
        GameStart.png(start.activity.getWindow().getDecorView(), "GambleWheelAdapter");
        assertEquals("5", text(wheel.getChildAt(0), R.id.cnt));
        // the icon loaders: the reward table's icon (empty here) and the item's
        assertEquals("", wheel.getChildAt(0).findViewById(R.id.img).getTag(R.id.imageLoaderIcon));
        assertEquals("item.png", wheel.getChildAt(1).findViewById(R.id.img).getTag(R.id.imageLoaderIcon));
    }

    @Test
    public void guildListAppliesOnceAndOpensTheLeadersChat() throws Exception {
        // The guild list comes from the friends-info reply; batch info then gives the leader's
        // name.
        start.server.reply(id(MessageId.MSG_REQ_FRIENDS_INFO), new GuildEntryListMessage().setEntries(Arrays.asList(
                new GuildEntryMessage().setGuildId(301).setLeaderId(20001).setUserId(20001).setMemberLimit(30)
                        .setName("桃园").setMemberCount(12))));
        start.server.reply(id(MessageId.MSG_REQ_BATCH_INFO), new UserRefListMessage().setUsers(Arrays.asList(
                new UserRefMessage().setId(20001).setName("张飞"))));
        GuildListAdapter a = new GuildListAdapter();
        a.setItems(ServerFacade.getInstance().requestFriendsInfo(new RankPage(), Arrays.asList(301)));
        ListView l = list(a, "GuildListAdapter");
        View row = l.getChildAt(0);
        assertEquals("桃园", text(row, R.id.name));
        // Member count over member limit: 12 and 30.
        assertEquals("12/30", text(row, R.id.memberCount));
        assertEquals("张飞", text(row, R.id.leader));

        // The icon opens the leader's chat, titled with the leader's name.
        row.findViewById(R.id.iconLayout).performClick();
        assertEquals("张飞", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertTrue(row.findViewById(R.id.applyBtn).isEnabled());
        // Applying sends guild 301 with firstId 1 and two empty lists; the redrawn row then
        // disables the button.
        row.findViewById(R.id.applyBtn).performClick();
        GameStart.awaitTasks();
        assertArrayEquals(bytes(new IntLongListsPayload().setFirstLong(301L).setFirstId(1)
                .setIdList(new ArrayList<Integer>()).setValueList(new ArrayList<Integer>())),
                start.server.last(id(MessageId.MSG_REQ_GUILD_JOIN)).body);
        l = list(a, "GuildListAdapter-applied");
        assertFalse(l.getChildAt(0).findViewById(R.id.applyBtn).isEnabled());
    }

    @Test
    public void searchFiefRowClosesTheSearchAndOpensTheCity() throws Exception {
        // A one-element array so the listener can record the call.
        final boolean[] closed = { false };
        SearchFiefAdapter a = new SearchFiefAdapter(new OnCompleteListener() {
            @Override
            public void onDone() {
                closed[0] = true;
            }
        });
        FiefSearchResult fief = new FiefSearchResult();
        fief.setScaleName("中型封地");
        fief.setFiefName("新野");
        fief.setLordName("张飞");
        fief.setTroop("枪兵 200");
        fief.setStateText("fief_war");
        fief.setX(12);
        fief.setY(34);
        fief.setPosition(new MapPosition());
        fief.getPosition().setUser(new CityRef());
        fief.getPosition().getUser().setName("新野城");
        a.setItems(Arrays.asList(fief));
        View row = list(a, "SearchFiefAdapter").getChildAt(0);
        // The row joins the fief name and the lord's name in brackets.
        assertEquals("新野 (张飞)", text(row, R.id.name));
        assertEquals(View.VISIBLE, row.findViewById(R.id.fiefState).getVisibility());

        // The click runs the listener and sets the activity's title to the city name found under
        // the fief's position.
        row.performClick();
        assertTrue(closed[0]);
        assertEquals("新野城", start.activity.getTitle());
    }
}
