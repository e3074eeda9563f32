/*
 * Level table operations: insert, update by id, list all rows, and fetch one row by id.
 */
package com.garmevel.cobreta.repository;

import com.garmevel.cobreta.entity.LevelEntity;

import java.util.List;

public interface LevelDAO {

    long insert(LevelEntity level);

    int update(LevelEntity level);

    List<LevelEntity> get();

    LevelEntity getLevelById(int levelId);
}
