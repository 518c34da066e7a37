/*
 * Pairs a Details with a ContactPoints, mapped by Gson under keys matching the property names.
 */
package com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels

import com.google.gson.annotations.SerializedName

class PostalContactPointVBO {
    @SerializedName("details")
    var details: Details? = null

    @SerializedName("contactPoints")
    var contactPoints: ContactPoints? = null

    constructor()

    /**
     * Takes both values as non-null, though the properties stay nullable and reassignable.
     */
    constructor(details: Details, contactPoints: ContactPoints) {
        this.details = details
        this.contactPoints = contactPoints
    }


}
