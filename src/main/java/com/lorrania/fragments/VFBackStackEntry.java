/*
 * Wraps a support back stack entry so callers read its name through this package's type; any other
 * object fails the cast with ClassCastException.
 */
package com.lorrania.fragments;

import android.support.v4.app.FragmentManager;

public class VFBackStackEntry {

    private final FragmentManager.BackStackEntry backStackEntry;

    public VFBackStackEntry(Object backStackEntry) {
        this.backStackEntry = (FragmentManager.BackStackEntry) backStackEntry;
    }

    public String getName() {
        return backStackEntry.getName();
    }
}
