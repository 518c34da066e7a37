/*
 * Exposes one promise-based React Native method that reports whether the system font-weight
 * adjustment from the current resources Configuration is positive. Any exception is turned into a
 * rejection with the code "BOLD_CHECK_FAILED".
 */
package com.sellanor.osboldtextchange;

import android.content.res.Configuration;
import android.os.Build;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class BoldTextChangeModule extends ReactContextBaseJavaModule {

  public BoldTextChangeModule(ReactApplicationContext context) {
    super(context);
  }

  @NonNull
  @Override
  public String getName() {
    return "BoldTextChangeModule";
  }

  @ReactMethod
  public void isBoldTextEnabled(Promise promise) {
    try {
      Configuration config = getReactApplicationContext().getResources().getConfiguration();
      // The SDK check comes first, and && skips reading fontWeightAdjustment below Android S, so
      // older devices resolve false. On S or later only a value above zero counts, and zero or
      // negative values resolve false.
      boolean result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
          && config.fontWeightAdjustment > 0;
      promise.resolve(result);
    } catch (Exception e) {
      promise.reject("BOLD_CHECK_FAILED", e);
    }
  }
}
