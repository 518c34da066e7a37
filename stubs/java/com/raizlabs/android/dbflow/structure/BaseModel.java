// Stand-in for DBFlow 3's BaseModel (com.raizlabs.android.dbflow): a model that writes itself to and
// removes itself from its table through its generated adapter.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public class BaseModel {
    /** Inserts this model as a new row and takes the row id the database gave it. */
    public void insert() {
        ModelAdapter<BaseModel> adapter = adapter();
        DatabaseStatement statement = adapter.getDatabaseDefinition().getWritableDatabase()
                .compileStatement(adapter.getInsertStatementQuery());
        try {
            adapter.bindToInsertStatement(statement, this, 0);
            long id = statement.executeInsert();
            if (id > -1 && adapter.getAutoIncrementingColumnName() != null) {
                adapter.updateAutoIncrement(this, id);
            }
        } finally {
            statement.close();
        }
    }

    /** Deletes the row with this model's primary key. */
    public void delete() {
        SQLite.delete(getClass()).where(adapter().getPrimaryConditionClause(this)).execute();
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> adapter() {
        return FlowManager.getModelAdapter((Class<BaseModel>) getClass());
    }
}
