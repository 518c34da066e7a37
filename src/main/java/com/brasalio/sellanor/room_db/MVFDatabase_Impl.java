/*
 * Creates, checks and opens the SQLite file holding the CachedObject and VfMBoxModel tables, and
 * hands out one DAO per table. createOpenHelper builds a RoomOpenHelper delegate for schema
 * version 2. The delegate creates or drops the tables, passes create, open and
 * destructive-migration events to the registered callbacks, and compares the live schema with the
 * expected one. The invalidation tracker watches both tables. clearAllTables empties both tables
 * in one transaction and then compacts the file. The DAO getters build each instance lazily, at
 * most once, under double-checked locking.
 */
package com.brasalio.sellanor.room_db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MVFDatabase_Impl extends MVFDatabase {
  // volatile lets the unlocked read in the getter see a fully constructed DAO published by another
  // thread.
  private volatile CachedObjectDao _cachedObjectDao;

  private volatile VfBoxModelDao _vfBoxModelDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 2 is the schema version stored in the file; when it differs, RoomOpenHelper runs migrations
    // or, if destructive fallback is allowed, dropAllTables followed by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // requestId is the primary key and NOT NULL, while response may be null;
        // CachedObjectDao_Impl's INSERT OR REPLACE relies on this key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CachedObject` (`timeStamp` INTEGER NOT NULL, `response` TEXT, `requestId` TEXT NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`requestId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VfMBoxModel` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `targetCampaign` TEXT, `lastCheckedDate` INTEGER, `offerSource` TEXT, `offerId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash is stored in a single row with the fixed id 42. On open,
        // RoomOpenHelper compares it with the first hash passed to its constructor below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2d391ef1abb30e20a43d9df5edd2a654')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CachedObject`");
        _db.execSQL("DROP TABLE IF EXISTS `VfMBoxModel`");
        // Callbacks are told of the destructive migration only after both tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker and callbacks run, because both may use
        // the open database.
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
        // Drops the triggers Room keeps for full-text-search tables before a migration rewrites
        // the schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCachedObject = new HashMap<String, TableInfo.Column>(4);
        _columnsCachedObject.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedObject.put("response", new TableInfo.Column("response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The fourth argument is the column's position in the primary key: 1 marks requestId as
        // the only key column, and 0 means not part of the key.
        _columnsCachedObject.put("requestId", new TableInfo.Column("requestId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedObject.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachedObject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachedObject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachedObject = new TableInfo("CachedObject", _columnsCachedObject, _foreignKeysCachedObject, _indicesCachedObject);
        final TableInfo _existingCachedObject = TableInfo.read(_db, "CachedObject");
        if (! _infoCachedObject.equals(_existingCachedObject)) {
          return new RoomOpenHelper.ValidationResult(false, "CachedObject(com.brasalio.sellanor.utils.storage.CachedObject).\n"
                  + " Expected:\n" + _infoCachedObject + "\n"
                  + " Found:\n" + _existingCachedObject);
        }
        final HashMap<String, TableInfo.Column> _columnsVfMBoxModel = new HashMap<String, TableInfo.Column>(5);
        // _id is the autoincrement primary key; offerId is required, while lastCheckedDate and the
        // text columns may be null.
        _columnsVfMBoxModel.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVfMBoxModel.put("targetCampaign", new TableInfo.Column("targetCampaign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVfMBoxModel.put("lastCheckedDate", new TableInfo.Column("lastCheckedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVfMBoxModel.put("offerSource", new TableInfo.Column("offerSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVfMBoxModel.put("offerId", new TableInfo.Column("offerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVfMBoxModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVfMBoxModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVfMBoxModel = new TableInfo("VfMBoxModel", _columnsVfMBoxModel, _foreignKeysVfMBoxModel, _indicesVfMBoxModel);
        final TableInfo _existingVfMBoxModel = TableInfo.read(_db, "VfMBoxModel");
        if (! _infoVfMBoxModel.equals(_existingVfMBoxModel)) {
          return new RoomOpenHelper.ValidationResult(false, "VfMBoxModel(com.brasalio.sellanor.vf.offers.details.model.VfMBoxModel).\n"
                  + " Expected:\n" + _infoVfMBoxModel + "\n"
                  + " Found:\n" + _existingVfMBoxModel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2d391ef1abb30e20a43d9df5edd2a654", "2fe350132d108a36d726078468228097");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration opens the file named configuration.name and uses the
    // callback above for create, upgrade and open.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are observed, with no full-text-search shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CachedObject","VfMBoxModel");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since deleting rows and vacuuming block for their whole
    // duration.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CachedObject`");
      _db.execSQL("DELETE FROM `VfMBoxModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint copies the log into the main file.
      // VACUUM then runs only when no outer transaction is still open, because SQLite rejects
      // VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CachedObjectDao cachedObjectDao() {
    // The unlocked read serves the common case. The second null check inside the lock stops two
    // threads that both saw null from building two DAOs.
    if (_cachedObjectDao != null) {
      return _cachedObjectDao;
    } else {
      synchronized(this) {
        if(_cachedObjectDao == null) {
          _cachedObjectDao = new CachedObjectDao_Impl(this);
        }
        return _cachedObjectDao;
      }
    }
  }

  @Override
  public VfBoxModelDao vfBoxModelDao() {
    // Same double-checked pattern as cachedObjectDao, guarded by the same lock on this database.
    if (_vfBoxModelDao != null) {
      return _vfBoxModelDao;
    } else {
      synchronized(this) {
        if(_vfBoxModelDao == null) {
          _vfBoxModelDao = new VfBoxModelDao_Impl(this);
        }
        return _vfBoxModelDao;
      }
    }
  }
}
