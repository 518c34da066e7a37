/*
 * Pairs a screen name with a visits count that may be null.
 */
package com.brasalio.sellanor.business.model.api.config

data class RatingScreen(
    var screenName: String,
    var visits: Double?
)
