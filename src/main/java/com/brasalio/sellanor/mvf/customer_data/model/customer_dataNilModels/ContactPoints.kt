/*
 * Wraps a list of contact points; the list constructor stores the given list reference as the
 * field.
 */
package com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels

class ContactPoints {
    var contactPoint: List<ContactPoint> = ArrayList()
    constructor(contactPointList: List<ContactPoint>) {
        contactPoint = ArrayList()
        contactPoint = contactPointList
    }

    constructor()
}
