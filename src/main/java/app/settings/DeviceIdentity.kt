/*
 * Keeps a device ID and three random IDs in preferences. While the settings provider has random
 * IDs enabled, each random ID is created on first request and reused afterwards. When they are
 * disabled, a fixed constant is returned without touching preferences.
 */
package app.settings

import android.text.TextUtils
import app.core.IxneBexCore
import com.tm.netinfo.SdkUtils
import java.security.SecureRandom
import java.util.Random

internal object DeviceIdentity {

    @JvmStatic
    internal fun getRandomId1(): String =
        if (IxneBexCore.getSettingsProvider().isRandomIdEnabled()) loadOrCreateRandomId("KEY_RANDOM_ID_1") else "0000000000000001"

    @JvmStatic
    internal fun getRandomId2(): String =
        if (IxneBexCore.getSettingsProvider().isRandomIdEnabled()) loadOrCreateRandomId("KEY_RANDOM_ID_2") else "0000000000000001"

    @JvmStatic
    internal fun getRandomId3(): String =
        if (IxneBexCore.getSettingsProvider().isRandomIdEnabled()) loadOrCreateRandomId("KEY_RANDOM_ID_3") else "0000000000000001"

    @JvmStatic
    internal fun getDeviceId(): String = AppPrefs.getString("KEY_DEVICE_ID", "")
    @JvmStatic
    internal fun setDeviceId(strDeviceId: String) {
        AppPrefs.setString("KEY_DEVICE_ID", strDeviceId)
    }

    /**
     * For an empty or missing entry, eight SecureRandom bytes are hex-encoded by SdkUtils.getHex
     * and saved under the key.
     */
    private fun loadOrCreateRandomId(key: String): String {
        var randomId: String = AppPrefs.getString(key, "")
        if (TextUtils.isEmpty(randomId)) {
            val r: Random = SecureRandom()
            val b = ByteArray(8)
            r.nextBytes(b)
            randomId = SdkUtils.getHex(b)
            AppPrefs.setString(key, randomId)
        }
        return randomId
    }

    /**
     * Empty values count as missing in loadOrCreateRandomId, so the next enabled request
     * regenerates each ID.
     */
    @JvmStatic
    fun clearRandomIds() {
        val editor = PrefsEditor()
        editor.putString("KEY_RANDOM_ID_1", "").putString("KEY_RANDOM_ID_2", "").putString("KEY_RANDOM_ID_3", "")
        editor.apply()
    }
}
