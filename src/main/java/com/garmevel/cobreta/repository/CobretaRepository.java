/*
 * Thin access layer over the Level table that gets its DAO from the shared CobretaDatabase. update
 * keeps the best score per level: it reads the row, replaces the score only if the new one is
 * higher, writes the row back, and reports whether a row was changed.
 */
package com.garmevel.cobreta.repository;

import android.app.Application;

import com.garmevel.cobreta.entity.LevelEntity;

import java.util.List;

public class CobretaRepository {

    private final LevelDAO mLevelDAO;

    public CobretaRepository(Application application) {
        CobretaDatabase dataBase = CobretaDatabase.getDatabase(application);
        mLevelDAO = dataBase.levelDAO();
    }

    public LevelEntity getLevelById(int id) {
        return mLevelDAO.getLevelById(id);
    }

    public List<LevelEntity> getList() {
        return mLevelDAO.get();
    }

    public boolean update(int levelID, int score) {
        LevelEntity level = getLevelById(levelID);
        // With a stored 50 and a new 30, the score stays 50 but the row is still written. For an
        // unknown id getLevelById returns null, and getScore then throws a NullPointerException.
        if (score > level.getScore())
            level.setScore(score);
        return mLevelDAO.update(level) > 0;
    }
}
