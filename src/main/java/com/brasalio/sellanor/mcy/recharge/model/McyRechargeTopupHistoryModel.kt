/*
 * Holds the list of top-up history entries as one mutable model.
 */
package com.brasalio.sellanor.mcy.recharge.model

class McyRechargeTopupHistoryModel(
        var topup: ArrayList<McyRechargeTopupHistoryItemModel>
)
