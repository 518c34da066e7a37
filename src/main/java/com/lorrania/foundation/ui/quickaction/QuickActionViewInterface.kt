package com.lorrania.foundation.ui.quickaction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Supplies the content view a [QuickActionDialog] shows under its title.
 */
interface QuickActionViewInterface {
    /** A null view leaves the dialog's container empty. */
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, dialog: QuickActionDialog): View?
}
