package com.brasalio.sellanor.vf.webview.view

import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.braintreepayments.browserswitch.BrowserSwitchFragment
import com.braintreepayments.browserswitch.BrowserSwitchResult

/**
 * Runs the authentication step of a web page in the device's browser: the page calls
 * authenticationSwitcher.open(url), the URL opens through BrowserSwitch, and the URL the browser
 * returns with (through AuthenticatorFakeActivity) is loaded in the web view.
 */
class AuthenticationSwitcher : BrowserSwitchFragment() {

    private var webView: WebView? = null

    @JavascriptInterface
    fun open(url: String) {
        browserSwitch(REQUEST_CODE, url)
    }

    override fun onBrowserSwitchResult(requestCode: Int, result: BrowserSwitchResult, returnUri: Uri?) {
        val view = webView
        if (result.status == BrowserSwitchResult.STATUS_OK && returnUri != null && view != null) {
            view.post { view.loadUrl(returnUri.toString()) }
        }
    }

    companion object {
        private const val TAG = "AuthenticationSwitcher"
        private const val REQUEST_CODE = 1

        /**
         * Attaches the switcher to the activity (once) and to the web view's pages.
         */
        fun newInstance(activity: FragmentActivity, webView: WebView): AuthenticationSwitcher {
            val fragmentManager = activity.supportFragmentManager
            val switcher = fragmentManager.findFragmentByTag(TAG) as? AuthenticationSwitcher
                ?: AuthenticationSwitcher().also {
                    fragmentManager.beginTransaction().add(it, TAG).commitAllowingStateLoss() // called while the web view screen starts, inside a running transaction
                }
            switcher.webView = webView
            webView.addJavascriptInterface(switcher, "authenticationSwitcher")
            return switcher
        }
    }
}
