/*
 * Marks a tile eligible only for prepaid mobile users and reports that through onSuccess.
 * startService copies the tile's id and positions from an optional array payload into a model kept
 * as a field, then sets the eligible flag from the logged user. A call with no array, or an empty
 * one, keeps the previous id and positions.
 */
package com.brasalio.sellanor.vf.tiles.services

import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.service.core.BaseService
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel
import com.brasalio.sellanor.vf.tiles.model.BaseEligibilityServiceModel

import javax.inject.Inject

class PrepaidCreditEligibilityService @Inject constructor() :
        BaseService<BaseEligibilityServiceModel>() {
    private var currentCostEligibilityServiceModel: BaseEligibilityServiceModel = BaseEligibilityServiceModel()

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)

        if(data is Array<*>)
            initEligibilityModel(data)

        val loggedUserModel = VfLoggedUserManager.getLoggedUserModel()
        currentCostEligibilityServiceModel.setEligible(isPrePaidUser(loggedUserModel))
        onSuccess(currentCostEligibilityServiceModel)
    }

    private fun isPrePaidUser(loggedUser: VfLoggedUserModel?): Boolean? {
        return loggedUser is VfMobileUserModel && loggedUser is VfPrepaidUserModel
    }

    private fun initEligibilityModel(incomingData: Array<*>?) {

         // Only null and empty arrays are skipped; a non-empty array still needs four elements,
         // with a String at 0 and Ints at 2 and 3.
         if(!incomingData.isNullOrEmpty()) {

             val id: String = incomingData[0] as String
             val tilePosition: Int = incomingData[2] as Int
             val itemPosition: Int = incomingData[3] as Int

             currentCostEligibilityServiceModel.setID(id)
             currentCostEligibilityServiceModel.setTilePosition(tilePosition)
             currentCostEligibilityServiceModel.setItemPosition(itemPosition)
         }
    }

}
