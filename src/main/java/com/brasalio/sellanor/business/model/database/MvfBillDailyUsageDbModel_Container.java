/*
 * Does the same table mapping as the adapter, but for DBFlow ModelContainer objects, which keep
 * column values in a map keyed by column name instead of in fields. The constructor registers each
 * key's Java type in columnMap. The binders read values with the typed getters and bind them in
 * the same order and positions as the adapter. loadFromCursor fills the container with put or
 * putDefault. toModel turns a container back into a model and converts a nested bill container
 * through the bill class's own container adapter. toForeignKeyContainer wraps a model as a
 * container holding only its primary key.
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
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

public final class MvfBillDailyUsageDbModel_Container extends ModelContainerAdapter<MvfBillDailyUsageDbModel> {

  private final DateConverter dateConverter;

  public MvfBillDailyUsageDbModel_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
 
    // These keys must match the names used by getValue, put and the typed getters below; bill is
    // registered with the bill model class, not as a long.
    columnMap.put("id", long.class);
 
    columnMap.put("date", Date.class);
 
    columnMap.put("totalMin", float.class);
 
    columnMap.put("totalSms", float.class);
 
    columnMap.put("totalData", float.class);
 
    columnMap.put("totalCost", float.class);
 
    columnMap.put("totalUsage", double.class);
 
    columnMap.put("bill", MvfBillDbModel.class);
 
    // The cast requires the holder's converter for Date to be a DateConverter.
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
  public final void bindToInsertValues(ContentValues values, ModelContainer<MvfBillDailyUsageDbModel, ?> modelContainer) {

    // A missing date reaches getDBValue as null, and a null result is stored as NULL.
    Long modelContainerdate = dateConverter.getDBValue((Date) modelContainer.getValue("date"));
    if (modelContainerdate != null) {
      values.put(MvfBillDailyUsageDbModel_Table.date.getCursorKey(), modelContainerdate);
    } else {
      values.putNull(MvfBillDailyUsageDbModel_Table.date.getCursorKey());
    }
 
    // The typed getters return primitives, so the float and double columns always get a number
    // bound.
    values.put(MvfBillDailyUsageDbModel_Table.totalMin.getCursorKey(), modelContainer.getFltValue("totalMin"));
    values.put(MvfBillDailyUsageDbModel_Table.totalSms.getCursorKey(), modelContainer.getFltValue("totalSms"));
    values.put(MvfBillDailyUsageDbModel_Table.totalData.getCursorKey(), modelContainer.getFltValue("totalData"));
    values.put(MvfBillDailyUsageDbModel_Table.totalCost.getCursorKey(), modelContainer.getFltValue("totalCost"));
    values.put(MvfBillDailyUsageDbModel_Table.totalUsage.getCursorKey(), modelContainer.getDbleValue("totalUsage"));
    // getInstance wraps whatever is stored under "bill" as a bill container, and that container's
    // "id" becomes the foreign key. If no container comes back, the column is set to NULL.
    ModelContainer<MvfBillDbModel, ?> refbill = modelContainer.getInstance(modelContainer.getValue("bill"), MvfBillDbModel.class);
    if (refbill != null) {
      values.put(MvfBillDailyUsageDbModel_Table.bill.getCursorKey(), refbill.getLngValue("id"));
    } else {
      values.putNull("`bill`");
    }
 
  }

  @Override
  public final void bindToContentValues(ContentValues values, ModelContainer<MvfBillDailyUsageDbModel, ?> modelContainer) {
    // The id comes first for the full-column form, then the seven insert columns follow.
    values.put(MvfBillDailyUsageDbModel_Table.id.getCursorKey(), modelContainer.getLngValue("id"));
    bindToInsertValues(values, modelContainer);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<MvfBillDailyUsageDbModel, ?> modelContainer, int start) {

    // Uses the same offsets as the adapter: with start 0 date is bound at 1 and bill at 7, and
    // with start 1 they shift one place after id.
    Long modelContainerdate = dateConverter.getDBValue((Date) modelContainer.getValue("date"));
    if (modelContainerdate != null) {
      statement.bindLong(start + 1, modelContainerdate);
    } else {
      statement.bindNull(start + 1);
    }
 
    statement.bindDouble(start + 2, modelContainer.getFltValue("totalMin"));
    statement.bindDouble(start + 3, modelContainer.getFltValue("totalSms"));
    statement.bindDouble(start + 4, modelContainer.getFltValue("totalData"));
    statement.bindDouble(start + 5, modelContainer.getFltValue("totalCost"));
    statement.bindDouble(start + 6, modelContainer.getDbleValue("totalUsage"));
    ModelContainer<MvfBillDbModel, ?> refbill = modelContainer.getInstance(modelContainer.getValue("bill"), MvfBillDbModel.class);
    if (refbill != null) {
      statement.bindLong(start + 7, refbill.getLngValue("id"));
    } else {
      statement.bindNull(start + 7);
    }
 
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ModelContainer<MvfBillDailyUsageDbModel, ?> modelContainer) {
    // id at index 1 plus the offset of 1 fills all eight placeholders of the compiled query.
    statement.bindLong(1, modelContainer.getLngValue("id"));
    bindToInsertStatement(statement, modelContainer, 1);
  }

  @Override
  public final boolean exists(ModelContainer<MvfBillDailyUsageDbModel, ?> modelContainer, DatabaseWrapper wrapper) {
    // An id of 0 or less is treated as absent with no query; otherwise the matching rows are
    // counted.
    return modelContainer.getLngValue("id") > 0
    && new Select(Method.count()).from(MvfBillDailyUsageDbModel.class).where(getPrimaryConditionClause(modelContainer)).count(wrapper) > 0;
}

  @Override
  public final ConditionGroup getPrimaryConditionClause(ModelContainer<MvfBillDailyUsageDbModel, ?> modelContainer) {
    ConditionGroup clause = ConditionGroup.clause();
        clause.and(MvfBillDailyUsageDbModel_Table.id.eq(modelContainer.getLngValue("id")));
    return clause;
  }

  @Override
  public final MvfBillDailyUsageDbModel toModel(ModelContainer<MvfBillDailyUsageDbModel, ?> modelContainer) {
    // A new model is built on each call; bill stays null when the container yields no bill
    // container.
    MvfBillDailyUsageDbModel model = new MvfBillDailyUsageDbModel();
 
    model.id = modelContainer.getLngValue("id");
    // Reads "date" back as the Date the container holds; absent, it stays null.
    model.date = (Date) modelContainer.getValue("date");
    model.totalMin = modelContainer.getFltValue("totalMin");
    model.totalSms = modelContainer.getFltValue("totalSms");
    model.totalData = modelContainer.getFltValue("totalData");
    model.totalCost = modelContainer.getFltValue("totalCost");
    model.totalUsage = modelContainer.getDbleValue("totalUsage");
    ModelContainer<MvfBillDbModel, ?> refbill = modelContainer.getInstance(modelContainer.getValue("bill"), MvfBillDbModel.class);
    if (refbill != null) {
      // The nested bill is converted by the bill class's registered container adapter, so its own
      // fields follow that adapter's rules.
      model.bill = FlowManager.getContainerAdapter(MvfBillDbModel.class).toModel(refbill);
    }
 
    return model;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ModelContainer<MvfBillDailyUsageDbModel, ?> modelContainer) {
 
    // A missing column or a NULL value falls back to putDefault for that key instead of leaving
    // the previous entry.
    int indexid = cursor.getColumnIndex("id");
    if(indexid != -1 && !cursor.isNull(indexid)) {
 
      modelContainer.put("id", cursor.getLong(indexid));
    } else {
 
      modelContainer.putDefault("id");
    }
 
    int indexdate = cursor.getColumnIndex("date");
    if(indexdate != -1 && !cursor.isNull(indexdate)) {
 
      // The stored INTEGER becomes a Date through the converter before it is put.
      modelContainer.put("date", dateConverter.getModelValue((Long) cursor.getLong(indexdate)));
    } else {
 
      modelContainer.putDefault("date");
    }
 
    int indextotalMin = cursor.getColumnIndex("totalMin");
    if(indextotalMin != -1 && !cursor.isNull(indextotalMin)) {
 
      modelContainer.put("totalMin", cursor.getFloat(indextotalMin));
    } else {
 
      modelContainer.putDefault("totalMin");
    }
 
    int indextotalSms = cursor.getColumnIndex("totalSms");
    if(indextotalSms != -1 && !cursor.isNull(indextotalSms)) {
 
      modelContainer.put("totalSms", cursor.getFloat(indextotalSms));
    } else {
 
      modelContainer.putDefault("totalSms");
    }
 
    int indextotalData = cursor.getColumnIndex("totalData");
    if(indextotalData != -1 && !cursor.isNull(indextotalData)) {
 
      modelContainer.put("totalData", cursor.getFloat(indextotalData));
    } else {
 
      modelContainer.putDefault("totalData");
    }
 
    int indextotalCost = cursor.getColumnIndex("totalCost");
    if(indextotalCost != -1 && !cursor.isNull(indextotalCost)) {
 
      modelContainer.put("totalCost", cursor.getFloat(indextotalCost));
    } else {
 
      modelContainer.putDefault("totalCost");
    }
 
    int indextotalUsage = cursor.getColumnIndex("totalUsage");
    if(indextotalUsage != -1 && !cursor.isNull(indextotalUsage)) {
 
      // totalUsage is read as a double, while the other totals are read as floats.
      modelContainer.put("totalUsage", cursor.getDouble(indextotalUsage));
    } else {
 
      modelContainer.putDefault("totalUsage");
    }
 
    int indexbill = cursor.getColumnIndex("bill");
    if(indexbill != -1 && !cursor.isNull(indexbill)) {
 
      // The referenced bill row is loaded into a fresh bill-typed container, and only its data,
      // not the container, is stored under "bill". This costs one extra query for each row with a
      // non-null bill.
      modelContainer.put("bill", new Select().from(MvfBillDbModel.class).where().and(MvfBillDbModel_Table.id.eq(cursor.getLong(indexbill))).queryModelContainer(modelContainer.getInstance(modelContainer.newDataInstance(), MvfBillDbModel.class)).getData());
    } else {
 
      modelContainer.putDefault("bill");
    }
 
  }

  @Override
  public final ForeignKeyContainer<MvfBillDailyUsageDbModel> toForeignKeyContainer(MvfBillDailyUsageDbModel model) {
    // Only id is copied into the container; that is enough to reference the row, and the other
    // columns stay unset.
    ForeignKeyContainer modelContainer = new ForeignKeyContainer<>(MvfBillDailyUsageDbModel.class);
 
    modelContainer.put(MvfBillDailyUsageDbModel_Table.id, model.id);
 
    return modelContainer;
  }
}
