/*
 * Maps MvfBillDbModel objects to and from rows of the MvfBillDbModel table for DBFlow. The insert
 * paths bind only billDate, billTotal and billDateFormatted, so SQLite picks the id, and the new
 * key is written back through updateAutoIncrement. The full-row paths bind id first and then reuse
 * the insert binders with shifted placeholder indexes. billDate is stored as an INTEGER through
 * the Date converter taken from the DatabaseHolder, and loadFromCursor turns it back into a Date.
 * exists and getPrimaryConditionClause both match rows on id alone.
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
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

public final class MvfBillDbModel_Adapter extends ModelAdapter<MvfBillDbModel> {
    /**
     * Looked up once in the constructor from the DatabaseHolder; every bind and load of billDate
     * goes through this converter.
     */
    private final DateConverter global_typeConverterDateConverter;

    public MvfBillDbModel_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition_Data) {
        super(databaseDefinition_Data);
        this.global_typeConverterDateConverter = (DateConverter)databaseHolder.getTypeConverterForClass(Date.class);
    }

    public final Class<MvfBillDbModel> getModelClass() {
        return MvfBillDbModel.class;
    }

    public final String getTableName() {
        return "`MvfBillDbModel`";
    }

    /**
     * Called with the row id SQLite generated on insert; longValue accepts any Number subtype, so
     * the model's id then points at the new row.
     */
    public final void updateAutoIncrement(MvfBillDbModel mvfBillDbModel, Number id) {
        mvfBillDbModel.id = id.longValue();
    }

    public final Number getAutoIncrementingId(MvfBillDbModel mvfBillDbModel) {
        return Long.valueOf(mvfBillDbModel.id);
    }

    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    public final IProperty[] getAllColumnProperties() {
        return MvfBillDbModel_Table.getAllColumnProperties();
    }

    public final void bindToInsertValues(ContentValues contentValues, MvfBillDbModel mvfBillDbModel) {
        // The converter is only called on a non-null Date; a null date, or a null converted value,
        // is written as SQL NULL.
        Long billDateValue = mvfBillDbModel.billDate != null ? this.global_typeConverterDateConverter.getDBValue(mvfBillDbModel.billDate) : null;
        if (billDateValue != null) {
            contentValues.put(MvfBillDbModel_Table.billDate.getCursorKey(), billDateValue);
        } else {
            contentValues.putNull(MvfBillDbModel_Table.billDate.getCursorKey());
        }

        if (mvfBillDbModel.billTotal != null) {
            contentValues.put(MvfBillDbModel_Table.billTotal.getCursorKey(), mvfBillDbModel.billTotal);
        } else {
            contentValues.putNull(MvfBillDbModel_Table.billTotal.getCursorKey());
        }

        if (mvfBillDbModel.billDateFormatted != null) {
            contentValues.put(MvfBillDbModel_Table.billDateFormatted.getCursorKey(), mvfBillDbModel.billDateFormatted);
        } else {
            contentValues.putNull(MvfBillDbModel_Table.billDateFormatted.getCursorKey());
        }

    }

    /**
     * Puts id ahead of the three insert columns, so the ContentValues describe the whole row
     * rather than just the columns an insert supplies.
     */
    public final void bindToContentValues(ContentValues contentValues, MvfBillDbModel mvfBillDbModel) {
        contentValues.put(MvfBillDbModel_Table.id.getCursorKey(), Long.valueOf(mvfBillDbModel.id));
        this.bindToInsertValues(contentValues, mvfBillDbModel);
    }

    /**
     * start offsets every placeholder. With start 0 the columns bind at 1, 2 and 3, matching
     * getInsertStatementQuery. bindToStatement passes 1, so they land at 2, 3 and 4 after id.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, MvfBillDbModel mvfBillDbModel, int start) {
        Long billDateValue = mvfBillDbModel.billDate != null ? this.global_typeConverterDateConverter.getDBValue(mvfBillDbModel.billDate) : null;
        if (billDateValue != null) {
            databaseStatement.bindLong(1 + start, billDateValue.longValue());
        } else {
            databaseStatement.bindNull(1 + start);
        }

        if (mvfBillDbModel.billTotal != null) {
            databaseStatement.bindString(2 + start, mvfBillDbModel.billTotal);
        } else {
            databaseStatement.bindNull(2 + start);
        }

        if (mvfBillDbModel.billDateFormatted != null) {
            databaseStatement.bindString(3 + start, mvfBillDbModel.billDateFormatted);
        } else {
            databaseStatement.bindNull(3 + start);
        }

    }

    /**
     * id takes placeholder 1 of the four-placeholder compiled query; passing start 1 shifts the
     * rest, e.g. billTotal binds at 2 + 1 = 3.
     */
    public final void bindToStatement(DatabaseStatement databaseStatement, MvfBillDbModel mvfBillDbModel) {
        databaseStatement.bindLong(1, mvfBillDbModel.id);
        this.bindToInsertStatement(databaseStatement, mvfBillDbModel, 1);
    }

    /**
     * id is left out so AUTOINCREMENT assigns it; the three placeholders line up with
     * bindToInsertStatement called with start 0.
     */
    public final String getInsertStatementQuery() {
        return "INSERT INTO `MvfBillDbModel`(`billDate`,`billTotal`,`billDateFormatted`) VALUES (?,?,?)";
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `MvfBillDbModel`(`id`,`billDate`,`billTotal`,`billDateFormatted`) VALUES (?,?,?,?)";
    }

    /**
     * billDate is an INTEGER holding the converted Date value, and billTotal is TEXT, not a
     * number.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `MvfBillDbModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`billDate` INTEGER,`billTotal` TEXT,`billDateFormatted` TEXT);";
    }

    /**
     * Columns are found by name, so a cursor from a narrower projection still loads. A missing or
     * NULL column resets the field (id to 0, the others to null) instead of keeping its earlier
     * value.
     */
    public final void loadFromCursor(Cursor cursor, MvfBillDbModel mvfBillDbModel) {
        int idIndex = cursor.getColumnIndex("id");
        if (idIndex != -1 && !cursor.isNull(idIndex)) {
            mvfBillDbModel.id = cursor.getLong(idIndex);
        } else {
            mvfBillDbModel.id = 0L;
        }

        int billDateIndex = cursor.getColumnIndex("billDate");
        if (billDateIndex != -1 && !cursor.isNull(billDateIndex)) {
            mvfBillDbModel.billDate = this.global_typeConverterDateConverter.getModelValue(Long.valueOf(cursor.getLong(billDateIndex)));
        } else {
            mvfBillDbModel.billDate = null;
        }

        int billTotalIndex = cursor.getColumnIndex("billTotal");
        if (billTotalIndex != -1 && !cursor.isNull(billTotalIndex)) {
            mvfBillDbModel.billTotal = cursor.getString(billTotalIndex);
        } else {
            mvfBillDbModel.billTotal = null;
        }

        int billDateFormattedIndex = cursor.getColumnIndex("billDateFormatted");
        if (billDateFormattedIndex != -1 && !cursor.isNull(billDateFormattedIndex)) {
            mvfBillDbModel.billDateFormatted = cursor.getString(billDateFormattedIndex);
        } else {
            mvfBillDbModel.billDateFormatted = null;
        }

    }

    /**
     * An id of 0 or below returns false without a query, so a model still holding the default id
     * counts as unsaved; otherwise it counts rows with that id.
     */
    public final boolean exists(MvfBillDbModel mvfBillDbModel, DatabaseWrapper databaseWapper) {
        return mvfBillDbModel.id > 0L && (new Select(Method.count()).from(MvfBillDbModel.class).where(this.getPrimaryConditionClause(mvfBillDbModel))).count(databaseWapper) > 0L;
    }

    /**
     * Builds the single condition id = model id, which exists uses to find the stored row.
     */
    public final ConditionGroup getPrimaryConditionClause(MvfBillDbModel mvfBillDbModel) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(MvfBillDbModel_Table.id.eq(mvfBillDbModel.id));
        return clause;
    }

    public final MvfBillDbModel newInstance() {
        return new MvfBillDbModel();
    }

    /**
     * Delegates to the table class, which throws IllegalArgumentException for a name that is not
     * one of the four columns.
     */
    public final BaseProperty getProperty(String propertyName) {
        return MvfBillDbModel_Table.getProperty(propertyName);
    }
}
