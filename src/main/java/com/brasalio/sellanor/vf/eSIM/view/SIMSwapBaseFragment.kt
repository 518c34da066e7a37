/*
 * Shows a SIM swap screen with the current SIM's format, serial and status, plus up to two
 * replacement cards, one for a physical SIM and one for an eSIM. Their title, visibility and price
 * depend on the swap reason code "TU", "BN" or "VE". onCreateView reads the SIM model and the
 * reason from the fragment bundle and sets the screen tag. onConfigLoaded then builds the UI
 * through initUI and shows content. The radio listeners and the reason-specific setup share
 * simFormat and the order button's enabled state. The order button hands the serial, reason and
 * simFormat to the presenter and then shows loading.
 */
package com.brasalio.sellanor.vf.eSIM.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.core.content.ContextCompat

import com.brasalio.sellanor.R
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.utils.constants.BundleConstants
import com.brasalio.sellanor.utils.tracking.TrackingManager
import com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapBaseScreenPresenter
import com.brasalio.sellanor.vf.eSIM.service_model.SIMServiceModel
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.brasalio.sellanor.view.custom.button.BaseButton
import com.brasalio.sellanor.view.custom.text_view.BaseTextView
import com.brasalio.sellanor.view.custom.view.common.esim.DuplicateSIMCustomView

import java.text.DecimalFormat

class SIMSwapBaseFragment : BaseScreenFragment<SIMSwapBaseScreenPresenter>() {
    private var simModel: SIMServiceModel? = null
    private var swapReason: String? = null
    private var  masterConfigModel: VfMasterConfigModel? = null
    /**
     * Format sent with the order. It stays "sim" unless the eSIM radio is tapped, because setting
     * isChecked in code does not run a radio's click listener, so the BN and VE paths order "sim".
     */
    private var simFormat = "sim"

    override fun createPresenter(): SIMSwapBaseScreenPresenter {
        return SIMSwapBaseScreenPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both values are read before super.onCreateView, so swapReason is already set for
        // updateScreenStateTag and later for initUI. A missing key leaves the field null.
        if (bundle != null && bundle.containsKey(BundleConstants.KEY_SIM_Model)) {
            simModel = bundle.getParcelable(BundleConstants.KEY_SIM_Model)
        }
        if (bundle != null && bundle.containsKey(BundleConstants.KEY_SIM_SWAP_REASON)) {
            swapReason = bundle.getString(BundleConstants.KEY_SIM_SWAP_REASON)
        }

        // A null or unknown reason gives an empty tag rather than a stale one.
        updateScreenStateTag(swapReason)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The UI is built here, not in onCreateView, because the prices depend on config. initUI calls
     * requireView, so this must run only after the view exists.
     */
    override fun onConfigLoaded(masterConfig: VfMasterConfigModel?) {
        masterConfigModel = masterConfig
        initUI(swapReason)
        showContent()
    }

    private fun updateScreenStateTag(reason: String?) {
        // For example, "BN" maps to the defect tag, while null or "XX" both end up as "".
        screenStateTag = reason?.let {
            when (it) {
                "TU" -> {
                    "tariff:SIM swap:choice - new device"
                }
                "BN" -> {
                    "tariff:SIM swap:choice - defect"
                }
                "VE" -> {
                    "tariff:SIM swap:choice - lost or stolen"
                }
                else -> ""
            }
        } ?: ""
    }

    /**
     * Shared setup runs first for every reason: the current SIM card, radio listeners, card
     * labels, address and view tracking. The reason branch then hides cards, presets radios and
     * fills prices. An unknown or null reason skips that branch, so prices stay as the layout
     * defines them.
     */
    private fun initUI(reason: String?) {
        simModel?.let { showMainSimCard(it) }
        handleRadioButtonToggle()
        getViewText()
        setCustomerAddress()
        trackView()

        reason?.let {
            when (it) {
                "TU" -> showFirstReasonUI()
                "BN" -> showSecondReasonUI()
                "VE" -> showThirdReasonUI()
                else -> {

                }
            }
        }
        // On click the presenter receives the current serial, the reason and simFormat. A button
        // click is then tracked under the reason-specific label, and unknown reasons go untracked.
        requireView().findViewById<BaseButton>(R.id.btn_order_sim).setOnClickListener {
            presenter.setData(simModel?.serialNumber, swapReason, simFormat)
            reason?.let { reason ->
                when (reason) {
                    "TU" -> {
                        TrackingManager.getInstance().trackButtonClick("tariff:SIM swap:new device:order")
                    }
                    "BN" -> {
                        TrackingManager.getInstance().trackButtonClick("tariff:SIM swap:defect:order")
                    }
                    "VE" -> {
                        TrackingManager.getInstance().trackButtonClick("tariff:SIM swap:lost or stolen:order")
                    }
                    else -> {

                    }
                }
            }
            // Loading is shown after setData; nothing in this class hides it again.
            showLoading()
        }

    }

    private fun showMainSimCard(simModel: SIMServiceModel?) {
        // The format line and its top drawable are chosen by isESIM. Serial and status are always
        // shown, each under its label on a second line.
        if (simModel?.isESIM!!) {
            requireView().findViewById<BaseTextView>(R.id.tv_sim_format).apply {
                text = "${ getString(R.string.sim_format_label)}\n${ getString(R.string.sim_esim_title)}"
            }.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(context!!, R.drawable.vector_drawable_esim_invers), null, null)

        } else {
            requireView().findViewById<BaseTextView>(R.id.tv_sim_format).apply {
                text = "${ getString(R.string.sim_format_label)}\n${ getString(R.string.sim_sim_title)}"
            }.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(context!!, R.drawable.vector_drawable_sim_card), null, null)
        }
        requireView().findViewById<BaseTextView>(R.id.tv_sim_serialnumber).apply {
            text = "${getString(R.string.sim_serial_number_label)}\n${simModel?.serialNumber}"
        }
        requireView().findViewById<BaseTextView>(R.id.tv_sim_status).apply {
            text = "${getString(R.string.sim_status_label)}\n${simModel?.simStatus}"
        }
    }

    private fun getViewText() {
        // Both duplicate cards share the same child ids, so each lookup starts from the card view
        // to reach the right card's own text.
        requireView().findViewById<DuplicateSIMCustomView>(R.id.duplicate_sim_card).findViewById<BaseTextView>(R.id.tv_duplicate_sim_format).apply {
            text = getString(R.string.sim_format_label)+"\n" + getString(R.string.vf_simswap_newsimtype)
        }
        requireView().findViewById<DuplicateSIMCustomView>(R.id.duplicate_esim_card).findViewById<BaseTextView>(R.id.tv_duplicate_sim_format).apply {
            text = getString(R.string.sim_format_label)+"\n" + getString(R.string.vf_simswap_newesimtype)
        }

        requireView().findViewById<DuplicateSIMCustomView>(R.id.duplicate_esim_card).findViewById<BaseTextView>(R.id.tv_info).apply {
            text = "${getString(R.string.vf_simswap_infolabel) }\n${getString(R.string.vf_simswap_infovaluelabel)}"
        }
        requireView().findViewById<DuplicateSIMCustomView>(R.id.duplicate_sim_card).findViewById<BaseTextView>(R.id.tv_info).apply {
            text = "${getString(R.string.vf_simswap_infolabel)}\n${getString(R.string.vf_simswap_infovaluelabel)}"
        }
    }

    /**
     * For a device change both cards stay visible, each priced by its own format. The order button
     * is disabled until a radio is tapped, because only handleRadioButtonToggle enables it, and
     * that also sets simFormat.
     */
    private fun showFirstReasonUI() {
        requireView().findViewById<BaseTextView>(R.id.tv_sim_swap_reason_title).apply {
            text = getString(R.string.vf_simswap_devicechange_title)
        }
        requireView().findViewById<LinearLayout>(R.id.layout_bannar).visibility = View.GONE
        requireView().findViewById<DuplicateSIMCustomView>(R.id.duplicate_sim_card).findViewById<BaseTextView>(R.id.tv_duplicate_sim_price).apply {
            text = getPriceFromCMS("sim")
        }
        requireView().findViewById<DuplicateSIMCustomView>(R.id.duplicate_esim_card).findViewById<BaseTextView>(R.id.tv_duplicate_sim_price).apply {
            text = getPriceFromCMS("esim")
        }
        requireView().findViewById<BaseButton>(R.id.btn_order_sim).apply {
            isEnabled = false
        }
    }

    /**
     * For a defective SIM only the physical card is offered. Its radio is checked in code, so
     * simFormat keeps its default "sim" and the button keeps its layout state.
     */
    private fun showSecondReasonUI() {
        requireView().findViewById<BaseTextView>(R.id.tv_sim_swap_reason_title).apply {
            text = getString(R.string.vf_simswap_defectivesim_title)
        }

        requireView().findViewById<DuplicateSIMCustomView>(R.id.duplicate_esim_card).visibility = View.GONE

        requireView().findViewById<DuplicateSIMCustomView>(R.id.duplicate_sim_card).findViewById<RadioButton>(R.id.btn_sim_swap_radio).apply {
            isChecked = true
        }
        requireView().findViewById<LinearLayout>(R.id.layout_bannar).visibility = View.GONE

        requireView().findViewById<DuplicateSIMCustomView>(R.id.duplicate_sim_card).findViewById<BaseTextView>(R.id.tv_duplicate_sim_price).apply {
            text = getPriceFromCMS("sim")
        }
    }

    /**
     * Same as the defect path except for the title and the banner, which is shown here instead of
     * hidden.
     */
    private fun showThirdReasonUI() {
        requireView().findViewById<BaseTextView>(R.id.tv_sim_swap_reason_title).apply {
            text = getString(R.string.vf_simswap_lostorstolen_title)
        }
        requireView().findViewById<DuplicateSIMCustomView>(R.id.duplicate_esim_card).visibility = View.GONE
        requireView().findViewById<DuplicateSIMCustomView>(R.id.duplicate_sim_card).findViewById<RadioButton>(R.id.btn_sim_swap_radio).apply {
            isChecked = true
        }
        requireView().findViewById<LinearLayout>(R.id.layout_bannar).visibility = View.VISIBLE
        requireView().findViewById<DuplicateSIMCustomView>(R.id.duplicate_sim_card).findViewById<BaseTextView>(R.id.tv_duplicate_sim_price).apply {
            text = getPriceFromCMS("sim")
        }
    }

    /**
     * Reads the cost from the inherited masterConfig's SIM swap reasons. Only "TU" picks between
     * sim and esim costs; "BN" and "VE" always use the sim cost whatever format is passed.
     */
    private fun getPriceFromCMS(format: String): String {
        // The 0.0 start is kept for an unknown reason or an unmatched format and is then
        // formatted. A cost that is missing in config sets this to null instead.
        var price: Double? = 0.0
        val reason = this.masterConfig?.getSimConfigModel()?.simSwapReasons
        when (swapReason) {
            "BN" -> {
                price = reason?.reason2?.sim?.cost
            }
            "VE" -> {
                price = reason?.reason3?.sim?.cost
            }
            "TU" -> {
                when (format) {
                    "sim" -> {
                        price = reason?.reason1?.sim?.cost
                    }
                    "esim" -> {
                        price = reason?.reason1?.esim?.cost
                    }
                }
            }
            else -> {

            }
        }

        // Missing CMS cost yields an empty label
        val decimal  = DecimalFormat("##.00")
        // With a dot-separator locale, 12.5 formats as "12.50" and ends up as "12,50 €". Because
        // "##" requires no integer digits, 0.5 gives ",50 €" and 0.0 gives ",00 €".
        return if (price != null) "${decimal.format(price)
            .replace(".", ",")
            .plus(" €")}"
        else ""
    }

    /**
     * The two radios live in separate custom views rather than one group, so each listener
     * unchecks the other card's radio by hand. It also records the chosen format and enables
     * ordering.
     */
    private fun handleRadioButtonToggle() {
        requireView().findViewById<DuplicateSIMCustomView>(R.id.duplicate_sim_card).findViewById<RadioButton>(R.id.btn_sim_swap_radio).apply {
            setOnClickListener {
                requireView().findViewById<DuplicateSIMCustomView>(R.id.duplicate_esim_card).findViewById<RadioButton>(R.id.btn_sim_swap_radio).apply {
                    isChecked = false
                }
                simFormat = "sim"
                requireView().findViewById<BaseButton>(R.id.btn_order_sim).apply {
                    isEnabled = true
                }
            }
        }

        requireView().findViewById<DuplicateSIMCustomView>(R.id.duplicate_esim_card).findViewById<RadioButton>(R.id.btn_sim_swap_radio).apply {
            setOnClickListener {
                requireView().findViewById<DuplicateSIMCustomView>(R.id.duplicate_sim_card).findViewById<RadioButton>(R.id.btn_sim_swap_radio).apply {
                    isChecked = false
                }
                simFormat = "esim"
                requireView().findViewById<BaseButton>(R.id.btn_order_sim).apply {
                    isEnabled = true
                }
            }
        }
    }

    /**
     * The address label is replaced only when the bundle carries the key; otherwise the layout's
     * own text remains.
     */
    private fun setCustomerAddress() {
        if (bundle != null && bundle.containsKey(BundleConstants.KEY_SIM_USER_ADDRESS)) {
            val addressInfo = bundle.getString(BundleConstants.KEY_SIM_USER_ADDRESS) as String
            requireView().findViewById<BaseTextView>(R.id.tv_customer_address).apply {
                text = addressInfo
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_simswap_base
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
