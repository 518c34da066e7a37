/*
 * Performs the same table mapping as the model adapter, but reads and writes a ModelContainer, a
 * set of values keyed by column name, instead of the model's fields. The constructor records each
 * column's Java type in columnMap under the same names that the binders, loadFromCursor and
 * toModel use as keys. loadFromCursor fills the container from a row, toModel copies a container
 * into a new MvfBillDbModel, and toForeignKeyContainer goes the other way, keeping only the id.
 * Bind positions follow the same id-first order as the adapter's statements.
 */
package com.brasalio.sellanor.mvf.bill.model.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

public final class MvfBillDbModel_Container extends ModelContainerAdapter<MvfBillDbModel> {
    private final DateConverter dateConverter;

    public MvfBillDbModel_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // Keys must match the column names used in every get and put call below; id is registered
        // as the primitive long type.
        this.columnMap.put("id", long.class);
        this.columnMap.put("billDate", Date.class);
        this.columnMap.put("billTotal", String.class);
        this.columnMap.put("billDateFormatted", String.class);
        this.dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    public final Class<MvfBillDbModel> getModelClass() {
        return MvfBillDbModel.class;
    }

    public final String getTableName() {
        return "`MvfBillDbModel`";
    }

    public final void bindToInsertValues(ContentValues values, ModelContainer<MvfBillDbModel, ?> data) {
        // Unlike the adapter, the raw value goes to the converter without a null check first; only
        // the converted result is tested before choosing putNull.
        Object valueRefValue = this.dateConverter.getDBValue((Date) data.getValue("billDate"));
        if (valueRefValue != null) {
            values.put(MvfBillDbModel_Table.billDate.getCursorKey(), (Long) valueRefValue);
        } else {
            values.putNull(MvfBillDbModel_Table.billDate.getCursorKey());
        }
        // The same Object variable is reused for the text columns and cast to String when stored.
        valueRefValue = data.getStringValue("billTotal");
        if (valueRefValue != null) {
            values.put(MvfBillDbModel_Table.billTotal.getCursorKey(), (String) valueRefValue);
        } else {
            values.putNull(MvfBillDbModel_Table.billTotal.getCursorKey());
        }
        valueRefValue = data.getStringValue("billDateFormatted");
        if (valueRefValue != null) {
            values.put(MvfBillDbModel_Table.billDateFormatted.getCursorKey(), (String) valueRefValue);
        } else {
            values.putNull(MvfBillDbModel_Table.billDateFormatted.getCursorKey());
        }
    }

    public final void bindToContentValues(ContentValues values, ModelContainer<MvfBillDbModel, ?> data) {
        // The primitive value from getLngValue is boxed because ContentValues takes a Long.
        values.put(MvfBillDbModel_Table.id.getCursorKey(), Long.valueOf(data.getLngValue("id")));
        bindToInsertValues(values, data);
    }

    /**
     * Positions start+1 to start+3 follow the same column order as the adapter's statements, so
     * start 0 fills the insert query and start 1 follows the id.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<MvfBillDbModel, ?> data, int start) {
        Object valueRefValue = this.dateConverter.getDBValue((Date) data.getValue("billDate"));
        if (valueRefValue != null) {
            statement.bindLong(start + 1, (Long) valueRefValue);
        } else {
            statement.bindNull(start + 1);
        }
        valueRefValue = data.getStringValue("billTotal");
        if (valueRefValue != null) {
            statement.bindString(start + 2, (String) valueRefValue);
        } else {
            statement.bindNull(start + 2);
        }
        valueRefValue = data.getStringValue("billDateFormatted");
        if (valueRefValue != null) {
            statement.bindString(start + 3, (String) valueRefValue);
        } else {
            statement.bindNull(start + 3);
        }
    }

    public final void bindToStatement(DatabaseStatement statement, ModelContainer<MvfBillDbModel, ?> data) {
        // The id is bound at position 1, and passing 1 as start places the remaining three columns
        // at positions 2 to 4.
        statement.bindLong(1, data.getLngValue("id"));
        bindToInsertStatement(statement, data, 1);
    }

    public final boolean exists(ModelContainer<MvfBillDbModel, ?> data, DatabaseWrapper databaseWrapper) {
        // Returns false with no query when the container's id is 0 or less; otherwise a row
        // counted under that id gives true.
        if (data.getLngValue("id") <= 0 || new Select(Method.count(new IProperty[0])).from(MvfBillDbModel.class).where(getPrimaryConditionClause(data)).count(databaseWrapper) <= 0) {
            return false;
        }
        return true;
    }

    public final ConditionGroup getPrimaryConditionClause(ModelContainer<MvfBillDbModel, ?> data) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(MvfBillDbModel_Table.id.eq(data.getLngValue("id")));
        return clause;
    }

    public final MvfBillDbModel toModel(ModelContainer<MvfBillDbModel, ?> data) {
        // Each call builds a new model, so changes to the result do not flow back into the
        // container.
        MvfBillDbModel model = new MvfBillDbModel();
        model.id = data.getLngValue("id");
        // The stored long for billDate is converted back to a Date with the same converter used
        // when binding.
        model.billDate = (Date) this.dateConverter.getModelValue(data.getLongValue("billDate"));
        model.billTotal = data.getStringValue("billTotal");
        model.billDateFormatted = data.getStringValue("billDateFormatted");
        return model;
    }

    public final void loadFromCursor(Cursor cursor, ModelContainer<MvfBillDbModel, ?> data) {
        // One ordinal variable is reused for all four columns. A missing column (-1) or SQL NULL
        // stores the container's default for that key instead of a value.
        int ordinal = cursor.getColumnIndex("id");
        if (ordinal != -1 && !cursor.isNull(ordinal)) {
            data.put("id", Long.valueOf(cursor.getLong(ordinal)));
        } else {
            data.putDefault("id");
        }
        ordinal = cursor.getColumnIndex("billDate");
        if (ordinal != -1 && !cursor.isNull(ordinal)) {
            data.put("billDate", (Date) this.dateConverter.getModelValue(Long.valueOf(cursor.getLong(ordinal))));
        } else {
            data.putDefault("billDate");
        }
        ordinal = cursor.getColumnIndex("billTotal");
        if (ordinal != -1 && !cursor.isNull(ordinal)) {
            data.put("billTotal", cursor.getString(ordinal));
        } else {
            data.putDefault("billTotal");
        }
        ordinal = cursor.getColumnIndex("billDateFormatted");
        if (ordinal != -1 && !cursor.isNull(ordinal)) {
            data.put("billDateFormatted", cursor.getString(ordinal));
        } else {
            data.putDefault("billDateFormatted");
        }
    }

    public final ForeignKeyContainer<MvfBillDbModel> toForeignKeyContainer(MvfBillDbModel model) {
        // Only the primary key is copied, so the container identifies the row but carries none of
        // its other fields.
        ForeignKeyContainer foreignKeyContainer = new ForeignKeyContainer(MvfBillDbModel.class);
        foreignKeyContainer.put(MvfBillDbModel_Table.id, Long.valueOf(model.id));
        return foreignKeyContainer;
    }
}
