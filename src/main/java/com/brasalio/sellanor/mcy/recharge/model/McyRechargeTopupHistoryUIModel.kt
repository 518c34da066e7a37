/*
 * Pairs a top-up history model with a subscriber model so both can be passed around together.
 */
package com.brasalio.sellanor.mcy.recharge.model

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel

class McyRechargeTopupHistoryUIModel(
        var mcyRechargeTopupHistoryModel: McyRechargeTopupHistoryModel,
        var mcySubscriberModel: McySubscriberModel
)
