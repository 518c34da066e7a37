/*
 * Sends a named event, with an optional parameter map, from native code to JavaScript listeners
 * through React Native's device event emitter.
 */
package com.ixvoza.react.ixnebex

import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule

object EventEmitter {

    fun sendEvent(reactContext: ReactContext, eventName: String, params: WritableMap?) {
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit(eventName, params)
    }

}
