/*
 * Maps MvfBillDetailsDbModel objects to and from the `MvfBillDetailsDbModel` SQLite table for the
 * DBFlow library, which uses this adapter whenever it creates, inserts, updates, loads or checks
 * rows of that type. Writing goes through one of two binding paths, a ContentValues map or a
 * positional DatabaseStatement, and both must follow the same fixed column order as the SQL
 * strings returned here. Reading goes the other way through loadFromCursor, which fills every
 * field from a cursor row and looks up the linked MvfBillDbModel with an extra query. The `id`
 * column is the autoincrement primary key, written back into the model after an insert and used
 * for existence checks and update/delete conditions.
 */
package com.brasalio.sellanor.business.model.database;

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
 * Column order is a shared contract: the insert queries, the creation query, bindToInsertValues,
 * bindToInsertStatement and loadFromCursor all list the same 36 data columns in the same order, so
 * adding, removing or reordering a column means changing every one of them together, along with
 * MvfBillDetailsDbModel_Table.
 */
public final class MvfBillDetailsDbModel_Adapter extends ModelAdapter<MvfBillDetailsDbModel> {
 /**
  * The holder argument is accepted but not used; only the database definition is passed to the
  * base adapter.
  */
 public MvfBillDetailsDbModel_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MvfBillDetailsDbModel> getModelClass() {
    return MvfBillDetailsDbModel.class;
  }

  @Override
  public final String getTableName() {
    return "`MvfBillDetailsDbModel`";
  }

  /**
   * Receives the row id produced by an insert and stores it as a long, so after saving, model.id
   * points at the new row and later updates and exists checks target it.
   */
  @Override
  public final void updateAutoIncrement(MvfBillDetailsDbModel model, Number id) {
    model.id = id.longValue();
  }

  /**
   * Returns model.id boxed as a Number; a value of 0 is what exists treats as a model that has no
   * row yet.
   */
  @Override
  public final Number getAutoIncrementingId(MvfBillDetailsDbModel model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  /**
   * Delegates to the companion _Table class, which holds one property object per column; its list
   * must stay in step with the column lists in this adapter.
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    return MvfBillDetailsDbModel_Table.getAllColumnProperties();
  }

  /**
   * Fills a ContentValues map with every column except `id`, keyed by each property's cursor key,
   * so SQLite assigns the id on insert. Float and count fields are always put directly; String
   * fields and the bill link are checked for null first and written as an explicit SQL NULL
   * instead.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, MvfBillDetailsDbModel model) {
    values.put(MvfBillDetailsDbModel_Table.baseSum.getCursorKey(), model.baseSum);
    values.put(MvfBillDetailsDbModel_Table.activationSum.getCursorKey(), model.activationSum);
    values.put(MvfBillDetailsDbModel_Table.serviceSum.getCursorKey(), model.serviceSum);
    values.put(MvfBillDetailsDbModel_Table.creditSum.getCursorKey(), model.creditSum);
    values.put(MvfBillDetailsDbModel_Table.othersSum.getCursorKey(), model.othersSum);
    values.put(MvfBillDetailsDbModel_Table.paymentSum.getCursorKey(), model.paymentSum);
    values.put(MvfBillDetailsDbModel_Table.callNowSum.getCursorKey(), model.callNowSum);
    values.put(MvfBillDetailsDbModel_Table.vat.getCursorKey(), model.vat);
    // Each nullable String field gets an explicit putNull rather than being left out, so an update
    // through this map clears a stored value when the field is now null.
    if (model.latestBookingDate != null) {
      values.put(MvfBillDetailsDbModel_Table.latestBookingDate.getCursorKey(), model.latestBookingDate);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.latestBookingDate.getCursorKey());
    }
    if (model.amountInfoWithoutRate != null) {
      values.put(MvfBillDetailsDbModel_Table.amountInfoWithoutRate.getCursorKey(), model.amountInfoWithoutRate);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.amountInfoWithoutRate.getCursorKey());
    }
    if (model.amountInfoWithRate != null) {
      values.put(MvfBillDetailsDbModel_Table.amountInfoWithRate.getCursorKey(), model.amountInfoWithRate);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.amountInfoWithRate.getCursorKey());
    }
    if (model.billTotal != null) {
      values.put(MvfBillDetailsDbModel_Table.billTotal.getCursorKey(), model.billTotal);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.billTotal.getCursorKey());
    }
    if (model.totalNet != null) {
      values.put(MvfBillDetailsDbModel_Table.totalNet.getCursorKey(), model.totalNet);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.totalNet.getCursorKey());
    }
    if (model.totalSum != null) {
      values.put(MvfBillDetailsDbModel_Table.totalSum.getCursorKey(), model.totalSum);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.totalSum.getCursorKey());
    }
    if (model.totalSumLine != null) {
      values.put(MvfBillDetailsDbModel_Table.totalSumLine.getCursorKey(), model.totalSumLine);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.totalSumLine.getCursorKey());
    }
    if (model.totalCurrentChargeDue != null) {
      values.put(MvfBillDetailsDbModel_Table.totalCurrentChargeDue.getCursorKey(), model.totalCurrentChargeDue);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.totalCurrentChargeDue.getCursorKey());
    }
    if (model.netAmountWithRate != null) {
      values.put(MvfBillDetailsDbModel_Table.netAmountWithRate.getCursorKey(), model.netAmountWithRate);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.netAmountWithRate.getCursorKey());
    }
    if (model.netAmountWithoutRate != null) {
      values.put(MvfBillDetailsDbModel_Table.netAmountWithoutRate.getCursorKey(), model.netAmountWithoutRate);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.netAmountWithoutRate.getCursorKey());
    }
    if (model.creditMemo != null) {
      values.put(MvfBillDetailsDbModel_Table.creditMemo.getCursorKey(), model.creditMemo);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.creditMemo.getCursorKey());
    }
    if (model.creditNotesSum != null) {
      values.put(MvfBillDetailsDbModel_Table.creditNotesSum.getCursorKey(), model.creditNotesSum);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.creditNotesSum.getCursorKey());
    }
    if (model.vatPercentage != null) {
      values.put(MvfBillDetailsDbModel_Table.vatPercentage.getCursorKey(), model.vatPercentage);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.vatPercentage.getCursorKey());
    }
    // The count fields are put the same way as the sums above, with no null check, so they always
    // carry a number.
    values.put(MvfBillDetailsDbModel_Table.baseCount.getCursorKey(), model.baseCount);
    values.put(MvfBillDetailsDbModel_Table.activationCount.getCursorKey(), model.activationCount);
    values.put(MvfBillDetailsDbModel_Table.serviceCount.getCursorKey(), model.serviceCount);
    values.put(MvfBillDetailsDbModel_Table.creditCount.getCursorKey(), model.creditCount);
    values.put(MvfBillDetailsDbModel_Table.othersCount.getCursorKey(), model.othersCount);
    values.put(MvfBillDetailsDbModel_Table.mobilePaymentCount.getCursorKey(), model.mobilePaymentCount);
    values.put(MvfBillDetailsDbModel_Table.callNowCount.getCursorKey(), model.callNowCount);
    if (model.baseSumFormatted != null) {
      values.put(MvfBillDetailsDbModel_Table.baseSumFormatted.getCursorKey(), model.baseSumFormatted);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.baseSumFormatted.getCursorKey());
    }
    if (model.activationSumFormatted != null) {
      values.put(MvfBillDetailsDbModel_Table.activationSumFormatted.getCursorKey(), model.activationSumFormatted);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.activationSumFormatted.getCursorKey());
    }
    if (model.serviceSumFormatted != null) {
      values.put(MvfBillDetailsDbModel_Table.serviceSumFormatted.getCursorKey(), model.serviceSumFormatted);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.serviceSumFormatted.getCursorKey());
    }
    if (model.creditSumFormatted != null) {
      values.put(MvfBillDetailsDbModel_Table.creditSumFormatted.getCursorKey(), model.creditSumFormatted);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.creditSumFormatted.getCursorKey());
    }
    if (model.othersSumFormatted != null) {
      values.put(MvfBillDetailsDbModel_Table.othersSumFormatted.getCursorKey(), model.othersSumFormatted);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.othersSumFormatted.getCursorKey());
    }
    if (model.paymentSumFormatted != null) {
      values.put(MvfBillDetailsDbModel_Table.paymentSumFormatted.getCursorKey(), model.paymentSumFormatted);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.paymentSumFormatted.getCursorKey());
    }
    if (model.callNowSumFormatted != null) {
      values.put(MvfBillDetailsDbModel_Table.callNowSumFormatted.getCursorKey(), model.callNowSumFormatted);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.callNowSumFormatted.getCursorKey());
    }
    // Only the id of the linked bill is stored, in the `bill` foreign-key column; the bill object
    // itself is not saved here and must already have its id set, or the stored key will not match
    // a real row.
    if (model.bill != null) {
      values.put(MvfBillDetailsDbModel_Table.bill.getCursorKey(), model.bill.id);
    } else {
      // With no linked bill the `bill` column is written as SQL NULL.
      values.putNull("`bill`");
    }
  }

  /**
   * Builds the full map including `id` first and then reuses bindToInsertValues for the other 36
   * columns, so both maps share one list of data columns.
   */
  @Override
  public final void bindToContentValues(ContentValues values, MvfBillDetailsDbModel model) {
    values.put(MvfBillDetailsDbModel_Table.id.getCursorKey(), model.id);
    bindToInsertValues(values, model);
  }

  /**
   * Binds the 36 data columns to positions start + 1 through start + 36, in exactly the order of
   * the column lists in the insert queries. With the 36-placeholder insert query start is 0, so
   * baseSum lands on position 1 and bill on 36; bindToStatement passes 1 instead to leave position
   * 1 for the id.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MvfBillDetailsDbModel model, int start) {
    // Sums are bound as doubles, which SQLite stores in the REAL columns declared by
    // getCreationQuery.
    statement.bindDouble(start + 1, model.baseSum);
    statement.bindDouble(start + 2, model.activationSum);
    statement.bindDouble(start + 3, model.serviceSum);
    statement.bindDouble(start + 4, model.creditSum);
    statement.bindDouble(start + 5, model.othersSum);
    statement.bindDouble(start + 6, model.paymentSum);
    statement.bindDouble(start + 7, model.callNowSum);
    statement.bindDouble(start + 8, model.vat);
    // Each String field binds its text, or NULL when the field is null, so a position is never
    // left holding a value from a previous row bound to a reused statement.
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
    if (model.netAmountWithRate != null) {
      statement.bindString(start + 17, model.netAmountWithRate);
    } else {
      statement.bindNull(start + 17);
    }
    if (model.netAmountWithoutRate != null) {
      statement.bindString(start + 18, model.netAmountWithoutRate);
    } else {
      statement.bindNull(start + 18);
    }
    if (model.creditMemo != null) {
      statement.bindString(start + 19, model.creditMemo);
    } else {
      statement.bindNull(start + 19);
    }
    if (model.creditNotesSum != null) {
      statement.bindString(start + 20, model.creditNotesSum);
    } else {
      statement.bindNull(start + 20);
    }
    if (model.vatPercentage != null) {
      statement.bindString(start + 21, model.vatPercentage);
    } else {
      statement.bindNull(start + 21);
    }
    // Counts are bound as doubles into REAL columns too, and loadFromCursor reads them back with
    // getFloat, so any value is rounded to float precision on the way back.
    statement.bindDouble(start + 22, model.baseCount);
    statement.bindDouble(start + 23, model.activationCount);
    statement.bindDouble(start + 24, model.serviceCount);
    statement.bindDouble(start + 25, model.creditCount);
    statement.bindDouble(start + 26, model.othersCount);
    statement.bindDouble(start + 27, model.mobilePaymentCount);
    statement.bindDouble(start + 28, model.callNowCount);
    if (model.baseSumFormatted != null) {
      statement.bindString(start + 29, model.baseSumFormatted);
    } else {
      statement.bindNull(start + 29);
    }
    if (model.activationSumFormatted != null) {
      statement.bindString(start + 30, model.activationSumFormatted);
    } else {
      statement.bindNull(start + 30);
    }
    if (model.serviceSumFormatted != null) {
      statement.bindString(start + 31, model.serviceSumFormatted);
    } else {
      statement.bindNull(start + 31);
    }
    if (model.creditSumFormatted != null) {
      statement.bindString(start + 32, model.creditSumFormatted);
    } else {
      statement.bindNull(start + 32);
    }
    if (model.othersSumFormatted != null) {
      statement.bindString(start + 33, model.othersSumFormatted);
    } else {
      statement.bindNull(start + 33);
    }
    if (model.paymentSumFormatted != null) {
      statement.bindString(start + 34, model.paymentSumFormatted);
    } else {
      statement.bindNull(start + 34);
    }
    if (model.callNowSumFormatted != null) {
      statement.bindString(start + 35, model.callNowSumFormatted);
    } else {
      statement.bindNull(start + 35);
    }
    // The foreign key is bound as a long from bill.id, at the last position, start + 36.
    if (model.bill != null) {
      statement.bindLong(start + 36, model.bill.id);
    } else {
      statement.bindNull(start + 36);
    }
  }

  /**
   * Binds values for the 37-placeholder compiled query, which includes `id`. For example, with
   * model.id = 7 it binds 7 at position 1, then bindToInsertStatement with start 1 puts baseSum at
   * 2 and bill at 37, matching the 37th placeholder.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, MvfBillDetailsDbModel model) {
    statement.bindLong(1 , model.id);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Insert without `id`, so SQLite picks the key; its 36 placeholders match bindToInsertStatement
   * called with start 0.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `MvfBillDetailsDbModel`(`baseSum`,`activationSum`,`serviceSum`,`creditSum`,`othersSum`,`paymentSum`,`callNowSum`,`vat`,`latestBookingDate`,`amountInfoWithoutRate`,`amountInfoWithRate`,`billTotal`,`totalNet`,`totalSum`,`totalSumLine`,`totalCurrentChargeDue`,`netAmountWithRate`,`netAmountWithoutRate`,`creditMemo`,`creditNotesSum`,`vatPercentage`,`baseCount`,`activationCount`,`serviceCount`,`creditCount`,`othersCount`,`mobilePaymentCount`,`callNowCount`,`baseSumFormatted`,`activationSumFormatted`,`serviceSumFormatted`,`creditSumFormatted`,`othersSumFormatted`,`paymentSumFormatted`,`callNowSumFormatted`,`bill`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Insert that also writes `id`, with 37 placeholders filled by bindToStatement; the column order
   * after `id` must match getInsertStatementQuery.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MvfBillDetailsDbModel`(`id`,`baseSum`,`activationSum`,`serviceSum`,`creditSum`,`othersSum`,`paymentSum`,`callNowSum`,`vat`,`latestBookingDate`,`amountInfoWithoutRate`,`amountInfoWithRate`,`billTotal`,`totalNet`,`totalSum`,`totalSumLine`,`totalCurrentChargeDue`,`netAmountWithRate`,`netAmountWithoutRate`,`creditMemo`,`creditNotesSum`,`vatPercentage`,`baseCount`,`activationCount`,`serviceCount`,`creditCount`,`othersCount`,`mobilePaymentCount`,`callNowCount`,`baseSumFormatted`,`activationSumFormatted`,`serviceSumFormatted`,`creditSumFormatted`,`othersSumFormatted`,`paymentSumFormatted`,`callNowSumFormatted`,`bill`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Creates the table if it does not already exist, with `id` as an autoincrementing integer key,
   * sums and counts as REAL, and text fields as TEXT. The `bill` column references the `id` of the
   * MvfBillDbModel table, whose name is asked from FlowManager when the query is built, so that
   * model must be known to DBFlow by then. NO ACTION on update and delete means changing or
   * removing a bill does not cascade to these rows.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `MvfBillDetailsDbModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`baseSum` REAL,`activationSum` REAL,`serviceSum` REAL,`creditSum` REAL,`othersSum` REAL,`paymentSum` REAL,`callNowSum` REAL,`vat` REAL,`latestBookingDate` TEXT,`amountInfoWithoutRate` TEXT,`amountInfoWithRate` TEXT,`billTotal` TEXT,`totalNet` TEXT,`totalSum` TEXT,`totalSumLine` TEXT,`totalCurrentChargeDue` TEXT,`netAmountWithRate` TEXT,`netAmountWithoutRate` TEXT,`creditMemo` TEXT,`creditNotesSum` TEXT,`vatPercentage` TEXT,`baseCount` REAL,`activationCount` REAL,`serviceCount` REAL,`creditCount` REAL,`othersCount` REAL,`mobilePaymentCount` REAL,`callNowCount` REAL,`baseSumFormatted` TEXT,`activationSumFormatted` TEXT,`serviceSumFormatted` TEXT,`creditSumFormatted` TEXT,`othersSumFormatted` TEXT,`paymentSumFormatted` TEXT,`callNowSumFormatted` TEXT,`bill` INTEGER, FOREIGN KEY(`bill`) REFERENCES "
 + FlowManager.getTableName(MvfBillDbModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  /**
   * Copies one cursor row into the given model, field by field, looking each column up by name
   * rather than by position, so a cursor with fewer columns or a different order still works. A
   * column missing from the cursor (index -1) or holding NULL gives 0 for the id, 0f for sums and
   * counts, and null for text fields.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, MvfBillDetailsDbModel model) {
    // getColumnIndex returns -1 when the cursor has no column with this name, which is why each
    // lookup is checked before reading.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getLong(index_id);
    } else {
      // Resetting to the default, instead of leaving the field alone, means a model reused for
      // several rows never keeps a value left over from an earlier row.
      model.id = 0;
    }
    // Sums are read with getFloat, matching the float precision used for these fields.
    int index_baseSum = cursor.getColumnIndex("baseSum");
    if (index_baseSum != -1 && !cursor.isNull(index_baseSum)) {
      model.baseSum = cursor.getFloat(index_baseSum);
    } else {
      model.baseSum = 0f;
    }
    int index_activationSum = cursor.getColumnIndex("activationSum");
    if (index_activationSum != -1 && !cursor.isNull(index_activationSum)) {
      model.activationSum = cursor.getFloat(index_activationSum);
    } else {
      model.activationSum = 0f;
    }
    int index_serviceSum = cursor.getColumnIndex("serviceSum");
    if (index_serviceSum != -1 && !cursor.isNull(index_serviceSum)) {
      model.serviceSum = cursor.getFloat(index_serviceSum);
    } else {
      model.serviceSum = 0f;
    }
    int index_creditSum = cursor.getColumnIndex("creditSum");
    if (index_creditSum != -1 && !cursor.isNull(index_creditSum)) {
      model.creditSum = cursor.getFloat(index_creditSum);
    } else {
      model.creditSum = 0f;
    }
    int index_othersSum = cursor.getColumnIndex("othersSum");
    if (index_othersSum != -1 && !cursor.isNull(index_othersSum)) {
      model.othersSum = cursor.getFloat(index_othersSum);
    } else {
      model.othersSum = 0f;
    }
    int index_paymentSum = cursor.getColumnIndex("paymentSum");
    if (index_paymentSum != -1 && !cursor.isNull(index_paymentSum)) {
      model.paymentSum = cursor.getFloat(index_paymentSum);
    } else {
      model.paymentSum = 0f;
    }
    int index_callNowSum = cursor.getColumnIndex("callNowSum");
    if (index_callNowSum != -1 && !cursor.isNull(index_callNowSum)) {
      model.callNowSum = cursor.getFloat(index_callNowSum);
    } else {
      model.callNowSum = 0f;
    }
    int index_vat = cursor.getColumnIndex("vat");
    if (index_vat != -1 && !cursor.isNull(index_vat)) {
      model.vat = cursor.getFloat(index_vat);
    } else {
      model.vat = 0f;
    }
    // Text columns come back as Strings, or null when the column is absent or NULL, matching how
    // bindToInsertValues writes null Strings.
    int index_latestBookingDate = cursor.getColumnIndex("latestBookingDate");
    if (index_latestBookingDate != -1 && !cursor.isNull(index_latestBookingDate)) {
      model.latestBookingDate = cursor.getString(index_latestBookingDate);
    } else {
      model.latestBookingDate = null;
    }
    int index_amountInfoWithoutRate = cursor.getColumnIndex("amountInfoWithoutRate");
    if (index_amountInfoWithoutRate != -1 && !cursor.isNull(index_amountInfoWithoutRate)) {
      model.amountInfoWithoutRate = cursor.getString(index_amountInfoWithoutRate);
    } else {
      model.amountInfoWithoutRate = null;
    }
    int index_amountInfoWithRate = cursor.getColumnIndex("amountInfoWithRate");
    if (index_amountInfoWithRate != -1 && !cursor.isNull(index_amountInfoWithRate)) {
      model.amountInfoWithRate = cursor.getString(index_amountInfoWithRate);
    } else {
      model.amountInfoWithRate = null;
    }
    int index_billTotal = cursor.getColumnIndex("billTotal");
    if (index_billTotal != -1 && !cursor.isNull(index_billTotal)) {
      model.billTotal = cursor.getString(index_billTotal);
    } else {
      model.billTotal = null;
    }
    int index_totalNet = cursor.getColumnIndex("totalNet");
    if (index_totalNet != -1 && !cursor.isNull(index_totalNet)) {
      model.totalNet = cursor.getString(index_totalNet);
    } else {
      model.totalNet = null;
    }
    int index_totalSum = cursor.getColumnIndex("totalSum");
    if (index_totalSum != -1 && !cursor.isNull(index_totalSum)) {
      model.totalSum = cursor.getString(index_totalSum);
    } else {
      model.totalSum = null;
    }
    int index_totalSumLine = cursor.getColumnIndex("totalSumLine");
    if (index_totalSumLine != -1 && !cursor.isNull(index_totalSumLine)) {
      model.totalSumLine = cursor.getString(index_totalSumLine);
    } else {
      model.totalSumLine = null;
    }
    int index_totalCurrentChargeDue = cursor.getColumnIndex("totalCurrentChargeDue");
    if (index_totalCurrentChargeDue != -1 && !cursor.isNull(index_totalCurrentChargeDue)) {
      model.totalCurrentChargeDue = cursor.getString(index_totalCurrentChargeDue);
    } else {
      model.totalCurrentChargeDue = null;
    }
    int index_netAmountWithRate = cursor.getColumnIndex("netAmountWithRate");
    if (index_netAmountWithRate != -1 && !cursor.isNull(index_netAmountWithRate)) {
      model.netAmountWithRate = cursor.getString(index_netAmountWithRate);
    } else {
      model.netAmountWithRate = null;
    }
    int index_netAmountWithoutRate = cursor.getColumnIndex("netAmountWithoutRate");
    if (index_netAmountWithoutRate != -1 && !cursor.isNull(index_netAmountWithoutRate)) {
      model.netAmountWithoutRate = cursor.getString(index_netAmountWithoutRate);
    } else {
      model.netAmountWithoutRate = null;
    }
    int index_creditMemo = cursor.getColumnIndex("creditMemo");
    if (index_creditMemo != -1 && !cursor.isNull(index_creditMemo)) {
      model.creditMemo = cursor.getString(index_creditMemo);
    } else {
      model.creditMemo = null;
    }
    int index_creditNotesSum = cursor.getColumnIndex("creditNotesSum");
    if (index_creditNotesSum != -1 && !cursor.isNull(index_creditNotesSum)) {
      model.creditNotesSum = cursor.getString(index_creditNotesSum);
    } else {
      model.creditNotesSum = null;
    }
    int index_vatPercentage = cursor.getColumnIndex("vatPercentage");
    if (index_vatPercentage != -1 && !cursor.isNull(index_vatPercentage)) {
      model.vatPercentage = cursor.getString(index_vatPercentage);
    } else {
      model.vatPercentage = null;
    }
    // Counts are read with getFloat like the sums, even though they were bound with bindDouble.
    int index_baseCount = cursor.getColumnIndex("baseCount");
    if (index_baseCount != -1 && !cursor.isNull(index_baseCount)) {
      model.baseCount = cursor.getFloat(index_baseCount);
    } else {
      model.baseCount = 0f;
    }
    int index_activationCount = cursor.getColumnIndex("activationCount");
    if (index_activationCount != -1 && !cursor.isNull(index_activationCount)) {
      model.activationCount = cursor.getFloat(index_activationCount);
    } else {
      model.activationCount = 0f;
    }
    int index_serviceCount = cursor.getColumnIndex("serviceCount");
    if (index_serviceCount != -1 && !cursor.isNull(index_serviceCount)) {
      model.serviceCount = cursor.getFloat(index_serviceCount);
    } else {
      model.serviceCount = 0f;
    }
    int index_creditCount = cursor.getColumnIndex("creditCount");
    if (index_creditCount != -1 && !cursor.isNull(index_creditCount)) {
      model.creditCount = cursor.getFloat(index_creditCount);
    } else {
      model.creditCount = 0f;
    }
    int index_othersCount = cursor.getColumnIndex("othersCount");
    if (index_othersCount != -1 && !cursor.isNull(index_othersCount)) {
      model.othersCount = cursor.getFloat(index_othersCount);
    } else {
      model.othersCount = 0f;
    }
    int index_mobilePaymentCount = cursor.getColumnIndex("mobilePaymentCount");
    if (index_mobilePaymentCount != -1 && !cursor.isNull(index_mobilePaymentCount)) {
      model.mobilePaymentCount = cursor.getFloat(index_mobilePaymentCount);
    } else {
      model.mobilePaymentCount = 0f;
    }
    int index_callNowCount = cursor.getColumnIndex("callNowCount");
    if (index_callNowCount != -1 && !cursor.isNull(index_callNowCount)) {
      model.callNowCount = cursor.getFloat(index_callNowCount);
    } else {
      model.callNowCount = 0f;
    }
    // The formatted sum fields are plain text copies of what was stored, with no parsing or link
    // to the numeric sums above.
    int index_baseSumFormatted = cursor.getColumnIndex("baseSumFormatted");
    if (index_baseSumFormatted != -1 && !cursor.isNull(index_baseSumFormatted)) {
      model.baseSumFormatted = cursor.getString(index_baseSumFormatted);
    } else {
      model.baseSumFormatted = null;
    }
    int index_activationSumFormatted = cursor.getColumnIndex("activationSumFormatted");
    if (index_activationSumFormatted != -1 && !cursor.isNull(index_activationSumFormatted)) {
      model.activationSumFormatted = cursor.getString(index_activationSumFormatted);
    } else {
      model.activationSumFormatted = null;
    }
    int index_serviceSumFormatted = cursor.getColumnIndex("serviceSumFormatted");
    if (index_serviceSumFormatted != -1 && !cursor.isNull(index_serviceSumFormatted)) {
      model.serviceSumFormatted = cursor.getString(index_serviceSumFormatted);
    } else {
      model.serviceSumFormatted = null;
    }
    int index_creditSumFormatted = cursor.getColumnIndex("creditSumFormatted");
    if (index_creditSumFormatted != -1 && !cursor.isNull(index_creditSumFormatted)) {
      model.creditSumFormatted = cursor.getString(index_creditSumFormatted);
    } else {
      model.creditSumFormatted = null;
    }
    int index_othersSumFormatted = cursor.getColumnIndex("othersSumFormatted");
    if (index_othersSumFormatted != -1 && !cursor.isNull(index_othersSumFormatted)) {
      model.othersSumFormatted = cursor.getString(index_othersSumFormatted);
    } else {
      model.othersSumFormatted = null;
    }
    int index_paymentSumFormatted = cursor.getColumnIndex("paymentSumFormatted");
    if (index_paymentSumFormatted != -1 && !cursor.isNull(index_paymentSumFormatted)) {
      model.paymentSumFormatted = cursor.getString(index_paymentSumFormatted);
    } else {
      model.paymentSumFormatted = null;
    }
    int index_callNowSumFormatted = cursor.getColumnIndex("callNowSumFormatted");
    if (index_callNowSumFormatted != -1 && !cursor.isNull(index_callNowSumFormatted)) {
      model.callNowSumFormatted = cursor.getString(index_callNowSumFormatted);
    } else {
      model.callNowSumFormatted = null;
    }
    // The stored bill key is turned back into a full MvfBillDbModel object rather than kept as a
    // number.
    int index_bill = cursor.getColumnIndex("bill");
    // When the column is absent from the cursor or NULL, model.bill is reset to null, like every
    // other field.
    if (index_bill != -1 && !cursor.isNull(index_bill)) {
      // Runs a separate single-row query on the bill table for each loaded row, so loading many
      // rows runs as many extra queries. When no bill row has the stored id, querySingle gives
      // null, so model.bill can be null even though the column held a key.
      model.bill = new Select().from(MvfBillDbModel.class).where()
    .and(MvfBillDbModel_Table.id.eq(cursor.getLong(index_bill))).querySingle();
    } else {
      model.bill = null;
    }
  }

  /**
   * Checks whether the model already has a row in the table, which decides between inserting and
   * updating.
   */
  @Override
  public final boolean exists(MvfBillDetailsDbModel model, DatabaseWrapper wrapper) {
    // The id > 0 test comes first and short-circuits, so a model whose id is still 0, as after
    // newInstance or a row without an id, is reported missing without any query. Otherwise it
    // counts rows matching the primary-key clause and returns true for a count above zero.
    return model.id > 0 &&
    new Select(Method.count()).from(MvfBillDetailsDbModel.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  /**
   * Builds the WHERE condition `id = model.id` used to find this model's row for existence checks,
   * updates and deletes. The id is the only part of the key.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(MvfBillDetailsDbModel model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(MvfBillDetailsDbModel_Table.id.eq(model.id));
    return clause;
  }

  /**
   * Returns an empty model whose fields hold their defaults, with no linked bill, ready to be
   * filled by loadFromCursor.
   */
  @Override
  public final MvfBillDetailsDbModel newInstance() {
    return new MvfBillDetailsDbModel();
  }

  /**
   * Looks up the column property by its name through the _Table class; the result depends entirely
   * on that class.
   */
  @Override
  public final BaseProperty getProperty(String columnName) {
    return MvfBillDetailsDbModel_Table.getProperty(columnName);
  }
}
