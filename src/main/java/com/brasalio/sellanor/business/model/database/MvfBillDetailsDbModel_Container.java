/*
 * Maps one bill-details row between DBFlow's key-value ModelContainer, the SQLite ContentValues
 * and statement bindings used for writes, the Cursor rows read back, and the plain
 * MvfBillDetailsDbModel object. The constructor registers every column name with its Java type in
 * columnMap, and all later methods look values up in the container by those same string keys.
 * Writes go through bindToContentValues or bindToStatement, which add the id and then call the
 * insert variants for the remaining 36 columns in one fixed order. Reads go through loadFromCursor
 * into a container, then toModel turns the container into an object. The bill column is a foreign
 * key: writes store the referenced bill's id, while reads run a second query to load the whole
 * referenced bill.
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
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Adapter for a single model type: every method works on a ModelContainer keyed by column name, so
 * a key misspelled in one method silently reads or writes a different slot than the others use.
 */
public final class MvfBillDetailsDbModel_Container extends ModelContainerAdapter<MvfBillDetailsDbModel> {

  /**
   * Only databaseDefinition is passed to the superclass; the column registrations below are what
   * tie each string key to the Java type its value is expected to have.
   */
  public MvfBillDetailsDbModel_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The id key is the primary key: exists, getPrimaryConditionClause, bindToContentValues,
    // bindToStatement and toForeignKeyContainer all read or write it, while the insert-binding
    // methods leave it out.
    columnMap.put("id", long.class);
    // The money sums are kept as float, so their values carry single precision; the preformatted
    // text versions are stored separately as strings further down.
    columnMap.put("baseSum", float.class);
    columnMap.put("activationSum", float.class);
    columnMap.put("serviceSum", float.class);
    columnMap.put("creditSum", float.class);
    columnMap.put("othersSum", float.class);
    columnMap.put("paymentSum", float.class);
    columnMap.put("callNowSum", float.class);
    columnMap.put("vat", float.class);
    // The string keys from here to vatPercentage are nullable: each write path checks them for
    // null and binds SQL NULL instead of a value.
    columnMap.put("latestBookingDate", String.class);
    columnMap.put("amountInfoWithoutRate", String.class);
    columnMap.put("amountInfoWithRate", String.class);
    columnMap.put("billTotal", String.class);
    columnMap.put("totalNet", String.class);
    columnMap.put("totalSum", String.class);
    columnMap.put("totalSumLine", String.class);
    columnMap.put("totalCurrentChargeDue", String.class);
    columnMap.put("netAmountWithRate", String.class);
    columnMap.put("netAmountWithoutRate", String.class);
    columnMap.put("creditMemo", String.class);
    columnMap.put("creditNotesSum", String.class);
    columnMap.put("vatPercentage", String.class);
    // The count keys are registered as float rather than an integer type, and every read and write
    // path below handles them as float to match.
    columnMap.put("baseCount", float.class);
    columnMap.put("activationCount", float.class);
    columnMap.put("serviceCount", float.class);
    columnMap.put("creditCount", float.class);
    columnMap.put("othersCount", float.class);
    columnMap.put("mobilePaymentCount", float.class);
    columnMap.put("callNowCount", float.class);
    // The formatted keys hold ready-made text next to the numeric sums above and are written, read
    // and copied exactly like the other string columns.
    columnMap.put("baseSumFormatted", String.class);
    columnMap.put("activationSumFormatted", String.class);
    columnMap.put("serviceSumFormatted", String.class);
    columnMap.put("creditSumFormatted", String.class);
    columnMap.put("othersSumFormatted", String.class);
    columnMap.put("paymentSumFormatted", String.class);
    columnMap.put("callNowSumFormatted", String.class);
    // The bill key is registered with the referenced model class rather than a primitive, because
    // the container holds the whole related bill; only that bill's id reaches the database.
    columnMap.put("bill", MvfBillDbModel.class);
  }

  /**
   * Returns the model type this adapter converts to and from, the same class toModel instantiates.
   */
  @Override
  public final Class<MvfBillDetailsDbModel> getModelClass() {
    return MvfBillDetailsDbModel.class;
  }

  /**
   * The name comes back wrapped in backticks, the same quoting the column keys use, so it can be
   * placed directly into SQL text.
   */
  @Override
  public final String getTableName() {
    return "`MvfBillDetailsDbModel`";
  }

  /**
   * Fills every column except id, so the same values serve an insert and, through
   * bindToContentValues, an update that also sets the key. Floats are written directly; strings
   * and the bill reference are checked and written as explicit NULL when missing, so a key that is
   * absent still appears in the values.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, ModelContainer<MvfBillDetailsDbModel, ?> modelContainer) {
    // getFltValue returns a primitive float, so these eight sums and the seven counts below are
    // never written as NULL.
    values.put(MvfBillDetailsDbModel_Table.baseSum.getCursorKey(), modelContainer.getFltValue("baseSum"));
    values.put(MvfBillDetailsDbModel_Table.activationSum.getCursorKey(), modelContainer.getFltValue("activationSum"));
    values.put(MvfBillDetailsDbModel_Table.serviceSum.getCursorKey(), modelContainer.getFltValue("serviceSum"));
    values.put(MvfBillDetailsDbModel_Table.creditSum.getCursorKey(), modelContainer.getFltValue("creditSum"));
    values.put(MvfBillDetailsDbModel_Table.othersSum.getCursorKey(), modelContainer.getFltValue("othersSum"));
    values.put(MvfBillDetailsDbModel_Table.paymentSum.getCursorKey(), modelContainer.getFltValue("paymentSum"));
    values.put(MvfBillDetailsDbModel_Table.callNowSum.getCursorKey(), modelContainer.getFltValue("callNowSum"));
    values.put(MvfBillDetailsDbModel_Table.vat.getCursorKey(), modelContainer.getFltValue("vat"));
    // The strings are read once into a local so the null check and the put use the same value; a
    // null becomes an explicit putNull under the same column key rather than being left out.
    String modelContainerlatestBookingDate = modelContainer.getStringValue("latestBookingDate");
    if (modelContainerlatestBookingDate != null) {
      values.put(MvfBillDetailsDbModel_Table.latestBookingDate.getCursorKey(), modelContainerlatestBookingDate);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.latestBookingDate.getCursorKey());
    }
    String modelContaineramountInfoWithoutRate = modelContainer.getStringValue("amountInfoWithoutRate");
    if (modelContaineramountInfoWithoutRate != null) {
      values.put(MvfBillDetailsDbModel_Table.amountInfoWithoutRate.getCursorKey(), modelContaineramountInfoWithoutRate);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.amountInfoWithoutRate.getCursorKey());
    }
    String modelContaineramountInfoWithRate = modelContainer.getStringValue("amountInfoWithRate");
    if (modelContaineramountInfoWithRate != null) {
      values.put(MvfBillDetailsDbModel_Table.amountInfoWithRate.getCursorKey(), modelContaineramountInfoWithRate);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.amountInfoWithRate.getCursorKey());
    }
    String modelContainerbillTotal = modelContainer.getStringValue("billTotal");
    if (modelContainerbillTotal != null) {
      values.put(MvfBillDetailsDbModel_Table.billTotal.getCursorKey(), modelContainerbillTotal);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.billTotal.getCursorKey());
    }
    String modelContainertotalNet = modelContainer.getStringValue("totalNet");
    if (modelContainertotalNet != null) {
      values.put(MvfBillDetailsDbModel_Table.totalNet.getCursorKey(), modelContainertotalNet);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.totalNet.getCursorKey());
    }
    String modelContainertotalSum = modelContainer.getStringValue("totalSum");
    if (modelContainertotalSum != null) {
      values.put(MvfBillDetailsDbModel_Table.totalSum.getCursorKey(), modelContainertotalSum);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.totalSum.getCursorKey());
    }
    String modelContainertotalSumLine = modelContainer.getStringValue("totalSumLine");
    if (modelContainertotalSumLine != null) {
      values.put(MvfBillDetailsDbModel_Table.totalSumLine.getCursorKey(), modelContainertotalSumLine);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.totalSumLine.getCursorKey());
    }
    String modelContainertotalCurrentChargeDue = modelContainer.getStringValue("totalCurrentChargeDue");
    if (modelContainertotalCurrentChargeDue != null) {
      values.put(MvfBillDetailsDbModel_Table.totalCurrentChargeDue.getCursorKey(), modelContainertotalCurrentChargeDue);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.totalCurrentChargeDue.getCursorKey());
    }
    String modelContainernetAmountWithRate = modelContainer.getStringValue("netAmountWithRate");
    if (modelContainernetAmountWithRate != null) {
      values.put(MvfBillDetailsDbModel_Table.netAmountWithRate.getCursorKey(), modelContainernetAmountWithRate);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.netAmountWithRate.getCursorKey());
    }
    String modelContainernetAmountWithoutRate = modelContainer.getStringValue("netAmountWithoutRate");
    if (modelContainernetAmountWithoutRate != null) {
      values.put(MvfBillDetailsDbModel_Table.netAmountWithoutRate.getCursorKey(), modelContainernetAmountWithoutRate);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.netAmountWithoutRate.getCursorKey());
    }
    String modelContainercreditMemo = modelContainer.getStringValue("creditMemo");
    if (modelContainercreditMemo != null) {
      values.put(MvfBillDetailsDbModel_Table.creditMemo.getCursorKey(), modelContainercreditMemo);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.creditMemo.getCursorKey());
    }
    String modelContainercreditNotesSum = modelContainer.getStringValue("creditNotesSum");
    if (modelContainercreditNotesSum != null) {
      values.put(MvfBillDetailsDbModel_Table.creditNotesSum.getCursorKey(), modelContainercreditNotesSum);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.creditNotesSum.getCursorKey());
    }
    String modelContainervatPercentage = modelContainer.getStringValue("vatPercentage");
    if (modelContainervatPercentage != null) {
      values.put(MvfBillDetailsDbModel_Table.vatPercentage.getCursorKey(), modelContainervatPercentage);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.vatPercentage.getCursorKey());
    }
    // The counts go in as floats, under the column keys defined on the generated table class.
    values.put(MvfBillDetailsDbModel_Table.baseCount.getCursorKey(), modelContainer.getFltValue("baseCount"));
    values.put(MvfBillDetailsDbModel_Table.activationCount.getCursorKey(), modelContainer.getFltValue("activationCount"));
    values.put(MvfBillDetailsDbModel_Table.serviceCount.getCursorKey(), modelContainer.getFltValue("serviceCount"));
    values.put(MvfBillDetailsDbModel_Table.creditCount.getCursorKey(), modelContainer.getFltValue("creditCount"));
    values.put(MvfBillDetailsDbModel_Table.othersCount.getCursorKey(), modelContainer.getFltValue("othersCount"));
    values.put(MvfBillDetailsDbModel_Table.mobilePaymentCount.getCursorKey(), modelContainer.getFltValue("mobilePaymentCount"));
    values.put(MvfBillDetailsDbModel_Table.callNowCount.getCursorKey(), modelContainer.getFltValue("callNowCount"));
    // The seven formatted strings follow the same null-to-putNull rule as the earlier string
    // columns.
    String modelContainerbaseSumFormatted = modelContainer.getStringValue("baseSumFormatted");
    if (modelContainerbaseSumFormatted != null) {
      values.put(MvfBillDetailsDbModel_Table.baseSumFormatted.getCursorKey(), modelContainerbaseSumFormatted);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.baseSumFormatted.getCursorKey());
    }
    String modelContaineractivationSumFormatted = modelContainer.getStringValue("activationSumFormatted");
    if (modelContaineractivationSumFormatted != null) {
      values.put(MvfBillDetailsDbModel_Table.activationSumFormatted.getCursorKey(), modelContaineractivationSumFormatted);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.activationSumFormatted.getCursorKey());
    }
    String modelContainerserviceSumFormatted = modelContainer.getStringValue("serviceSumFormatted");
    if (modelContainerserviceSumFormatted != null) {
      values.put(MvfBillDetailsDbModel_Table.serviceSumFormatted.getCursorKey(), modelContainerserviceSumFormatted);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.serviceSumFormatted.getCursorKey());
    }
    String modelContainercreditSumFormatted = modelContainer.getStringValue("creditSumFormatted");
    if (modelContainercreditSumFormatted != null) {
      values.put(MvfBillDetailsDbModel_Table.creditSumFormatted.getCursorKey(), modelContainercreditSumFormatted);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.creditSumFormatted.getCursorKey());
    }
    String modelContainerothersSumFormatted = modelContainer.getStringValue("othersSumFormatted");
    if (modelContainerothersSumFormatted != null) {
      values.put(MvfBillDetailsDbModel_Table.othersSumFormatted.getCursorKey(), modelContainerothersSumFormatted);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.othersSumFormatted.getCursorKey());
    }
    String modelContainerpaymentSumFormatted = modelContainer.getStringValue("paymentSumFormatted");
    if (modelContainerpaymentSumFormatted != null) {
      values.put(MvfBillDetailsDbModel_Table.paymentSumFormatted.getCursorKey(), modelContainerpaymentSumFormatted);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.paymentSumFormatted.getCursorKey());
    }
    String modelContainercallNowSumFormatted = modelContainer.getStringValue("callNowSumFormatted");
    if (modelContainercallNowSumFormatted != null) {
      values.put(MvfBillDetailsDbModel_Table.callNowSumFormatted.getCursorKey(), modelContainercallNowSumFormatted);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.callNowSumFormatted.getCursorKey());
    }
    // getInstance wraps whatever is stored under bill as a container of MvfBillDbModel; only that
    // bill's id is written, which makes the column a plain foreign-key number in the row.
    ModelContainer<MvfBillDbModel, ?> refbill = modelContainer.getInstance(modelContainer.getValue("bill"), MvfBillDbModel.class);
    // When no bill container is available, refbill is null and the column is cleared below instead
    // of being given an id.
    if (refbill != null) {
      values.put(MvfBillDetailsDbModel_Table.bill.getCursorKey(), refbill.getLngValue("id"));
    } else {
      // This branch writes NULL under the literal quoted key `bill`, not through the table's
      // getCursorKey call used in the other branch.
      values.putNull("`bill`");
    }
  }

  /**
   * Used when the primary key must be part of the values: id is put first and bindToInsertValues
   * then adds the other 36 columns to the same ContentValues.
   */
  @Override
  public final void bindToContentValues(ContentValues values, ModelContainer<MvfBillDetailsDbModel, ?> modelContainer) {
    // id is read as a primitive long, so a container with no id still writes a number here rather
    // than NULL.
    values.put(MvfBillDetailsDbModel_Table.id.getCursorKey(), modelContainer.getLngValue("id"));
    bindToInsertValues(values, modelContainer);
  }

  /**
   * Binds the 36 non-key columns to positions start+1 through start+36 in one fixed order. With
   * start 0 baseSum lands at position 1 and bill at 36; bindToStatement passes start 1, shifting
   * them to 2 and 37. The numbering is purely positional, so moving or inserting a line here
   * changes which column every later value lands in.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, ModelContainer<MvfBillDetailsDbModel, ?> modelContainer, int start) {
    // SQLite has no float binding, so each float is widened to double; a stored 0.1f therefore
    // binds as 0.10000000149011612 rather than 0.1.
    sqLiteStatement.bindDouble(start + 1, modelContainer.getFltValue("baseSum"));
    sqLiteStatement.bindDouble(start + 2, modelContainer.getFltValue("activationSum"));
    sqLiteStatement.bindDouble(start + 3, modelContainer.getFltValue("serviceSum"));
    sqLiteStatement.bindDouble(start + 4, modelContainer.getFltValue("creditSum"));
    sqLiteStatement.bindDouble(start + 5, modelContainer.getFltValue("othersSum"));
    sqLiteStatement.bindDouble(start + 6, modelContainer.getFltValue("paymentSum"));
    sqLiteStatement.bindDouble(start + 7, modelContainer.getFltValue("callNowSum"));
    // vat is the last of the eight float sums at start+8; the string columns begin at start+9.
    sqLiteStatement.bindDouble(start + 8, modelContainer.getFltValue("vat"));
    // Each string is bound as text when present and as NULL otherwise, so every position from
    // start+9 to start+21 receives a binding either way.
    String modelContainerlatestBookingDate = modelContainer.getStringValue("latestBookingDate");
    if (modelContainerlatestBookingDate != null) {
      sqLiteStatement.bindString(start + 9, modelContainerlatestBookingDate);
    } else {
      // Binding NULL explicitly keeps a null string from leaving an earlier value on that position
      // when the statement is reused.
      sqLiteStatement.bindNull(start + 9);
    }
    String modelContaineramountInfoWithoutRate = modelContainer.getStringValue("amountInfoWithoutRate");
    if (modelContaineramountInfoWithoutRate != null) {
      sqLiteStatement.bindString(start + 10, modelContaineramountInfoWithoutRate);
    } else {
      sqLiteStatement.bindNull(start + 10);
    }
    String modelContaineramountInfoWithRate = modelContainer.getStringValue("amountInfoWithRate");
    if (modelContaineramountInfoWithRate != null) {
      sqLiteStatement.bindString(start + 11, modelContaineramountInfoWithRate);
    } else {
      sqLiteStatement.bindNull(start + 11);
    }
    String modelContainerbillTotal = modelContainer.getStringValue("billTotal");
    if (modelContainerbillTotal != null) {
      sqLiteStatement.bindString(start + 12, modelContainerbillTotal);
    } else {
      sqLiteStatement.bindNull(start + 12);
    }
    String modelContainertotalNet = modelContainer.getStringValue("totalNet");
    if (modelContainertotalNet != null) {
      sqLiteStatement.bindString(start + 13, modelContainertotalNet);
    } else {
      sqLiteStatement.bindNull(start + 13);
    }
    String modelContainertotalSum = modelContainer.getStringValue("totalSum");
    if (modelContainertotalSum != null) {
      sqLiteStatement.bindString(start + 14, modelContainertotalSum);
    } else {
      sqLiteStatement.bindNull(start + 14);
    }
    String modelContainertotalSumLine = modelContainer.getStringValue("totalSumLine");
    if (modelContainertotalSumLine != null) {
      sqLiteStatement.bindString(start + 15, modelContainertotalSumLine);
    } else {
      sqLiteStatement.bindNull(start + 15);
    }
    String modelContainertotalCurrentChargeDue = modelContainer.getStringValue("totalCurrentChargeDue");
    if (modelContainertotalCurrentChargeDue != null) {
      sqLiteStatement.bindString(start + 16, modelContainertotalCurrentChargeDue);
    } else {
      sqLiteStatement.bindNull(start + 16);
    }
    String modelContainernetAmountWithRate = modelContainer.getStringValue("netAmountWithRate");
    if (modelContainernetAmountWithRate != null) {
      sqLiteStatement.bindString(start + 17, modelContainernetAmountWithRate);
    } else {
      sqLiteStatement.bindNull(start + 17);
    }
    String modelContainernetAmountWithoutRate = modelContainer.getStringValue("netAmountWithoutRate");
    if (modelContainernetAmountWithoutRate != null) {
      sqLiteStatement.bindString(start + 18, modelContainernetAmountWithoutRate);
    } else {
      sqLiteStatement.bindNull(start + 18);
    }
    String modelContainercreditMemo = modelContainer.getStringValue("creditMemo");
    if (modelContainercreditMemo != null) {
      sqLiteStatement.bindString(start + 19, modelContainercreditMemo);
    } else {
      sqLiteStatement.bindNull(start + 19);
    }
    String modelContainercreditNotesSum = modelContainer.getStringValue("creditNotesSum");
    if (modelContainercreditNotesSum != null) {
      sqLiteStatement.bindString(start + 20, modelContainercreditNotesSum);
    } else {
      sqLiteStatement.bindNull(start + 20);
    }
    String modelContainervatPercentage = modelContainer.getStringValue("vatPercentage");
    if (modelContainervatPercentage != null) {
      sqLiteStatement.bindString(start + 21, modelContainervatPercentage);
    } else {
      sqLiteStatement.bindNull(start + 21);
    }
    // The seven counts fill positions start+22 through start+28, again widened from float to
    // double.
    sqLiteStatement.bindDouble(start + 22, modelContainer.getFltValue("baseCount"));
    sqLiteStatement.bindDouble(start + 23, modelContainer.getFltValue("activationCount"));
    sqLiteStatement.bindDouble(start + 24, modelContainer.getFltValue("serviceCount"));
    sqLiteStatement.bindDouble(start + 25, modelContainer.getFltValue("creditCount"));
    sqLiteStatement.bindDouble(start + 26, modelContainer.getFltValue("othersCount"));
    sqLiteStatement.bindDouble(start + 27, modelContainer.getFltValue("mobilePaymentCount"));
    sqLiteStatement.bindDouble(start + 28, modelContainer.getFltValue("callNowCount"));
    // The formatted strings take positions start+29 through start+35, in the same order as their
    // keys in the constructor.
    String modelContainerbaseSumFormatted = modelContainer.getStringValue("baseSumFormatted");
    if (modelContainerbaseSumFormatted != null) {
      sqLiteStatement.bindString(start + 29, modelContainerbaseSumFormatted);
    } else {
      sqLiteStatement.bindNull(start + 29);
    }
    String modelContaineractivationSumFormatted = modelContainer.getStringValue("activationSumFormatted");
    if (modelContaineractivationSumFormatted != null) {
      sqLiteStatement.bindString(start + 30, modelContaineractivationSumFormatted);
    } else {
      sqLiteStatement.bindNull(start + 30);
    }
    String modelContainerserviceSumFormatted = modelContainer.getStringValue("serviceSumFormatted");
    if (modelContainerserviceSumFormatted != null) {
      sqLiteStatement.bindString(start + 31, modelContainerserviceSumFormatted);
    } else {
      sqLiteStatement.bindNull(start + 31);
    }
    String modelContainercreditSumFormatted = modelContainer.getStringValue("creditSumFormatted");
    if (modelContainercreditSumFormatted != null) {
      sqLiteStatement.bindString(start + 32, modelContainercreditSumFormatted);
    } else {
      sqLiteStatement.bindNull(start + 32);
    }
    String modelContainerothersSumFormatted = modelContainer.getStringValue("othersSumFormatted");
    if (modelContainerothersSumFormatted != null) {
      sqLiteStatement.bindString(start + 33, modelContainerothersSumFormatted);
    } else {
      sqLiteStatement.bindNull(start + 33);
    }
    String modelContainerpaymentSumFormatted = modelContainer.getStringValue("paymentSumFormatted");
    if (modelContainerpaymentSumFormatted != null) {
      sqLiteStatement.bindString(start + 34, modelContainerpaymentSumFormatted);
    } else {
      sqLiteStatement.bindNull(start + 34);
    }
    String modelContainercallNowSumFormatted = modelContainer.getStringValue("callNowSumFormatted");
    if (modelContainercallNowSumFormatted != null) {
      sqLiteStatement.bindString(start + 35, modelContainercallNowSumFormatted);
    } else {
      sqLiteStatement.bindNull(start + 35);
    }
    // The foreign key is the last position, start+36, and holds the referenced bill's id as a
    // long, matching what bindToInsertValues writes for the same column.
    ModelContainer<MvfBillDbModel, ?> refbill = modelContainer.getInstance(modelContainer.getValue("bill"), MvfBillDbModel.class);
    if (refbill != null) {
      // The id comes from the bill's own container, so a bill that has not been given an id binds
      // whatever long its container yields for id.
      sqLiteStatement.bindLong(start + 36, refbill.getLngValue("id"));
    } else {
      // No bill container means the foreign-key position is bound as NULL.
      sqLiteStatement.bindNull(start + 36);
    }
  }

  /**
   * Binds the full row with the primary key first: id at position 1, then every other column
   * shifted by one. Example: baseSum goes to 1+1 = 2 and the bill key to 1+36 = 37, for 37
   * positions in all.
   */
  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, ModelContainer<MvfBillDetailsDbModel, ?> modelContainer) {
    // This must stay at position 1, because the call below reserves exactly one leading slot by
    // passing start 1.
    sqLiteStatement.bindLong(1, modelContainer.getLngValue("id"));
    // Passing 1 as start shifts the insert bindings to positions 2 through 37, after the id.
    bindToInsertStatement(sqLiteStatement, modelContainer, 1);
  }

  /**
   * An id of zero or below is treated as never saved and returns false at once, without touching
   * the database; only a positive id runs the count query.
   */
  @Override
  public final boolean exists(ModelContainer<MvfBillDetailsDbModel, ?> modelContainer, DatabaseWrapper wrapper) {
    // The && short-circuits, so the COUNT query runs only for a positive id; the result is true
    // when at least one row has that id, for example id 7 with one matching row gives count 1,
    // which is above 0.
    return modelContainer.getLngValue("id") > 0
    && new Select(Method.count()).from(MvfBillDetailsDbModel.class).where(getPrimaryConditionClause(modelContainer)).count(wrapper) > 0;
  }

  /**
   * Builds the WHERE condition that identifies this row by its key alone; exists uses it, and any
   * update or delete that targets a single row depends on the same clause.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(
      ModelContainer<MvfBillDetailsDbModel, ?> modelContainer) {
    // A fresh group is built on every call, so conditions never carry over from one container to
    // the next.
    ConditionGroup clause = ConditionGroup.clause();
    // id is the only key column, so the clause is a single equality joined with and.
    clause.and(MvfBillDetailsDbModel_Table.id.eq(modelContainer.getLngValue("id")));
    return clause;
  }

  /**
   * Copies every value from the container into a new model object by field, converting the bill
   * reference into a full MvfBillDbModel when one is present.
   */
  @Override
  public final MvfBillDetailsDbModel toModel(
      ModelContainer<MvfBillDetailsDbModel, ?> modelContainer) {
    // A new model is created on each call; the container is only read, never changed.
    MvfBillDetailsDbModel model = new MvfBillDetailsDbModel();
    // The primitive getters return a number even for missing keys, so numeric fields are always
    // assigned.
    model.id = modelContainer.getLngValue("id");
    model.baseSum = modelContainer.getFltValue("baseSum");
    model.activationSum = modelContainer.getFltValue("activationSum");
    model.serviceSum = modelContainer.getFltValue("serviceSum");
    model.creditSum = modelContainer.getFltValue("creditSum");
    model.othersSum = modelContainer.getFltValue("othersSum");
    model.paymentSum = modelContainer.getFltValue("paymentSum");
    model.callNowSum = modelContainer.getFltValue("callNowSum");
    model.vat = modelContainer.getFltValue("vat");
    // String fields get whatever the container holds, including null when the column was NULL or
    // absent in the loaded row.
    model.latestBookingDate = modelContainer.getStringValue("latestBookingDate");
    model.amountInfoWithoutRate = modelContainer.getStringValue("amountInfoWithoutRate");
    model.amountInfoWithRate = modelContainer.getStringValue("amountInfoWithRate");
    model.billTotal = modelContainer.getStringValue("billTotal");
    model.totalNet = modelContainer.getStringValue("totalNet");
    model.totalSum = modelContainer.getStringValue("totalSum");
    model.totalSumLine = modelContainer.getStringValue("totalSumLine");
    model.totalCurrentChargeDue = modelContainer.getStringValue("totalCurrentChargeDue");
    model.netAmountWithRate = modelContainer.getStringValue("netAmountWithRate");
    model.netAmountWithoutRate = modelContainer.getStringValue("netAmountWithoutRate");
    model.creditMemo = modelContainer.getStringValue("creditMemo");
    model.creditNotesSum = modelContainer.getStringValue("creditNotesSum");
    model.vatPercentage = modelContainer.getStringValue("vatPercentage");
    // The counts are copied as float, matching how they were read from the cursor.
    model.baseCount = modelContainer.getFltValue("baseCount");
    model.activationCount = modelContainer.getFltValue("activationCount");
    model.serviceCount = modelContainer.getFltValue("serviceCount");
    model.creditCount = modelContainer.getFltValue("creditCount");
    model.othersCount = modelContainer.getFltValue("othersCount");
    model.mobilePaymentCount = modelContainer.getFltValue("mobilePaymentCount");
    model.callNowCount = modelContainer.getFltValue("callNowCount");
    model.baseSumFormatted = modelContainer.getStringValue("baseSumFormatted");
    model.activationSumFormatted = modelContainer.getStringValue("activationSumFormatted");
    model.serviceSumFormatted = modelContainer.getStringValue("serviceSumFormatted");
    model.creditSumFormatted = modelContainer.getStringValue("creditSumFormatted");
    model.othersSumFormatted = modelContainer.getStringValue("othersSumFormatted");
    model.paymentSumFormatted = modelContainer.getStringValue("paymentSumFormatted");
    model.callNowSumFormatted = modelContainer.getStringValue("callNowSumFormatted");
    // The bill value is wrapped in a container of MvfBillDbModel; when no such container results,
    // the model's bill field is simply not assigned.
    ModelContainer<MvfBillDbModel, ?> refbill = modelContainer.getInstance(modelContainer.getValue("bill"), MvfBillDbModel.class);
    if (refbill != null) {
      // The nested conversion is handed to the adapter registered for MvfBillDbModel, which builds
      // that object with its own toModel.
      model.bill = FlowManager.getContainerAdapter(MvfBillDbModel.class).toModel(refbill);
    }
    // The returned model holds the bill as an object when one was present and otherwise leaves
    // that field unassigned.
    return model;
  }

  /**
   * Reads the current cursor row into the container, one column at a time. A column missing from
   * the cursor (index -1) or holding SQL NULL is handled the same way, by putDefault, so a query
   * that selects only some columns still yields a filled container.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final void loadFromCursor(Cursor cursor,
      ModelContainer<MvfBillDetailsDbModel, ?> modelContainer) {
    // getColumnIndex looks columns up by name, so the order of columns in the result set does not
    // matter here.
    int indexid = cursor.getColumnIndex("id");
    // Both checks are needed: -1 means the column was not selected at all, and isNull catches a
    // selected column whose value is NULL.
    if (indexid != -1 && !cursor.isNull(indexid)) {
      modelContainer.put("id", cursor.getLong(indexid));
    } else {
      // putDefault is used rather than leaving the key out, so later getters find an entry for
      // every column.
      modelContainer.putDefault("id");
    }
    // The float columns are read with getFloat, matching the float type registered for them in the
    // constructor.
    int indexbaseSum = cursor.getColumnIndex("baseSum");
    if (indexbaseSum != -1 && !cursor.isNull(indexbaseSum)) {
      modelContainer.put("baseSum", cursor.getFloat(indexbaseSum));
    } else {
      modelContainer.putDefault("baseSum");
    }
    int indexactivationSum = cursor.getColumnIndex("activationSum");
    if (indexactivationSum != -1 && !cursor.isNull(indexactivationSum)) {
      modelContainer.put("activationSum", cursor.getFloat(indexactivationSum));
    } else {
      modelContainer.putDefault("activationSum");
    }
    int indexserviceSum = cursor.getColumnIndex("serviceSum");
    if (indexserviceSum != -1 && !cursor.isNull(indexserviceSum)) {
      modelContainer.put("serviceSum", cursor.getFloat(indexserviceSum));
    } else {
      modelContainer.putDefault("serviceSum");
    }
    int indexcreditSum = cursor.getColumnIndex("creditSum");
    if (indexcreditSum != -1 && !cursor.isNull(indexcreditSum)) {
      modelContainer.put("creditSum", cursor.getFloat(indexcreditSum));
    } else {
      modelContainer.putDefault("creditSum");
    }
    int indexothersSum = cursor.getColumnIndex("othersSum");
    if (indexothersSum != -1 && !cursor.isNull(indexothersSum)) {
      modelContainer.put("othersSum", cursor.getFloat(indexothersSum));
    } else {
      modelContainer.putDefault("othersSum");
    }
    int indexpaymentSum = cursor.getColumnIndex("paymentSum");
    if (indexpaymentSum != -1 && !cursor.isNull(indexpaymentSum)) {
      modelContainer.put("paymentSum", cursor.getFloat(indexpaymentSum));
    } else {
      modelContainer.putDefault("paymentSum");
    }
    int indexcallNowSum = cursor.getColumnIndex("callNowSum");
    if (indexcallNowSum != -1 && !cursor.isNull(indexcallNowSum)) {
      modelContainer.put("callNowSum", cursor.getFloat(indexcallNowSum));
    } else {
      modelContainer.putDefault("callNowSum");
    }
    int indexvat = cursor.getColumnIndex("vat");
    if (indexvat != -1 && !cursor.isNull(indexvat)) {
      modelContainer.put("vat", cursor.getFloat(indexvat));
    } else {
      modelContainer.putDefault("vat");
    }
    // The string columns use getString and are stored as read; NULL or a missing column falls back
    // to putDefault like every other column.
    int indexlatestBookingDate = cursor.getColumnIndex("latestBookingDate");
    if (indexlatestBookingDate != -1 && !cursor.isNull(indexlatestBookingDate)) {
      modelContainer.put("latestBookingDate", cursor.getString(indexlatestBookingDate));
    } else {
      modelContainer.putDefault("latestBookingDate");
    }
    int indexamountInfoWithoutRate = cursor.getColumnIndex("amountInfoWithoutRate");
    if (indexamountInfoWithoutRate != -1 && !cursor.isNull(indexamountInfoWithoutRate)) {
      modelContainer.put("amountInfoWithoutRate", cursor.getString(indexamountInfoWithoutRate));
    } else {
      modelContainer.putDefault("amountInfoWithoutRate");
    }
    int indexamountInfoWithRate = cursor.getColumnIndex("amountInfoWithRate");
    if (indexamountInfoWithRate != -1 && !cursor.isNull(indexamountInfoWithRate)) {
      modelContainer.put("amountInfoWithRate", cursor.getString(indexamountInfoWithRate));
    } else {
      modelContainer.putDefault("amountInfoWithRate");
    }
    int indexbillTotal = cursor.getColumnIndex("billTotal");
    if (indexbillTotal != -1 && !cursor.isNull(indexbillTotal)) {
      modelContainer.put("billTotal", cursor.getString(indexbillTotal));
    } else {
      modelContainer.putDefault("billTotal");
    }
    int indextotalNet = cursor.getColumnIndex("totalNet");
    if (indextotalNet != -1 && !cursor.isNull(indextotalNet)) {
      modelContainer.put("totalNet", cursor.getString(indextotalNet));
    } else {
      modelContainer.putDefault("totalNet");
    }
    int indextotalSum = cursor.getColumnIndex("totalSum");
    if (indextotalSum != -1 && !cursor.isNull(indextotalSum)) {
      modelContainer.put("totalSum", cursor.getString(indextotalSum));
    } else {
      modelContainer.putDefault("totalSum");
    }
    int indextotalSumLine = cursor.getColumnIndex("totalSumLine");
    if (indextotalSumLine != -1 && !cursor.isNull(indextotalSumLine)) {
      modelContainer.put("totalSumLine", cursor.getString(indextotalSumLine));
    } else {
      modelContainer.putDefault("totalSumLine");
    }
    int indextotalCurrentChargeDue = cursor.getColumnIndex("totalCurrentChargeDue");
    if (indextotalCurrentChargeDue != -1 && !cursor.isNull(indextotalCurrentChargeDue)) {
      modelContainer.put("totalCurrentChargeDue", cursor.getString(indextotalCurrentChargeDue));
    } else {
      modelContainer.putDefault("totalCurrentChargeDue");
    }
    int indexnetAmountWithRate = cursor.getColumnIndex("netAmountWithRate");
    if (indexnetAmountWithRate != -1 && !cursor.isNull(indexnetAmountWithRate)) {
      modelContainer.put("netAmountWithRate", cursor.getString(indexnetAmountWithRate));
    } else {
      modelContainer.putDefault("netAmountWithRate");
    }
    int indexnetAmountWithoutRate = cursor.getColumnIndex("netAmountWithoutRate");
    if (indexnetAmountWithoutRate != -1 && !cursor.isNull(indexnetAmountWithoutRate)) {
      modelContainer.put("netAmountWithoutRate", cursor.getString(indexnetAmountWithoutRate));
    } else {
      modelContainer.putDefault("netAmountWithoutRate");
    }
    int indexcreditMemo = cursor.getColumnIndex("creditMemo");
    if (indexcreditMemo != -1 && !cursor.isNull(indexcreditMemo)) {
      modelContainer.put("creditMemo", cursor.getString(indexcreditMemo));
    } else {
      modelContainer.putDefault("creditMemo");
    }
    int indexcreditNotesSum = cursor.getColumnIndex("creditNotesSum");
    if (indexcreditNotesSum != -1 && !cursor.isNull(indexcreditNotesSum)) {
      modelContainer.put("creditNotesSum", cursor.getString(indexcreditNotesSum));
    } else {
      modelContainer.putDefault("creditNotesSum");
    }
    int indexvatPercentage = cursor.getColumnIndex("vatPercentage");
    if (indexvatPercentage != -1 && !cursor.isNull(indexvatPercentage)) {
      modelContainer.put("vatPercentage", cursor.getString(indexvatPercentage));
    } else {
      modelContainer.putDefault("vatPercentage");
    }
    // The counts are read with getFloat like the sums, keeping them consistent with how they are
    // bound and copied elsewhere.
    int indexbaseCount = cursor.getColumnIndex("baseCount");
    if (indexbaseCount != -1 && !cursor.isNull(indexbaseCount)) {
      modelContainer.put("baseCount", cursor.getFloat(indexbaseCount));
    } else {
      modelContainer.putDefault("baseCount");
    }
    int indexactivationCount = cursor.getColumnIndex("activationCount");
    if (indexactivationCount != -1 && !cursor.isNull(indexactivationCount)) {
      modelContainer.put("activationCount", cursor.getFloat(indexactivationCount));
    } else {
      modelContainer.putDefault("activationCount");
    }
    int indexserviceCount = cursor.getColumnIndex("serviceCount");
    if (indexserviceCount != -1 && !cursor.isNull(indexserviceCount)) {
      modelContainer.put("serviceCount", cursor.getFloat(indexserviceCount));
    } else {
      modelContainer.putDefault("serviceCount");
    }
    int indexcreditCount = cursor.getColumnIndex("creditCount");
    if (indexcreditCount != -1 && !cursor.isNull(indexcreditCount)) {
      modelContainer.put("creditCount", cursor.getFloat(indexcreditCount));
    } else {
      modelContainer.putDefault("creditCount");
    }
    int indexothersCount = cursor.getColumnIndex("othersCount");
    if (indexothersCount != -1 && !cursor.isNull(indexothersCount)) {
      modelContainer.put("othersCount", cursor.getFloat(indexothersCount));
    } else {
      modelContainer.putDefault("othersCount");
    }
    int indexmobilePaymentCount = cursor.getColumnIndex("mobilePaymentCount");
    if (indexmobilePaymentCount != -1 && !cursor.isNull(indexmobilePaymentCount)) {
      modelContainer.put("mobilePaymentCount", cursor.getFloat(indexmobilePaymentCount));
    } else {
      modelContainer.putDefault("mobilePaymentCount");
    }
    int indexcallNowCount = cursor.getColumnIndex("callNowCount");
    if (indexcallNowCount != -1 && !cursor.isNull(indexcallNowCount)) {
      modelContainer.put("callNowCount", cursor.getFloat(indexcallNowCount));
    } else {
      modelContainer.putDefault("callNowCount");
    }
    // The formatted strings are read the same way as the earlier string columns.
    int indexbaseSumFormatted = cursor.getColumnIndex("baseSumFormatted");
    if (indexbaseSumFormatted != -1 && !cursor.isNull(indexbaseSumFormatted)) {
      modelContainer.put("baseSumFormatted", cursor.getString(indexbaseSumFormatted));
    } else {
      modelContainer.putDefault("baseSumFormatted");
    }
    int indexactivationSumFormatted = cursor.getColumnIndex("activationSumFormatted");
    if (indexactivationSumFormatted != -1 && !cursor.isNull(indexactivationSumFormatted)) {
      modelContainer.put("activationSumFormatted", cursor.getString(indexactivationSumFormatted));
    } else {
      modelContainer.putDefault("activationSumFormatted");
    }
    int indexserviceSumFormatted = cursor.getColumnIndex("serviceSumFormatted");
    if (indexserviceSumFormatted != -1 && !cursor.isNull(indexserviceSumFormatted)) {
      modelContainer.put("serviceSumFormatted", cursor.getString(indexserviceSumFormatted));
    } else {
      modelContainer.putDefault("serviceSumFormatted");
    }
    int indexcreditSumFormatted = cursor.getColumnIndex("creditSumFormatted");
    if (indexcreditSumFormatted != -1 && !cursor.isNull(indexcreditSumFormatted)) {
      modelContainer.put("creditSumFormatted", cursor.getString(indexcreditSumFormatted));
    } else {
      modelContainer.putDefault("creditSumFormatted");
    }
    int indexothersSumFormatted = cursor.getColumnIndex("othersSumFormatted");
    if (indexothersSumFormatted != -1 && !cursor.isNull(indexothersSumFormatted)) {
      modelContainer.put("othersSumFormatted", cursor.getString(indexothersSumFormatted));
    } else {
      modelContainer.putDefault("othersSumFormatted");
    }
    int indexpaymentSumFormatted = cursor.getColumnIndex("paymentSumFormatted");
    if (indexpaymentSumFormatted != -1 && !cursor.isNull(indexpaymentSumFormatted)) {
      modelContainer.put("paymentSumFormatted", cursor.getString(indexpaymentSumFormatted));
    } else {
      modelContainer.putDefault("paymentSumFormatted");
    }
    int indexcallNowSumFormatted = cursor.getColumnIndex("callNowSumFormatted");
    if (indexcallNowSumFormatted != -1 && !cursor.isNull(indexcallNowSumFormatted)) {
      modelContainer.put("callNowSumFormatted", cursor.getString(indexcallNowSumFormatted));
    } else {
      modelContainer.putDefault("callNowSumFormatted");
    }
    // The bill column holds only the referenced bill's id, so more work is needed to fill the
    // container with the whole bill.
    int indexbill = cursor.getColumnIndex("bill");
    if (indexbill != -1 && !cursor.isNull(indexbill)) {
      // Runs a second SELECT on the bill table where id equals the foreign-key value read from
      // this row, queried into a new container built through getInstance, and stores that
      // container's data under bill. Each row loaded with a non-null bill column therefore costs
      // one extra query.
      modelContainer.put("bill", new Select().from(MvfBillDbModel.class).where()
    .and(MvfBillDbModel_Table.id.eq(cursor.getLong(indexbill)))
    .queryModelContainer(modelContainer.getInstance(modelContainer.newDataInstance(), MvfBillDbModel.class)).getData());
    } else {
      // A missing or NULL bill column skips the extra query entirely and stores the default for
      // bill.
      modelContainer.putDefault("bill");
    }
  }

  /**
   * Builds a lightweight container holding only this model's primary key, enough for another table
   * to store a reference to this row without copying its other columns.
   */
  @Override
  public final ForeignKeyContainer<MvfBillDetailsDbModel> toForeignKeyContainer(
      MvfBillDetailsDbModel model) {
    // The container is created for this model class, with only the id placed in it below.
    ForeignKeyContainer modelContainer = new ForeignKeyContainer<MvfBillDetailsDbModel>(MvfBillDetailsDbModel.class);
    // Only the id is copied, so any other field of the model is not present in the returned
    // container.
    modelContainer.put(MvfBillDetailsDbModel_Table.id, model.id);
    return modelContainer;
  }
}
