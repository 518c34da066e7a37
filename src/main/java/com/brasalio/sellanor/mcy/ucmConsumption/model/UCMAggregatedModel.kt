/*
 * Holds the three nullable results that PrepaidUCMUserConsumptionService reads and passes whole to
 * its package builders.
 */
package com.brasalio.sellanor.mcy.ucmConsumption.model

import com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage.McyUnbilledModel
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.McyUcmBookedTariffExtrasModel
import com.brasalio.sellanor.mcy.tariff.model.tariffplan.SubscriptionsItem

class UCMAggregatedModel {
   /**
    * The service overwrites the first usage account's groups here with the blacklist-filtered
    * list.
    */
   var mcyUnbilledModel: McyUnbilledModel? = null
   var subscribtionItem: SubscriptionsItem? = null
   var mcyUcmBookedTariffExtrasModel: McyUcmBookedTariffExtrasModel? = null
}
