/*
 * Presenter for OrderMultiSIMFragment whose view-data loading hook does no work.
 */
package com.brasalio.sellanor.vf.eSIM.presenter

import com.brasalio.sellanor.presenter.core.BasePresenter
import com.brasalio.sellanor.vf.eSIM.view.OrderMultiSIMFragment

class OrderMultiSIMPresenter : BasePresenter<OrderMultiSIMFragment>() {
    /**
     * The body is empty, so this step loads nothing.
     */
    override fun loadViewData() {
    }
}
