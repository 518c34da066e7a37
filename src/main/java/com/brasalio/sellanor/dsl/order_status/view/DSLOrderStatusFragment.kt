/*
 * Shows a static DSL order-status screen: it sets a tracking tag while the view is created,
 * reveals its content once the configuration is loaded, and wires one button to open an external
 * page. Its presenter loads nothing, so onConfigLoaded is the only place the content appears.
 */
package com.brasalio.sellanor.dsl.order_status.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brasalio.sellanor.R
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.brasalio.sellanor.view.core.BaseView
import com.brasalio.sellanor.view.custom.button.BaseButton

class DSLOrderStatusFragment : BaseScreenFragment<BaseScreenPresenter<BaseView<Any>>>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        screenStateTag = "order status:dsl overview"
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onConfigLoaded(masterConfig: VfMasterConfigModel?) {
        showContent()

        // view!! throws if the configuration arrives after the fragment's view is gone, so this
        // must run only while a view exists.
        view!!.apply {
            findViewById<BaseButton>(R.id.dsl_order_status_query_status_button).setOnClickListener {
                // The detail state is tracked before the app hands off to the browser.
                trackingManager.trackState("order status:dsl detail (webview)")
                navigationManager.navigateToExternalBrowser("https://dsl.provider.example/ksc/ba/index.jsp?all=all&icmp=app:dashboard:smartobject:dslbearbeitungsstand")
            }

        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_order_status
    }

    override fun createPresenter(): BaseScreenPresenter<BaseView<Any>> {
        return object : BaseScreenPresenter<BaseView<Any>>() {
            override fun loadViewData() {

            }
        }
    }
}
