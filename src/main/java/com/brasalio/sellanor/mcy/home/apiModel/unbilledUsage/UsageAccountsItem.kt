/*
 * One usage account that joins its tariff, its usage groups and its details. usageGroup is a var,
 * so callers may replace the list after parsing.
 */
package com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage

import com.google.gson.annotations.SerializedName

data class UsageAccountsItem(@SerializedName("productSpecification") val productSpecification: ProductSpecification?,
                             @SerializedName("usageGroup") var usageGroup: List<UsageGroupItem>?,
                             @SerializedName("details") val details: Details?)
