/*
 * Holds a permission row's text, on and off subtitles, current and new toggle values, and flags.
 */
package com.brasalio.sellanor.vf.onboard.model

/**
 * Equality and hashCode cover every var field, so mutating any field changes both.
 */
data class VfPermissionsModelType(
        var title: String?,
        var onSubtitle: String?,
        var offSubtitle: String?,
        var description: String?,
        var isHasToggle: Boolean,
        var toggleValue: Boolean?,
        var newToggleValue: Boolean?,
        var isHeaderItem: Boolean,
        var isBEW :Boolean,
        var isBEWAdv: Boolean,
        var isBEWDev: Boolean,
        var bewPermissionVersion: Int?,
        var permissionType: PermissionType,
        var infoPermissionType: InfoPermissionType,
        var type: Int
)
