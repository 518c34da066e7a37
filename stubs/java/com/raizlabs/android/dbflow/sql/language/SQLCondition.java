// Stand-in for DBFlow 3's SQLCondition (com.raizlabs.android.dbflow): a part of a WHERE clause.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLCondition {
    /** Appends this condition to sql, with each value as a "?" whose argument goes to args. */
    void appendTo(StringBuilder sql, List<String> args);
}
