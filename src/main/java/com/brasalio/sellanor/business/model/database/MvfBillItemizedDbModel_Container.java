/*
 * Converts MvfBillItemizedDbModel rows between SQLite and a key-value ModelContainer. It binds
 * container values into ContentValues or prepared statements, reads cursor rows back into a
 * container, builds a model object from a container, and checks whether a row exists by id. The
 * billDailyUsage foreign key is written as the id of the related MvfBillDailyUsageDbModel. On
 * load, that id is turned back into the related data by a second query. The full-row binders write
 * id first and then delegate to the insert binders, so every method must keep the same column
 * order as the table.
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

public final class MvfBillItemizedDbModel_Container extends ModelContainerAdapter<MvfBillItemizedDbModel> {
  /**
   * Records the Java type behind each container key. billDailyUsage is registered as the related
   * model class rather than long, because the container holds the related data and not just its
   * id.
   */
  public MvfBillItemizedDbModel_Container(DatabaseHolder holder, DatabaseDefinition associatedDatabase) {
    super(associatedDatabase);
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

  @Override
  public final String getTableName() {
    return "`MvfBillItemizedDbModel`";
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      ModelContainer<MvfBillItemizedDbModel, ?> modelContainer) {
    // The id column is not written here; bindToContentValues adds it before delegating. Numeric
    // columns are written unconditionally, while each string column gets an explicit SQL NULL when
    // its value is null.
    values.put(MvfBillItemizedDbModel_Table.index.getCursorKey(), (Integer) modelContainer.getIntValue("index"));

    String connectionTypeVal = (String) modelContainer.getStringValue("connectionType");
    if (connectionTypeVal != null) {
      values.put(MvfBillItemizedDbModel_Table.connectionType.getCursorKey(), connectionTypeVal);
    } else {
      values.putNull(MvfBillItemizedDbModel_Table.connectionType.getCursorKey());
    }

    String targetVal = (String) modelContainer.getStringValue("target");
    if (targetVal != null) {
      values.put(MvfBillItemizedDbModel_Table.target.getCursorKey(), targetVal);
    } else {
      values.putNull(MvfBillItemizedDbModel_Table.target.getCursorKey());
    }

    String targetNumberVal = (String) modelContainer.getStringValue("targetNumber");
    if (targetNumberVal != null) {
      values.put(MvfBillItemizedDbModel_Table.targetNumber.getCursorKey(), targetNumberVal);
    } else {
      values.putNull(MvfBillItemizedDbModel_Table.targetNumber.getCursorKey());
    }

    String dateVal = (String) modelContainer.getStringValue("date");
    if (dateVal != null) {
      values.put(MvfBillItemizedDbModel_Table.date.getCursorKey(), dateVal);
    } else {
      values.putNull(MvfBillItemizedDbModel_Table.date.getCursorKey());
    }

    String timeVal = (String) modelContainer.getStringValue("time");
    if (timeVal != null) {
      values.put(MvfBillItemizedDbModel_Table.time.getCursorKey(), timeVal);
    } else {
      values.putNull(MvfBillItemizedDbModel_Table.time.getCursorKey());
    }

    // dateTime is a long column written as-is. The separate date and time string columns are
    // stored alongside it and are not derived from it here.
    values.put(MvfBillItemizedDbModel_Table.dateTime.getCursorKey(), (Long) modelContainer.getLngValue("dateTime"));

    String durationVal = (String) modelContainer.getStringValue("duration");
    if (durationVal != null) {
      values.put(MvfBillItemizedDbModel_Table.duration.getCursorKey(), durationVal);
    } else {
      values.putNull(MvfBillItemizedDbModel_Table.duration.getCursorKey());
    }

    String volumeKbVal = (String) modelContainer.getStringValue("volumeKb");
    if (volumeKbVal != null) {
      values.put(MvfBillItemizedDbModel_Table.volumeKb.getCursorKey(), volumeKbVal);
    } else {
      values.putNull(MvfBillItemizedDbModel_Table.volumeKb.getCursorKey());
    }

    // Float values are boxed and stored as REAL. type is an int column written the same way as
    // index.
    values.put(MvfBillItemizedDbModel_Table.net.getCursorKey(), (Float) modelContainer.getFltValue("net"));
    values.put(MvfBillItemizedDbModel_Table.type.getCursorKey(), (Integer) modelContainer.getIntValue("type"));
    values.put(MvfBillItemizedDbModel_Table.usage.getCursorKey(), (Float) modelContainer.getFltValue("usage"));
    // Wraps the stored billDailyUsage value in a container of the related model. When one is
    // obtained, only its id goes into the column; otherwise the foreign key column is set to NULL.
    ModelContainer<MvfBillDailyUsageDbModel, ?> billDailyUsageMc = modelContainer.getInstance(modelContainer.getValue("billDailyUsage"), MvfBillDailyUsageDbModel.class);
    if (billDailyUsageMc != null) {
      values.put(MvfBillItemizedDbModel_Table.billDailyUsage.getCursorKey(), (Long) billDailyUsageMc.getLngValue("id"));
    } else {
      values.putNull("`billDailyUsage`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      ModelContainer<MvfBillItemizedDbModel, ?> modelContainer) {
    // Puts the primary key in first, then reuses the insert binding for the other thirteen
    // columns, so both paths stay in step.
    values.put(MvfBillItemizedDbModel_Table.id.getCursorKey(), (Long) modelContainer.getLngValue("id"));
    bindToInsertValues(values, modelContainer);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      ModelContainer<MvfBillItemizedDbModel, ?> modelContainer, int index) {
    // Parameter positions are offset by the index argument, in table column order. With index 0
    // this column binds to parameter 1; with index 1, as bindToStatement passes, it binds to
    // parameter 2 and billDailyUsage to 14.
    sqLiteStatement.bindLong(index + 1, (Integer) modelContainer.getIntValue("index"));
    String connectionTypeVal = (String) modelContainer.getStringValue("connectionType");
    if (connectionTypeVal != null) {
      sqLiteStatement.bindString(index + 2, connectionTypeVal);
    } else {
      sqLiteStatement.bindNull(index + 2);
    }
    String targetVal = (String) modelContainer.getStringValue("target");
    if (targetVal != null) {
      sqLiteStatement.bindString(index + 3, targetVal);
    } else {
      sqLiteStatement.bindNull(index + 3);
    }
    String targetNumberVal = (String) modelContainer.getStringValue("targetNumber");
    if (targetNumberVal != null) {
      sqLiteStatement.bindString(index + 4, targetNumberVal);
    } else {
      sqLiteStatement.bindNull(index + 4);
    }
    String dateVal = (String) modelContainer.getStringValue("date");
    if (dateVal != null) {
      sqLiteStatement.bindString(index + 5, dateVal);
    } else {
      sqLiteStatement.bindNull(index + 5);
    }
    String timeVal = (String) modelContainer.getStringValue("time");
    if (timeVal != null) {
      sqLiteStatement.bindString(index + 6, timeVal);
    } else {
      sqLiteStatement.bindNull(index + 6);
    }
    sqLiteStatement.bindLong(index + 7, (Long) modelContainer.getLngValue("dateTime"));
    String durationVal = (String) modelContainer.getStringValue("duration");
    if (durationVal != null) {
      sqLiteStatement.bindString(index + 8, durationVal);
    } else {
      sqLiteStatement.bindNull(index + 8);
    }
    String volumeKbVal = (String) modelContainer.getStringValue("volumeKb");
    if (volumeKbVal != null) {
      sqLiteStatement.bindString(index + 9, volumeKbVal);
    } else {
      sqLiteStatement.bindNull(index + 9);
    }
    // bindDouble widens the float. A value such as 1.1f is stored as its exact double widening,
    // not as the decimal 1.1.
    sqLiteStatement.bindDouble(index + 10, (Float) modelContainer.getFltValue("net"));
    sqLiteStatement.bindLong(index + 11, (Integer) modelContainer.getIntValue("type"));
    sqLiteStatement.bindDouble(index + 12, (Float) modelContainer.getFltValue("usage"));
    // Uses the same foreign key rule as bindToInsertValues: the related id is bound when a related
    // container exists, otherwise NULL at the last position (index + 13).
    ModelContainer<MvfBillDailyUsageDbModel, ?> billDailyUsageMc = modelContainer.getInstance(modelContainer.getValue("billDailyUsage"), MvfBillDailyUsageDbModel.class);
    if (billDailyUsageMc != null) {
      sqLiteStatement.bindLong(index + 13, (Long) billDailyUsageMc.getLngValue("id"));
    } else {
      sqLiteStatement.bindNull(index + 13);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, ModelContainer<MvfBillItemizedDbModel, ?> modelContainer) {
    // id takes parameter 1, and the offset of 1 shifts the remaining columns to positions 2
    // through 14.
    sqLiteStatement.bindLong(1, (Long) modelContainer.getLngValue("id"));
    bindToInsertStatement(sqLiteStatement, modelContainer, 1);
  }

  @Override
  public final boolean exists(ModelContainer<MvfBillItemizedDbModel, ?> modelContainer,
      DatabaseWrapper wrapper) {
    // The && short-circuits: an id of 0 or below reports false without touching the database.
    // Otherwise the method counts rows whose id matches and reports true for one or more.
    return (modelContainer.getLngValue("id")) > 0 && new Select(Method.count()).from(MvfBillItemizedDbModel.class).where(getPrimaryConditionClause(modelContainer)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(
      ModelContainer<MvfBillItemizedDbModel, ?> modelContainer) {
    ConditionGroup clause = ConditionGroup.clause();
    // The primary key is id alone, so the clause is a single equality on it.
    clause.and(MvfBillItemizedDbModel_Table.id.eq(modelContainer.getLngValue("id")));
    return clause;
  }

  @Override
  public final MvfBillItemizedDbModel toModel(
      ModelContainer<MvfBillItemizedDbModel, ?> modelContainer) {
    MvfBillItemizedDbModel model = new MvfBillItemizedDbModel();
    // Each column key is copied into the matching model field. Primitive fields take whatever
    // value the container's typed getters return for that key.
    model.id =  modelContainer.getLngValue("id");
    model.index =  modelContainer.getIntValue("index");
    model.connectionType =  modelContainer.getStringValue("connectionType");
    model.target =  modelContainer.getStringValue("target");
    model.targetNumber =  modelContainer.getStringValue("targetNumber");
    model.date =  modelContainer.getStringValue("date");
    model.time =  modelContainer.getStringValue("time");
    model.dateTime =  modelContainer.getLngValue("dateTime");
    model.duration =  modelContainer.getStringValue("duration");
    model.volumeKb =  modelContainer.getStringValue("volumeKb");
    model.net =  modelContainer.getFltValue("net");
    model.type =  modelContainer.getIntValue("type");
    model.usage =  modelContainer.getFltValue("usage");
    // The nested value is wrapped as a related container; when present, FlowManager's adapter for
    // MvfBillDailyUsageDbModel turns it into a full object. If it is absent, billDailyUsage keeps
    // the default that the model's constructor leaves.
    ModelContainer<MvfBillDailyUsageDbModel, ?> billDailyUsageMc = modelContainer.getInstance(modelContainer.getValue("billDailyUsage"), MvfBillDailyUsageDbModel.class);
    if (billDailyUsageMc != null) {
      model.billDailyUsage = (MvfBillDailyUsageDbModel) FlowManager.getContainerAdapter(MvfBillDailyUsageDbModel.class).toModel(billDailyUsageMc);
    }
    return model;
  }

  @Override
  public final void loadFromCursor(Cursor cursor,
      ModelContainer<MvfBillItemizedDbModel, ?> modelContainer) {
    // Every column is looked up by name. A column missing from the cursor (index -1) or holding
    // SQL NULL both fall back to putDefault, so partial projections still load.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      modelContainer.put("id", (long)cursor.getLong(index_id));
    } else {
      modelContainer.putDefault("id");
    }
    int index_index = cursor.getColumnIndex("index");
    if(index_index != -1 && !cursor.isNull(index_index)) {
      modelContainer.put("index", (int)cursor.getInt(index_index));
    } else {
      modelContainer.putDefault("index");
    }
    int index_connectionType = cursor.getColumnIndex("connectionType");
    if(index_connectionType != -1 && !cursor.isNull(index_connectionType)) {
      modelContainer.put("connectionType", (String)cursor.getString(index_connectionType));
    } else {
      modelContainer.putDefault("connectionType");
    }
    int index_target = cursor.getColumnIndex("target");
    if(index_target != -1 && !cursor.isNull(index_target)) {
      modelContainer.put("target", (String)cursor.getString(index_target));
    } else {
      modelContainer.putDefault("target");
    }
    int index_targetNumber = cursor.getColumnIndex("targetNumber");
    if(index_targetNumber != -1 && !cursor.isNull(index_targetNumber)) {
      modelContainer.put("targetNumber", (String)cursor.getString(index_targetNumber));
    } else {
      modelContainer.putDefault("targetNumber");
    }
    int index_date = cursor.getColumnIndex("date");
    if(index_date != -1 && !cursor.isNull(index_date)) {
      modelContainer.put("date", (String)cursor.getString(index_date));
    } else {
      modelContainer.putDefault("date");
    }
    int index_time = cursor.getColumnIndex("time");
    if(index_time != -1 && !cursor.isNull(index_time)) {
      modelContainer.put("time", (String)cursor.getString(index_time));
    } else {
      modelContainer.putDefault("time");
    }
    int index_dateTime = cursor.getColumnIndex("dateTime");
    if(index_dateTime != -1 && !cursor.isNull(index_dateTime)) {
      modelContainer.put("dateTime", (long)cursor.getLong(index_dateTime));
    } else {
      modelContainer.putDefault("dateTime");
    }
    int index_duration = cursor.getColumnIndex("duration");
    if(index_duration != -1 && !cursor.isNull(index_duration)) {
      modelContainer.put("duration", (String)cursor.getString(index_duration));
    } else {
      modelContainer.putDefault("duration");
    }
    int index_volumeKb = cursor.getColumnIndex("volumeKb");
    if(index_volumeKb != -1 && !cursor.isNull(index_volumeKb)) {
      modelContainer.put("volumeKb", (String)cursor.getString(index_volumeKb));
    } else {
      modelContainer.putDefault("volumeKb");
    }
    int index_net = cursor.getColumnIndex("net");
    if(index_net != -1 && !cursor.isNull(index_net)) {
      modelContainer.put("net", (float)cursor.getFloat(index_net));
    } else {
      modelContainer.putDefault("net");
    }
    int index_type = cursor.getColumnIndex("type");
    if(index_type != -1 && !cursor.isNull(index_type)) {
      modelContainer.put("type", (int)cursor.getInt(index_type));
    } else {
      modelContainer.putDefault("type");
    }
    int index_usage = cursor.getColumnIndex("usage");
    if(index_usage != -1 && !cursor.isNull(index_usage)) {
      modelContainer.put("usage", (float)cursor.getFloat(index_usage));
    } else {
      modelContainer.putDefault("usage");
    }
    int index_billDailyUsage = cursor.getColumnIndex("billDailyUsage");
    if(index_billDailyUsage != -1 && !cursor.isNull(index_billDailyUsage)) {
      // The stored foreign key id drives a query for the matching MvfBillDailyUsageDbModel row,
      // loaded into a fresh container whose data is stored under billDailyUsage. This costs one
      // extra query for each loaded row that has the key set.
      modelContainer.put("billDailyUsage", new Select().from(MvfBillDailyUsageDbModel.class).where().and(MvfBillDailyUsageDbModel_Table.id.eq(cursor.getLong(index_billDailyUsage))).queryModelContainer(modelContainer.getInstance(modelContainer.newDataInstance(), MvfBillDailyUsageDbModel.class)).getData());
    } else {
      modelContainer.putDefault("billDailyUsage");
    }
  }

  @Override
  public final ForeignKeyContainer<MvfBillItemizedDbModel> toForeignKeyContainer(
      MvfBillItemizedDbModel model) {
    // The returned container carries only the primary key, which is enough to refer to this row as
    // a foreign key from another model.
    ForeignKeyContainer<MvfBillItemizedDbModel> foreignKeyContainer = new ForeignKeyContainer<MvfBillItemizedDbModel>(MvfBillItemizedDbModel.class);
    foreignKeyContainer.put(MvfBillItemizedDbModel_Table.id, (Long) model.id);
    return foreignKeyContainer;
  }
}
