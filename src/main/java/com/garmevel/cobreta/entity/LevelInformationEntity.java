/*
 * A plain mutable holder for one level's settings: its id, timeout, growth power count and star
 * power count.
 */
package com.garmevel.cobreta.entity;

/**
 * All four values come from the constructor. Any of them can be replaced later through the
 * setters, and no range checks are made.
 */
public class LevelInformationEntity {

    private int mId;
    private int mTimeout;
    private int mPowerGrowth;
    private int mPowerStar;

    public LevelInformationEntity(int id, int timeout, int powerGrowth, int powerStar) {
        this.mId = id;
        this.mTimeout = timeout;
        this.mPowerGrowth = powerGrowth;
        this.mPowerStar = powerStar;
    }

    public int getTimeout() {
        return mTimeout;
    }

    public void setTimeout(int mTimeout) {
        this.mTimeout = mTimeout;
    }

    public int getPowerGrowth() {
        return mPowerGrowth;
    }

    public void setPowerGrowth(int mPowerGrowth) {
        this.mPowerGrowth = mPowerGrowth;
    }

    public int getPowerStar() {
        return mPowerStar;
    }

    public void setPowerStar(int mPowerStar) {
        this.mPowerStar = mPowerStar;
    }

    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }
}
