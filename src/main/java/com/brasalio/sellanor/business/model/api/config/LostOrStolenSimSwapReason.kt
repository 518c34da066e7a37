/*
 * Holds one optional Sim for a swap reason, null until assigned.
 */
package com.brasalio.sellanor.business.model.api.config

class LostOrStolenSimSwapReason {
    var sim: Sim? = null
}
