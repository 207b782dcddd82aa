package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds a total and a list of ItemInfo entries. The numbers 10 and 70 must stay the same in the
 * read and write methods.
 */
public final class RewardList implements com.c.a.o, com.c.a.v, Externalizable {

    static final RewardList INSTANCE = new RewardList();
    private Integer total;
    private List<ItemInfo> items;

    public static com.c.a.v getInstance() {
        return INSTANCE;
    }

    public final String a() {
        return RewardList.class.getName();
    }

    /**
     * Fills o rather than this, so the shared INSTANCE can read into any RewardList. The loop
     * stops when l.a(this) returns 0.
     */
    public final void a(com.c.a.l l, Object o) throws IOException {
        RewardList message = (RewardList) o;

        for (int i = l.a(this); i != 0; i = l.a(this)) {
            switch (i) {
            case 10:
                message.total = l.g();
                break;
            case 70:
                // The list is created on the first 70 and appended to on every one after. Each 70
                // adds an entry, and duplicates are kept.
                if (message.items == null)
                    message.items = new ArrayList<ItemInfo>();
                // Passes null rather than an existing item, so each entry is read on its own.
                message.items.add((ItemInfo) l.a((Object) null,
                        ItemInfo.getInstance()));
                break;
            default:
                l.a(i, this);
            }
        }
    }

    public final void a(com.c.a.p p, Object o) throws IOException {
        RewardList message = (RewardList) o;
        if (message.total != null)
            p.c(10, message.total, false);
        if (message.items != null) {
            for (ItemInfo myItem : message.items) {
                // Null entries are skipped, so a list containing nulls writes fewer items than its
                // size.
                if (myItem != null)
                    p.a(70, myItem, ItemInfo.getInstance(), true);
            }
        }
    }

    public final boolean a(Object o) {
        return true;
    }

    public final Object b() {
        return new RewardList();
    }

    public final com.c.a.v c() {
        return INSTANCE;
    }

    public final Integer getTotal() {
        return total == null ? Integer.valueOf(0) : total;
    }

    public final List<ItemInfo> getItems() {
        // With no items this returns a new empty list that is not stored, so adding to it changes
        // nothing.
        return items == null ? new ArrayList<ItemInfo>() : items;
    }

    public final void readExternal(ObjectInput input) throws IOException {
        com.c.a.h.a(input, this, this);
    }

    public final void writeExternal(ObjectOutput output) throws IOException {
        com.c.a.h.a(output, this, this);
    }
}
