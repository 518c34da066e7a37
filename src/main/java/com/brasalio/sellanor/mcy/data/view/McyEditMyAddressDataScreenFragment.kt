/*
 * Screen for editing the street, house number, postcode and city of a customer address. Once the
 * config has loaded, each field gets a validation regex, is filled from the CustomerAddressData
 * argument and is observed for status changes. Every status change re-checks whether the save
 * button should be active. The same check sets the flag that makes back presses open a
 * save-or-discard dialog. Saving builds a new CustomerAddressData and passes it to the presenter.
 * The presenter side ends in the success dialog, which navigates back with a refresh marker.
 */
package com.brasalio.sellanor.mcy.data.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.brasalio.sellanor.R
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mcy.data.model.CustomerAddressData
import com.brasalio.sellanor.mcy.data.presenter.McyEditMyAddressDataScreenPresenter
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.brasalio.sellanor.view.custom.edit_text.CustomInputField
import com.brasalio.sellanor.view.custom.edit_text.CustomInputField.InputFieldStatus
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import android.widget.Button

class McyEditMyAddressDataScreenFragment : BaseScreenFragment<McyEditMyAddressDataScreenPresenter>() {
    /**
     * Each access looks the field up again in the current view. It yields null when the view is
     * gone, so every use is null-guarded.
     */
    private val MeineDaten_street_et: CustomInputField? get() = view?.findViewById(R.id.MeineDaten_street_et)
    private val MeineDaten_house_number_et: CustomInputField? get() = view?.findViewById(R.id.MeineDaten_house_number_et)
    private val MeineDaten_post_code_et: CustomInputField? get() = view?.findViewById(R.id.MeineDaten_post_code_et)
    private val MeineDaten_city_et: CustomInputField? get() = view?.findViewById(R.id.MeineDaten_city_et)
    /**
     * Unlike the input fields, this lookup goes through requireView, so it throws if it is used
     * while there is no view.
     */
    private val MeineDaten_save_btn: Button get() = requireView().findViewById(R.id.MeineDaten_save_btn)

    companion object {
        private const val KEY_EDIT_ADDRESS_STATE = "EDIT_ADDRESS_STATE"
    }

    override fun getLayoutRes(): Int = R.layout.fragment_mcy_edit_my_address_data

    private var customerAddressData: CustomerAddressData?= null
    override fun createPresenter(): McyEditMyAddressDataScreenPresenter = McyEditMyAddressDataScreenPresenter()
    /**
     * This flag is true only while the save button is enabled. It decides whether back presses
     * reach handleBackButtonPressed.
     */
    private var isShouldHandleBackPressed = false

    override fun shouldOverrideBackButton(): Boolean {
        return isShouldHandleBackPressed
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        screenStateTag = "personal data:customer address:edit"
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The steps run in order: the regexes are set before the text is filled, and the listeners are
     * attached after the initial text is set.
     */
    override fun onConfigLoaded(masterConfig: VfMasterConfigModel?) {
        setRegexToInputFields()
        setCurrentUserContactData()
        setTextInputStatusListener()
        showContent()

    }
    /**
     * Street and city accept 1 to 40 characters, drawn from digits, ASCII letters, the escaped
     * extra letters, dot, comma, hyphen and whitespace. House number accepts 1 to 9 of those
     * without the extra letters. Postcode must be exactly five digits, so "12345" passes and
     * "1234" fails.
     */
    private fun setRegexToInputFields() {
        MeineDaten_street_et?.let{
            it.setRegex("^[0-9a-zA-Z\u00c4\u00e4\u00d6\u00f6\u00dc\u00fc\u00df.,\\-\\s]{1,40}\$")
        }
        MeineDaten_house_number_et?.let{
            it.setRegex("^[0-9a-zA-Z.,\\-\\s]{1,9}\$")
        }
        MeineDaten_post_code_et?.let{
            it.setRegex("^[0-9]{5}\$")
        }
        MeineDaten_city_et?.let{
            it.setRegex("^[0-9a-zA-Z\u00c4\u00e4\u00d6\u00f6\u00dc\u00fc\u00df.,\\-\\s]{1,40}\$")
        }
    }
    private fun setCurrentUserContactData() {
        // If the argument is absent, customerAddressData stays null and every field receives null
        // text.
        customerAddressData = arguments?.getParcelable("MCY_CustomerAddressData")
        MeineDaten_street_et?.let {
            it.setText(customerAddressData?.streetName)
        }
        MeineDaten_house_number_et?.let {
            it.setText(customerAddressData?.buildingNumber)
        }
        MeineDaten_post_code_et?.let {
            it.setText(customerAddressData?.postal)
        }
        MeineDaten_city_et?.let {
            it.setText(customerAddressData?.city)
        }
    }
    private fun setTextInputStatusListener() {
        // One observer is shared by all four fields. Only onNext acts; subscription, error and
        // completion events do nothing.
        val textInputStatusListener = object: Observer<CustomInputField.InputFieldStatus> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: CustomInputField.InputFieldStatus) {
                updateButtonStatus()
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        }

        MeineDaten_street_et?.onStatusChangeListener()?.subscribe(textInputStatusListener)
        MeineDaten_house_number_et?.onStatusChangeListener()?.subscribe(textInputStatusListener)
        MeineDaten_post_code_et?.onStatusChangeListener()?.subscribe(textInputStatusListener)
        MeineDaten_city_et?.onStatusChangeListener()?.subscribe(textInputStatusListener)
    }

    /**
     * A field that is null counts as not in error, because null != ERROR is true.
     */
    private fun isInputFieldsNotInErrorState(): Boolean {
        return MeineDaten_street_et?.status != InputFieldStatus.ERROR &&
                MeineDaten_house_number_et?.status != InputFieldStatus.ERROR &&
                MeineDaten_post_code_et?.status != InputFieldStatus.ERROR &&
                MeineDaten_city_et?.status != InputFieldStatus.ERROR
    }

    /**
     * A field that is null counts as unchanged.
     */
    private fun isOneOfInputFieldsChanged(): Boolean {
        return MeineDaten_street_et?.status == InputFieldStatus.CHANGED ||
                MeineDaten_house_number_et?.status == InputFieldStatus.CHANGED ||
                MeineDaten_post_code_et?.status == InputFieldStatus.CHANGED ||
                MeineDaten_city_et?.status == InputFieldStatus.CHANGED
    }

    /**
     * For example, if the street is CHANGED and the postcode is ERROR, the first check fails and
     * the button is disabled. If the street is CHANGED and no field is in ERROR, the button is
     * enabled.
     */
    private fun updateButtonStatus() {
        if (isInputFieldsNotInErrorState() && isOneOfInputFieldsChanged()) {
            enableUpdateButton()
        } else {
            disableUpdateButton()
        }
    }

    /**
     * Enabling also arms the back-press override, so leaving with valid unsaved edits asks whether
     * to save. Setting the listener again replaces any previous one.
     */
    private fun enableUpdateButton() {
        isShouldHandleBackPressed = true
        setSaveButtonListener()
        context?.let {context ->
            MeineDaten_save_btn.background = ContextCompat.getDrawable(context, R.drawable.ic_btn_regular_primary)
        }
    }

    /**
     * Removing the click listener makes the button inert. Clearing the flag lets back presses
     * follow the default handling.
     */
    private fun disableUpdateButton() {
        isShouldHandleBackPressed = false
        MeineDaten_save_btn.setOnClickListener(null)
        context?.let {context ->
            MeineDaten_save_btn.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_light_gray_btn)
        }
    }

    private fun setSaveButtonListener() = MeineDaten_save_btn.setOnClickListener {
        saveAddressCustomerData()
    }

    /**
     * When the error view is visible, the screen leaves without asking. When it is not loading,
     * the screen clears screenStateTag, calls super and then shows the dialog. While loading, no
     * branch matches and the press is ignored.
     */
    override fun handleBackButtonPressed() {

        val isConfigError = errorView?.visibility == View.VISIBLE
        when {
            isConfigError -> navigateBack(false)
            !isLoading -> {
                screenStateTag = null
                super.handleBackButtonPressed()
                showConfirmSaveDialog()
            }
        }

    }

    /**
     * Choosing save runs the same save path as the button. Choosing not to save navigates back
     * without a refresh.
     */
    private fun showConfirmSaveDialog() {
        showDialog(
                null,
                getString(R.string.mcy_edit_contactdata_confirm_want_save),
                false,
                getString(R.string.mcy_edit_contactdata_save_button),
                getString(R.string.mcy_edit_contactdata_dont_save_button),
                Runnable{saveAddressCustomerData()},
                Runnable{
                    navigateBack(false)
                }
        )
    }
    /**
     * showContent replaces the loading state that saveAddressCustomerData showed. Closing the
     * dialog navigates back with a refresh.
     */
    fun showDataUpdatedSuccessfullyDialog() {
        showContent()
        showDialog(
                getString(R.string.mcy_edit_addressdata_sucess_title),
                getString(R.string.mcy_edit_addressdata_sucess_description),
                false,
                false,
                Runnable { navigateBack(true) }
        )
    }

    /**
     * The flag is cleared first, so shouldOverrideBackButton no longer reports true during
     * navigation. With a refresh, KEY_EDIT_ADDRESS_STATE paired with true is passed back.
     */
    private fun navigateBack(withRefresh: Boolean) {
        isShouldHandleBackPressed = false
        when (withRefresh) {
            true -> navigationManager.navigateBackWithRefresh(arrayOf(KEY_EDIT_ADDRESS_STATE, true))
            false -> navigationManager.navigateBack()
        }
    }

    private fun saveAddressCustomerData() {
        showLoading()
        // The tag is set again because handleBackButtonPressed set it to null before offering the
        // save dialog.
        screenStateTag = "personal data:customer address:edit"
        presenter?.editCustomerAddressData(updateCustomerAddressData())
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    /**
     * The first four constructor values are null, and the four edited fields take the current
     * text, or "" if a field is missing. Country is copied from the original argument, or "" if
     * there was none, and the final argument is always true.
     */
    private fun updateCustomerAddressData(): CustomerAddressData {
        return CustomerAddressData(
                null,
                null,
                null,
                null,
                MeineDaten_street_et?.getText() ?: "",
                MeineDaten_house_number_et?.getText() ?: "",
                MeineDaten_post_code_et?.getText() ?: "",
                MeineDaten_city_et?.getText() ?: "",
                customerAddressData?.country ?: "",
                true

        )
    }

}
