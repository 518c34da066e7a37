/*
 * Holds a monthly fee's unit and value from Gson. amountUnit maps the unit to a money symbol on
 * each read.
 */
package com.lorrania.billing.vo.bill

import com.google.gson.annotations.SerializedName
import com.lorrania.billing.utils.getMoneySymbolFromUnit

data class MonthlyFeeAmount(
    @SerializedName("unit")
    val unit: String,
    @SerializedName("value")
    val value: Float
){
    val amountUnit: String
        get() = unit.getMoneySymbolFromUnit()
}
