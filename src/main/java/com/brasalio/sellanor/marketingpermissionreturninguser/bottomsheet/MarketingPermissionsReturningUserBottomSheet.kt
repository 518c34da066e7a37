/*
 * Shows a non-cancelable bottom sheet that hosts the returning-user marketing permissions view and
 * serves as that view's callback. onViewCreated records tracking and hands the view the UI model,
 * the sheet itself and the collapse/expand value. On submit, the sheet dismisses, tracks the
 * chosen permissions and asks the optional DialogShower for a follow-up dialog. Its
 * BottomSheetBehavior is installed expanded through the frame layout's CoordinatorLayout params,
 * and is removed once expanded or when cleared after a 50 ms delay.
 */
package com.brasalio.sellanor.marketingpermissionreturninguser.bottomsheet

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brasalio.sellanor.R
import com.brasalio.sellanor.marketingpermissionlogic.MarketingPermissionSharedLogic
import com.brasalio.sellanor.marketingpermissionlogic.MarketingPermissionSharedTracking
import com.brasalio.sellanor.marketingpermissionreturninguser.cutomview.MarketingPermissionsReturningUserCustomView
import com.brasalio.sellanor.marketingpermissionreturninguser.model.MarketingPermissionsReturningUserUIModel
import com.brasalio.sellanor.utils.tracking.TrackingManager
import com.brasalio.sellanor.vf.onboard.model.VfPermissionsModel
import com.brasalio.sellanor.view.custom.bottomsheet.BaseBottomSheetFragment

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class MarketingPermissionsReturningUserBottomSheet @JvmOverloads constructor(
    private val marketingPermissionsReturningUserUIModel: MarketingPermissionsReturningUserUIModel,
    private var dialogShower: DialogShower? = null
) : BaseBottomSheetFragment(), MarketingPermissionsReturningUserCallBack {

    /**
     * This value is passed to the custom view in onViewCreated, so showWithoutAnimation must set
     * it before the view is created for a new value to take effect.
     */
    private var marketingStatesCollapseExpand = 1
    override fun getSheetTag(): String {
        return MarketingPermissionsReturningUserBottomSheet::class.simpleName ?: ""
    }

    override fun getLayoutRes(): Int {
        return R.layout.marketing_permission_returning_users_bottom_sheet
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches do not dismiss the sheet; in this class only the submit
        // path calls dismiss.
        isCancelable = false
        TrackingManager.setNavigationSource("automatic")
        TrackingManager.getInstance().trackState("permission settings:cookie permissions")

        this.view!!.findViewById<MarketingPermissionsReturningUserCustomView>(R.id.marketing_permissions_returning_user_custom_view)
            .initMarketingPermissionsReturningUserCustomViewUIModel(
                marketingPermissionsReturningUserUIModel,
                this,
                marketingStatesCollapseExpand
            )
    }

    override fun onMarketingPermissionSubmitClicked(
        vfPermissionsModelList: ArrayList<VfPermissionsModel>,
        isCookiesPermissionUnfold: Boolean
    ) {
        dismiss()
        // This requires MarketingPermissionSharedLogic.vfPermissionServiceModel to be set, because
        // the !! throws a NullPointerException otherwise.
        val trackingDataMap = MarketingPermissionSharedTracking.trackMarketingPermission(
            vfPermissionsModelList,
            MarketingPermissionSharedLogic.vfPermissionServiceModel!!,
            isCookiesPermissionUnfold
        )
        TrackingManager.getInstance()
            .trackButtonClick("login:save cookie permissions", trackingDataMap)
        // With no DialogShower, nothing further is shown after saving.
        dialogShower?.showSuperHeroDialog()
    }

    fun showWithoutAnimation(fragmentManager: FragmentManager?, marketingStatesCollapseExpand: Int) {
        // Both values are set before show is called, so the new sheet picks them up.
        slideWithAnimation = false
        this.marketingStatesCollapseExpand = marketingStatesCollapseExpand
        show(fragmentManager)
    }


    override fun addBottomSheetBehaviour() {
        // Any exception from getBottomSheetBehaviour goes to onFailure, so the layout params keep
        // whatever behaviour they already had.
        runCatching {
            getBottomSheetBehaviour()
        }.onSuccess {
            changeBottomSheetBehavior(it)
        }.onFailure {
            // Failures are ignored; the behaviour is simply not changed.
        }
    }

    override fun clearBottomSheetBehaviour() {
        var subscribeDisposable: Disposable? = null
        // Detaches the behaviour after a short delay and disposes the subscription.
        subscribeDisposable = Observable.just(0).delay(50, TimeUnit.MILLISECONDS).subscribe {
            bottomSheetFrameLayout.post { changeBottomSheetBehavior(null) }
            subscribeDisposable?.takeIf {
                !it.isDisposed
            }?.dispose()
        }
    }

    override fun setOnBottomSheetBehaviorCallback() {
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Reaching the expanded state detaches the behaviour, which leaves the sheet
                // expanded with no behaviour in its layout params.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    changeBottomSheetBehavior(null)
                }
            }
        })
    }

    private fun changeBottomSheetBehavior(bottomSheetBehavior: BottomSheetBehavior<View>?)
    {
        // A null argument skips the state change and only clears the behaviour from the layout
        // params.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // The frame layout's params must be CoordinatorLayout.LayoutParams, or this cast throws a
        // ClassCastException.
        val layoutParams = bottomSheetFrameLayout.layoutParams as androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
        layoutParams.behavior = bottomSheetBehavior
    }

}
