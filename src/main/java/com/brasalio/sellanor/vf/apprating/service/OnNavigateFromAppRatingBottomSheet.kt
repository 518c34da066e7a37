package com.brasalio.sellanor.vf.apprating.service

/**
 * Callback handed to the rating bottom sheet fragment for navigating out of it.
 */
interface OnNavigateFromAppRatingBottomSheet {
	fun onNavigateFromAppRatingBottomSheet()
}
