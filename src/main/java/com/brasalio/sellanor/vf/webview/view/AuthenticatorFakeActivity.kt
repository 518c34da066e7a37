/*
 * Declares an empty activity that inherits all its behavior from BrowserSwitchActivity.
 */
package com.brasalio.sellanor.vf.webview.view

import com.braintreepayments.browserswitch.BrowserSwitchActivity

class AuthenticatorFakeActivity: BrowserSwitchActivity()
