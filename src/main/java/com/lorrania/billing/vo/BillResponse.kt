/*
 * Gson-parsed bill reply; a missing bill key still leaves the field null despite its non-null
 * type.
 */
package com.lorrania.billing.vo

import com.google.gson.annotations.SerializedName
import com.lorrania.billing.vo.bill.BillDetails

data class BillResponse(
    @SerializedName("bill")
    val bill: BillDetails
)
