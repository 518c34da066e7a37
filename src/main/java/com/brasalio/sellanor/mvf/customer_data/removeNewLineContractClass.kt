package com.brasalio.sellanor.mvf.customer_data

/**
 * Cleans a customer-data field before it goes into a NIL request: the line breaks a user may type
 * into a text field are taken out (a run of them becomes one space) and the ends are trimmed.
 */
object removeNewLineContractClass {
    fun removeNewLineFromRequestData(data: String?): String? =
        data?.replace(Regex("[\\r\\n]+"), " ")?.trim()
}
