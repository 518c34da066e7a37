/*
 * Stores, updates, deletes and reads VfMBoxModel rows in the VfMBoxModel table through Room,
 * keeping each model's targetCampaign as a string produced by a shared converter. Every write
 * returns a Completable and every read a Single, so no SQL runs until the caller subscribes, and
 * each subscription runs it again. Writes go through prepared adapters or shared statements inside
 * a transaction that commits only when the statement finishes without throwing. Reads rebuild
 * models column by column from a cursor and set `_id` after construction.
 */
package com.brasalio.sellanor.room_db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brasalio.sellanor.vf.offers.details.model.VfMBoxModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VfBoxModelDao_Impl implements VfBoxModelDao {
  // Database handle that owns every transaction and query below; all adapters and shared
  // statements are built against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VfMBoxModel> __insertionAdapterOfVfMBoxModel;

  // One converter instance serves the insert and update adapters and both reads, so the string
  // written for a targetCampaign must be one that stringToTargetCampaign turns back into the same
  // campaign.
  private final VfBoxModelConverter vfBoxModelConverter = new VfBoxModelConverter();

  // Matches rows by `_id` only, so a model must already carry its stored `_id` for an update to
  // hit anything.
  private final EntityDeletionOrUpdateAdapter<VfMBoxModel> __updateAdapterOfVfMBoxModel;

  // Shared statements are compiled once and handed out by acquire; each caller must release its
  // statement in a finally block so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfRemoveVfMBoxOffer;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVfMBoxOffer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVfMBoxOffers;

  public VfBoxModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVfMBoxModel = new EntityInsertionAdapter<VfMBoxModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an `_id` of 0 into NULL, so SQLite assigns a fresh row id; for example a
        // new model with `_id` 0 becomes a new row, while one with `_id` 7 replaces the existing
        // row 7.
        return "INSERT OR REPLACE INTO `VfMBoxModel` (`_id`,`targetCampaign`,`lastCheckedDate`,`offerSource`,`offerId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VfMBoxModel value) {
        // Bind indexes follow the column order in the query above: `_id`, targetCampaign,
        // lastCheckedDate, offerSource, offerId.
        stmt.bindLong(1, value._id);
        final String _tmp;
        _tmp = vfBoxModelConverter.targetCampaignToString(value.getTargetCampaign());
        // The converter may return null, which must be bound as SQL NULL because bindString cannot
        // take null.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // lastCheckedDate is a boxed Long, so an unset date is stored as NULL rather than 0.
        if (value.getLastCheckedDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLastCheckedDate());
        }
        if (value.offerSource == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.offerSource);
        }
        stmt.bindLong(5, value.offerId);
      }
    };
    this.__updateAdapterOfVfMBoxModel = new EntityDeletionOrUpdateAdapter<VfMBoxModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint clash; a model whose `_id` matches no row
        // updates nothing and raises no error.
        return "UPDATE OR ABORT `VfMBoxModel` SET `_id` = ?,`targetCampaign` = ?,`lastCheckedDate` = ?,`offerSource` = ?,`offerId` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VfMBoxModel value) {
        stmt.bindLong(1, value._id);
        final String _tmp;
        _tmp = vfBoxModelConverter.targetCampaignToString(value.getTargetCampaign());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getLastCheckedDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLastCheckedDate());
        }
        if (value.offerSource == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.offerSource);
        }
        stmt.bindLong(5, value.offerId);
        // The sixth parameter is the WHERE key; it repeats `_id` from parameter 1, so the key
        // column is rewritten to its own value.
        stmt.bindLong(6, value._id);
      }
    };
    this.__preparedStmtOfRemoveVfMBoxOffer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both fields must match; a null offerSource is bound as NULL, and `= NULL` matches no row
        // in SQL.
        final String _query = "delete from VfMBoxModel where offerSource = ? and offerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVfMBoxOffer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters run lastCheckedDate, offerId, offerSource, which is a different order from
        // the delete statement, so the bind indexes in the update method differ from the remove
        // method.
        final String _query = "update VfMBoxModel set lastCheckedDate = ? where offerId =?  and offerSource = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVfMBoxOffers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "delete from VfMBoxModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertBoxModel(final VfMBoxModel boxModel) {
    // fromCallable defers the work until subscription, and each new subscriber inserts the model
    // again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only when the insert does not throw; without it
        // endTransaction rolls the insert back, and the exception reaches the Completable as an
        // error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfVfMBoxModel.insert(boxModel);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateVfMBoxOffer(final VfMBoxModel vfMBoxModel) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds and runs the update; the number of affected rows is discarded.
          __updateAdapterOfVfMBoxModel.handle(vfMBoxModel);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable removeVfMBoxOffer(final String offerSource, final int offerId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Arguments are bound before the transaction opens; the finally block ends the transaction
        // first and then returns the statement to the shared pool.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveVfMBoxOffer.acquire();
        int _argIndex = 1;
        if (offerSource == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, offerSource);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, offerId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveVfMBoxOffer.release(_stmt);
        }
      }
    });
  }

  // Touches only lastCheckedDate, finding the row by offerId and offerSource instead of by `_id`
  // as the model-based overload does.
  @Override
  public Completable updateVfMBoxOffer(final long lastCheckDate, final int offerId,
      final String offerSource) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVfMBoxOffer.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, lastCheckDate);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, offerId);
        _argIndex = 3;
        if (offerSource == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, offerSource);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateVfMBoxOffer.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteVfMBoxOffers() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Takes no arguments, so the shared statement is run as compiled.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVfMBoxOffers.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteVfMBoxOffers.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<VfMBoxModel>> getVfMBoxOffersWithSource(final String offerSource) {
    final String _sql = "select * from VfMBoxModel where offerSource = ?";
    // The query is acquired and bound when this method is called, not on subscription, so every
    // subscription to the returned Single reuses the same bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (offerSource == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offerSource);
    }
    return RxRoom.createSingle(new Callable<List<VfMBoxModel>>() {
      @Override
      public List<VfMBoxModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop; a missing column
          // throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTargetCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCampaign");
          final int _cursorIndexOfLastCheckedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCheckedDate");
          final int _cursorIndexOfOfferSource = CursorUtil.getColumnIndexOrThrow(_cursor, "offerSource");
          final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
          // Sized from the cursor's row count; a query with no matching rows yields an empty list,
          // not an error.
          final List<VfMBoxModel> _result = new ArrayList<VfMBoxModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VfMBoxModel _item;
            final String _tmp;
            // targetCampaign comes back as the stored string and is turned into a campaign by the
            // same converter that wrote it, including a null column.
            _tmp = _cursor.getString(_cursorIndexOfTargetCampaign);
            final VfTargetCampaign _tmpTargetCampaign;
            _tmpTargetCampaign = vfBoxModelConverter.stringToTargetCampaign(_tmp);
            final Long _tmpLastCheckedDate;
            // getLong would return 0 for NULL, so the isNull check keeps a missing date apart from
            // a stored 0.
            if (_cursor.isNull(_cursorIndexOfLastCheckedDate)) {
              _tmpLastCheckedDate = null;
            } else {
              _tmpLastCheckedDate = _cursor.getLong(_cursorIndexOfLastCheckedDate);
            }
            final String _tmpOfferSource;
            _tmpOfferSource = _cursor.getString(_cursorIndexOfOfferSource);
            final int _tmpOfferId;
            _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
            // The constructor does not take `_id`, so it is set on the next line from its own
            // column.
            _item = new VfMBoxModel(_tmpTargetCampaign,_tmpLastCheckedDate,_tmpOfferId,_tmpOfferSource);
            _item._id = _cursor.getInt(_cursorIndexOfId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or conversion throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is released only when this callable is garbage-collected, which lets
        // repeated subscriptions reuse it until then.
        _statement.release();
      }
    });
  }

  @Override
  public Single<VfMBoxModel> getVfMBoxOffer(final String offerSource, final int offerId) {
    final String _sql = "select * from VfMBoxModel where offerSource = ? and offerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (offerSource == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offerSource);
    }
    _argIndex = 2;
    // offerId is a primitive int, so it is always bound as a number and never as NULL.
    _statement.bindLong(_argIndex, offerId);
    return RxRoom.createSingle(new Callable<VfMBoxModel>() {
      @Override
      public VfMBoxModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTargetCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "targetCampaign");
          final int _cursorIndexOfLastCheckedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCheckedDate");
          final int _cursorIndexOfOfferSource = CursorUtil.getColumnIndexOrThrow(_cursor, "offerSource");
          final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
          final VfMBoxModel _result;
          // Only the first row is read; any further rows with the same source and id are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTargetCampaign);
            final VfTargetCampaign _tmpTargetCampaign;
            _tmpTargetCampaign = vfBoxModelConverter.stringToTargetCampaign(_tmp);
            final Long _tmpLastCheckedDate;
            if (_cursor.isNull(_cursorIndexOfLastCheckedDate)) {
              _tmpLastCheckedDate = null;
            } else {
              _tmpLastCheckedDate = _cursor.getLong(_cursorIndexOfLastCheckedDate);
            }
            final String _tmpOfferSource;
            _tmpOfferSource = _cursor.getString(_cursorIndexOfOfferSource);
            final int _tmpOfferId;
            _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
            _result = new VfMBoxModel(_tmpTargetCampaign,_tmpLastCheckedDate,_tmpOfferId,_tmpOfferSource);
            _result._id = _cursor.getInt(_cursorIndexOfId);
          } else {
            _result = null;
          }
          // With no matching row the Single fails with EmptyResultSetException instead of emitting
          // null, so callers must handle that error to cover the not-found case.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same late release as in the list query, tied to the lifetime of this callable.
        _statement.release();
      }
    });
  }
}
