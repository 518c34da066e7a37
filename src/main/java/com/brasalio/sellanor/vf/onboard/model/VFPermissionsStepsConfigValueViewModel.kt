/*
 * Text for one permissions step, with titles and descriptions, where only the sub-description may
 * be omitted.
 */
package com.brasalio.sellanor.vf.onboard.model

import java.io.Serializable

data class VFPermissionsStepsConfigValueViewModel(
        var stepTitle: String,
        var stepSubTitle: String,
        var stepDescription: String,
        var stepSubDescription: String = "",
        var bottomLastStepTitle: String
) : Serializable
