/*
 * Hosts the app rating bottom sheet and connects its content view to itself. onViewCreated loads
 * the master config into the satisfaction view and registers this sheet as its close callback,
 * then onResume and onDismiss forward events to that view. dismissBottomSheet clears
 * isSwipedDownByUser before closing, so only other dismissals are reported as swipe-downs.
 */
package com.brasalio.sellanor.vf.apprating.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.brasalio.sellanor.R
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.vf.apprating.service.AppRatingBottomSheetViewer
import com.brasalio.sellanor.vf.apprating.service.OnNavigateFromAppRatingBottomSheet
import com.brasalio.sellanor.view.activity.main.AppNavigationManager
import com.brasalio.sellanor.view.custom.bottomsheet.BaseBottomSheetFragment

/**
 * Build with the two-argument constructor. A sheet the system recreates through the no-arg
 * constructor has neither: setupBottomsheet then loads the app's master config and
 * dismissBottomSheet calls no navigation callback.
 */
class AppRatingBottomSheetFragment() : BaseBottomSheetFragment(),
    AppRatingBottomSheetUiInterface {

    private lateinit var currentBottomSheetCustomView : AppRatingBaseCustomView
    private var masterConfig: VfMasterConfigModel? = null
    private var onNavigateFromAppRatingBottomSheet : OnNavigateFromAppRatingBottomSheet? = null
    /**
     * Stays true unless dismissBottomSheet runs; onDismiss reads it to tell a user dismissal from
     * a button-driven one.
     */
    private var isSwipedDownByUser = true

    constructor(masterConfigModel: VfMasterConfigModel, onNavigateFromAppRatingBottomSheet: OnNavigateFromAppRatingBottomSheet) : this() {
        this.masterConfig = masterConfigModel
        this.onNavigateFromAppRatingBottomSheet = onNavigateFromAppRatingBottomSheet
    }

    override fun getSheetTag(): String {
        val sheetTag = AppRatingBottomSheetFragment::class.simpleName
        // simpleName is nullable in Kotlin; the empty string keeps the returned tag non-null.
        return sheetTag ?: ""
    }

    /**
     * Commits without state checks, so the sheet can be added after the host has saved its state;
     * an IllegalStateException from the transaction is dropped and the sheet is not shown.
     */
    override fun show(manager: FragmentManager, sheetTag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, sheetTag)
            ft.commitAllowingStateLoss()
        } catch (ignored: IllegalStateException) {

        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.bottomsheet_app_rating
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps must finish here, because onResume and onDismiss read the lateinit field and
        // throw if it was never assigned.
        setupBottomsheet(requireView().findViewById(R.id.user_satisfaction_layout) as AppRatingUserSatisfactionCustomView)
        currentBottomSheetCustomView = requireView().findViewById(R.id.user_satisfaction_layout) as AppRatingUserSatisfactionCustomView
    }

    override fun onResume() {
        super.onResume()
        currentBottomSheetCustomView.onResume()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reset on every dismissal, whichever path closed the sheet.
        AppRatingBottomSheetViewer.isBottomSheetShown = false
        if(isSwipedDownByUser) {
            currentBottomSheetCustomView.onSwipedDown()
        }
    }


    override fun dismissBottomSheet() {
        // Cleared before dismiss() so the onDismiss that follows skips the swipe-down tracking.
        isSwipedDownByUser = false
        onNavigateFromAppRatingBottomSheet?.onNavigateFromAppRatingBottomSheet()
        dismiss()
    }

    private fun setupBottomsheet(appRatingBaseCustomView: AppRatingBaseCustomView) {
        with(appRatingBaseCustomView){
            setFragment(null)
            onConfigLoad(masterConfig ?: AppNavigationManager.getInstance().masterConfigModel)
            appRatingBottomSheetUiInterface = this@AppRatingBottomSheetFragment
        }
    }
}
