/*
 * Reads shared roulette settings from prop_roulette_common.csv. Unlike the sibling tables, parse
 * stores its numbers in fields of this table and returns the raw line. If the file holds several
 * rows, the fields keep the values of the last row parsed.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.util.CsvReader;

public final class PropRouletteCommon extends BaseTable {
    private int commonWeight;
    private int rareWeight;
    private int epicWeight;
    private int weight1;
    private int weight2;
    private int weight3;

    /**
     * Returns the weight for a star rating. Stars 1 to 3 map to weight1 through weight3; any other
     * value, such as 0 or 4, yields 100.
     */
    public final int weightOf(int star) {
        switch (star) {
            case 1:
                return weight1;
            case 2:
                return weight2;
            case 3:
                return weight3;
            default:
                return 100;
        }
    }

    @Override
    public final Object toKey(Object value) {
        return "prop_roulette_common.csv";
    }

    @Override
    public final Object parse(String line) {
        StringBuilder line_ = new StringBuilder(line);
        commonWeight = CsvReader.readInt(line_);
        rareWeight = CsvReader.readInt(line_);
        epicWeight = CsvReader.readInt(line_);

        // Nine columns between the three named weights and the three star weights are skipped.
        CsvReader.readString(line_);
        CsvReader.readString(line_);
        CsvReader.readString(line_);
        CsvReader.readString(line_);
        CsvReader.readString(line_);
        CsvReader.readString(line_);
        CsvReader.readString(line_);
        CsvReader.readString(line_);
        CsvReader.readString(line_);

        weight1 = CsvReader.readInt(line_);
        weight2 = CsvReader.readInt(line_);
        weight3 = CsvReader.readInt(line_);

        return line;
    }

    @Override
    public final String getFileName() {
        return "prop_roulette_common.csv";
    }

    public final int getCommonWeight() {
        return commonWeight;
    }

    public final int getRareWeight() {
        return rareWeight;
    }

    public final int getEpicWeight() {
        return epicWeight;
    }
}
