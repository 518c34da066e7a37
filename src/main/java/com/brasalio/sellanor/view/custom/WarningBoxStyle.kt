/*
 * Holds the two text appearance styles and the background drawable id that WarningBoxView applies.
 */
package com.brasalio.sellanor.view.custom

data class WarningBoxStyle(
        var titleStyle : Int,
        var descriptionStyle: Int,
        var containerStyle: Int
)
