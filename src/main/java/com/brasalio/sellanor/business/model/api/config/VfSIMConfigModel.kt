package com.brasalio.sellanor.business.model.api.config

/**
 * Model class for SIM in configuration
 */
class VfSIMConfigModel: VfConfigBaseModel() {
    /**
     * Both stay null when the configuration omits them.
     */
    var simSwapReasons: SimSwapReasons? = null
    var prepaidSim: SimCardDetails? = null
}
