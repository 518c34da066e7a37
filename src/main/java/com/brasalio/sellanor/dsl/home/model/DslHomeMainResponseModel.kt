/*
 * Mutable aggregate for home-screen data: nullable text fields, three failure flags defaulting
 * false, and a phone list starting empty.
 */
package com.brasalio.sellanor.dsl.home.model

class DslHomeMainResponseModel {
    var userType: String? = null
    var bankBalance: String? = null
    var dslBillPrice: String? = null
    var dslBillDate: String? = null
    var isTarrifPlanFailed = false
    var isBilledUsageFailed = false
    var isSubscriptionFailed = false
    var tariffName: String? = null
    var phoneList = arrayListOf<String>()
}
