/*
 * Checks whether Huawei Mobile Services report SUCCESS and caches that answer in the shared
 * MobileServicesMapper flag, as the Google helper does.
 */
package com.brasalio.sellanor.utils.hms

import android.content.Context
import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability
import com.brasalio.sellanor.core_model.core.MobileServicesMapper

object HuaweiMobileServicesHelper {

    fun isHuaweiMobileServicesAvailable(context: Context): Boolean {
        MobileServicesMapper.isHuaweiMobileServicesAvailable = (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS)
        return MobileServicesMapper.isHuaweiMobileServicesAvailable
    }
}
