/*
 * Maps MvfBillCostDbModel objects to and from the MvfBillCostDbModel SQLite table for DBFlow.
 * Write paths bind the five data columns into ContentValues or into prepared statement slots, and
 * add id first only when the full six-column form is needed. Reads copy each cursor column back
 * onto the model and fetch the linked details row with a separate query. The auto-increment hooks
 * write the generated id back into the model, and exists and getPrimaryConditionClause then use
 * that id to find the row.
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
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class MvfBillCostDbModel_Adapter extends ModelAdapter<MvfBillCostDbModel> {

    /**
     * The databaseHolder argument is not used; only the definition goes to the superclass.
     */
    public MvfBillCostDbModel_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<MvfBillCostDbModel> getModelClass() {
        return MvfBillCostDbModel.class;
    }

    /**
     * Stores the database-generated key back into the model after an insert, converting it through
     * longValue.
     */
    @Override
    public final void updateAutoIncrement(MvfBillCostDbModel modelclass, Number id) {
        modelclass.id = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(MvfBillCostDbModel modelclass) {
        return modelclass.id;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return MvfBillCostDbModel_Table.getAllColumnProperties();
    }

    /**
     * Writes every column except id, so an insert lets SQLite's AUTOINCREMENT assign the key. Null
     * strings are stored as SQL NULL rather than skipped, and billDetails is stored only as the
     * linked row's id, or as NULL when there is no link.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, MvfBillCostDbModel modelclass) {
        if (modelclass.amount != null) {
            values.put(MvfBillCostDbModel_Table.amount.getCursorKey(), modelclass.amount);
        } else {
            values.putNull(MvfBillCostDbModel_Table.amount.getCursorKey());
        }
        if (modelclass.itemName != null) {
            values.put(MvfBillCostDbModel_Table.itemName.getCursorKey(), modelclass.itemName);
        } else {
            values.putNull(MvfBillCostDbModel_Table.itemName.getCursorKey());
        }
        if (modelclass.gross != null) {
            values.put(MvfBillCostDbModel_Table.gross.getCursorKey(), modelclass.gross);
        } else {
            values.putNull(MvfBillCostDbModel_Table.gross.getCursorKey());
        }
        values.put(MvfBillCostDbModel_Table.category.getCursorKey(), modelclass.category);
        if (modelclass.billDetails != null) {
            values.put(MvfBillCostDbModel_Table.billDetails.getCursorKey(), modelclass.billDetails.id);
        } else {
            values.putNull("`billDetails`");
        }
    }

    /**
     * Puts id first, then reuses bindToInsertValues for the other five columns, which gives all
     * six columns of the table.
     */
    @Override
    public final void bindToContentValues(ContentValues values, MvfBillCostDbModel modelclass) {
        values.put(MvfBillCostDbModel_Table.id.getCursorKey(), modelclass.id);
        bindToInsertValues(values, modelclass);
    }

    /**
     * Slot indexes are offsets from start: amount 1, itemName 2, gross 3, category 4, billDetails
     * 5. With start 0 they fill the five placeholders of getInsertStatementQuery. With start 1
     * they shift to slots 2 through 6, behind id.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, MvfBillCostDbModel modelclass, int start) {
        if (modelclass.amount != null) {
            sqLiteStatement.bindString(1 + start, modelclass.amount);
        } else {
            sqLiteStatement.bindNull(1 + start);
        }
        if (modelclass.itemName != null) {
            sqLiteStatement.bindString(2 + start, modelclass.itemName);
        } else {
            sqLiteStatement.bindNull(2 + start);
        }
        if (modelclass.gross != null) {
            sqLiteStatement.bindString(3 + start, modelclass.gross);
        } else {
            sqLiteStatement.bindNull(3 + start);
        }
        sqLiteStatement.bindLong(4 + start, modelclass.category);
        if (modelclass.billDetails != null) {
            sqLiteStatement.bindLong(5 + start, modelclass.billDetails.id);
        } else {
            sqLiteStatement.bindNull(5 + start);
        }
    }

    /**
     * Binds id into slot 1 and passes start 1, so the six slots line up with
     * getCompiledStatementQuery; for example, billDetails lands in slot 5 + 1 = 6. Any change to
     * the column order here needs the same change in both query strings.
     */
    @Override
    public final void bindToStatement(DatabaseStatement sqLiteStatement, MvfBillCostDbModel modelclass) {
        sqLiteStatement.bindLong(1, modelclass.id);
        bindToInsertStatement(sqLiteStatement, modelclass, 1);
    }

    /**
     * billDetails holds the id of a row in the details table; with NO ACTION, updating or deleting
     * that row does not update or delete cost rows.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `MvfBillCostDbModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`amount` TEXT,`itemName` TEXT,`gross` TEXT,`category` INTEGER,`billDetails` INTEGER, FOREIGN KEY(`billDetails`) REFERENCES " + FlowManager.getTableName(MvfBillDetailsDbModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    /**
     * Columns are looked up by name. A missing column (index -1) or SQL NULL resets the field to
     * 0L, null or 0, so a reused instance does not keep values from an earlier row.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, MvfBillCostDbModel modelclass) {
        int index_id = cursor.getColumnIndex("id");
        if(index_id != -1 && !cursor.isNull(index_id)) {
            modelclass.id = cursor.getLong(index_id);
        } else {
            modelclass.id = 0L;
        }

        int index_amount = cursor.getColumnIndex("amount");
        if(index_amount != -1 && !cursor.isNull(index_amount)) {
            modelclass.amount = cursor.getString(index_amount);
        } else {
            modelclass.amount = null;
        }

        int index_itemName = cursor.getColumnIndex("itemName");
        if(index_itemName != -1 && !cursor.isNull(index_itemName)) {
            modelclass.itemName = cursor.getString(index_itemName);
        } else {
            modelclass.itemName = null;
        }

        int index_gross = cursor.getColumnIndex("gross");
        if(index_gross != -1 && !cursor.isNull(index_gross)) {
            modelclass.gross = cursor.getString(index_gross);
        } else {
            modelclass.gross = null;
        }

        int index_category = cursor.getColumnIndex("category");
        if(index_category != -1 && !cursor.isNull(index_category)) {
            modelclass.category = cursor.getInt(index_category);
        } else {
            modelclass.category = 0;
        }

        // Each non-null link runs a separate query for the details row. With no link, billDetails
        // is reset to null.
        int index_billDetails = cursor.getColumnIndex("billDetails");
        if(index_billDetails != -1 && !cursor.isNull(index_billDetails)) {
            modelclass.billDetails = (new Select()).from(MvfBillDetailsDbModel.class).where().and(MvfBillDetailsDbModel_Table.id.eq(cursor.getLong(index_billDetails))).querySingle();
        } else {
            modelclass.billDetails = null;
        }
    }

    /**
     * An id of 0 or below means the model was never saved, so this returns false without querying.
     * Otherwise it counts rows matching the primary key; for example, id 12 exists when the COUNT
     * for id = 12 is above 0.
     */
    @Override
    public final boolean exists(MvfBillCostDbModel modelclass, DatabaseWrapper wrapper) {
        return modelclass.id > 0 && (new Select(Method.count(new IProperty[0]))).from(MvfBillCostDbModel.class).where(this.getPrimaryConditionClause(modelclass)).count(wrapper) > 0L;
    }

    /**
     * The row is identified by id alone.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(MvfBillCostDbModel modelclass) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(MvfBillCostDbModel_Table.id.eq(modelclass.id));
        return clause;
    }

    @Override
    public final MvfBillCostDbModel newInstance() {
        return new MvfBillCostDbModel();
    }

    @Override
    public final BaseProperty getProperty(String colName) {
        return MvfBillCostDbModel_Table.getProperty(colName);
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    /**
     * Six-column form, used together with bindToStatement, which includes id.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `MvfBillCostDbModel`(`id`,`amount`,`itemName`,`gross`,`category`,`billDetails`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * Five-column form without id, matching bindToInsertStatement with start 0.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `MvfBillCostDbModel`(`amount`,`itemName`,`gross`,`category`,`billDetails`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`MvfBillCostDbModel`";
    }

}
