/*
 * Stores the auto-test config string and opt-in flag in preferences.
 */
package app.settings

internal object AutoTestSettings {

    private val autoTestConfigDelegate = PrefDelegate("KEY_AUTOTEST_CFG", "")
    private val autoTestOptInDelegate = PrefDelegate("KEY_AUTOTEST_OPT_IN", false)

    var autoTestConfig by autoTestConfigDelegate
    /**
     * Java callers see this getter as hasAutoTestOptIn().
     */
    @get:JvmName("hasAutoTestOptIn")
    var autoTestOptIn by autoTestOptInDelegate
}
