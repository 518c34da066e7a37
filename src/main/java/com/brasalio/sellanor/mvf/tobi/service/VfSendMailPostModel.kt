/*
 * Holds the values that the send-mail request sends as URL parameters.
 */
package com.brasalio.sellanor.mvf.tobi.service

data class VfSendMailPostModel(var ctlfile: String, var msisdn: String, var type: String, var accountType: String,
                               var waitingTime: String, var topic: String)
