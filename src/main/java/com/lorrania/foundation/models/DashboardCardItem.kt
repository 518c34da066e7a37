/*
 * Wraps one Android View as a data-class value; equality compares the wrapped view.
 */
package com.lorrania.foundation.models

import android.view.View

data class DashboardCardItem(
    val view: View,
)
