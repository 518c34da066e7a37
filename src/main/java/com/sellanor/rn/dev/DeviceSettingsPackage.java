/*
 * Adds a single DeviceSettings native module to React Native and no view managers.
 */
package com.sellanor.rn.dev;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceSettingsPackage implements ReactPackage {

    @Override
    public List<ViewManager> createViewManagers(
            ReactApplicationContext reactApplicationContext) {
        return Collections.emptyList();
    }

    @Override
    public List<NativeModule> createNativeModules(
            ReactApplicationContext reactApplicationContext) {
        List<NativeModule> modules = new ArrayList<>();

        // A new DeviceSettings instance is created each time createNativeModules is called, and
        // each one gets that call's context.
        modules.add(new DeviceSettings(reactApplicationContext));

        return modules;
    }
}
