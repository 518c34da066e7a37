/*
 * Input for VfInboundCallGetService, whose request copies each field into a URL parameter.
 */
package com.brasalio.sellanor.mvf.tobi.service

data class InboundCallGetModel(var language: String,
                               var selectedTopic: String,
                               var msisdn: String?)
