/*
 * Does the same row mapping as the adapter, but for DBFlow ModelContainer objects, which hold
 * column values in a map keyed by column name rather than in fields. The constructor registers
 * each column's Java type in columnMap. The bind methods read typed values out of the container in
 * the same positions the adapter uses, loadFromCursor fills the container from a row, and toModel
 * turns a filled container into a plain MvfBillDailyUsageDbModel. The bill column is carried as a
 * nested container: it is unwrapped to its id on write and queried again on read.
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
import com.raizlabs.android.dbflow.structure.container.BaseModelContainer;
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

public final class MvfBillDailyUsageDbModel_Container extends ModelContainerAdapter<MvfBillDailyUsageDbModel> {
  private final DateConverter dateConverter;

  public MvfBillDailyUsageDbModel_Container(DatabaseHolder holder,
      DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // columnMap tells the container which type each key holds. The keys must match the strings
    // used by every get and put below, and the column names in the table class.
    this.columnMap.put("id", long.class);
    this.columnMap.put("date", Date.class);
    this.columnMap.put("totalMin", float.class);
    this.columnMap.put("totalSms", float.class);
    this.columnMap.put("totalData", float.class);
    this.columnMap.put("totalCost", float.class);
    this.columnMap.put("totalUsage", double.class);
    this.columnMap.put("bill", MvfBillDbModel.class);
    dateConverter = (DateConverter)holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<MvfBillDailyUsageDbModel> getModelClass() {
    return MvfBillDailyUsageDbModel.class;
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      ModelContainer<MvfBillDailyUsageDbModel, ?> model) {
    // The value is cast to Date, so the container must hold a Date under "date"; null is written
    // as SQL NULL.
    Date date = (Date)model.getValue("date");
    Long refdate = null;
    if (date != null) {
      refdate = dateConverter.getDBValue(date);
    }
    if(refdate != null) {
      values.put(MvfBillDailyUsageDbModel_Table.date.getCursorKey(), refdate);
    } else {
      values.putNull(MvfBillDailyUsageDbModel_Table.date.getCursorKey());
    }

    // Typed getters read each numeric column; the float values are stored in REAL columns as in
    // the adapter.
    float totalMin = model.getFltValue("totalMin");
    values.put(MvfBillDailyUsageDbModel_Table.totalMin.getCursorKey(), totalMin);
    float totalSms = model.getFltValue("totalSms");
    values.put(MvfBillDailyUsageDbModel_Table.totalSms.getCursorKey(), totalSms);
    float totalData = model.getFltValue("totalData");
    values.put(MvfBillDailyUsageDbModel_Table.totalData.getCursorKey(), totalData);
    float totalCost = model.getFltValue("totalCost");
    values.put(MvfBillDailyUsageDbModel_Table.totalCost.getCursorKey(), totalCost);
    double totalUsage = model.getDbleValue("totalUsage");
    values.put(MvfBillDailyUsageDbModel_Table.totalUsage.getCursorKey(), totalUsage);
    // getInstance wraps whatever is held under "bill" as a container of MvfBillDbModel so its id
    // can be read with getLngValue; a null result writes NULL.
    ModelContainer bill = (ModelContainer)model.getInstance(model.getValue("bill"), MvfBillDbModel.class);
    if (bill != null) {
      values.put(MvfBillDailyUsageDbModel_Table.bill.getCursorKey(), bill.getLngValue("id"));
    } else {
      values.putNull("`bill`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      ModelContainer<MvfBillDailyUsageDbModel, ?> model) {
    // id is placed first and the insert columns follow, the same layout the adapter uses for
    // ContentValues.
    long id = model.getLngValue("id");
    values.put(MvfBillDailyUsageDbModel_Table.id.getCursorKey(), id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ModelContainer<MvfBillDailyUsageDbModel, ?> model, int start) {
    // Uses the same positions as the adapter's insert binding: with start 0, date is at 1 through
    // bill at 7.
    Date date = (Date)model.getValue("date");
    Long refdate = null;
    if (date != null) {
      refdate = dateConverter.getDBValue(date);
    }
    if(refdate != null) {
      statement.bindLong(1 + start, refdate);
    } else {
      statement.bindNull(1 + start);
    }

    float totalMin = model.getFltValue("totalMin");
    statement.bindDouble(2 + start, totalMin);
    float totalSms = model.getFltValue("totalSms");
    statement.bindDouble(3 + start, totalSms);
    float totalData = model.getFltValue("totalData");
    statement.bindDouble(4 + start, totalData);
    float totalCost = model.getFltValue("totalCost");
    statement.bindDouble(5 + start, totalCost);
    double totalUsage = model.getDbleValue("totalUsage");
    statement.bindDouble(6 + start, totalUsage);
    ModelContainer bill = (ModelContainer)model.getInstance(model.getValue("bill"), MvfBillDbModel.class);
    if (bill != null) {
      statement.bindLong(7 + start, bill.getLngValue("id"));
    } else {
      statement.bindNull(7 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      ModelContainer<MvfBillDailyUsageDbModel, ?> model) {
    // id at 1 and start 1 shift the rest to 2..8, matching the adapter's eight-placeholder
    // compiled insert.
    statement.bindLong(1, model.getLngValue("id"));
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final boolean exists(ModelContainer<MvfBillDailyUsageDbModel, ?> model,
      DatabaseWrapper wrapper) {
    // As in the adapter, an id of 0 or less skips the count query and reports false.
    return model.getLngValue("id")>0 && new Select(Method.count()).from(MvfBillDailyUsageDbModel.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(
      ModelContainer<MvfBillDailyUsageDbModel, ?> model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(MvfBillDailyUsageDbModel_Table.id.eq(model.getLngValue("id")));
    return clause;
  }

  @Override
  public final MvfBillDailyUsageDbModel toModel(
      ModelContainer<MvfBillDailyUsageDbModel, ?> container) {
    // Builds a fresh model and copies each value across, reading numbers through the typed
    // getters.
    MvfBillDailyUsageDbModel model = new MvfBillDailyUsageDbModel();
    model.id = container.getLngValue("id");
    // Here "date" is read back as the Date the container holds. When it is null, model.date
    // stays null.
    if (container.getValue("date") != null) {
      model.date = (Date)container.getValue("date");
    }
    model.totalMin = container.getFltValue("totalMin");
    model.totalSms = container.getFltValue("totalSms");
    model.totalData = container.getFltValue("totalData");
    model.totalCost = container.getFltValue("totalCost");
    model.totalUsage = container.getDbleValue("totalUsage");
    // The nested bill container is converted through the container adapter registered for
    // MvfBillDbModel, so it comes back as a full model object; with no bill, the field keeps its
    // default.
    BaseModelContainer bill = (BaseModelContainer)container.getInstance(container.getValue("bill"), MvfBillDbModel.class);
    if (bill != null) {
      model.bill = (MvfBillDbModel)FlowManager.getContainerAdapter(MvfBillDbModel.class).toModel(bill);
    }
    return model;
  }

  @Override
  public final void loadFromCursor(Cursor cursor,
      ModelContainer<MvfBillDailyUsageDbModel, ?> container) {
    // A missing or NULL column calls putDefault instead of put, leaving the container's default
    // for that key.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      container.put("id",
          cursor.getLong(index_id));
    } else {
      container.putDefault("id");
    }

    int index_date = cursor.getColumnIndex("date");
    if(index_date != -1 && !cursor.isNull(index_date)) {
      // The stored Long is turned back into a Date before it goes into the container, matching the
      // Date type registered for "date".
      container.put("date",dateConverter.getModelValue(cursor.getLong(index_date)));
    } else {
      container.putDefault("date");
    }

    int index_totalMin = cursor.getColumnIndex("totalMin");
    if(index_totalMin != -1 && !cursor.isNull(index_totalMin)) {
      container.put("totalMin",
          cursor.getFloat(index_totalMin));
    } else {
      container.putDefault("totalMin");
    }

    int index_totalSms = cursor.getColumnIndex("totalSms");
    if(index_totalSms != -1 && !cursor.isNull(index_totalSms)) {
      container.put("totalSms",
          cursor.getFloat(index_totalSms));
    } else {
      container.putDefault("totalSms");
    }

    int index_totalData = cursor.getColumnIndex("totalData");
    if(index_totalData != -1 && !cursor.isNull(index_totalData)) {
      container.put("totalData",
          cursor.getFloat(index_totalData));
    } else {
      container.putDefault("totalData");
    }

    int index_totalCost = cursor.getColumnIndex("totalCost");
    if(index_totalCost != -1 && !cursor.isNull(index_totalCost)) {
      container.put("totalCost",
          cursor.getFloat(index_totalCost));
    } else {
      container.putDefault("totalCost");
    }

    int index_totalUsage = cursor.getColumnIndex("totalUsage");
    if(index_totalUsage != -1 && !cursor.isNull(index_totalUsage)) {
      container.put("totalUsage",
          cursor.getDouble(index_totalUsage));
    } else {
      container.putDefault("totalUsage");
    }

    int index_bill = cursor.getColumnIndex("bill");
    if(index_bill != -1 && !cursor.isNull(index_bill)) {
      // Queries the bill row by the stored id into a new container of MvfBillDbModel type and
      // stores that container's data under "bill". toModel and the bind methods can then wrap it
      // again with getInstance.
      container.put("bill", new Select().from(MvfBillDbModel.class).where().and(MvfBillDbModel_Table.id.eq(cursor.getLong(index_bill))).queryModelContainer((ModelContainer)container.getInstance(container.newDataInstance(), MvfBillDbModel.class)).getData());
    } else {
      container.putDefault("bill");
    }
  }

  @Override
  public final ForeignKeyContainer<MvfBillDailyUsageDbModel> toForeignKeyContainer(
      MvfBillDailyUsageDbModel model) {
    // The foreign key container carries only the id column, which alone identifies a daily usage
    // row.
    ForeignKeyContainer foreignKeyContainer = new ForeignKeyContainer(MvfBillDailyUsageDbModel.class);
    foreignKeyContainer.put(MvfBillDailyUsageDbModel_Table.id, model.id);
    return foreignKeyContainer;
  }

  @Override
  public final String getTableName() {
    return "`MvfBillDailyUsageDbModel`";
  }
}
