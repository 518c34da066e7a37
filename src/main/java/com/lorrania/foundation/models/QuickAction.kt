/*
 * Holds a name and a view name together as one immutable value with generated equality.
 */
package com.lorrania.foundation.models

data class QuickAction(
    val name: String,
    val viewName: String
)
