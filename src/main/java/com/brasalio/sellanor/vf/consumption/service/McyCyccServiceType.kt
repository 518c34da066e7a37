/*
 * Lists three subscriber service kinds: consumption, PAC and personal offers.
 */
package com.brasalio.sellanor.vf.consumption.service

enum class McyCyccServiceType {
    CONSUMPTION, PAC, PERSONAL_OFFERS
}
