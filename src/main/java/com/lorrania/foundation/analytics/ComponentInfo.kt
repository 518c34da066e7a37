/*
 * Builds version strings for the tracked components by loading each one's BuildConfig class
 * through reflection and reading its VERSION_NAME field. A component whose class or field cannot
 * be found or read is logged and left out, so the result may be shorter than the tracked list or
 * empty. TealiumHelper stores the result under COMPONENT_VERSIONS_TEALIUM_KEY in Tealium's
 * volatile data sources.
 */
package com.lorrania.foundation.analytics

import android.util.Log

object ComponentInfo {

    private const val LOG_TAG = "ComponentVersions"
    const val COMPONENT_VERSIONS_TEALIUM_KEY = "app_vfg_components"
    /**
     * Each name becomes the class "com.lorrania.<name>.BuildConfig" when versions are read.
     */
    internal fun getTrackedComponents(): List<String> {
        return listOf(
            "billing",
            "foundation",
            "mva10.framework",
            "login",
            "messagecenter",
            "onboarding"
        )
    }

    /**
     * Reads VERSION_NAME from each tracked component's BuildConfig via reflection,
     * skipping components that are not present
     */
    fun getGroupComponentVersions(): List<String> {
        val groupComponentVersions: MutableList<String> = mutableListOf()
        getTrackedComponents().forEach { component ->
            val className = "com.lorrania.$component.BuildConfig"
            try {
                val classBuildConfig = Class.forName(className)
                val versionField = classBuildConfig.getDeclaredField("VERSION_NAME")
                // VERSION_NAME is read as a static field, so the object argument plays no part in
                // the lookup; toString turns the value into text.
                val versionName: String = versionField.get(classBuildConfig).toString()
                // For example, "billing" with VERSION_NAME "1.2.0" adds "billing_version_1.2.0".
                groupComponentVersions.add("${component}_version_$versionName")
            } catch (e: ClassNotFoundException) {
                Log.d(LOG_TAG, "Class " + className + "not found")
            } catch (e: NoSuchFieldException) {
                Log.d(LOG_TAG, "Field VERSION_NAME not found")
            } catch (e: IllegalAccessException) {
                Log.d(LOG_TAG, "Field VERSION_NAME is not accessible")
            } catch (e: IllegalArgumentException) {
                Log.d(LOG_TAG, "Value of the Field VERSION_NAME is not of the expected type: String")
            }
        }
        return groupComponentVersions
    }
}
