/*
 * Wraps a read-only list of phone number strings, empty by default.
 */
package com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels

class PhoneNumbers {
    var phoneNumber: List<String> = ArrayList<String>()
 }
