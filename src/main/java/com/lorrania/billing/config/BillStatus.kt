package com.lorrania.billing.config

/**
 * The bill states a BillDetails.billStatus holds, as their backend strings.
 */
enum class BillStatus(val billStatus: String) {
    PAID("paid"),
    PAY_NOW("payNow"),
    TO_BE_PAID("toBePaid")
}
