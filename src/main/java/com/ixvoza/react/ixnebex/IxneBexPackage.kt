/*
 * Registers this bridge's native modules with React Native and supplies no view managers. The host
 * app sets onPermissionsRequested to handle the permission requests that PermissionsModule raises.
 */
package com.ixvoza.react.ixnebex

import android.app.Activity
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class IxneBexPackage : ReactPackage {

    var onPermissionsRequested: ((permissions: ArrayList<String>, callback: ((isGranted: Boolean) -> Unit)) -> Unit)? = null

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return listOf()
    }

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return listOf(
            IxneBexContextModule(reactContext),
            IxneBexComponentModule(reactContext),
            PermissionsModule(reactContext).apply {
                // The handler is read once, when the modules are created, so it must be set before
                // createNativeModules runs; assigning it later does not reach the module.
                onPermissionsRequested = this@IxneBexPackage.onPermissionsRequested
            },
            SpeedTestModule(reactContext),
            SpeedTestHistoryModule(reactContext),
            IxneBexDataModule(reactContext),
            UtilsModule(reactContext)
        )
    }

}
