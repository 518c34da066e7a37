/*
 * Serializable bean describing one bookable or booked tariff or add-on package. It holds display
 * texts, price, booking and cancellation flags, billing cycle, start, end and cancellation dates,
 * and action-button data. Most fields start empty, zero or false and are filled in by callers.
 */
package com.brasalio.sellanor.mcy.tariff.model

import java.io.Serializable
import java.util.Date

class McyTariffPackageModel : Serializable {
    var isBooked = false
    var title: String? = ""
    var categoryId: String? = ""
    var longDescription: String? = ""
    var shortDescription: String? = ""
    var price = 0.0
    var type: String? = null
    var state: String? = null
    var isFree = false
    var isCancelable = false
    var code: String? = ""
    var socCode: String? = ""
    var cycleValue: String? = ""
    var cycleUnit: String? = ""
    var endDate: Date? = null
    var startDate: Date? = null
    var costPeriodHint: String? = ""
    var isRecurring = false
    var isTariff = false
    var tariffNotice: String? = ""
    var offerInstId: String? = ""
    var primaryOfferId: String? = null
    var isExternalBrowser = false
    var actionButtonUrl: String? = ""
    var iconURL: String? = ""
    var buttonTitle: String? = ""
    var isCallYaDigitalTariff = false
    var cancellationDate: Date? = null
    /**
     * Only a type of exactly "soc" stays "soc"; any other value, including null, gives
     * "supplementary_offering".
     */
    val typeForBooking: String
        get() = if (type == "soc") "soc" else "supplementary_offering"
}
