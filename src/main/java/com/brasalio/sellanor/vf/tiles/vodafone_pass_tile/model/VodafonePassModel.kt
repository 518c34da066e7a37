/*
 * Holds the formatted used-pass total; it is null when no matching usage was found.
 */
package com.brasalio.sellanor.vf.tiles.vodafone_pass_tile.model

data class VodafonePassModel(
        var usedPassesAmount: String? = null
)
