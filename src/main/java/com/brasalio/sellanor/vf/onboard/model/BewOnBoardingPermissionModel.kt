/*
 * Holds one onboarding row: an icon id, a title, nested permission entries, the toggle state and a
 * row type.
 */
package com.brasalio.sellanor.vf.onboard.model

class BewOnBoardingPermissionModel {

    var icon: Int = -1
    var title: String? = null
    var subItems: ArrayList<VfPermissionsModel> = arrayListOf()
    var isHasToggle: Boolean? = false
    var toggleValue: Boolean? = null
    var newToggleValue: Boolean? = null
    var type = 1
}
