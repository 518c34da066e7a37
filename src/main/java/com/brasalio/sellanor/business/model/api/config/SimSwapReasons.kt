/*
 * Groups three swap reasons of different types, each null until set.
 */
package com.brasalio.sellanor.business.model.api.config

class SimSwapReasons {
    var reason1: NewDeviceSimSwapReason? = null
    var reason2: DefectSimSwapReason? = null
    var reason3: LostOrStolenSimSwapReason? = null
}
