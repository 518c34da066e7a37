package com.sellanor.rn.dev;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

/**
 * Lets JavaScript close the app: finishes the activity task and ends the process.
 */
public class ExitAppModule extends ReactContextBaseJavaModule {

  public ExitAppModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @NonNull
  @Override
  public String getName() {
    return "ExitApp";
  }

  @ReactMethod
  public void exitApp() {
    Activity activity = getCurrentActivity();
    if (activity != null) {
      activity.finishAffinity();
    }
    android.os.Process.killProcess(android.os.Process.myPid());
  }
}
