/*
 * Exposes a React Native module named IxneBexComponent whose one method passes a component version
 * string and version code from JavaScript to IxneBexSdk.setComponentVersion.
 */
package com.ixvoza.react.ixnebex

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class IxneBexComponentModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  override fun getName() = "IxneBexComponent"

  @ReactMethod
  fun updateComponentInfo(ixnebexComponentVersion: String, versionCode: Int) {
      IxneBexSdk.setComponentVersion(ixnebexComponentVersion, versionCode)
  }
}
