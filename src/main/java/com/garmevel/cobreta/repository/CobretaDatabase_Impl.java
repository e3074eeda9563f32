/*
 * Concrete Room database behind CobretaDatabase. createOpenHelper wires a RoomOpenHelper delegate
 * that creates, drops, opens and validates the single Level table at schema version 1. It also
 * stores and checks an identity hash in room_master_table so that a schema change is detected on
 * open. The delegate forwards create, open and destructive-migration events to the callbacks
 * registered on the builder, which is how the seeding in CobretaDatabase runs. The invalidation
 * tracker watches Level, clearAllTables empties it, and levelDAO hands out one shared
 * LevelDAO_Impl.
 */
package com.garmevel.cobreta.repository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class CobretaDatabase_Impl extends CobretaDatabase {
  /**
   * Created on first use by levelDAO and then reused; volatile supports the unlocked first check
   * there.
   */
  private volatile LevelDAO _levelDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The constructor arguments are the schema version, this delegate, and the identity and legacy
    // hashes that RoomOpenHelper compares against the stored row.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Five non-null integer columns with id as the primary key. This must match
        // onValidateSchema and the column order used by the DAO's bind calls.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Level` (`id` INTEGER NOT NULL, `score` INTEGER NOT NULL, `lowScore` INTEGER NOT NULL, `mediumScore` INTEGER NOT NULL, `highScore` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row 42 holds the identity hash that is checked on every later open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a007637b0e6d22e598d441ff5964b2ca')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After the table is dropped, each callback is told that a destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `Level`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables exist, so the seed inserts in CobretaDatabase's callback find the
        // Level table.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored, and the invalidation tracker is set up on it before user
        // callbacks run, so those callbacks see a usable instance.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // A no-op in effect here, since Level has no full-text tables, but part of the
        // pre-migration step.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected Level description column by column. The arguments are name, type,
        // not-null, primary key position (1 only for id) and no default. It then compares that
        // description with the schema read from disk; on any difference it returns a failed result
        // that shows both, and opening the database fails.
        final HashMap<String, TableInfo.Column> _columnsLevel = new HashMap<String, TableInfo.Column>(5);
        _columnsLevel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLevel.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLevel.put("lowScore", new TableInfo.Column("lowScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLevel.put("mediumScore", new TableInfo.Column("mediumScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLevel.put("highScore", new TableInfo.Column("highScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLevel = new TableInfo("Level", _columnsLevel, _foreignKeysLevel, _indicesLevel);
        final TableInfo _existingLevel = TableInfo.read(_db, "Level");
        if (! _infoLevel.equals(_existingLevel)) {
          return new RoomOpenHelper.ValidationResult(false, "Level(com.garmevel.cobreta.entity.LevelEntity).\n"
                  + " Expected:\n" + _infoLevel + "\n"
                  + " Found:\n" + _existingLevel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a007637b0e6d22e598d441ff5964b2ca", "93bfeb7c874882eb96309916f8faf1ce");
    // Combines the builder's context, the database name and the open callback. The file is only
    // opened when a readable or writable database is first requested.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only Level is tracked; there are no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Level");
  }

  @Override
  public void clearAllTables() {
    // Checks the builder's main-thread setting before touching the database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs in a transaction. The finally block then checkpoints the WAL and runs
      // VACUUM only when no outer transaction is open, because VACUUM cannot run inside one.
      _db.execSQL("DELETE FROM `Level`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LevelDAO levelDAO() {
    // Double-checked lazy creation: the fast path skips the lock once the DAO exists, and the
    // locked re-check prevents two instances.
    if (_levelDAO != null) {
      return _levelDAO;
    } else {
      synchronized(this) {
        if(_levelDAO == null) {
          _levelDAO = new LevelDAO_Impl(this);
        }
        return _levelDAO;
      }
    }
  }
}
