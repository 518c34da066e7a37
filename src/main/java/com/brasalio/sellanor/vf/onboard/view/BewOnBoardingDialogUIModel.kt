/*
 * Holds the two texts BewOnBoardingDialog writes into its title and description views.
 */
package com.brasalio.sellanor.vf.onboard.view

data class BewOnBoardingDialogUIModel(val title: String, val description: String)
