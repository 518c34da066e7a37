/*
 * Shows a feedback prompt whose title, body and button text come from CMS strings in the master
 * config. onConfigLoad fills those texts and stores the forum URL. A click on the button tracks
 * the action, opens that URL in the web view fragment and asks the host sheet to close. onResume
 * and onSwipedDown only send tracking events.
 */
package com.brasalio.sellanor.vf.apprating.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.brasalio.sellanor.R
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.utils.StringUtils
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager
import android.widget.Button
import android.widget.TextView

class AppRatingUserFeedbackCustomView : AppRatingBaseCustomView {
    /**
     * Each access runs findViewById again, so these getters only resolve after init has inflated
     * the layout.
     */
    private val app_rating_title_txt: TextView get() = findViewById(R.id.app_rating_title_txt)
    private val app_rating_body_txt: TextView get() = findViewById(R.id.app_rating_body_txt)
    private val send_feedback_btn: Button get() = findViewById(R.id.send_feedback_btn)

    /**
     * Assigned only in onConfigLoad; a click before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var feedbackUrl : String

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(
            context: Context,
            attributeSet: AttributeSet,
            defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr)

    override fun init() {
        super.init()
        View.inflate(context, R.layout.bottomsheet_app_rating_user_feedback, this)
        send_feedback_btn.setOnClickListener {
            presenter.onUserOpenFeedbackUrl(context)
            // Uses the URL from the last onConfigLoad; if the config had none, the web view gets
            // the empty string.
            BaseNavigationManager.getInstance().navigateToVfWebViewFragment(feedbackUrl, "", "app appraisal:feedback forum (webview)", presenter.getOpenFeedbackWebviewTrackingData() as HashMap<*, *>?, "")
            appRatingBottomSheetUiInterface.dismissBottomSheet()
        }
    }

    override fun onConfigLoad(masterConfig: VfMasterConfigModel?) {
        super.onConfigLoad(masterConfig)
        updateFeedbackSheetTexts(masterConfig)
        // Falls back to an empty string when any link in the config chain is null.
        feedbackUrl = masterConfig?.miscConfigModel?.urls?.sellaNorAppForum ?: ""
    }

    private fun updateFeedbackSheetTexts(masterConfig: VfMasterConfigModel?) {
        app_rating_title_txt.text = StringUtils.getStringFromCMS("app_rating_feedback_bottom_sheet_title", masterConfig).toString()
        app_rating_body_txt.text = StringUtils.getStringFromCMS("app_rating_feedback_bottom_sheet_body", masterConfig).toString()
        send_feedback_btn.text = StringUtils.getStringFromCMS("app_rating_feedback_bottom_sheet_yes_btn", masterConfig).toString()

    }

    override fun onResume() {
        presenter.trackOpenAppFeedbackBottomSheet()
    }

    override fun onSwipedDown() {
        presenter.trackDismissAppFeedbackBottomSheet()
    }
}
