/*
 * Stores cached responses in the CachedObject table through Room, keyed by requestId, and reads
 * them back as CachedObject instances. The constructor builds one insertion adapter and two shared
 * delete statements, and every DAO call reuses them. Each write runs in its own transaction,
 * committed only when setTransactionSuccessful is reached. Reads map cursor columns by name into
 * the four-argument CachedObject constructor. Every method first asserts it is not inside a
 * suspending transaction, and releases its statement or cursor in a finally block so it can be
 * reused.
 */
package com.brasalio.sellanor.room_db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brasalio.sellanor.utils.storage.CachedObject;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CachedObjectDao_Impl implements CachedObjectDao {
  // The database that every statement is compiled against and that opens and closes the
  // transactions.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE with requestId as the table's primary key, so inserting an object whose
  // requestId already exists overwrites that row instead of failing.
  private final EntityInsertionAdapter<CachedObject> __insertionAdapterOfCachedObject;

  // acquire returns this cached compiled statement while no other call is holding it, so the
  // delete query is normally compiled only once.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCachedObject;

  private final SharedSQLiteStatement __preparedStmtOfDeletedAllCachedObjects;

  public CachedObjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedObject = new EntityInsertionAdapter<CachedObject>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CachedObject` (`timeStamp`,`response`,`requestId`,`duration`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedObject value) {
        // Values are bound in placeholder order: timeStamp, response, requestId, duration. Null
        // strings are bound explicitly as SQL NULL.
        stmt.bindLong(1, value.getTimeStamp());
        if (value.getResponse() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResponse());
        }
        if (value.getRequestId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRequestId());
        }
        stmt.bindLong(4, value.getDuration());
      }
    };
    this.__preparedStmtOfDeleteCachedObject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from CachedObject where requestId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeletedAllCachedObjects = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from CachedObject";
        return _query;
      }
    };
  }

  @Override
  public long insertNewObject(CachedObject cachedObject) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row written, including when it replaced an existing row.
      long _result = __insertionAdapterOfCachedObject.insertAndReturnId(cachedObject);
      // If this line is not reached because of an exception, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCachedObject(String requestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCachedObject.acquire();
    // A null id binds NULL, and "requestId = NULL" never matches in SQL, so the call deletes
    // nothing.
    if (requestId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, requestId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, so the next caller cannot
      // rebind it while it is still running.
      __preparedStmtOfDeleteCachedObject.release(_stmt);
    }
  }

  @Override
  public void deletedAllCachedObjects() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletedAllCachedObjects.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletedAllCachedObjects.release(_stmt);
    }
  }

  // Returns null when no row has the given id. A null id also gives null, because "requestId =
  // NULL" matches no row.
  @Override
  public CachedObject getCachedObjectById(String id) {
    final String _sql = "select * from CachedObject where requestId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied, and no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a select * column order that differs from the entity is
      // still read correctly. A missing column throws.
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final CachedObject _result;
      // Only the first row is read; requestId is the primary key, so at most one row can match.
      if(_cursor.moveToFirst()) {
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        final String _tmpRequestId;
        _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _result = new CachedObject(_tmpTimeStamp,_tmpResponse,_tmpRequestId,_tmpDuration);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CachedObject> getAllCachedObject() {
    final String _sql = "select * from CachedObject";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      // Sized to the row count up front. An empty table gives an empty list, never null.
      final List<CachedObject> _result = new ArrayList<CachedObject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CachedObject _item;
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        final String _tmpRequestId;
        _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item = new CachedObject(_tmpTimeStamp,_tmpResponse,_tmpRequestId,_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
