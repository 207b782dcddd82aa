/*
 * Test fixture that prepares the server object with canned replies and starts GameActivity against
 * it under Robolectric. login() returns this, so a test can chain new
 * GameStart().login().launch(), then call awaitTasks() after anything that starts a task. close()
 * ends the session and also runs from try-with-resources. Static builders such as user(),
 * session(), task() and quests() assemble the messages the replies carry, and png() renders a view
 * to a file for inspection.
 */
package com.branelia.sanguo.uc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.branelia.sanguo.uc.app.GameActivity;
import com.branelia.sanguo.uc.message.EntryListProto;
import com.branelia.sanguo.uc.message.EntryProto;
import com.branelia.sanguo.uc.message.EquipmentEntryProto;
import com.branelia.sanguo.uc.message.EquipmentListProto;
import com.branelia.sanguo.uc.message.EquipmentMessage;
import com.branelia.sanguo.uc.message.HeroProto;
import com.branelia.sanguo.uc.message.ListRecord;
import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.MilestoneEntryProto;
import com.branelia.sanguo.uc.message.MilestoneListProto;
import com.branelia.sanguo.uc.message.MilestoneProto;
import com.branelia.sanguo.uc.message.PlayerProto;
import com.branelia.sanguo.uc.message.PositionInfo;
import com.branelia.sanguo.uc.message.ResultIndex;
import com.branelia.sanguo.uc.message.SearchMessage;
import com.branelia.sanguo.uc.message.SingleIntValue;
import com.branelia.sanguo.uc.message.StoneEntryProto;
import com.branelia.sanguo.uc.message.StoneListProto;
import com.branelia.sanguo.uc.message.StoneProto;
import com.branelia.sanguo.uc.message.StoneWrapperProto;
import com.branelia.sanguo.uc.message.TaskEntryProto;
import com.branelia.sanguo.uc.message.TaskListProto;
import com.branelia.sanguo.uc.message.TaskMessage;
import com.branelia.sanguo.uc.message.TimedRecord;
import com.branelia.sanguo.uc.message.UnitInfo;
import com.branelia.sanguo.uc.message.UserDataProto;
import com.branelia.sanguo.uc.message.ValueWrapperProto;
import com.branelia.sanguo.uc.standin.StandInServer;
import com.branelia.sanguo.uc.transport.Transport;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Test fixture: the stand-in server with the replies a login and a small session need, and the
 * Activity started on it. Ids are those of the shipped tables.
 */
public final class GameStart implements AutoCloseable {
    public static final int USER_ID = 10001;
    public static final long EQUIP_UID = 501L;
    public static final int EQUIP_ID = 1001;
    public static final int GEM_ID = 2001;
    public static final long HERO_ID = 31L;
    public static final int NOTICE_VERSION = 12;

    public final StandInServer server;
    public ActivityController<GameActivity> controller;
    public GameActivity activity;

    public GameStart() throws IOException {
        // Transport is a singleton, so closing it here ends whatever an earlier test left open
        // before this fixture's server starts.
        Transport.getInstance().close();
        server = new StandInServer();
        // The properties are set in the constructor, before launch() builds the Activity.
        System.setProperty("game.server.timeout", "1000");
        System.setProperty("game.channel.user", "uc-7");
    }

    public static int id(MessageId id) {
        // Replies are keyed by the message id's number.
        return id.getNumber();
    }

    /** The channel search finds USER_ID, the sync and the time sync answer, the pack holds session(). */
    public GameStart login() {
        // reply returns the server, so the four replies chain. The time reply's timestamp is in
        // seconds, taken from the test machine's clock when login() runs, and the pack download
        // answers with the full session() data.
        server.reply(id(MessageId.MSG_REQ_SEARCH), new SearchMessage().setUser(user()))
                .reply(id(MessageId.MSG_REQ_SYNC_USER), user())
                .reply(id(MessageId.MSG_REQ_SYNC_TIME), new TimedRecord()
                        .setTimestamp(System.currentTimeMillis() / 1000L).setCount(1).setSize(2).setMode(3))
                .reply(id(MessageId.MSG_REQ_DOWNLOAD_PACK), session());
        return this;
    }

    public static UserDataProto user() {
        // Every message built here carries the same USER_ID, so the search, sync and session
        // replies describe one player.
        return new UserDataProto().setUser(new PlayerProto().setId(USER_ID));
    }

    public static ResultIndex pair(int index) {
        // The pair that every single entry below carries: the given index and a size of 1.
        return new ResultIndex().setIndex(index).setSize(1);
    }

    public static EquipmentMessage equipment() {
        return new EquipmentMessage().setUid(EQUIP_UID).setItemId(EQUIP_ID).setKindId(1).setGemId(GEM_ID)
                .setAttack(30).setDefense(12).setLevel(2);
    }

    /** A task of TEMPLATE: a change of KIND (0 add, 1 update, 2 remove). */
    public static TaskEntryProto task(int kind, int template, boolean active, boolean done) {
        // The index is always 0, and the kind goes in the size field.
        return new TaskEntryProto().setPair(new ResultIndex().setIndex(0).setSize(kind))
                .setData(new TaskMessage().setTemplateId(template).setActive(active).setDone(done));
    }

    public static EntryListProto quests(int... ids) {
        // The list starts empty and is filled in order, one entry per id, each at pair index 0; no
        // ids give an empty list.
        EntryListProto quests = new EntryListProto().setEntries(new ArrayList<EntryProto>());
        for (int id : ids) {
            quests.getEntries().add(new EntryProto().setPair(pair(0))
                    .setData(new ValueWrapperProto().setContent(new SingleIntValue().setValue(id))));
        }
        return quests;
    }

    /**
     * A player with one gem stack, one equipment and one hero; the gold-mine task 3003 active and
     * 3001 done, quest 3001, milestone 100104 of subsystem 1001 done, and NOTICE_VERSION.
     */
    public static UserDataProto session() {
        // Built on user(), so the session belongs to USER_ID, and EQUIP_UID, EQUIP_ID, GEM_ID and
        // HERO_ID tie the equipment, gem and hero to constants tests can refer to. Subsystem 1001
        // holds two milestones, of which only 100104 is done.
        return user()
                .setTasks(new TaskListProto().setItems(Arrays.asList(task(0, 3003, true, false), task(0, 3001, false, true))))
                .setQuests(quests(3001))
                .setSubsystems(new MilestoneListProto().setItems(Arrays.asList(new MilestoneEntryProto().setPair(pair(0))
                        .setData(new MilestoneProto().setId(1001).setMilestones(Arrays.asList(
                                new MilestoneProto().setId(100103), new MilestoneProto().setId(100104).setDone(true)))))))
                .setNoticeVersion(NOTICE_VERSION)
                .setStones(new StoneListProto().setItems(Arrays.asList(new StoneEntryProto().setPair(pair(0))
                        .setData(new StoneWrapperProto().setContent(
                                new StoneProto().setId(GEM_ID).setCount(3).setLevel(1))))))
                .setEquipInfos(new EquipmentListProto().setItems(Arrays.asList(new EquipmentEntryProto()
                        .setPair(pair(0)).setData(new PositionInfo().setPosition(equipment())))))
                .setRecords(new ListRecord().setUnits(Arrays.asList(new UnitInfo().setPair(pair(0))
                        .setData(new HeroProto().setId(HERO_ID).setLevel(5).setName("关羽")))));
    }

    /** Starts the Activity and waits until its start task has ended. */
    public GameActivity launch() {
        // setup() drives the Activity through its start-up lifecycle before control returns.
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        // Start-up may post work to the main looper, so the looper is run until no task dialog
        // remains.
        awaitTasks();
        return activity;
    }

    /** Runs the main looper until no task's progress dialog is showing. */
    public static void awaitTasks() {
        // Polls for at most 20 seconds.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // Idling runs everything queued on the main looper, so results posted there are
            // handled before the dialog check.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog d = ShadowDialog.getLatestDialog();
            // Returns as soon as the latest dialog is not a showing ProgressDialog, including when
            // no dialog has been shown at all.
            if (!(d instanceof ProgressDialog) || !d.isShowing()) {
                return;
            }
            try {
                // The short sleep lets work off the main thread move on before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Reached only when a progress dialog is still up after 20 seconds.
        throw new AssertionError("a task is still running");
    }

    /** Draws the view at a phone's size into target/NAME.png (needs native graphics). */
    public static void png(View view, String name) throws IOException {
        // The width is exactly 480 pixels and the height at most 800, so a taller view is cut at
        // 800.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The bitmap is at least one pixel high, since createBitmap rejects a height of 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        // It is filled with an opaque dark colour first, so transparent parts of the view have a
        // background in the file.
        bitmap.eraseColor(0xFF202020);
        view.draw(new Canvas(bitmap));
        // The target directory must already exist, relative to the working directory;
        // try-with-resources closes the stream even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Override
    public void close() throws IOException {
        // This is the same shared Transport the constructor closes, so the next fixture also
        // starts from a closed one.
        Transport.getInstance().close();
        server.close();
    }
}
