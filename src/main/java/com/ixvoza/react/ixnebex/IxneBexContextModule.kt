/*
 * Bridges JavaScript calls to the IxneBexSdk singleton as a React Native module named
 * IxneBexContext. Query methods resolve their promise at once with an SDK value. Action methods
 * register an anonymous callback with the SDK and settle the promise from it: success resolves
 * true, or the user id, and errors reject. The init methods pass the React context to the SDK, and
 * initIxnebex first turns a config name into an Environment.
 */
package com.ixvoza.react.ixnebex

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class IxneBexContextModule(private val reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  override fun getName() = "IxneBexContext"

    /**
     * The error's string form serves as the reject code and is also embedded in the message, so
     * JavaScript can branch on the code alone.
     */
    private fun rejectIxneBexError(promise: Promise, error: IxneBexError) {
        promise.reject(error.toString(), "An error has occurred: $error")
    }

  @ReactMethod
  fun isPersonalized(promise: Promise) {
      promise.resolve(IxneBexSdk.isTracking())
  }
  
  @ReactMethod
  fun addCustomMessage(key: String, value: String, promise: Promise) {
      val sdk = IxneBexSdk

      // Custom data is checked and added only when isPersonalized is true; otherwise the promise
      // rejects without calling checkKeyValue, and a false result also rejects.
      if (sdk.isPersonalized()) {
        val success = sdk.checkKeyValue(key,value)
        if (success) promise.resolve(success) else promise.reject("Add custom data status", "can not add custom data to next message");
      } else {
        promise.reject("custom data collection status ","Custom data needs to be enabled by the IxneBex SDK");
      }
  }


  @ReactMethod
  fun isAutoSpeedTestEnabled(promise: Promise) {
      promise.resolve(IxneBexSdk.isActive())
  }

  @ReactMethod
  fun disableAutoSpeedTest(promise: Promise) {
      promise.resolve(IxneBexSdk.isRunning())
  }

  @ReactMethod
  fun enableAutoSpeedTest(promise: Promise) {
      promise.resolve(IxneBexSdk.isStarted)
  }

  /**
   * Unlike addCustomMessage, this skips the isPersonalized check and resolves checkKeyValue's
   * result whether it is true or false, never rejecting.
   */
  @ReactMethod
  fun addCustomDataToNextMessage(key: String, value: String, promise: Promise) {
      promise.resolve(IxneBexSdk.checkKeyValue(key,value))
  }

  @ReactMethod
  fun initIxnebex(ixneBexEnvironment: String) {
    // An unknown name makes fromConfigName return null, and the elvis throws
    // IllegalArgumentException before init is called; this method has no promise to reject.
    IxneBexSdk.init(reactContext,
        IxneBexSdk.Environment.fromConfigName(ixneBexEnvironment)
            ?: throw IllegalArgumentException(
                "$ixneBexEnvironment is an invalid value. Value must be " +
                    "PRE_PROD_ENVIRONMENT or PROD_ENVIRONMENT"
            )
    )
  }

  @ReactMethod
  fun initIxnebexWithConfigFile(configFile: String, enableDeveloperLogging: Boolean){
      IxneBexSdk.initFromConfig(reactContext, configFile, enableDeveloperLogging)
  }

  @ReactMethod
  fun start(promise: Promise) {
      // The promise settles only when the SDK calls this listener back, so it stays pending until
      // then.
      IxneBexSdk.addListener(object : DisplayInfoListener {
          override fun onStarted() {
              promise.resolve(true)
          }

          override fun onError(error: IxneBexError) {
              rejectIxneBexError(promise, error)
          }
      })
  }


  @ReactMethod
  fun startPersonalized(msisdn: String, promise: Promise) {
      // The msisdn is handed to the SDK together with the callback that settles the promise.
      IxneBexSdk.addMsisdnListener(object : StartPersonalizedCallback {
          override fun onSuccess() {
              promise.resolve(true)
          }

          override fun onError(error: IxneBexError) {
              rejectIxneBexError(promise, error)
          }
      }, msisdn)
  }

  @ReactMethod
  fun stopPersonalized(regenerateUserId: Boolean, promise: Promise) {
      // regenerateUserId is forwarded with the callback; the promise resolves true once the SDK
      // reports success.
      IxneBexSdk.addSessionListener(object : StopPersonalizedCallback {
          override fun onSuccess() {
              promise.resolve(true)
          }

          override fun onError(error: IxneBexError) {
              rejectIxneBexError(promise, error)
          }
      }, regenerateUserId)
  }

  @ReactMethod
  fun stop(promise: Promise) {
      IxneBexSdk.addTaskListener(object : StopCallback {
          override fun onError(error: IxneBexError) {
              rejectIxneBexError(promise, error)
          }
          override fun onSuccess() {
              promise.resolve(true)
          }
      })
  }

  @ReactMethod
  fun isDisabledRemotely(promise: Promise) {
    promise.resolve(IxneBexSdk.isDisabledRemotely())
  }

  @ReactMethod
  fun isCustomDataCollectionEnabled(promise: Promise){
      promise.resolve(IxneBexSdk.isPersonalized())
  }

  @ReactMethod
  fun isDataCollectionActive(promise: Promise){
      promise.resolve(IxneBexSdk.isInactive())
  }

  @ReactMethod
  fun enableDeveloperLogging(isLoggingEnabled: Boolean) {
      IxneBexSdk.setEnabled(isLoggingEnabled)
  }

  @ReactMethod
  fun resetUserId(promise: Promise) {
      // Resolves with the user id the SDK reports. On error the reject message is the error's enum
      // name, or null when the SDK passes no error.
      IxneBexSdk.addUserIdListener(object : UserIdCallback {
          override fun onUserId(userId: String) {
              promise.resolve(userId)
          }

          override fun onError(error: UserIdCallback.UserIdError?) {
              promise.reject("error", error?.name)
          }
      })
  }

  @ReactMethod
  fun updatePhoneNumber(phoneNumber: String, promise: Promise){
      // Only onSuccess is overridden here, so this module settles the promise only on success.
      IxneBexSdk.addPhoneNumberListener(object : UpdatePhoneNumberCallback {
          override fun onSuccess() {
              promise.resolve(true)
          }
      }, phoneNumber)
  }

  @ReactMethod
  fun isOptedIn(promise: Promise) {
      promise.resolve(IxneBexSdk.isLoggingEnabled())
  }
}
