/*
 * Offers a mobile-data (3G) login screen, with text links that switch to SMS or internet-password
 * login. onViewCreated binds the views, underlines both links, applies an initial enabled/visible
 * state from whether mobile data is connected, and wires the click listeners. A broadcast
 * receiver, active only between onResume and onPause, re-applies that state whenever connectivity
 * changes. The accept button sets mobile application mode and, if mobile data is still connected,
 * asks the presenter to start the login. onConfigLoaded fills the description from CMS text and
 * reveals the content.
 */
package com.brasalio.sellanor.vf.login.view.mobile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.OnClick
import butterknife.Optional

import com.brasalio.sellanor.R
import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.network.NetworkConnectionUtils
import com.brasalio.sellanor.utils.LogUtility
import com.brasalio.sellanor.utils.StringUtils
import com.brasalio.sellanor.utils.constants.ApplicationMode
import com.brasalio.sellanor.vf.login.presenter.mobile.VfLoginFlowBaseScreenPresenter
import com.brasalio.sellanor.vf.login.view.common.VfLoginContainerFragment
import com.brasalio.sellanor.view.custom.button.BaseButton
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager

/**
 * *
 * This class is responsible for any action that is declared at the [R.layout.fragment_vf_3g_login] layout
 */

class Vf3gLoginFragment : VfLoginFlowBaseFragment<VfLoginFlowBaseScreenPresenter<Vf3gLoginFragment>>() {


    override fun getLayoutRes(): Int {
        return R.layout.fragment_vf_3g_login
    }

    override fun createPresenter(): VfLoginFlowBaseScreenPresenter<Vf3gLoginFragment> {
        return VfLoginFlowBaseScreenPresenter()
    }

    lateinit var login3gButton : Button
    lateinit var internetPassword : CustomBaseTextView
    lateinit var smsLoginButton : CustomBaseTextView
    lateinit var networkReceiver: BroadcastReceiver
    /**
     * The receiver is registered only for broadcasts carrying this connectivity-change action.
     */
    val CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE"


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        smsLoginButton = requireView().findViewById(R.id.btn_sms_login)
        internetPassword = requireView().findViewById(R.id.btn_internet_password_login)
        login3gButton = requireView().findViewById<BaseButton>(R.id.btn_3G_accept)
        smsLoginButton.paintFlags = smsLoginButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The SMS link is hidden only when both hold: a tablet and no SIM support.
        if (isTablet() && !LogUtility.isSimSupport(context))
            smsLoginButton.visibility = View.GONE


        internetPassword.paintFlags = internetPassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Any state other than a mobile-data connection counts as wifi, including no connection at
        // all; for example, offline gives isConnectedWifi = true, which disables the accept
        // button.
        if (NetworkConnectionUtils.isConnectedMobile(context))
            toggleViewsStateRegardingToWifiState(isConnectedWifi = false)
        else
            toggleViewsStateRegardingToWifiState(isConnectedWifi = true)

        // to ensure that it will update the layout after switching or while interacting with the settings
        declareNetworkChangeBroadcastReceiver()
        // These listeners call the same methods that carry the @OnClick annotations below.
        internetPassword.setOnClickListener {
            navigateToInternetPasswordLoginFragment()
        }
        login3gButton.setOnClickListener {
            // The mode is stored before doLogin checks the connection, so it is set even when no
            // login starts.
            VfLoggedUserManager.setApplicationMode(context, ApplicationMode.MOBILE_MODE)
            doLogin()
        }
        smsLoginButton.setOnClickListener {
            navigateToSmsLoginFragment()
        }

    }

    private fun doLogin() {
        // Connectivity is re-checked at click time; without mobile data the click does nothing and
        // shows no loading.
        if (NetworkConnectionUtils.isConnectedMobile(context))
        {
            showLoading()
            var manager = SharedPreferencesManager(context);
            // The flag is saved before the login request, so it stays true whatever the login
            // outcome.
            manager.saveBoolean("accpet_login_3g", true);
            presenter.startLoginService("",false,"",null,masterConfig,"")
        }
    }


    private fun declareNetworkChangeBroadcastReceiver() {
        networkReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Uses the same inversion as onViewCreated, so losing mobile data disables the
                // accept button again.
                toggleViewsStateRegardingToWifiState(!NetworkConnectionUtils.isConnectedMobile(context))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause keeps the pair balanced, so broadcasts
        // only update a resumed fragment.
        activity?.registerReceiver(networkReceiver, IntentFilter(CONNECTIVITY_CHANGE_ACTION))
    }

    override fun onPause() {
        super.onPause()
        activity?.unregisterReceiver(networkReceiver)
    }

    override fun onConfigLoaded(masterConfig: VfMasterConfigModel?) {
        super.onConfigLoaded(masterConfig)
        // requireView throws if the config arrives after the view is gone.
        requireView().findViewById<CustomBaseTextView>(R.id.login_3g_description).text = StringUtils.getStringFromCMS("vf_headerenrichment_consent_info",masterConfig)
        showContent()
    }


    /**
     * *
     * This method updates, depending on whether it is on wifi or mobile data:
     * a) 3g action button (btn_3G_accept), title (login_3g_title) and description (login_3g_description)
     * b) hint description (hint_wrapper_layout)
     *
     * @param isConnectedWifi a boolean which indicates if wifi is on or not
     */
    fun toggleViewsStateRegardingToWifiState(isConnectedWifi: Boolean) {
        // Without a view yet (the pager has not created the page) there is nothing to update.
        val root = view ?: return
        // Each lookup is null-checked so a layout lacking the view is skipped. With wifi true, the
        // hint shows, the title hides, the description turns grey (#cdcdcd) and the button is
        // disabled; with false, all of this is reversed.
        if (root.findViewById<ConstraintLayout>(R.id.hint_wrapper_layout) != null) root.findViewById<ConstraintLayout>(R.id.hint_wrapper_layout).visibility = if (isConnectedWifi) View.VISIBLE else View.GONE
        if (root.findViewById<CustomBaseTextView>(R.id.login_3g_title) != null) root.findViewById<CustomBaseTextView>(R.id.login_3g_title).visibility = if (isConnectedWifi) View.GONE else View.VISIBLE
        if (root.findViewById<CustomBaseTextView>(R.id.login_3g_description) != null) root.findViewById<CustomBaseTextView>(R.id.login_3g_description).setTextColor(Color.parseColor(if (isConnectedWifi) "#cdcdcd" else "#333333"))
        if (root.findViewById<BaseButton>(R.id.btn_3G_accept) != null) root.findViewById<BaseButton>(R.id.btn_3G_accept).isEnabled = !isConnectedWifi
    }

    @Optional
    @OnClick(R.id.btn_sms_login)
    fun navigateToSmsLoginFragment() {
        (parentFragment as VfLoginContainerFragment).navigateToSmsLoginFragment()

    }

    @Optional
    @OnClick(R.id.btn_internet_password_login)
    fun navigateToInternetPasswordLoginFragment() {
        (parentFragment as VfLoginContainerFragment).navigateToManualLoginFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun shouldHandleTobiPadding(): Boolean {
        return false
    }


}
