/*
 * Shows the billing landing screen by inflating a data-bound layout, attaching a fragment-scoped
 * BillsViewModel and reacting to three of its LiveData streams. Error messages hide the progress
 * indicator and show a toast. Toolbar color changes push a fresh layout config to the host
 * activity. History item events open BillDetailFragment with the item's id. Every observer is
 * registered in onCreateView against viewLifecycleOwner, after the binding and view model are
 * assigned, so none outlives the view.
 */
package com.lorrania.billing.ui.bills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lorrania.billing.R
import com.lorrania.billing.databinding.FragmentBillsBinding
import com.lorrania.billing.ui.billdetail.BillDetailFragment
import com.lorrania.billing.utils.showErrorToast
import com.lorrania.billing.vo.history.History
import com.lorrania.foundation.extensions.setStatusBarColorTransparent
import com.lorrania.foundation.interfaces.MVA10LayoutConfiguration
import com.lorrania.foundation.localization.VFGContentManager
import com.lorrania.foundation.ui.mva10layout.MVA10BackgroundType
import com.lorrania.foundation.ui.mva10layout.MVA10LayoutConfig
import com.lorrania.foundation.ui.mva10layout.MVA10ToolbarColor
import com.lorrania.foundation.ui.mva10layout.MVA10ToolbarType
import com.lorrania.foundation.utils.NavigationManager
import com.lorrania.foundation.utils.NavigationProperties
import com.lorrania.foundation.vo.SingleLiveDataEvent

class BillsFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() = BillsFragment()
    }

    /**
     * Assigned in onCreateView before any observer is attached; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: BillsViewModel
    lateinit var binding: FragmentBillsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBillsBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to the fragment, so the same instance is
        // returned when the view is recreated.
        viewModel = ViewModelProvider(this).get(BillsViewModel::class.java)
        binding.viewModel = viewModel
        // Using the view lifecycle makes LiveData expressions in the layout stop updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.errorMessageLiveData.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(error: String) {
                // Progress is hidden first so a failed request does not leave the spinner showing
                // behind the toast.
                viewModel.hideProgress()
                // context is null once the fragment is detached, and the toast is then skipped.
                context?.run {
                    showErrorToast(error)
                }
            }
        })

        // Called only after viewModel and binding are set, because its observer reads both.
        observeForItemClick()

        viewModel.toolbarStatus.observe(viewLifecycleOwner, object : Observer<MVA10ToolbarColor> {
            // The safe cast makes this a no-op when the host activity does not implement
            // MVA10LayoutConfiguration; only the toolbar color changes between updates, while the
            // type, background and title stay fixed.
            override fun onChanged(status: MVA10ToolbarColor) {
                (activity as? MVA10LayoutConfiguration)?.updateMVA10LayoutConfig(
                    MVA10LayoutConfig(
                        MVA10ToolbarType.MODULE_STARTUP_SCREEN,
                        MVA10BackgroundType.GREY_SOLID,
                        getString(R.string.billing_landing_title),
                        status
                    )
                )
            }

        })
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setStatusBarColorTransparent()
    }

    private fun observeForItemClick() {
        viewModel.historyNavigationLiveData.observe(viewLifecycleOwner, object : Observer<SingleLiveDataEvent<History>> {
            override fun onChanged(historyItem: SingleLiveDataEvent<History>) {
                // Navigation runs only when getContentIfNotHandled returns a non-null item. The
                // detail toolbar title is billing_details_title filled with the item's billMonth,
                // and the detail screen receives the item's id under "history_id".
                historyItem.getContentIfNotHandled()?.let {
                    NavigationManager.navigateTo(
                        binding.root,
                        BillDetailFragment::class.java,
                        NavigationProperties(
                            R.id.action_billingFragment_to_billDetailFragment,
                            MVA10LayoutConfig(
                                MVA10ToolbarType.MODULE_INNER_SCREEN,
                                MVA10BackgroundType.GREY_SOLID,
                                VFGContentManager.getValue(R.string.billing_details_title, arrayOf(it.billMonth)),
                                MVA10ToolbarColor.WHITE
                            )
                        ),
                        Bundle().apply {
                            putString("history_id", it.id)
                        }
                    )
                }
            }

        })
    }

}
