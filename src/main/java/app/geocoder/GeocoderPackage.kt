/*
 * Registers one native module with React Native, a GeocoderModule built from the React application
 * context, and adds no view managers.
 */
package app.geocoder

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.timwangdev.reactnativegeocoder.GeocoderModule

class GeocoderPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = listOf(
        GeocoderModule(reactContext),
    )

    /**
     * The empty list means this package adds no native UI components.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
