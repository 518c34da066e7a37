package com.brasalio.sellanor.view.custom.bottomsheet

/**
 * Bottom sheet slide animation length in milliseconds.
 */
const val SLIDING_ANIMATION_DURATION = 700L
