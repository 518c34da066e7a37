// Stand-in for DBFlow 3's ForeignKeyContainer (com.raizlabs.android.dbflow): a model container that
// holds the key columns another row refers to it by.
package com.raizlabs.android.dbflow.structure.container;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.HashMap;

public class ForeignKeyContainer<T> extends BaseModelContainer<T> {
    public ForeignKeyContainer(Class<T> table) {
        super(table, new HashMap<>());
    }

    public void put(IProperty property, Object value) {
        put(property.getCursorKey().replace("`", ""), value);
    }
}
