/*
 * Holds the mail-send response as two mutable strings, error and result.
 */
package com.brasalio.sellanor.mvf.tobi.model

data class VfSendMailResponseModel (
        var error : String,
        var result : String
        )
