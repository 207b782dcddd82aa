/*
 * A BaseTable that reads prop_friend.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropFriendTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_friend.csv";
    }
}
