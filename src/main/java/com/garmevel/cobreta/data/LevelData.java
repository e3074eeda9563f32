/*
 * Holds a fixed in-memory table of per-level settings and looks up a level's settings by id.
 */
package com.garmevel.cobreta.data;

import com.garmevel.cobreta.entity.LevelInformationEntity;

import java.util.ArrayList;
import java.util.List;

public class LevelData {

    private List<LevelInformationEntity> mList = new ArrayList<>();

    public LevelData() {
        // level_id, timeout, power_growths, power_star
        mList.add(new LevelInformationEntity(1, 60, 5, 3));
        mList.add(new LevelInformationEntity(2, 50, 5, 3));
        mList.add(new LevelInformationEntity(3, 45, 3, 2));
        mList.add(new LevelInformationEntity(4, 30, 3, 2));
        mList.add(new LevelInformationEntity(5, 20, 2, 1));
    }

    public LevelInformationEntity getLevelInfo(int id) {
        LevelInformationEntity returnEntity = null;
        // The scan has no break, so with duplicate ids the last match wins. An id that is not in
        // the list, such as 6, returns null. Id 3 returns timeout 45, 3 growths and 2 stars.
        for (LevelInformationEntity entity : mList) {
            if (entity.getId() == id)
                returnEntity = entity;
        }
        return returnEntity;
    }
}
