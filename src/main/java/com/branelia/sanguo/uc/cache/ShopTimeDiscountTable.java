package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.ShopTimeDiscount;
import com.branelia.sanguo.uc.util.CsvReader;

public final class ShopTimeDiscountTable extends KeyedTable {

    /**
     * Returns 100 when no row exists for this type and prop id. It also returns 100 when the row's
     * time id has no active entry in propTimeTable; otherwise it returns the row's discount.
     */
    public int getDiscountPercent(byte type, int propId) {
        if (find(type, propId) == null)
            return 100;
        ShopTimeDiscount off = (ShopTimeDiscount) find(type, propId);
        if (off == null || !CacheManager.propTimeTable.hasActiveEntry(off.getTimeId()))
            return 100;
        return off.getDiscount();
    }

    /**
     * Returns 0 when no row matches. Otherwise returns propTimeTable's priority value, which is -1
     * when the time id has no active entry of type 4, 1 or 3.
     */
    public int getBonusPercent(byte type, int propId) {
        if (find(type, propId) == null)
            return 0;
        ShopTimeDiscount off = (ShopTimeDiscount) find(type, propId);
        if (off == null)
            return 0;
        return CacheManager.propTimeTable.getPriorityValue(off.getTimeId());
    }

    @Override
    public Object parse(String line) {
        StringBuilder sb = new StringBuilder(line);
        ShopTimeDiscount discount = new ShopTimeDiscount();
        discount.setType(CsvReader.readByte(sb));
        discount.setTimeId(CsvReader.readInt(sb));
        discount.setDiscount(CsvReader.readInt(sb));
        discount.setPropId(CsvReader.readInt(sb));
        return discount;
    }

    @Override
    public String getFileName() {
        return "shop_time_discount.csv";
    }

    @Override
    public long getLowerKey(Object item) {
        // Rows are keyed by type first and prop id second, so lookups always pass both.
        return ((ShopTimeDiscount) item).getType();
    }

    @Override
    public long getUpperKey(Object item) {
        return ((ShopTimeDiscount) item).getPropId();
    }
}
