package com.brasalio.sellanor.business.model.api.config

/**
 * Holds only a sim entry, which stays null unless set.
 */
class Reason2 {
    var sim: Sim? = null
}
