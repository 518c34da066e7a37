package com.brasalio.sellanor.mcy.tariff.model.api_model

/**
 * This class is used to get VLUX data regarding the list of bookable extras
 */
class McyBookableVLUXModel {
    /**
     * Every setter is private, so outside code reads these values but never assigns them.
     */
    var kias_code: String? = null
        private set
    var long_description: String? = null
        private set
    var codeType: String? = null
        private set
    var short_description: String? = null
        private set
    var name: String? = null
        private set
    var infoURL: String? = null
        private set
    var unitOfMeasure: String? = null
        private set
    var bookableOptionCategory: String? = null
        private set
    /**
     * A missing indicator reads false.
     */
    var roamingIndicator: Boolean = false
        private set
}
