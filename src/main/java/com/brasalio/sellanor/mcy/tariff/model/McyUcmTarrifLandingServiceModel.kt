/*
 * Groups tariff landing data: the bookable tariffs, the currently booked tariff and a future
 * tariff plan, each null until set.
 */
package com.brasalio.sellanor.mcy.tariff.model

import com.brasalio.sellanor.mcy.tariff.model.tariffplan.McyBookedTariffPlansModel

class McyUcmTarrifLandingServiceModel {
    var bookableTariffs: List<McyTariffPackageModel>? = null
    var bookedTariffModel: McyTariffPackageModel? = null
    var futureTariff: McyBookedTariffPlansModel? = null
}
