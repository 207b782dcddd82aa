/*
 * Static view helpers that cast to TextView or ImageView as needed, so a caller must pass a view
 * of the matching kind. Text goes through String.valueOf, which turns any object into its string.
 */
package com.branelia.sanguo.uc.util;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Filling and showing views. Text may be any object; null shows as nothing. */
public final class ViewUtil {

    public static void setText(View v, Object text) {
        ((TextView) v).setText(text == null ? "" : String.valueOf(text));
    }

    /** text with the HTML colour marks that CsvReader writes */
    public static void setRichText(View v, Object html) {
        ((TextView) v).setText(Html.fromHtml(html == null ? "" : String.valueOf(html),
                Html.FROM_HTML_MODE_LEGACY));
    }

    /**
     * String.valueOf turns a null name into the text "null", which then goes to the lookup like
     * any other name.
     */
    public static void setImage(View v, Object name) {
        ((ImageView) v).setImageDrawable(ResUtil.getDrawable(String.valueOf(name)));
    }

    /** may carry CsvReader's colour marks (TroopDetailTip's stats) */
    public static void setChildText(View parent, int id, Object text) {
        // This goes through setRichText, so the text is parsed as HTML even when it is plain.
        setRichText(parent.findViewById(id), text);
    }

    /** a drawable, an image name for an ImageView, or text */
    public static void setContent(View parent, int id, Object content) {
        View v = parent.findViewById(id);
        // Order matters: a Drawable is checked first, so it never reaches setImage as a name.
        if (content instanceof Drawable) {
            ((ImageView) v).setImageDrawable((Drawable) content);
        } else if (v instanceof ImageView) {
            setImage(v, content);
        } else {
            setText(v, content);
        }
    }

    public static void show(View v) {
        v.setVisibility(View.VISIBLE);
    }

    public static void hide(View v) {
        // GONE frees the view's space in the layout, unlike INVISIBLE.
        v.setVisibility(View.GONE);
    }

    public static void showChild(View parent, int id) {
        show(parent.findViewById(id));
    }

    public static void hideChild(View parent, int id) {
        hide(parent.findViewById(id));
    }

    public static void enable(View v) {
        v.setEnabled(true);
    }

    public static void disable(View v) {
        v.setEnabled(false);
    }
}
