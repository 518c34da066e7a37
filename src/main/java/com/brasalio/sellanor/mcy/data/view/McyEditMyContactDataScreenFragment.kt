/*
 * Lets the user edit the mobile number and email from a CustomerContactData passed in the fragment
 * arguments, and sends the result to the presenter. When the config is loaded, the arguments fill
 * both input fields, and one shared observer on their status streams re-evaluates the save button
 * after every change. Enabling or disabling the button also sets the flag that
 * shouldOverrideBackButton reports, so pending edits lead back presses to a confirm-or-discard
 * dialog. Leaving the screen goes through navigateBack, which sends refresh data back only after a
 * successful save while the email is verified.
 */
package com.brasalio.sellanor.mcy.data.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.brasalio.sellanor.R
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mcy.data.model.CustomerContactData
import com.brasalio.sellanor.mcy.data.presenter.McyEditMyContactDataScreenPresenter
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.brasalio.sellanor.view.custom.edit_text.CustomInputField.InputFieldStatus
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import android.widget.Button
import android.widget.TextView
import com.brasalio.sellanor.view.custom.edit_text.CustomInputField

class McyEditMyContactDataScreenFragment: BaseScreenFragment<McyEditMyContactDataScreenPresenter>() {
    /**
     * Each access runs findViewById again, and requireView throws if the fragment has no view yet,
     * so these are only usable between view creation and destruction.
     */
    private val MeineDaten_mobileNo_et: CustomInputField get() = requireView().findViewById(R.id.MeineDaten_mobileNo_et)
    private val MeineDaten_email_et: CustomInputField get() = requireView().findViewById(R.id.MeineDaten_email_et)
    private val MeineDaten_email_not_verified_hint: TextView get() = requireView().findViewById(R.id.MeineDaten_email_not_verified_hint)
    private val MeineDaten_save_btn: Button get() = requireView().findViewById(R.id.MeineDaten_save_btn)

    private var customerContactData: CustomerContactData? = null
    private var isEmailNotVerified = false
    /**
     * Set only when a field is CHANGED and the button gets enabled; cleared on disable and in
     * navigateBack.
     */
    private var isShouldHandleBackPressed = false

    override fun createPresenter(): McyEditMyContactDataScreenPresenter {
        return McyEditMyContactDataScreenPresenter()
    }

    override fun shouldOverrideBackButton(): Boolean {
        return isShouldHandleBackPressed
    }

    override fun onConfigLoaded(masterConfig: VfMasterConfigModel?) {
        setCurrentUserContactData()
        setTextInputStatusListener()
        showContent()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_mcy_edit_my_contact_data
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        screenStateTag = "personal data:contact to VF:edit"
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun setCurrentUserContactData() {
        // If the argument is missing, customerContactData stays null, both fields get null text,
        // and isEmailNotVerified ends false because null == false is false.
        customerContactData = arguments?.getParcelable("MCY_CustomerContactData")
        MeineDaten_mobileNo_et.setText(customerContactData?.mobile)
        MeineDaten_email_et.setText(customerContactData?.email)
        // Only an explicit false counts as unverified; true or a null flag both hide the hint.
        isEmailNotVerified = customerContactData?.emailIsVerified == false
        MeineDaten_email_not_verified_hint.visibility = if (isEmailNotVerified) View.VISIBLE else View.GONE
    }

    private fun setTextInputStatusListener() {
        // A single observer serves both fields; errors and completion are ignored, so a failed
        // stream just stops updating the button.
        val statusObserver = object : Observer<InputFieldStatus> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(status: InputFieldStatus) {
                updateButtonStatus()
            }

            override fun onError(e: Throwable) {}

            override fun onComplete() {}
        }

        // The safe call skips subscribing when a field returns no stream.
        MeineDaten_mobileNo_et.onStatusChangeListener()?.subscribe(statusObserver)
        MeineDaten_email_et.onStatusChangeListener()?.subscribe(statusObserver)
    }

    /**
     * ERROR on either field wins over everything. Example: mobile CHANGED with email ERROR
     * disables the button. Both NO_CHANGE with an unverified email enables it, so the unchanged
     * address can be sent again for verification.
     */
    private fun updateButtonStatus() {
        val mobileStatus = MeineDaten_mobileNo_et.status
        val emailStatus = MeineDaten_email_et.status
        if (mobileStatus == InputFieldStatus.ERROR || emailStatus == InputFieldStatus.ERROR) {
            disableUpdateButton()
        } else if (mobileStatus == InputFieldStatus.NO_CHANGE && emailStatus == InputFieldStatus.NO_CHANGE && isEmailNotVerified) {
            enableUpdateButton()
        } else if (mobileStatus == InputFieldStatus.CHANGED || emailStatus == InputFieldStatus.CHANGED) {
            enableUpdateButton()
        } else {
            disableUpdateButton()
        }
    }

    private fun enableUpdateButton() {
        // In the unchanged-but-unverified case neither field is CHANGED, so back presses are not
        // intercepted.
        if (MeineDaten_mobileNo_et.status == InputFieldStatus.CHANGED || MeineDaten_email_et.status == InputFieldStatus.CHANGED) {
            isShouldHandleBackPressed = true
        }
        setSaveButtonListener()
        context?.let {
            MeineDaten_save_btn.background = ContextCompat.getDrawable(it, R.drawable.ic_btn_regular_primary)
        }
        MeineDaten_save_btn.isEnabled = true
    }

    private fun disableUpdateButton() {
        isShouldHandleBackPressed = false
        // Removing the listener as well as disabling keeps a disabled button from starting a save.
        MeineDaten_save_btn.setOnClickListener(null)
        context?.let {
            MeineDaten_save_btn.background = ContextCompat.getDrawable(it, R.drawable.bg_rounded_light_gray_btn)
        }
        MeineDaten_save_btn.isEnabled = false
    }

    private fun setSaveButtonListener() {
        MeineDaten_save_btn.setOnClickListener {
            callSaveRequest()
        }
    }

    private fun callSaveRequest() {
        showLoading()
        screenStateTag = "personal data:contact to VF:edit"
        // The email is passed first and the mobile second.
        presenter?.editCustomerContactData(MeineDaten_email_et.getText(), MeineDaten_mobileNo_et.getText(), isRevalidateEmailRequest())
    }

    /**
     * True only when the email text still equals the loaded address and that address is
     * unverified. Example: loaded "a@b" unverified, text "a@b" gives true; text "c@d" gives false.
     */
    private fun isRevalidateEmailRequest(): Boolean = MeineDaten_email_et.getText().equals(customerContactData?.email) && isEmailNotVerified

    override fun handleBackButtonPressed() {
        // With the error view shown, back leaves right away without refresh; while loading, the
        // press is ignored.
        if (errorView?.visibility == View.VISIBLE) {
            navigateBack(false)
        } else if (!isLoading) {
            screenStateTag = null
            super.handleBackButtonPressed()
            showConfirmBackWithoutSavingDialog()
        }
    }

    private fun showConfirmBackWithoutSavingDialog() {
        showDialog(
                null,
                getString(R.string.mcy_edit_contactdata_confirm_want_save),
                false,
                getString(R.string.mcy_edit_contactdata_save_button),
                getString(R.string.mcy_edit_contactdata_dont_save_button),
                { callSaveRequest() },
                {navigateBack(false)})
    }

    fun showDataUpdatedSuccessfullyDialog() {
        showContent()
        showDialog(getString(R.string.mcy_edit_contactdata_sucess_title),
                getString(R.string.mcy_edit_contactdata_sucess_description),
                false,
                false,
                { navigateBack(true) })
    }

    private fun navigateBack(withRefresh: Boolean) {
        isShouldHandleBackPressed = false
        if (isDataChangedWithVerifiedEmail(withRefresh)) {
            navigationManager.navigateBackWithRefresh(arrayOf(EDIT_CUSTOMER_CONTACTS_STATE, true))
        } else {
            navigationManager.navigateBack()
        }
    }

    /**
     * A successful save with an unverified email still goes back without refresh data.
     */
    private fun isDataChangedWithVerifiedEmail(withRefresh: Boolean) : Boolean = withRefresh && !isEmailNotVerified

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
