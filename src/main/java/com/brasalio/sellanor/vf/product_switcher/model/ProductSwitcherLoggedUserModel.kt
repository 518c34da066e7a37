/*
 * Serializable record of a logged-in user's identifiers, account type and auth cookies.
 */
package com.brasalio.sellanor.vf.product_switcher.model

import java.io.Serializable

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class ProductSwitcherLoggedUserModel(
    var identifier: String = "",
    var accounType: String = "",
    var accountDisplayName: String? = "",
    var onlineUserID: String = "",
    var isLastLoggedUser: Boolean = false,
    var loggedUserType: String = "",
    var authCookieMap: HashMap<String, HashSet<String>> = HashMap()
) : Serializable
