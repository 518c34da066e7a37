package com.lorrania.billing.ui.billdetail

/**
 * Product types a bill's out-of-bundle costs are grouped by, as their backend strings.
 */
enum class ServiceType(val type: String) {
    BROADBBAND("Broadband"),
    TV("TV"),
    DATA("Data"),
    ROAMING("Roaming"),
    HOMEPHONE("HomePhone")
}
