/*
 * Maps MvfBillDailyUsageDbModel objects to and from a SQLite table through DBFlow's ModelAdapter.
 * It binds the model's fields into ContentValues or prepared statements, reads cursor rows back
 * into a model, and supplies the create-table and primary-key queries. The Date field is stored as
 * an INTEGER through DateConverter. The bill reference is stored as the bill's id and is reloaded
 * with a separate select on MvfBillDbModel. The insert binders fill seven columns after an offset,
 * and the full binders bind id first and then delegate, so the column order in each SQL string
 * must match the bind order.
 */
package com.brasalio.sellanor.business.model.database;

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
   * Used to convert property <code>date</code> to/from various SQL types.
   */
  private final DateConverter dateConverter;

  public MvfBillDailyUsageDbModel_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast requires the converter registered for Date in the holder to be a DateConverter;
    // otherwise construction throws ClassCastException.
    dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<MvfBillDailyUsageDbModel> getModelClass() {
    return MvfBillDailyUsageDbModel.class;
  }

  @Override
  public final String getTableName() {
    return "`MvfBillDailyUsageDbModel`";
  }

  @Override
  public final void updateAutoIncrement(MvfBillDailyUsageDbModel model, Number id) {
    // Writes the generated key into model.id as a long, so getPrimaryConditionClause and exists
    // then match the inserted row.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(MvfBillDailyUsageDbModel model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return MvfBillDailyUsageDbModel_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, MvfBillDailyUsageDbModel model) {

    // A null date skips the converter and is stored as SQL NULL, as is a null converter result.
    Long refdate = model.date != null ? dateConverter.getDBValue(model.date) : null;
    if (refdate != null) {
      values.put(MvfBillDailyUsageDbModel_Table.date.getCursorKey(), refdate);
    } else {
      values.putNull(MvfBillDailyUsageDbModel_Table.date.getCursorKey());
    }

    // The float totals go in as Float values for REAL columns; totalUsage is a double.
    values.put(MvfBillDailyUsageDbModel_Table.totalMin.getCursorKey(), model.totalMin);
    values.put(MvfBillDailyUsageDbModel_Table.totalSms.getCursorKey(), model.totalSms);
    values.put(MvfBillDailyUsageDbModel_Table.totalData.getCursorKey(), model.totalData);
    values.put(MvfBillDailyUsageDbModel_Table.totalCost.getCursorKey(), model.totalCost);
    values.put(MvfBillDailyUsageDbModel_Table.totalUsage.getCursorKey(), model.totalUsage);
    // Only the referenced bill's id is stored and the bill itself is not saved here, so a bill
    // whose id is still 0 stores 0.
    if (model.bill != null) {
      values.put(MvfBillDailyUsageDbModel_Table.bill.getCursorKey(), model.bill.id);
    } else {
      values.putNull("`bill`");
    }

  }

  @Override
  public final void bindToContentValues(ContentValues values, MvfBillDailyUsageDbModel model) {
    // The full form adds id ahead of the insert columns, matching getCompiledStatementQuery rather
    // than getInsertStatementQuery.
    values.put(MvfBillDailyUsageDbModel_Table.id.getCursorKey(), model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MvfBillDailyUsageDbModel model, int start) {

    // Positions start+1 to start+7 follow the seven placeholders in order. With start 0, date is
    // bound at 1 and bill at 7. With start 1, from bindToStatement, they shift to 2 to 8 after id.
    Long refdate = model.date != null ? dateConverter.getDBValue(model.date) : null;
    if (refdate != null) {
      statement.bindLong(start + 1, refdate);
    } else {
      statement.bindNull(start + 1);
    }

    // bindDouble widens the float fields; REAL columns store them as doubles either way.
    statement.bindDouble(start + 2, model.totalMin);
    statement.bindDouble(start + 3, model.totalSms);
    statement.bindDouble(start + 4, model.totalData);
    statement.bindDouble(start + 5, model.totalCost);
    statement.bindDouble(start + 6, model.totalUsage);
    if (model.bill != null) {
      statement.bindLong(start + 7, model.bill.id);
    } else {
      statement.bindNull(start + 7);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MvfBillDailyUsageDbModel model) {
    // id takes index 1, and the offset of 1 places the other seven columns at 2 to 8, matching the
    // eight placeholders of the compiled query.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getInsertStatementQuery() {
    // id is left out so that SQLite's AUTOINCREMENT assigns it.
    return "INSERT INTO `MvfBillDailyUsageDbModel`(`date`,`totalMin`,`totalSms`,`totalData`,`totalCost`,`totalUsage`,`bill`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MvfBillDailyUsageDbModel`(`id`,`date`,`totalMin`,`totalSms`,`totalData`,`totalCost`,`totalUsage`,`bill`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The bill table's name is resolved at runtime through FlowManager. With ON DELETE NO ACTION,
    // removing a bill does not remove its daily usage rows at the database level.
    return "CREATE TABLE IF NOT EXISTS `MvfBillDailyUsageDbModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`date` INTEGER,`totalMin` REAL,`totalSms` REAL,`totalData` REAL,`totalCost` REAL,`totalUsage` REAL,`bill` INTEGER, FOREIGN KEY(`bill`) REFERENCES " + FlowManager.getTableName(MvfBillDbModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, MvfBillDailyUsageDbModel model) {
 
    // Each column is looked up by name, and a missing column (-1) or a NULL value resets the field
    // to 0 or null. For example, a query selecting only id and date leaves every total at 0 and
    // bill null.
    int indexid = cursor.getColumnIndex("id");
    if(indexid != -1 && !cursor.isNull(indexid)) {
 
      model.id = cursor.getLong(indexid);
    } else {
 
      model.id = 0;
    }
 
    int indexdate = cursor.getColumnIndex("date");
    if(indexdate != -1 && !cursor.isNull(indexdate)) {
 
      model.date = dateConverter.getModelValue((Long) cursor.getLong(indexdate));
    } else {
 
      model.date = null;
    }
 
    int indextotalMin = cursor.getColumnIndex("totalMin");
    if(indextotalMin != -1 && !cursor.isNull(indextotalMin)) {
 
      // REAL values are read with getFloat for the float fields, while totalUsage uses getDouble
      // to keep its precision.
      model.totalMin = cursor.getFloat(indextotalMin);
    } else {
 
      model.totalMin = 0;
    }
 
    int indextotalSms = cursor.getColumnIndex("totalSms");
    if(indextotalSms != -1 && !cursor.isNull(indextotalSms)) {
 
      model.totalSms = cursor.getFloat(indextotalSms);
    } else {
 
      model.totalSms = 0;
    }
 
    int indextotalData = cursor.getColumnIndex("totalData");
    if(indextotalData != -1 && !cursor.isNull(indextotalData)) {
 
      model.totalData = cursor.getFloat(indextotalData);
    } else {
 
      model.totalData = 0;
    }
 
    int indextotalCost = cursor.getColumnIndex("totalCost");
    if(indextotalCost != -1 && !cursor.isNull(indextotalCost)) {
 
      model.totalCost = cursor.getFloat(indextotalCost);
    } else {
 
      model.totalCost = 0;
    }
 
    int indextotalUsage = cursor.getColumnIndex("totalUsage");
    if(indextotalUsage != -1 && !cursor.isNull(indextotalUsage)) {
 
      model.totalUsage = cursor.getDouble(indextotalUsage);
    } else {
 
      model.totalUsage = 0;
    }
 
    int indexbill = cursor.getColumnIndex("bill");
    if(indexbill != -1 && !cursor.isNull(indexbill)) {
 
      // Each non-null bill column costs one extra query per row. A NULL bill column sets
      // model.bill to null, like the other fields.
      model.bill = new Select().from(MvfBillDbModel.class).where().and(MvfBillDbModel_Table.id.eq(cursor.getLong(indexbill))).querySingle();
    } else {
      model.bill = null;
    }
 
  }

  @Override
  public final boolean exists(MvfBillDailyUsageDbModel model, DatabaseWrapper wrapper) {
    // An id of 0 or less counts as unsaved without any query; otherwise the result is the count of
    // rows with that id.
    return model.id > 0
    && new Select(Method.count()).from(MvfBillDailyUsageDbModel.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
}

  @Override
  public final ConditionGroup getPrimaryConditionClause(MvfBillDailyUsageDbModel model) {
    ConditionGroup clause = ConditionGroup.clause();
        // The primary key is the id column alone.
        clause.and(MvfBillDailyUsageDbModel_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final MvfBillDailyUsageDbModel newInstance() {
    return new MvfBillDailyUsageDbModel();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Unknown column names throw IllegalArgumentException from the table class.
    return MvfBillDailyUsageDbModel_Table.getProperty(name);
  }
}
