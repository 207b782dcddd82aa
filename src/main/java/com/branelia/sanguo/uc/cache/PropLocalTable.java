/*
 * Writes its rows back to a private app file under the same name, one comma-joined line per row.
 */
package com.branelia.sanguo.uc.cache;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.branelia.sanguo.uc.config.GameContext;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Kept in the app's own files rather than in its assets: load(false) reads it, save writes it.
 */
public final class PropLocalTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_local.csv";
    }

    public void save() {
        Context context = GameContext.getInstance().getContext();
        // MODE_PRIVATE replaces the whole file, and try-with-resources closes the writer even when
        // a write fails.
        try (Writer out = new OutputStreamWriter(context.openFileOutput(getFileName(), Context.MODE_PRIVATE), "UTF-8")) {
            for (Object row : items.values()) {
                out.write(TextUtils.join(",", (String[]) row) + "\n");
            }
        } catch (IOException e) {
            // A failed write is only logged; callers are not told.
            Log.e("PropLocalTable", e.getMessage(), e);
        }
    }
}
