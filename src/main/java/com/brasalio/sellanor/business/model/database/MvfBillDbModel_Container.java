/*
 * Maps the same table as the adapter, but reads and writes through a ModelContainer, a store keyed
 * by column name, instead of through the model's fields. The constructor records each column's
 * Java type in columnMap. The bind methods pull values by those keys, and loadFromCursor puts
 * values back under them. toModel copies a container into a new MvfBillDbModel, and
 * toForeignKeyContainer builds a container holding only the id. Placeholder layout and the id-only
 * primary condition match the adapter, so both produce the same SQL.
 */
package com.brasalio.sellanor.business.model.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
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

public final class MvfBillDbModel_Container extends ModelContainerAdapter<MvfBillDbModel> {
    private final DateConverter global_typeConverterDateConverter;

    public MvfBillDbModel_Container(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition_Data) {
        super(databaseDefinition_Data);
        // These keys must match the strings passed to getValue, put and putDefault below; id is
        // registered as the primitive long type and billDate as Date.
        this.columnMap.put("id", Long.TYPE);
        this.columnMap.put("billDate", Date.class);
        this.columnMap.put("billTotal", String.class);
        this.columnMap.put("billDateFormatted", String.class);
        this.global_typeConverterDateConverter = (DateConverter)databaseHolder.getTypeConverterForClass(Date.class);
    }

    public final Class<MvfBillDbModel> getModelClass() {
        return MvfBillDbModel.class;
    }

    public final String getTableName() {
        return "`MvfBillDbModel`";
    }

    public final void bindToInsertValues(ContentValues contentValues, ModelContainer<MvfBillDbModel, ?> modelContainer) {
        // The raw value is cast to Date and converted; a null coming back from the converter is
        // stored as SQL NULL.
        Long billDateValue = this.global_typeConverterDateConverter.getDBValue((Date)modelContainer.getValue("billDate"));
        if (billDateValue != null) {
            contentValues.put(MvfBillDbModel_Table.billDate.getCursorKey(), billDateValue);
        } else {
            contentValues.putNull(MvfBillDbModel_Table.billDate.getCursorKey());
        }

        // Read by the key "billTotal"; an absent or null value becomes SQL NULL.
        String billTotalValue = modelContainer.getStringValue("billTotal");
        if (billTotalValue != null) {
            contentValues.put(MvfBillDbModel_Table.billTotal.getCursorKey(), billTotalValue);
        } else {
            contentValues.putNull(MvfBillDbModel_Table.billTotal.getCursorKey());
        }

        String billDateFormattedValue = modelContainer.getStringValue("billDateFormatted");
        if (billDateFormattedValue != null) {
            contentValues.put(MvfBillDbModel_Table.billDateFormatted.getCursorKey(), billDateFormattedValue);
        } else {
            contentValues.putNull(MvfBillDbModel_Table.billDateFormatted.getCursorKey());
        }

    }

    public final void bindToContentValues(ContentValues contentValues, ModelContainer<MvfBillDbModel, ?> modelContainer) {
        // getLngValue yields a primitive long, boxed here for ContentValues; id goes first so the
        // values describe the whole row.
        contentValues.put(MvfBillDbModel_Table.id.getCursorKey(), Long.valueOf(modelContainer.getLngValue("id")));
        this.bindToInsertValues(contentValues, modelContainer);
    }

    /**
     * Same index layout as the adapter: start 0 binds at 1 to 3 for the insert query, and start 1
     * binds at 2 to 4 after id.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, ModelContainer<MvfBillDbModel, ?> modelContainer, int start) {
        Long billDateValue = this.global_typeConverterDateConverter.getDBValue((Date)modelContainer.getValue("billDate"));
        if (billDateValue != null) {
            databaseStatement.bindLong(1 + start, billDateValue.longValue());
        } else {
            databaseStatement.bindNull(1 + start);
        }

        String billTotalValue = modelContainer.getStringValue("billTotal");
        if (billTotalValue != null) {
            databaseStatement.bindString(2 + start, billTotalValue);
        } else {
            databaseStatement.bindNull(2 + start);
        }

        String billDateFormattedValue = modelContainer.getStringValue("billDateFormatted");
        if (billDateFormattedValue != null) {
            databaseStatement.bindString(3 + start, billDateFormattedValue);
        } else {
            databaseStatement.bindNull(3 + start);
        }

    }

    /**
     * id binds at placeholder 1, and the insert binder then fills placeholders 2 to 4.
     */
    public final void bindToStatement(DatabaseStatement databaseStatement, ModelContainer<MvfBillDbModel, ?> modelContainer) {
        databaseStatement.bindLong(1, modelContainer.getLngValue("id"));
        this.bindToInsertStatement(databaseStatement, modelContainer, 1);
    }

    /**
     * Ids of 0 or below return false without touching the database; otherwise it counts the rows
     * whose id matches.
     */
    public final boolean exists(ModelContainer<MvfBillDbModel, ?> modelContainer, DatabaseWrapper databaseWapper) {
        return modelContainer.getLngValue("id") > 0L && (new Select(Method.count()).from(MvfBillDbModel.class).where(this.getPrimaryConditionClause(modelContainer))).count(databaseWapper) > 0L;
    }

    public final ConditionGroup getPrimaryConditionClause(ModelContainer<MvfBillDbModel, ?> modelContainer) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(MvfBillDbModel_Table.id.eq(modelContainer.getLngValue("id")));
        return clause;
    }

    /**
     * Always returns a new instance. billDate is read as a Long through getLongValue and converted
     * back to a Date, mirroring how loadFromCursor and the bind methods handle it.
     */
    public final MvfBillDbModel toModel(ModelContainer<MvfBillDbModel, ?> modelContainer) {
        MvfBillDbModel mvfBillDbModel = new MvfBillDbModel();
        mvfBillDbModel.id = modelContainer.getLngValue("id");
        mvfBillDbModel.billDate = this.global_typeConverterDateConverter.getModelValue(modelContainer.getLongValue("billDate"));
        mvfBillDbModel.billTotal = modelContainer.getStringValue("billTotal");
        mvfBillDbModel.billDateFormatted = modelContainer.getStringValue("billDateFormatted");
        return mvfBillDbModel;
    }

    /**
     * A missing or NULL column calls putDefault with its key, so the container never keeps a stale
     * entry from an earlier row.
     */
    public final void loadFromCursor(Cursor cursor, ModelContainer<MvfBillDbModel, ?> modelContainer) {
        int idIndex = cursor.getColumnIndex("id");
        if (idIndex != -1 && !cursor.isNull(idIndex)) {
            modelContainer.put("id", Long.valueOf(cursor.getLong(idIndex)));
        } else {
            modelContainer.putDefault("id");
        }

        int billDateIndex = cursor.getColumnIndex("billDate");
        if (billDateIndex != -1 && !cursor.isNull(billDateIndex)) {
            // The cursor yields the stored long, and the converter turns it into a Date before the
            // put, so the container holds the Date that the bind methods cast back.
            modelContainer.put("billDate", this.global_typeConverterDateConverter.getModelValue(Long.valueOf(cursor.getLong(billDateIndex))));
        } else {
            modelContainer.putDefault("billDate");
        }

        int billTotalIndex = cursor.getColumnIndex("billTotal");
        if (billTotalIndex != -1 && !cursor.isNull(billTotalIndex)) {
            modelContainer.put("billTotal", cursor.getString(billTotalIndex));
        } else {
            modelContainer.putDefault("billTotal");
        }

        int billDateFormattedIndex = cursor.getColumnIndex("billDateFormatted");
        if (billDateFormattedIndex != -1 && !cursor.isNull(billDateFormattedIndex)) {
            modelContainer.put("billDateFormatted", cursor.getString(billDateFormattedIndex));
        } else {
            modelContainer.putDefault("billDateFormatted");
        }

    }

    /**
     * Only the id is copied, so the container carries just the key needed to reference the bill
     * row; the other columns are left unset.
     */
    public final ForeignKeyContainer<MvfBillDbModel> toForeignKeyContainer(MvfBillDbModel mvfBillDbModel) {
        ForeignKeyContainer fkContainer = new ForeignKeyContainer<>(MvfBillDbModel.class);
        fkContainer.put(MvfBillDbModel_Table.id, Long.valueOf(mvfBillDbModel.id));
        return fkContainer;
    }
}
