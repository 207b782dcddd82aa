/*
 * Loads one asset sound through the shared SoundPlayer on a new thread that the constructor
 * starts, so the caller does not wait for the load.
 */
package com.branelia.sanguo.uc.media;

/** Loads one sound into the SoundPlayer off the caller's thread; it starts when made. */
public final class PreloadTask implements Runnable {
    private final String name;

    public PreloadTask(String name) {
        this.name = name;
        new Thread(this).start();
    }

    @Override
    public void run() {
        SoundPlayer.getInstance().load(name);
    }
}
