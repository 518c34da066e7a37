/*
 * Links a usage account to its tariff code, name and description.
 */
package com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage

import com.google.gson.annotations.SerializedName

data class ProductSpecification(@SerializedName("tariffDetails") val tariffDetails: TariffDetails?)
