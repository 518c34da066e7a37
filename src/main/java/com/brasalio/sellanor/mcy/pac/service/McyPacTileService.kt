/*
 * Builds the prepaid PAC tile model (balance, bonus, needed credit and tariff and option validity)
 * and hands it to the base service's success path. startService subscribes to the master config,
 * and its result picks the UCM or the CYCC consumption path for a prepaid logged-in user. The UCM
 * path derives every field here from the aggregated model, while the CYCC path delegates to
 * PACPrepaidCyccBuilder. Both paths end in handleSucces, which sets a push-notification tag before
 * onSuccess. The status helpers add prices into creditValue, so they must run before
 * getUCMNeededCredit reads it.
 */
package com.brasalio.sellanor.mcy.pac.service

import android.content.Context

import com.brasalio.sellanor.R
import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel
import com.brasalio.sellanor.business.service.common.config.VfConfigService
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage.McyUnbilledModel
import com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage.UsageAccountsItem
import com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage.UsageGroupItem
import com.brasalio.sellanor.mcy.home.manager.PacServiceManager
import com.brasalio.sellanor.mcy.home.manager.TariffStatusManager
import com.brasalio.sellanor.mcy.pac.builder.PACPrepaidCyccBuilder
import com.brasalio.sellanor.mcy.pac.model.PACUIModel
import com.brasalio.sellanor.mcy.pac.model.PACUIModel.ValidityStatus
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.McyUcmBookedTariffExtrasModel
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.TariffOptionDetail
import com.brasalio.sellanor.mcy.tariff.model.tariffplan.McyBookedTariffPlansModel
import com.brasalio.sellanor.mcy.tariff.model.tariffplan.SubscriptionsItem
import com.brasalio.sellanor.mcy.ucmConsumption.model.UCMAggregatedModel
import com.brasalio.sellanor.mcy.ucmConsumption.service.UCMAggregatedService
import com.brasalio.sellanor.mvf.home.api_model.mva10.PrepaidUserConsumptionModel
import com.brasalio.sellanor.utils.constants.VfPushNotificationConstants
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager
import com.brasalio.sellanor.vf.consumption.service.McyCyccServiceType
import com.brasalio.sellanor.vf.consumption.service.McyCyccUserConsumptionService
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

import java.util.Date
import java.util.Locale

import javax.inject.Inject

class McyPacTileService  @Inject constructor() : NilBaseService<PACUIModel>() {

    @Inject
    lateinit var cyccUserConsumptionService: McyCyccUserConsumptionService
    @Inject
    lateinit var ucmAggregatedService: UCMAggregatedService
    @Inject
    lateinit var pacServiceManager: PacServiceManager
    @Inject
    lateinit var tariffStatusManager: TariffStatusManager
    @Inject
    lateinit var configService: VfConfigService

    /**
     * Running total of the prices that have to be covered, added to by updateNeededCredit. It is
     * reset at the start of each getPacUIModel run.
     */
    private var creditValue: Double = 0.0

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        // Only a Boolean true yields true; null, false or a value of any other type gives false,
        // and the smart cast after the is-check lets data be used as a Boolean.
        val fromAufladen: Boolean = data != null && data is Boolean && data
        callMasterConfigService(fromAufladen)
    }

    private fun callMasterConfigService(isFromAufladen: Boolean) {
        configService.observable.subscribe(object : BaseServiceSubscriber<VfMasterConfigModel>(this) {
            override fun onNext(masterConfigModel: VfMasterConfigModel) {
                val loggedUser = VfLoggedUserManager.getLoggedUserModel()
                // Users that are not VfPrepaidUserModel instances reach neither consumption path,
                // so this onNext produces no success call for them.
                if (loggedUser is VfMobileUserModel) {
                    if (loggedUser is VfPrepaidUserModel) {
                        if (loggedUser.isUcmUser) {
                            callUCMConsumptionService(masterConfigModel, isFromAufladen)
                        } else {
                            callCYCCConsumptionService(masterConfigModel)
                        }
                    }
                }
            }
        })
    }

    private fun callUCMConsumptionService(masterConfigModel: VfMasterConfigModel, isFromAufladen: Boolean) {
        // These locals are captured by the subscriber and overwritten on each emission;
        // getPacUIModel receives the fresh values each time.
        var unbilledUsageModel: McyUnbilledModel? = null
        var tariffPlanGetModel: SubscriptionsItem? = null
        var tariffExtrasModel: McyUcmBookedTariffExtrasModel? = null
        addChild(ucmAggregatedService)
        ucmAggregatedService.getObservable(isFromAufladen).subscribe(object : BaseServiceSubscriber<UCMAggregatedModel>(this) {
            override fun onNext(ucmAggregatedModel: UCMAggregatedModel) {
                unbilledUsageModel = ucmAggregatedModel.mcyUnbilledModel
                tariffPlanGetModel = ucmAggregatedModel.subscribtionItem
                tariffExtrasModel = ucmAggregatedModel.mcyUcmBookedTariffExtrasModel

                // The master config's miscConfigModel is needed only for the bonus lookup;
                // getPacUIModel resets creditValue itself, so repeated emissions do not add up
                // earlier prices.
                val pacUIModel = getPacUIModel(unbilledUsageModel, tariffPlanGetModel, tariffExtrasModel, masterConfigModel.miscConfigModel)
                handleSucces(pacUIModel)
            }
        })
    }

    private fun getPacUIModel(unbilledUsageModel: McyUnbilledModel?, tariffPlanGetModel: SubscriptionsItem?, tariffExtrasModel: McyUcmBookedTariffExtrasModel?, miscConfigModel: VfMiscConfigModel): PACUIModel {
        val pacModel = PACUIModel()
        // The reset must come first because getUCMTariffStatus and getTariffOptionsStatus below
        // add prices into creditValue, and getUCMNeededCredit then reads the total. For example, a
        // nearly expiring tariff at "5.99" plus a sleeping option at "2.00" leaves creditValue at
        // 7.99 before the balance is compared.
        creditValue = 0.0
        val balance = getUCMBalance(unbilledUsageModel)
        val bonus = getUCMBonus(unbilledUsageModel, miscConfigModel)
        var tariffStatus = getUCMTariffStatus(tariffPlanGetModel)
        var tariffOptionsStatus = getTariffOptionsStatus(tariffExtrasModel)

        pacModel.balance = balance
        pacModel.balanceFormatted = getUCMBalanceFormatted(balance)
        pacModel.bonus = bonus
        pacModel.bonusFormatted = getUCMBonusFormatted(bonus)
        pacModel.neededCredit = getUCMNeededCredit(unbilledUsageModel)

        // When the balance already covers what is due (needed credit of zero or less), a
        // NEARLY_INACTIVE status is shown as ACTIVE; INACTIVE and NONE stay unchanged, and a null
        // needed credit skips this step.
        pacModel.neededCredit?.let {
            if (it.toDouble() <= 0) {
                if (tariffStatus == ValidityStatus.NEARLY_INACTIVE) {
                    tariffStatus = ValidityStatus.ACTIVE
                }
                if (tariffOptionsStatus == ValidityStatus.NEARLY_INACTIVE) {
                    tariffOptionsStatus = ValidityStatus.ACTIVE
                }
            }
        }

        pacModel.tariffStatus = tariffStatus
        pacModel.tariffOptionsStatus = tariffOptionsStatus

        pacModel.tariffStatusText = getTariffStatusText(tariffStatus)
        pacModel.tariffOptionsStatusText = getTariffOptionsStatusText(tariffOptionsStatus)

        return pacModel
    }

    private fun getTariffOptionsStatusText(tariffOptionsStatus: ValidityStatus?): String? {
        return getTariffStatusText(tariffOptionsStatus)
    }

    /**
     * Reads only the first subscriptionVBO and its first subscription; a null model or any null
     * link in the chain returns NONE. Across options INACTIVE outranks NEARLY_INACTIVE, which
     * outranks ACTIVE.
     */
    private fun getTariffOptionsStatus(tariffExtrasModel: McyUcmBookedTariffExtrasModel?): ValidityStatus {
        var tariffStatus = ValidityStatus.NONE


        val subscriptionVBO = tariffExtrasModel?.subscriptionVBO?.get(0)
        val subscriptions = subscriptionVBO?.subscriptions?.get(0)
        val customerProduct = subscriptions?.customerProduct
        val tariffOptionDetails: List<TariffOptionDetail>? = customerProduct?.tariffOptionDetails
        tariffOptionDetails?.let {
            for (tariffOptionDetail in tariffOptionDetails) {
                val status = tariffOptionDetail.status
                status?.let {
                    // Non-recurring options are skipped, and statuses other than the exact
                    // lowercase values below leave the result untouched; recurringOffer must be
                    // non-null for any option whose status is set.
                    if (tariffOptionDetail.recurringOffer!!) {
                        when (status) {
                            "active" -> {
                                // Once the result is INACTIVE, a later nearly expiring option
                                // neither adds its price nor changes the status. Trace: options
                                // active, sleeping, nearly-expiring active give ACTIVE, then
                                // INACTIVE with the sleeping price added, then INACTIVE unchanged.
                                if (tariffStatusManager.isAboutToBeExpired(tariffStatusManager.getEndDate(tariffOptionDetail.endDate)) && tariffStatus != ValidityStatus.INACTIVE) {
                                    updateNeededCredit(tariffOptionDetail.price)
                                    tariffStatus = ValidityStatus.NEARLY_INACTIVE
                                } else if (tariffStatus != ValidityStatus.INACTIVE && tariffStatus != ValidityStatus.NEARLY_INACTIVE) {
                                    tariffStatus = ValidityStatus.ACTIVE
                                }
                            }
                            "sleeping", "expired" -> {
                                updateNeededCredit(tariffOptionDetail.price)
                                tariffStatus = ValidityStatus.INACTIVE
                            }
                        }
                    }
                }
            }
        }

        return tariffStatus
    }

    /**
     * Returns null when there is no context, when the status is null, or for NONE; the options
     * text reuses this mapping.
     */
    private fun getTariffStatusText(tariffStatus: ValidityStatus?): String? {
        var tariffStatusText: String? = null
        context?.let { context ->
            tariffStatus?.let { status ->
                when (status) {
                    ValidityStatus.ACTIVE -> {
                        tariffStatusText = context.resources.getString(R.string.vf_status_active)
                    }
                    ValidityStatus.INACTIVE -> {
                        tariffStatusText = context.resources.getString(R.string.mcy_inactive)
                    }
                    ValidityStatus.NEARLY_INACTIVE -> {
                        tariffStatusText = context.resources.getString(R.string.mcy_pac_validity_about_to_be_expired)
                    }
                    else -> {
                        //do nothing
                    }
                }
            }
        }
        return tariffStatusText
    }

    private fun getUCMTariffStatus(ucmTariffModel: SubscriptionsItem?): ValidityStatus {
        val status = ucmTariffModel?.customerProduct?.tariffDetails?.status
        val recurringOffer = ucmTariffModel?.customerProduct?.tariffDetails?.recurringOffer
        var endDate = ucmTariffModel?.currentTariffEndDate(ucmTariffModel)
        // This local price string shadows the creditValue field; getStatus passes it to
        // updateNeededCredit, which adds it to the field.
        val creditValue = ucmTariffModel?.customerProduct?.tariffDetails?.price
        val futureTariffModel = ucmTariffModel?.customerProduct?.futureTariff
        return  getStatus(status, recurringOffer, endDate, creditValue, futureTariffModel)
    }

    /**
     * A null status gives NONE. An active recurring tariff near its end date gives NEARLY_INACTIVE
     * and adds its price, while an active non-recurring tariff is ACTIVE whatever the date.
     * Cancelled or sleeping gives ACTIVE if a future tariff is booked, otherwise INACTIVE with the
     * price added. Any other status gives NONE.
     */
    private fun getStatus(status: String?, isRecurringOffer: Boolean?, endDate: Date?, creditValue: String?, futureTariff: McyBookedTariffPlansModel?): ValidityStatus {
        status?.let {
            return when (status) {
                "active" -> {
                    // isRecurringOffer must be non-null whenever status is "active".
                    if (isRecurringOffer!!){
                        if(tariffStatusManager.isAboutToBeExpired(endDate)) {
                            updateNeededCredit(creditValue)
                            ValidityStatus.NEARLY_INACTIVE
                        } else ValidityStatus.ACTIVE
                    } else ValidityStatus.ACTIVE
                }
                "cancelled", "sleeping" -> {
                    if (futureTariff != null) {
                        ValidityStatus.ACTIVE
                    } else {
                        updateNeededCredit(creditValue)
                        ValidityStatus.INACTIVE
                    }
                }
                else -> {
                    ValidityStatus.NONE
                }
            }
        }
        return ValidityStatus.NONE
    }

    /**
     * Looks only at the first usage account and returns the remaining amount of the first usage in
     * the first group whose container contains the configured bonus identifier, ignoring case.
     * Missing data, no match, or a remaining value that does not parse as a number gives null.
     */
    private fun getUCMBonus(unbilledUsageModel: McyUnbilledModel?, miscConfigModel: VfMiscConfigModel?): Double? {
        var bonus: Double? = null

        val usageAccountsItemList: List<UsageAccountsItem>? = unbilledUsageModel?.serviceUsageVBO?.usageAccounts
        usageAccountsItemList?.let {
            if (it.isNotEmpty()) {
                val usageGroupItemList: List<UsageGroupItem>? = usageAccountsItemList[0].usageGroup
                usageGroupItemList?.let {
                    if (usageGroupItemList.isNotEmpty() && miscConfigModel != null) {
                        val miscIdentifiers = miscConfigModel.miscIdentifiers
                        miscIdentifiers?.let {
                            val bonusIdentifier = miscIdentifiers.prepaidBonusIdentifier
                            bonusIdentifier?.let {
                                for (group in usageGroupItemList) {
                                    val container = group?.container
                                    container?.let {
                                        if (container.contains(bonusIdentifier, true)) {
                                            val usageItem = group.usage?.get(0)
                                            bonus = usageItem?.remaining?.toDoubleOrNull()
                                            // Because let is inline, this return leaves
                                            // getUCMBonus directly, so later groups are not
                                            // checked after the first match.
                                            return bonus
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return bonus
    }

    private fun getUCMBonusFormatted(ucmBonus: Double?): String? {
        return getUCMBalanceFormatted(ucmBonus)
    }

    /**
     * creditValue is not touched on this path; the builder computes the whole model from the
     * context, master config and consumption data.
     */
    private fun callCYCCConsumptionService(masterConfigModel: VfMasterConfigModel) {
        addChild(cyccUserConsumptionService)
        cyccUserConsumptionService.getObservable(McyCyccServiceType.PAC).subscribe(object : BaseServiceSubscriber<PrepaidUserConsumptionModel>(this) {
            override fun onNext(prepaidUserConsumptionModel: PrepaidUserConsumptionModel) {
                    val pacModel= PACPrepaidCyccBuilder(context,masterConfigModel,prepaidUserConsumptionModel).build()
                    handleSucces(pacModel)
            }
        })
    }

    /**
     * The tag is written before onSuccess delivers the model, so it reflects the model subscribers
     * receive.
     */
    private fun handleSucces(pacUIModel: PACUIModel) {
        setPacTags(pacUIModel)
        onSuccess(pacUIModel)
    }

    /**
     * INACTIVE in either status wins over NEARLY_INACTIVE, and anything else, NONE included, keeps
     * the active value. For example, tariff ACTIVE with options NEARLY_INACTIVE sets the
     * nearly-active value.
     */
    private fun setPacTags(pacModel: PACUIModel) {
        var value: String = VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_VALUE_ACTIVE
        if (pacModel.tariffStatus == ValidityStatus.INACTIVE || pacModel.tariffOptionsStatus == ValidityStatus.INACTIVE) {
            value = VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_VALUE_INACTIVE
        } else if (pacModel.tariffStatus == ValidityStatus.NEARLY_INACTIVE || pacModel.tariffOptionsStatus == ValidityStatus.NEARLY_INACTIVE) {
            value = VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_VALUE_NEARLY_ACTIVE
        }
        VfPushNotificationManager.getInstance().addTag(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_BASE_PAC, value, context)
    }

    /**
     * Uses the first usage account's details amount; "12.50" gives 12.5, while a missing or
     * non-numeric amount gives null.
     */
    private fun getUCMBalance(unbilledUsageModel: McyUnbilledModel?): Double? {
        var balance: Double? = null
        unbilledUsageModel?.let {
            val accounts: List<UsageAccountsItem>? = unbilledUsageModel.serviceUsageVBO?.usageAccounts
            accounts?.let {
                if (accounts.isNotEmpty()) {
                    val details = accounts[0].details
                    details?.let {
                        details.amount?.let {
                            balance = it.toDoubleOrNull()
                        }
                    }
                }
            }

        }
        return balance
    }

    /**
     * Formatting 12.5 with two decimals in the German locale gives "12,50", which then passes
     * through replaceDotWithComma; a null input returns null.
     */
    private fun getUCMBalanceFormatted(balance: Double?): String? {
        return balance?.let {
            StringUtils.replaceDotWithComma(String.format(Locale.GERMANY, "%.2f", balance))
        }
    }

    private fun updateNeededCredit(price: String?) {
        price?.let {
            creditValue += it.toDouble()
        }
    }

    /**
     * Reads the same first-account amount as getUCMBalance and combines it with the accumulated
     * creditValue through calculateNeededCredit. It must run after both status helpers, and it
     * returns null when the model or the amount is missing or not numeric.
     */
    private fun getUCMNeededCredit(unbilledUsageModel: McyUnbilledModel?): Double? {
        var neededCredit: Double? = null
        unbilledUsageModel?.let {
            // An empty usageAccounts list gives a null balance.
            val balance: Double? = unbilledUsageModel.serviceUsageVBO?.usageAccounts?.getOrNull(0)?.details?.amount?.toDoubleOrNull()
            balance?.let {
                neededCredit = pacServiceManager.calculateNeededCredit(balance, creditValue)
            }
        }
        return neededCredit
    }
}
