// Stand-in for DBFlow 3's @Table (com.raizlabs.android.dbflow): marks a model stored in a table. The
// stand-in reads no annotations; the generated *_Adapter classes carry the table's SQL.
package com.raizlabs.android.dbflow.annotation;

public @interface Table {
    Class<?> database();

    String name() default "";

    UniqueGroup[] uniqueColumnGroups() default {};
}
