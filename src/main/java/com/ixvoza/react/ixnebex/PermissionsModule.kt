/*
 * React Native module named Permissions that reports the SDK's permission state and lets
 * JavaScript ask the host app for permissions. requestMultiple stores the promise in a field,
 * turns the array into strings and hands them to the onPermissionsRequested hook with
 * onPermissionResult as the callback, which settles the stored promise.
 */
package com.ixvoza.react.ixnebex

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableNativeArray

class PermissionsModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {
  /**
   * Holds only the latest request's promise. A second requestMultiple before the first callback
   * replaces it, so both callbacks then act on the newer promise.
   */
  private lateinit var permissionsResultPromise: Promise
  /**
   * While this is null, requestMultiple settles the request as denied.
   */
  var onPermissionsRequested: ((permissions: ArrayList<String>, callback: ((isGranted: Boolean) -> Unit)) -> Unit)? =
    null

  override fun getName() = "Permissions"

  @ReactMethod
  fun getRequiredPermissionsNotGranted(promise: Promise) {
      val writeNativeArray = WritableNativeArray()
      val noPermissionNotGrantedMsg = "No not granted permissions"
      val versions = IxneBexSdk.notGrantedPermissions
      // A null list rejects; an empty list resolves an empty array.
      if (versions == null) promise.reject("error", noPermissionNotGrantedMsg)
      else {
          for (item in versions) {
              writeNativeArray.pushString(item)
          }
          promise.resolve(writeNativeArray)
      }
  }

  @ReactMethod
  fun hasRequiredPermissionsGranted(promise: Promise) {
      promise.resolve(IxneBexSdk.isSdkReady)
  }

  @ReactMethod
  fun getUsageAccessState(promise: Promise) {
      promise.resolve(IxneBexSdk.permissionState.name)
  }


  @ReactMethod
  fun requestMultiple(permissionsArray: ReadableArray, promise: Promise) {
    permissionsResultPromise = promise
    val permissionsStringList = ArrayList<String>(permissionsArray.size())
    // Each element is converted with toString, so any non-string entry arrives as its string form.
    permissionsArray.toArrayList().forEach { permissionsStringList.add(it.toString()) }
    onPermissionsRequested?.invoke(permissionsStringList, ::onPermissionResult) ?: onPermissionResult(false)
  }

  private fun onPermissionResult(isGranted: Boolean) {
    // A denial rejects with code PermissionResult and message false rather than resolving false.
    if (isGranted) permissionsResultPromise.resolve(true) else permissionsResultPromise.reject(
      "PermissionResult",
      "false"
    )
  }
}
