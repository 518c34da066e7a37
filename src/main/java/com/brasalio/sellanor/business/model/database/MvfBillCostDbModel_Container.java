/*
 * Lets DBFlow read and write MvfBillCostDbModel rows through a ModelContainer, a holder of values
 * keyed by column name, instead of through the model object. The constructor registers each
 * column's Java type in columnMap, and every other method reads or writes the container by those
 * same names. Binding mirrors the adapter: id first when wanted, then amount, itemName, net,
 * category and the billDetails id. loadFromCursor fills the container from a cursor, toModel turns
 * it into a plain model, and toForeignKeyContainer goes the other way for the key only.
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

public final class MvfBillCostDbModel_Container extends ModelContainerAdapter<MvfBillCostDbModel> {
  public MvfBillCostDbModel_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // These keys are the same names that every method below reads and writes, so renaming a column
    // means changing all of them together.
    columnMap.put("id", (Class) long.class);
    columnMap.put("amount",  String.class);
    columnMap.put("itemName",  String.class);
    columnMap.put("net",  String.class);
    columnMap.put("category", (Class) int.class);
    columnMap.put("billDetails", (Class) MvfBillDetailsDbModel.class);
  }

  @Override
  public final Class<MvfBillCostDbModel> getModelClass() {
    return MvfBillCostDbModel.class;
  }

  @Override
  public final String getTableName() {
    return "`MvfBillCostDbModel`";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ModelContainer<MvfBillCostDbModel, ?> modelContainer) {
    // A null text value, whether set to null or absent, is bound as SQL NULL.
    String amount = modelContainer.getStringValue("amount");
    if (amount != null) {
      values.put(MvfBillCostDbModel_Table.amount.getCursorKey() , amount);
    } else {
      values.putNull(MvfBillCostDbModel_Table.amount.getCursorKey());
    }
    String itemName = modelContainer.getStringValue("itemName");
    if (itemName != null) {
      values.put(MvfBillCostDbModel_Table.itemName.getCursorKey() , itemName);
    } else {
      values.putNull(MvfBillCostDbModel_Table.itemName.getCursorKey());
    }
    String net = modelContainer.getStringValue("net");
    if (net != null) {
      values.put(MvfBillCostDbModel_Table.net.getCursorKey() , net);
    } else {
      values.putNull(MvfBillCostDbModel_Table.net.getCursorKey());
    }
    values.put(MvfBillCostDbModel_Table.category.getCursorKey() , modelContainer.getIntValue("category"));
    // The billDetails value is wrapped as a container of MvfBillDetailsDbModel, and only its id is
    // written. When the wrap gives null, the column is set to NULL.
    ModelContainer<MvfBillDetailsDbModel, ?> refbillDetails = modelContainer.getInstance(modelContainer.getValue("billDetails"), MvfBillDetailsDbModel.class);
    if (refbillDetails != null) {
      values.put(MvfBillCostDbModel_Table.billDetails.getCursorKey(), refbillDetails.getLngValue("id"));
    } else {
      values.putNull("`billDetails`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, ModelContainer<MvfBillCostDbModel, ?> modelContainer) {
    // Adds id for writes that must include the key, then reuses the insert binding for the other
    // five columns.
    values.put(MvfBillCostDbModel_Table.id.getCursorKey(), modelContainer.getLngValue("id"));
    bindToInsertValues(values, modelContainer);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<MvfBillCostDbModel, ?> modelContainer, int start) {
    // The placeholder order is amount, itemName, net, category, billDetails at start+1 to start+5.
    // With start 1 from bindToStatement they land in slots 2 to 6, after id.
    String amount = modelContainer.getStringValue("amount");
    if (amount != null) {
      statement.bindString(start + 1 , amount);
    }else {
      statement.bindNull(start + 1);
    }
    String itemName = modelContainer.getStringValue("itemName");
    if (itemName != null) {
      statement.bindString(start + 2 , itemName);
    }else {
      statement.bindNull(start + 2);
    }
    String net = modelContainer.getStringValue("net");
    if (net != null) {
      statement.bindString(start + 3 , net);
    }else {
      statement.bindNull(start + 3);
    }
    statement.bindLong(start + 4 , modelContainer.getIntValue("category") );
    ModelContainer<MvfBillDetailsDbModel, ?> refbillDetails = modelContainer.getInstance(modelContainer.getValue("billDetails"), MvfBillDetailsDbModel.class);
    if (refbillDetails != null) {
      statement.bindLong(start + 5 ,  refbillDetails.getLngValue("id") );
    } else {
      statement.bindNull(start + 5);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ModelContainer<MvfBillCostDbModel, ?> modelContainer) {
    statement.bindLong(1, modelContainer.getLngValue("id"));
    bindToInsertStatement(statement, modelContainer, 1);
  }

  @Override
  public final boolean exists(ModelContainer<MvfBillCostDbModel, ?> modelContainer, DatabaseWrapper wrapper) {
    // An id of 0 or less counts as a new row without touching the database; otherwise a COUNT on
    // id decides.
    return modelContainer.getLngValue("id") > 0 && new Select(Method.count()).from(MvfBillCostDbModel.class).where(getPrimaryConditionClause(modelContainer)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ModelContainer<MvfBillCostDbModel, ?> modelContainer) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(MvfBillCostDbModel_Table.id.eq(modelContainer.getLngValue("id")));
    return clause;
  }

  @Override
  public final  MvfBillCostDbModel toModel(ModelContainer<MvfBillCostDbModel, ?> modelContainer) {
    MvfBillCostDbModel model = new MvfBillCostDbModel();
    // Builds a fresh model from the container's values. If the container has no billDetails entry,
    // the model's link stays null.
    model.id =  modelContainer.getLngValue("id");
    model.amount = modelContainer.getStringValue("amount");
    model.itemName = modelContainer.getStringValue("itemName");
    model.net = modelContainer.getStringValue("net");
    model.category = modelContainer.getIntValue("category");
    ModelContainer<MvfBillDetailsDbModel, ?> refbillDetails = modelContainer.getInstance(modelContainer.getValue("billDetails"), MvfBillDetailsDbModel.class);
    if (refbillDetails != null) {
      // The linked container is converted by the container adapter registered for
      // MvfBillDetailsDbModel.
      model.billDetails = (MvfBillDetailsDbModel) FlowManager.getContainerAdapter(MvfBillDetailsDbModel.class).toModel(refbillDetails);
    }
    return model;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ModelContainer<MvfBillCostDbModel, ?> modelContainer) {
    // A column that is absent or NULL goes through putDefault instead of having a cursor value
    // stored for it.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      modelContainer.put("id", cursor.getLong(index_id));
    } else {
      modelContainer.putDefault("id");
    }
    int index_amount = cursor.getColumnIndex("amount");
    if (index_amount != -1 && !cursor.isNull(index_amount)) {
      modelContainer.put("amount", cursor.getString(index_amount));
    } else {
      modelContainer.putDefault("amount");
    }
    int index_itemName = cursor.getColumnIndex("itemName");
    if (index_itemName != -1 && !cursor.isNull(index_itemName)) {
      modelContainer.put("itemName", cursor.getString(index_itemName));
    } else {
      modelContainer.putDefault("itemName");
    }
    int index_net = cursor.getColumnIndex("net");
    if (index_net != -1 && !cursor.isNull(index_net)) {
      modelContainer.put("net", cursor.getString(index_net));
    } else {
      modelContainer.putDefault("net");
    }
    int index_category = cursor.getColumnIndex("category");
    if (index_category != -1 && !cursor.isNull(index_category)) {
      modelContainer.put("category", cursor.getInt(index_category));
    } else {
      modelContainer.putDefault("category");
    }
    int index_billDetails = cursor.getColumnIndex("billDetails");
    if (index_billDetails != -1 && !cursor.isNull(index_billDetails)) {
      // The linked bill details are loaded by a second query into a new container built from
      // newDataInstance. Only that container's raw data is stored under billDetails, so this key
      // holds nested data rather than the plain id.
      modelContainer.put("billDetails", new Select().from(MvfBillDetailsDbModel.class).where()
          .and(MvfBillDetailsDbModel_Table.id.eq(cursor.getLong(index_billDetails))).queryModelContainer(modelContainer.getInstance(modelContainer.newDataInstance(), MvfBillDetailsDbModel.class)).getData());
    } else {
      modelContainer.putDefault("billDetails");
    }
  }

  @Override
  public final ForeignKeyContainer<MvfBillCostDbModel> toForeignKeyContainer(MvfBillCostDbModel model) {
    // Only id is put into the foreign-key container; the other fields are left out.
    ForeignKeyContainer<MvfBillCostDbModel> foreignKeyContainer = new ForeignKeyContainer<MvfBillCostDbModel>(MvfBillCostDbModel.class);
    foreignKeyContainer.put(MvfBillCostDbModel_Table.id , model.id);
    return foreignKeyContainer;
  }
}
