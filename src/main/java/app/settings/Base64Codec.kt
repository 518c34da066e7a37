/*
 * Converts strings to and from the Base64 form of their UTF-8 bytes with no line wrapping, logging
 * any failure and returning the input unchanged.
 */
package app.settings

import android.util.Base64
import app.core.IxneBexCore

internal object Base64Codec {

    @JvmStatic
    fun base64Decode(value: String): String = try {
        Base64.decode(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
                .toString(Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
        IxneBexCore.logError(e)
        value
    }

    @JvmStatic
    fun base64Encode(value: String): String = try {
        Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    } catch (e: Exception) {
        IxneBexCore.logError(e)
        value
    }
}
