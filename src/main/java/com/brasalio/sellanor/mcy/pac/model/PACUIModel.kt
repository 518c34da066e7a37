/*
 * Holds what the tile shows: tariff and tariff-option validity, and balance and bonus as numbers
 * and formatted text. Only neededCredit starts non-null, at 0.0.
 */
package com.brasalio.sellanor.mcy.pac.model

class PACUIModel {

    var tariffStatus: ValidityStatus? = null
    var tariffOptionsStatus: ValidityStatus? = null
    var balance: Double? = null
    var balanceFormatted: String? = null
    var bonus: Double? = null
    var bonusFormatted: String? = null
    var neededCredit: Double? = 0.0
    var tariffStatusText: String? = null
    var tariffOptionsStatusText: String? = null
    var nullPriceFound: Boolean = false
    var bonusValidityDate: String? = null

    /**
     * NONE stands for no tariff options; the tile hides that section for it.
     */
    enum class ValidityStatus {
        ACTIVE,
        INACTIVE,
        NEARLY_INACTIVE,
        NONE
    }
}
