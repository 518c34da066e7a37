/*
 * Shows one eSIM's PIN, PUK, confirmation code and an activation QR code, all masked by default,
 * with show/hide buttons and help links. UpdateUI parses a SIMServiceModel from the fragment
 * arguments as JSON, fills the text fields, draws the QR bitmap through create and wires the click
 * and expand listeners. The mask methods reset the text fields to password dots and the toggle
 * buttons to the show label; that label also serves as the state the PIN and PUK click handlers
 * test. Bundle flags then decide whether the pending-activation label is shown.
 */
package com.brasalio.sellanor.vf.eSIM.view

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.brasalio.sellanor.R
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.utils.StringUtils
import com.brasalio.sellanor.utils.constants.TrackingConstants
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager
import com.brasalio.sellanor.utils.tracking.TrackingManager
import com.brasalio.sellanor.vf.eSIM.presenter.ESIMDetailsScreenPresenter
import com.brasalio.sellanor.vf.eSIM.service_model.SIMServiceModel
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.brasalio.sellanor.view.custom.button.BaseButton
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell
import com.brasalio.sellanor.view.custom.clickcell.BaseExpandableClickCell
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener
import com.brasalio.sellanor.view.custom.text_view.BaseTextView

/**
 * Screen fragment that ties its layout to an ESIMDetailsScreenPresenter; the presenter is started
 * only once the master config has loaded.
 */
class ESIMDetailsFragment : BaseScreenFragment<ESIMDetailsScreenPresenter>() {

    /**
     * Both cells are lateinit and are assigned only in UpdateUI, so changeTitleStyle throws
     * UninitializedPropertyAccessException if it runs before UpdateUI has.
     */
    lateinit var confirmActivationClickCell: BaseExpandableClickCell
    lateinit var pinExbandableClickCell: BaseExpandableClickCell

    override fun createPresenter() = ESIMDetailsScreenPresenter()

    override fun getLayoutRes() = R.layout.fragment_e_sim_details

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The tracking tag is set before delegating to the base class's view creation.
        screenStateTag = TrackingConstants.VF_TARRIF_E_SIM_PUK_SCREEEN
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Shows loading and asks the presenter for data, then unbolds the two cell titles, which needs
     * the lateinit cells to be set by then.
     */
    override fun onConfigLoaded(masterConfig: VfMasterConfigModel?) {
        showLoading()
        presenter.loadViewData()
        changeTitleStyle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Codes are masked again and the pending label is re-evaluated each time the fragment starts,
     * so revealed codes do not stay visible after returning to the screen.
     */
    override fun onStart() {
        super.onStart()
        maskCodes()
        controlIsPendingBarVisibility()
    }

    override fun onShow() {
        super.onShow()
        maskCodes()
    }

    fun UpdateUI() {
        // The "simServiceModel" argument holds the model as a JSON string; missing arguments or a
        // missing key fail here with a NullPointerException.
        val model = Gson().fromJson(this.arguments!!.get("simServiceModel").toString(),SIMServiceModel::class.java)
        view!!.findViewById<BaseTextView>(R.id.tv_pin_number).text =
                model.simPinNumber
        pinExbandableClickCell = rootView.findViewById(R.id.expandable_pin_and_puk)
        confirmActivationClickCell = view!!.findViewById(R.id.expandable_confirmation_activation)
        view!!.findViewById<BaseTextView>(R.id.esim_puk_number).text =
                model.simPukNumber
        view!!.findViewById<BaseTextView>(R.id.tv_confirmation_number).text =
                model.confirmationCode
        // Create a QR code
        val imageViewQrCode = view!!.findViewById<ImageView>(R.id.qr_image)
        // The QR payload is the activation code prefixed with "LPA:", e.g. activation code "ABC"
        // encodes "LPA:ABC"; a null activation code throws here.
        val qrCode: Bitmap = create("LPA:" + model.activationCode!!)
        imageViewQrCode.setImageBitmap(qrCode)

        view!!.findViewById<BaseButton>(R.id.btn_confirmation_code_visibility_toggle)
            .setOnClickListener {
                // This click is tracked on every press, hide or show, unlike the PIN and PUK
                // buttons below.
                TrackingManager.getInstance().trackButtonClick(TrackingConstants.VF_TARRIF_ACTION_SHOW_E_SIM_CONFIRMATION_CODE)
                TogglePasswordButtonVisibilityCommand().toggle(view!!.findViewById(R.id.tv_confirmation_number),
                    view!!.findViewById(R.id.btn_confirmation_code_visibility_toggle))

            }

        view!!.findViewById<BaseButton>(R.id.btn_pin_visibility_toggle).setOnClickListener {
            // The button's current text is the only visibility state: the click is tracked only
            // when the button still reads the show label, meaning the code is about to be
            // revealed.
            if(view!!.findViewById<BaseButton>(R.id.btn_pin_visibility_toggle).text == context?.getString(R.string.sim_esim_show_code_button)) {
                TrackingManager.getInstance().trackButtonClick(TrackingConstants.VF_TARRIF_ACTION_SHOW_E_SIM_PIN)
            }
            TogglePasswordButtonVisibilityCommand().toggle(view!!.findViewById(R.id.tv_pin_number),
                view!!.findViewById(R.id.btn_pin_visibility_toggle))
        }

        view!!.findViewById<BaseButton>(R.id.btn_esim_puk_visibility_toggle).setOnClickListener {
            if(view!!.findViewById<BaseButton>(R.id.btn_esim_puk_visibility_toggle).text == context?.getString(R.string.sim_esim_show_code_button)) {
                TrackingManager.getInstance().trackButtonClick(TrackingConstants.VF_TARRIF_ACTION_SHOW_E_SIM_PUK)
            }
            TogglePasswordButtonVisibilityCommand().toggle(view!!.findViewById(R.id.esim_puk_number),
                view!!.findViewById(R.id.btn_esim_puk_visibility_toggle))
        }

        // Both help cells open the same web page with the same title and tracking label, passing
        // this screen's id.
        view!!.findViewById<BaseClickCell>(R.id.esim_cc_puk_help).setOnClickCellListener(object:ClickCellClickListener{
            override fun onClickCellClicked(view: View?) {
                BaseNavigationManager.getInstance().navigateToVfWebViewFragment("https://www.provider.example/hilfe/mobiles-telefonieren/esim.html",
                    getString(R.string.vf_title_page_esim_overview),
                    "help and support:SIM and eSIM (webview)",
                    null,
                    screenId)
            }
        })
        view!!.findViewById<BaseClickCell>(R.id.cc_confirmation_help).setOnClickCellListener(object:ClickCellClickListener{
            override fun onClickCellClicked(view: View?) {
                BaseNavigationManager.getInstance().navigateToVfWebViewFragment("https://www.provider.example/hilfe/mobiles-telefonieren/esim.html",
                    getString(R.string.vf_title_page_esim_overview),
                    "help and support:SIM and eSIM (webview)",
                    null,
                    screenId)
            }
        })
        // Any expand or collapse of this cell re-masks the PIN and PUK; the expanded flag is not
        // checked.
        view!!.findViewById<BaseExpandableClickCell>(R.id.expandable_pin_and_puk).setOnExpandedListener(object : BaseExpandableClickCell.OnExpandedListener {
            override fun onExpanded(expanded: Boolean, viewGroupId: Int) {
                maskPinAndPukCodes()
            }
        })

        view!!.findViewById<BaseExpandableClickCell>(R.id.expandable_confirmation_activation).setOnExpandedListener(object : BaseExpandableClickCell.OnExpandedListener {
            override fun onExpanded(expanded: Boolean, viewGroupId: Int) {
                maskConfirmationCodes()
            }
        })
    }

    /**
     * Encodes the text as a 512 by 512 QR code and copies it into a bitmap; on a WriterException
     * it logs and returns a blank bitmap of the same size, so the caller always gets an image.
     */
    fun create(data: String): Bitmap {
        return try {
            val qrCodeWriter = QRCodeWriter()
            val bitMatrix = qrCodeWriter.encode(data, BarcodeFormat.QR_CODE, 512, 512)
            val bitmap = Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888)
            // The outer loop walks rows and the inner loop columns; with a square matrix the
            // height and width bounds are equal.
            for (x in 0 until bitMatrix.height) {
                for (y in 0 until bitMatrix.width) {
                    // Only set modules are painted black; the rest keep the transparent pixels
                    // that a new ARGB_8888 bitmap starts with.
                    if (bitMatrix[y, x]) {
                        bitmap.setPixel(y, x, Color.BLACK)
                    }
                }
            }
            bitmap
        } catch (e: WriterException) {
            Log.w(TAG, e)
            Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888)
        }
    }

    /**
     * Masks all three codes and resets all three buttons to the show label, keeping each button's
     * text matched to its field's state.
     */
    fun maskCodes(){
        view!!.findViewById<BaseTextView>(R.id.tv_confirmation_number)
            .setTransformationMethod(PasswordTransformationMethod())
        view!!.findViewById<BaseTextView>(R.id.tv_pin_number)
            .setTransformationMethod(PasswordTransformationMethod())
        view!!.findViewById<BaseTextView>(R.id.esim_puk_number)
            .setTransformationMethod(PasswordTransformationMethod())
        view!!.findViewById<BaseButton>(R.id.btn_confirmation_code_visibility_toggle)
            .text = context!!.getString(R.string.sim_esim_show_code_button)
        view!!.findViewById<BaseButton>(R.id.btn_pin_visibility_toggle)
            .text = context!!.getString(R.string.sim_esim_show_code_button)
        view!!.findViewById<BaseButton>(R.id.btn_esim_puk_visibility_toggle)
            .text = context!!.getString(R.string.sim_esim_show_code_button)
    }

    /**
     * Same masking as maskCodes, limited to the PIN and PUK pair inside the expandable PIN and PUK
     * cell.
     */
    fun maskPinAndPukCodes(){
        view!!.findViewById<BaseTextView>(R.id.tv_pin_number)
            .setTransformationMethod(PasswordTransformationMethod())
        view!!.findViewById<BaseTextView>(R.id.esim_puk_number)
            .setTransformationMethod(PasswordTransformationMethod())
        view!!.findViewById<BaseButton>(R.id.btn_pin_visibility_toggle)
            .text = context!!.getString(R.string.sim_esim_show_code_button)
        view!!.findViewById<BaseButton>(R.id.btn_esim_puk_visibility_toggle)
            .text = context!!.getString(R.string.sim_esim_show_code_button)
    }

    /**
     * Masks only the confirmation code, for the activation confirmation cell.
     */
    fun maskConfirmationCodes(){
        view!!.findViewById<BaseTextView>(R.id.tv_confirmation_number)
            .setTransformationMethod(PasswordTransformationMethod())
        view!!.findViewById<BaseButton>(R.id.btn_confirmation_code_visibility_toggle)
            .text = context!!.getString(R.string.sim_esim_show_code_button)
    }

    private fun changeTitleStyle() {
        confirmActivationClickCell.setTitleStyleBold(false)
        pinExbandableClickCell.setTitleStyleBold(false)
    }

    private fun controlIsPendingBarVisibility() {
        // Only the value 1 changes anything; a missing key or any other value leaves the label as
        // the layout defines it.
        if (bundle.containsKey(SIMsRecyclerAdapter.IS_PENDING_KEY)) {
            when (bundle.getInt(SIMsRecyclerAdapter.IS_PENDING_KEY)) {
                1 -> {
                    view!!.findViewById<BaseTextView>(R.id.tv_pending_for_activation).visibility = View.VISIBLE
                    // Business users get the label text from the CMS string for the master config;
                    // other users keep the layout text.
                    if (VfLoggedUserModel.getInstance() is VfBusinessUserModel)
                        view!!.findViewById<BaseTextView>(R.id.tv_pending_for_activation)
                                .text = StringUtils.getStringFromCMS("online_sim_activation_bottom_bar_alert_for_business", masterConfig)
                }
            }
        }

        // Hide the pending label while the activation is in progress
        if (bundle.containsKey(SIMsRecyclerAdapter.IS_IN_PROGRESS_KEY)) {
            // This check runs after the pending one, so it wins: with both flags set to 1 the
            // label is first made visible and then ends up GONE.
            when (bundle.getInt(SIMsRecyclerAdapter.IS_IN_PROGRESS_KEY)) {
                1 -> {
                    view!!.findViewById<BaseTextView>(R.id.tv_pending_for_activation).visibility = View.GONE
                }
            }
        }
    }
}
