/*
 * Bundles the per-step texts with the labels for the bottom submit and data protection buttons.
 */
package com.brasalio.sellanor.vf.onboard.model

import java.io.Serializable

data class VFBewPermissionsStepConfigViewModel(
        var mVFPermissionsStepsConfigValueViewModel: VFPermissionsStepsConfigValueViewModel,
        var bottomSubmitBtnText: String,
        var bottomDataProtectionBtnText: String

) : Serializable
