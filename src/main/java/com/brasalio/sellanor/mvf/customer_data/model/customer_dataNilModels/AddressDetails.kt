/*
 * Holds one postal address as five nullable strings; the no-argument constructor leaves all of
 * them null, while the five-argument one fills every field, with streetNo going into streetNumber.
 */
package com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels

class AddressDetails {
    constructor(street: String, streetNo: String, postCode: String, city: String, country: String) {
        this.street = street
        streetNumber = streetNo
        this.postCode = postCode
        this.city = city
        this.country = country
    }

    constructor()
    var street: String? = null
    var streetNumber: String? = null
    var postCode: String? = null
    var city: String? = null
    var country: String? = null
}
