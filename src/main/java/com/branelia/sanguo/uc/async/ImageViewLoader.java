/*
 * Loads an asset image into a view without blocking the UI thread. The constructor tags the view
 * with the requested icon, applies the placeholder and starts a thread that decodes and scales the
 * asset. The result is posted back to the UI thread and applied only if the view's tag still names
 * the same icon. Subclasses change only apply, which decides where the drawable goes.
 */
package com.branelia.sanguo.uc.async;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.branelia.sanguo.uc.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the image named icon from the app's assets off the UI thread, scaled to width x height,
 * into an ImageView. The placeholder shows until it is there, and stays when there is none.
 */
public class ImageViewLoader implements Runnable {
    private final String icon;
    protected final View view;
    private final int width;
    private final int height;

    public ImageViewLoader(String icon, View view, float width, float height) {
        this.icon = icon;
        this.view = view;
        // Both sizes are at least 1 because createScaledBitmap rejects zero or negative sizes; a
        // width of 0.6 casts to 0 and becomes 1.
        this.width = Math.max(1, (int) width);
        this.height = Math.max(1, (int) height);
        // The tag always holds the latest icon asked for this view, so an older load that finishes
        // late is dropped.
        view.setTag(R.id.imageLoaderIcon, icon);
        apply(view.getResources().getDrawable(R.drawable.icon_placeholder, null));
        // The thread starts only after every field and the placeholder are set, so run sees them
        // all.
        new Thread(this).start();
    }

    protected void apply(Drawable d) {
        ((ImageView) view).setImageDrawable(d);
    }

    @Override
    public void run() {
        // A null or empty icon keeps the placeholder.
        if (icon == null || icon.length() == 0) {
            return;
        }
        try {
            InputStream in = view.getContext().getAssets().open(icon);
            Bitmap b = BitmapFactory.decodeStream(in);
            in.close();
            // decodeStream returns null for data it cannot decode; the placeholder then stays.
            if (b == null) {
                return;
            }
            final Drawable d = new BitmapDrawable(view.getResources(),
                    Bitmap.createScaledBitmap(b, width, height, true));
            // Views may only be changed on the UI thread, so the drawable is posted there.
            view.post(new Runnable() {
                @Override
                public void run() {
                    // a reused row may have been given another icon meanwhile
                    if (icon.equals(view.getTag(R.id.imageLoaderIcon))) {
                        apply(d);
                    }
                }
            });
        } catch (IOException e) {
            // A missing or unreadable asset is only logged, and the placeholder stays.
            Log.w("ImageViewLoader", icon + ": " + e.getMessage());
        }
    }
}
