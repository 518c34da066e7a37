/*
 * Maps MvfBillCostDbModel objects to and from the MvfBillCostDbModel SQLite table for DBFlow.
 * Writes put amount, itemName, net, category and the billDetails id into ContentValues or into
 * numbered statement slots. The two insert queries differ only by a leading id column, so
 * bindToStatement puts id in slot 1 and moves the rest along by one. Reads copy each column from a
 * cursor and run one more query to load the linked bill details. The auto-increment hooks let
 * DBFlow read id and set it back after an insert.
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

public final class MvfBillCostDbModel_Adapter extends ModelAdapter<MvfBillCostDbModel> {
  public MvfBillCostDbModel_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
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
  public final void updateAutoIncrement(MvfBillCostDbModel model, Number id) {
    // Copies the row id that SQLite assigned back into the model, so later exists() checks and key
    // clauses target that same row.
    model.id =  id.longValue() ;
  }

  @Override
  public final Number getAutoIncrementingId(MvfBillCostDbModel model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return MvfBillCostDbModel_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, MvfBillCostDbModel model) {
    // A null string is written as SQL NULL rather than left out, so writing these values over an
    // existing row clears the old column value.
    if (model.amount != null) {
      values.put(MvfBillCostDbModel_Table.amount.getCursorKey(), model.amount );
    } else {
      values.putNull(MvfBillCostDbModel_Table.amount.getCursorKey());
    }
    if (model.itemName != null) {
      values.put(MvfBillCostDbModel_Table.itemName.getCursorKey(), model.itemName );
    } else {
      values.putNull(MvfBillCostDbModel_Table.itemName.getCursorKey());
    }
    if (model.net != null) {
      values.put(MvfBillCostDbModel_Table.net.getCursorKey(), model.net );
    } else {
      values.putNull(MvfBillCostDbModel_Table.net.getCursorKey());
    }
    // category is a primitive, so it is always written; a category that was never set is stored as
    // 0.
    values.put(MvfBillCostDbModel_Table.category.getCursorKey(), model.category );
    if (model.billDetails != null) {
      // Only the linked row's id is stored here, not its fields.
      values.put(MvfBillCostDbModel_Table.billDetails.getCursorKey(), model.billDetails.id);
    } else {
      values.putNull("`billDetails`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, MvfBillCostDbModel model) {
    // id is added only on this path. bindToInsertValues alone leaves id out, so SQLite can assign
    // it.
    values.put(MvfBillCostDbModel_Table.id.getCursorKey(), model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MvfBillCostDbModel model,
                              int start) {
    // The slots are start+1 to start+5, in the column order of the insert queries: amount,
    // itemName, net, category, billDetails. With start 0 they fill the five placeholders of
    // getInsertStatementQuery.
    if (model.amount != null) {
      statement.bindString(start + 1, model.amount);
    } else {
      statement.bindNull(start + 1);
    }
    if (model.itemName != null) {
      statement.bindString(start + 2, model.itemName);
    } else {
      statement.bindNull(start + 2);
    }
    if (model.net != null) {
      statement.bindString(start + 3, model.net);
    } else {
      statement.bindNull(start + 3);
    }
    statement.bindLong(start + 4, model.category );
    if (model.billDetails != null) {
      statement.bindLong(start + 5, model.billDetails.id);
    } else {
      statement.bindNull(start + 5);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MvfBillCostDbModel model) {
    // id takes slot 1, and start 1 pushes the other columns into slots 2 to 6, which matches the
    // six placeholders of getCompiledStatementQuery.
    statement.bindLong(1 , model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `MvfBillCostDbModel`(`amount`,`itemName`,`net`,`category`,`billDetails`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MvfBillCostDbModel`(`id`,`amount`,`itemName`,`net`,`category`,`billDetails`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // billDetails references the bill-details table's id with NO ACTION, so no update or delete is
    // cascaded to cost rows.
    return "CREATE TABLE IF NOT EXISTS `MvfBillCostDbModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`amount` TEXT,`itemName` TEXT,`net` TEXT,`category` INTEGER,`billDetails` INTEGER, FOREIGN KEY(`billDetails`) REFERENCES " + FlowManager.getTableName(MvfBillDetailsDbModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, MvfBillCostDbModel model) {
    // A missing column (index -1) or a NULL value falls back to the field default, 0 or null. A
    // query that selects only some columns therefore still loads without error.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getLong(index_id);
    } else {
      model.id = 0;
    }
    int index_amount = cursor.getColumnIndex("amount");
    if (index_amount != -1 && !cursor.isNull(index_amount)) {
      model.amount = cursor.getString(index_amount);
    } else {
      model.amount = null;
    }
    int index_itemName = cursor.getColumnIndex("itemName");
    if (index_itemName != -1 && !cursor.isNull(index_itemName)) {
      model.itemName = cursor.getString(index_itemName);
    } else {
      model.itemName = null;
    }
    int index_net = cursor.getColumnIndex("net");
    if (index_net != -1 && !cursor.isNull(index_net)) {
      model.net = cursor.getString(index_net);
    } else {
      model.net = null;
    }
    int index_category = cursor.getColumnIndex("category");
    if (index_category != -1 && !cursor.isNull(index_category)) {
      model.category = cursor.getInt(index_category);
    } else {
      model.category = 0;
    }
    int index_billDetails = cursor.getColumnIndex("billDetails");
    // Each cost row loaded this way runs one more query for its bill details. If no bill-details
    // row has that id, querySingle yields null.
    if (index_billDetails != -1 && !cursor.isNull(index_billDetails)) {
      model.billDetails = (MvfBillDetailsDbModel) new Select().from(MvfBillDetailsDbModel.class).where()
          .and(MvfBillDetailsDbModel_Table.id.eq(cursor.getLong(index_billDetails))).querySingle();
    } else {
      model.billDetails = null;
    }
  }

  @Override
  public final boolean exists(MvfBillCostDbModel model, DatabaseWrapper wrapper) {
    // An id of 0 or less counts as a new row and skips the query. Otherwise a COUNT on the primary
    // key decides; for example, id 7 exists only if a row with id 7 is found.
    return model.id > 0 &&
     new Select(Method.count()).from(MvfBillCostDbModel.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(MvfBillCostDbModel model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The key is id alone, and exists() above uses this clause for its COUNT.
    clause.and(MvfBillCostDbModel_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final MvfBillCostDbModel newInstance() {
    return new MvfBillCostDbModel();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return MvfBillCostDbModel_Table.getProperty(name);
  }
}
