/*
 * Holds two mutable global flags for mobile service availability, both initially false.
 */
package com.brasalio.sellanor.core_model.core

object MobileServicesMapper {
    var isHuaweiMobileServicesAvailable: Boolean = false
    var isGooglePlayServicesAvailable: Boolean = false
}
