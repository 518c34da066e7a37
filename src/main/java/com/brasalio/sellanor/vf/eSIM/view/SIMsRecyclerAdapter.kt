/*
 * Shows a list of SIM entries as cards in a RecyclerView, where the actions on each card depend on
 * that SIM's flags and on the user type. onCreateViewHolder inflates a card. onBindViewHolder
 * passes the model at that position to setData. setData first hides every optional row, then shows
 * rows again from the active status, pending, in-progress, main-SIM and eSIM flags, and finally
 * hides the management rows for business users. Taps on the cells record a tracking event and
 * navigate with a Bundle through BaseNavigationManager. The activate-online button is forwarded to
 * the OnCardItemClickListener given to the adapter.
 */
package com.brasalio.sellanor.vf.eSIM.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.brasalio.sellanor.R
import com.brasalio.sellanor.utils.constants.BundleConstants
import com.brasalio.sellanor.utils.constants.TrackingConstants
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager
import com.brasalio.sellanor.utils.tracking.TrackingManager
import com.brasalio.sellanor.vf.eSIM.service_model.SIMServiceModel
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel
import com.brasalio.sellanor.view.custom.button.BaseButton
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener
import com.brasalio.sellanor.view.custom.text_view.BaseTextView

import java.util.LinkedList

class SIMsRecyclerAdapter(private val SIMsLinkedList: LinkedList<SIMServiceModel>, private val onCardItemClickListener: OnCardItemClickListener) : RecyclerView.Adapter<SIMsRecyclerAdapter.SIMCardViewHolder>() {
    /**
     * Holds the holder created most recently; each onCreateViewHolder call overwrites it.
     */
    private var simCardViewHolder: SIMCardViewHolder? = null

    companion object {
        /**
         * Bundle keys for the SIM info screens; setData stores the pending and in-progress flags
         * under them as the ints 1 or 0, not as booleans.
         */
        var IS_PENDING_KEY: String = "isPending"
        var IS_IN_PROGRESS_KEY: String="isActivationInProgress"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SIMCardViewHolder {
        // attachToRoot is false because RecyclerView attaches the card itself; parent is still
        // passed so the layout's params resolve against it.
        val simCardView = LayoutInflater.from(parent.context).inflate(R.layout.sim_card_item, parent, false)
        simCardViewHolder = SIMCardViewHolder(simCardView)
        return simCardViewHolder as SIMCardViewHolder
    }

    override fun onBindViewHolder(holder: SIMCardViewHolder, position: Int) {
        // Each bind fully reconfigures the holder, because setData resets all optional rows before
        // applying its rules.
        holder.setData(SIMsLinkedList[position])
    }

    override fun getItemCount() = SIMsLinkedList.size

    /**
     * The id equals the adapter position, so after the item at index 0 is removed, the item that
     * was at index 1 reports id 0.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * The holder acts as listener for both the click cells and the activate-online button, so the
     * click methods read the model saved in simModel by the last setData call.
     */
    inner class SIMCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ClickCellClickListener, View.OnClickListener {
        private var simModel: SIMServiceModel? = null
        private val dataEntryClickCell: BaseClickCell = itemView.findViewById(R.id.sim_data_access_clickCell)
        private val simSwapClickCell: BaseClickCell = itemView.findViewById(R.id.cc_payement)
        private val multiCardtClickCell: BaseClickCell = itemView.findViewById(R.id.cc_multicards)
        private val multiCardCancelClickCell: BaseClickCell = itemView.findViewById(R.id.cc_cancel_multicards)
        private val simFormatTV: BaseTextView = itemView.findViewById(R.id.sim_format_tv)
        private val simSerialNumberTV: BaseTextView = itemView.findViewById(R.id.sim_serialnumber_tv)
        private val simStatusTV: BaseTextView = itemView.findViewById(R.id.sim_status_tv)
        private val simName: BaseTextView = itemView.findViewById(R.id.sim_title_tv)
        private val separator2: View = itemView.findViewById(R.id.separator2)
        private val separator1: View = itemView.findViewById(R.id.separator1)
        private val separator3: View = itemView.findViewById(R.id.separator3)
        private val separator4: View = itemView.findViewById(R.id.separator4)
        private val ccActivateOnline: LinearLayout = itemView.findViewById(R.id.cc_activate_online)
        private val btnActivateOnline: BaseButton = itemView.findViewById(R.id.btn_activate_online)
        private val ccActivationInProgress: LinearLayout = itemView.findViewById(R.id.cc_activation_in_progress)
        // Read once per holder from the logged-user singleton, so a holder keeps the value it saw
        // when it was created.
        private val isBusiness: Boolean  = VfLoggedUserModel.getInstance() is VfBusinessUserModel

        // setData calls this after the pending branch, so for an in-progress SIM it hides the
        // activate-online row that branch may have shown and sets the orange status icon.
        fun viewActivationInProgress() {
            separator3.visibility = View.VISIBLE
            ccActivateOnline.visibility = View.GONE
            ccActivationInProgress.visibility = View.VISIBLE
            simStatusTV.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(itemView.context, R.drawable.vector_drawable_radio_orange), null, null)

        }

        // Receives the swap and multicard cells, which register this holder; any other id falls
        // through with no action, and the data-entry and cancel cells use their own lambdas.
        override fun onClickCellClicked(clickCell: View) {
            when (clickCell.id) {
                R.id.cc_multicards -> {
                    TrackingManager.getInstance().trackButtonClick(TrackingConstants.VF_TARIFF_ACTION_ORDER_MULTICARD)
                    val bundle = Bundle()
                    BaseNavigationManager.getInstance().navigateToOrderMultiSIMFragment(bundle)

                }

                R.id.cc_payement -> {
                    val bundle = Bundle()
                    // Sends the bound model as a Parcelable, so setData must have run before the
                    // cell can be tapped.
                    bundle.putParcelable(BundleConstants.KEY_SIM_Model, simModel)
                    BaseNavigationManager.getInstance().navigateToSIMSwapReasonFragment(bundle)
                    TrackingManager.getInstance().trackButtonClick("tariff:SIM swap")
                }
            }
        }

        override fun onClick(v: View?) {
            // Reached from the activate-online button, which setData registers with this holder.
            onCardItemClickListener.onClick(simModel, itemView)
        }



        fun setData(simServiceModel: SIMServiceModel) {
            this.simModel = simServiceModel
            // The listener is replaced on every bind, so the lambda captures the current model and
            // not one from an earlier binding.
            dataEntryClickCell.setOnClickCellListener {
                TrackingManager.getInstance().trackButtonClick(TrackingConstants.VF_TARRIF_ACTION_SHOW_TARRIF_SIM_INFO)
                val bundle = Bundle()
                bundle.putInt(IS_PENDING_KEY, if (simServiceModel.isPending) 1 else 0)
                bundle.putInt(IS_IN_PROGRESS_KEY, if (simServiceModel.isActivationInProgress) 1 else 0)
                if (simServiceModel.isESIM) {
                    // Only the eSIM screen gets the whole model, serialized to JSON; the physical
                    // SIM screen gets just the two flags.
                    bundle.putString("simServiceModel", Gson().toJson(simServiceModel))
                    BaseNavigationManager.getInstance().navigateToESIMDetailsFragment(bundle)
                } else {
                    BaseNavigationManager.getInstance().navigateToPhysicalSIMPukFragment(bundle)
                }


            }

            // Reset every optional row first, because a recycled holder would otherwise keep rows
            // that were shown for a previous SIM.
            simSwapClickCell.visibility = View.GONE
            multiCardCancelClickCell.visibility = View.GONE
            ccActivateOnline.visibility = View.GONE
            ccActivationInProgress.visibility = View.GONE
            separator1.visibility = View.GONE
            separator2.visibility = View.GONE
            separator3.visibility = View.GONE
            separator4.visibility = View.GONE
            // Swap is offered only when the status text equals the active-status string resource
            // and the SIM is not also pending.
            if (simServiceModel.simStatus == itemView.context.getString(R.string.sim_status_active) && !simServiceModel.isPending) {
                simSwapClickCell.visibility = View.VISIBLE
                separator1.visibility = View.VISIBLE
                simStatusTV.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(itemView.context, R.drawable.ic_status_active), null, null)
            }
            // For a pending SIM the status icon turns orange even for business users; only the
            // activate-online row depends on the user type.
            if (simServiceModel.isPending) {
                // set visibility for activate online Cc if the card type is not business
                if (!isBusiness) {
                    separator3.visibility = View.VISIBLE
                    ccActivateOnline.visibility = View.VISIBLE
                }
                simStatusTV.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(itemView.context, R.drawable.vector_drawable_radio_orange), null, null)
            }
            if (simServiceModel.isActivationInProgress) {
                viewActivationInProgress()
            }

            // Like the data-entry lambda, this one is rebuilt per bind and serializes the current
            // model to JSON for the cancel screen.
            multiCardCancelClickCell.setOnClickCellListener {
                val bundle = Bundle()
                bundle.putString("simServiceModel",Gson().toJson(simServiceModel))
                TrackingManager.getInstance().trackButtonClick(TrackingConstants.VF_TARRIF_E_SIM_CANCEL_BUTTON_CLICK_ACTION)
                BaseNavigationManager.getInstance().navigateToMultiSimCancelFragment(bundle)
            }

            multiCardtClickCell.setOnClickCellListener(this)
            btnActivateOnline.setOnClickListener(this)
            simSwapClickCell.setOnClickCellListener(this)
            dataEntryClickCell.title = itemView.context.getString(R.string.sim_data_edit_click_cell)
            simSwapClickCell.title = itemView.context.getString(R.string.sim_payement_click_cell)
            multiCardtClickCell.title = itemView.context.getString(R.string.sim_multicard_request_click_cell)

            // Example: an active, non-pending main SIM for a non-business user ends with swap plus
            // separator1 and multicard plus separator2 visible, and the cancel row stays hidden.
            if (simServiceModel.isMainSIM) {
                simName.text = itemView.context.getString(R.string.sim_name)
                multiCardtClickCell.visibility = View.VISIBLE
                separator2.visibility = View.VISIBLE
            } else {
                simName.text = itemView.context.getString(R.string.multi_sim_name)
                multiCardtClickCell.visibility = View.GONE
                // && binds tighter than ||, so an active SIM always qualifies, while a pending one
                // qualifies only if activation is not in progress.
                if (simServiceModel.simStatus == itemView.context.getString(R.string.sim_status_active)|| simServiceModel.isPending && !simServiceModel.isActivationInProgress) {
                    separator3.visibility = View.VISIBLE
                    multiCardCancelClickCell.visibility = View.VISIBLE
                    separator4.visibility = View.VISIBLE
                }
                multiCardtClickCell.visibility = View.GONE
            }
            // Runs after all other rules so it overrides them: business users never see the swap,
            // multicard or cancel rows; ccActivationInProgress is not touched, so an in-progress
            // SIM still shows that row, without separator3.
            if (isBusiness) {
                multiCardCancelClickCell.visibility = View.GONE
                multiCardtClickCell.visibility = View.GONE
                simSwapClickCell.visibility = View.GONE
                separator2.visibility = View.GONE
                separator1.visibility = View.GONE
                separator3.visibility = View.GONE
                separator4.visibility = View.GONE
            }
            if (simServiceModel.isESIM) {
                simFormatTV.text = itemView.context.getString(R.string.sim_format_label) + "\n" + itemView.context.getString(R.string.sim_esim_title)
                simFormatTV.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(itemView.context, R.drawable.vector_drawable_esim_invers), null, null)
            } else {
                simFormatTV.text = itemView.context.getString(R.string.sim_format_label) + "\n" + itemView.context.getString(R.string.sim_sim_title)
                simFormatTV.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(itemView.context, R.drawable.vector_drawable_sim_card), null, null)
            }
            // Label and value are joined with a newline, so each of these text views shows two
            // lines.
            simSerialNumberTV.text = itemView.context.getString(R.string.sim_serial_number_label) + "\n" + simServiceModel.serialNumber
            simStatusTV.text = itemView.context.getString(R.string.sim_status_label) + "\n" + simServiceModel.simStatus
        }
    }

    interface OnCardItemClickListener {
        /**
         * The parameter named position receives the holder's nullable SIMServiceModel, not an
         * index.
         */
        fun onClick(position: SIMServiceModel?, itemView: View)
    }
}
