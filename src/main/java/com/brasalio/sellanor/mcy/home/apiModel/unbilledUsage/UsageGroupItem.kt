/*
 * Groups usage items under a container along with an aggregate, and reports whether any item in
 * the group is flat.
 */
package com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage

import com.google.gson.annotations.SerializedName

class UsageGroupItem {
    @SerializedName("usage")
    var usage: List<UsageItem>? = null
        private set

    @SerializedName("vluxgateAgg")
    var vluxgateAgg: VluxgateAgg? = null
        private set

    @SerializedName("container")
    val container: String? = ""
    /**
     * Returns true at the first item whose type is "unlimited" in any letter case. A null or empty
     * usage list gives false.
     */
    fun containsFlatPackage(): Boolean {
        if (usage != null && !usage!!.isEmpty()) {
            for (usageItem in usage!!) {
                if (usageItem.isFlat) return true
            }
        }
        return false
    }
}
