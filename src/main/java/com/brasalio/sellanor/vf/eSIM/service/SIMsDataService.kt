/*
 * Builds a cached list of the user's SIM cards by chaining two inquiries, an eSIM request and then
 * a SIM request, both keyed by market code and msisdn. startService serves the stored list when
 * asked to and one exists; otherwise the eSIM subscriber's onNext starts the SIM request, and the
 * SIM subscriber's onNext merges both responses through createSIMsDataServiceModel and passes the
 * list to onSuccess. The merge runs in a fixed order: it places the main SIM and ultra cards, sets
 * statuses, marks pending SIMs, then flags activation in progress, and later steps read fields
 * that earlier steps set.
 */
package com.brasalio.sellanor.vf.eSIM.service

import com.brasalio.sellanor.R
import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.vf.eSIM.api_model.ESIMModel
import com.brasalio.sellanor.vf.eSIM.api_model.SIMModel
import com.brasalio.sellanor.vf.eSIM.api_model.eSIMSubscription
import com.brasalio.sellanor.vf.eSIM.request.ESIMRequest
import com.brasalio.sellanor.vf.eSIM.request.SIMRequest
import com.brasalio.sellanor.vf.eSIM.service_model.SIMServiceModel
import com.brasalio.sellanor.vf.eSIM.utilties.ActivatedSimsList
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel

import java.util.LinkedList

import javax.inject.Inject

class SIMsDataService @Inject
constructor() : NilBaseService<LinkedList<SIMServiceModel>>() {
    init {
        // Turned on at construction so that startService can return a previously stored list when
        // getCached is true.
        cacheEnabled = true
    }

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        // A cached list is used only when the caller asks for it and one is present; otherwise the
        // full two-request chain starts.
        if (getCached && getCachedData(true) != null) {
            onSuccess(getCachedData(true))
        } else {
            startESIMRequest()
        }
    }

    private fun startESIMRequest() {
        val loggedUserModel = VfLoggedUserManager.getLoggedUserModel()
        // Only mobile users go on; for any other logged user type nothing is requested and no
        // result is delivered from here.
        if (loggedUserModel is VfMobileUserModel) {

            val marcketCode = addMarketCode(loggedUserModel.isPrepaidUser)
            val msisdn = loggedUserModel.msisdn
            val eSiminquiryRequest = ESIMRequest(marcketCode, msisdn)
            val getESimsDataSubscriber = object : BaseRequestSubscriber<ESIMModel>(eSiminquiryRequest, this@SIMsDataService) {
                override fun onNext(eSimsData: ESIMModel) {
                    // The eSIM response is carried into the SIM request so both can be merged once
                    // the second response arrives.
                    startSIMRequest(addMarketCode(loggedUserModel.isPrepaidUser), loggedUserModel.msisdn, eSimsData)
                }
            }
            requestManager.start(eSiminquiryRequest)
        }
    }

    private fun startSIMRequest(marcketCode: String, msisden: String, esimModel: ESIMModel) {
        val sIMInquiryRequest = SIMRequest(marcketCode, msisden)
        val getSIMsDataSubscriber = object : BaseRequestSubscriber<SIMModel>(sIMInquiryRequest, this@SIMsDataService) {
            override fun onNext(simsData: SIMModel) {
                onSuccess(createSIMsDataServiceModel(simsData, esimModel))
            }
        }
        requestManager.start(sIMInquiryRequest)
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    fun createSIMsDataServiceModel(simModel: SIMModel, eSimModel: ESIMModel): LinkedList<SIMServiceModel> {
        // Only the first subscriptionVBO entry and its first subscription are read; when either
        // list is null the result is an empty list.
        if (simModel.subscriptionVBO != null
                && simModel.subscriptionVBO.get(0).subscriptions != null) {
            val availableSims = LinkedList<SIMServiceModel>()
            // Index 0 always holds the main SIM, which setMainCardStatus relies on; for example,
            // one main SIM and two ultra cards give a three-item list with the main SIM first.
            availableSims.add(0, SIMServiceModel())
            val subscription = simModel.subscriptionVBO.get(0).subscriptions.get(0)
            availableSims.get(0).serialNumber = subscription.specification.simNumber
            availableSims.get(0).isMainSIM = true

            // Ultra cards are appended only when the indicator is true, after the main SIM and in
            // response order.
            if (subscription.specification.ultraCardIndicator) {
                for (i in subscription.specification.ultraCards.indices) {
                    val simServiceModel = SIMServiceModel()
                    simServiceModel.isMainSIM = false
                    simServiceModel.serialNumber = subscription.specification.ultraCards.get(i).simNumber
                    availableSims.add(simServiceModel)
                }
            }
            // Statuses come first because getPhysicalPendingSIMs may then replace a SIM's status
            // with the pending text.
            setSIMsStatuses(eSimModel, availableSims, simModel)

            getPhysicalPendingSIMs(availableSims, simModel, eSimModel)

            setWaitingForActivationSIMs(availableSims)

            return availableSims
        }

        return LinkedList()
    }

    // Reads the user's activated list, or an empty one when it is null, and marks every SIM whose
    // serial number equals an entry's value; entry keys are not compared.
    private fun setWaitingForActivationSIMs(availableSims: LinkedList<SIMServiceModel>) {
        val user = VfLoggedUserManager.getLoggedUserModel()
        if (user is VfMobileUserModel) {
            var activatedItems: ActivatedSimsList? = user.activatedSimsList
            if (activatedItems == null) {
                activatedItems = ActivatedSimsList()
            }
            activatedItems.removeActivatedItems()
            for (activatedItems1 in activatedItems.entries) {
                for (sim in availableSims) {
                    if (sim.serialNumber == activatedItems1.value) {
                        sim.isActivationInProgress = true
                    }
                }
            }
        }
    }


    // Returns true when any eSIM in the first eSIM subscription has this serial number, and false
    // when that eSIM list is null.
    private fun isExistingInESimsArray(simNumber: String, eSimModel: ESIMModel): Boolean {
        (eSimModel.subscriptionVBO.subscriptions.get(0) as eSIMSubscription).specification.esims?.forEach {
            if (it.serialNumber == simNumber) {
                //If the simnumber is already in esimArray, it means that the pinding sim is activated.
                //therefor isPending returns false.
                return true
            }
        }
        return false
    }

    // Example: with pending entry {simNumber A, newSimNumber B} and SIM A, A gets newSerialNumber
    // B and is marked pending unless B already appears among the eSIMs, in which case isPending
    // ends false.
    private fun getPhysicalPendingSIMs(availableSims: LinkedList<SIMServiceModel>, simModel: SIMModel, eSimModel: ESIMModel) {
        if (simModel.subscriptionVBO.get(0)?.subscriptions?.get(0)?.pendingSimList != null &&
                !simModel.subscriptionVBO?.get(0)?.subscriptions?.get(0)?.pendingSimList!!.isEmpty()) {

            val pendingSimList = simModel.subscriptionVBO?.get(0)?.subscriptions?.get(0)?.pendingSimList
            for (sim: SIMServiceModel in availableSims) {
                // Each non-null entry overwrites newSerialNumber, so every SIM ends with the new
                // number of the last entry, whatever its own serial.
                for (i in 0 until simModel.subscriptionVBO?.get(0)?.subscriptions?.get(0)?.pendingSimList!!.size) {
                    simModel.subscriptionVBO?.get(0)?.subscriptions?.get(0)?.pendingSimList?.get(i)?.let {
                        sim.newSerialNumber = it.newSimNumber
                    }
                }
                for (pendingSim in pendingSimList!!) {
                    if (sim.serialNumber == pendingSim.simNumber && !isExistingInESimsArray(pendingSim.newSimNumber, eSimModel)) {
                        sim.isPending = true
                        sim.simStatus = context.getString(R.string.online_sim_activation_main_is_pending_status)
                        // Stopping at the first match keeps later non-matching entries from
                        // resetting isPending to false.
                        break
                    } else
                        sim.isPending = false
                }

                (eSimModel.subscriptionVBO.subscriptions.get(0) as eSIMSubscription).specification.esims?.forEach {
                    // A SIM whose new number is already an eSIM is no longer treated as pending.
                    if (sim.newSerialNumber == it.serialNumber) {
                        sim.isPending = false
                    }
                }
            }
        }
    }

    // eSIM data runs first because it sets isESIM, which the main status reads, and the physical
    // step only fills statuses still null.
    private fun setSIMsStatuses(eSimModel: ESIMModel, availableSims: LinkedList<SIMServiceModel>, simModel: SIMModel) {
        setCardsStatsFromESIMsModel(availableSims, eSimModel)
        setMainCardStatus(availableSims, simModel)
        setPhysicalCardStatus(availableSims)
    }

    private fun setPhysicalCardStatus(availableSims: LinkedList<SIMServiceModel>) {
        availableSims.forEach {
            // Called with false and false, setSimStatus returns the active text, so the "any" code
            // has no effect.
            if (it.simStatus == null) {
                it.simStatus = setSimStatus(false, false, "any")
            }
        }
    }

    private fun setMainCardStatus(availableSims: LinkedList<SIMServiceModel>, simModel: SIMModel) {
        // The main SIM's status is always rebuilt from the SIM inquiry's raw code, replacing any
        // status the eSIM step gave it; the raw code is also kept.
        availableSims.get(0).simStatus = setSimStatus(availableSims.get(0).isESIM, true, simModel.subscriptionVBO[0].subscriptions.get(0).specification.simStatus)
        availableSims.get(0).simStatusRaw = simModel.subscriptionVBO[0].subscriptions.get(0).specification.simStatus

    }

    private fun setCardsStatsFromESIMsModel(availableSims: LinkedList<SIMServiceModel>, eSimModel: ESIMModel) {
        // Matches SIMs to eSIMs by serial number and copies status, PIN, PUK, confirmation and
        // activation codes onto each match.
        if ((eSimModel.subscriptionVBO.subscriptions.get(0) as eSIMSubscription).specification.esims != null) {
            val eSimsInfo = (eSimModel.subscriptionVBO.subscriptions.get(0) as eSIMSubscription).specification.esims!!
            for (i in availableSims.indices) {
                for (j in eSimsInfo.indices) {
                    //Set simStatus, pin, puk of each sim we have from SimModel
                    if (eSimsInfo.get(j).serialNumber == availableSims[i].serialNumber) {
                        availableSims.get(i).isESIM = true
                        availableSims.get(i).simStatus = setSimStatus(availableSims.get(i).isESIM, false, eSimsInfo.get(j).simStatus)
                        availableSims.get(i).simPinNumber = eSimsInfo.get(j).pin
                        availableSims.get(i).simPukNumber = eSimsInfo.get(j).puk
                        availableSims.get(i).confirmationCode = eSimsInfo.get(j).confirmationCode
                        availableSims.get(i).activationCode = eSimsInfo.get(j).activationCode
                    }
                }
            }
        }
    }

    // The main SIM maps R, S, C and A; a non-main physical SIM is always active; a non-main eSIM
    // maps only R and A. Any other code gives an empty string, e.g. setSimStatus(true, false, "S")
    // returns "".
    fun setSimStatus(isESIM: Boolean, isMainSIM: Boolean, simStatus: String): String {
        if (isMainSIM) {
            return when (simStatus) {
                "R" -> context.getString(R.string.sim_status_pending)
                "S" -> context.getString(R.string.sim_status_suspended)
                "C" -> context.getString(R.string.sim_status_cancelled)
                "A" -> context.getString(R.string.sim_status_active)
                else -> ""
            }
        } else if (!isESIM) {
            return context.getString(R.string.sim_status_active)
        } else {
            return when (simStatus) {
                "R" -> context.getString(R.string.sim_status_pending)
                "A" -> context.getString(R.string.sim_status_active)
                else -> ""
            }
        }
    }

    // Prepaid users get "MMC", all others "MMO".
    fun addMarketCode(isPrePaid: Boolean): String {
        return when (isPrePaid) {
            true -> "MMC"
            else -> "MMO"
        }
    }
}
