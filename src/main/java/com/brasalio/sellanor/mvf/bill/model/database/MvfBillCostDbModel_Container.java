/*
 * Does the same table mapping as the adapter, but for ModelContainer objects, which hold column
 * values in a map keyed by column name instead of in fields. The constructor registers each
 * column's Java type. The bind methods read values by name and bind them in the adapter's slot
 * order, and loadFromCursor fills the map from a cursor. toModel turns a container into a
 * MvfBillCostDbModel, and toForeignKeyContainer reduces a model to its id so another table can
 * refer to it.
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
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class MvfBillCostDbModel_Container extends ModelContainerAdapter<MvfBillCostDbModel> {

    /**
     * Registers the value type for each column name. billDetails is registered as the details
     * model class rather than a number, because the container keeps the linked row itself and only
     * that row's id is written.
     */
    public MvfBillCostDbModel_Container(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        this.columnMap.put("id", Long.TYPE);
        this.columnMap.put("amount", String.class);
        this.columnMap.put("itemName", String.class);
        this.columnMap.put("gross", String.class);
        this.columnMap.put("category", Integer.TYPE);
        this.columnMap.put("billDetails", MvfBillDetailsDbModel.class);
    }

    @Override
    public final Class<MvfBillCostDbModel> getModelClass() {
        return MvfBillCostDbModel.class;
    }

    /**
     * As in the adapter, id is left out so the database assigns it. billDetails is wrapped as a
     * MvfBillDetailsDbModel container with getInstance, and only that container's id value is
     * stored; when getInstance returns null, the column gets SQL NULL.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, ModelContainer<MvfBillCostDbModel, ?> modelContainer) {
        String amount = modelContainer.getStringValue("amount");
        if (amount != null) {
            values.put(MvfBillCostDbModel_Table.amount.getCursorKey(), amount);
        } else {
            values.putNull(MvfBillCostDbModel_Table.amount.getCursorKey());
        }
        String itemName = modelContainer.getStringValue("itemName");
        if (itemName != null) {
            values.put(MvfBillCostDbModel_Table.itemName.getCursorKey(), itemName);
        } else {
            values.putNull(MvfBillCostDbModel_Table.itemName.getCursorKey());
        }
        String gross = modelContainer.getStringValue("gross");
        if (gross != null) {
            values.put(MvfBillCostDbModel_Table.gross.getCursorKey(), gross);
        } else {
            values.putNull(MvfBillCostDbModel_Table.gross.getCursorKey());
        }
        values.put(MvfBillCostDbModel_Table.category.getCursorKey(), modelContainer.getIntValue("category"));
        ModelContainer billDetails = modelContainer.getInstance(modelContainer.getValue("billDetails"), MvfBillDetailsDbModel.class);
        if (billDetails != null) {
            values.put(MvfBillCostDbModel_Table.billDetails.getCursorKey(), billDetails.getLngValue("id"));
        } else {
            values.putNull("`billDetails`");
        }
    }

    /**
     * id first, then the five columns from bindToInsertValues.
     */
    @Override
    public final void bindToContentValues(ContentValues values, ModelContainer<MvfBillCostDbModel, ?> modelContainer) {
        values.put(MvfBillCostDbModel_Table.id.getCursorKey(), modelContainer.getLngValue("id"));
        bindToInsertValues(values, modelContainer);
    }

    /**
     * The slot order is amount, itemName, gross, category, billDetails at start + 1 to start + 5,
     * and it must match the adapter and the insert query. category is read with getIntValue and
     * bound as a long.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<MvfBillCostDbModel, ?> modelContainer, int start) {
        String amount = modelContainer.getStringValue("amount");
        if (amount != null) {
            statement.bindString(1 + start, amount);
        } else {
            statement.bindNull(1 + start);
        }
        String itemName = modelContainer.getStringValue("itemName");
        if (itemName != null) {
            statement.bindString(2 + start, itemName);
        } else {
            statement.bindNull(2 + start);
        }
        String gross = modelContainer.getStringValue("gross");
        if (gross != null) {
            statement.bindString(3 + start, gross);
        } else {
            statement.bindNull(3 + start);
        }
        statement.bindLong(4 + start, modelContainer.getIntValue("category"));
        ModelContainer billDetails = modelContainer.getInstance(modelContainer.getValue("billDetails"), MvfBillDetailsDbModel.class);
        if (billDetails != null) {
            statement.bindLong(5 + start, billDetails.getLngValue("id"));
        } else {
            statement.bindNull(5 + start);
        }
    }

    /**
     * id goes in slot 1 and the rest shift by one; for example, gross goes into slot 3 + 1 = 4.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, ModelContainer<MvfBillCostDbModel, ?> modelContainer) {
        statement.bindLong(1, modelContainer.getLngValue("id"));
        bindToInsertStatement(statement, modelContainer, 1);
    }

    /**
     * Same rule as the model form: an id of 0 or below returns false with no query, otherwise the
     * row count for that id must be above 0.
     */
    @Override
    public final boolean exists(ModelContainer<MvfBillCostDbModel, ?> modelContainer, DatabaseWrapper wrapper) {
        return modelContainer.getLngValue("id") > 0 && (new Select(Method.count(new IProperty[0]))).from(MvfBillCostDbModel.class).where(getPrimaryConditionClause(modelContainer)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(ModelContainer<MvfBillCostDbModel, ?> modelContainer) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(MvfBillCostDbModel_Table.id.eq(modelContainer.getLngValue("id")));
        return clause;
    }

    /**
     * Builds a new model rather than filling an existing one. The linked details value is
     * converted through the details table's own container adapter; when getInstance returns null,
     * billDetails stays null from the constructor.
     */
    @Override
    public final MvfBillCostDbModel toModel(ModelContainer<MvfBillCostDbModel, ?> modelContainer) {
        MvfBillCostDbModel model = new MvfBillCostDbModel();
        model.id = modelContainer.getLngValue("id");
        model.amount = modelContainer.getStringValue("amount");
        model.itemName = modelContainer.getStringValue("itemName");
        model.gross = modelContainer.getStringValue("gross");
        model.category = modelContainer.getIntValue("category");
        ModelContainer billDetails = modelContainer.getInstance(modelContainer.getValue("billDetails"), MvfBillDetailsDbModel.class);
        if (billDetails != null) {
            model.billDetails = FlowManager.getContainerAdapter(MvfBillDetailsDbModel.class).toModel(billDetails);
        }
        return model;
    }

    /**
     * Missing or NULL columns are filled with putDefault instead of being left out, so each of the
     * six keys gets a value after a load.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, ModelContainer<MvfBillCostDbModel, ?> modelContainer) {
        int index_id = cursor.getColumnIndex("id");
        if(index_id != -1 && !cursor.isNull(index_id)) {
            modelContainer.put("id", Long.valueOf(cursor.getLong(index_id)));
        } else {
            modelContainer.putDefault("id");
        }

        int index_amount = cursor.getColumnIndex("amount");
        if(index_amount != -1 && !cursor.isNull(index_amount)) {
            modelContainer.put("amount", cursor.getString(index_amount));
        } else {
            modelContainer.putDefault("amount");
        }

        int index_itemName = cursor.getColumnIndex("itemName");
        if(index_itemName != -1 && !cursor.isNull(index_itemName)) {
            modelContainer.put("itemName", cursor.getString(index_itemName));
        } else {
            modelContainer.putDefault("itemName");
        }

        int index_gross = cursor.getColumnIndex("gross");
        if(index_gross != -1 && !cursor.isNull(index_gross)) {
            modelContainer.put("gross", cursor.getString(index_gross));
        } else {
            modelContainer.putDefault("gross");
        }

        int index_category = cursor.getColumnIndex("category");
        if(index_category != -1 && !cursor.isNull(index_category)) {
            modelContainer.put("category", Integer.valueOf(cursor.getInt(index_category)));
        } else {
            modelContainer.putDefault("category");
        }

        // For a non-null link, this queries the details row into a fresh container made with
        // newDataInstance. It then stores that container's raw data under billDetails, the form
        // that getInstance later wraps again.
        int index_billDetails = cursor.getColumnIndex("billDetails");
        if(index_billDetails != -1 && !cursor.isNull(index_billDetails)) {
            modelContainer.put("billDetails", (new Select()).from(MvfBillDetailsDbModel.class).where().and(MvfBillDetailsDbModel_Table.id.eq(cursor.getLong(index_billDetails))).queryModelContainer(modelContainer.getInstance(modelContainer.newDataInstance(), MvfBillDetailsDbModel.class)).getData());
        } else {
            modelContainer.putDefault("billDetails");
        }
    }

    /**
     * Holds only the id property, which is all a foreign-key column pointing at this table needs.
     */
    @Override
    public final ForeignKeyContainer<MvfBillCostDbModel> toForeignKeyContainer(MvfBillCostDbModel modelclass) {
        ForeignKeyContainer foreignKeyContainer = new ForeignKeyContainer(MvfBillCostDbModel.class);
        foreignKeyContainer.put(MvfBillCostDbModel_Table.id, modelclass.id);
        return foreignKeyContainer;
    }

    /**
     * Backtick-quoted, the same as the adapter's table name.
     */
    @Override
    public final String getTableName() {
        return "`MvfBillCostDbModel`";
    }

}
