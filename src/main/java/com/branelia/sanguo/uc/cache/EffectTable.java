/*
 * Looks up effect rows by gem id and returns their second column as the effect text.
 */
package com.branelia.sanguo.uc.cache;

/**
 * The effect text of each gem level by gem id: id, text.
 */
public final class EffectTable extends BaseTable {
    /**
     * Empty for a gem without an effect text.
     */
    public String getEffect(int id) {
        String[] row = (String[]) find(id);
        return row == null ? "" : row[1];
    }

    @Override
    public String getFileName() {
        return "effect.csv";
    }
}
