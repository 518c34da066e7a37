// Stand-in for DBFlow 3's BaseContentProvider (com.raizlabs.android.dbflow): only its PropertyConverter,
// which the generated *_Table classes implement.
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public abstract class BaseContentProvider {
    public interface PropertyConverter {
        IProperty fromName(String columnName);
    }
}
