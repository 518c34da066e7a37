/*
 * Collects unbilled usage, booked tariff extras and the tariff plan subscription from three child
 * services into one UCMAggregatedModel, and reports it through the inherited onSuccess once all
 * three have answered. startService resets the shared counter and model, then subscribes to each
 * child in turn. Each successful result adds one to count. When isFromAufladenScreen is set, each
 * error other than an authentication error also adds one. The synchronized onSuccess helper emits
 * only when count reaches 3.
 */
package com.brasalio.sellanor.mcy.ucmConsumption.service

import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber
import com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage.McyUnbilledModel
import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService
import com.brasalio.sellanor.mcy.home.service.McyUnbilledUsageService
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.McyUcmBookedTariffExtrasModel
import com.brasalio.sellanor.mcy.tariff.model.tariffplan.SubscriptionsItem
import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService
import com.brasalio.sellanor.mcy.ucmConsumption.model.UCMAggregatedModel
import javax.inject.Inject

class UCMAggregatedService : NilBaseService<UCMAggregatedModel?> {
    /**
     * Changed by startService only when its data argument is a Boolean, so otherwise it keeps the
     * value from the previous run; when true, non-authentication errors from a child count as
     * answers instead of going to the base error handler.
     */
    var isFromAufladenScreen = false
    /**
     * Number of child services that have answered in the current run, reset to 0 on each start and
     * compared against 3 in onSuccess.
     */
    var count = 0

    @Inject
    lateinit var mcyUnbilledUsageService: McyUnbilledUsageService

    @Inject
    lateinit var mcyTariffExtrasService: McyTariffExtrasService

    @Inject
    lateinit var mcyTariffPlansService: McyTariffPlansService
    /**
     * Replaced by a fresh instance on every start, so results from an earlier run cannot appear in
     * the next emission.
     */
    var ucmAggregatedModel: UCMAggregatedModel? = UCMAggregatedModel()

    @Inject
    constructor() {}

    /**
     * The flag is read and count and model are reset before any child is subscribed, since a child
     * answering during subscribe would otherwise be counted against stale state.
     */
    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        // For example, startService(true, ...) followed by startService(null, ...) still runs the
        // second time with the flag true.
        if (data != null && data is Boolean) isFromAufladenScreen =
            data
        count = 0
        ucmAggregatedModel = UCMAggregatedModel()
        fetchUCMServices(isFromAufladenScreen)
    }

    /**
     * All three children are subscribed one after another without waiting, and the emission does
     * not depend on which child answers last.
     */
    private fun fetchUCMServices(isFromAufladenScreen: Boolean) {
        getUnbilledUsage(isFromAufladenScreen)
        getMcyTariffExtrasService(isFromAufladenScreen)
        getMcyTariffPlansService(isFromAufladenScreen)
    }

    private fun getUnbilledUsage(isFromAufladenScreen: Boolean) {
        val subscriber: BaseServiceSubscriber<McyUnbilledModel> =
            object : BaseServiceSubscriber<McyUnbilledModel>(this) {
                override fun onNext(mcyUnbilledModel: McyUnbilledModel) {
                    count++
                    if (ucmAggregatedModel != null) {
                        ucmAggregatedModel?.mcyUnbilledModel = mcyUnbilledModel
                    }
                    onSuccess()
                }

                // With the flag set, an authentication error still goes to the base handler, while
                // any other error counts as an answer and leaves this child's part of the model
                // unset. Without the flag, every error goes to the base handler, so count stays
                // below 3 and nothing is emitted.
                override fun _onError(error: Throwable?) {
                    if (isFromAufladenScreen) {
                        if (isAuthenticationErrorReturn(error)) {
                            super._onError(error)
                            // Returning here keeps an authentication error from advancing count.
                            return
                        }
                        count++
                        onSuccess()
                    } else {
                        super._onError(error)
                    }
                }
            }
        addChild(mcyUnbilledUsageService)
        mcyUnbilledUsageService.getObservable().subscribe(subscriber)
    }

    /**
     * Same counting and error rules as getUnbilledUsage, applied to the booked tariff extras.
     */
    private fun getMcyTariffExtrasService(isFromAufladenScreen: Boolean) {
        val subscriber: BaseServiceSubscriber<McyUcmBookedTariffExtrasModel> =
            object : BaseServiceSubscriber<McyUcmBookedTariffExtrasModel>(this) {
                override fun onNext(mcyUcmBookedTariffExtrasModel: McyUcmBookedTariffExtrasModel) {
                    count++
                    if (ucmAggregatedModel != null) {
                        ucmAggregatedModel?.mcyUcmBookedTariffExtrasModel = mcyUcmBookedTariffExtrasModel
                    }
                    onSuccess()
                }

                override fun _onError(error: Throwable?) {
                    if (isFromAufladenScreen) {
                        if (isAuthenticationErrorReturn(error)) {
                            super._onError(error)
                            return
                        }
                        count++
                        onSuccess()
                    } else {
                        super._onError(error)
                    }
                }
            }
        addChild(mcyTariffExtrasService)
        mcyTariffExtrasService.getObservable().subscribe(subscriber)
    }

    /**
     * Same counting and error rules as getUnbilledUsage, applied to the subscription item.
     */
    private fun getMcyTariffPlansService(isFromAufladenScreen: Boolean) {
        val subscriber: BaseServiceSubscriber<SubscriptionsItem> =
            object : BaseServiceSubscriber<SubscriptionsItem>(this) {
                override fun onNext(subscriptionsItem: SubscriptionsItem) {
                    count++
                    if (ucmAggregatedModel != null) {
                        ucmAggregatedModel?.subscribtionItem = subscriptionsItem
                    }
                    onSuccess()
                }

                override fun _onError(error: Throwable?) {
                    if (isFromAufladenScreen) {
                        if (isAuthenticationErrorReturn(error)) {
                            super._onError(error)
                            return
                        }
                        count++
                        onSuccess()
                    } else {
                        super._onError(error)
                    }
                }
            }
        addChild(mcyTariffPlansService)
        mcyTariffPlansService.getObservable().subscribe(subscriber)
    }

    // Emits the aggregated model once all three child services have answered.
    @Synchronized
    private fun onSuccess() {
        // Only the exact value 3 emits: answers from usage, extras and plans make 1, 2, 3, and the
        // third caller emits, while a further answer would make 4 and emit nothing.
        if (count == 3) {
            // This one-argument call goes to the inherited onSuccess, not to this private helper,
            // so it does not recurse.
            onSuccess(ucmAggregatedModel)
        }
    }
}
