/*
 * Closed set of setting origins: system settings, or none.
 */
package app.settings2

sealed class SettingSource {
    data object SystemSettings : SettingSource()
    data object None : SettingSource()
}
