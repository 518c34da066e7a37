package com.brasalio.sellanor.vf.product_switcher.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brasalio.sellanor.business.service.common.logged_user.VfAccountType
import com.brasalio.sellanor.utils.parsing.GsonProvider
import com.brasalio.sellanor.vf.login.model.DSLUserModel
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel
import com.brasalio.sellanor.vf.login.model.VfCableUserModel
import com.brasalio.sellanor.vf.login.model.VfIndividualUserModel
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel
import com.brasalio.sellanor.vf.login.model.VfSohoUserModel
import com.brasalio.sellanor.vf.product_switcher.model.ProductSwitcherLoggedUserModel
import com.brasalio.sellanor.view.core.BaseApplication
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager

class ProductSwitcherHelper {

    companion object{

        val sharedPreferencesManager: SharedPreferencesManager

        //prefetch SharedPreferencesManager object
        init {
            // Runs once, on first use of the companion, so BaseApplication must already have its
            // instance by then.
            sharedPreferencesManager = SharedPreferencesManager(BaseApplication.getApplicationInstance().context)
        }


        /**
         * this function will check if there is a previously logged user from the same type from the accountType param, if found it will return the user
         * @param accountType account type enum
         * @return previous logged user model if exists and null otherwise.
         */
        fun retrievePreviousLoggedUserIfExist(accountType: VfAccountType): ProductSwitcherLoggedUserModel? {

            //read previous logged users from shared preference
            val productSwitcherLoggedUSerList = readPreviousLoggedUsersFromSharedPreference()

            //check if current list ios not null or empty
            if(productSwitcherLoggedUSerList != null && !productSwitcherLoggedUSerList.isEmpty()){
                // HashMap order is unspecified, so if several entries match, the first one found
                // is returned. Only entries flagged isLastLoggedUser qualify.
                for ((_, value) in productSwitcherLoggedUSerList) {
                    // MOBILE matches only "MOBILE" entries and ACCOUNT_LEVEL matches "DSL" or
                    // "CABLE". Any other account type always gets null.
                    if (accountType == VfAccountType.MOBILE) {
                        //if request type is mobile
                        if (value.isLastLoggedUser && value.accounType == "MOBILE") {
                            return value
                        }
                    } else if (accountType == VfAccountType.ACCOUNT_LEVEL) {
                        //if request type is DSL or cable
                        if (value.isLastLoggedUser && (value.accounType == "DSL" || value.accounType == "CABLE")) {
                            return value
                        }
                    }
                }
            }

            return null
        }

        /**
         * this function will return the previous logged users by the string from shared preference
         */
        fun  readPreviousLoggedUsersFromSharedPreference(): java.util.HashMap<String, ProductSwitcherLoggedUserModel>? {
            // Nothing stored yields null, and Gson returns null for null input, so callers must
            // handle null as well as empty.
            val previousLoggedUsersAsString = sharedPreferencesManager.getString("PREVIOUS_LOGGED_USERS", null)

            // create type token
            val type = object : TypeToken<java.util.HashMap<String?, ProductSwitcherLoggedUserModel?>?>() {}.type

            //parse the map of the previous logged users from string
            return Gson().fromJson(previousLoggedUsersAsString, type)
        }

        /**
         * this function will save the updated loggedUserList to shared preference as a string
         * @param loggedUsersList updated loggedUsers map
         */

        fun insertLoggedUserToSharedPreference(loggedUsersList: java.util.HashMap<String,ProductSwitcherLoggedUserModel>) {
            sharedPreferencesManager.saveString("PREVIOUS_LOGGED_USERS", Gson().toJson(loggedUsersList))
        }


        /**
         * will return the vfloggedusermodel based on its actual type
         */
        fun getUserModel(type: String): VfLoggedUserModel {
            // Unknown codes fall back to the base VfLoggedUserModel rather than failing.
            return when (type) {
                "PRE" -> VfPrepaidUserModel()
                "B" -> VfBusinessUserModel()
                "I" -> VfIndividualUserModel()
                "S" -> VfSohoUserModel()
                "DSL" -> DSLUserModel()
                "CABLE" -> VfCableUserModel()
                else -> VfLoggedUserModel()
            }
        }



        /**
         * this function will save the loggedInUser model to shared preference
         * @param loggedUser specific user model for ex: VfBusinessUserModel, VfSohoUserModel, etc...
         */
        fun saveLoggedUserToSharedPreference(loggedUser: VfLoggedUserModel) {
            // Stored under "loggedUser" with GsonProvider.GSON, separate from the
            // "PREVIOUS_LOGGED_USERS" map written with plain Gson.
            sharedPreferencesManager.saveString("loggedUser", GsonProvider.GSON.toJson(loggedUser))
        }


        /**
         * this function will save the logged in user type the shared preference
         * @param userType logged user type ex: I, B, S, etc....
         */
        fun saveLoggedUserTypeToSharedPreference(userType: String) {
            sharedPreferencesManager.saveString("LoggedUserType", userType)
        }


        /**
         * this function will remove the previous logged mobile user from the shared preference
         */
        fun removePreviousMobileLoggedUser() {

            val loggedUsersList = readPreviousLoggedUsersFromSharedPreference()

            //check if the current list is not null
            if(loggedUsersList == null || loggedUsersList.isEmpty())
                // With nothing stored there is nothing to remove, and the stored value is left
                // untouched.
                return

            //iterate over the previous logged user to find the mobile user and removing it from the list
            for ((key, value) in loggedUsersList) {
                if (value.accounType == "MOBILE") {
                    // Only the first "MOBILE" entry is removed. The break stops iteration right
                    // after the map changes.
                    loggedUsersList.remove(key)
                    break
                }
            }
            //insert the new list after removing the previous mobile user to shared preference
            insertLoggedUserToSharedPreference(loggedUsersList)

        }

    }
}
