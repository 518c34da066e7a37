/*
 * Sends the permission choices gathered during onboarding to two backends in turn: the
 * app-settings toggles go to the info post service as a key-to-Boolean map, then the terms body
 * goes to the terms-and-conditions service. startService either ends at once when a failed info
 * request is already queued, or splits the models by permission type and starts the chain. Both
 * send methods call addChild on their service before subscribing. Every successful path ends in
 * onSuccess on this service, and only an error from the info step is passed on as an error.
 */
package com.brasalio.sellanor.vf.onboard.service

import com.brasalio.sellanor.R
import com.brasalio.sellanor.business.model.error.BaseErrorModel
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber
import com.brasalio.sellanor.utils.tracking.TrackingManager
import com.brasalio.sellanor.vf.bew.api_model.TermsBody
import com.brasalio.sellanor.vf.bew.api_model.VfUpdateTermsBodyModel
import com.brasalio.sellanor.vf.bew.model.TermsItem
import com.brasalio.sellanor.vf.bew.service.VfTermsAndConditionsService
import com.brasalio.sellanor.vf.fcAPI.VFInfoPostRequest
import com.brasalio.sellanor.vf.fcAPI.VFInfoPostService
import com.brasalio.sellanor.vf.onboard.model.InfoPermissionType
import com.brasalio.sellanor.vf.onboard.model.PermissionType
import com.brasalio.sellanor.vf.onboard.model.VfPermissionServiceModel
import com.brasalio.sellanor.vf.onboard.model.VfPermissionsModel
import com.brasalio.sellanor.vf.onboard.model.VfSettingsModel
import javax.inject.Inject

/**
 * Typed with Any because the value given to onSuccess carries nothing built here: the paths pass
 * either a new Any() or the integer 8000.
 */
class VfPermissionsPostService @Inject constructor() : NilBaseService<Any>() {
    @Inject
    lateinit var vfInfoPostService: VFInfoPostService

    @Inject
    lateinit var vfTermsAndConditionsService: VfTermsAndConditionsService

    /**
     * The failed-queue check comes first, so while a VFInfoPostRequest is waiting to be retried,
     * nothing new is sent and super.startService is not called. Data that is not a
     * VfPermissionServiceModel starts no request from this method.
     */
    override fun startService(data: Any?, getCached: Boolean) {
        if (isInfoPostRequestFailed) {
            // The queue is cleared before onSuccess, so the next startService call takes the
            // normal sending path.
            requestManager.clearFailedRequestsQueue() //clear Failed Requests
            onSuccess(8000) //continue with normal flow
        } else {
            super.startService(data, getCached)
            if (data != null && data is VfPermissionServiceModel) {
                startPermissionsPostService(data)
            }
        }
    }

    /**
     * check if there is postInfoRequests in cached failed requests
     */
    private val isInfoPostRequestFailed: Boolean
        get() {
            // Returns true on the first VFInfoPostRequest found in the queue. A null or empty
            // queue, or a queue holding only other request types, gives false.
            if (requestManager.failedRequests != null && !requestManager.failedRequests.isEmpty()) {
                for (request in requestManager.failedRequests) {
                    if (request is VFInfoPostRequest) { //service requests exit
                        return true
                    }
                }
            }
            return false
        }

    /**
     * send post permissions service which contains two service INFO,BEW
     * send INFO first then send BEW
     */
    private fun startPermissionsPostService(vfPermissionServiceModel: VfPermissionServiceModel) {
        // Each model goes to a list by type: BEW models to one list and AppSettings models to the
        // other. Models of any other type are dropped. For example, [AppSettings, BEW, other]
        // gives one info item and one BEW item.
        val bewPermissionsList = ArrayList<VfPermissionsModel>()
        val infoPermissionsList = ArrayList<VfPermissionsModel>()
        val vfPermissionsModels = vfPermissionServiceModel.vfPermissionsModels
        if ((vfPermissionsModels != null) && !vfPermissionsModels.isEmpty()) {

            for (vfPermissionsModel in vfPermissionsModels) {
                when (vfPermissionsModel.permissionType) {
                    PermissionType.BEW -> bewPermissionsList.add(vfPermissionsModel)
                    PermissionType.AppSettings -> infoPermissionsList.add(vfPermissionsModel)
                    else -> {}
                }
            }
        }
        // If there is at least one info item, the info request is sent and BEW is chained from its
        // onNext. With BEW items only, the terms request is sent directly. With neither, the
        // service succeeds without sending anything.
        if (!infoPermissionsList.isEmpty()) {
            callInfoPostService(infoPermissionsList, vfPermissionServiceModel, bewPermissionsList)
        } else if (!bewPermissionsList.isEmpty()) {   //if info service not exist send bew only
            // callBewPostService reads the full model list and picks entries by their isBEWAdv and
            // isBEWDev flags, not by this split list.
            callBewPostService(vfPermissionServiceModel)
        } else {//there no valid requests
            onSuccess(Any())
        }
    }

    private fun callInfoPostService(infoPermissionsList: ArrayList<VfPermissionsModel>, vfPermissionServiceModel: VfPermissionServiceModel, bewPermissionsList: ArrayList<VfPermissionsModel>) {
        val subscriber = object : BaseServiceSubscriber<VfSettingsModel>(this) {
            override fun onNext(vfSettingsModel: VfSettingsModel) {//after info success send bew service
                trackInfoPostJourneyFinish()
                // bewPermissionsList is the list captured from the split, so the terms request is
                // sent only if the split found BEW items.
                if (!bewPermissionsList.isEmpty()) {
                    callBewPostService(vfPermissionServiceModel)
                } else {
                    this@VfPermissionsPostService.onSuccess(Any()) //this exit point regularly
                }
            }

            // An info error stops the chain, so the terms request is never sent. A BaseErrorModel
            // is tracked first. Server code "401" gets errorType 400. Any other code gets
            // errorType 216, and its message is replaced by the localized blocking text. Other
            // Throwables go to the base handler unchanged and untracked.
            override fun _onError(error: Throwable) {
                if (error is BaseErrorModel) {
                    trackInfoPostJourneyError(error)
                    if ("401" == error.serverErrorCode) {
                        error.errorType = 400
                    } else {
                        error.errorType = 216
                        error.errorMessage = this@VfPermissionsPostService.context.getString(R.string.vf_onboarding_error_blocking)
                    }
                    super._onError(error)
                } else super._onError(error)
            }
        }
        // The journey start is tracked before the request. The finish is tracked only in onNext,
        // and the error only for a BaseErrorModel.
        trackInfoPostJourneyStart()
        addChild(vfInfoPostService)
        vfInfoPostService.subscribePresenterSubscriber(subscriber, constructTogglesStatusHashMap(infoPermissionsList))
    }

    /**
     * Each item's value is taken in order: newToggleValue if set, otherwise toggleValue, otherwise
     * false. Example: Analytics with newToggleValue null and toggleValue true gives "Analytics" =
     * true. A later item of the same type overwrites the earlier key.
     */
    private fun constructTogglesStatusHashMap(infoPermissionsList: ArrayList<VfPermissionsModel>): HashMap<String, Boolean> {
        val hashMap = HashMap<String, Boolean>()
        for (vfPermissionsModel in infoPermissionsList) {
            val bTogglesNewValue = vfPermissionsModel.newToggleValue
            if (bTogglesNewValue != null) {
                handleMarketingHashMap(vfPermissionsModel.infoPermissionType, bTogglesNewValue, hashMap)
            } else {
                val bToggleValue = vfPermissionsModel.toggleValue
                if (bToggleValue != null) {
                    handleMarketingHashMap(vfPermissionsModel.infoPermissionType, bToggleValue, hashMap)
                } else {
                    //no toggle value available, default to false
                    handleMarketingHashMap(vfPermissionsModel.infoPermissionType, false, hashMap)

                }
            }
        }
        //add view state flags if you have one item at least
        if (infoPermissionsList.size > 0 && infoPermissionsList[0] != null) {
            // The two view-state flags are read only from the first item and stand for the whole
            // request.
            hashMap["IS_FROM_COLLAPSED_VIEW_FROM_PERMISSION_ADAPTER"] = infoPermissionsList[0].isFromCollapsedView
            hashMap["IS_FROM_EXPANDED_VIEW_FROM_PERMISSION_ADAPTER"] = infoPermissionsList[0].isViewExpandedBefore
        }
        return hashMap
    }

    /**
     * Only the Analytics, Audience and Angebote types write a key. The
     * fromOnBoardingPermissionsScreen flag is set to true on every call, so any non-empty list
     * produces it, even when no type matched.
     */
    private fun handleMarketingHashMap(infoPermissionType: InfoPermissionType, value: Boolean, hashMap: HashMap<String, Boolean>) {
        when (infoPermissionType) {
            InfoPermissionType.Analytics -> hashMap["Analytics"] = value
            InfoPermissionType.Audience -> hashMap["Audience"] = value
            InfoPermissionType.Angebote -> hashMap["Angebote"] = value
            else -> {}
        }
        hashMap["fromOnBoardingPermissionsScreen"] = true //co-related with above flags
    }

    /**
     * Send Terms and Conditions request
     */
    private fun callBewPostService(vfPermissionServiceModel: VfPermissionServiceModel) {
        // The body is built from the whole service model before the subscriber is created.
        val termsBody = getTermsBody(vfPermissionServiceModel)//get terms and conditions  body

        //send bew service
        val subscriber = object : BaseServiceSubscriber<VfUpdateTermsBodyModel>(this) {
            override fun onNext(vfUpdateTermsBodyModel: VfUpdateTermsBodyModel) {
                this@VfPermissionsPostService.onSuccess(Any()) //this exit point regularly
            }

            // A failure also ends in onSuccess, so a failed terms request never reaches the caller
            // as an error.
            override fun _onError(error: Throwable?) {
                this@VfPermissionsPostService.onSuccess(Any()) //this is exit point if error occurred
            }
        }
        addChild(vfTermsAndConditionsService)
        // The service receives an array holding the body and the string "login".
        vfTermsAndConditionsService.subscribePresenterSubscriber(subscriber, arrayOf(termsBody, "login"))
    }

    /**
     * Construct terms and conditions body
     */
    private fun getTermsBody(vfPermissionServiceModel: VfPermissionServiceModel): TermsBody {
        // When the model list is null, an empty TermsBody is returned with no version and no
        // permission list set.
        val termsBody = TermsBody()
        val termsItems = ArrayList<TermsItem>()
        val vfPermissionsModels = vfPermissionServiceModel.vfPermissionsModels
        if (vfPermissionsModels != null) {
            var edvVfPermissionsModel: VfPermissionsModel? = null
            var advVfPermissionsModel: VfPermissionsModel? = null
            // If several models carry the same flag, the last one wins. A single model can fill
            // both slots.
            for (vfPermissionsModel in vfPermissionsModels) {
                if (vfPermissionsModel.isBEWAdv) { //adv vfPermissionsModel
                    advVfPermissionsModel = vfPermissionsModel
                }
                if (vfPermissionsModel.isBEWDev) { //development vfPermissionsModel
                    edvVfPermissionsModel = vfPermissionsModel
                }
            }

            //add version
            termsBody.bewVersion = "V" + getBEWVersion(vfPermissionServiceModel)

            //add first item for adv
            val advTerms = TermsItem()
            advTerms.permissionId = "Original_ADV"
            advTerms.permissionValue = vfPermissionServiceModel.originalAdv

            //add second item for development
            val devTerms = TermsItem()
            devTerms.permissionId = "Original_DEV"
            devTerms.permissionValue = vfPermissionServiceModel.originalDev
            // The list is always sent in this order: Original_DEV, Original_ADV, ADV, DEV. This
            // holds whether or not the ADV and DEV values are null.
            termsItems.add(devTerms)
            termsItems.add(advTerms)

            //add third item for adv
            val bewAdvTerms = TermsItem()
            bewAdvTerms.permissionId = "ADV"
            // When ADV is shown, its value is newToggleValue, or else toggleValue. That value is
            // null if no model was flagged isBEWAdv. When ADV is hidden, the value is null, but
            // the item is still added.
            if (vfPermissionServiceModel.isShouldShowAdv) {
                val newValue = advVfPermissionsModel?.newToggleValue
                if (newValue != null) {
                    bewAdvTerms.permissionValue = newValue
                    termsItems.add(bewAdvTerms)
                } else {
                    bewAdvTerms.permissionValue = advVfPermissionsModel?.toggleValue
                    termsItems.add(bewAdvTerms)
                }
            } else {
                bewAdvTerms.permissionValue = null
                termsItems.add(bewAdvTerms)
            }

            //add forth item for development
            val bewDevTerms = TermsItem()
            bewDevTerms.permissionId = "DEV"
            // Same rule as ADV, applied to the model flagged isBEWDev and the isShouldShowDev
            // switch.
            if (vfPermissionServiceModel.isShouldShowDev) {
                val newValue = edvVfPermissionsModel?.newToggleValue
                if (newValue != null) {
                    bewDevTerms.permissionValue = newValue
                    termsItems.add(bewDevTerms)
                } else {
                    bewDevTerms.permissionValue = edvVfPermissionsModel?.toggleValue
                    termsItems.add(bewDevTerms)
                }
            } else {
                bewDevTerms.permissionValue = null
                termsItems.add(bewDevTerms)
            }
            termsBody.permissionList = termsItems
        }


        return termsBody
    }

    /**
     * @return get bew item as one int
     * if adv= 1 and dev= 1 -> return 11
     */
    private fun getBEWVersion(vfPermissionServiceModel: VfPermissionServiceModel): Int {
        // Missing versions count as 0. The two numbers are joined as text and then parsed.
        // Examples: adv 1 and dev 1 give "11", which is 11. Adv 2 and dev 10 give "210", which is
        // 210. Both missing give "00", which is 0, and the body version becomes "V0".
        val advVersion = vfPermissionServiceModel.advVerison?.toInt() ?: 0
        val devVersion = vfPermissionServiceModel.devVersion?.toInt() ?: 0
        // If parsing throws a NumberFormatException, the stack trace is printed and 0 is returned.
        try {
            return (advVersion.toString() + devVersion.toString()).toInt()
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
        }
        return 0
    }

    /**
     * The three tracking methods send the same journey name and type and differ only in the
     * transaction event name.
     */
    private fun trackInfoPostJourneyStart() {
        val contentData = HashMap<String, String>()
        contentData["vf.JourneyName"] = "target info permissions"
        contentData["vf.JourneyType"] = "request"
        TrackingManager.getInstance().trackTransaction("journey:start", contentData)

    }

    private fun trackInfoPostJourneyFinish() {
        val contentData = HashMap<String, String>()
        contentData["vf.JourneyName"] = "target info permissions"
        contentData["vf.JourneyType"] = "request"
        TrackingManager.getInstance().trackTransaction("journey:finish", contentData)

    }

    private fun trackInfoPostJourneyError(error: BaseErrorModel) {
        val contentData = HashMap<String, String>()
        contentData["vf.JourneyName"] = "target info permissions"
        contentData["vf.JourneyType"] = "request"
        // The error event also carries the error message and server code. It is tracked before the
        // message is replaced, so the server's own text is recorded.
        contentData["vf.ErrorMessage"] = error.errorMessage
        contentData["vf.ErrorCode"] = error.serverErrorCode
        TrackingManager.getInstance().trackTransaction("journey:error", contentData)

    }
}
