/*
 * Sends tracking data for a click on the bill overview graph: the clicked element, a fixed graph
 * name and the bill's age in months, posted as one "graph:click" transaction.
 */
package com.brasalio.sellanor.mvf.bill.view.landing

import com.brasalio.sellanor.utils.constants.BusinessConstants
import com.brasalio.sellanor.utils.tracking.TrackingManager
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils
import com.ixvoza.vis.mcare.utils.datatypes.getDifferenceInMonths

import java.util.HashMap

/**
 * Expects the date as "yyyy-MM-dd", parsed with the app locale.
 */
internal fun constructBillPeriodTrackingValue(billDateStr: String): String? =
        DateUtils.stringToDate(
            billDateStr, "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE
        ).run {
            StringBuilder()
                .append(getDifferenceInMonths().toString())
                .append(if (getDifferenceInMonths()>1 || getDifferenceInMonths()<1)" months ago" else " month ago")
                .toString()
        }

@Suppress("SameParameterValue", "DuplicatedCode")
internal fun trackGraphClickAction(graphElement: String, billDate: String, trackingManager: TrackingManager) {
    val trackingData = HashMap<String, String>()

    trackingData["vf.GraphElement"] = graphElement
    trackingData["vf.GraphName"] = "bill overview"
    // A null age is stored as an empty string, so the key is always sent.
    trackingData["vf.BillPeriod"] = constructBillPeriodTrackingValue(billDate) ?: ""

    trackingManager.trackTransaction("graph:click", trackingData)
}
