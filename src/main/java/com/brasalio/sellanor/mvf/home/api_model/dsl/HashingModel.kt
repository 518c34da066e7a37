/*
 * Pairs an id and its type with a hash string.
 */
package com.brasalio.sellanor.mvf.home.api_model.dsl

data class HashingModel(
    val id : String,
    val hash : String,
    val type : String
)
