/*
 * Shows the rating bottom sheet on demand and records in a companion flag that a sheet has been
 * shown.
 */
package com.brasalio.sellanor.vf.apprating.service

import androidx.fragment.app.FragmentManager
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.vf.apprating.view.AppRatingBottomSheetFragment

class AppRatingBottomSheetViewer {
	companion object {
		/**
		 * Set to true after each show call; it lives only in memory, so a new process starts with
		 * false.
		 */
		var isBottomSheetShown = false

		fun showAppRatingBottomSheet(
				fragmentManager: FragmentManager,
				masterConfigModel: VfMasterConfigModel,
				onNavigateFromAppRatingBottomSheet: OnNavigateFromAppRatingBottomSheet
		) {
			val appRatingBottomSheetFragment = AppRatingBottomSheetFragment(masterConfigModel,
					onNavigateFromAppRatingBottomSheet)
			appRatingBottomSheetFragment.show(fragmentManager)
			isBottomSheetShown = true
		}
	}
}
