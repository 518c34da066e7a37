/*
 * Persists one AccessTokenResponse as JSON under the auth_token key of the secured prefs. It reads
 * that value back through a callback, parsing the stored string with Gson.
 */
package com.lorrania.foundation.network.authorizedservice

import com.google.gson.Gson
import com.lorrania.foundation.network.authorizedservice.dto.AccessTokenResponse
import com.lorrania.foundation.utils.securedprefs.MVA10SecuredSharedPrefs

class DefaultTokenCachingAdapter(private val prefs: MVA10SecuredSharedPrefs) :
    TokenCachingAdapter<AccessTokenResponse> {
    override fun retrieveData(callback: (AccessTokenResponse?) -> Unit) {
        prefs.loadString("auth_token", "") { data ->
            callback(Gson().fromJson(data, AccessTokenResponse::class.java))
        }
    }

    override fun saveData(data: AccessTokenResponse, onSuccess: () -> Unit) {
        // onSuccess is handed straight to saveString, so the prefs decide when it fires.
        prefs.saveString("auth_token", Gson().toJson(data), onSuccess)
    }
}
