/*
 * Holds daily shop discounts from shop_daily_discount.csv, keyed by day (lower key) and by type
 * combined with prop id (upper key). load records the highest day number as the cycle length.
 * findDiscount maps the current server time onto a day of that cycle to pick the row for a type
 * and prop.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.ShopDailyDiscount;
import com.branelia.sanguo.uc.config.GameContext;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.util.CsvReader;

import java.util.ArrayList;

public final class ShopDailyDiscountTable extends KeyedTable {
    /**
     * Stays 0 before load or when there are no rows, which makes findDiscount return null.
     */
    private int cycleDays;

    public ShopDailyDiscount findDiscount(byte type, int propId) {
        if (cycleDays == 0) {
            return null;
        }
        // day number within the discount cycle, days counted in UTC+8
        long no = (GameContext.getServerSeconds() + 8 * 60 * 60) / 24 / 60 / 60 % cycleDays + 1;
        // Example with cycleDays 7: 57600 server seconds plus 28800 is 86400, one whole day, and 1
        // % 7 + 1 gives day 2; the day number always runs from 1 to 7.
        ShopDailyDiscount discount = (ShopDailyDiscount) find(no, combineKey(type, propId));
        // A row that is found is still rejected unless its prop id equals propId exactly.
        return discount == null || discount.getPropId() != propId ? null : discount;
    }

    @Override
    public Object parse(String line) {
        StringBuilder sb = new StringBuilder(line);
        ShopDailyDiscount discount = new ShopDailyDiscount();
        discount.setType(CsvReader.readByte(sb));
        discount.setPropId(CsvReader.readInt(sb));
        discount.setDay(CsvReader.readInt(sb));
        discount.setDiscount(CsvReader.readInt(sb));
        return discount;
    }

    @Override
    public String getFileName() {
        return "shop_daily_discount.csv";
    }

    @Override
    public long getLowerKey(Object item) {
        return ((ShopDailyDiscount) item).getDay();
    }

    @Override
    public long getUpperKey(Object item) {
        return combineKey(((ShopDailyDiscount) item).getType(),
                ((ShopDailyDiscount) item).getPropId());
    }

    @Override
    public synchronized void load() throws GameException {
        super.load();
        // Reset before scanning, so a reload with fewer days shrinks the cycle.
        this.cycleDays = 0;
        for (ShopDailyDiscount off : (ArrayList<ShopDailyDiscount>) this.rows) {
            if (off.getDay() > this.cycleDays)
                this.cycleDays = off.getDay();
        }
    }

}
