/*
 * Holds the separate service response models that together make up one consumption view, as
 * mutable nullable properties. Every model reference starts null and isHasGigaDepot starts false
 * until a caller assigns them.
 */
package com.brasalio.sellanor.vf.consumption.model

import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel
import com.brasalio.sellanor.mvf.home.api_model.MvfNilUnbilledUsageModel
import com.brasalio.sellanor.mvf.home.api_model.MvfQuickCheckRequestModel
import com.brasalio.sellanor.mvf.home.api_model.MvfUsageModel
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedPlusDataSharingNilModel

/**
 * consumption object encompassing and wrapping all of the service response models
 */
class MvfAggregatedConsumptionModel {
    var subscriberDetailsModel: MvfNilSubscriberDetailsModel? = null

    var usagePackages: @JvmSuppressWildcards ArrayList<MvfUsageModel>? = null
    var quickCheckRequestModel: MvfQuickCheckRequestModel? = null

    var dataSharingModel: MvfRedPlusDataSharingNilModel? = null
    var unbilledUsageModel: MvfNilUnbilledUsageModel? = null
    /**
     * Typed as the nested UsageDetail of the data sharing model and kept apart from
     * dataSharingModel itself.
     */
    var usageDetails: MvfRedPlusDataSharingNilModel.UsageDetail? = null

    var isHasGigaDepot: Boolean = false
}
