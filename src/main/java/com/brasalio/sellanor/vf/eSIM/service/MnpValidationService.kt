/*
 * Works out an MNP status for the logged-in user and reports it as an MNPValidationModel through
 * onSuccess. The enum passed to startService picks the path. CHECK_STATUS reads subscriber details
 * and answers HAS_MNP or NO_MNP. ACTIVATE first cancels the product codes in the config's MNP
 * blacklist through the tariff extras adjustment service, clears cached subscriber and SIM data,
 * and then reads subscriber details again. If the user still lacks the MNP flag, the first SIM's
 * status decides ACTIVATED or PENDING. A null input or an empty blacklist gives NO_MNP.
 */
package com.brasalio.sellanor.vf.eSIM.service

import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mvf.enjoy_more.api_model.MvfTariffExtrasAdjustmentModel
import com.brasalio.sellanor.mvf.enjoy_more.api_model.MvfTariffExtrasAdjustmentProductModel
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService
import com.brasalio.sellanor.mvf.tariff.service.enjoy_more.MvfTariffExtrasAdjustmentService
import com.brasalio.sellanor.vf.eSIM.service_model.MNPValidationModel
import com.brasalio.sellanor.vf.eSIM.service_model.MNPValidationModel.MNPServiceEnum
import com.brasalio.sellanor.vf.eSIM.service_model.MNPValidationModel.MNPValidationStatus
import com.brasalio.sellanor.vf.eSIM.service_model.SIMServiceModel
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils
import io.reactivex.Observable
import java.util.LinkedList
import javax.inject.Inject

class MnpValidationService @Inject constructor() : NilBaseService<MNPValidationModel?>() {
    /**
     * Its emission only triggers the check; the decision itself reads the logged-in user model.
     */
    @Inject
    lateinit var mvfSubscriberDetailsObservable: Observable<MvfNilSubscriberDetailsModel?>

    @Inject
    lateinit var vfMasterConfigModelObservable: Observable<VfMasterConfigModel?>

    @Inject
    lateinit var mvfTariffExtrasAdjustmentService: MvfTariffExtrasAdjustmentService

    /**
     * Supplies the SIM list that is read after an activation through the sIMsDataService property.
     */
    @Inject
    lateinit var siMsDataService: SIMsDataService

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        // The cast throws if data is non-null and not an MNPServiceEnum; null skips every lookup
        // and reports NO_MNP without refresh.
        val mnpServiceEnum = data as MNPValidationModel.MNPServiceEnum?
        if (mnpServiceEnum != null) {
            configService(mnpServiceEnum)
        } else {
            this.handleHasNoMNP(false)
        }
    }

    /**
     * Reading this Unit property subscribes to the SIM data service. It is read only after an
     * activation, when the postpaid user still lacks the MNP flag.
     */
    private val sIMsDataService: Unit
        get() {
            val simListSubscriber: BaseServiceSubscriber<LinkedList<SIMServiceModel?>?> =
                object : BaseServiceSubscriber<LinkedList<SIMServiceModel?>?>(this) {
                    override fun onNext(simServiceModels: LinkedList<SIMServiceModel?>) {
                        // Only the first SIM counts: raw status "A" gives ACTIVATED, while an
                        // empty list or any other status gives PENDING.
                        if (!simServiceModels!!.isEmpty() && simServiceModels[0]!!.simStatusRaw == "A") {
                            handleActivatedMNPRequest()
                        } else {
                            handlePendingMNPActivation()
                        }
                    }
                }


            addChild(siMsDataService)
            siMsDataService.subscribePresenterSubscriber(simListSubscriber, false)
        }

    private fun configService(mnpServiceEnum: MNPServiceEnum) {
        val configSubscriber: BaseServiceSubscriber<VfMasterConfigModel?> =
            object : BaseServiceSubscriber<VfMasterConfigModel?>(this) {
                override fun onNext(vfMasterConfigModel: VfMasterConfigModel) {
                    // Only CHECK_STATUS and ACTIVATE act here; any other enum value ends without
                    // calling onSuccess.
                    when (mnpServiceEnum) {
                        MNPServiceEnum.CHECK_STATUS -> getSubscriberDetails(false)
                        MNPServiceEnum.ACTIVATE -> {
                            val mvfTariffExtrasAdjustmentProductModels =
                                ArrayList<MvfTariffExtrasAdjustmentProductModel>()
                            // Every product gets this same date, formatted as yyyy-MM-dd.
                            val currentDate = DateUtils.getDateFormated(
                                DateUtils.getCurrentDate(),
                                "yyyy-MM-dd"
                            )
                            // Each blacklist code that is not null or empty becomes a "soc"
                            // product with action "CANCEL" and today's date. For example, three
                            // codes with one empty give two products.
                            if ((vfMasterConfigModel?.getMiscConfigModel()?.getMiscIdentifiersList()?.getMnpBlackList()) != null) {
                                for (productCode in vfMasterConfigModel!!.getMiscConfigModel()!!
                                    .getMiscIdentifiersList()!!.getMnpBlackList()) {
                                    if (!StringUtils.isNullEmpty(productCode)) {
                                        val mvfTariffExtrasAdjustmentProductModel =
                                            MvfTariffExtrasAdjustmentProductModel()
                                        mvfTariffExtrasAdjustmentProductModel.setCode(productCode)
                                        mvfTariffExtrasAdjustmentProductModel.setEffectiveDate(
                                            currentDate
                                        )
                                        mvfTariffExtrasAdjustmentProductModel.setType("soc")
                                        mvfTariffExtrasAdjustmentProductModel.setAction("CANCEL")
                                        mvfTariffExtrasAdjustmentProductModels.add(
                                            mvfTariffExtrasAdjustmentProductModel
                                        )
                                    }
                                }
                            }
                            // With nothing to cancel there is no activation, so NO_MNP is reported
                            // without refresh.
                            if (mvfTariffExtrasAdjustmentProductModels.size > 0) {
                                this@MnpValidationService.startMNPActivateService(
                                    mvfTariffExtrasAdjustmentProductModels
                                )
                            } else {
                                handleHasNoMNP(false)
                            }
                        }

                        else -> {}
                    }
                }
            }
        vfMasterConfigModelObservable.subscribe(configSubscriber)
    }

    private fun getSubscriberDetails(checkAfterActivation: Boolean) {
        val mnpRequestSubscriber: BaseServiceSubscriber<MvfNilSubscriberDetailsModel?> =
            object : BaseServiceSubscriber<MvfNilSubscriberDetailsModel?>(this) {
                // The emitted details model is not read. The postpaid check and isHasMNP come from
                // VfLoggedUserManager, which is read after the details arrive.
                override fun onNext(mvfNilSubscriberDetailsModel: MvfNilSubscriberDetailsModel) {
                    if (VfLoggedUserManager.getLoggedUserModel() is VfPostpaidUserModel) {
                        val loggedUserModel =
                            VfLoggedUserManager.getLoggedUserModel() as VfPostpaidUserModel
                        // checkAfterActivation is true only on the call made after a successful
                        // adjustment. A postpaid user with the flag gets HAS_MNP. Without the
                        // flag, the user gets the SIM list check after an activation, or NO_MNP
                        // otherwise.
                        if (loggedUserModel.isHasMNP()) {
                            handleHasMNP()
                        } else if (checkAfterActivation) {
                            sIMsDataService
                        } else {
                            handleHasNoMNP(false)
                        }
                    } else {
                        // Users who are not postpaid get NO_MNP, with requiresRefresh true when
                        // this follows an activation.
                        handleHasNoMNP(checkAfterActivation)
                    }
                }
            }
        mvfSubscriberDetailsObservable.subscribe(mnpRequestSubscriber)
    }

    private fun startMNPActivateService(products: ArrayList<MvfTariffExtrasAdjustmentProductModel>) {
        val subscriber: BaseServiceSubscriber<MvfTariffExtrasAdjustmentModel?> =
            object : BaseServiceSubscriber<MvfTariffExtrasAdjustmentModel?>(this) {
                override fun onNext(mvfTariffExtrasAdjustmentModel: MvfTariffExtrasAdjustmentModel) {
                    // Drops the cache entries keyed by these class names, so the next subscriber
                    // details and SIM list reads do not return data from before the cancellation.
                    this@MnpValidationService.baseCacheManager.removeEntry(MvfNilSubscriberDetailsService::class.java.name)
                    this@MnpValidationService.baseCacheManager.removeEntry(SIMsDataService::class.java.name)
                    getSubscriberDetails(true)
                }
            }

        // Passes the product list and a journey name to the adjustment service under string keys.
        val requestData = HashMap<String, Any>()
        requestData["mvf-tariff-extras-adjustment-model"] = products
        requestData["mvf-tariff-extras-adjustment-journey-name"] = "MNP SIM activation"
        addChild(mvfTariffExtrasAdjustmentService)
        mvfTariffExtrasAdjustmentService.subscribePresenterSubscriber(subscriber, requestData)
    }

    private fun handleHasNoMNP(checkAfterActivation: Boolean) {
        val mnpValidationModel = MNPValidationModel(MNPValidationStatus.NO_MNP)
        // Marks results that follow an activation, so the receiver knows a refresh is expected.
        mnpValidationModel.requiresRefresh = checkAfterActivation
        onSuccess(mnpValidationModel)
    }

    private fun handleHasMNP() {
        val mnpValidationModel = MNPValidationModel(MNPValidationStatus.HAS_MNP)
        onSuccess(mnpValidationModel)
    }

    private fun handlePendingMNPActivation() {
        val mnpValidationModel = MNPValidationModel(MNPValidationStatus.PENDING)
        onSuccess(mnpValidationModel)
    }

    private fun handleActivatedMNPRequest() {
        val mnpValidationModel = MNPValidationModel(MNPValidationStatus.ACTIVATED)
        onSuccess(mnpValidationModel)
    }
}
