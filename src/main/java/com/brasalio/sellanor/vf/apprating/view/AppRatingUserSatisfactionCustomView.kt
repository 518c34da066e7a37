/*
 * Shows the first app rating question, asking whether the user is satisfied, with CMS texts taken
 * from the master config. A yes closes the sheet, opens the app's store page and notifies the
 * presenter. A no tracks the answer, saves the rating through saveUserAppRating and closes the
 * sheet. Both buttons close through the host's dismissBottomSheet, so neither counts as a
 * swipe-down.
 */
package com.brasalio.sellanor.vf.apprating.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import com.brasalio.sellanor.R
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.utils.StringUtils
import com.brasalio.sellanor.vf.apprating.service.saveUserAppRating
import android.widget.Button
import android.widget.TextView

class AppRatingUserSatisfactionCustomView : AppRatingBaseCustomView {
    private val app_rating_title_txt: TextView get() = findViewById(R.id.app_rating_title_txt)
    private val app_rating_body_txt: TextView get() = findViewById(R.id.app_rating_body_txt)
    private val redirect_to_store_btn: Button get() = findViewById(R.id.redirect_to_store_btn)
    private val redirect_to_feedback_btn: Button get() = findViewById(R.id.redirect_to_feedback_btn)

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(
            context: Context,
            attributeSet: AttributeSet,
            defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr)

    override fun init() {
        super.init()
        View.inflate(context, R.layout.bottomsheet_app_rating_user_satisfaction, this)
        redirect_to_store_btn.setOnClickListener {
            // Closing first clears the host's swipe flag and runs its navigation callback before
            // the store app is launched.
            appRatingBottomSheetUiInterface.dismissBottomSheet()
            openAppOnStore()
            presenter.onUserOpenAppOnStore(context)
        }
        redirect_to_feedback_btn.setOnClickListener {
            presenter.trackUserNotSatisfiedAction()
            saveUserAppRating(context)
            appRatingBottomSheetUiInterface.dismissBottomSheet()
        }
    }

    override fun onConfigLoad(masterConfig: VfMasterConfigModel?) {
        super.onConfigLoad(masterConfig)
        updateUserSatisfactionTexts(masterConfig)
    }

    /**
     * Reads four CMS keys; whatever getStringFromCMS returns is turned into text with toString().
     */
    private fun updateUserSatisfactionTexts(masterConfig: VfMasterConfigModel?) {
        app_rating_title_txt.text = StringUtils.getStringFromCMS("app_rating_satisfaction_bottom_sheet_title", masterConfig).toString()
        app_rating_body_txt.text = StringUtils.getStringFromCMS("app_rating_satisfaction_bottom_sheet_body", masterConfig).toString()
        redirect_to_store_btn.text = StringUtils.getStringFromCMS("app_rating_satisfaction_bottom_sheet_yes_btn", masterConfig).toString()
        redirect_to_feedback_btn.text = StringUtils.getStringFromCMS("app_rating_satisfaction_bottom_sheet_no_btn", masterConfig).toString()
    }

    override fun onResume() {
        presenter.trackOpenAppExperienceBottomSheet()
    }

    override fun onSwipedDown() {
        presenter.trackDismissAppExperienceBottomSheet()
    }

    private fun openAppOnStore() {
        // A market URI is handled by an installed app store; the package id is fixed here rather
        // than read from the config.
        val uri: Uri = Uri.parse("market://details?id=com.appseleration.android.selfcare")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
        }
    }

}
