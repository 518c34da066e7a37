/*
 * Converts itemized bill rows between a DBFlow ModelContainer (a key-value holder keyed by column
 * name), SQLite ContentValues, prepared statements, cursor rows and the plain
 * MvfBillItemizedDbModel object. Writes go through bindToContentValues or bindToStatement, which
 * bind the id first and then delegate to the insert binders for every other column. Reads go
 * through loadFromCursor, which fills the container, and then toModel, which copies the container
 * into a new object. The billDailyUsage column holds the id of a daily-usage row: writing stores
 * that id, and reading runs a second query to load the referenced row into a nested container.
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
 * Adapter that lets a key-value container stand in for an itemized bill record, so rows can be
 * saved and loaded without building the model object first.
 */
public final class MvfBillItemizedDbModel_Container extends ModelContainerAdapter<MvfBillItemizedDbModel> {
  /**
   * Registers each column name with its Java type; billDailyUsage is registered with the
   * referenced model class, not long, because the container holds the related record rather than
   * its raw id.
   */
  public MvfBillItemizedDbModel_Container(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    columnMap.put("id", long.class);
    columnMap.put("index", int.class);
    columnMap.put("connectionType", String.class);
    columnMap.put("target", String.class);
    columnMap.put("targetNumber", String.class);
    columnMap.put("date", String.class);
    columnMap.put("time", String.class);
    columnMap.put("dateTime", long.class);
    columnMap.put("duration", String.class);
    columnMap.put("volumeKb", String.class);
    columnMap.put("net", float.class);
    columnMap.put("type", int.class);
    columnMap.put("usage", float.class);
    columnMap.put("billDailyUsage", MvfBillDailyUsageDbModel.class);
  }

  @Override
  public final Class<MvfBillItemizedDbModel> getModelClass() {
    return MvfBillItemizedDbModel.class;
  }

  /**
   * Fills every column except id, which bindToContentValues adds; null strings are written with
   * putNull so the key is still present and the column is set to SQL NULL rather than skipped.
   */
  @Override
  public final void bindToInsertValues(ContentValues values,
      ModelContainer<MvfBillItemizedDbModel, ?> model) {
    values.put(MvfBillItemizedDbModel_Table.index.getCursorKey(), model.getIntValue("index"));
    String valueconnectionType = model.getStringValue("connectionType");
    if(valueconnectionType != null) {
      values.put(MvfBillItemizedDbModel_Table.connectionType.getCursorKey(), valueconnectionType);
    } else {
      values.putNull(MvfBillItemizedDbModel_Table.connectionType.getCursorKey());
    }
    String valuetarget = model.getStringValue("target");
    if(valuetarget != null) {
      values.put(MvfBillItemizedDbModel_Table.target.getCursorKey(), valuetarget);
    } else {
      values.putNull(MvfBillItemizedDbModel_Table.target.getCursorKey());
    }
    String valuetargetNumber = model.getStringValue("targetNumber");
    if(valuetargetNumber != null) {
      values.put(MvfBillItemizedDbModel_Table.targetNumber.getCursorKey(), valuetargetNumber);
    } else {
      values.putNull(MvfBillItemizedDbModel_Table.targetNumber.getCursorKey());
    }
    String valuedate = model.getStringValue("date");
    if(valuedate != null) {
      values.put(MvfBillItemizedDbModel_Table.date.getCursorKey(), valuedate);
    } else {
      values.putNull(MvfBillItemizedDbModel_Table.date.getCursorKey());
    }
    String valuetime = model.getStringValue("time");
    if(valuetime != null) {
      values.put(MvfBillItemizedDbModel_Table.time.getCursorKey(), valuetime);
    } else {
      values.putNull(MvfBillItemizedDbModel_Table.time.getCursorKey());
    }
    values.put(MvfBillItemizedDbModel_Table.dateTime.getCursorKey(), model.getLngValue("dateTime"));
    String valueduration = model.getStringValue("duration");
    if(valueduration != null) {
      values.put(MvfBillItemizedDbModel_Table.duration.getCursorKey(), valueduration);
    } else {
      values.putNull(MvfBillItemizedDbModel_Table.duration.getCursorKey());
    }
    String valuevolumeKb = model.getStringValue("volumeKb");
    if(valuevolumeKb != null) {
      values.put(MvfBillItemizedDbModel_Table.volumeKb.getCursorKey(), valuevolumeKb);
    } else {
      values.putNull(MvfBillItemizedDbModel_Table.volumeKb.getCursorKey());
    }
    values.put(MvfBillItemizedDbModel_Table.net.getCursorKey(), model.getFltValue("net"));
    values.put(MvfBillItemizedDbModel_Table.type.getCursorKey(), model.getIntValue("type"));
    values.put(MvfBillItemizedDbModel_Table.usage.getCursorKey(), model.getFltValue("usage"));
    // The stored value is wrapped as a daily-usage container so its id can be read; when there is
    // no related record the foreign key column is written as NULL.
    ModelContainer<MvfBillDailyUsageDbModel, ?> refbillDailyUsage = model.getInstance(model.getValue("billDailyUsage"), MvfBillDailyUsageDbModel.class);
    if(refbillDailyUsage != null) {
      values.put(MvfBillItemizedDbModel_Table.billDailyUsage.getCursorKey(), refbillDailyUsage.getLngValue("id"));
    } else {
      values.putNull("`billDailyUsage`");
    }
  }

  /**
   * Full binding for updates: the id is added here, and all remaining columns come from
   * bindToInsertValues.
   */
  @Override
  public final void bindToContentValues(ContentValues values,
      ModelContainer<MvfBillItemizedDbModel, ?> model) {
    values.put(MvfBillItemizedDbModel_Table.id.getCursorKey(), model.getLngValue("id"));
    bindToInsertValues(values, model);
  }

  /**
   * Slots are offset by start. With start 0, index goes to slot 1 and billDailyUsage to slot 13;
   * bindToStatement passes 1, which shifts them to 2 through 14. The order here must match the
   * statement's column order.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ModelContainer<MvfBillItemizedDbModel, ?> model, int start) {
    statement.bindLong(1 + start, model.getIntValue("index"));
    String valueconnectionType = model.getStringValue("connectionType");
    if(valueconnectionType != null) {
      statement.bindString(2 + start, valueconnectionType);
    } else {
      statement.bindNull(2 + start);
    }
    String valuetarget = model.getStringValue("target");
    if(valuetarget != null) {
      statement.bindString(3 + start, valuetarget);
    } else {
      statement.bindNull(3 + start);
    }
    String valuetargetNumber = model.getStringValue("targetNumber");
    if(valuetargetNumber != null) {
      statement.bindString(4 + start, valuetargetNumber);
    } else {
      statement.bindNull(4 + start);
    }
    String valuedate = model.getStringValue("date");
    if(valuedate != null) {
      statement.bindString(5 + start, valuedate);
    } else {
      statement.bindNull(5 + start);
    }
    String valuetime = model.getStringValue("time");
    if(valuetime != null) {
      statement.bindString(6 + start, valuetime);
    } else {
      statement.bindNull(6 + start);
    }
    statement.bindLong(7 + start, model.getLngValue("dateTime"));
    String valueduration = model.getStringValue("duration");
    if(valueduration != null) {
      statement.bindString(8 + start, valueduration);
    } else {
      statement.bindNull(8 + start);
    }
    String valuevolumeKb = model.getStringValue("volumeKb");
    if(valuevolumeKb != null) {
      statement.bindString(9 + start, valuevolumeKb);
    } else {
      statement.bindNull(9 + start);
    }
    // The float values net and usage are widened to double because the statement only has a
    // bindDouble method for decimals.
    statement.bindDouble(10 + start, model.getFltValue("net"));
    statement.bindLong(11 + start, model.getIntValue("type"));
    statement.bindDouble(12 + start, model.getFltValue("usage"));
    ModelContainer<MvfBillDailyUsageDbModel, ?> refbillDailyUsage = model.getInstance(model.getValue("billDailyUsage"), MvfBillDailyUsageDbModel.class);
    if(refbillDailyUsage != null) {
      statement.bindLong(13 + start, refbillDailyUsage.getLngValue("id"));
    } else {
      statement.bindNull(13 + start);
    }
  }

  /**
   * Puts id in slot 1, then shifts every other column up by one slot through
   * bindToInsertStatement.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement,
      ModelContainer<MvfBillItemizedDbModel, ?> model) {
    statement.bindLong(1, model.getLngValue("id"));
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Short-circuits on an id of zero or less and returns false without querying; otherwise it
   * counts the rows whose id matches, so one match or more counts as existing.
   */
  @Override
  public final boolean exists(ModelContainer<MvfBillItemizedDbModel, ?> model,
      DatabaseWrapper wrapper) {
    return model.getLngValue("id") > 0 && new Select(Method.count())
     .from(MvfBillItemizedDbModel.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  /**
   * The primary key is only id, so this clause matches at most the one row with the container's
   * id.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(
      ModelContainer<MvfBillItemizedDbModel, ?> model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(MvfBillItemizedDbModel_Table.id.eq(model.getLngValue("id")));
    return clause;
  }

  /**
   * Builds a fresh object field by field from the container; billDailyUsage stays unset when the
   * container holds no related record.
   */
  @Override
  public final MvfBillItemizedDbModel toModel(
      ModelContainer<MvfBillItemizedDbModel, ?> modelContainer) {
    MvfBillItemizedDbModel model = new MvfBillItemizedDbModel();
    model.id = modelContainer.getLngValue("id");
    model.index = modelContainer.getIntValue("index");
    model.connectionType = modelContainer.getStringValue("connectionType");
    model.target = modelContainer.getStringValue("target");
    model.targetNumber = modelContainer.getStringValue("targetNumber");
    model.date = modelContainer.getStringValue("date");
    model.time = modelContainer.getStringValue("time");
    model.dateTime = modelContainer.getLngValue("dateTime");
    model.duration = modelContainer.getStringValue("duration");
    model.volumeKb = modelContainer.getStringValue("volumeKb");
    model.net = modelContainer.getFltValue("net");
    model.type = modelContainer.getIntValue("type");
    model.usage = modelContainer.getFltValue("usage");
    ModelContainer<MvfBillDailyUsageDbModel, ?> refbillDailyUsage = modelContainer.getInstance(modelContainer.getValue("billDailyUsage"), MvfBillDailyUsageDbModel.class);
    if(refbillDailyUsage != null) {
      // Uses the adapter registered for the daily-usage class to turn the nested container into
      // its own object.
      model.billDailyUsage = FlowManager.<MvfBillDailyUsageDbModel>getContainerAdapter(MvfBillDailyUsageDbModel.class).toModel(refbillDailyUsage);
    }
    return model;
  }

  /**
   * Each column is looked up by name. getColumnIndex returns -1 when the column is not in the
   * cursor's projection, and that case, like a NULL value, stores the key's default. For example,
   * a query selecting only id and net leaves every other key at its default.
   */
  @Override
  public final void loadFromCursor(Cursor cursor,
      ModelContainer<MvfBillItemizedDbModel, ?> model) {
    int index = cursor.getColumnIndex("id");
    if(index != -1 && !cursor.isNull(index)) {
      model.put("id", cursor.getLong(index));
    } else {
      model.putDefault("id");
    }
    index = cursor.getColumnIndex("index");
    if(index != -1 && !cursor.isNull(index)) {
      model.put("index", cursor.getInt(index));
    } else {
      model.putDefault("index");
    }
    index = cursor.getColumnIndex("connectionType");
    if(index != -1 && !cursor.isNull(index)) {
      model.put("connectionType", cursor.getString(index));
    } else {
      model.putDefault("connectionType");
    }
    index = cursor.getColumnIndex("target");
    if(index != -1 && !cursor.isNull(index)) {
      model.put("target", cursor.getString(index));
    } else {
      model.putDefault("target");
    }
    index = cursor.getColumnIndex("targetNumber");
    if(index != -1 && !cursor.isNull(index)) {
      model.put("targetNumber", cursor.getString(index));
    } else {
      model.putDefault("targetNumber");
    }
    index = cursor.getColumnIndex("date");
    if(index != -1 && !cursor.isNull(index)) {
      model.put("date", cursor.getString(index));
    } else {
      model.putDefault("date");
    }
    index = cursor.getColumnIndex("time");
    if(index != -1 && !cursor.isNull(index)) {
      model.put("time", cursor.getString(index));
    } else {
      model.putDefault("time");
    }
    index = cursor.getColumnIndex("dateTime");
    if(index != -1 && !cursor.isNull(index)) {
      model.put("dateTime", cursor.getLong(index));
    } else {
      model.putDefault("dateTime");
    }
    index = cursor.getColumnIndex("duration");
    if(index != -1 && !cursor.isNull(index)) {
      model.put("duration", cursor.getString(index));
    } else {
      model.putDefault("duration");
    }
    index = cursor.getColumnIndex("volumeKb");
    if(index != -1 && !cursor.isNull(index)) {
      model.put("volumeKb", cursor.getString(index));
    } else {
      model.putDefault("volumeKb");
    }
    index = cursor.getColumnIndex("net");
    if(index != -1 && !cursor.isNull(index)) {
      model.put("net", cursor.getFloat(index));
    } else {
      model.putDefault("net");
    }
    index = cursor.getColumnIndex("type");
    if(index != -1 && !cursor.isNull(index)) {
      model.put("type", cursor.getInt(index));
    } else {
      model.putDefault("type");
    }
    index = cursor.getColumnIndex("usage");
    if(index != -1 && !cursor.isNull(index)) {
      model.put("usage", cursor.getFloat(index));
    } else {
      model.putDefault("usage");
    }
    // For a non-null foreign key, this issues a separate select on the daily-usage table by that
    // id and stores the resulting container. Loading many rows therefore costs one extra query per
    // row that has a reference.
    index = cursor.getColumnIndex("billDailyUsage");
    if(index != -1 && !cursor.isNull(index)) {
      model.put("billDailyUsage", new Select()
      .from(MvfBillDailyUsageDbModel.class)
      .where()
      .and(MvfBillDailyUsageDbModel_Table.id.eq(cursor.getLong(index)))
      .<MvfBillDailyUsageDbModel, ModelContainer<MvfBillDailyUsageDbModel, ?>>queryModelContainer(model.<MvfBillDailyUsageDbModel>getInstance(model.newDataInstance(), MvfBillDailyUsageDbModel.class))
      .getData());
    } else {
      model.putDefault("billDailyUsage");
    }
  }

  /**
   * Only the id is copied, because that is all another table needs to point at this row.
   */
  @Override
  public final ForeignKeyContainer<MvfBillItemizedDbModel> toForeignKeyContainer(
      MvfBillItemizedDbModel model) {
    ForeignKeyContainer<MvfBillItemizedDbModel> foreignKeyContainer =     new ForeignKeyContainer<MvfBillItemizedDbModel>(MvfBillItemizedDbModel.class);
    foreignKeyContainer.put(MvfBillItemizedDbModel_Table.id, model.id);
    return foreignKeyContainer;
  }
  /**
   * The backquotes let the name be dropped straight into SQL.
   */
  @Override
  public final String getTableName() {
    return "`MvfBillItemizedDbModel`";
  }
}
