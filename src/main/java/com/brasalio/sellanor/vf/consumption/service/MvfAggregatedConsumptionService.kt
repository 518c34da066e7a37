/*
 * Combines subscriber details, unbilled usage and a quick check response into one
 * MvfAggregatedConsumptionModel once the master config is available. startService subscribes to
 * the config service, and each config delivery starts three child services. Each child's callback
 * stores its result in a shared concurrent map and calls handleResponse, which acts only when all
 * three keys are present. If the first subscription marks the user as a sharing group member, a
 * data sharing call runs first. The unbilled usage packages are then flattened into the model's
 * package list and sent through onSuccess.
 */
package com.brasalio.sellanor.vf.consumption.service

import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.model.api.vf.InternalServiceResponse
import com.brasalio.sellanor.business.model.error.BaseErrorModel
import com.brasalio.sellanor.business.request.core.BaseRequest
import com.brasalio.sellanor.business.service.common.config.VfConfigService
import com.brasalio.sellanor.business.service.core.BaseService
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel
import com.brasalio.sellanor.mvf.home.api_model.MvfNilUnbilledUsageModel
import com.brasalio.sellanor.mvf.home.api_model.MvfQuickCheckRequestModel
import com.brasalio.sellanor.mvf.home.api_model.MvfUsageModel
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService
import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfUnbilledUsageNilService
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedPlusDataSharingNilModel
import com.brasalio.sellanor.utils.LogUtility
import com.brasalio.sellanor.utils.NumberUtils
import com.brasalio.sellanor.utils.error_manager.BaseErrorManager
import com.brasalio.sellanor.vf.consumption.model.MvfAggregatedConsumptionModel
import com.brasalio.sellanor.vf.consumption.util.ConsumptionUtils
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel
import com.brasalio.sellanor.view.core.BaseApplication
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class MvfAggregatedConsumptionService @Inject constructor() : BaseService<MvfAggregatedConsumptionModel>() {

    @Inject
    lateinit var vfConfigService: VfConfigService

    @Inject
    lateinit var mvfUnbilledUsageNilService: MvfUnbilledUsageNilService

    @Inject
    lateinit var mvfNilSubscriberDetailsService: MvfNilSubscriberDetailsService

    @Inject
    lateinit var mvfQuickCheckRequestService: MvfQuickCheckRequestService

    @Inject
    lateinit var mvfDataSharingService: MvfDataSharingService

    /**
     * Keys into the response map. dataSharing is written only after the three-response check has
     * already passed, so it never counts toward completion.
     */
    private val unbilledStr: String = "unbilledUsage"
    private val quickCheck: String = "quickCheck"
    private val nilSubscriber: String = "nilSubscriber"
    private val dataSharing: String = "dataSharing"
    /**
     * Set by the first handleError call in a run so that later errors from the other child
     * services are not reported again. startService clears it.
     */
    private var errorHandled: Boolean = false

    /**
     * startService replaces this map so that responses from an earlier run do not count toward the
     * completion of a new one.
     */
    private var hashMap: ConcurrentHashMap<String, InternalServiceResponse> = ConcurrentHashMap<String, InternalServiceResponse>()
    /**
     * handleResponse compares the map size to this value, so it must equal the number of keys
     * written in handleServicesCall. A smaller value would let the !! lookups in handleResponse
     * hit a missing key.
     */
    private val servicesCount = 3

    /**
     * The map and error flag are reset before the config subscription, so the child callbacks that
     * run after the config arrives always start from an empty state.
     */
    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        hashMap = ConcurrentHashMap()
        errorHandled = false
        vfConfigService.subscribePresenterSubscriber(object : BaseServiceSubscriber<VfMasterConfigModel>(this) {
            override fun onNext(vfMasterConfigModel: VfMasterConfigModel) {
                handleServicesCall(vfMasterConfigModel)
            }
        })
    }

    /**
     * Every child is added with addChild before it is subscribed. Responses can arrive in any
     * order, so each callback calls handleResponse, and only the call that completes the set of
     * three proceeds.
     */
    private fun handleServicesCall(vfMasterConfigModel: VfMasterConfigModel) {
        addChild(mvfNilSubscriberDetailsService)
        mvfNilSubscriberDetailsService.subscribePresenterSubscriber(object : BaseServiceSubscriber<MvfNilSubscriberDetailsModel>(this) {
            override fun onNext(mvfNilSubscriberDetailsModel: MvfNilSubscriberDetailsModel) {
                hashMap[nilSubscriber] = InternalServiceResponse(null, mvfNilSubscriberDetailsModel)
                handleResponse(hashMap, vfMasterConfigModel)
            }
        })
        addChild(mvfUnbilledUsageNilService)
        mvfUnbilledUsageNilService.subscribePresenterSubscriber(object : BaseServiceSubscriber<MvfNilUnbilledUsageModel>(this) {
            override fun onNext(mvfNilUnbilledUsageModel: MvfNilUnbilledUsageModel) {
                hashMap[unbilledStr] = InternalServiceResponse(null, mvfNilUnbilledUsageModel)
                handleResponse(hashMap, vfMasterConfigModel)
            }
        }, null, false)
        addChild(mvfQuickCheckRequestService)
        mvfQuickCheckRequestService.subscribePresenterSubscriber(object : BaseServiceSubscriber<MvfQuickCheckRequestModel>(this) {
            override fun onNext(mvfQuickCheckRequestModel: MvfQuickCheckRequestModel) {
                hashMap[quickCheck] = InternalServiceResponse(null, mvfQuickCheckRequestModel)
                handleResponse(hashMap, vfMasterConfigModel)
            }
        }, null, false)
    }

    /**
     * Takes the map and the config as parameters so the same config instance flows on to
     * flattenPackages. When the map holds fewer than three entries, the method only logs the size
     * and returns.
     */
    private fun handleResponse(servicesMap: ConcurrentHashMap<String, InternalServiceResponse>, vfMasterConfigModel: VfMasterConfigModel) {
        LogUtility.debugLocal(BaseApplication.getApplicationInstance().getContext(), servicesMap.size.toString())
        if (servicesMap.size == servicesCount) {
            val aggregatedConsumptionModel = MvfAggregatedConsumptionModel()

            val mvfNilSubscriberDetailsModel = servicesMap[nilSubscriber]!!.responseModel as MvfNilSubscriberDetailsModel
            val mvfQuickCheckRequestModel = servicesMap[quickCheck]!!.responseModel as MvfQuickCheckRequestModel
            val mvfNilUnbilledUsageModel = servicesMap[unbilledStr]!!.responseModel as MvfNilUnbilledUsageModel

            aggregatedConsumptionModel.subscriberDetailsModel = mvfNilSubscriberDetailsModel
            aggregatedConsumptionModel.quickCheckRequestModel = mvfQuickCheckRequestModel
            aggregatedConsumptionModel.unbilledUsageModel = mvfNilUnbilledUsageModel

            // If any level of the subscription path is null or empty, control falls through to the
            // final flattenPackages without a data sharing call.
            if (mvfNilSubscriberDetailsModel.subscriptionVBO != null) {
                if (mvfNilSubscriberDetailsModel.subscriptionVBO!!.subscriptions != null) {
                    if (mvfNilSubscriberDetailsModel.subscriptionVBO!!.subscriptions!!.isNotEmpty()) {
                        // Only the first subscription decides whether the data sharing call is
                        // made.
                        val mvfSubscriptionModel = mvfNilSubscriberDetailsModel.subscriptionVBO!!.subscriptions!![0]!!

                        if (mvfSubscriptionModel.services != null) {
                            val mvfServicesModel = mvfSubscriptionModel.services!!
                            if (mvfServicesModel.isIsSharingGroupMember) {
                                // The return keeps flattenPackages from running here as well,
                                // because the data sharing callback calls it itself once that
                                // response arrives.
                                callDataSharingService(aggregatedConsumptionModel, servicesMap, vfMasterConfigModel)
                                return
                            }

                            flattenPackages(aggregatedConsumptionModel, servicesMap, vfMasterConfigModel)
                            return
                        }

                        flattenPackages(aggregatedConsumptionModel, servicesMap, vfMasterConfigModel)
                        return
                    }
                }
            }

            flattenPackages(aggregatedConsumptionModel, servicesMap, vfMasterConfigModel)
        }
    }

    /**
     * Adds a fourth child service. On its response, it attaches the data sharing model and the
     * logged-in user's usage entry, then continues with flattenPackages using the same map.
     */
    private fun callDataSharingService(consumptionModel: MvfAggregatedConsumptionModel, servicesMap: ConcurrentHashMap<String, InternalServiceResponse>,
                                       vfMasterConfigModel: VfMasterConfigModel) {
        addChild(mvfDataSharingService)
        mvfDataSharingService.subscribePresenterSubscriber(object : BaseServiceSubscriber<MvfRedPlusDataSharingNilModel>(this) {
            override fun onNext(redPlusDataSharingNilModel: MvfRedPlusDataSharingNilModel) {
                servicesMap[dataSharing] = InternalServiceResponse(null, redPlusDataSharingNilModel)

                val usageDetailList = redPlusDataSharingNilModel.serviceUsageVBO?.dataSharing?.usageDetails

                // When the usage list is null or empty, usageDetails is left untouched but the
                // data sharing model is still attached.
                if (usageDetailList != null && usageDetailList.isNotEmpty()) {
                    for (mUsage in usageDetailList) {
                        if (!StringUtils.isNullEmpty(mUsage.msisdn)) {
                            // Compares each entry's msisdn with the logged-in user's msisdn after
                            // fixMsisdnForServerCalls normalises it. The loop does not stop at a
                            // match, so the last matching entry wins. The cast requires the logged
                            // user to be a VfMobileUserModel.
                            if (mUsage.msisdn == StringUtils.fixMsisdnForServerCalls((VfLoggedUserManager.getLoggedUserModel() as VfMobileUserModel).msisdn)) {
                                consumptionModel.usageDetails = mUsage
                            }
                        }
                    }
                }

                consumptionModel.dataSharingModel = redPlusDataSharingNilModel
                flattenPackages(consumptionModel, servicesMap, vfMasterConfigModel)
            }
        }, null, false)
    }

    /**
     * Requires servicesMap to hold an unbilledStr entry. Only the first usage account is read.
     * onSuccess runs in every case, even when no account, group or usage exists and no packages
     * are added.
     */
    fun flattenPackages(consumptionModel: MvfAggregatedConsumptionModel, servicesMap: ConcurrentHashMap<String, InternalServiceResponse>,
                        vfMasterConfigModel: VfMasterConfigModel?) {
        val unbilledUsageModel = servicesMap[unbilledStr]!!.responseModel as MvfNilUnbilledUsageModel
        if (unbilledUsageModel.serviceUsageVBO != null) {
            if (unbilledUsageModel.serviceUsageVBO!!.usageAccounts != null) {
                if (unbilledUsageModel.serviceUsageVBO!!.usageAccounts!!.isNotEmpty()) {
                    val accountModel = unbilledUsageModel.serviceUsageVBO!!.usageAccounts!![0]!!
                    if (accountModel.usageGroup != null) {
                        if (accountModel.usageGroup!!.isNotEmpty()) {
                            // A new list is created only when the first account has at least one
                            // usage group. Otherwise usagePackages keeps the model's own value.
                            consumptionModel.usagePackages = ArrayList()
                            for (usageGroupModel in accountModel.usageGroup!!) {
                                if (usageGroupModel.usage != null) {
                                    if (usageGroupModel.usage!!.isNotEmpty()) {
                                        // Collects the entries scanned so far. It is only used
                                        // when the group has no "zeit" entry, and in that case it
                                        // holds the whole group.
                                        val cloneList = ArrayList<MvfUsageModel>()
                                        var postPaidZeitFound = false
                                        for (i in usageGroupModel.usage!!.indices) {
                                            val mvfUsageModel = usageGroupModel.usage!![i]!!
                                            cloneList.add(mvfUsageModel)

                                            var usageName = ""
                                            if (!StringUtils.isNullEmpty(mvfUsageModel.name)) {
                                                // The name is lowercased so that "Zeit" and "ZEIT"
                                                // also count as a time package.
                                                usageName = mvfUsageModel.name.toLowerCase()

                                                if (usageName.contains("zeit")) {
                                                    postPaidZeitFound = true
                                                }
                                            }

                                            // The flag is checked after the entry has been added
                                            // to cloneList. Once a "zeit" entry is found, the scan
                                            // of this group ends on this iteration.
                                            if (postPaidZeitFound) {

                                                // The remaining hours of the first "zeit" package are stored on the other package of the pair
                                                var storeZeitAtIndex = -1
                                                when (i) {
                                                    0 -> storeZeitAtIndex = 1
                                                    1 -> storeZeitAtIndex = 0
                                                    else -> {
                                                    }
                                                }

                                                // Example: usage = [A "Data", B "Zeit" total "10"
                                                // used "3"]. At i=1, B matches, so
                                                // storeZeitAtIndex=0. A gets 10-3=7 remaining hours
                                                // and A is added. B itself is not added. If the
                                                // "zeit" entry sits at index 2 or later, nothing
                                                // from that group is added.
                                                if (storeZeitAtIndex != -1 && storeZeitAtIndex < usageGroupModel.usage!!.size) {
                                                    // A non-numeric total or used value counts as 0. For
                                                    // example, total "10" with used "abc" gives 10
                                                    // remaining hours.
                                                    val total = if (NumberUtils.isNumeric(mvfUsageModel.total)) mvfUsageModel.total.toInt() else 0
                                                    val used = if (NumberUtils.isNumeric(mvfUsageModel.used)) mvfUsageModel.used.toInt() else 0
                                                    usageGroupModel.usage!![storeZeitAtIndex]!!.setRemainingHours(total - used)
                                                    addToConsumptionModel(usageGroupModel.usage!![storeZeitAtIndex]!!, consumptionModel)
                                                }

                                                // Ends the scan of this group, so later entries are
                                                // never examined. Only the partner package of the
                                                // pair can reach the consumption model from this
                                                // group.
                                                break
                                            }
                                        }

                                        // Without a "zeit" entry, cloneList holds every entry of
                                        // the group, and each one passes through the enjoy more
                                        // filter.
                                        if (!postPaidZeitFound) {
                                            for (mvfUsageModel in cloneList) {
                                                // Entries without a name are matched as "N/A", so an
                                                // identifier contained in "N/A" would filter them
                                                // out.
                                                var name = "N/A"
                                                if (!StringUtils.isNullEmpty(mvfUsageModel.name)) {
                                                    name = mvfUsageModel.name
                                                }
                                                var isCommunicationRelated = false

                                                // Packages matching a configured "enjoy more" identifier are left out
                                                val enjoyMoreIdentifiers = vfMasterConfigModel?.miscConfigModel?.miscIdentifiersList?.enjoyMoreIdentifiers
                                                if (enjoyMoreIdentifiers != null) {
                                                    for (enjoyMoreIdentifier in enjoyMoreIdentifiers) {
                                                        // The match is case-insensitive and uses contains,
                                                        // so an identifier only needs to appear somewhere in
                                                        // the package name.
                                                        if (name.contains(enjoyMoreIdentifier, true)) {
                                                            isCommunicationRelated = true
                                                        }
                                                    }
                                                }
                                                if (!isCommunicationRelated) {
                                                    addToConsumptionModel(mvfUsageModel, consumptionModel)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        onSuccess(consumptionModel)
    }

    /**
     * Rollover packages are dropped for red plus members. For other users they are kept and also
     * mark the model as having a giga depot.
     */
    private fun addToConsumptionModel(mvfUsageModel: MvfUsageModel, aggregatedConsumptionModel: MvfAggregatedConsumptionModel) {
        var add = true
        if (ConsumptionUtils.isRedPlusMember()) {
            if (mvfUsageModel.isRollOverIndicator) {
                add = false
            }
        } else {
            if (mvfUsageModel.isRollOverIndicator) {
                aggregatedConsumptionModel.isHasGigaDepot = true
            }
        }

        if (add) {
            // The safe call makes this a no-op when usagePackages is null.
            aggregatedConsumptionModel.usagePackages?.add(mvfUsageModel)
        }
    }

    /**
     * Only the first error in a run goes to the base handling. Later errors return true without
     * it, which the base class is left to interpret.
     */
    override fun handleError(error: BaseErrorModel?, request: BaseRequest<*, *, out BaseErrorManager<*, *>>?): Boolean {
        return if (!errorHandled) {
            errorHandled = true
            super.handleError(error, request)
        } else true
    }
}
