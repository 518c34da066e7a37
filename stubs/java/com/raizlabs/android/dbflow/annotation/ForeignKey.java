// Stand-in for DBFlow 3's @ForeignKey (com.raizlabs.android.dbflow): marks a field that references
// another table's row.
package com.raizlabs.android.dbflow.annotation;

public @interface ForeignKey {
    ForeignKeyAction onDelete();

    ForeignKeyAction onUpdate();

    boolean saveForeignKeyModel() default false;
}
