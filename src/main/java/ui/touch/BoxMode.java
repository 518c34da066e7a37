/*
 * Lists four box modes and keeps a cached Kotlin entries list.
 */
package ui.touch;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum BoxMode {
    NONE,
    BOX_NONE,
    BOX_ONLY,
    AUTO;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(BoxMode.values());
}
