/*
 * Mutable, serializable state for permission settings: two nullable versions, show and original
 * flags, a failure flag and a permission list.
 */
package com.brasalio.sellanor.vf.onboard.model

import com.brasalio.sellanor.business.model.core.MvfBaseModel

import java.io.Serializable
import java.util.ArrayList

class VfPermissionServiceModel : MvfBaseModel(), Serializable {
    /**
     * Both versions start as null until assigned.
     */
    var advVerison: Int? = null
    var devVersion: Int? = null
    var isShouldShowAdv = false
    var isShouldShowDev = false
    var originalAdv = false
    var originalDev = false
    var isBewServiceFailed = false
    var vfPermissionsModels: ArrayList<VfPermissionsModel>? = null
    /**
     * Unlike the boolean flags above, these three start as true.
     */
    var oldAnalyticsValue = true
    var oldAudienceValue = true
    var oldAngeboteValue = true
}
