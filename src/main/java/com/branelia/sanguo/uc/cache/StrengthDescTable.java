/*
 * Looks up a gem's description text by id among the table's raw rows.
 */
package com.branelia.sanguo.uc.cache;

/**
 * Descriptions of gem strengths by gem id: id, text.
 */
public final class StrengthDescTable extends BaseTable {
    /**
     * Empty for a gem without a description.
     */
    public String getDesc(int id) {
        String[] row = (String[]) find(id);
        // Rows are cast to String[]; index 1 holds the text after the id.
        return row == null ? "" : row[1];
    }

    @Override
    public String getFileName() {
        return "strength_desc.csv";
    }
}
