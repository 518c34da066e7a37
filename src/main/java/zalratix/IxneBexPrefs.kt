package zalratix

import app.core.IxneBexCore
import app.settings.PrefsProvider
import com.ixvoza.ixnebex.IxneBexContext

/**
 * Read access to the SDK's stored settings for the app.
 */
object IxneBexPrefs {
    /** Whether the SDK's preferences hold exactly this value under key (false before init). */
    @JvmStatic
    fun isValid(key: String, value: String): Boolean =
        IxneBexCore.isInitialized() && PrefsProvider.sharedPreferences.all[key]?.toString() == value

    @JvmStatic
    fun isPersonalized(): Boolean = IxneBexContext.isPersonalized
}
