/*
 * Maps MvfBillDetailsDbModel objects to and from rows of the `MvfBillDetailsDbModel` SQLite table,
 * as DBFlow's ModelAdapter for that model. Writes take one of two routes: column-keyed
 * ContentValues (bindToContentValues adds id, then delegates to bindToInsertValues) or positional
 * binding into prepared statements (bindToStatement binds id at 1, then delegates to
 * bindToInsertStatement with an offset of 1). Reads go through loadFromCursor, which finds columns
 * by name and loads the linked bill with a nested query. The column order in getCreationQuery,
 * getCompiledStatementQuery and getInsertStatementQuery must match the start + N positions: 35
 * columns with id, 34 without. The auto-incremented id is the only key; exists and
 * getPrimaryConditionClause both match on it.
 */
package com.brasalio.sellanor.mvf.bill.model.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * DBFlow adapter for a table with one auto-increment key and one foreign key, `bill`, which points
 * at the `id` column of MvfBillDbModel's table.
 */
public final class MvfBillDetailsDbModel_Adapter extends ModelAdapter<MvfBillDetailsDbModel> {
  /**
   * Only databaseDefinition reaches ModelAdapter, which ties this adapter to that database; the
   * holder argument is accepted to fit the constructor shape DBFlow calls.
   */
  public MvfBillDetailsDbModel_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MvfBillDetailsDbModel> getModelClass() {
    return MvfBillDetailsDbModel.class;
  }

  /**
   * Called after an insert to copy the row id SQLite assigned back into the model. For example, a
   * returned Number of 7 becomes model.id = 7L, so later exists and update calls can find the row.
   */
  @Override
  public final void updateAutoIncrement(MvfBillDetailsDbModel model, Number id) {
    model.id =id.longValue();
  }

  /**
   * Returns the current id boxed as a Number. A model that was never inserted, or that was loaded
   * from a cursor without an id column, reads 0 here.
   */
  @Override
  public final Number getAutoIncrementingId(MvfBillDetailsDbModel model) {
    return model.id;
  }

  /**
   * Delegates to MvfBillDetailsDbModel_Table, which holds the property objects used when building
   * queries against this table.
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    return MvfBillDetailsDbModel_Table.getAllColumnProperties();
  }

  /**
   * Fills ContentValues with every column except id, so the database picks the id on insert. Each
   * String field is either put or explicitly set to NULL, so each column key is present. Primitive
   * fields (vat and the seven counts) are put with no null check because they cannot be null.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, MvfBillDetailsDbModel model) {
    if (model.baseGrossSum != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.baseGrossSum.getCursorKey(), model.baseGrossSum);
    } else {
      contentValues.putNull(MvfBillDetailsDbModel_Table.baseGrossSum.getCursorKey());
    }
    if (model.activationGrossSum != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.activationGrossSum.getCursorKey(), model.activationGrossSum);
    } else {
      contentValues.putNull(MvfBillDetailsDbModel_Table.activationGrossSum.getCursorKey());
    }
    if (model.serviceGrossSum != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.serviceGrossSum.getCursorKey(), model.serviceGrossSum);
    } else {
      contentValues.putNull(MvfBillDetailsDbModel_Table.serviceGrossSum.getCursorKey());
    }
    if (model.creditGrossSum != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.creditGrossSum.getCursorKey(), model.creditGrossSum);
    } else {
      contentValues.putNull(MvfBillDetailsDbModel_Table.creditGrossSum.getCursorKey());
    }
    if (model.othersGrossSum != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.othersGrossSum.getCursorKey(), model.othersGrossSum);
    } else {
      contentValues.putNull(MvfBillDetailsDbModel_Table.othersGrossSum.getCursorKey());
    }
    if (model.paymentGrossSum != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.paymentGrossSum.getCursorKey(), model.paymentGrossSum);
    } else {
      contentValues.putNull(MvfBillDetailsDbModel_Table.paymentGrossSum.getCursorKey());
    }
    if (model.callNowGrossSum != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.callNowGrossSum.getCursorKey(), model.callNowGrossSum);
    } else {
      contentValues.putNull(MvfBillDetailsDbModel_Table.callNowGrossSum.getCursorKey());
    }
    // vat is a primitive, so an unset value is written as 0.0 rather than NULL.
    contentValues.put(MvfBillDetailsDbModel_Table.vat.getCursorKey(), model.vat);
    if (model.latestBookingDate != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.latestBookingDate.getCursorKey(), model.latestBookingDate);
    } else {
      contentValues.putNull(MvfBillDetailsDbModel_Table.latestBookingDate.getCursorKey());
    }
    if (model.amountInfoWithoutRate != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.amountInfoWithoutRate.getCursorKey(), model.amountInfoWithoutRate);
    } else {
      contentValues.putNull(MvfBillDetailsDbModel_Table.amountInfoWithoutRate.getCursorKey());
    }
    if (model.amountInfoWithRate != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.amountInfoWithRate.getCursorKey(), model.amountInfoWithRate);
    } else {
      contentValues.putNull(MvfBillDetailsDbModel_Table.amountInfoWithRate.getCursorKey());
    }
    if (model.billTotal != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.billTotal.getCursorKey(), model.billTotal);
    } else {
      contentValues.putNull(MvfBillDetailsDbModel_Table.billTotal.getCursorKey());
    }
    if (model.totalNet != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.totalNet.getCursorKey(), model.totalNet);
    } else {
      contentValues.putNull(MvfBillDetailsDbModel_Table.totalNet.getCursorKey());
    }
    if (model.totalSum != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.totalSum.getCursorKey(), model.totalSum);
    } else {
      contentValues.putNull(MvfBillDetailsDbModel_Table.totalSum.getCursorKey());
    }
    if (model.totalSumLine != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.totalSumLine.getCursorKey(), model.totalSumLine);
    } else {
      contentValues.putNull(MvfBillDetailsDbModel_Table.totalSumLine.getCursorKey());
    }
    if (model.totalCurrentChargeDue != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.totalCurrentChargeDue.getCursorKey(), model.totalCurrentChargeDue);
    } else {
      contentValues.putNull(MvfBillDetailsDbModel_Table.totalCurrentChargeDue.getCursorKey());
    }
    if (model.totalChargeDue != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.totalChargeDue.getCursorKey(), model.totalChargeDue);
    } else {
      contentValues.putNull(MvfBillDetailsDbModel_Table.totalChargeDue.getCursorKey());
    }
    if (model.netAmountWithRate != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.netAmountWithRate.getCursorKey(), model.netAmountWithRate);
    } else {
      contentValues.putNull(MvfBillDetailsDbModel_Table.netAmountWithRate.getCursorKey());
    }
    if (model.netAmountWithoutRate != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.netAmountWithoutRate.getCursorKey(), model.netAmountWithoutRate);
    } else {
      contentValues.putNull(MvfBillDetailsDbModel_Table.netAmountWithoutRate.getCursorKey());
    }
    if (model.creditMemo != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.creditMemo.getCursorKey(), model.creditMemo);
    } else {
      contentValues.putNull(MvfBillDetailsDbModel_Table.creditMemo.getCursorKey());
    }
    if (model.creditNotesSum != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.creditNotesSum.getCursorKey(), model.creditNotesSum);
    } else {
      contentValues.putNull(MvfBillDetailsDbModel_Table.creditNotesSum.getCursorKey());
    }
    if (model.vatPercentage != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.vatPercentage.getCursorKey(), model.vatPercentage);
    } else {
      contentValues.putNull(MvfBillDetailsDbModel_Table.vatPercentage.getCursorKey());
    }
    // These seven count fields are primitives and are stored in REAL columns. An unset count is
    // therefore written as 0, never as NULL.
    contentValues.put(MvfBillDetailsDbModel_Table.baseCount.getCursorKey(), model.baseCount);
    contentValues.put(MvfBillDetailsDbModel_Table.activationCount.getCursorKey(), model.activationCount);
    contentValues.put(MvfBillDetailsDbModel_Table.serviceCount.getCursorKey(), model.serviceCount);
    contentValues.put(MvfBillDetailsDbModel_Table.creditCount.getCursorKey(), model.creditCount);
    contentValues.put(MvfBillDetailsDbModel_Table.othersCount.getCursorKey(), model.othersCount);
    contentValues.put(MvfBillDetailsDbModel_Table.mobilePaymentCount.getCursorKey(), model.mobilePaymentCount);
    contentValues.put(MvfBillDetailsDbModel_Table.callNowCount.getCursorKey(), model.callNowCount);
    // From here on the String columns follow the same rule as above: a null field maps to a NULL
    // column value.
    if (model.paymentSumFormatted != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.paymentSumFormatted.getCursorKey(), model.paymentSumFormatted);
    } else {
      contentValues.putNull(MvfBillDetailsDbModel_Table.paymentSumFormatted.getCursorKey());
    }
    if (model.callNowSumFormatted != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.callNowSumFormatted.getCursorKey(), model.callNowSumFormatted);
    } else {
      contentValues.putNull(MvfBillDetailsDbModel_Table.callNowSumFormatted.getCursorKey());
    }
    if (model.startBillDate != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.startBillDate.getCursorKey(), model.startBillDate);
    } else {
      contentValues.putNull(MvfBillDetailsDbModel_Table.startBillDate.getCursorKey());
    }
    if (model.endBillDate != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.endBillDate.getCursorKey(), model.endBillDate);
    } else {
      contentValues.putNull(MvfBillDetailsDbModel_Table.endBillDate.getCursorKey());
    }
    // Only the referenced bill's id goes into the `bill` column. The bill object itself is not
    // saved by this method, so its id should already be set when this runs.
    if (model.bill != null) {
      contentValues.put(MvfBillDetailsDbModel_Table.bill.getCursorKey(), model.bill.id);
    } else {
      contentValues.putNull("`bill`");
    }
  }

  /**
   * Same as bindToInsertValues but with id put first. This lets DBFlow match or rewrite an
   * existing row by key, while the insert path leaves id out.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues, MvfBillDetailsDbModel model) {
    contentValues.put(MvfBillDetailsDbModel_Table.id.getCursorKey(), model.id);
    bindToInsertValues(contentValues, model);
  }

  /**
   * Binds the 34 non-id columns to positional placeholders, each at start + N. The offset lets one
   * method serve two queries. With start 0 it fills placeholders 1 to 34 of
   * getInsertStatementQuery; with start 1, from bindToStatement, it fills 2 to 35 of
   * getCompiledStatementQuery. For example, baseGrossSum goes to placeholder 1 in the first case
   * and 2 in the second.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MvfBillDetailsDbModel model, int start) {
    // A null field is bound as SQL NULL, so every placeholder gets a value on each call whatever
    // the model's state.
    if (model.baseGrossSum != null) {
      statement.bindString(start + 1, model.baseGrossSum);
    } else {
      statement.bindNull(start + 1);
    }
    if (model.activationGrossSum != null) {
      statement.bindString(start + 2, model.activationGrossSum);
    } else {
      statement.bindNull(start + 2);
    }
    if (model.serviceGrossSum != null) {
      statement.bindString(start + 3, model.serviceGrossSum);
    } else {
      statement.bindNull(start + 3);
    }
    if (model.creditGrossSum != null) {
      statement.bindString(start + 4, model.creditGrossSum);
    } else {
      statement.bindNull(start + 4);
    }
    if (model.othersGrossSum != null) {
      statement.bindString(start + 5, model.othersGrossSum);
    } else {
      statement.bindNull(start + 5);
    }
    if (model.paymentGrossSum != null) {
      statement.bindString(start + 6, model.paymentGrossSum);
    } else {
      statement.bindNull(start + 6);
    }
    if (model.callNowGrossSum != null) {
      statement.bindString(start + 7, model.callNowGrossSum);
    } else {
      statement.bindNull(start + 7);
    }
    // Position 8 is vat, which is bound as a double to match its REAL column.
    statement.bindDouble(start + 8, model.vat);
    if (model.latestBookingDate != null) {
      statement.bindString(start + 9, model.latestBookingDate);
    } else {
      statement.bindNull(start + 9);
    }
    if (model.amountInfoWithoutRate != null) {
      statement.bindString(start + 10, model.amountInfoWithoutRate);
    } else {
      statement.bindNull(start + 10);
    }
    if (model.amountInfoWithRate != null) {
      statement.bindString(start + 11, model.amountInfoWithRate);
    } else {
      statement.bindNull(start + 11);
    }
    if (model.billTotal != null) {
      statement.bindString(start + 12, model.billTotal);
    } else {
      statement.bindNull(start + 12);
    }
    if (model.totalNet != null) {
      statement.bindString(start + 13, model.totalNet);
    } else {
      statement.bindNull(start + 13);
    }
    if (model.totalSum != null) {
      statement.bindString(start + 14, model.totalSum);
    } else {
      statement.bindNull(start + 14);
    }
    if (model.totalSumLine != null) {
      statement.bindString(start + 15, model.totalSumLine);
    } else {
      statement.bindNull(start + 15);
    }
    if (model.totalCurrentChargeDue != null) {
      statement.bindString(start + 16, model.totalCurrentChargeDue);
    } else {
      statement.bindNull(start + 16);
    }
    if (model.totalChargeDue != null) {
      statement.bindString(start + 17, model.totalChargeDue);
    } else {
      statement.bindNull(start + 17);
    }
    if (model.netAmountWithRate != null) {
      statement.bindString(start + 18, model.netAmountWithRate);
    } else {
      statement.bindNull(start + 18);
    }
    if (model.netAmountWithoutRate != null) {
      statement.bindString(start + 19, model.netAmountWithoutRate);
    } else {
      statement.bindNull(start + 19);
    }
    if (model.creditMemo != null) {
      statement.bindString(start + 20, model.creditMemo);
    } else {
      statement.bindNull(start + 20);
    }
    if (model.creditNotesSum != null) {
      statement.bindString(start + 21, model.creditNotesSum);
    } else {
      statement.bindNull(start + 21);
    }
    if (model.vatPercentage != null) {
      statement.bindString(start + 22, model.vatPercentage);
    } else {
      statement.bindNull(start + 22);
    }
    // Positions 23 to 29 are the count fields, widened to double for their REAL columns. Their
    // order must match the column list in both insert queries.
    statement.bindDouble(start + 23, model.baseCount);
    statement.bindDouble(start + 24, model.activationCount);
    statement.bindDouble(start + 25, model.serviceCount);
    statement.bindDouble(start + 26, model.creditCount);
    statement.bindDouble(start + 27, model.othersCount);
    statement.bindDouble(start + 28, model.mobilePaymentCount);
    statement.bindDouble(start + 29, model.callNowCount);
    if (model.paymentSumFormatted != null) {
      statement.bindString(start + 30, model.paymentSumFormatted);
    } else {
      statement.bindNull(start + 30);
    }
    if (model.callNowSumFormatted != null) {
      statement.bindString(start + 31, model.callNowSumFormatted);
    } else {
      statement.bindNull(start + 31);
    }
    if (model.startBillDate != null) {
      statement.bindString(start + 32, model.startBillDate);
    } else {
      statement.bindNull(start + 32);
    }
    if (model.endBillDate != null) {
      statement.bindString(start + 33, model.endBillDate);
    } else {
      statement.bindNull(start + 33);
    }
    if (model.bill != null) {
      // Position 34 is the foreign key and the last placeholder. With start 1 it lands at 35, the
      // final ? in the compiled query.
      statement.bindLong(start + 34, model.bill.id);
    } else {
      statement.bindNull(start + 34);
    }
  }

  /**
   * Binds id explicitly at placeholder 1, then shifts the other columns by one. A model with id 12
   * therefore writes row 12 through getCompiledStatementQuery instead of letting SQLite choose the
   * key.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, MvfBillDetailsDbModel model) {
    statement.bindLong(1 , model.id);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * The table is created only if absent. id is INTEGER PRIMARY KEY AUTOINCREMENT, and `bill`
   * references the `id` column of the table FlowManager reports for MvfBillDbModel. That name is
   * looked up at call time, not fixed in the string. ON DELETE NO ACTION means deleting a bill row
   * does not remove or change detail rows that point to it.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `MvfBillDetailsDbModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`baseGrossSum` TEXT,`activationGrossSum` TEXT,`serviceGrossSum` TEXT,`creditGrossSum` TEXT,`othersGrossSum` TEXT,`paymentGrossSum` TEXT,`callNowGrossSum` TEXT,`vat` REAL,`latestBookingDate` TEXT,`amountInfoWithoutRate` TEXT,`amountInfoWithRate` TEXT,`billTotal` TEXT,`totalNet` TEXT,`totalSum` TEXT,`totalSumLine` TEXT,`totalCurrentChargeDue` TEXT,`totalChargeDue` TEXT,`netAmountWithRate` TEXT,`netAmountWithoutRate` TEXT,`creditMemo` TEXT,`creditNotesSum` TEXT,`vatPercentage` TEXT,`baseCount` REAL,`activationCount` REAL,`serviceCount` REAL,`creditCount` REAL,`othersCount` REAL,`mobilePaymentCount` REAL,`callNowCount` REAL,`paymentSumFormatted` TEXT,`callNowSumFormatted` TEXT,`startBillDate` TEXT,`endBillDate` TEXT,`bill` INTEGER, FOREIGN KEY(`bill`) REFERENCES " + FlowManager.getTableName(MvfBillDbModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  /**
   * Fills an existing model from the cursor's current row. Columns are found by name, so a cursor
   * holding only some columns still works. A missing or NULL column resets its field to null or 0,
   * so a reused model keeps no values from an earlier row.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, MvfBillDetailsDbModel model) {
    // getColumnIndex returns -1 when the cursor has no such column; the check below treats that
    // the same as a NULL value.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getLong(index_id);
    } else {
      // Falling back to 0 makes exists return false for this model without running a query.
      model.id = 0;
    }
    int index_baseGrossSum = cursor.getColumnIndex("baseGrossSum");
    if(index_baseGrossSum != -1 && !cursor.isNull(index_baseGrossSum)) {
      model.baseGrossSum = cursor.getString(index_baseGrossSum);
    } else {
      model.baseGrossSum = null;
    }
    int index_activationGrossSum = cursor.getColumnIndex("activationGrossSum");
    if(index_activationGrossSum != -1 && !cursor.isNull(index_activationGrossSum)) {
      model.activationGrossSum = cursor.getString(index_activationGrossSum);
    } else {
      model.activationGrossSum = null;
    }
    int index_serviceGrossSum = cursor.getColumnIndex("serviceGrossSum");
    if(index_serviceGrossSum != -1 && !cursor.isNull(index_serviceGrossSum)) {
      model.serviceGrossSum = cursor.getString(index_serviceGrossSum);
    } else {
      model.serviceGrossSum = null;
    }
    int index_creditGrossSum = cursor.getColumnIndex("creditGrossSum");
    if(index_creditGrossSum != -1 && !cursor.isNull(index_creditGrossSum)) {
      model.creditGrossSum = cursor.getString(index_creditGrossSum);
    } else {
      model.creditGrossSum = null;
    }
    int index_othersGrossSum = cursor.getColumnIndex("othersGrossSum");
    if(index_othersGrossSum != -1 && !cursor.isNull(index_othersGrossSum)) {
      model.othersGrossSum = cursor.getString(index_othersGrossSum);
    } else {
      model.othersGrossSum = null;
    }
    int index_paymentGrossSum = cursor.getColumnIndex("paymentGrossSum");
    if(index_paymentGrossSum != -1 && !cursor.isNull(index_paymentGrossSum)) {
      model.paymentGrossSum = cursor.getString(index_paymentGrossSum);
    } else {
      model.paymentGrossSum = null;
    }
    int index_callNowGrossSum = cursor.getColumnIndex("callNowGrossSum");
    if(index_callNowGrossSum != -1 && !cursor.isNull(index_callNowGrossSum)) {
      model.callNowGrossSum = cursor.getString(index_callNowGrossSum);
    } else {
      model.callNowGrossSum = null;
    }
    int index_vat = cursor.getColumnIndex("vat");
    if(index_vat != -1 && !cursor.isNull(index_vat)) {
      // vat is read as a float, so a REAL value stored at double precision comes back rounded to
      // float precision.
      model.vat = cursor.getFloat(index_vat);
    } else {
      model.vat = 0;
    }
    int index_latestBookingDate = cursor.getColumnIndex("latestBookingDate");
    if(index_latestBookingDate != -1 && !cursor.isNull(index_latestBookingDate)) {
      model.latestBookingDate = cursor.getString(index_latestBookingDate);
    } else {
      model.latestBookingDate = null;
    }
    int index_amountInfoWithoutRate = cursor.getColumnIndex("amountInfoWithoutRate");
    if(index_amountInfoWithoutRate != -1 && !cursor.isNull(index_amountInfoWithoutRate)) {
      model.amountInfoWithoutRate = cursor.getString(index_amountInfoWithoutRate);
    } else {
      model.amountInfoWithoutRate = null;
    }
    int index_amountInfoWithRate = cursor.getColumnIndex("amountInfoWithRate");
    if(index_amountInfoWithRate != -1 && !cursor.isNull(index_amountInfoWithRate)) {
      model.amountInfoWithRate = cursor.getString(index_amountInfoWithRate);
    } else {
      model.amountInfoWithRate = null;
    }
    int index_billTotal = cursor.getColumnIndex("billTotal");
    if(index_billTotal != -1 && !cursor.isNull(index_billTotal)) {
      model.billTotal = cursor.getString(index_billTotal);
    } else {
      model.billTotal = null;
    }
    int index_totalNet = cursor.getColumnIndex("totalNet");
    if(index_totalNet != -1 && !cursor.isNull(index_totalNet)) {
      model.totalNet = cursor.getString(index_totalNet);
    } else {
      model.totalNet = null;
    }
    int index_totalSum = cursor.getColumnIndex("totalSum");
    if(index_totalSum != -1 && !cursor.isNull(index_totalSum)) {
      model.totalSum = cursor.getString(index_totalSum);
    } else {
      model.totalSum = null;
    }
    int index_totalSumLine = cursor.getColumnIndex("totalSumLine");
    if(index_totalSumLine != -1 && !cursor.isNull(index_totalSumLine)) {
      model.totalSumLine = cursor.getString(index_totalSumLine);
    } else {
      model.totalSumLine = null;
    }
    int index_totalCurrentChargeDue = cursor.getColumnIndex("totalCurrentChargeDue");
    if(index_totalCurrentChargeDue != -1 && !cursor.isNull(index_totalCurrentChargeDue)) {
      model.totalCurrentChargeDue = cursor.getString(index_totalCurrentChargeDue);
    } else {
      model.totalCurrentChargeDue = null;
    }
    int index_totalChargeDue = cursor.getColumnIndex("totalChargeDue");
    if(index_totalChargeDue != -1 && !cursor.isNull(index_totalChargeDue)) {
      model.totalChargeDue = cursor.getString(index_totalChargeDue);
    } else {
      model.totalChargeDue = null;
    }
    int index_netAmountWithRate = cursor.getColumnIndex("netAmountWithRate");
    if(index_netAmountWithRate != -1 && !cursor.isNull(index_netAmountWithRate)) {
      model.netAmountWithRate = cursor.getString(index_netAmountWithRate);
    } else {
      model.netAmountWithRate = null;
    }
    int index_netAmountWithoutRate = cursor.getColumnIndex("netAmountWithoutRate");
    if(index_netAmountWithoutRate != -1 && !cursor.isNull(index_netAmountWithoutRate)) {
      model.netAmountWithoutRate = cursor.getString(index_netAmountWithoutRate);
    } else {
      model.netAmountWithoutRate = null;
    }
    int index_creditMemo = cursor.getColumnIndex("creditMemo");
    if(index_creditMemo != -1 && !cursor.isNull(index_creditMemo)) {
      model.creditMemo = cursor.getString(index_creditMemo);
    } else {
      model.creditMemo = null;
    }
    int index_creditNotesSum = cursor.getColumnIndex("creditNotesSum");
    if(index_creditNotesSum != -1 && !cursor.isNull(index_creditNotesSum)) {
      model.creditNotesSum = cursor.getString(index_creditNotesSum);
    } else {
      model.creditNotesSum = null;
    }
    int index_vatPercentage = cursor.getColumnIndex("vatPercentage");
    if(index_vatPercentage != -1 && !cursor.isNull(index_vatPercentage)) {
      model.vatPercentage = cursor.getString(index_vatPercentage);
    } else {
      model.vatPercentage = null;
    }
    // The counts are also read with getFloat, the same as vat, and default to 0 when the column is
    // missing or NULL.
    int index_baseCount = cursor.getColumnIndex("baseCount");
    if(index_baseCount != -1 && !cursor.isNull(index_baseCount)) {
      model.baseCount = cursor.getFloat(index_baseCount);
    } else {
      model.baseCount = 0;
    }
    int index_activationCount = cursor.getColumnIndex("activationCount");
    if(index_activationCount != -1 && !cursor.isNull(index_activationCount)) {
      model.activationCount = cursor.getFloat(index_activationCount);
    } else {
      model.activationCount = 0;
    }
    int index_serviceCount = cursor.getColumnIndex("serviceCount");
    if(index_serviceCount != -1 && !cursor.isNull(index_serviceCount)) {
      model.serviceCount = cursor.getFloat(index_serviceCount);
    } else {
      model.serviceCount = 0;
    }
    int index_creditCount = cursor.getColumnIndex("creditCount");
    if(index_creditCount != -1 && !cursor.isNull(index_creditCount)) {
      model.creditCount = cursor.getFloat(index_creditCount);
    } else {
      model.creditCount = 0;
    }
    int index_othersCount = cursor.getColumnIndex("othersCount");
    if(index_othersCount != -1 && !cursor.isNull(index_othersCount)) {
      model.othersCount = cursor.getFloat(index_othersCount);
    } else {
      model.othersCount = 0;
    }
    int index_mobilePaymentCount = cursor.getColumnIndex("mobilePaymentCount");
    if(index_mobilePaymentCount != -1 && !cursor.isNull(index_mobilePaymentCount)) {
      model.mobilePaymentCount = cursor.getFloat(index_mobilePaymentCount);
    } else {
      model.mobilePaymentCount = 0;
    }
    int index_callNowCount = cursor.getColumnIndex("callNowCount");
    if(index_callNowCount != -1 && !cursor.isNull(index_callNowCount)) {
      model.callNowCount = cursor.getFloat(index_callNowCount);
    } else {
      model.callNowCount = 0;
    }
    int index_paymentSumFormatted = cursor.getColumnIndex("paymentSumFormatted");
    if(index_paymentSumFormatted != -1 && !cursor.isNull(index_paymentSumFormatted)) {
      model.paymentSumFormatted = cursor.getString(index_paymentSumFormatted);
    } else {
      model.paymentSumFormatted = null;
    }
    int index_callNowSumFormatted = cursor.getColumnIndex("callNowSumFormatted");
    if(index_callNowSumFormatted != -1 && !cursor.isNull(index_callNowSumFormatted)) {
      model.callNowSumFormatted = cursor.getString(index_callNowSumFormatted);
    } else {
      model.callNowSumFormatted = null;
    }
    // The two bill dates are stored and read as TEXT, with no parsing done here.
    int index_startBillDate = cursor.getColumnIndex("startBillDate");
    if(index_startBillDate != -1 && !cursor.isNull(index_startBillDate)) {
      model.startBillDate = cursor.getString(index_startBillDate);
    } else {
      model.startBillDate = null;
    }
    int index_endBillDate = cursor.getColumnIndex("endBillDate");
    if(index_endBillDate != -1 && !cursor.isNull(index_endBillDate)) {
      model.endBillDate = cursor.getString(index_endBillDate);
    } else {
      model.endBillDate = null;
    }
    // Like every other field, model.bill is cleared when its column is missing or NULL.
    // When the column is set, a separate
    // query fetches the bill by id for each loaded row. If no bill row has that id, querySingle
    // yields null.
    int index_bill = cursor.getColumnIndex("bill");
    if(index_bill != -1 && !cursor.isNull(index_bill)) {
      // This runs a single-row query by id. Loading many detail rows that link to bills adds one
      // extra query for each of those rows.
      model.bill = new Select().from(MvfBillDbModel.class).where()
      .and(MvfBillDbModel_Table.id.eq(cursor.getLong(index_bill))).querySingle();
    } else {
      model.bill = null;
    }
  }

  /**
   * Short-circuits on id <= 0, so an unsaved model with id 0 returns false without touching the
   * database. Otherwise it runs SELECT COUNT over this table using the primary-key clause. For
   * example, id 12 gives true only if a row with id 12 exists in the given wrapper's database.
   */
  @Override
  public final boolean exists(MvfBillDetailsDbModel model, DatabaseWrapper wrapper) {
    return model.id > 0 && new Select(Method.count()).from(MvfBillDetailsDbModel.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  /**
   * Builds a one-condition clause, id = model.id. exists uses it here, and DBFlow uses it to
   * target this row by key.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(MvfBillDetailsDbModel model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(MvfBillDetailsDbModel_Table.id.eq(model.id));
    return clause;
  }

  /**
   * Creates a blank model with the no-argument constructor; loadFromCursor then fills its fields.
   */
  @Override
  public final MvfBillDetailsDbModel newInstance() {
    return new MvfBillDetailsDbModel();
  }

  /**
   * Looks a column property up by name through MvfBillDetailsDbModel_Table.
   */
  @Override
  public final BaseProperty getProperty(String name) {
    return MvfBillDetailsDbModel_Table.getProperty(name);
  }

  /**
   * This name matches the key used to read id in loadFromCursor and the one set by
   * updateAutoIncrement.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  /**
   * Insert that includes id, with 35 placeholders in the same order bindToStatement binds them: id
   * first, then the 34 columns from bindToInsertStatement at start 1.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MvfBillDetailsDbModel`(`id`,`baseGrossSum`,`activationGrossSum`,`serviceGrossSum`,`creditGrossSum`,`othersGrossSum`,`paymentGrossSum`,`callNowGrossSum`,`vat`,`latestBookingDate`,`amountInfoWithoutRate`,`amountInfoWithRate`,`billTotal`,`totalNet`,`totalSum`,`totalSumLine`,`totalCurrentChargeDue`,`totalChargeDue`,`netAmountWithRate`,`netAmountWithoutRate`,`creditMemo`,`creditNotesSum`,`vatPercentage`,`baseCount`,`activationCount`,`serviceCount`,`creditCount`,`othersCount`,`mobilePaymentCount`,`callNowCount`,`paymentSumFormatted`,`callNowSumFormatted`,`startBillDate`,`endBillDate`,`bill`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Insert without id, with 34 placeholders matched by bindToInsertStatement at start 0. Leaving
   * id out lets AUTOINCREMENT assign it, and updateAutoIncrement then stores it on the model.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `MvfBillDetailsDbModel`(`baseGrossSum`,`activationGrossSum`,`serviceGrossSum`,`creditGrossSum`,`othersGrossSum`,`paymentGrossSum`,`callNowGrossSum`,`vat`,`latestBookingDate`,`amountInfoWithoutRate`,`amountInfoWithRate`,`billTotal`,`totalNet`,`totalSum`,`totalSumLine`,`totalCurrentChargeDue`,`totalChargeDue`,`netAmountWithRate`,`netAmountWithoutRate`,`creditMemo`,`creditNotesSum`,`vatPercentage`,`baseCount`,`activationCount`,`serviceCount`,`creditCount`,`othersCount`,`mobilePaymentCount`,`callNowCount`,`paymentSumFormatted`,`callNowSumFormatted`,`startBillDate`,`endBillDate`,`bill`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * The name includes its backticks, so callers can splice it straight into SQL.
   * FlowManager.getTableName in the creation query builds foreign-key references the same way.
   */
  @Override
  public final String getTableName() {
    return "`MvfBillDetailsDbModel`";
  }
}
