/*
 * Shows the detail of one bill. newInstance stores the bill id and a layout config in the
 * arguments, and onCreateView reads them back. It then pushes the config to the host activity,
 * starts the view model with the id and shows repository errors as toasts.
 */
package com.lorrania.billing.ui.billdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lorrania.billing.R
import com.lorrania.billing.databinding.FragmentBillDetailBinding
import com.lorrania.billing.utils.showErrorToast
import com.lorrania.foundation.interfaces.MVA10LayoutConfiguration
import com.lorrania.foundation.ui.mva10layout.MVA10LayoutConfig

class BillDetailFragment: Fragment(){

    private lateinit var binding: FragmentBillDetailBinding
    /**
     * Scoped to the fragment, so it outlives recreation of the view.
     */
    val viewModel by lazy { ViewModelProvider(this).get(BillDetailViewModel::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bill_detail, container, false)
        // Lets LiveData bound in the layout refresh and stop with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val mva10LayoutConfig =   arguments?.getSerializable("mva10_layout_config_key")
        // Applied only when the host activity implements MVA10LayoutConfiguration; the value is
        // cast to MVA10LayoutConfig, which throws for any other serializable type.
        if( mva10LayoutConfig != null){
            (activity as? MVA10LayoutConfiguration)?.updateMVA10LayoutConfig(mva10LayoutConfig as MVA10LayoutConfig)
        }

        val billHistoryId = arguments?.getString("history_id")

        // Without an id the view model is never started; with one, init runs again each time the
        // view is created, for example when returning from the back stack.
        if(billHistoryId != null)
            viewModel.init(billHistoryId)
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner, Observer {
            context?.let { context -> context.showErrorToast(it)  }
        })
        return binding.root
    }

    companion object{
        fun newInstance(id: String, config:MVA10LayoutConfig): BillDetailFragment {
            val bundle = Bundle()
            bundle.putString("history_id", id)
            bundle.putSerializable("mva10_layout_config_key", config)

            val fragment = BillDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
