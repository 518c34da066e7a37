// Stand-in for DBFlow 3's IProperty (com.raizlabs.android.dbflow): a column or expression of a query.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
    /** The column's quoted name (or the expression) as it stands in SQL and as a ContentValues key. */
    String getCursorKey();
}
