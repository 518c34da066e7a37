/*
 * Holds the button, toggle and list texts for one permission step, each collapsible label in
 * collapsed and expanded form.
 */
package com.brasalio.sellanor.vf.onboard.model

import java.io.Serializable

/**
 * Every property is a var, so values can change after construction; a change also changes equals
 * and hashCode.
 */
data class VfMarketingPermissionStepConfigViewModel(
    var bottomSubmitBtnCollapsedText: String,
    var bottomSubmitBtnExpandedText: String,
    var bottomCollapseExpandCollapsedTextView: String,
    var bottomCollapseExpandExpandedTextView: String,
    var mVFPermissionsStepsConfigValueViewModel: VFPermissionsStepsConfigValueViewModel,
    var stepListTitle: String,
    var stepListSubTitle: String,
    var bottomNextStepTitle: String
) : Serializable
