/*
 * Plays game sounds in two ways: play streams a raw resource through a new MediaPlayer on each
 * call, and load registers an asset file with one shared SoundPool, keeping its pool sound id by
 * name. getInstance creates the single instance lazily under a class lock, and load locks that
 * instance. Because of these locks, concurrent PreloadTask threads never load the same name twice.
 */
package com.branelia.sanguo.uc.media;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;

import com.branelia.sanguo.uc.config.GameContext;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Game sounds: raw resources played at once, asset sounds loaded ahead into a pool. */
public final class SoundPlayer {
    private static SoundPlayer instance;

    private final SoundPool pool = new SoundPool.Builder().setMaxStreams(4)
            .setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME).build()).build();
    private final Map<String, Integer> loaded = new HashMap<String, Integer>();

    public static synchronized SoundPlayer getInstance() {
        if (instance == null) {
            instance = new SoundPlayer();
        }
        return instance;
    }

    public static void play(int resId) {
        MediaPlayer mp = MediaPlayer.create(GameContext.getInstance().getContext(), resId);
        if (mp == null) {
            return;
        }
        // Each player releases itself when playback ends, since no reference to it is kept.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer p) {
                p.release();
            }
        });
        mp.start();
    }

    /** Loads assets/name once; a sound the assets lack is only logged. */
    public synchronized void load(String name) {
        if (loaded.containsKey(name)) {
            return;
        }
        Context c = GameContext.getInstance().getContext();
        try {
            // The pool gets priority 1. If opening the asset throws, nothing is stored, so a later
            // call for the same name tries again.
            loaded.put(name, pool.load(c.getAssets().openFd(name), 1));
        } catch (IOException e) {
            Log.w("SoundPlayer", name + ": " + e.getMessage());
        }
    }
}
