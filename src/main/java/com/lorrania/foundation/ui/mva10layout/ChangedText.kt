/*
 * Immutable record of a text with a start position and two lengths.
 */
package com.lorrania.foundation.ui.mva10layout

data class ChangedText(
    val text: String,
    val start: Int,
    val lengthBefore: Int,
    val lengthAfter: Int
)
