/*
 * Shows the rating bottom sheet after BOTTOM_SHEET_DELAY milliseconds when the finished journey's
 * name appears in the CMS list of rating success journeys and the user is eligible.
 */
package com.brasalio.sellanor.vf.apprating.service

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import androidx.fragment.app.FragmentManager
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import io.reactivex.Observable

@SuppressLint("CheckResult")
fun checkForAppRatingValidationWithJourneys(
		context: Context,
		fragmentManager: FragmentManager,
		journeyName: String,
		masterConfigModel: VfMasterConfigModel?,
		onNavigateFromAppRatingBottomSheet: OnNavigateFromAppRatingBottomSheet
) {
	if (masterConfigModel == null) {
		return
	}
	// A null success-journey list skips everything; duplicate matching names would each schedule
	// their own sheet.
	masterConfigModel.miscConfigModel.miscIdentifiersList.ratingSuccessJourney?.let { ratingSuccessJourney ->
		var iterable: Observable<String>? = Observable.fromIterable(ratingSuccessJourney).filter { it == journeyName }

		if (!isUserEligibleToAppRating(context, masterConfigModel.miscConfigModel)) {
			// Nulling the source means the subscribe below never runs.
			iterable = null
		}
		iterable?.subscribe {
			Handler().postDelayed({
				AppRatingBottomSheetViewer.showAppRatingBottomSheet(fragmentManager, masterConfigModel,
						onNavigateFromAppRatingBottomSheet)
			}, BOTTOM_SHEET_DELAY)
		}
	}
}
