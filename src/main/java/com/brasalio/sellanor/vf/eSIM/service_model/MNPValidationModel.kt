/*
 * Holds a number porting validation status and a refresh flag. The constructor argument replaces
 * the NO_MNP default during init.
 */
package com.brasalio.sellanor.vf.eSIM.service_model

class MNPValidationModel(mnpValidationStatus: MNPValidationStatus) {
    var status: MNPValidationStatus = MNPValidationStatus.NO_MNP
    var requiresRefresh = false


    enum class MNPServiceEnum {
        CHECK_STATUS, ACTIVATE
    }

    enum class MNPValidationStatus {
        HAS_MNP, NO_MNP, PENDING, ACTIVATED
    }

    init {
        status = mnpValidationStatus

    }
}
