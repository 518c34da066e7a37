package com.sellanor.rn.dev;

import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

/**
 * Lets JavaScript open the device's settings screen.
 */
public class DeviceSettings extends ReactContextBaseJavaModule {

    public DeviceSettings(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "DeviceSettings";
    }

    @ReactMethod
    public void open() {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        // Started from the application context, so it needs a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getReactApplicationContext().startActivity(intent);
    }
}
