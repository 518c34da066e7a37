/*
 * Shows the logged-in customer's name, number, avatar, address card and contact card. The
 * presenter is started from onConfigLoaded and fills the cards through the public setters, which
 * also wire the edit buttons to the edit screens. When the screen is shown again, onShow reads the
 * [state, status] array left in the arguments under KEY_BACK_DATA and chooses which data to
 * reload, then clears it. The avatar is registered with EventBus in onResume and unregistered in
 * onPause, so it gets events only while the screen is resumed.
 */
package com.brasalio.sellanor.mcy.data.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brasalio.sellanor.R
import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mcy.data.model.CustomerAddressData
import com.brasalio.sellanor.mcy.data.model.CustomerContactData
import com.brasalio.sellanor.mcy.data.presenter.McyMyDataScreenPresenter
import com.brasalio.sellanor.utils.constants.BundleConstants
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils
import org.greenrobot.eventbus.EventBus
import android.widget.TextView
import com.brasalio.sellanor.view.custom.customerdata.CustomerDataEditableCard
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserAvatarImage

/**
 * Used as the first element of the back data array that onShow checks; the contact edit screen
 * sends EDIT_CUSTOMER_CONTACTS_STATE with true.
 */
const val EDIT_CUSTOMER_CONTACTS_STATE = "EDIT_CONTACT_STATE"
const val EDIT_CUSTOMER_ADDRESS_STATE = "EDIT_ADDRESS_STATE"

class McyMyDataScreenFragment : BaseScreenFragment<McyMyDataScreenPresenter>() {
    private val MeineDaten_name_txt: TextView get() = requireView().findViewById(R.id.MeineDaten_name_txt)
    private val MeineDaten_mobilenumber_txt: TextView get() = requireView().findViewById(R.id.MeineDaten_mobilenumber_txt)
    private val customer_data_address: CustomerDataEditableCard get() = requireView().findViewById(R.id.customer_data_address)
    private val customer_data_contacts: CustomerDataEditableCard get() = requireView().findViewById(R.id.customer_data_contacts)
    private val iv_user_avatar: VfUserAvatarImage get() = requireView().findViewById(R.id.iv_user_avatar)

    override fun createPresenter(): McyMyDataScreenPresenter {
        return McyMyDataScreenPresenter()
    }

    override fun onConfigLoaded(masterConfig: VfMasterConfigModel?) {
        presenter.loadViewData()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_mcy_my_data
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        screenStateTag = "personal data"
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showCustomerPersonalData() {
        // The safe cast yields null for any non-prepaid user model, so both text fields then get
        // null-derived values.
        val userModel = VfLoggedUserManager.getLoggedUserModel() as? VfPrepaidUserModel
        MeineDaten_name_txt.text = userModel?.name
        MeineDaten_mobilenumber_txt.text = StringUtils.cleanMsisdn(userModel?.msisdn)
    }

    fun setCustomerAddressData(addressData: CustomerAddressData) {

        customer_data_address.setCustomerData(resources.customerAddressList(addressData))
        // Non-editable address data removes the edit area, so no edit listener is set.
        if (!addressData.editable) {
            customer_data_address.removeEditLayout()
        } else {
            customer_data_address.showEditLayout()
            customer_data_address.setOnEditClickListener { navigationManager.navigateToMcyEditMyAddressDataFragment(addressData) }
        }
    }

    fun setCustomerContactData(contactData: CustomerContactData) {
        customer_data_contacts.setCustomerData(resources.customerContactList(contactData))
        customer_data_contacts.setOnEditClickListener { navigationManager.navigateToMcyEditMyContactDataFragment(contactData) }
    }

    /**
     * The note is shown for an unverified email and removed otherwise; onResume and onShow later
     * read its presence through isNoteDisplayed.
     */
    fun checkForEmailNoteVisibility(isEmailVerified: Boolean) {
        if (!isEmailVerified) {
            showEmailNote()
        } else {
            removeEmailNote()
        }
    }

    private fun showEmailNote() {
        customer_data_contacts.addNote(getString(R.string.vf_customerdata_emailNotice_title),
                getString(R.string.mcy_customerdata_emailNotice_subtitle))
    }

    private fun removeEmailNote() {
        customer_data_contacts.removeNote()
    }

    override fun onResume() {
        super.onResume()
        setupCustomerAvatar()
        EventBus.getDefault().register(iv_user_avatar)

        // After a return from the background, the current note state goes to the presenter so the
        // email verification status can be checked again.
        if (wasInBackground()) {
            presenter?.updateEmailVerificationStatus(customer_data_contacts.isNoteDisplayed())
        }
    }

    override fun onShow() {
        super.onShow()
        // A missing or wrongly typed entry gives null, so backState is null and backStatus false.
        val data = arguments?.getSerializable(BundleConstants.KEY_BACK_DATA) as? Array<Any>
        val backState = data?.get(0) as? String
        val backStatus = (data?.get(1) as? Boolean) ?: false
        // While the email note is shown, some reload always happens. Example: [EDIT_ADDRESS_STATE,
        // true] reloads the whole view, and any other value reloads only the contact data.
        if (customer_data_contacts.isNoteDisplayed()) {
            if (EDIT_CUSTOMER_ADDRESS_STATE == backState && backStatus) {
                presenter?.loadViewData()
            } else {
                presenter?.startCustomerContactDataService() // update email AlertBox state
            }
        } else if (backStatus) {
            if (EDIT_CUSTOMER_ADDRESS_STATE == backState) {
                presenter?.startCustomerAddressService()
            } else {
                presenter?.startCustomerContactDataService() // update email AlertBox state
            }
        }
        // Clearing the entry keeps a later onShow from acting on the same back data again.
        arguments?.putSerializable(BundleConstants.KEY_BACK_DATA, null)
    }

    private fun setupCustomerAvatar() {
        iv_user_avatar.setFragment(this)
        iv_user_avatar.setEnabled(false)

        val userModel = VfLoggedUserManager.getLoggedUserModel()
        // The isInitialized check keeps setUserModel and setup from running more than once on the
        // same avatar view.
        if (iv_user_avatar != null && !iv_user_avatar.isInitialized) {
            iv_user_avatar.setUserModel(userModel)
            iv_user_avatar.setup()
        }
    }

    override fun onPause() {
        // Unregisters only if onResume's registration is still active.
        if (EventBus.getDefault().isRegistered(iv_user_avatar)) {
            EventBus.getDefault().unregister(iv_user_avatar)
        }
        super.onPause()
    }
}
