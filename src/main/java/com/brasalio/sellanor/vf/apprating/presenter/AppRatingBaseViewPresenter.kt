/*
 * Presenter for the app-rating bottom sheets. It saves the user's rating through saveUserAppRating
 * and reports screen states, button clicks and dismissals to TrackingManager under "app appraisal"
 * names.
 */
package com.brasalio.sellanor.vf.apprating.presenter

import android.content.Context
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter
import com.brasalio.sellanor.utils.tracking.Funnel
import com.brasalio.sellanor.utils.tracking.TrackingManager
import com.brasalio.sellanor.utils.tracking.toMapWrapper
import com.brasalio.sellanor.vf.apprating.service.saveUserAppRating
import com.brasalio.sellanor.vf.apprating.view.AppRatingBaseCustomView
import java.util.HashMap

class AppRatingBaseViewPresenter : BaseScreenPresenter<AppRatingBaseCustomView>() {

    override fun loadViewData() {

    }

    fun onUserOpenAppOnStore(context: Context) {
        // Both the store path and the feedback path save the rating, but only the store path also
        // tracks a click.
        saveUserAppRating(context)
        TrackingManager.getInstance().trackButtonClick("app appraisal:satisfied")
    }

    fun onUserOpenFeedbackUrl(context: Context) {
        saveUserAppRating(context)
    }

    fun trackOpenAppExperienceBottomSheet() {
        // Sets the navigation source to "automatic" ahead of the state call; the feedback sheet's
        // state call below does not set it.
        TrackingManager.setNavigationSource("automatic")
        TrackingManager.getInstance().trackState("app appraisal:app experience")
    }

    //it is key for open "ASK FOR FEEDBACK" bottom sheet
    fun trackOpenAppFeedbackBottomSheet() {
        TrackingManager.getInstance().trackState("app appraisal:ask feedback")
    }

    fun trackDismissAppExperienceBottomSheet() {
        TrackingManager.getInstance().trackTransaction("app appraisal:dismiss")
    }

    fun trackDismissAppFeedbackBottomSheet() {
        // Unlike the experience-sheet dismiss, this one adds a map naming the ask-feedback sheet,
        // so both dismissals share one transaction name.
        val trackingData = HashMap<String, String>().apply {
            put("vf.AppAppraisalScreenDismiss", "app appraisal:ask feedback")
        }
        TrackingManager.getInstance().trackTransaction("app appraisal:dismiss", trackingData)
    }

    /**
     * Builds the funnel data for step 3b without sending it. The caller receives the map from
     * toMapWrapper, with context and outcome left empty.
     */
    fun getOpenFeedbackWebviewTrackingData() =
        (Funnel(name = "app feedback and rating",
            status = "success",
            context = "",
            step = "3b",
            stepName = "provide feedback",
            outcome = "",
            type = "app appraisal")).toMapWrapper()

    fun trackUserNotSatisfiedAction() {
        TrackingManager.getInstance().trackButtonClick("app appraisal:not satisfied")
    }


}
