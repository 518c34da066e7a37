/*
 * Maps MvfBillDailyUsageDbModel objects to and from rows of the `MvfBillDailyUsageDbModel` SQLite
 * table for DBFlow. It binds fields to ContentValues or prepared statements, reads them back from
 * a Cursor, and supplies the table's SQL text. The date column goes through a DateConverter taken
 * from the DatabaseHolder. The bill column stores only the linked bill's id, so reading a row runs
 * a second query to rebuild that bill. The bind methods that write an id place it first and then
 * call the insert variants, so both share one column order.
 */
package com.brasalio.sellanor.mvf.bill.model.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

public final class MvfBillDailyUsageDbModel_Adapter extends ModelAdapter<MvfBillDailyUsageDbModel> {
  /**
   * Fetched once in the constructor and used in both directions: Date to Long when binding, Long
   * to Date when loading.
   */
  private final DateConverter dateConverter;

  public MvfBillDailyUsageDbModel_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    dateConverter = (DateConverter)holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<MvfBillDailyUsageDbModel> getModelClass() {
    return MvfBillDailyUsageDbModel.class;
  }

  @Override
  public final void updateAutoIncrement(MvfBillDailyUsageDbModel model, Number id) {
    // Called with the key generated on insert; longValue() narrows whatever Number type comes back
    // into the long field.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(MvfBillDailyUsageDbModel model) {
    return model.id;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return MvfBillDailyUsageDbModel_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      MvfBillDailyUsageDbModel model) {
    // A null date is never converted and is written as SQL NULL.
    Long refdate = null;
    if (model.date != null) {
      refdate = dateConverter.getDBValue(model.date);
    }
    if(refdate != null) {
      values.put(MvfBillDailyUsageDbModel_Table.date.getCursorKey(),refdate);
    } else {
      values.putNull(MvfBillDailyUsageDbModel_Table.date.getCursorKey() );
    }

    values.put(MvfBillDailyUsageDbModel_Table.totalMin.getCursorKey(), model.totalMin);
    values.put(MvfBillDailyUsageDbModel_Table.totalSms.getCursorKey(), model.totalSms);
    values.put(MvfBillDailyUsageDbModel_Table.totalData.getCursorKey(), model.totalData);
    values.put(MvfBillDailyUsageDbModel_Table.totalCost.getCursorKey(), model.totalCost);
    values.put(MvfBillDailyUsageDbModel_Table.totalUsage.getCursorKey(), model.totalUsage);
    // Only the bill's id is stored; a missing bill leaves the column NULL.
    if (model.bill != null) {
      values.put(MvfBillDailyUsageDbModel_Table.bill.getCursorKey(), model.bill.id);
    } else {
      values.putNull("`bill`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      MvfBillDailyUsageDbModel model) {
    // Puts id ahead of the insert columns, for writes where the key is already known.
    values.put(MvfBillDailyUsageDbModel_Table.id.getCursorKey(), model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      MvfBillDailyUsageDbModel model, int start) {
    // Placeholder positions are offset by start: with start 0, date lands at 1 and bill at 7,
    // matching the seven ? of getInsertStatementQuery.
    Long refdate = null;
    if (model.date != null) {
      refdate = dateConverter.getDBValue(model.date);
    }
    if(refdate != null) {
      statement.bindLong(1 + start, refdate);
    } else {
      statement.bindNull(1 + start);
    }

    // The float fields are widened to double because the statement binds REAL columns through
    // bindDouble.
    statement.bindDouble(2 + start, model.totalMin);
    statement.bindDouble(3 + start, model.totalSms);
    statement.bindDouble(4 + start, model.totalData);
    statement.bindDouble(5 + start, model.totalCost);
    statement.bindDouble(6 + start, model.totalUsage);
    MvfBillDbModel bill = model.bill;
    if (bill != null) {
      statement.bindLong(7 + start, bill.id);
    } else {
      statement.bindNull(7 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MvfBillDailyUsageDbModel model) {
    // id takes position 1, and start 1 shifts the rest to 2..8, matching the eight ? of
    // getCompiledStatementQuery; changing one order without the other misaligns every value.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getCreationQuery() {
    // bill references the bill table's id with NO ACTION on update and delete, so removing a bill
    // does not remove its daily rows here; MvfBillDbModel.delete removes them itself first.
    return "CREATE TABLE IF NOT EXISTS `MvfBillDailyUsageDbModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`date` INTEGER,`totalMin` REAL,`totalSms` REAL,`totalData` REAL,`totalCost` REAL,`totalUsage` REAL,`bill` INTEGER, FOREIGN KEY(`bill`) REFERENCES " + FlowManager.getTableName(MvfBillDbModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, MvfBillDailyUsageDbModel model) {
    // Each column is looked up by name. A column absent from the cursor (-1) or holding NULL gets
    // its default, so partial projections still load: id 0, date null, numbers 0.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getLong(index_id);
    } else {
      model.id = 0;
    }

    int index_date = cursor.getColumnIndex("date");
    if(index_date != -1 && !cursor.isNull(index_date)) {
      model.date = dateConverter.getModelValue(cursor.getLong(index_date));
    } else {
      model.date = null;
    }

    int index_totalMin = cursor.getColumnIndex("totalMin");
    if(index_totalMin != -1 && !cursor.isNull(index_totalMin)) {
      // The column is REAL but is read back with getFloat to match the float field.
      model.totalMin = cursor.getFloat(index_totalMin);
    } else {
      model.totalMin = 0f;
    }

    int index_totalSms = cursor.getColumnIndex("totalSms");
    if(index_totalSms != -1 && !cursor.isNull(index_totalSms)) {
      model.totalSms = cursor.getFloat(index_totalSms);
    } else {
      model.totalSms = 0f;
    }

    int index_totalData = cursor.getColumnIndex("totalData");
    if(index_totalData != -1 && !cursor.isNull(index_totalData)) {
      model.totalData = cursor.getFloat(index_totalData);
    } else {
      model.totalData = 0f;
    }

      int index_totalCost = cursor.getColumnIndex("totalCost");
      if(index_totalCost != -1 && !cursor.isNull(index_totalCost)) {
          model.totalCost = cursor.getFloat(index_totalCost);
      } else {
          model.totalCost = 0f;
      }

      int index_totalUsage = cursor.getColumnIndex("totalUsage");
      if(index_totalUsage != -1 && !cursor.isNull(index_totalUsage)) {
          // totalUsage is the only double field, so it is read with getDouble.
          model.totalUsage = cursor.getDouble(index_totalUsage);
      } else {
          model.totalUsage = 0d;
      }

    int index_bill = cursor.getColumnIndex("bill");
    if(index_bill != -1 && !cursor.isNull(index_bill)) {
      // Rebuilds the linked bill with a separate select on its id, one extra query for each loaded
      // row that has a bill.
      model.bill = new Select().from(MvfBillDbModel.class).where()           .and(MvfBillDbModel_Table.id.eq(cursor.getLong(index_bill))).querySingle();
    } else {
      model.bill = null;
    }
  }

  @Override
  public final boolean exists(MvfBillDailyUsageDbModel model, DatabaseWrapper wrapper) {
    // An id of 0 or below counts as never saved, so the count query is skipped; otherwise the row
    // exists if the count by primary key is above zero.
    return model.id > 0 && new Select(Method.count()).from(MvfBillDailyUsageDbModel.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(MvfBillDailyUsageDbModel model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The primary key is the single id column.
    clause.and(MvfBillDailyUsageDbModel_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final MvfBillDailyUsageDbModel newInstance() {
    return new MvfBillDailyUsageDbModel();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return MvfBillDailyUsageDbModel_Table.getProperty(name);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes id; used when the key is bound explicitly through bindToStatement.
    return "INSERT INTO `MvfBillDailyUsageDbModel`(`id`,`date`,`totalMin`,`totalSms`,`totalData`,`totalCost`,`totalUsage`,`bill`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits id so AUTOINCREMENT assigns it; paired with bindToInsertStatement at start 0.
    return "INSERT INTO `MvfBillDailyUsageDbModel`(`date`,`totalMin`,`totalSms`,`totalData`,`totalCost`,`totalUsage`,`bill`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`MvfBillDailyUsageDbModel`";
  }
}
