/*
 * Result of a tariff change: a success flag and a message.
 */
package com.brasalio.sellanor.mcy.tariff.model

class McyTariffChangeServiceModel {
    var status = false
    var message: String = ""
}
