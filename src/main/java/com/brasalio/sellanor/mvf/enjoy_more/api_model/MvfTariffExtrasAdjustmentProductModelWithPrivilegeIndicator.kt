/*
 * Holds adjustment string fields plus a privilege flag.
 */
package com.brasalio.sellanor.mvf.enjoy_more.api_model

data class MvfTariffExtrasAdjustmentProductModelWithPrivilegeIndicator(
        val privilegedIndicator:Boolean
) {
    /**
     * Body properties sit outside the constructor, so equals, hashCode, copy and toString use only
     * privilegedIndicator.
     */
    var action:String?=null
    var code:String?=null
    var effectiveDate:String?=null
    var newCode:String?=null
    var status:String?=null
    var type:String?=null

}
