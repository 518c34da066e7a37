/*
 * Returns the deeplink of the first "netzabdeckung" module that has a non-empty one, or a fixed
 * map URL otherwise.
 */
package com.brasalio.sellanor.vf.netzinfo

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

fun getModuleUrl(masterConfig: VfMasterConfigModel): String? {
    masterConfig.eligibilityDashBoardConfigModel.modules!!.forEach {
        if (it!!.id == "netzabdeckung") {
            // A matching module with a null or empty deeplink is skipped, so a later match can
            // still supply it.
            if (!StringUtils.isNullEmpty(it.deeplinkURL)) return it.deeplinkURL
        }
    }

    // Fallback when no module provides its own deeplink
    return "https://netmap.example/cokart-client/index.html?lang=de&app=cokart_4x"
}
