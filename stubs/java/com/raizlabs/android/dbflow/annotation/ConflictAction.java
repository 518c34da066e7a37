// Stand-in for DBFlow 3's ConflictAction (com.raizlabs.android.dbflow): SQLite's ON CONFLICT choices.
package com.raizlabs.android.dbflow.annotation;

public enum ConflictAction {
    REPLACE
}
