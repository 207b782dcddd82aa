/*
 * Reuses all of ImageViewLoader's loading and only changes the target: the placeholder and the
 * image both become the view's background, since the constructor calls apply too.
 */
package com.branelia.sanguo.uc.async;

import android.graphics.drawable.Drawable;
import android.view.View;

/** An ImageViewLoader for any view: the image becomes its background. */
public final class ViewImageLoader extends ImageViewLoader {

    public ViewImageLoader(String icon, View view, float width, float height) {
        super(icon, view, width, height);
    }

    @Override
    protected void apply(Drawable d) {
        view.setBackground(d);
    }
}
