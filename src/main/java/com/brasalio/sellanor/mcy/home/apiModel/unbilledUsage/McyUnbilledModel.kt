/*
 * Root of the unbilled usage response, from which everything else is reached through
 * serviceUsageVBO.
 */
package com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage

import com.google.gson.annotations.SerializedName

data class McyUnbilledModel(@SerializedName("serviceUsageVBO") val serviceUsageVBO: ServiceUsageVBO?)
