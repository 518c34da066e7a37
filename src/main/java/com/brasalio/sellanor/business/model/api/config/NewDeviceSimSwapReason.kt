/*
 * Holds an optional Esim and an optional Sim; either may stay null.
 */
package com.brasalio.sellanor.business.model.api.config

class NewDeviceSimSwapReason {
    var esim: Esim? = null
    var sim: Sim? = null
}
