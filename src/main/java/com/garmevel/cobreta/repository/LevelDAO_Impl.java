/*
 * Hand-written-style Room DAO for the Level table. Inserts and updates go through
 * prepared-statement adapters inside a transaction. get and getLevelById run pooled queries and
 * copy each cursor row into a new LevelEntity column by column, closing the cursor and releasing
 * the query in finally blocks even when mapping throws.
 */
package com.garmevel.cobreta.repository;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garmevel.cobreta.entity.LevelEntity;

import java.util.ArrayList;
import java.util.List;

public final class LevelDAO_Impl implements LevelDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LevelEntity> __insertionAdapterOfLevelEntity;

  private final EntityDeletionOrUpdateAdapter<LevelEntity> __updateAdapterOfLevelEntity;

  public LevelDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT: a row whose id already exists fails with a constraint error instead of
    // replacing the stored row.
    this.__insertionAdapterOfLevelEntity = new EntityInsertionAdapter<LevelEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Level` (`id`,`score`,`lowScore`,`mediumScore`,`highScore`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LevelEntity value) {
        // Bind positions are 1-based and follow the column list in the query above.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getScore());
        stmt.bindLong(3, value.getLowScore());
        stmt.bindLong(4, value.getMediumScore());
        stmt.bindLong(5, value.getHighScore());
      }
    };
    this.__updateAdapterOfLevelEntity = new EntityDeletionOrUpdateAdapter<LevelEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including id, and the WHERE clause matches on the entity's
        // current id.
        return "UPDATE OR ABORT `Level` SET `id` = ?,`score` = ?,`lowScore` = ?,`mediumScore` = ?,`highScore` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LevelEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getScore());
        stmt.bindLong(3, value.getLowScore());
        stmt.bindLong(4, value.getMediumScore());
        stmt.bindLong(5, value.getHighScore());
        // The sixth placeholder is the WHERE id, so the id is bound a second time.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public long insert(LevelEntity level) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back. The returned row id equals the level id because id is the INTEGER primary key.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLevelEntity.insertAndReturnId(level);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(LevelEntity level) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 for a matching id and 0 when no row has that
      // id.
      _total += __updateAdapterOfLevelEntity.handle(level);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LevelEntity> get() {
    final String _sql = "SELECT * FROM Level";
    // Takes a pooled statement with zero arguments; release in the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, and any missing column throws before rows are
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfLowScore = CursorUtil.getColumnIndexOrThrow(_cursor, "lowScore");
      final int _cursorIndexOfMediumScore = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumScore");
      final int _cursorIndexOfHighScore = CursorUtil.getColumnIndexOrThrow(_cursor, "highScore");
      // An empty table yields an empty list, never null.
      final List<LevelEntity> _result = new ArrayList<LevelEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LevelEntity _item;
        _item = new LevelEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        final int _tmpLowScore;
        _tmpLowScore = _cursor.getInt(_cursorIndexOfLowScore);
        _item.setLowScore(_tmpLowScore);
        final int _tmpMediumScore;
        _tmpMediumScore = _cursor.getInt(_cursorIndexOfMediumScore);
        _item.setMediumScore(_tmpMediumScore);
        final int _tmpHighScore;
        _tmpHighScore = _cursor.getInt(_cursorIndexOfHighScore);
        _item.setHighScore(_tmpHighScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LevelEntity getLevelById(int levelId) {
    final String _sql = "SELECT * FROM Level WHERE id = ?";
    // One argument slot, filled with the level id at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, levelId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfLowScore = CursorUtil.getColumnIndexOrThrow(_cursor, "lowScore");
      final int _cursorIndexOfMediumScore = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumScore");
      final int _cursorIndexOfHighScore = CursorUtil.getColumnIndexOrThrow(_cursor, "highScore");
      final LevelEntity _result;
      // Only the first row is read, and at most one row can match because id is the primary key.
      // No match returns null.
      if(_cursor.moveToFirst()) {
        _result = new LevelEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        _result.setScore(_tmpScore);
        final int _tmpLowScore;
        _tmpLowScore = _cursor.getInt(_cursorIndexOfLowScore);
        _result.setLowScore(_tmpLowScore);
        final int _tmpMediumScore;
        _tmpMediumScore = _cursor.getInt(_cursorIndexOfMediumScore);
        _result.setMediumScore(_tmpMediumScore);
        final int _tmpHighScore;
        _tmpHighScore = _cursor.getInt(_cursorIndexOfHighScore);
        _result.setHighScore(_tmpHighScore);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
