package com.lorrania.billing.ui.component.expandablelayout

/** Easing of the expand and collapse animation. */
enum class ExpandableAnimation {
    NORMAL,
    ACCELERATE,
    BOUNCE,
    OVERSHOOT
}
