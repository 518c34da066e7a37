package com.lorrania.foundation.utils

/**
 * Told when a value is saved under the key it was registered for with MVA10SharedPrefs.
 */
interface OnPrefChangedListener {
    fun onPrefChanged()
}
