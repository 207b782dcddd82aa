package com.branelia.sanguo.uc;

import com.branelia.sanguo.uc.config.GameContext;

/** Pixel sizes of loaded images: items, and the smaller troop and buff icons. */
public final class ImageSizes {
    /**
     * Computed once when the class loads, so GameContext.density must already be set; a density of
     * 1.5 gives 120 pixels here and 72 for icons.
     */
    public static final int width = (int) (80 * GameContext.density);
    public static final int height = width;
    public static final int iconWidth = (int) (48 * GameContext.density);
    public static final int iconHeight = iconWidth;
}
