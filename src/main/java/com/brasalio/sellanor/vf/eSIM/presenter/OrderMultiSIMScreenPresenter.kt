/*
 * Presenter tied to OrderMultiSIMFragment through BaseScreenPresenter, whose loadViewData override
 * performs no work.
 */
package com.brasalio.sellanor.vf.eSIM.presenter

import com.brasalio.sellanor.presenter.core.BaseScreenPresenter
import com.brasalio.sellanor.vf.eSIM.view.OrderMultiSIMFragment

class OrderMultiSIMScreenPresenter : BaseScreenPresenter<OrderMultiSIMFragment>() {

    override fun loadViewData() {
    }

}
