/*
 * Holds one out-of-bundle charge parsed by Gson. Each read of characteristic builds a new
 * CharacteristicOfBundle from the value, the unit's money symbol and the named entries in
 * characteristics.
 */
package com.lorrania.billing.vo.bill

import com.google.gson.annotations.SerializedName
import com.lorrania.billing.utils.getMoneySymbolFromUnit

data class OutOfBundleAmount(
    @SerializedName("value")
    val value: Float?,
    @SerializedName("unit")
    val unit: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("characteristic")
    val characteristics: List<ProductCharacteristic>?
){
    val characteristic: CharacteristicOfBundle
        get() {
            val oobChar = CharacteristicOfBundle(
                value = this.value ?: 0F,
                unit = (this.unit ?: "").getMoneySymbolFromUnit()
            )
            // A null value defaults to 0 and a null unit to an empty string. The first pass then
            // fills serviceType and description.
            characteristics?.forEach { char ->
                when {
                    char.name == "ServiceType" -> oobChar.serviceType = char.value.toString()
                    char.name.equals("Description") -> oobChar.description = char.value.toString()
                }
            }
            // A second pass handles DestinationSubscription only after serviceType is known,
            // wherever it sits in the list, so it overrides any Description.
            characteristics?.forEach { char ->
                if(oobChar.serviceType.isNotEmpty() && char.name.equals("DestinationSubscription")) {
                    oobChar.handleDescription(char.value.toString())
                }
            }
            return oobChar
        }

    inner class CharacteristicOfBundle(
        var description: String = "",
        var serviceType: String = "",
        var value: Float = 0.0f,
        var unit: String = ""
    ) {
        /**
         * Voice and SMS prefix the destination, so 12345 becomes "Call to 12345". Any other
         * service type stores the value unchanged.
         */
        fun handleDescription(value: String) {
            var temp: String = value
            when (this.serviceType) {
                "Voice" -> temp = "Call to $value"
                "SMS" -> temp = "SMS to $value"
            }
            this.description = temp
        }
    }
}
