/*
 * Truncates toward zero to two decimals rather than rounding, so 3.149 gives 3.14.
 */
package com.brasalio.sellanor.utils.kotlin.ext

fun Double.toTwoDigits(): Float {
    return ((this * 100).toInt()) / 100f
}
