/*
 * Gson model holding booked subscription items from the JSON field subscriptionVBO; the list may
 * be null.
 */
package com.brasalio.sellanor.mcy.tariff.model

import com.google.gson.annotations.SerializedName
import com.brasalio.sellanor.mcy.tariff.model.tariffplan.SubscriptionVBOItem

data class McyBookedTarifPlansModel(@SerializedName("subscriptionVBO") val subscriptionVBO: List<SubscriptionVBOItem>? = null)
