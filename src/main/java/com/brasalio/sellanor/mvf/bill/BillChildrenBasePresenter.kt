/*
 * Base for bill child presenters, where loading view data just runs the subclass hook
 * executePresenterLogicAfterCustomerPassword.
 */
package com.brasalio.sellanor.mvf.bill

import com.brasalio.sellanor.presenter.core.BaseScreenPresenter
import com.brasalio.sellanor.view.core.BaseScreenFragment

abstract class BillChildrenBasePresenter<V : BaseScreenFragment<*>?> : BaseScreenPresenter<V?>() {
    override fun loadViewData() {
        executePresenterLogicAfterCustomerPassword()
    }

    abstract fun executePresenterLogicAfterCustomerPassword()
}
