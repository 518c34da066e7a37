/*
 * Forwards every save and load call, with its callback, unchanged to a single
 * AbstractMVA10SecuredSharedPrefs that createPrefs builds when this object is constructed. It adds
 * no behaviour of its own, so key encoding, encryption and the timing of callbacks all depend on
 * the implementation that createPrefs returns.
 */
package com.lorrania.foundation.utils.securedprefs

import android.content.Context

class MVA10SecuredSharedPrefs (context: Context) : AbstractMVA10SecuredSharedPrefs {

    /**
     * Chosen once per instance and never replaced, since it is a val.
     */
    private val prefs: AbstractMVA10SecuredSharedPrefs = createPrefs(context)

    override fun saveString(key: String, value: String?, onSuccess: () -> Unit) {
        return prefs.saveString(key, value, onSuccess)
    }

    override fun loadString(key: String, defaultValue: String, onSuccess: (String?) -> Unit) {
        return prefs.loadString(key, defaultValue, onSuccess)
    }

    override fun saveInt(key: String, value: Int, onSuccess: () -> Unit) {
        return prefs.saveInt(key, value, onSuccess)
    }

    override fun loadInt(key: String, defaultValue: Int, onSuccess: (Int?) -> Unit) {
        return prefs.loadInt(key, defaultValue, onSuccess)
    }

    override fun saveBoolean(key: String, value: Boolean, onSuccess: () -> Unit) {
        return prefs.saveBoolean(key, value, onSuccess)
    }

    override fun loadBoolean(key: String, defaultValue: Boolean, onSuccess: (Boolean?) -> Unit) {
        return prefs.loadBoolean(key, defaultValue, onSuccess)
    }
}
