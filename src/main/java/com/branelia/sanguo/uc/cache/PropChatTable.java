/*
 * A BaseTable that reads prop_chat.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropChatTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_chat.csv";
    }
}
