/*
 * One-line writes that each open an editor, put one value and save it with apply, which returns
 * before the write reaches disk.
 */
package com.lorrania.foundation.utils.securedprefs

import android.content.SharedPreferences

internal fun SharedPreferences.putString(key: String, value: String?) {
    edit().putString(key, value).apply()
}

internal fun SharedPreferences.putInt(key: String, value: Int) {
    edit().putInt(key, value).apply()
}

internal fun SharedPreferences.putBoolean(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}
