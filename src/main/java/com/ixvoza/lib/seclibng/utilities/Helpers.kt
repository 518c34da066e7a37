/*
 * Shared helpers for SHA-256 hex hashing, the primary locale, launching coroutines and checking
 * user ids. hashString digests the UTF-8 bytes and formats them through bytesToHex, returning the
 * NA text if SHA-256 is unavailable. validateUserId checks the length and then trims whitespace by
 * hand.
 */
package com.ixvoza.lib.seclibng.utilities

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

const val NA = "NA"
const val ERROR_JSON_SCHEMA_NOT_VALID = "SMAPI JSON Schema Not valid"


private fun bytesToHex(hash: ByteArray): String {
    val hexString = StringBuilder(2 * hash.size)
    for (i in hash.indices) {
        // Masking with 0xff turns a negative byte such as -1 into 255 ("ff"), and a one-digit
        // result such as "a" for 10 gets a leading zero, so each byte gives two characters and a
        // digest gives 64.
        val hex = Integer.toHexString(0xff and hash[i].toInt())
        if (hex.length == 1) {
            hexString.append('0')
        }
        hexString.append(hex)
    }
    return hexString.toString()
}



fun Context.currentLocale(): Locale {
    return ConfigurationCompat.getLocales(resources.configuration)[0] ?: Locale.getDefault()
}

fun String.hashString(): String =
    try {
        bytesToHex(
            MessageDigest
                .getInstance("SHA-256")
                .digest(this.toByteArray(StandardCharsets.UTF_8))
        )
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        "NA"
    }

fun launchCoroutine(
    dispatcher: CoroutineDispatcher,
    block: suspend () -> Unit
) {
    // Each call builds a new scope that is not kept, so the job cannot be cancelled through it.
    CoroutineScope(dispatcher).launch {
        block()
    }
}

fun validateUserId(userid:String?):Boolean{
    userid?.let {
        // The 255 limit is checked before trimming, so surrounding whitespace counts toward it.
        if (userid.isEmpty() || userid.length > 255) {
            return false
        }
        // let's trim the whitespace
        var startOfUserid = 0
        var endOfUserid = userid.length - 1
        var extractStart = true
        while (startOfUserid <= endOfUserid) {
            val currentChar = if (extractStart) userid[startOfUserid] else userid[endOfUserid]
            if (extractStart) {
                if (currentChar <= ' ') {
                    startOfUserid++
                } else {
                    extractStart = false
                }
            } else {
                if (currentChar <= ' ') {
                    endOfUserid--
                } else {
                    break
                }
            }
        }
        // For "  ", start reaches 2 and end stays at 1, so the range is empty and the result is
        // false.
        return userid.subSequence(startOfUserid, endOfUserid + 1).toString().isNotEmpty()
    }
    return false
}
