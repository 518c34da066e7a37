/*
 * Builds the current-cost tile data by either replaying cached data or registering the
 * unbilled-usage service as a child and subscribing to it. For each usage response it rewrites the
 * bill cycle dates in place, reads the first usage account's trimmed amount and copies that
 * account's payment groups into charge groups. The resulting model is then emitted through
 * onSuccess.
 */
package com.brasalio.sellanor.vf.tiles.actual_cost_tile.service

import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber
import com.brasalio.sellanor.mvf.home.api_model.MvfBillDetailsModel
import com.brasalio.sellanor.mvf.home.api_model.MvfChargeGroupModel
import com.brasalio.sellanor.mvf.home.api_model.MvfChargeModel
import com.brasalio.sellanor.mvf.home.api_model.MvfNilUnbilledUsageModel
import com.brasalio.sellanor.mvf.home.api_model.MvfPaymentGroupModel
import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfUnbilledUsageNilService
import com.brasalio.sellanor.utils.LogUtility
import com.brasalio.sellanor.utils.constants.BusinessConstants
import com.brasalio.sellanor.vf.tiles.actual_cost_tile.model.MvfCurrentCostServiceModel
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

import java.text.SimpleDateFormat

import javax.inject.Inject

class MvfCurrentCostService @Inject constructor() : NilBaseService<MvfCurrentCostServiceModel>() {

    @Inject
    lateinit var mvfUnbilledUsageService: MvfUnbilledUsageNilService


    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        // Cached data is used only when the caller asks for it and some is present; otherwise a
        // fresh unbilled-usage request is started.
        if (getCached && (getCachedData(getCached) != null)) {
            onSuccess(getCachedData(getCached))
        } else {
            startUnbilledUsageService()
        }
    }

    private fun startUnbilledUsageService() {

        // These two values are captured by the subscriber and persist across its onNext calls. A
        // response without serviceUsageVBO or usage accounts therefore emits a null amount and an
        // empty list on a first call, or the previous values on a later one.
        var amount: String? = null
        var chargesList: ArrayList<MvfChargeGroupModel>? = arrayListOf()

        // The usage service is added as a child before subscribing. Its result is only routed back
        // into this service through the subscriber below.
        addChild(mvfUnbilledUsageService)
        mvfUnbilledUsageService.subscribePresenterSubscriber(object : BaseServiceSubscriber<MvfNilUnbilledUsageModel>(this) {

            override fun onNext(mvfNilUnbilledUsageModel: MvfNilUnbilledUsageModel) {
                mvfNilUnbilledUsageModel.serviceUsageVBO?.let { serviceUsageVBO ->
                    reformatBillDates(serviceUsageVBO.billDetails)
                    if (!serviceUsageVBO.usageAccounts.isNullOrEmpty()) {
                        // Only the first usage account is read, and any further accounts are
                        // ignored.
                        val usageAccountModel = serviceUsageVBO.usageAccounts[0]
                        usageAccountModel.details?.amount?.let { amount = it.trim() }
                        chargesList = fillChargesListWithNewModel(usageAccountModel.paymentGroup)
                    }
                }
                // A model is emitted on every onNext, even when nothing was read from the
                // response.
                checkRequestsStatusAndFireOnSuccess(MvfCurrentCostServiceModel(amount, chargesList))
            }
        }, false)

    }


    /**
     * Forwards the model to onSuccess only when it is non-null.
     */
    private fun checkRequestsStatusAndFireOnSuccess(mvfCurrentCostServiceModel: MvfCurrentCostServiceModel?) {
        mvfCurrentCostServiceModel?.let { onSuccess(it) }
    }

    private fun reformatBillDates(mvfBillDetailsModel: MvfBillDetailsModel?) {
        mvfBillDetailsModel?.let {
            // The input pattern is yyyy-MM-dd, and each non-empty cycle date is overwritten with
            // its reformatted text on the same bill details object.
            val sdf = SimpleDateFormat("yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE)

            if (!StringUtils.isEmpty(it.billCycleStartDate))
                it.billCycleStartDate = parseDate(sdf, it.billCycleStartDate)

            if (!StringUtils.isEmpty(it.billCycleEndDate))
                it.billCycleEndDate = parseDate(sdf, it.billCycleEndDate)

        }

    }

    /**
     * Converts a yyyy-MM-dd string to dd.MM.yyyy. If parsing fails, the exception is logged and
     * the input string is returned unchanged.
     */
    private fun parseDate(sdf: SimpleDateFormat, date: String): String {
        var returnDate: String = date
        try {
            returnDate = SimpleDateFormat("dd.MM.yyyy").format(sdf.parse(date))
        } catch (e: Exception) {
            LogUtility.logException(e)
        }
        return returnDate
    }

    /**
     * Produces one charge group per payment group, carrying its description. The group's charge
     * list is set only when the group has a non-empty payment list, and each resulting charge also
     * records its group's description. A null or empty input yields an empty list.
     */
    private fun fillChargesListWithNewModel(mvfPaymentGroups: List<MvfPaymentGroupModel>?): ArrayList<MvfChargeGroupModel> {
        val chargeGroupCustomList = ArrayList<MvfChargeGroupModel>()
        if (mvfPaymentGroups != null && mvfPaymentGroups.isNotEmpty()) {
            mvfPaymentGroups.forEach { mvfPaymentGroupModel ->
                chargeGroupCustomList.add(MvfChargeGroupModel().apply {
                    description = mvfPaymentGroupModel.description
                    mvfPaymentGroupModel.payment?.let { payments ->
                        if (payments.isNotEmpty()) {
                            val chargeCustomList = ArrayList<MvfChargeModel>()
                            mvfPaymentGroupModel.payment!!.forEach { chargeModel ->
                                chargeCustomList.add(MvfChargeModel().apply {
                                    category = chargeModel.category
                                    // Every period in the amount becomes a comma, so "12.50" turns
                                    // into "12,50".
                                    charge = StringUtils.checkNull(chargeModel.amount).replace(".",",")
                                    currency = chargeModel.unitOfMeasure
                                    chargeGroupDescription = mvfPaymentGroupModel.description
                                })
                            }
                            charge = chargeCustomList
                        }
                    }
                })
            }
        }
        return chargeGroupCustomList
    }
}
