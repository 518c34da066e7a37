/*
 * A custom view that shows product switcher entries in a horizontal list and leaves loading and
 * click handling to a ProductSwitcherCustomViewPresenter. Construction creates and attaches the
 * presenter, builds the adapter and RecyclerView, asks the presenter to load data, and records a
 * tracking state. initProductSwitcherBottomSheetUIModel sets the title, subtitle and list. It also
 * wires item clicks so that each click is tracked first and then handed back to the presenter. The
 * tracking step writes the chosen customer type into a shared field on TrackingConstants.
 */
package com.brasalio.sellanor.vf.product_switcher.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brasalio.sellanor.R
import com.brasalio.sellanor.utils.constants.TrackingConstants
import com.brasalio.sellanor.utils.tracking.TrackingManager
import com.brasalio.sellanor.vf.login.model.DSLUserModel
import com.brasalio.sellanor.vf.login.model.VfCableUserModel
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel
import com.brasalio.sellanor.vf.product_switcher.model.ProductSwitcherBottomSheetItemModel
import com.brasalio.sellanor.vf.product_switcher.model.ProductSwitcherButtomSheetUIModel
import com.brasalio.sellanor.vf.product_switcher.presenter.ProductSwitcherCustomViewPresenter
import com.brasalio.sellanor.vf.product_switcher.utils.ProductSwitcherHelper
import com.brasalio.sellanor.view.core.BaseCustomView

class ProductSwitcherCustomView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseCustomView<ProductSwitcherCustomViewPresenter>(context, attrs, defStyleAttr) {

    private val view = inflate(context, R.layout.product_switcher_custom_view, this)
    /**
     * Assigned only in intProductSwitcherRecyclerView, which runs from init, so calling
     * initProductSwitcherBottomSheetUIModel before construction finishes would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var productSwitcherAdapter: ProductSwitcherAdapter
    /**
     * Property initializers run in source order, so view is already inflated when this lookup
     * runs.
     */
    private val productSwitcherRecyclerView: RecyclerView =
            view.findViewById(R.id.product_switcher_recycler_view)

    /**
     * The order matters: the presenter is attached before it loads, and the adapter exists before
     * loadViewData, so any call back into initProductSwitcherBottomSheetUIModel finds the adapter
     * ready.
     */
    init {
        presenter = createPresenter()
        presenter.attachView(this)

        intProductSwitcherRecyclerView()

        presenter.loadViewData()

        TrackingManager.getInstance().trackState("product switcher")

    }


    override fun createPresenter() = ProductSwitcherCustomViewPresenter()


    private fun intProductSwitcherRecyclerView() {
        productSwitcherAdapter = ProductSwitcherAdapter()
        productSwitcherRecyclerView.layoutManager =
                LinearLayoutManager(productSwitcherRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        productSwitcherRecyclerView.adapter = productSwitcherAdapter
    }

    fun initProductSwitcherBottomSheetUIModel(productSwitcherBottomSheetUIModel: ProductSwitcherButtomSheetUIModel) {
        view.findViewById<TextView>(R.id.product_switcher_title_tv).text =
                productSwitcherBottomSheetUIModel.title
        view.findViewById<TextView>(R.id.product_switcher_subtitle_tv).text =
                productSwitcherBottomSheetUIModel.subTitle

        val productSwitcherItemUIModel = productSwitcherBottomSheetUIModel.productSwitcherItemUIModel
        // The callback goes onto the model before the model reaches the adapter, so every item
        // click runs tracking first. By the time the presenter handles the click,
        // VF_CUSTOMER_TYPE_TRACK already reflects the clicked item.
        productSwitcherItemUIModel.onBottomSheetItemClicked = {
            trackProductSwitcherItemSwitch(it)
            presenter.handleProductSwitcherItemClicked(it)
        }
        productSwitcherAdapter.setProductSwitcherItemList(productSwitcherItemUIModel)
    }


    private fun trackProductSwitcherItemSwitch(item: ProductSwitcherBottomSheetItemModel) {
        TrackingManager.getInstance().trackButtonClick("product switcher:switch")
        // The branch is picked by the runtime type of the model looked up from item.customerType.
        // A null result or any other type matches no is-check and falls to "unknown".
        when (val userModel = ProductSwitcherHelper.getUserModel(item.customerType)) {
            is VfPostpaidUserModel -> {
                TrackingConstants.VF_CUSTOMER_TYPE_TRACK = "postpaid"
            }
            is VfPrepaidUserModel -> {
                TrackingConstants.VF_CUSTOMER_TYPE_TRACK = "prepaid"
            }
            is DSLUserModel -> {
                TrackingConstants.VF_CUSTOMER_TYPE_TRACK = "dsl"
            }
            is VfCableUserModel -> {
                TrackingConstants.VF_CUSTOMER_TYPE_TRACK = "cable"
            }
            else -> {
                TrackingConstants.VF_CUSTOMER_TYPE_TRACK = "unknown"
            }
        }

    }


}
