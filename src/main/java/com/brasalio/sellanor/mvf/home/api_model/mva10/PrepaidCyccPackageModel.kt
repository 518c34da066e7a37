/*
 * Extends PrepaidPackageModel with four boolean type flags, all false by default, and kiasCode,
 * which is empty by default.
 */
package com.brasalio.sellanor.mvf.home.api_model.mva10

class PrepaidCyccPackageModel : PrepaidPackageModel() {
    var isRecurring: Boolean = false
    var isAbos: Boolean = false
    var isOneOff: Boolean = false
    var isFlat: Boolean = false
    var kiasCode: String = ""
}
