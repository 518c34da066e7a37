/*
 * Holds one permission entry's title, subtitles and description, its toggle value and a separate
 * new toggle value, plus header and view-expansion flags; implementing Serializable lets the whole
 * object go through Java serialization.
 */
package com.brasalio.sellanor.vf.onboard.model

import java.io.Serializable

/**
 * As a data class, equals and hashCode cover every constructor property, including the mutable
 * ones.
 */
data class VfPermissionsModel(
    var title: String?,
    var onSubtitle: String?,
    var offSubtitle: String?,
    var description: String?,
    var isHasToggle: Boolean,
    var toggleValue: Boolean?,
    var newToggleValue: Boolean?,
    var isHeaderItem: Boolean,
    var isBEW: Boolean,
    var isBEWAdv: Boolean,
    var isBEWDev: Boolean,
    var bewPermissionVersion: Int?,
    var permissionType: PermissionType,
    var infoPermissionType: InfoPermissionType,
    val type: Int = 1,
    var isChecked: Boolean = false,
    var isFromCollapsedView: Boolean = false,
    var isViewExpandedBefore: Boolean = false
) : Serializable
