/*
 * Turns a flat list of permission entries into up to three onboarding rows for display. The public
 * entry point filters the input by PermissionType through three private finders. It then hands
 * each match to a builder that fills a fresh BewOnBoardingPermissionModel. Only the BEW builder
 * reads the master config, and it resolves the header icon name to a drawable id through the
 * context held in LibrariesConstants, so that context must be set before the call. The ixneBex
 * builder edits the entry it is given, so the caller's list sees that change.
 */
package com.brasalio.sellanor.vf.onboard.model

import com.brasalio.sellanor.R
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.libmodule.LibrariesConstants
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils
import java.util.Locale

class BewPermissionMapper {

    companion object {

        /**
         * Builds at most three rows in fixed order: the BEW group, the first ixneBex entry,
         * then the first other permission. Each row is skipped when its source is absent.
         */
        fun getBewPermissionsUIModel(
            appPermissions: ArrayList<VfPermissionsModel>,
            masterConfigModel: VfMasterConfigModel
        ): ArrayList<BewOnBoardingPermissionModel> {
            val list = arrayListOf<BewOnBoardingPermissionModel>()

            // The filter runs twice, so the list added below is a second filtered copy, not the
            // one tested here.
            if(!getBEWPermissions(appPermissions).isNullOrEmpty())
                list.add(getBewPermissionUIModel(getBEWPermissions(appPermissions), masterConfigModel))

            if(null != getIxneBexPermissions((appPermissions)))
                list.add(getIxneBexUIModel(getIxneBexPermissions((appPermissions))!!))

            // For the input [BEW a, AppSettings b], this yields two rows: a group holding a, then
            // a row carrying b's type.
            if (null != getBottomPermission((appPermissions)))
                list.add(getBottomUIModel(getBottomPermission((appPermissions))!!))

            return list
        }

        /**
         * Keeps input order and returns an empty list, never null, when no entry is BEW.
         */
        private fun getBEWPermissions(appPermissions: ArrayList<VfPermissionsModel>): ArrayList<VfPermissionsModel> {
            val subPermis = arrayListOf<VfPermissionsModel>()
            appPermissions.forEach {
                if (it.permissionType == PermissionType.BEW) {
                    subPermis.add(it)
                }
            }
            return subPermis
        }
        /**
         * Only the first ixneBex entry is used, and any later ones are ignored.
         */
        private fun getIxneBexPermissions(appPermissions: ArrayList<VfPermissionsModel>): VfPermissionsModel? {
            appPermissions.forEach {
                if (it.permissionType == PermissionType.ixneBex) {
                    return it
                }
            }
            return null
        }

        private fun getBottomPermission(appPermissions: ArrayList<VfPermissionsModel>): VfPermissionsModel? {
            appPermissions.forEach {
                // Both AppSettings and NONE qualify, and whichever comes first in the list is
                // returned.
                if (it.permissionType != PermissionType.BEW && it.permissionType != PermissionType.ixneBex) {
                    return it
                }
            }
            return null
        }

        private fun getBewPermissionUIModel(
            permissions: ArrayList<VfPermissionsModel>,
            masterConfigModel: VfMasterConfigModel?
        ): BewOnBoardingPermissionModel =
            BewOnBoardingPermissionModel().apply {
                // The title stays null if the config, its campaign model, its onboarding block or
                // the header text is null.
                masterConfigModel?.let {
                    it.campaignConfigModel?.onboarding?.let {
                        it.bew_header_text?.let { headText ->
                            this@apply.title = headText
                        }
                    }
                }


                masterConfigModel?.let {
                    it.campaignConfigModel?.onboarding?.let {
                        it.bew_header_icon?.let { headIcon ->
                            if (!StringUtils.isNullEmpty(headIcon)
                                && null != LibrariesConstants.context!!
                                    .getResources()
                                && null != LibrariesConstants.context!!
                                    .getApplicationInfo()
                                && !StringUtils.isNullEmpty(
                                    LibrariesConstants.context!!
                                        .getApplicationInfo().packageName
                                )
                            ) {
                                // Android's getIdentifier returns 0 when no drawable has that
                                // name, and if this branch is skipped the icon stays at -1.
                                // Lowercasing with Locale.ENGLISH makes "Ic_Bew" look up "ic_bew"
                                // whatever the device locale is.
                                this.icon =
                                    LibrariesConstants.context!!
                                        .getResources().getIdentifier(
                                            headIcon.lowercase(Locale.ENGLISH),
                                            "drawable",
                                            LibrariesConstants.context!!
                                                .getApplicationInfo().packageName
                                        )
                            }
                        }
                    }
                }
                // The sub items are the BEW entries in input order.
                this.subItems = permissions
            }

        private fun getIxneBexUIModel(
            permission: VfPermissionsModel
        ): BewOnBoardingPermissionModel  =
            BewOnBoardingPermissionModel().apply {
                this.title = permission.title
                this.isHasToggle = true
                this.icon = R.drawable.ic_network_dark_32dp
                val permissions = arrayListOf<VfPermissionsModel>()
                // The row shows a toggle while its single sub entry is set not to, and this writes
                // to the caller's object.
                permission.isHasToggle = false
                permissions.add(permission)
                this.subItems = permissions
            }

        private fun getBottomUIModel(permission: VfPermissionsModel): BewOnBoardingPermissionModel  =
            BewOnBoardingPermissionModel().apply {
                // Only the type is set, so the title stays null, the icon stays -1 and subItems
                // stays empty.
                type = permission.type
            }
    }




}
