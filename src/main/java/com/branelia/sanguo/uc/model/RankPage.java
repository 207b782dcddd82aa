/*
 * Mutable holder for one page of a ranked list: the start index and page size describe the
 * request, and result and total hold what came back. result stays null until it is set.
 */
package com.branelia.sanguo.uc.model;

import java.util.List;

/**
 * One page of a ranked list: the request's start and size, and the entries and total it got.
 */
public final class RankPage {
    private int startIndex;
    /**
     * Kept as a short; AllianceRequest and AvatarRequest widen it to int when they build their
     * messages.
     */
    private short pageSize;
    private List result;
    private int total;

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public short getPageSize() {
        return pageSize;
    }

    public void setPageSize(short pageSize) {
        this.pageSize = pageSize;
    }

    public List getResult() {
        return result;
    }

    public void setResult(List result) {
        this.result = result;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
