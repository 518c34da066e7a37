// Stand-in for DBFlow 3's ForeignKeyAction (com.raizlabs.android.dbflow): SQLite's ON DELETE/UPDATE choices.
package com.raizlabs.android.dbflow.annotation;

public enum ForeignKeyAction {
    CASCADE
}
