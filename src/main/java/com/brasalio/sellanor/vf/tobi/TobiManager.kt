/*
 * Decides which of four contact buttons (sales hotline, chat, click to call, callback) a module
 * may show. getEligibilityArray first stores the module's eligibility entry in a shared field.
 * Each visibility check then tests plan eligibility through isEligiblePlan. When the entry sets a
 * showing time, the check also waits until that many seconds have passed since the start time
 * recorded by addModuleStartTime. One lazily created instance holds both the start-time map and
 * the selected entry, so getEligibilityItem reflects the last module evaluated.
 */
package com.brasalio.sellanor.vf.tobi

import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.model.api.config.tobi.EligibilityItem
import com.brasalio.sellanor.business.model.api.config.tobi.VfTobiConfigModel
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.core_model.core.isEligiblePlan

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

class TobiManager {

    /**
     * Keyed by module id; values are epoch milliseconds taken in addModuleStartTime.
     */
    private val modulesStartTimeMap = HashMap<String, Long>()
    private var eligibilityItem: EligibilityItem? = null

    /**
     * Each eligibility check reads the entry chosen by setEligibilityItem, so it must run after
     * that call; a null entry passes null into isEligiblePlan.
     */
    private fun checkSalesButtonEligibility(socList: ArrayList<String>?, authorisationList: ArrayList<String>?): Boolean =
            eligibilityItem?.salesHotline.isEligiblePlan(socList, authorisationList, VfLoggedUserManager.getLoggedUserModel(), true)

    private fun checkChatButtonEligibility(socList: ArrayList<String>?, authorisationList: ArrayList<String>?): Boolean =
            eligibilityItem?.chat.isEligiblePlan(socList, authorisationList, VfLoggedUserManager.getLoggedUserModel(), true)

    private fun checkCallBackButtonEligibility(socList: ArrayList<String>?, authorisationList: ArrayList<String>?): Boolean =
            eligibilityItem?.callBack.isEligiblePlan(socList, authorisationList, VfLoggedUserManager.getLoggedUserModel(), true)

    private fun checkClickToCallButtonEligibility(socList: ArrayList<String>?, authorisationList: ArrayList<String>?): Boolean =
            eligibilityItem?.clickToCall.isEligiblePlan(socList, authorisationList, VfLoggedUserManager.getLoggedUserModel(), true)

    /**
     * Takes the first entry whose id matches moduleID, ignoring case. If the list is null or
     * empty, or nothing matches, no item is chosen.
     */
    private fun setEligibilityItem(tobiConfigModel: VfTobiConfigModel?, moduleID: String) {
        // Cleared first so that a module with no match does not keep the previous module's entry.
        eligibilityItem = null
        tobiConfigModel?.eligibility.let {
            if (it != null && !it.isEmpty()) {
                for (item in it) {
                    if (item.id.equals(moduleID, true)) {
                        eligibilityItem = item
                        break
                    }
                }
            }
        }
    }

    private fun checkSalesButtonVisibility(socList: ArrayList<String>?, authorisationList: ArrayList<String>?, moduleID: String): Boolean {
        if (checkSalesButtonEligibility(socList, authorisationList)) {
            eligibilityItem?.salesHotline.let {
                if (it != null) {
                    // A showing time of 0 makes the button visible at once, and any other value
                    // defers to isTimePass; a null sub-entry falls through to false.
                    return when (it.showingTimeInSeconds != 0) {
                        true -> isTimePass(it, moduleID)
                        false -> (true)
                    }
                }
            }
        }

        return false
    }

    private fun checkChatButtonVisibility(socList: ArrayList<String>?, authorisationList: ArrayList<String>?, moduleID: String): Boolean {
        if (checkChatButtonEligibility(socList, authorisationList)) {
            eligibilityItem?.chat.let {
                if (it != null) {
                    return when (it.showingTimeInSeconds != 0) {
                        true -> isTimePass(it, moduleID)
                        false -> (true)
                    }
                }
            }
        }

        return false
    }

    private fun checkClickToCallButtonVisibility(socList: ArrayList<String>?, authorisationList: ArrayList<String>?, moduleID: String,
                                                 inDE: Boolean?): Boolean {
        if (checkClickToCallButtonEligibility(socList, authorisationList)) {
            // Click to call also needs inDE to be true; false or null hides it.
            if (inDE == true) {
                eligibilityItem?.clickToCall.let {
                    if (it != null) {
                        return when (it.showingTimeInSeconds != 0) {
                            true -> isTimePass(it, moduleID)
                            false -> (true)
                        }
                    }
                }
            }
        }

        return false
    }

    private fun checkCallBackButtonVisibility(socList: ArrayList<String>?, authorisationList: ArrayList<String>?, moduleID: String): Boolean {
        if (checkCallBackButtonEligibility(socList, authorisationList)) {
            eligibilityItem?.callBack.let {
                if (it != null) {
                    return when (it.showingTimeInSeconds != 0) {
                        true -> isTimePass(it, moduleID)
                        false -> (true)
                    }
                }
            }
        }

        return false
    }

    private fun isTimePass(item: VfMasterConfigModel.EligibleCustomerTypes, moduleID: String): Boolean {
        // Without a recorded start time for this module, a time-gated button stays hidden. With
        // showingTimeInSeconds 30, a start 45 s ago gives true and a start 20 s ago gives false.
        if (modulesStartTimeMap.size > 0 && modulesStartTimeMap.containsKey(moduleID)) {
            val giveTimeStart = modulesStartTimeMap[moduleID]
            val currentTime = System.currentTimeMillis()
            val resultInMilli = currentTime - giveTimeStart!!
            // toSeconds truncates, so 29 999 ms counts as 29 seconds and does not yet meet a
            // 30-second threshold.
            val resultInSeconds = TimeUnit.MILLISECONDS.toSeconds(resultInMilli)
            return resultInSeconds >= item.showingTimeInSeconds
        } else {
            return false
        }
    }

    fun addModuleStartTime(moduleID: String) {
        // A later call for the same id replaces the start time, which restarts the wait.
        modulesStartTimeMap.put(moduleID, System.currentTimeMillis())
    }

    fun getEligibilityArray(tobiConfigModel: VfTobiConfigModel?, socList: ArrayList<String>?, authorisationList: ArrayList<String>?,
                            moduleID: String, inDE: Boolean?): ArrayList<Boolean> {

        setEligibilityItem(tobiConfigModel, moduleID)
        // The positions are fixed: sales, chat, click to call, callback.
        return arrayListOf(checkSalesButtonVisibility(socList, authorisationList, moduleID),
                checkChatButtonVisibility(socList, authorisationList, moduleID),
                checkClickToCallButtonVisibility(socList, authorisationList, moduleID, inDE),
                checkCallBackButtonVisibility(socList, authorisationList, moduleID))
    }

    /**
     * Null before any getEligibilityArray call, or when the last module had no matching entry.
     */
    fun getEligibilityItem(): EligibilityItem? = eligibilityItem

    companion object {

        private var tobiManager: TobiManager? = null

        /**
         * Created on the first call and then reused, so all callers share the same start times and
         * selected entry.
         */
        fun instance(): TobiManager {
            if (tobiManager == null) tobiManager = TobiManager()
            return tobiManager!!
        }
    }
}
