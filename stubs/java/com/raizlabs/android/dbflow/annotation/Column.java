// Stand-in for DBFlow 3's @Column (com.raizlabs.android.dbflow): marks a field stored as a column.
package com.raizlabs.android.dbflow.annotation;

public @interface Column {
    boolean unique() default false;
}
