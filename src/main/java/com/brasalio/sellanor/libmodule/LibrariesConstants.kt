/*
 * Process-wide mutable holder for library keys, the application context and settings; each field
 * is null, or false for the debug flag, until something assigns it.
 */
package com.brasalio.sellanor.libmodule

import android.app.Application

import com.brasalio.sellanor.vf.onboard.model.VfSettingsModel

object LibrariesConstants{
    var TEALIUM_ENVIRONMENT_KEY: String? = null
    var context: Application? = null
    var DEBUG_ENABLED: Boolean? = false
    var APPSFLYER_KEY: String? = null
    var vfSettingsModel: VfSettingsModel? = null
}
