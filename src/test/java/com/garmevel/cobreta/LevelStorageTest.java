/*
 * Checks level storage on a database reopened for each test: CobretaRepository's update keeps the
 * higher score, the five levels are seeded only when the database file is first created,
 * LevelDAO's insert refuses an id already taken, and clearAllTables empties the table.
 */
package com.garmevel.cobreta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteConstraintException;

import com.garmevel.cobreta.entity.LevelEntity;
import com.garmevel.cobreta.repository.CobretaDatabase;
import com.garmevel.cobreta.repository.CobretaRepository;
import com.garmevel.cobreta.repository.LevelDAO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelStorageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newInstall() throws Exception {
        Game.forgetDatabase();
    }

    @Test
    public void updateKeepsTheBestScore() {
        CobretaRepository repository = new CobretaRepository(app);
        assertEquals(5, repository.getList().size());
        assertTrue(repository.update(3, 40));
        // A lower score still reports true, yet the stored score stays 40.
        assertTrue(repository.update(3, 20));
        assertEquals(40, repository.getLevelById(3).getScore());
        // Level 3's high mark comes from the seed as 100.
        assertEquals(100, repository.getLevelById(3).getHighScore());
        assertEquals(0, repository.getLevelById(2).getScore());
        // An id with no row gives null rather than an exception.
        assertNull(repository.getLevelById(9));
    }

    @Test
    public void seedsOnlyOnFirstCreation() throws Exception {
        new CobretaRepository(app).update(1, 70);
        // The same file is opened again, so a repeated seed would have reset 70 to 0.
        Game.forgetDatabase();
        CobretaRepository reopened = new CobretaRepository(app);
        assertEquals(5, reopened.getList().size());
        assertEquals(70, reopened.getLevelById(1).getScore());
    }

    @Test
    public void insertRefusesATakenIdAndClearEmptiesTheTable() {
        CobretaDatabase database = CobretaDatabase.getDatabase(app);
        LevelDAO dao = database.levelDAO();
        LevelEntity level = new LevelEntity();
        level.setId(6);
        level.setMediumScore(50);
        // insert answers with the new row's id, here the 6 that was set.
        assertEquals(6, dao.insert(level));
        assertEquals(50, dao.getLevelById(6).getMediumScore());
        level.setId(1);
        // Id 1 is seeded, so the insert fails with a constraint error and the row count stays 6.
        assertThrows(SQLiteConstraintException.class, () -> dao.insert(level));
        assertEquals(6, dao.get().size());
        database.clearAllTables();
        assertTrue(dao.get().isEmpty());
    }
}
