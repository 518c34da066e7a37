/*
 * Holds the PUK; it is nullable and var, so it can be set or cleared after construction.
 */
package com.brasalio.sellanor.vf.eSIM.api_model

data class Security(
    var puk: String?
)
