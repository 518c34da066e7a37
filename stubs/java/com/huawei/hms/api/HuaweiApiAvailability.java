// Stand-in for Huawei Mobile Services (no registry serves it): this build carries no Huawei
// services, so they are never available.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }
}
