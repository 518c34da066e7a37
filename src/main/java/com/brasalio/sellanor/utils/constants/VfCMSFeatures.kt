/*
 * Holds two mutable process-wide flags, both false until something sets them.
 */
package com.brasalio.sellanor.utils.constants

object VfCMSFeatures {

    var isLoginWithKabelEnabled = false
    var isFlurrySDKEnabled = false

}
