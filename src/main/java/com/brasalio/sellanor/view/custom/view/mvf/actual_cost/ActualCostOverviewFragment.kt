/*
 * Shows the current-cost overview: a header with today's date, the total amount in euro and a list
 * of single charges. onViewCreated binds the adapter to the top-level mvfChargeModels list.
 * onConfigLoaded asks the presenter to load data and to decide on a business-user hint. updateView
 * flattens the service model's charge groups into that shared list and refreshes the adapter. It
 * must therefore run after onViewCreated and while the view still exists.
 */
package com.brasalio.sellanor.view.custom.view.mvf.actual_cost

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.brasalio.sellanor.R
import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mvf.home.api_model.MvfChargeModel
import com.brasalio.sellanor.utils.FormatUtils
import com.brasalio.sellanor.vf.tiles.actual_cost_tile.model.MvfCurrentCostServiceModel
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.brasalio.sellanor.view.custom.view.mvf.actual_cost.adapter.MvfActualCostRecyclerViewAdapter
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils
import java.util.Date
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView

// Charges shown in the overview list, shared with the adapter
var mvfChargeModels: ArrayList<MvfChargeModel>? = ArrayList()

class ActualCostOverviewFragment : BaseScreenFragment<ActualCostOverviewScreenPresenter>() {
    // Each getter looks the view up again on every access through requireView, which throws if the
    // fragment has no view at that moment.
    private val chargesRecyclerView: RecyclerView get() = requireView().findViewById(R.id.chargesRecyclerView)
    private val title_tv: TextView get() = requireView().findViewById(R.id.title_tv)
    private val actual_cost_header_tv: TextView get() = requireView().findViewById(R.id.actual_cost_header_tv)
    private val actual_cost_tv: TextView get() = requireView().findViewById(R.id.actual_cost_tv)
    private val mvf_business_actual_hint: TextView get() = requireView().findViewById(R.id.mvf_business_actual_hint)

    // Initialised in setUpRecyclerView. propagateDataToView reads it, so data arriving before
    // onViewCreated would hit an uninitialised lateinit.
    lateinit var mvfActualCostRecyclerViewAdapter: MvfActualCostRecyclerViewAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentTheme = 6
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        // activity!! throws if the fragment is not attached to an activity.
        mvfActualCostRecyclerViewAdapter =
                MvfActualCostRecyclerViewAdapter(mvfChargeModels, activity!!)
        chargesRecyclerView.layoutManager = LinearLayoutManager(activity)
        chargesRecyclerView.adapter = mvfActualCostRecyclerViewAdapter
    }

    override fun getLayoutRes() = R.layout.fragment_actual_cost_overview

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        screenStateTag = "home:costs overview"
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createPresenter(): ActualCostOverviewScreenPresenter {
        return ActualCostOverviewScreenPresenter()
    }

    override fun onConfigLoaded(masterConfig: VfMasterConfigModel) {
        presenter.loadViewData()
        val loggedUserModel = VfLoggedUserManager.getLoggedUserModel()
        // The hint decision uses the master config together with the logged user that
        // VfLoggedUserManager returns.
        presenter.handleHintForBusinessUser(masterConfig, loggedUserModel)
    }

    private fun propagateDataToView(chargeModels: ArrayList<MvfChargeModel>?, amount: String?) {
        // The shared list is emptied and refilled in place rather than replaced, so the adapter
        // keeps the same list. A null chargeModels leaves the list empty.
        mvfChargeModels?.clear()
        chargeModels?.let { mvfChargeModels?.addAll(it) }
        mvfActualCostRecyclerViewAdapter.items = mvfChargeModels!!
        mvfActualCostRecyclerViewAdapter.notifyDataSetChanged()
        title_tv.text = getString(R.string.mvf_home_side_view_actualcost)
        // The current date, formatted as day.month.year, is passed with a leading space into the
        // header string.
        actual_cost_header_tv.text = resources.getString(R.string.mvf_actual_cost_header, " " + DateUtils.getDateFormated(Date(), "dd.MM.yyyy"))
        // A null or empty amount leaves the previous amount text unchanged.
        if (amount != null && amount.isNotEmpty()) {
            actual_cost_tv.text = (FormatUtils.format(amount, false) + " " + resources.getString(R.string.vf_euro))
        }
    }

    fun updateView(serviceModel: MvfCurrentCostServiceModel?) {
        val chargeModels = ArrayList<MvfChargeModel>()
        // If serviceModel or its chargeGroup is null, !! throws a NullPointerException.
        for (chargeGroup in serviceModel?.chargeGroup!!) {
            for (charge in chargeGroup.charge) {
                // Example: a group described as A holding the charges 5.00, an empty string and
                // null keeps only the 5.00 charge, tagged with description A.
                if (charge.charge == null || TextUtils.isEmpty(charge.charge)) continue
                // The group description is written onto the charge object itself.
                charge.setChargeGroupDescription(chargeGroup.description)
                chargeModels.add(charge)
            }
        }
        propagateDataToView(chargeModels, serviceModel.amount)
    }

    fun updateBusinessUserHint(hintText: String) {
        // Nothing in this fragment hides the hint again once it is shown.
        mvf_business_actual_hint.visibility = View.VISIBLE
        mvf_business_actual_hint.text = hintText
    }

}
