/*
 * Maps MvfBillDbModel objects to and from rows of a four-column SQLite table: an autoincrementing
 * id, billDate stored as a long through the Date converter, and two text columns. The insert
 * binders fill only the three non-key columns. The full binders write id first and then delegate
 * to the insert binders, so the column order in the SQL strings at the end must match the bind
 * positions. loadFromCursor reads each column by name, so a query that lacks a column sets that
 * field to zero or null instead of failing. exists and getPrimaryConditionClause key every lookup
 * on id alone.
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
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

public final class MvfBillDbModel_Adapter extends ModelAdapter<MvfBillDbModel> {
    /**
     * Shared by every bind and load path, so billDate is written as whatever Long this converter
     * returns and is read back through the same converter.
     */
    private final DateConverter dateConverter;

    public MvfBillDbModel_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The cast assumes the holder has a DateConverter registered for Date; any other converter
        // type fails here with a ClassCastException.
        this.dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    public final Class<MvfBillDbModel> getModelClass() {
        return MvfBillDbModel.class;
    }

    public final String getTableName() {
        return "`MvfBillDbModel`";
    }

    /**
     * Receives the row id that the database generated on insert and narrows it to long.
     */
    public final void updateAutoIncrement(MvfBillDbModel model, Number id) {
        model.id = id.longValue();
    }

    public final Number getAutoIncrementingId(MvfBillDbModel model) {
        return Long.valueOf(model.id);
    }

    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    public final IProperty[] getAllColumnProperties() {
        return MvfBillDbModel_Table.getAllColumnProperties();
    }

    /**
     * Writes only the three non-key columns. Nulls are written explicitly with putNull so the key
     * is present with a NULL value instead of being absent from the ContentValues.
     */
    public final void bindToInsertValues(ContentValues values, MvfBillDbModel model) {
        Object billDateRefValue;
        // The converter is skipped for a null Date; the second check below also sends a null
        // result from the converter to putNull.
        if (model.billDate != null) {
            billDateRefValue = this.dateConverter.getDBValue(model.billDate);
        } else {
            billDateRefValue = null;
        }
        if (billDateRefValue != null) {
            values.put(MvfBillDbModel_Table.billDate.getCursorKey(), (Long) billDateRefValue);
        } else {
            values.putNull(MvfBillDbModel_Table.billDate.getCursorKey());
        }
        if (model.billTotal != null) {
            values.put(MvfBillDbModel_Table.billTotal.getCursorKey(), model.billTotal);
        } else {
            values.putNull(MvfBillDbModel_Table.billTotal.getCursorKey());
        }
        if (model.billDateFormatted != null) {
            values.put(MvfBillDbModel_Table.billDateFormatted.getCursorKey(), model.billDateFormatted);
        } else {
            values.putNull(MvfBillDbModel_Table.billDateFormatted.getCursorKey());
        }
    }

    public final void bindToContentValues(ContentValues values, MvfBillDbModel model) {
        // The id goes in first, so this form carries the primary key; the remaining columns come
        // from the insert binder.
        values.put(MvfBillDbModel_Table.id.getCursorKey(), Long.valueOf(model.id));
        bindToInsertValues(values, model);
    }

    /**
     * The start offset shifts every position. With start 0, the positions are 1 to 3 and match the
     * three placeholders of getInsertStatementQuery. With start 1, as bindToStatement passes, they
     * become 2 to 4 behind the id.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, MvfBillDbModel model, int start) {
        Object billDateRefValue;
        if (model.billDate != null) {
            billDateRefValue = this.dateConverter.getDBValue(model.billDate);
        } else {
            billDateRefValue = null;
        }
        if (billDateRefValue != null) {
            statement.bindLong(start + 1, (Long) billDateRefValue);
        } else {
            statement.bindNull(start + 1);
        }
        if (model.billTotal != null) {
            statement.bindString(start + 2, model.billTotal);
        } else {
            statement.bindNull(start + 2);
        }
        if (model.billDateFormatted != null) {
            statement.bindString(start + 3, model.billDateFormatted);
        } else {
            statement.bindNull(start + 3);
        }
    }

    public final void bindToStatement(DatabaseStatement statement, MvfBillDbModel model) {
        // The id takes position 1, and start 1 moves billDate, billTotal and billDateFormatted to
        // positions 2, 3 and 4, the order of getCompiledStatementQuery.
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    public final void loadFromCursor(Cursor cursor, MvfBillDbModel model) {
        String string;
        // getColumnIndex returns -1 when the column is not in the result. That case and SQL NULL
        // both give id 0, the same value exists treats as never saved.
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            model.id = cursor.getLong(index_id);
        } else {
            model.id = 0;
        }
        int index_billDate = cursor.getColumnIndex("billDate");
        if (index_billDate != -1 && !cursor.isNull(index_billDate)) {
            // The stored long is turned back into a Date by the same converter that produced it on
            // write.
            model.billDate = (Date) this.dateConverter.getModelValue(Long.valueOf(cursor.getLong(index_billDate)));
        } else {
            model.billDate = null;
        }
        int index_billTotal = cursor.getColumnIndex("billTotal");
        if (index_billTotal != -1 && !cursor.isNull(index_billTotal)) {
            string = cursor.getString(index_billTotal);
        } else {
            string = null;
        }
        model.billTotal = string;
        int index_billDateFormatted = cursor.getColumnIndex("billDateFormatted");
        if (index_billDateFormatted != -1 && !cursor.isNull(index_billDateFormatted)) {
            string = cursor.getString(index_billDateFormatted);
        } else {
            string = null;
        }
        model.billDateFormatted = string;
    }

    public final boolean exists(MvfBillDbModel model, DatabaseWrapper wrapper) {
        // Short-circuits: an id of 0 or less returns false without a query. Otherwise it counts
        // rows with that id; for example, id 5 with one matching row gives count 1 and returns
        // true.
        if (model.id <= 0 || new Select(Method.count(new IProperty[0])).from(MvfBillDbModel.class).where(getPrimaryConditionClause(model)).count(wrapper) <= 0) {
            return false;
        }
        return true;
    }

    public final ConditionGroup getPrimaryConditionClause(MvfBillDbModel model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(MvfBillDbModel_Table.id.eq(model.id));
        return clause;
    }

    public final MvfBillDbModel newInstance() {
        return new MvfBillDbModel();
    }

    public final BaseProperty getProperty(String columnName) {
        return MvfBillDbModel_Table.getProperty(columnName);
    }

    public final String getCreationQuery() {
        // billDate is INTEGER because it holds the converter's long; AUTOINCREMENT lets SQLite
        // assign id when the insert omits it.
        return "CREATE TABLE IF NOT EXISTS `MvfBillDbModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`billDate` INTEGER,`billTotal` TEXT,`billDateFormatted` TEXT);";
    }

    public final String getInsertStatementQuery() {
        // id is left out so the database generates it, which is later handed to
        // updateAutoIncrement.
        return "INSERT INTO `MvfBillDbModel`(`billDate`,`billTotal`,`billDateFormatted`) VALUES (?,?,?)";
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `MvfBillDbModel`(`id`,`billDate`,`billTotal`,`billDateFormatted`) VALUES (?,?,?,?)";
    }
}
