/*
 * Pairs an msisdn string with a marketCode string as immutable values.
 */
package com.brasalio.sellanor.vf.eSIM.api_model

data class Details (
	val msisdn : String,
	val marketCode : String
)
