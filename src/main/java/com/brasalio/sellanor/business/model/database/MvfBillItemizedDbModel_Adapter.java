/*
 * Maps MvfBillItemizedDbModel objects to and from rows of the MvfBillItemizedDbModel table for
 * DBFlow. It holds the SQL for creating the table and inserting rows, binds model fields to
 * ContentValues or to statements, fills models from a cursor, and checks whether a model's row
 * exists by its id. The insert paths leave out id so SQLite assigns it, and updateAutoIncrement
 * writes the new id back to the model; the full paths put id first. billDailyUsage is stored only
 * as the id of the referenced daily usage row, and each row loaded from a cursor fetches that row
 * again with a separate select.
 */
package com.brasalio.sellanor.business.model.database;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class MvfBillItemizedDbModel_Adapter extends ModelAdapter<MvfBillItemizedDbModel> {


    public MvfBillItemizedDbModel_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<MvfBillItemizedDbModel> getModelClass() {
        return MvfBillItemizedDbModel.class;
    }

    @Override
    public final String getTableName() {
        return "`MvfBillItemizedDbModel`";
    }

    @Override
    public final void updateAutoIncrement(MvfBillItemizedDbModel model, Number id) {
        // Called with the row id that SQLite generated after an insert; longValue accepts any
        // Number type.
        model.id = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(MvfBillItemizedDbModel model) {
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Unquoted column name, the same form loadFromCursor looks up in the cursor.
        return "id";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return MvfBillItemizedDbModel_Table.getAllColumnProperties();
    }

    /**
     * Writes every column except id. Primitive fields are always written, and a null String or a
     * null billDailyUsage is written as putNull, so an update clears the stored value instead of
     * keeping the old one.
     */
    @Override
    public final void bindToInsertValues(android.content.ContentValues values, MvfBillItemizedDbModel model) {
        values.put(MvfBillItemizedDbModel_Table.index.getCursorKey(), model.index);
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

        values.put(MvfBillItemizedDbModel_Table.dateTime.getCursorKey(), model.dateTime);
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

        values.put(MvfBillItemizedDbModel_Table.net.getCursorKey(), model.net);
        values.put(MvfBillItemizedDbModel_Table.type.getCursorKey(), model.type);
        values.put(MvfBillItemizedDbModel_Table.usage.getCursorKey(), model.usage);

        if (model.billDailyUsage != null) {
            // Only the referenced row's id is stored: a daily usage with id 42 becomes 42 in this
            // column.
            values.put(MvfBillItemizedDbModel_Table.billDailyUsage.getCursorKey(), model.billDailyUsage.id);
        } else {
            values.putNull("`billDailyUsage`");
        }
    }

    @Override
    public final void bindToContentValues(android.content.ContentValues values, MvfBillItemizedDbModel model) {
        // id comes before the other columns so that these values name the row; the insert variant
        // leaves it out so an id can be generated.
        values.put(MvfBillItemizedDbModel_Table.id.getCursorKey(), model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, MvfBillItemizedDbModel model, int start) {
        statement.bindLong(start + 1, model.index);
        if (model.connectionType != null) {
            statement.bindString(start + 2, model.connectionType);
        } else {
            statement.bindNull(start + 2);
        }

        if (model.target != null) {
            statement.bindString(start + 3, model.target);
        } else {
            statement.bindNull(start + 3);
        }

        if (model.targetNumber != null) {
            statement.bindString(start + 4, model.targetNumber);
        } else {
            statement.bindNull(start + 4);
        }

        if (model.date != null) {
            statement.bindString(start + 5, model.date);
        } else {
            statement.bindNull(start + 5);
        }

        if (model.time != null) {
            statement.bindString(start + 6, model.time);
        } else {
            statement.bindNull(start + 6);
        }

        statement.bindLong(start + 7, model.dateTime);
        if (model.duration != null) {
            statement.bindString(start + 8, model.duration);
        } else {
            statement.bindNull(start + 8);
        }

        if (model.volumeKb != null) {
            statement.bindString(start + 9, model.volumeKb);
        } else {
            statement.bindNull(start + 9);
        }

        // net and usage are floats widened to double for REAL columns; index and type are ints
        // widened to long.
        statement.bindDouble(start + 10, model.net);
        statement.bindLong(start + 11, model.type);
        statement.bindDouble(start + 12, model.usage);
        if (model.billDailyUsage != null) {
            statement.bindLong(start + 13, model.billDailyUsage.id);
        } else {
            statement.bindNull(start + 13);
        }
    }

    @Override
    public final void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, MvfBillItemizedDbModel model) {
        // id takes position 1, and the offset of 1 moves the other columns to 2 through 14, which
        // matches getCompiledStatementQuery.
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final String getInsertStatementQuery() {
        // Thirteen placeholders with no id, which bindToInsertStatement fills from position start
        // + 1.
        return "INSERT INTO `MvfBillItemizedDbModel`(`index`,`connectionType`,`target`,`targetNumber`,`date`,`time`,`dateTime`,`duration`,`volumeKb`,`net`,`type`,`usage`,`billDailyUsage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Fourteen placeholders, id first, filled by bindToStatement.
        return "INSERT INTO `MvfBillItemizedDbModel`(`id`,`index`,`connectionType`,`target`,`targetNumber`,`date`,`time`,`dateTime`,`duration`,`volumeKb`,`net`,`type`,`usage`,`billDailyUsage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // The foreign key target name comes from FlowManager at run time. With ON DELETE NO
        // ACTION, deleting a daily usage row does not remove or null the entries that point to it.
        // Backticks allow column names such as index that SQL treats as keywords.
        return "CREATE TABLE IF NOT EXISTS `MvfBillItemizedDbModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`index` INTEGER,`connectionType` TEXT,`target` TEXT,`targetNumber` TEXT,`date` TEXT,`time` TEXT,`dateTime` INTEGER,`duration` TEXT,`volumeKb` TEXT,`net` REAL,`type` INTEGER,`usage` REAL,`billDailyUsage` INTEGER, FOREIGN KEY(`billDailyUsage`) REFERENCES " + FlowManager.getTableName(MvfBillDailyUsageDbModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final void loadFromCursor(android.database.Cursor cursor, MvfBillItemizedDbModel model) {
        int indexid = cursor.getColumnIndex("id");
        if (indexid != -1 && !cursor.isNull(indexid)) {
            model.id = cursor.getLong(indexid);
        } else {
            model.id = 0;
        }

        int indexindex = cursor.getColumnIndex("index");
        if (indexindex != -1 && !cursor.isNull(indexindex)) {
            model.index = cursor.getInt(indexindex);
        } else {
            model.index = 0;
        }

        int indexconnectionType = cursor.getColumnIndex("connectionType");
        if (indexconnectionType != -1 && !cursor.isNull(indexconnectionType)) {
            model.connectionType = cursor.getString(indexconnectionType);
        } else {
            model.connectionType = null;
        }

        int indextarget = cursor.getColumnIndex("target");
        if (indextarget != -1 && !cursor.isNull(indextarget)) {
            model.target = cursor.getString(indextarget);
        } else {
            model.target = null;
        }

        int indextargetNumber = cursor.getColumnIndex("targetNumber");
        if (indextargetNumber != -1 && !cursor.isNull(indextargetNumber)) {
            model.targetNumber = cursor.getString(indextargetNumber);
        } else {
            model.targetNumber = null;
        }

        int indexdate = cursor.getColumnIndex("date");
        if (indexdate != -1 && !cursor.isNull(indexdate)) {
            model.date = cursor.getString(indexdate);
        } else {
            model.date = null;
        }

        int indextime = cursor.getColumnIndex("time");
        if (indextime != -1 && !cursor.isNull(indextime)) {
            model.time = cursor.getString(indextime);
        } else {
            model.time = null;
        }

        int indexdateTime = cursor.getColumnIndex("dateTime");
        if (indexdateTime != -1 && !cursor.isNull(indexdateTime)) {
            model.dateTime = cursor.getLong(indexdateTime);
        } else {
            model.dateTime = 0;
        }

        int indexduration = cursor.getColumnIndex("duration");
        if (indexduration != -1 && !cursor.isNull(indexduration)) {
            model.duration = cursor.getString(indexduration);
        } else {
            model.duration = null;
        }

        int indexvolumeKb = cursor.getColumnIndex("volumeKb");
        if (indexvolumeKb != -1 && !cursor.isNull(indexvolumeKb)) {
            model.volumeKb = cursor.getString(indexvolumeKb);
        } else {
            model.volumeKb = null;
        }

        int indexnet = cursor.getColumnIndex("net");
        if (indexnet != -1 && !cursor.isNull(indexnet)) {
            // REAL values are read back as float, so values are kept only to float precision.
            model.net = cursor.getFloat(indexnet);
        } else {
            model.net = 0;
        }

        int indextype = cursor.getColumnIndex("type");
        if (indextype != -1 && !cursor.isNull(indextype)) {
            model.type = cursor.getInt(indextype);
        } else {
            model.type = 0;
        }

        int indexusage = cursor.getColumnIndex("usage");
        if (indexusage != -1 && !cursor.isNull(indexusage)) {
            model.usage = cursor.getFloat(indexusage);
        } else {
            model.usage = 0;
        }

        int indexbillDailyUsage = cursor.getColumnIndex("billDailyUsage");
        // Runs one extra query for each loaded row to fetch the referenced daily usage.
        // querySingle gives null when no row has that id. When the column is NULL or absent, the
        // field is reset to null.
        if (indexbillDailyUsage != -1 && !cursor.isNull(indexbillDailyUsage)) {
            model.billDailyUsage = new Select()
                    .from(MvfBillDailyUsageDbModel.class)
                    .where()
                    .and(MvfBillDailyUsageDbModel_Table.id.eq(cursor.getLong(indexbillDailyUsage)))
                    .querySingle();
        } else {
            model.billDailyUsage = null;
        }
    }

    @Override
    public final boolean exists(MvfBillItemizedDbModel model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        // A model with id 0 or a negative id counts as not stored, and no query runs; otherwise
        // the row counts as stored when at least one row has this id.
        return model.id > 0 &&
                new com.raizlabs.android.dbflow.sql.language.Select(com.raizlabs.android.dbflow.sql.language.Method.count()).from(MvfBillItemizedDbModel.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(MvfBillItemizedDbModel model) {
        // Matches on id alone, because id is the only primary key column.
        com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
        clause.and(MvfBillItemizedDbModel_Table.id.eq(model.id));
        return clause;
    }

    @Override
    public final MvfBillItemizedDbModel newInstance() {
        return new MvfBillItemizedDbModel();
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.property.BaseProperty getProperty(String name) {
        // Passes the name to the table's own lookup, which decides which names are accepted.
        return MvfBillItemizedDbModel_Table.getProperty(name);
    }
}
