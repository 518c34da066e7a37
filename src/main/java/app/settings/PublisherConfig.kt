/*
 * Exposes the stored publisher string read-only through a PrefDelegate.
 */
package app.settings

internal object PublisherConfig {

    @JvmStatic
    val publisher by PrefDelegate("KEY_PUBLISHER", "")
}
