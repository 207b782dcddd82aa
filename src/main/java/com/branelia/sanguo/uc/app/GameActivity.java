/*
 * Starts the game by building GameContext around this activity and showing its loading view. A
 * BackgroundTask then fills the caches, signs in through the channel, opens the session and loads
 * the largest pack into SessionManager. Session state is saved on every pause. The other methods
 * serve the rest of the client: inflating layouts, alerts, reward toasts, naming a city in the
 * title and sending a private chat message in its own background task.
 */
package com.branelia.sanguo.uc.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.branelia.sanguo.uc.battle.CityRef;
import com.branelia.sanguo.uc.battle.TrainingRewardList;
import com.branelia.sanguo.uc.cache.CacheManager;
import com.branelia.sanguo.uc.cache.SessionManager;
import com.branelia.sanguo.uc.config.GameContext;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.net.ServerFacade;
import com.branelia.sanguo.uc.protocol.RewardItem;
import com.branelia.sanguo.uc.task.BackgroundTask;

/** The game's one Activity: windows, adapters and tasks reach it through GameContext. */
public class GameActivity extends Activity {
    /**
     * Chat channel code that requestChat receives for a message to one player.
     */
    static final int CHAT_PRIVATE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // GameContext is created before the next line asks it for its instance and loading view,
        // so this order must stay.
        new GameContext(this);
        setContentView(GameContext.getInstance().getLoadingView());
        new BackgroundTask() {
            @Override
            protected String getTitle() {
                return "";
            }

            @Override
            protected String getMessage() {
                return "";
            }

            /** The channel's sign-in hands over the channel and its user id (settings here). */
            @Override
            protected void doRequest() throws GameException {
                // All start-up steps run in this one doRequest, so a GameException from any of
                // them stops every later step.
                CacheManager.initCaches();
                CacheManager.initAllCaches();
                ServerFacade server = ServerFacade.getInstance();
                // The user comes from the system property game.channel.user, empty when unset, and
                // the channel from game.channel, defaulting to 1.
                GameContext.account = System.getProperty("game.channel.user", "");
                SessionManager.player = server.loginByChannel(Integer.getInteger("game.channel", 1),
                        GameContext.account);
                // Login, session init and the largest pack run in this order, and
                // SessionManager.load takes the pack's reply.
                server.requestInitSession();
                SessionManager.load(server.requestLargestPack());
            }

            @Override
            protected void onSuccess() {
                GameContext.getInstance().getLoadingView().setProgress(100);
            }
        }.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause runs whenever the activity leaves the foreground, so the session is saved each
        // time.
        SessionManager.save();
    }

    /**
     * With no parent, layout params on the layout's root tag are not applied.
     */
    public View inflate(int layoutId) {
        return getLayoutInflater().inflate(layoutId, null);
    }

    public View inflate(int layoutId, ViewGroup parent, boolean attach) {
        return getLayoutInflater().inflate(layoutId, parent, attach);
    }

    public void alert(String message) {
        GameContext.getDialogs().showDialog(null, message, null, null, true);
    }

    /** The map screen is not part of this client yet: opening a city names it in the title. */
    public GameActivity getNavigator() {
        return this;
    }

    public void openCity(CityRef city, boolean center, boolean select) {
        setTitle(city.getName());
    }

    /** A private message to one player, typed into a box. */
    public void openChat(final CityRef player) {
        // Final so the click listener below can read what was typed.
        final EditText input = new EditText(this);
        new AlertDialog.Builder(this).setTitle(player.getName()).setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The text is read here, in the click handler, before the background task
                        // starts, and both callbacks reuse the same string.
                        final String text = input.getText().toString();
                        new BackgroundTask() {
                            @Override
                            protected String getTitle() {
                                return player.getName();
                            }

                            @Override
                            protected String getMessage() {
                                return text;
                            }

                            @Override
                            protected void doRequest() throws GameException {
                                // getId always returns a boxed Integer, so intValue never meets
                                // null here.
                                ServerFacade.getInstance().requestChat(CHAT_PRIVATE,
                                        player.getId().intValue(), text);
                            }

                            @Override
                            protected void onSuccess() {
                                dialog.showToast(text);
                            }
                        }.start();
                    }
                }).show();
    }

    /** Tells what a reply gave: each reward's id and count. */
    public void showRewards(TrainingRewardList rewards) {
        StringBuilder sb = new StringBuilder();
        // getItems is iterated as plain Objects, so each element is cast; anything but a
        // RewardItem throws ClassCastException.
        for (Object o : rewards.getItems()) {
            RewardItem r = (RewardItem) o;
            // One line per reward: id 7 with count 3 gives "7 +3".
            sb.append(r.getId()).append(" +").append(r.getCount()).append('\n');
        }
        // An empty list shows no toast; trim drops the trailing newline.
        if (sb.length() > 0) {
            GameContext.getDialogs().showToast(sb.toString().trim());
        }
    }
}
