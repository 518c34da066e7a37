/*
 * Keeps a top-up balance amount and its currency as two separate strings.
 */
package com.brasalio.sellanor.mcy.recharge.model

class McyTopUpHistoryBalanceModel(
        var topUpBalanceAmount: String,
        var topUpBalanceCurrency: String
)
