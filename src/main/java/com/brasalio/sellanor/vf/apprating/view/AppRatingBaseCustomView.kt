/*
 * Base for the content views of the app rating bottom sheet: each subclass gets a fresh
 * AppRatingBaseViewPresenter, receives resume and swipe-down events from the host sheet, and asks
 * that host to close through a callback.
 */
package com.brasalio.sellanor.vf.apprating.view

import android.content.Context
import android.util.AttributeSet
import com.brasalio.sellanor.vf.apprating.presenter.AppRatingBaseViewPresenter
import com.brasalio.sellanor.view.core.BaseCustomView

abstract class AppRatingBaseCustomView : BaseCustomView<AppRatingBaseViewPresenter>{


    /**
     * Assigned by the host sheet during setup; a click before that throws.
     */
    lateinit var appRatingBottomSheetUiInterface: AppRatingBottomSheetUiInterface

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr)

    override fun createPresenter(): AppRatingBaseViewPresenter {
        return AppRatingBaseViewPresenter()
    }

    abstract fun onResume()

    abstract fun onSwipedDown()

}
