package com.lorrania.foundation.ui.quickaction

/** Background of a quick action sheet: red with a white header, or white with a dark one. */
enum class QuickActionBackgroundType {
    RED,
    WHITE
}
