/*
 * Reads a Parcel string, returning defaultValue when the stored value is null.
 */
package com.brasalio.sellanor.utils.kotlin.ext

import android.os.Parcel

fun Parcel.readStringOrDefault(defaultValue: String) = readString() ?: defaultValue
