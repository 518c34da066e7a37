/*
 * Translates MvfBillItemizedDbModel objects to and from rows of the `MvfBillItemizedDbModel`
 * SQLite table for DBFlow. Writes go through bindToInsertValues or bindToInsertStatement, which
 * share one fixed column order that must match the two INSERT strings; bindToContentValues and
 * bindToStatement put id in front of that order. Reads go through loadFromCursor. id is the
 * auto-increment key, and updateAutoIncrement hands it back to the model. billDailyUsage is stored
 * as the linked record's id and is turned back into an object by a separate select on each load.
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

public final class MvfBillItemizedDbModel_Adapter extends ModelAdapter<MvfBillItemizedDbModel> {
    public MvfBillItemizedDbModel_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public final Class<MvfBillItemizedDbModel> getModelClass() {
        return MvfBillItemizedDbModel.class;
    }

    /**
     * Stores the key SQLite generated on insert into the model. longValue accepts any Number
     * subtype, so a returned Integer 5 becomes id 5L.
     */
    public final void updateAutoIncrement(MvfBillItemizedDbModel model, Number id) {
        model.id = id.longValue();
    }

    /**
     * Boxes the current id. A model whose id was never set reports 0 here.
     */
    public final Number getAutoIncrementingId(MvfBillItemizedDbModel model) {
        return Long.valueOf(model.id);
    }

    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    /**
     * The column list and the name lookup below both come from MvfBillItemizedDbModel_Table, so
     * they follow that class's definitions.
     */
    public final IProperty[] getAllColumnProperties() {
        return MvfBillItemizedDbModel_Table.getAllColumnProperties();
    }

    public final BaseProperty getProperty(String columnName) {
        return MvfBillItemizedDbModel_Table.getProperty(columnName);
    }

    /**
     * Fills ContentValues for an insert without id, so SQLite assigns the key. Nullable strings
     * and the billDailyUsage link get explicit NULLs when absent. The primitive fields index,
     * dateTime, net, type and usage always write their value, including 0.
     */
    public final void bindToInsertValues(ContentValues values, MvfBillItemizedDbModel model) {
        values.put(MvfBillItemizedDbModel_Table.index.getCursorKey(), Integer.valueOf(model.index));
        if (model.connectionType != null) {
            values.put(MvfBillItemizedDbModel_Table.connectionType.getCursorKey(), model.connectionType);
        } else {
            values.putNull(MvfBillItemizedDbModel_Table.connectionType.getCursorKey());
        }
        if (model.target != null) {
            values.put(MvfBillItemizedDbModel_Table.target.getCursorKey(), model.target);
        } else {
            values.putNull(MvfBillItemizedDbModel_Table.target.getCursorKey());
        }

        if (model.targetNumber != null) {
            values.put(MvfBillItemizedDbModel_Table.targetNumber.getCursorKey(), model.targetNumber);
        } else {
            values.putNull(MvfBillItemizedDbModel_Table.targetNumber.getCursorKey());
        }

        if (model.date != null) {
            values.put(MvfBillItemizedDbModel_Table.date.getCursorKey(), model.date);
        } else {
            values.putNull(MvfBillItemizedDbModel_Table.date.getCursorKey());
        }

        if (model.time != null) {
            values.put(MvfBillItemizedDbModel_Table.time.getCursorKey(), model.time);
        } else {
            values.putNull(MvfBillItemizedDbModel_Table.time.getCursorKey());
        }

        // dateTime is a primitive long, so an unset value is stored as 0 rather than NULL.
        values.put(MvfBillItemizedDbModel_Table.dateTime.getCursorKey(), Long.valueOf(model.dateTime));

        if (model.duration != null) {
            values.put(MvfBillItemizedDbModel_Table.duration.getCursorKey(), model.duration);
        } else {
            values.putNull(MvfBillItemizedDbModel_Table.duration.getCursorKey());
        }

        if (model.volumeKb != null) {
            values.put(MvfBillItemizedDbModel_Table.volumeKb.getCursorKey(), model.volumeKb);
        } else {
            values.putNull(MvfBillItemizedDbModel_Table.volumeKb.getCursorKey());
        }

        // net and usage are floats stored as numbers. type is stored as an integer code.
        values.put(MvfBillItemizedDbModel_Table.net.getCursorKey(), Float.valueOf(model.net));
        values.put(MvfBillItemizedDbModel_Table.type.getCursorKey(), Integer.valueOf(model.type));
        values.put(MvfBillItemizedDbModel_Table.usage.getCursorKey(), Float.valueOf(model.usage));



        // Only the linked record's id is written, as the foreign-key value. None of its other
        // fields are touched here.
        if (model.billDailyUsage != null) {
            values.put(MvfBillItemizedDbModel_Table.billDailyUsage.getCursorKey(), Long.valueOf(model.billDailyUsage.id));
        } else {
            values.putNull("`billDailyUsage`");
        }
    }

    /**
     * Used for writes that must carry the existing id. It puts id first and then reuses the insert
     * binding for the remaining columns.
     */
    public final void bindToContentValues(ContentValues values, MvfBillItemizedDbModel model) {
        values.put(MvfBillItemizedDbModel_Table.id.getCursorKey(), Long.valueOf(model.id));
        bindToInsertValues(values, model);
    }

    /**
     * Binds the 13 values of getInsertStatementQuery starting after position start, in that
     * query's column order: index at start+1 through billDailyUsage at start+13. Changing a column
     * in the query without shifting these offsets would put values into the wrong columns.
     */
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, MvfBillItemizedDbModel model, int start) {
        sqLiteStatement.bindLong(start + 1, (long) model.index);
        if (model.connectionType != null) {
            sqLiteStatement.bindString(start + 2, model.connectionType);
        } else {
            sqLiteStatement.bindNull(start + 2);
        }
        if (model.target != null) {
            sqLiteStatement.bindString(start + 3, model.target);
        } else {
            sqLiteStatement.bindNull(start + 3);
        }
        if (model.targetNumber != null) {
            sqLiteStatement.bindString(start + 4, model.targetNumber);
        } else {
            sqLiteStatement.bindNull(start + 4);
        }

        if (model.date != null) {
            sqLiteStatement.bindString(start + 5, model.date);
        } else {
            sqLiteStatement.bindNull(start + 5);
        }

        if (model.time != null) {
            sqLiteStatement.bindString(start + 6, model.time);
        } else {
            sqLiteStatement.bindNull(start + 6);
        }

        sqLiteStatement.bindLong(start + 7, Long.valueOf(model.dateTime));

        if (model.duration != null) {
            sqLiteStatement.bindString(start + 8, model.duration);
        } else {
            sqLiteStatement.bindNull(start + 8);
        }

        if (model.volumeKb != null) {
            sqLiteStatement.bindString(start + 9, model.volumeKb);
        } else {
            sqLiteStatement.bindNull(start + 9);
        }

        // Floats are widened to double for binding, so a net of 0.1f is stored as about
        // 0.10000000149, not exactly 0.1.
        sqLiteStatement.bindDouble(start + 10, (double) model.net);
        sqLiteStatement.bindLong(start + 11, (long) model.type);
        sqLiteStatement.bindDouble(start + 12, (double) model.usage);



        if (model.billDailyUsage != null) {
            sqLiteStatement.bindLong(start + 13, model.billDailyUsage.id);
        } else {
            sqLiteStatement.bindNull(start + 13);
        }
    }

    /**
     * Binds id at position 1 and shifts the other 13 values by one, matching the 14 placeholders
     * of getCompiledStatementQuery.
     */
    public final void bindToStatement(DatabaseStatement sqLiteStatement, MvfBillItemizedDbModel model) {
        sqLiteStatement.bindLong(1, model.id);
        bindToInsertStatement(sqLiteStatement, model, 1);
    }

    /**
     * Returns false without touching the database when id is 0 or negative, and 0 is the default
     * for a new model. Otherwise it counts rows with a matching id; for example, id 7 runs a COUNT
     * filtered on id = 7 and is true only if that row is present.
     */
    public final boolean exists(MvfBillItemizedDbModel model, DatabaseWrapper wrapper) {
        return model.id > 0 && new Select(Method.count(new IProperty[0])).from(MvfBillItemizedDbModel.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    /**
     * Creates the table only if it is absent, so a changed column list here is not applied to a
     * table that already exists. `index` must stay backtick-quoted because INDEX is an SQL
     * keyword. billDailyUsage references the id column of the daily-usage table, whose name
     * FlowManager resolves at call time. The foreign key uses NO ACTION on both update and delete,
     * so nothing cascades to these rows.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `MvfBillItemizedDbModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`index` INTEGER,`connectionType` TEXT,`target` TEXT,`targetNumber` TEXT,`date` TEXT,`time` TEXT,`dateTime` INTEGER,`duration` TEXT,`volumeKb` TEXT,`net` REAL,`type` INTEGER,`usage` REAL,`billDailyUsage` INTEGER, FOREIGN KEY(`billDailyUsage`) REFERENCES " + FlowManager.getTableName(MvfBillDailyUsageDbModel.class) + "(`id`) ON UPDATE " + "NO ACTION" + " ON DELETE " + "NO ACTION" + ");";
    }

    /**
     * Fills the model from the current cursor row, and each block reads the column named in its
     * string literal. If a column is missing from the query (index -1) or holds NULL, the field is
     * reset to 0 or null, so afterwards a stored 0 and an absent value look the same.
     */
    public final void loadFromCursor(Cursor cursor, MvfBillItemizedDbModel model) {
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            model.id = cursor.getLong(index_id);
        } else {
            model.id = 0;
        }
        int index_index = cursor.getColumnIndex("index");
        if (index_index != -1 && !cursor.isNull(index_index)) {
            model.index = cursor.getInt(index_index);
        } else {
            model.index = 0;
        }
        int index_target = cursor.getColumnIndex("connectionType");
        if (index_target != -1 && !cursor.isNull(index_target)) {
            model.connectionType = cursor.getString(index_target);
        } else {
            model.connectionType = null;
        }
        int index_targetNumber = cursor.getColumnIndex("target");
        if (index_targetNumber != -1 && !cursor.isNull(index_targetNumber)) {
            model.target = cursor.getString(index_targetNumber);
        } else {
            model.target = null;
        }


        int index_date = cursor.getColumnIndex("targetNumber");
        if (index_date != -1 && !cursor.isNull(index_date)) {
            model.targetNumber = cursor.getString(index_date);
        } else {
            model.targetNumber = null;
        }


        int index_time = cursor.getColumnIndex("date");
        if (index_time != -1 && !cursor.isNull(index_time)) {
            model.date = cursor.getString(index_time);
        } else {
            model.date = null;
        }
        int index_duration = cursor.getColumnIndex("time");
        if (index_duration != -1 && !cursor.isNull(index_duration)) {
            model.time = cursor.getString(index_duration);
        } else {
            model.time = null;
        }

        int index_datetime = cursor.getColumnIndex("dateTime");
        if (index_datetime != -1 && !cursor.isNull(index_datetime)) {
            model.dateTime = cursor.getLong(index_datetime);
        } else {
            model.dateTime = 0;
        }
        int index_volume = cursor.getColumnIndex("duration");
        if (index_volume != -1 && !cursor.isNull(index_volume)) {
            model.duration = cursor.getString(index_volume);
        } else {
            model.duration = null;
        }

//volumeKb
        int index_negativeUsageKb = cursor.getColumnIndex("volumeKb");
        if (index_negativeUsageKb != -1 && !cursor.isNull(index_negativeUsageKb)) {
            model.volumeKb = cursor.getString(index_negativeUsageKb);
        } else {
            model.volumeKb = null;
        }

        int index_net = cursor.getColumnIndex("net");
        if (index_net != -1 && !cursor.isNull(index_net)) {
            model.net = cursor.getFloat(index_net);
        } else {
            model.net = 0;
        }

        int index_type = cursor.getColumnIndex("type");
        if (index_type != -1 && !cursor.isNull(index_type)) {
            model.type = cursor.getInt(index_type);
        } else {
            model.type = 0;
        }

        int index_usage = cursor.getColumnIndex("usage");
        if (index_usage != -1 && !cursor.isNull(index_usage)) {
            model.usage = cursor.getFloat(index_usage);
        } else {
            model.usage = 0;
        }


        int index_billDailyUsage = cursor.getColumnIndex("billDailyUsage");
        if (index_billDailyUsage != -1 && !cursor.isNull(index_billDailyUsage)) {
            // Resolves the link with one extra single-row select per loaded row, so loading many
            // rows issues that many additional queries.
            model.billDailyUsage = (MvfBillDailyUsageDbModel) new Select(new IProperty[0]).from(MvfBillDailyUsageDbModel.class).where().and(MvfBillDailyUsageDbModel_Table.id.eq(cursor.getLong(index_billDailyUsage))).querySingle();
        } else {
            model.billDailyUsage = null;
        }

    }

    /**
     * Identifies a row by id alone, and exists uses this clause. A model with id 0 matches no
     * inserted row, because AUTOINCREMENT keys start at 1 unless they are set explicitly.
     */
    public final ConditionGroup getPrimaryConditionClause(MvfBillItemizedDbModel model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(MvfBillItemizedDbModel_Table.id.eq(model.id));
        return clause;
    }

    /**
     * Omits id so that SQLite assigns it. The column order here is the contract for the offsets in
     * bindToInsertStatement.
     */
    public final String getInsertStatementQuery() {
        return "INSERT INTO `MvfBillItemizedDbModel`(`index`,`connectionType`,`target`,`targetNumber`,`date`,`time`,`dateTime`,`duration`,`volumeKb`,`net`,`type`,`usage`,`billDailyUsage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Puts id first, as the extra placeholder that bindToStatement fills at position 1, for writes
     * that keep a given id.
     */
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `MvfBillItemizedDbModel`(`id`,`index`,`connectionType`,`target`,`targetNumber`,`date`,`time`,`dateTime`,`duration`,`volumeKb`,`net`,`type`,`usage`,`billDailyUsage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Backtick-quoted because the name is placed directly inside SQL text.
     */
    public final String getTableName() {
        return "`MvfBillItemizedDbModel`";
    }

    /**
     * Supplies the empty model that loadFromCursor fills. All of its fields start at Java
     * defaults.
     */
    public final MvfBillItemizedDbModel newInstance() {
        return new MvfBillItemizedDbModel();
    }
}
