// Stand-in for DBFlow 3's @PrimaryKey (com.raizlabs.android.dbflow): marks the key column.
package com.raizlabs.android.dbflow.annotation;

public @interface PrimaryKey {
    boolean autoincrement() default false;
}
