/*
 * Resolves a drawable by name from the app's package at run time; getIdentifier returns 0 for an
 * unknown name, which selects the placeholder.
 */
package com.branelia.sanguo.uc.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.branelia.sanguo.uc.R;
import com.branelia.sanguo.uc.config.GameContext;

/** Drawables looked up by the names the data gives; an unknown name gets the placeholder. */
public final class ResUtil {

    public static Drawable getDrawable(String name) {
        // The pattern drops only the last extension: "sword.png" gives "sword", "a.b.png" gives
        // "a.b", and a name with no dot is unchanged.
        Context c = GameContext.getInstance().getContext();
        // names may come with a file extension
        int id = c.getResources().getIdentifier(name.replaceFirst("\\.[^.]*$", ""), "drawable",
                c.getPackageName());
        return c.getDrawable(id != 0 ? id : R.drawable.icon_placeholder);
    }
}
