/*
 * One usage counter with its unit, its amounts as strings, its dates and its codes, all filled by
 * Gson. Two derived flags classify the counter as flat or roaming.
 */
package com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage

import com.google.gson.annotations.SerializedName
import com.brasalio.sellanor.mcy.home.apiModel.unBilled.Vlux

class UsageItem {
    @SerializedName("vlux")
    var vlux: Vlux? = null
        private set

    @SerializedName("unitOfMeasure")
    val unitOfMeasure: String? = ""

    @SerializedName("name")
    val name: String? = ""

    @SerializedName("type")
    val type: String? = ""

    @SerializedName("remaining")
    val remaining: String? = "0"

    @SerializedName("description")
    val description: String? = ""

    @SerializedName("used")
    val used: String? = "0"

    @SerializedName("total")
    val total: String? = "0"

    @SerializedName("measureType")
    val measureType: String? = ""

    @SerializedName("startDate")
    val startDate: String? = ""

    @SerializedName("endDate")
    val endDate: String? = ""

    @SerializedName("lastUpdateDate")
    val lastUpdateDate: String? = ""

    @SerializedName("offerInstCode")
    val offerInstCode: String? = ""

    @SerializedName("code")
    val code: String? = ""


    /**
     * Compares the type with FLAT_TYPE ignoring case, so "Unlimited" and "UNLIMITED" both count as
     * flat. The type must be non-null because it is dereferenced with !!.
     */
    val isFlat: Boolean
        get() = type!!.equals(FLAT_TYPE, ignoreCase = true)
    /**
     * With no vlux the left side is null and the nullable equals returns false. Only a
     * roamingIndicator of "1" gives true, so the default "0" does not.
     */
    val isRoaming: Boolean
        get() = vlux?.roamingIndicator.equals("1")

    companion object {
        const val FLAT_TYPE = "unlimited"
    }


}
