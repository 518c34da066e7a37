/*
 * Hosts the quick check screen: once the master config is loaded it asks McyQuickCheckPresenter to
 * load data, and it offers methods the presenter can call back into. updateView forwards the
 * package list to the presenter's filterPackages. startQuickCheckPackagesView passes a list and a
 * section title to either the roaming or the national McyQuickCheckPackagesView in the layout.
 * showDataAddonItem fills the add-on block with CMS texts looked up in masterConfig and wires its
 * button to tracking and navigation.
 */
package com.brasalio.sellanor.mcy.quick_check.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.annotation.LayoutRes
import com.brasalio.sellanor.R
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mcy.quick_check.presenter.McyQuickCheckPresenter
import com.brasalio.sellanor.utils.StringUtils
import com.brasalio.sellanor.utils.navigation.NavigationModel
import com.brasalio.sellanor.vf.tiles.base.PackageModelResult
import com.brasalio.sellanor.vf.tiles.base.PackageUIModel
import com.brasalio.sellanor.view.activity.main.AppNavigationManager
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView

class McyQuickCheckFragment : BaseScreenFragment<McyQuickCheckPresenter>() {

    override fun createPresenter(): McyQuickCheckPresenter {
      return McyQuickCheckPresenter()
    }

    override fun onConfigLoaded(result : VfMasterConfigModel?) {
        presenter.loadViewData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenStateTag = "home:details"
    }

    fun showDataAddonItem() {
        requireView().findViewById<CustomBaseTextView>(R.id.addon_title_tv).text = StringUtils.getStringFromCMS("mcy_quick_check_data_add_on_title", masterConfig)
        requireView().findViewById<CustomBaseTextView>(R.id.addon_subtitle_tv).text = StringUtils.getStringFromCMS("mcy_quick_check_data_add_on_subtitle", masterConfig)
        requireView().findViewById<Button>(R.id.addon_btn).text = StringUtils.getStringFromCMS("mcy_quick_check_data_add_on_button", masterConfig)
        // Each call logs one show event and replaces the button's click listener, so each tap logs
        // and navigates once.
        trackAddOnButton("button:show")
        requireView().findViewById<Button>(R.id.addon_btn).setOnClickListener {
            trackAddOnButton("button:click")
            // Navigation uses the screen id only; the builder is given no other data.
            AppNavigationManager.getInstance().navigateWithID(NavigationModel.Builder()
                    .setScreenId("vertrag")
                    .build()
            )
        }
    }

    /**
     * this function is used to send a track event for the add on button
     * @param action the action of the track event [String]
     */
    private fun trackAddOnButton(action: String) {
        val trackingInfo = HashMap<String, String>()
        trackingInfo["vf.ButtonID"] = "more data offers"
        trackingInfo["vf.Action"] = action
        trackingInfo["vf.MoreDataButtonType"] = "tariff options"
        // The action string serves both as the event name and as the vf.Action value.
        trackingManager.trackPageEvent(action, trackingInfo)
    }

    fun updateView(resultModel: PackageModelResult) {
        // The cast needs the list to be an ArrayList at runtime; any other List implementation
        // throws ClassCastException here.
        presenter.filterPackages(resultModel.packageUIModels as ArrayList<PackageUIModel>)
    }

    fun startQuickCheckPackagesView(packages: ArrayList<PackageUIModel>, sectionName: String, isRoaming: Boolean) {
        // Nothing happens when the fragment has no context; requireView below still throws
        // IllegalStateException if the fragment has no view.
        if (context != null) {
            // The fragment reference and the data go to one of the two section views, chosen by
            // isRoaming.
            if (isRoaming) {
                requireView().findViewById<McyQuickCheckPackagesView>(R.id.roamingPackages).setFragment(this)
                requireView().findViewById<McyQuickCheckPackagesView>(R.id.roamingPackages).setData(packages, sectionName)
            } else {
                requireView().findViewById<McyQuickCheckPackagesView>(R.id.nationalPackages).setFragment(this)
                requireView().findViewById<McyQuickCheckPackagesView>(R.id.nationalPackages).setData(packages, sectionName)
            }
        }
    }

    @LayoutRes
    override fun getLayoutRes() = R.layout.fragment_mcy_quick_check

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
