// Stand-in for DBFlow 3's @UniqueGroup (com.raizlabs.android.dbflow): a numbered group of unique columns.
package com.raizlabs.android.dbflow.annotation;

public @interface UniqueGroup {
    int groupNumber();

    ConflictAction onUniqueConflict();
}
