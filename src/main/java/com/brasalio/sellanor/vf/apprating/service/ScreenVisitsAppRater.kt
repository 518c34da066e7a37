/*
 * Counts visits to CMS-configured rating screens in a shared-preferences map and emits the
 * screen's config when its count hits the configured threshold, restarting that count at zero. A
 * separate cleanup drops counts for screens the CMS no longer lists.
 */
package com.brasalio.sellanor.vf.apprating.service

import android.annotation.SuppressLint
import android.content.Context
import com.brasalio.sellanor.business.model.api.config.RatingScreen
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager
import io.reactivex.Observable
import kotlin.math.floor

@SuppressLint("CheckResult")
fun checkForAppRatingValidationWithScreenVisits(
		context: Context,
		screenId: String,
		masterConfigModel: VfMasterConfigModel
): Observable<RatingScreen>? {
	// Nothing is counted until a caller subscribes; each subscription counts one visit.
	return Observable.fromCallable { matchedScreen(screenId, masterConfigModel) }.doOnNext {
	}.filter { it.screenName.isNotEmpty() }.filter { maxVisitsIsReached(context, it) }
}

fun maxVisitsIsReached(
		context: Context,
		ratingScreenConfig: RatingScreen
): Boolean {
	var isMaxReached = false
	val manager = SharedPreferencesManager(context)
	val screenName = ratingScreenConfig.screenName

	try {
		val map = manager.getMap("ScreenVisits") as HashMap<String, Int>

		if (map.containsKey(screenName)) {
			map[screenName] = map[screenName]?.plus(1) ?: 0
		} else {
			map[screenName] = 1
		}

		// Example: visits 3.7 floors to 3, so the third visit returns true and resets the count to
		// 0; a null threshold becomes -1 and never matches.
		if (isUserReachMaxVisits(ratingScreenConfig, map[screenName] ?: 0)) {
			map[screenName] = 0
			isMaxReached = true
		}

		manager.saveMap("ScreenVisits", map as HashMap<String, Any>)
	} catch (e: ClassCastException) {
	}

	return isMaxReached
}

fun isUserReachMaxVisits(ratingScreen: RatingScreen, currentVisits: Int): Boolean = floor(ratingScreen.visits ?: -1.0).toInt() == currentVisits

fun matchedScreen(
		screenName: String,
		masterConfigModel: VfMasterConfigModel
): RatingScreen {

	return Observable.fromIterable(masterConfigModel.miscConfigModel.miscIdentifiersList.ratingScreens).filter {
		// Screens with a missing or non-positive visit count are ignored; no match yields a
		// placeholder with an empty name.
		it.screenName == screenName && (it.visits ?: -1.0) > 0
	}.blockingFirst(RatingScreen("", 0.0))
}

@SuppressLint("CheckResult")
fun cleanupSavedRatingScreens(
		context: Context,
		masterConfigModel: VfMasterConfigModel
) {
	val manager = SharedPreferencesManager(context)
	val map = manager.getMap("ScreenVisits") as HashMap<String, Int>

	// Iterate over a copy of the keys so entries can be removed from the map
	Observable.fromIterable(map.keys.toList()).filter { !isExistingInCms(masterConfigModel, it) }.subscribe({
		map.remove(it)
	}, {})

	// The pruned map replaces the stored one in full.
	manager.saveMap("ScreenVisits", map as HashMap<String, Any>)
}

fun isExistingInCms(
		masterConfigModel: VfMasterConfigModel,
		screenName: String
): Boolean {

	return Observable.fromIterable(masterConfigModel.miscConfigModel.miscIdentifiersList.ratingScreens).filter {
		screenName == it.screenName
	}.blockingFirst(null) != null
}
