/*
 * The four background styles a layout configuration can select.
 */
package com.lorrania.foundation.ui.mva10layout

enum class MVA10BackgroundType {
    RED_WAVES,
    WHITE_WAVES,
    GREY_SOLID,
    ERROR_RED_WAVES,
}
