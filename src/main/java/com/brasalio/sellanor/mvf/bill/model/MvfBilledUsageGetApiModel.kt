/*
 * Billed-usage response: a nullable invoice list plus a reassignable list of shock hints.
 */
package com.brasalio.sellanor.mvf.bill.model

import com.brasalio.sellanor.mvf.bill.api_model.shock.MvfBillShockHint

data class MvfBilledUsageGetApiModel(
        val invoiceVBO: List<InvoiceVBO>?,
        var shockHintList: List<MvfBillShockHint>

)
