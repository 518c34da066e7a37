/*
 * Extends the account-level user with cable accounts and name fields, building the display name
 * from first and last names and the account id from the first cable account.
 */
package com.brasalio.sellanor.vf.login.model

import com.brasalio.sellanor.mvf.home.api_model.dsl.Cable

open class  VfCableUserModel : VfAccountLevelUserModel(){
    var userCableAccounts: List<Cable>? = null

    override fun getName(): String {
        return "$firstName $lastName"
    }

    /**
     * Gives "-1" when the cable list is null or empty.
     */
    val accountId: String
        get() {
            return if (userCableAccounts != null && userCableAccounts!!.size > 0)
                userCableAccounts!![0].id
            else
                "-1"
        }

    lateinit var firstName: String
    lateinit var lastName: String
    lateinit var primaryEmail: String
}
