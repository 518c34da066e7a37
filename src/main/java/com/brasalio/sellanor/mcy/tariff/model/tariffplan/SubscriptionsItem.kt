/*
 * Holds one subscription as Gson fills it, with contract, product and detail sections whose
 * setters are private, so only deserialization sets them. It also derives the end date of the
 * current tariff from the product's yyyy-MM-dd date strings.
 */
package com.brasalio.sellanor.mcy.tariff.model.tariffplan

import com.google.gson.annotations.SerializedName
import com.brasalio.sellanor.utils.constants.BusinessConstants
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils

import java.util.Date

class SubscriptionsItem
{

    @SerializedName("contractDetails")
    var contractDetails: ContractDetails? = null
        private set

    @SerializedName("customerProduct")
    var customerProduct: CustomerProduct? = null
        private set

    @SerializedName("details")
    var details: Details? = null
        private set

    // The current tariff ends one day before the future tariff or the next bill cycle starts.
    fun currentTariffEndDate(subscriptionsItem: SubscriptionsItem): Date? {
        var endCurrentTariffDate: Date? = null

        // A future tariff decides the result even when its start date is missing, in which case
        // the result is null rather than falling back to the bill cycle.
        if (subscriptionsItem.customerProduct!!.futureTariff != null) {
            if (subscriptionsItem.customerProduct!!.futureTariff!!.startDate != null) {
                val futureTariffStartBillCycle = subscriptionsItem.customerProduct!!.futureTariff!!.startDate
                endCurrentTariffDate = DateUtils.addDay(DateUtils.stringToDate(futureTariffStartBillCycle, "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE), -1)
            }
        } else {
            if (subscriptionsItem.customerProduct!!.tariffDetails!!.cycleStartDate != null) {
                val nextBillCycle = subscriptionsItem.customerProduct!!.tariffDetails!!.cycleStartDate
                endCurrentTariffDate = DateUtils.addDay(DateUtils.stringToDate(nextBillCycle, "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE), -1)
            }
        }
        return endCurrentTariffDate
    }
}
