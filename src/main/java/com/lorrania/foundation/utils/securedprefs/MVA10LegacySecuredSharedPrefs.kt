/*
 * Stores strings, ints and booleans in shared preferences under Base64-encoded keys, encrypting
 * non-null values with EncryptionUtil and decrypting them on read. Int and boolean calls go
 * through the string methods as text, and every result is delivered through a callback launched on
 * the main dispatcher.
 */
package com.lorrania.foundation.utils.securedprefs

import android.content.Context
import android.util.Base64

import com.lorrania.foundation.utils.MVA10SharedPrefs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class MVA10LegacySecuredSharedPrefs(val context: Context) :
    AbstractMVA10SecuredSharedPrefs {
    private val prefs = MVA10SharedPrefs(context)

    override fun saveString(key: String, value: String?, onSuccess: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            // The key is Base64 of its bytes without line breaks ("a" becomes "YQ=="). It also
            // goes to encrypt and decrypt, so loadString must derive it the same way.
            val k = Base64.encodeToString(key.toByteArray(), Base64.NO_WRAP)
            // A null value is stored as is, without encryption.
            if (value == null) {
                prefs.saveString(k, value)
                onSuccess.invoke()
                return@launch
            }
            // Unlike decryption in loadString, encryption runs on the main dispatcher.
            val ev = EncryptionUtil().encrypt(context, k, value)
            prefs.saveString(k, ev)
            onSuccess.invoke()
        }
    }

    override fun loadString(key: String, defaultValue: String, onSuccess: (String?) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            var returnVal: String = defaultValue
            val k = Base64.encodeToString(key.toByteArray(), Base64.NO_WRAP)
            // An empty stored string counts as absent, so decryption is skipped. An empty
            // decrypted result also falls back to defaultValue.
            val value = prefs.loadString(k, "")?.takeIf { it.isNotEmpty() }
            // Decryption runs off the main thread
            withContext(Dispatchers.Default) {
                value?.let {
                    returnVal = EncryptionUtil().decrypt(k, value)
                }
            }
            onSuccess.invoke(if (returnVal == "") defaultValue else returnVal)
        }
    }

    override fun saveInt(key: String, value: Int, onSuccess: () -> Unit) {
        saveString(key, value.toString(), onSuccess)
    }

    override fun loadInt(key: String, defaultValue: Int, onSuccess: (Int?) -> Unit) {
        // The default is passed as text, so a missing entry yields "5" for default 5, which parses
        // back to 5. Non-numeric text makes toInt throw.
        loadString(key, defaultValue.toString()) { str ->
            onSuccess(str?.takeIf { it.isNotEmpty() }?.toInt() ?: defaultValue)
        }
    }

    override fun saveBoolean(key: String, value: Boolean, onSuccess: () -> Unit) {
        saveString(key, value.toString(), onSuccess)
    }

    override fun loadBoolean(key: String, defaultValue: Boolean, onSuccess: (Boolean?) -> Unit) {
        // toBoolean is true only for "true", ignoring case, so any other text loads as false.
        loadString(key, defaultValue.toString()) { str ->
            onSuccess(str?.takeIf { it.isNotEmpty() }?.toBoolean() ?: defaultValue)
        }
    }
}
