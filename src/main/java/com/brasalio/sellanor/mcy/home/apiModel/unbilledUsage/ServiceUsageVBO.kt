/*
 * Service usage block holding a type and the list of usage accounts; either one may be null.
 */
package com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage

import com.google.gson.annotations.SerializedName

data class ServiceUsageVBO(@SerializedName("type") val type: String? = "",
                           @SerializedName("usageAccounts") val usageAccounts: List<UsageAccountsItem>?)
