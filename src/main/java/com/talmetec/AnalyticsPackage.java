/*
 * Registers AnalyticsModule with React Native: the info provider advertises the module under its
 * name, and getModule builds it on demand when that name is requested.
 */
package com.talmetec;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.BaseReactPackage;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsPackage extends BaseReactPackage {
    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactApplicationContext) {
        // Any other name yields null, telling React Native this package does not provide it.
        if (name.equals(AnalyticsModule.NAME)) {
            return new AnalyticsModule(reactApplicationContext);
        }
        return null;
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        // Builds a fresh one-entry map on each call; needsEagerInit is false, so the module is
        // created only when first requested.
        return (() -> {
            final Map<String, ReactModuleInfo> moduleInfos = new HashMap<>();
            moduleInfos.put(
                    AnalyticsModule.NAME,
                    new ReactModuleInfo(
                            AnalyticsModule.NAME,
                            AnalyticsModule.NAME,
                            false, // canOverrideExistingModule
                            false, // needsEagerInit
                            true, // hasConstants
                            false, // isCxxModule
                            false));
            return moduleInfos;
        });
    }


}
