/*
 * Holds a person's name parts as nullable strings, all starting null.
 */
package com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels

class NameDetails {
    var title: String? = null
    var lastName1: String? = null
    var firstName: String? = null
    var salutation: String? = null
    var lastName2: String? = null
    var lastName3: String? = null
    constructor()

    /**
     * Sets only four fields, leaving lastName2 and lastName3 null; title alone may be passed as
     * null.
     */
    constructor(title: String?, lastName1: String, firstName: String, salutation: String) {
        this.title = title
        this.lastName1 = lastName1
        this.firstName = firstName
        this.salutation = salutation
    }
}
