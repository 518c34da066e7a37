/*
 * Decides whether the logged user may see a tile and reports the result through onSuccess.
 * startService copies the tile's id and positions from an optional array payload into a model kept
 * as a field, then sets its eligible flag and delivers it. The model is reused, so a call without
 * an array keeps the previous id and positions.
 */
package com.brasalio.sellanor.vf.tiles.services

import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.service.core.BaseService
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel
import com.brasalio.sellanor.vf.tiles.model.BaseEligibilityServiceModel

import javax.inject.Inject

/**
 * Service for tile eligibility scenarios
 */

class CurrentCostEligibilityService @Inject constructor() :
        BaseService<BaseEligibilityServiceModel>() {
    internal var currentCostEligibilityServiceModel: BaseEligibilityServiceModel = BaseEligibilityServiceModel()

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        if(data is Array<*>)
            initEligibilityModel(data)

        val loggedUser = VfLoggedUserManager.getLoggedUserModel()
        currentCostEligibilityServiceModel.setEligible(isNotBusinessUser(loggedUser))
        onSuccess(currentCostEligibilityServiceModel)
    }

    fun initEligibilityModel(incomingData: Array<*>) {

            // Expects at least four elements: a String at index 0 and Ints at 2 and 3; index 1 is
            // not read.
            val id: String = incomingData[0] as String
            val tilePosition: Int = incomingData[2] as Int
            val itemPosition: Int = incomingData[3] as Int

            currentCostEligibilityServiceModel.setID(id)
            currentCostEligibilityServiceModel.setTilePosition(tilePosition)
            currentCostEligibilityServiceModel.setItemPosition(itemPosition)
    }

    private fun isNotBusinessUser(loggedUserModel: VfLoggedUserModel): Boolean {
       // True only for a user that is both a mobile and a postpaid model.
       return  loggedUserModel is VfMobileUserModel && ( loggedUserModel is VfPostpaidUserModel)
    }
}
