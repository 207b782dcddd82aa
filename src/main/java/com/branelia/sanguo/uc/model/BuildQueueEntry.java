/*
 * Mutable holder pairing a city id with an int status; both stay 0 until set, and neither value is
 * checked.
 */
package com.branelia.sanguo.uc.model;

/**
 * One city in the build queue and the status of its building work.
 */
public final class BuildQueueEntry {
    private int cityId;
    private int status;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
