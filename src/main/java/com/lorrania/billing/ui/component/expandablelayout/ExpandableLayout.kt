package com.lorrania.billing.ui.component.expandablelayout

/**
 * -180 degrees is half a turn counterclockwise from rest.
 */
private const val SPINNER_INITIAL_ROTATION: Int = -180
private const val SPINNER_INITIAL_SIZE: Int = 24
private const val SPINNER_INITIAL_MARGIN: Int = 8
private const val SPINNER_INITIAL_DURATION: Long = 250L
