/*
 * Converts bill-detail rows between SQLite and a key-value model container whose values are looked
 * up by column name. The constructor registers each column's Java type. The bind methods copy
 * container values into ContentValues or a compiled statement. loadFromCursor fills the container
 * from a cursor row, and toModel turns the filled container into a typed MvfBillDetailsDbModel.
 * The id column is written only by bindToContentValues and bindToStatement, which add it and then
 * call the insert variants. The bill column holds the id of a related MvfBillDbModel row, and
 * reading it costs one extra query per row.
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
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Adapter between MvfBillDetailsDbModel and the generic ModelContainer used by the database
 * library. Every method takes its input from the container by string key, so each key written here
 * must match a key registered in the constructor.
 */
public final class MvfBillDetailsDbModel_Container extends ModelContainerAdapter<MvfBillDetailsDbModel> {

  /**
   * Fills columnMap with one entry per column, 35 in all: id, 27 strings, 8 floats including vat,
   * and the bill relation. Only the definition is passed to the superclass; the holder argument is
   * not read here.
   */
  public MvfBillDetailsDbModel_Container(DatabaseHolder holder, DatabaseDefinition definition) {
    super(definition);
    // id is the primitive long primary key. exists, getPrimaryConditionClause,
    // toForeignKeyContainer and the two full bind methods all read it under this key.
    columnMap.put("id", long.class);
    columnMap.put("baseGrossSum", String.class);
    columnMap.put("activationGrossSum", String.class);
    columnMap.put("serviceGrossSum", String.class);
    columnMap.put("creditGrossSum", String.class);
    columnMap.put("othersGrossSum", String.class);
    columnMap.put("paymentGrossSum", String.class);
    columnMap.put("callNowGrossSum", String.class);
    // vat is stored as a float, while vatPercentage further down is a string, so the two are bound
    // and read through different paths in every method below.
    columnMap.put("vat", float.class);
    columnMap.put("latestBookingDate", String.class);
    columnMap.put("amountInfoWithoutRate", String.class);
    columnMap.put("amountInfoWithRate", String.class);
    columnMap.put("billTotal", String.class);
    columnMap.put("totalNet", String.class);
    columnMap.put("totalSum", String.class);
    columnMap.put("totalSumLine", String.class);
    columnMap.put("totalCurrentChargeDue", String.class);
    columnMap.put("totalChargeDue", String.class);
    columnMap.put("netAmountWithRate", String.class);
    columnMap.put("netAmountWithoutRate", String.class);
    columnMap.put("creditMemo", String.class);
    columnMap.put("creditNotesSum", String.class);
    columnMap.put("vatPercentage", String.class);
    // The seven count columns are floats rather than integers, so they are bound with bindDouble
    // and read with getFloat like vat.
    columnMap.put("baseCount", float.class);
    columnMap.put("activationCount", float.class);
    columnMap.put("serviceCount", float.class);
    columnMap.put("creditCount", float.class);
    columnMap.put("othersCount", float.class);
    columnMap.put("mobilePaymentCount", float.class);
    columnMap.put("callNowCount", float.class);
    columnMap.put("paymentSumFormatted", String.class);
    columnMap.put("callNowSumFormatted", String.class);
    columnMap.put("startBillDate", String.class);
    columnMap.put("endBillDate", String.class);
    // bill is registered with the related model class instead of long. The container therefore
    // treats it as a nested model, and only that model's id reaches the database.
    columnMap.put("bill", MvfBillDbModel.class);
  }

  /**
   * Tells the library which model type this adapter serves; the generic bound and this value must
   * agree.
   */
  @Override
  public final Class<MvfBillDetailsDbModel> getModelClass() {
    return MvfBillDetailsDbModel.class;
  }

  /**
   * Writes every column except id into the ContentValues, each under the cursor key of its
   * generated table property. String columns use an explicit putNull when the container has no
   * value. The key is then present with NULL, so a write with these values sets the column to NULL
   * instead of leaving its old content. The float columns have no null branch because getFltValue
   * returns a primitive.
   */
  @Override
  public final void bindToInsertValues(ContentValues values,
      ModelContainer<MvfBillDetailsDbModel, ?> adapter) {
    // Each string column repeats this read, test and put-or-putNull pattern. Only the key and the
    // table property change, and both must name the same column.
    String baseGrossSum = adapter.getStringValue("baseGrossSum");
    if (baseGrossSum != null) {
      // getCursorKey supplies the column name as the table property knows it, so a column rename
      // in the table class carries through here without editing the string.
      values.put(MvfBillDetailsDbModel_Table.baseGrossSum.getCursorKey(), baseGrossSum);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.baseGrossSum.getCursorKey());
    }

    String activationGrossSum = adapter.getStringValue("activationGrossSum");
    if (activationGrossSum != null) {
      values.put(MvfBillDetailsDbModel_Table.activationGrossSum.getCursorKey(), activationGrossSum);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.activationGrossSum.getCursorKey());
    }

    String serviceGrossSum = adapter.getStringValue("serviceGrossSum");
    if (serviceGrossSum != null) {
      values.put(MvfBillDetailsDbModel_Table.serviceGrossSum.getCursorKey(), serviceGrossSum);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.serviceGrossSum.getCursorKey());
    }

    String creditGrossSum = adapter.getStringValue("creditGrossSum");
    if (creditGrossSum != null) {
      values.put(MvfBillDetailsDbModel_Table.creditGrossSum.getCursorKey(), creditGrossSum);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.creditGrossSum.getCursorKey());
    }

    String othersGrossSum = adapter.getStringValue("othersGrossSum");
    if (othersGrossSum != null) {
      values.put(MvfBillDetailsDbModel_Table.othersGrossSum.getCursorKey(), othersGrossSum);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.othersGrossSum.getCursorKey());
    }

    String paymentGrossSum = adapter.getStringValue("paymentGrossSum");
    if (paymentGrossSum != null) {
      values.put(MvfBillDetailsDbModel_Table.paymentGrossSum.getCursorKey(), paymentGrossSum);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.paymentGrossSum.getCursorKey());
    }

    String callNowGrossSum = adapter.getStringValue("callNowGrossSum");
    if (callNowGrossSum != null) {
      values.put(MvfBillDetailsDbModel_Table.callNowGrossSum.getCursorKey(), callNowGrossSum);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.callNowGrossSum.getCursorKey());
    }

    // The primitive float is boxed because ContentValues.put takes a Float object. The value from
    // the container is written whatever it is, including 0.
    values.put(MvfBillDetailsDbModel_Table.vat.getCursorKey(),
        Float.valueOf(adapter.getFltValue("vat")));

    String latestBookingDate = adapter.getStringValue("latestBookingDate");
    if (latestBookingDate != null) {
      values.put(MvfBillDetailsDbModel_Table.latestBookingDate.getCursorKey(), latestBookingDate);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.latestBookingDate.getCursorKey());
    }

    String amountInfoWithoutRate = adapter.getStringValue("amountInfoWithoutRate");
    if (amountInfoWithoutRate != null) {
      values.put(MvfBillDetailsDbModel_Table.amountInfoWithoutRate.getCursorKey(), amountInfoWithoutRate);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.amountInfoWithoutRate.getCursorKey());
    }

    String amountInfoWithRate = adapter.getStringValue("amountInfoWithRate");
    if (amountInfoWithRate != null) {
      values.put(MvfBillDetailsDbModel_Table.amountInfoWithRate.getCursorKey(), amountInfoWithRate);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.amountInfoWithRate.getCursorKey());
    }

    String billTotal = adapter.getStringValue("billTotal");
    if (billTotal != null) {
      values.put(MvfBillDetailsDbModel_Table.billTotal.getCursorKey(), billTotal);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.billTotal.getCursorKey());
    }

    String totalNet = adapter.getStringValue("totalNet");
    if (totalNet != null) {
      values.put(MvfBillDetailsDbModel_Table.totalNet.getCursorKey(), totalNet);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.totalNet.getCursorKey());
    }

    String totalSum = adapter.getStringValue("totalSum");
    if (totalSum != null) {
      values.put(MvfBillDetailsDbModel_Table.totalSum.getCursorKey(), totalSum);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.totalSum.getCursorKey());
    }

    String totalSumLine = adapter.getStringValue("totalSumLine");
    if (totalSumLine != null) {
      values.put(MvfBillDetailsDbModel_Table.totalSumLine.getCursorKey(), totalSumLine);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.totalSumLine.getCursorKey());
    }

    String totalCurrentChargeDue = adapter.getStringValue("totalCurrentChargeDue");
    if (totalCurrentChargeDue != null) {
      values.put(MvfBillDetailsDbModel_Table.totalCurrentChargeDue.getCursorKey(), totalCurrentChargeDue);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.totalCurrentChargeDue.getCursorKey());
    }

    String totalChargeDue = adapter.getStringValue("totalChargeDue");
    if (totalChargeDue != null) {
      values.put(MvfBillDetailsDbModel_Table.totalChargeDue.getCursorKey(), totalChargeDue);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.totalChargeDue.getCursorKey());
    }

    String netAmountWithRate = adapter.getStringValue("netAmountWithRate");
    if (netAmountWithRate != null) {
      values.put(MvfBillDetailsDbModel_Table.netAmountWithRate.getCursorKey(), netAmountWithRate);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.netAmountWithRate.getCursorKey());
    }

    String netAmountWithoutRate = adapter.getStringValue("netAmountWithoutRate");
    if (netAmountWithoutRate != null) {
      values.put(MvfBillDetailsDbModel_Table.netAmountWithoutRate.getCursorKey(), netAmountWithoutRate);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.netAmountWithoutRate.getCursorKey());
    }

    String creditMemo = adapter.getStringValue("creditMemo");
    if (creditMemo != null) {
      values.put(MvfBillDetailsDbModel_Table.creditMemo.getCursorKey(), creditMemo);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.creditMemo.getCursorKey());
    }

    String creditNotesSum = adapter.getStringValue("creditNotesSum");
    if (creditNotesSum != null) {
      values.put(MvfBillDetailsDbModel_Table.creditNotesSum.getCursorKey(), creditNotesSum);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.creditNotesSum.getCursorKey());
    }

    String vatPercentage = adapter.getStringValue("vatPercentage");
    if (vatPercentage != null) {
      values.put(MvfBillDetailsDbModel_Table.vatPercentage.getCursorKey(), vatPercentage);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.vatPercentage.getCursorKey());
    }

    // The seven count columns follow vat's pattern: read as primitives, boxed and always written,
    // never set to NULL.
    values.put(MvfBillDetailsDbModel_Table.baseCount.getCursorKey(),
        Float.valueOf(adapter.getFltValue("baseCount")));

    values.put(MvfBillDetailsDbModel_Table.activationCount.getCursorKey(),
        Float.valueOf(adapter.getFltValue("activationCount")));

    values.put(MvfBillDetailsDbModel_Table.serviceCount.getCursorKey(),
        Float.valueOf(adapter.getFltValue("serviceCount")));

    values.put(MvfBillDetailsDbModel_Table.creditCount.getCursorKey(),
        Float.valueOf(adapter.getFltValue("creditCount")));

    values.put(MvfBillDetailsDbModel_Table.othersCount.getCursorKey(),
        Float.valueOf(adapter.getFltValue("othersCount")));

    values.put(MvfBillDetailsDbModel_Table.mobilePaymentCount.getCursorKey(),
        Float.valueOf(adapter.getFltValue("mobilePaymentCount")));

    values.put(MvfBillDetailsDbModel_Table.callNowCount.getCursorKey(),
        Float.valueOf(adapter.getFltValue("callNowCount")));

    String paymentSumFormatted = adapter.getStringValue("paymentSumFormatted");
    if (paymentSumFormatted != null) {
      values.put(MvfBillDetailsDbModel_Table.paymentSumFormatted.getCursorKey(), paymentSumFormatted);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.paymentSumFormatted.getCursorKey());
    }

    String callNowSumFormatted = adapter.getStringValue("callNowSumFormatted");
    if (callNowSumFormatted != null) {
      values.put(MvfBillDetailsDbModel_Table.callNowSumFormatted.getCursorKey(), callNowSumFormatted);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.callNowSumFormatted.getCursorKey());
    }

    String startBillDate = adapter.getStringValue("startBillDate");
    if (startBillDate != null) {
      values.put(MvfBillDetailsDbModel_Table.startBillDate.getCursorKey(), startBillDate);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.startBillDate.getCursorKey());
    }

    String endBillDate = adapter.getStringValue("endBillDate");
    if (endBillDate != null) {
      values.put(MvfBillDetailsDbModel_Table.endBillDate.getCursorKey(), endBillDate);
    } else {
      values.putNull(MvfBillDetailsDbModel_Table.endBillDate.getCursorKey());
    }

    // getInstance wraps whatever the container holds under "bill" as a container of
    // MvfBillDbModel. When one comes back, its id is stored as a long, so the relation is saved as
    // a plain foreign-key value.
    ModelContainer mvfBillDbModel_bill_container = adapter.getInstance(adapter.getValue("bill"), MvfBillDbModel.class);
    if (mvfBillDbModel_bill_container != null) {
      // Only the related row's id is written; the related row's own fields are not saved by this
      // adapter.
      values.put(MvfBillDetailsDbModel_Table.bill.getCursorKey(),
          mvfBillDbModel_bill_container.getLngValue("id"));
    } else {
      // With no related bill, the column is cleared. This branch names the column by its
      // backticked literal rather than through the table property used in the other branch.
      values.putNull("`bill`");
    }
  }

  /**
   * Used when the primary key must be part of the values. It puts id first and then reuses
   * bindToInsertValues for the other 34 columns. Because ContentValues is keyed by name, putting
   * id before the rest does not affect where it lands.
   */
  @Override
  public final void bindToContentValues(ContentValues values,
      ModelContainer<MvfBillDetailsDbModel, ?> adapter) {
    // Boxed to Long because ContentValues.put needs an object. A container with no id yields
    // whatever getLngValue returns for it.
    values.put(MvfBillDetailsDbModel_Table.id.getCursorKey(),
        Long.valueOf(adapter.getLngValue("id")));
    bindToInsertValues(values, adapter);
  }

  /**
   * Binds the 34 non-id columns positionally, at indexes 1 + start through 34 + start. The order
   * of these binds is the order of the columns in the statement being bound. Moving one column
   * breaks every column after it. For example, with start 0, baseGrossSum goes to 1, vat to 8 and
   * bill to 34.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      ModelContainer<MvfBillDetailsDbModel, ?> adapter, int start) {
    // Each string slot is bound with bindString when present and bindNull otherwise, since a
    // compiled statement keeps earlier bindings until they are replaced.
    String baseGrossSum = adapter.getStringValue("baseGrossSum");
    if (baseGrossSum != null) {
      sqLiteStatement.bindString(1 + start, baseGrossSum);
    } else {
      sqLiteStatement.bindNull(1 + start);
    }
    String activationGrossSum = adapter.getStringValue("activationGrossSum");
    if (activationGrossSum != null) {
      sqLiteStatement.bindString(2 + start, activationGrossSum);
    } else {
      sqLiteStatement.bindNull(2 + start);
    }
    String serviceGrossSum = adapter.getStringValue("serviceGrossSum");
    if (serviceGrossSum != null) {
      sqLiteStatement.bindString(3 + start, serviceGrossSum);
    } else {
      sqLiteStatement.bindNull(3 + start);
    }
    String creditGrossSum = adapter.getStringValue("creditGrossSum");
    if (creditGrossSum != null) {
      sqLiteStatement.bindString(4 + start, creditGrossSum);
    } else {
      sqLiteStatement.bindNull(4 + start);
    }
    String othersGrossSum = adapter.getStringValue("othersGrossSum");
    if (othersGrossSum != null) {
      sqLiteStatement.bindString(5 + start, othersGrossSum);
    } else {
      sqLiteStatement.bindNull(5 + start);
    }
    String paymentGrossSum = adapter.getStringValue("paymentGrossSum");
    if (paymentGrossSum != null) {
      sqLiteStatement.bindString(6 + start, paymentGrossSum);
    } else {
      sqLiteStatement.bindNull(6 + start);
    }
    String callNowGrossSum = adapter.getStringValue("callNowGrossSum");
    if (callNowGrossSum != null) {
      sqLiteStatement.bindString(7 + start, callNowGrossSum);
    } else {
      sqLiteStatement.bindNull(7 + start);
    }
    // Slot 8. The float widens to double because the statement has only a double binder. A value
    // such as 0.1f therefore arrives as its exact float value widened, 0.10000000149011612, not as
    // 0.1.
    sqLiteStatement.bindDouble(8 + start,adapter.getFltValue("vat"));
    String latestBookingDate = adapter.getStringValue("latestBookingDate");
    if (latestBookingDate != null) {
      sqLiteStatement.bindString(9 + start, latestBookingDate);
    } else {
      sqLiteStatement.bindNull(9 + start);
    }
    // Slots 10 to 22 hold the remaining string columns in the order registered in the constructor,
    // from amountInfoWithoutRate through vatPercentage.
    String amountInfoWithoutRate = adapter.getStringValue("amountInfoWithoutRate");
    if (amountInfoWithoutRate != null) {
      sqLiteStatement.bindString(10 + start, amountInfoWithoutRate);
    } else {
      sqLiteStatement.bindNull(10 + start);
    }
    String amountInfoWithRate = adapter.getStringValue("amountInfoWithRate");
    if (amountInfoWithRate != null) {
      sqLiteStatement.bindString(11 + start, amountInfoWithRate);
    } else {
      sqLiteStatement.bindNull(11 + start);
    }
    String billTotal = adapter.getStringValue("billTotal");
    if (billTotal != null) {
      sqLiteStatement.bindString(12 + start, billTotal);
    } else {
      sqLiteStatement.bindNull(12 + start);
    }
    String totalNet = adapter.getStringValue("totalNet");
    if (totalNet != null) {
      sqLiteStatement.bindString(13 + start, totalNet);
    } else {
      sqLiteStatement.bindNull(13 + start);
    }
    String totalSum = adapter.getStringValue("totalSum");
    if (totalSum != null) {
      sqLiteStatement.bindString(14 + start, totalSum);
    } else {
      sqLiteStatement.bindNull(14 + start);
    }
    String totalSumLine = adapter.getStringValue("totalSumLine");
    if (totalSumLine != null) {
      sqLiteStatement.bindString(15 + start, totalSumLine);
    } else {
      sqLiteStatement.bindNull(15 + start);
    }
    String totalCurrentChargeDue = adapter.getStringValue("totalCurrentChargeDue");
    if (totalCurrentChargeDue != null) {
      sqLiteStatement.bindString(16 + start, totalCurrentChargeDue);
    } else {
      sqLiteStatement.bindNull(16 + start);
    }
    String totalChargeDue = adapter.getStringValue("totalChargeDue");
    if (totalChargeDue != null) {
      sqLiteStatement.bindString(17 + start, totalChargeDue);
    } else {
      sqLiteStatement.bindNull(17 + start);
    }
    String netAmountWithRate = adapter.getStringValue("netAmountWithRate");
    if (netAmountWithRate != null) {
      sqLiteStatement.bindString(18 + start, netAmountWithRate);
    } else {
      sqLiteStatement.bindNull(18 + start);
    }
    String netAmountWithoutRate = adapter.getStringValue("netAmountWithoutRate");
    if (netAmountWithoutRate != null) {
      sqLiteStatement.bindString(19 + start, netAmountWithoutRate);
    } else {
      sqLiteStatement.bindNull(19 + start);
    }
    String creditMemo = adapter.getStringValue("creditMemo");
    if (creditMemo != null) {
      sqLiteStatement.bindString(20 + start, creditMemo);
    } else {
      sqLiteStatement.bindNull(20 + start);
    }
    String creditNotesSum = adapter.getStringValue("creditNotesSum");
    if (creditNotesSum != null) {
      sqLiteStatement.bindString(21 + start, creditNotesSum);
    } else {
      sqLiteStatement.bindNull(21 + start);
    }
    String vatPercentage = adapter.getStringValue("vatPercentage");
    if (vatPercentage != null) {
      sqLiteStatement.bindString(22 + start, vatPercentage);
    } else {
      sqLiteStatement.bindNull(22 + start);
    }
    // Slots 23 to 29 are the seven counts in fixed order. With start 1 from bindToStatement they
    // move to 24 to 30.
    sqLiteStatement.bindDouble(23 + start,adapter.getFltValue("baseCount"));
    sqLiteStatement.bindDouble(24 + start,adapter.getFltValue("activationCount"));
    sqLiteStatement.bindDouble(25 + start,adapter.getFltValue("serviceCount"));
    sqLiteStatement.bindDouble(26 + start,adapter.getFltValue("creditCount"));
    sqLiteStatement.bindDouble(27 + start,adapter.getFltValue("othersCount"));
    sqLiteStatement.bindDouble(28 + start,adapter.getFltValue("mobilePaymentCount"));
    sqLiteStatement.bindDouble(29 + start,adapter.getFltValue("callNowCount"));
    // Slots 30 to 33 are the two formatted sums and the two bill dates.
    String paymentSumFormatted = adapter.getStringValue("paymentSumFormatted");
    if (paymentSumFormatted != null) {
      sqLiteStatement.bindString(30 + start, paymentSumFormatted);
    } else {
      sqLiteStatement.bindNull(30 + start);
    }
    String callNowSumFormatted = adapter.getStringValue("callNowSumFormatted");
    if (callNowSumFormatted != null) {
      sqLiteStatement.bindString(31 + start, callNowSumFormatted);
    } else {
      sqLiteStatement.bindNull(31 + start);
    }
    String startBillDate = adapter.getStringValue("startBillDate");
    if (startBillDate != null) {
      sqLiteStatement.bindString(32 + start, startBillDate);
    } else {
      sqLiteStatement.bindNull(32 + start);
    }
    String endBillDate = adapter.getStringValue("endBillDate");
    if (endBillDate != null) {
      sqLiteStatement.bindString(33 + start, endBillDate);
    } else {
      sqLiteStatement.bindNull(33 + start);
    }
    // Slot 34 carries the related bill's id as a long. A missing relation binds NULL so the slot
    // never keeps a value from an earlier row.
    ModelContainer mvfBillDbModel_bill_container = adapter.getInstance(adapter.getValue("bill"), MvfBillDbModel.class);
    if (mvfBillDbModel_bill_container != null) {
      sqLiteStatement.bindLong(34 + start,
          mvfBillDbModel_bill_container.getLngValue("id"));
    } else {
      sqLiteStatement.bindNull(34 + start);
    }
  }

  /**
   * Binds id at index 1 and passes start 1, shifting every other column up by one. baseGrossSum
   * lands at 2 and bill at 35, so the statement must have 35 placeholders with id first.
   */
  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement,
      ModelContainer<MvfBillDetailsDbModel, ?> adapter) {
    sqLiteStatement.bindLong(1,adapter.getLngValue("id"));
    bindToInsertStatement(sqLiteStatement, adapter, 1);
  }

  /**
   * Returns false at once for an id of zero or below, treating such rows as never saved, and runs
   * no query for them. Otherwise it counts rows matching the primary-key clause and reports true
   * when the count is above zero.
   */
  @Override
  public final boolean exists(ModelContainer<MvfBillDetailsDbModel, ?> adapter,
      DatabaseWrapper wrapper) {
    boolean hasOne = false;
    // Example: id 0 gives false with no database access. id 7 runs a count over
    // MvfBillDetailsDbModel where id equals 7, and returns true only if such a row exists.
    hasOne = adapter.getLngValue("id") > 0;
    if (hasOne) {
      // The wrapper passed in is the one used for the count, so the check runs on the same
      // database connection as the caller.
      hasOne = new Select(Method.count()).from(MvfBillDetailsDbModel.class)
          .where(getPrimaryConditionClause(adapter)).count(wrapper) > 0;
    }
    return hasOne;
  }

  /**
   * Builds the WHERE condition that identifies one row. It uses id alone, since id is the only
   * primary-key column here. exists relies on this for its count query.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(
      ModelContainer<MvfBillDetailsDbModel, ?> adapter) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(MvfBillDetailsDbModel_Table.id.eq(adapter.getLngValue("id")));
    return clause;
  }

  /**
   * Creates a new model and copies each container value into the matching field by key. This is
   * the last step after loadFromCursor has filled the container from a row. String fields may end
   * up null. Float and long fields take the primitive getters' results.
   */
  @Override
  public final MvfBillDetailsDbModel toModel(
      ModelContainer<MvfBillDetailsDbModel, ?> adapter) {
    MvfBillDetailsDbModel model = new MvfBillDetailsDbModel();
    // id is copied first but nothing depends on that order; each field is set independently.
    model.id = adapter.getLngValue("id");
    model.baseGrossSum = adapter.getStringValue("baseGrossSum");
    model.activationGrossSum = adapter.getStringValue("activationGrossSum");
    model.serviceGrossSum = adapter.getStringValue("serviceGrossSum");
    model.creditGrossSum = adapter.getStringValue("creditGrossSum");
    model.othersGrossSum = adapter.getStringValue("othersGrossSum");
    model.paymentGrossSum = adapter.getStringValue("paymentGrossSum");
    model.callNowGrossSum = adapter.getStringValue("callNowGrossSum");
    // vat and the counts below come through getFltValue, so they are primitives and never null on
    // the model.
    model.vat = adapter.getFltValue("vat");
    model.latestBookingDate = adapter.getStringValue("latestBookingDate");
    model.amountInfoWithoutRate = adapter.getStringValue("amountInfoWithoutRate");
    model.amountInfoWithRate = adapter.getStringValue("amountInfoWithRate");
    model.billTotal = adapter.getStringValue("billTotal");
    model.totalNet = adapter.getStringValue("totalNet");
    model.totalSum = adapter.getStringValue("totalSum");
    model.totalSumLine = adapter.getStringValue("totalSumLine");
    model.totalCurrentChargeDue = adapter.getStringValue("totalCurrentChargeDue");
    model.totalChargeDue = adapter.getStringValue("totalChargeDue");
    model.netAmountWithRate = adapter.getStringValue("netAmountWithRate");
    model.netAmountWithoutRate = adapter.getStringValue("netAmountWithoutRate");
    model.creditMemo = adapter.getStringValue("creditMemo");
    model.creditNotesSum = adapter.getStringValue("creditNotesSum");
    model.vatPercentage = adapter.getStringValue("vatPercentage");
    model.baseCount = adapter.getFltValue("baseCount");
    model.activationCount = adapter.getFltValue("activationCount");
    model.serviceCount = adapter.getFltValue("serviceCount");
    model.creditCount = adapter.getFltValue("creditCount");
    model.othersCount = adapter.getFltValue("othersCount");
    model.mobilePaymentCount = adapter.getFltValue("mobilePaymentCount");
    model.callNowCount = adapter.getFltValue("callNowCount");
    model.paymentSumFormatted = adapter.getStringValue("paymentSumFormatted");
    model.callNowSumFormatted = adapter.getStringValue("callNowSumFormatted");
    model.startBillDate = adapter.getStringValue("startBillDate");
    model.endBillDate = adapter.getStringValue("endBillDate");
    // The nested container is built from the "bill" value. When it exists, it is turned into an
    // MvfBillDbModel by that model's own container adapter from FlowManager, so this conversion
    // recurses one level.
    ModelContainer mvfBillDbModel_bill_container = adapter.getInstance(adapter.getValue("bill"), MvfBillDbModel.class);
    if (mvfBillDbModel_bill_container != null) {
      // Without a related bill this line is skipped. model.bill then keeps whatever the new model
      // was constructed with.
      model.bill = FlowManager.getContainerAdapter(MvfBillDbModel.class).toModel(mvfBillDbModel_bill_container);
    }
    return model;
  }

  /**
   * Reads one cursor row into the container, column by column, looking each column up by name. A
   * column missing from the projection gives index -1, and a NULL cell takes the same branch. Both
   * store the container's default instead of a value, so a cursor over only some columns still
   * loads without error.
   */
  @Override
  public final void loadFromCursor(Cursor cursor,
      ModelContainer<MvfBillDetailsDbModel, ?> adapter) {
    // The index lookup is repeated per row, since this method takes no cached column positions.
    // Example: a cursor selecting only id and vat fills those two and puts defaults for the other
    // 33 keys.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      // getLong is boxed so the container holds a Long under "id", matching the long type
      // registered in the constructor.
      adapter.put("id", Long.valueOf(cursor.getLong(index_id)));
    } else {
      adapter.putDefault("id");
    }
    int index_baseGrossSum = cursor.getColumnIndex("baseGrossSum");
    if(index_baseGrossSum != -1 && !cursor.isNull(index_baseGrossSum)) {
      // String columns are read with getString and stored as is; only a NULL cell or absent column
      // leads to putDefault.
      adapter.put("baseGrossSum", cursor.getString(index_baseGrossSum));
    } else {
      adapter.putDefault("baseGrossSum");
    }
    int index_activationGrossSum = cursor.getColumnIndex("activationGrossSum");
    if(index_activationGrossSum != -1 && !cursor.isNull(index_activationGrossSum)) {
      adapter.put("activationGrossSum", cursor.getString(index_activationGrossSum));
    } else {
      adapter.putDefault("activationGrossSum");
    }
    int index_serviceGrossSum = cursor.getColumnIndex("serviceGrossSum");
    if(index_serviceGrossSum != -1 && !cursor.isNull(index_serviceGrossSum)) {
      adapter.put("serviceGrossSum", cursor.getString(index_serviceGrossSum));
    } else {
      adapter.putDefault("serviceGrossSum");
    }
    int index_creditGrossSum = cursor.getColumnIndex("creditGrossSum");
    if(index_creditGrossSum != -1 && !cursor.isNull(index_creditGrossSum)) {
      adapter.put("creditGrossSum", cursor.getString(index_creditGrossSum));
    } else {
      adapter.putDefault("creditGrossSum");
    }
    int index_othersGrossSum = cursor.getColumnIndex("othersGrossSum");
    if(index_othersGrossSum != -1 && !cursor.isNull(index_othersGrossSum)) {
      adapter.put("othersGrossSum", cursor.getString(index_othersGrossSum));
    } else {
      adapter.putDefault("othersGrossSum");
    }
    int index_paymentGrossSum = cursor.getColumnIndex("paymentGrossSum");
    if(index_paymentGrossSum != -1 && !cursor.isNull(index_paymentGrossSum)) {
      adapter.put("paymentGrossSum", cursor.getString(index_paymentGrossSum));
    } else {
      adapter.putDefault("paymentGrossSum");
    }
    int index_callNowGrossSum = cursor.getColumnIndex("callNowGrossSum");
    if(index_callNowGrossSum != -1 && !cursor.isNull(index_callNowGrossSum)) {
      adapter.put("callNowGrossSum", cursor.getString(index_callNowGrossSum));
    } else {
      adapter.putDefault("callNowGrossSum");
    }
    int index_vat = cursor.getColumnIndex("vat");
    if(index_vat != -1 && !cursor.isNull(index_vat)) {
      // vat is read with getFloat and boxed, so a value stored as a double is narrowed back to
      // float here.
      adapter.put("vat", Float.valueOf(cursor.getFloat(index_vat)));
    } else {
      adapter.putDefault("vat");
    }
    int index_latestBookingDate = cursor.getColumnIndex("latestBookingDate");
    if(index_latestBookingDate != -1 && !cursor.isNull(index_latestBookingDate)) {
      adapter.put("latestBookingDate", cursor.getString(index_latestBookingDate));
    } else {
      adapter.putDefault("latestBookingDate");
    }
    int index_amountInfoWithoutRate = cursor.getColumnIndex("amountInfoWithoutRate");
    if(index_amountInfoWithoutRate != -1 && !cursor.isNull(index_amountInfoWithoutRate)) {
      adapter.put("amountInfoWithoutRate", cursor.getString(index_amountInfoWithoutRate));
    } else {
      adapter.putDefault("amountInfoWithoutRate");
    }
    int index_amountInfoWithRate = cursor.getColumnIndex("amountInfoWithRate");
    if(index_amountInfoWithRate != -1 && !cursor.isNull(index_amountInfoWithRate)) {
      adapter.put("amountInfoWithRate", cursor.getString(index_amountInfoWithRate));
    } else {
      adapter.putDefault("amountInfoWithRate");
    }
    int index_billTotal = cursor.getColumnIndex("billTotal");
    if(index_billTotal != -1 && !cursor.isNull(index_billTotal)) {
      adapter.put("billTotal", cursor.getString(index_billTotal));
    } else {
      adapter.putDefault("billTotal");
    }
    int index_totalNet = cursor.getColumnIndex("totalNet");
    if(index_totalNet != -1 && !cursor.isNull(index_totalNet)) {
      adapter.put("totalNet", cursor.getString(index_totalNet));
    } else {
      adapter.putDefault("totalNet");
    }
    int index_totalSum = cursor.getColumnIndex("totalSum");
    if(index_totalSum != -1 && !cursor.isNull(index_totalSum)) {
      adapter.put("totalSum", cursor.getString(index_totalSum));
    } else {
      adapter.putDefault("totalSum");
    }
    int index_totalSumLine = cursor.getColumnIndex("totalSumLine");
    if(index_totalSumLine != -1 && !cursor.isNull(index_totalSumLine)) {
      adapter.put("totalSumLine", cursor.getString(index_totalSumLine));
    } else {
      adapter.putDefault("totalSumLine");
    }
    int index_totalCurrentChargeDue = cursor.getColumnIndex("totalCurrentChargeDue");
    if(index_totalCurrentChargeDue != -1 && !cursor.isNull(index_totalCurrentChargeDue)) {
      adapter.put("totalCurrentChargeDue", cursor.getString(index_totalCurrentChargeDue));
    } else {
      adapter.putDefault("totalCurrentChargeDue");
    }
    int index_totalChargeDue = cursor.getColumnIndex("totalChargeDue");
    if(index_totalChargeDue != -1 && !cursor.isNull(index_totalChargeDue)) {
      adapter.put("totalChargeDue", cursor.getString(index_totalChargeDue));
    } else {
      adapter.putDefault("totalChargeDue");
    }
    int index_netAmountWithRate = cursor.getColumnIndex("netAmountWithRate");
    if(index_netAmountWithRate != -1 && !cursor.isNull(index_netAmountWithRate)) {
      adapter.put("netAmountWithRate", cursor.getString(index_netAmountWithRate));
    } else {
      adapter.putDefault("netAmountWithRate");
    }
    int index_netAmountWithoutRate = cursor.getColumnIndex("netAmountWithoutRate");
    if(index_netAmountWithoutRate != -1 && !cursor.isNull(index_netAmountWithoutRate)) {
      adapter.put("netAmountWithoutRate", cursor.getString(index_netAmountWithoutRate));
    } else {
      adapter.putDefault("netAmountWithoutRate");
    }
    int index_creditMemo = cursor.getColumnIndex("creditMemo");
    if(index_creditMemo != -1 && !cursor.isNull(index_creditMemo)) {
      adapter.put("creditMemo", cursor.getString(index_creditMemo));
    } else {
      adapter.putDefault("creditMemo");
    }
    int index_creditNotesSum = cursor.getColumnIndex("creditNotesSum");
    if(index_creditNotesSum != -1 && !cursor.isNull(index_creditNotesSum)) {
      adapter.put("creditNotesSum", cursor.getString(index_creditNotesSum));
    } else {
      adapter.putDefault("creditNotesSum");
    }
    int index_vatPercentage = cursor.getColumnIndex("vatPercentage");
    if(index_vatPercentage != -1 && !cursor.isNull(index_vatPercentage)) {
      adapter.put("vatPercentage", cursor.getString(index_vatPercentage));
    } else {
      adapter.putDefault("vatPercentage");
    }
    int index_baseCount = cursor.getColumnIndex("baseCount");
    if(index_baseCount != -1 && !cursor.isNull(index_baseCount)) {
      // The seven counts take the same float path as vat, including the narrowing from stored
      // double to float.
      adapter.put("baseCount", Float.valueOf(cursor.getFloat(index_baseCount)));
    } else {
      adapter.putDefault("baseCount");
    }
    int index_activationCount = cursor.getColumnIndex("activationCount");
    if(index_activationCount != -1 && !cursor.isNull(index_activationCount)) {
      adapter.put("activationCount", Float.valueOf(cursor.getFloat(index_activationCount)));
    } else {
      adapter.putDefault("activationCount");
    }
    int index_serviceCount = cursor.getColumnIndex("serviceCount");
    if(index_serviceCount != -1 && !cursor.isNull(index_serviceCount)) {
      adapter.put("serviceCount", Float.valueOf(cursor.getFloat(index_serviceCount)));
    } else {
      adapter.putDefault("serviceCount");
    }
    int index_creditCount = cursor.getColumnIndex("creditCount");
    if(index_creditCount != -1 && !cursor.isNull(index_creditCount)) {
      adapter.put("creditCount", Float.valueOf(cursor.getFloat(index_creditCount)));
    } else {
      adapter.putDefault("creditCount");
    }
    int index_othersCount = cursor.getColumnIndex("othersCount");
    if(index_othersCount != -1 && !cursor.isNull(index_othersCount)) {
      adapter.put("othersCount", Float.valueOf(cursor.getFloat(index_othersCount)));
    } else {
      adapter.putDefault("othersCount");
    }
    int index_mobilePaymentCount = cursor.getColumnIndex("mobilePaymentCount");
    if(index_mobilePaymentCount != -1 && !cursor.isNull(index_mobilePaymentCount)) {
      adapter.put("mobilePaymentCount", Float.valueOf(cursor.getFloat(index_mobilePaymentCount)));
    } else {
      adapter.putDefault("mobilePaymentCount");
    }
    int index_callNowCount = cursor.getColumnIndex("callNowCount");
    if(index_callNowCount != -1 && !cursor.isNull(index_callNowCount)) {
      adapter.put("callNowCount", Float.valueOf(cursor.getFloat(index_callNowCount)));
    } else {
      adapter.putDefault("callNowCount");
    }
    int index_paymentSumFormatted = cursor.getColumnIndex("paymentSumFormatted");
    if(index_paymentSumFormatted != -1 && !cursor.isNull(index_paymentSumFormatted)) {
      adapter.put("paymentSumFormatted", cursor.getString(index_paymentSumFormatted));
    } else {
      adapter.putDefault("paymentSumFormatted");
    }
    int index_callNowSumFormatted = cursor.getColumnIndex("callNowSumFormatted");
    if(index_callNowSumFormatted != -1 && !cursor.isNull(index_callNowSumFormatted)) {
      adapter.put("callNowSumFormatted", cursor.getString(index_callNowSumFormatted));
    } else {
      adapter.putDefault("callNowSumFormatted");
    }
    int index_startBillDate = cursor.getColumnIndex("startBillDate");
    if(index_startBillDate != -1 && !cursor.isNull(index_startBillDate)) {
      adapter.put("startBillDate", cursor.getString(index_startBillDate));
    } else {
      adapter.putDefault("startBillDate");
    }
    int index_endBillDate = cursor.getColumnIndex("endBillDate");
    if(index_endBillDate != -1 && !cursor.isNull(index_endBillDate)) {
      adapter.put("endBillDate", cursor.getString(index_endBillDate));
    } else {
      adapter.putDefault("endBillDate");
    }
    // bill holds only the related row's id. When present, a second query selects the
    // MvfBillDbModel row with that id into a fresh container made from newDataInstance, and
    // getData stores that container's raw data under "bill". Each loaded row with a bill therefore
    // costs one extra query. toModel later turns this data back into a model.
    int index_bill = cursor.getColumnIndex("bill");
    if(index_bill != -1 && !cursor.isNull(index_bill)) {
      adapter.put("bill", new Select().from(MvfBillDbModel.class).where().and(MvfBillDbModel_Table.id.eq(cursor.getLong(index_bill)))
          .queryModelContainer(adapter.getInstance(adapter.newDataInstance(), MvfBillDbModel.class)).getData());
    } else {
      // A NULL or missing bill column leaves the default under "bill", so toModel finds no nested
      // container and skips the relation.
      adapter.putDefault("bill");
    }
  }

  /**
   * Builds a container holding only this model's id, which is all another table needs to store a
   * reference to this row. No other field is copied, so the result is a key reference rather than
   * a full copy of the model.
   */
  @Override
  public final ForeignKeyContainer<MvfBillDetailsDbModel> toForeignKeyContainer(
      MvfBillDetailsDbModel model) {
    ForeignKeyContainer<MvfBillDetailsDbModel> foreignKeyContainer = new ForeignKeyContainer<MvfBillDetailsDbModel>(MvfBillDetailsDbModel.class);
    foreignKeyContainer.put(MvfBillDetailsDbModel_Table.id, model.id);
    return foreignKeyContainer;
  }

  /**
   * Returns the table name with backticks, ready to place in SQL text. Using a key name for this
   * table would need the quotes.
   */
  @Override
  public final String getTableName() {
    return "`MvfBillDetailsDbModel`";
  }
}
