/*
 * A BaseTable that reads prop_grade.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropGradeTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_grade.csv";
    }
}
