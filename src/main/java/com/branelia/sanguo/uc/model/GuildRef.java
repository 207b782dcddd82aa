/*
 * Guild reference with a fixed id and leader id and a mutable name and member count; name starts
 * as an empty string rather than null, and memberCount starts at 0 until set.
 */
package com.branelia.sanguo.uc.model;

/**
 * A guild as other players' entries name it.
 */
public final class GuildRef {
    private final int id;
    private final int leaderId;
    private String name = "";
    private int memberCount;

    public GuildRef(int id, int leaderId) {
        this.id = id;
        this.leaderId = leaderId;
    }

    public int getId() {
        return id;
    }

    public int getLeaderId() {
        return leaderId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }
}
