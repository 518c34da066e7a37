package com.brasalio.sellanor.business.model.api.config

/**
 * Each reason is nullable, so check it before reading nested values.
 */
class SimSwapReasons {
    var reason1: Reason1? = null
    var reason2: Reason2? = null
    var reason3: Reason3? = null
}
