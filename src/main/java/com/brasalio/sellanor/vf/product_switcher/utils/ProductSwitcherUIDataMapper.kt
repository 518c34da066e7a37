package com.brasalio.sellanor.vf.product_switcher.utils

import android.content.Context
import com.brasalio.sellanor.R
import com.brasalio.sellanor.vf.login.model.DSLUserModel
import com.brasalio.sellanor.vf.login.model.VfCableUserModel
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel
import com.brasalio.sellanor.vf.product_switcher.model.ProductSwitcherBottomSheetItemModel
import com.brasalio.sellanor.vf.product_switcher.model.ProductSwitcherButtomSheetUIModel
import com.brasalio.sellanor.vf.product_switcher.model.ProductSwitcherButtonUIModel
import com.brasalio.sellanor.vf.product_switcher.model.ProductSwitcherItemUIModel
import com.brasalio.sellanor.vf.product_switcher.model.ProductSwitcherLoggedUserModel
import com.brasalio.sellanor.view.core.BaseApplication

class ProductSwitcherUIDataMapper {

    companion object{

        /**
         * this functions  will create a product switcher button UIModel based on the current logged user
         * @param context app context
         * @return product switcher button model
         */
        fun initProductSwitcherSwitchButton(context: Context): ProductSwitcherButtonUIModel {

            // If the current user is neither mobile, DSL nor cable, icon and description keep
            // their defaults.
            val productSwitcherButtonUIModel = ProductSwitcherButtonUIModel()

            //set the small title
            productSwitcherButtonUIModel.productSwitcherButtonSmallTitle = context.getString(R.string.product_switcher_Button_small_title)

            //set the UI chevron
            productSwitcherButtonUIModel.productSwitcherButtonChevron = R.drawable.ic_chevron_red

            //set the UI icon and subTitle
            if (VfLoggedUserModel.isMobileUser(VfLoggedUserModel.getInstance())) {
                productSwitcherButtonUIModel.productSwitcherButtonIcon = R.drawable.ic_mobile
                // The cast holds because isMobileUser was checked just above, and the same applies
                // to the DSL and cable branches.
                productSwitcherButtonUIModel.productSwitcherButtonDescription = (VfLoggedUserModel.getInstance() as VfMobileUserModel).formattedMsisdn
            } else if (VfLoggedUserModel.isDSLUser(VfLoggedUserModel.getInstance())) {
                productSwitcherButtonUIModel.productSwitcherButtonIcon = R.drawable.ic_router
                productSwitcherButtonUIModel.productSwitcherButtonDescription = (VfLoggedUserModel.getInstance() as DSLUserModel).acn
            } else if (VfLoggedUserModel.isCableUser(VfLoggedUserModel.getInstance())) {
                productSwitcherButtonUIModel.productSwitcherButtonIcon = R.drawable.ic_router
                // Only the first subscription of the first cable account is shown, or an empty
                // string when any part is null.
                productSwitcherButtonUIModel.productSwitcherButtonDescription = (VfLoggedUserModel.getInstance() as VfCableUserModel).userCableAccounts?.get(0)?.subscription?.get(0)?.displayName ?: ""
            }

            return productSwitcherButtonUIModel
        }


        /**
         * this function will create the product switcher button sheet, by mapping the previous logged users to buttom sheet item
         *
         * @param previousloggedUsersList current previous logged users list
         * @return product switcher button sheet UIModel
         */
        fun createProductSwitcherBottomSheetUIModel(previousloggedUsersList: List<ProductSwitcherLoggedUserModel>): ProductSwitcherButtomSheetUIModel {

            //sort the previu logged user base on its type mobile first and account second
            val sortedPreviousLoggedUsersList = sort(previousloggedUsersList)

            //holds the button sheet UI items
            var productSwitcherBottomSheetItemModelsList: ArrayList<ProductSwitcherBottomSheetItemModel> = java.util.ArrayList()

            //mapping product switcher bottom sheeet items according to the number of previous logged user
            if (sortedPreviousLoggedUsersList.isEmpty()) {
                //handle products switcher list by considering the mobile option and the account level option
                productSwitcherBottomSheetItemModelsList = handleProductSwitcherEmptyList()
            } else if (sortedPreviousLoggedUsersList.size == 1) {
                //handle the case when the size is one by preparing the other option
                productSwitcherBottomSheetItemModelsList = handleOneProductSwitcherItem(sortedPreviousLoggedUsersList[0])
            } else {
                //otherwise the size is more than one and we need to inflate them
                for (currentLoggedUser in sortedPreviousLoggedUsersList)
                    // With two or more entries, every one is shown in sorted order and no opposite
                    // option is added.
                    productSwitcherBottomSheetItemModelsList.add(createBottomSheetItem(currentLoggedUser))
            }


            //add the sheets items to their parent model
            val productSwitcherItemUIModel = ProductSwitcherItemUIModel()
            // The list always holds at least two items, because empty and single-entry input are
            // padded with the missing option.
            productSwitcherItemUIModel.productSwitcherBottomSheetItemList = productSwitcherBottomSheetItemModelsList


            //create product switcher button sheet model object holding the item list
            val buttonSheetUIModel = ProductSwitcherButtomSheetUIModel(productSwitcherItemUIModel = productSwitcherItemUIModel)

            //set bottom sheet title
            buttonSheetUIModel.title = BaseApplication.getApplicationInstance().context.getString(R.string.product_switcher_bottom_sheet_UI_title)


            //set bottom sheet sub title
            buttonSheetUIModel.subTitle = BaseApplication.getApplicationInstance().context.getString(R.string.product_switcher_bottom_sheet_UI_sub_title)


            //return the created model
            return buttonSheetUIModel
        }


        /**
         * function for sorting the previously logged user, by sorting mobile user first if exists
         * @param loggedUsersList logged user models
         * @return list of sorted logged user models
         */
        private fun sort(loggedUsersList: List<ProductSwitcherLoggedUserModel>): List<ProductSwitcherLoggedUserModel> {

            //create the final sorted list
            val sortedList = ArrayList<ProductSwitcherLoggedUserModel>()

            //create mobile and account level sub lists
            val mobileUserModelList = ArrayList<ProductSwitcherLoggedUserModel>()
            // Splitting in one pass keeps relative order within each group, e.g. [DSL a, MOBILE b,
            // CABLE c] becomes [b, a, c].
            val accountLevelModelList = ArrayList<ProductSwitcherLoggedUserModel>()

            //divide the main list to the sub list according to their account type
            for (current in loggedUsersList) {
                //check if the current object is mobile user or not
                if (current.accounType == "MOBILE") {
                    //its mobile object
                    mobileUserModelList.add(current)
                } else {
                    //its account level object
                    accountLevelModelList.add(current)
                }
            }

            //add the mobile user list to the final list
            sortedList.addAll(mobileUserModelList)

            //add the account level to the final list
            sortedList.addAll(accountLevelModelList)

            // Anything not exactly "MOBILE", including null, is placed in the account-level group.
            return sortedList
        }


        /**
         * will handle the case where the previous logged users list is empty by generating the list with respect to the current logged user
         * @return list of product switcher button sheet models
         */
        private fun handleProductSwitcherEmptyList(): ArrayList<ProductSwitcherBottomSheetItemModel> {

            val productSwitcherBottomSheetItemModelsList = ArrayList<ProductSwitcherBottomSheetItemModel>()

            //create the mobile option and the account level option using the product switcher logged user model
            val mobileLoggedUser = ProductSwitcherLoggedUserModel(accounType = "MOBILE")
            // The account-level placeholder defaults to "DSL" and is relabelled "CABLE" only for a
            // cable user. The option that does not match the current user keeps no display name.
            val accountLevelLoggedUser = ProductSwitcherLoggedUserModel(accounType = "DSL")
            val loggedUserModel = VfLoggedUserModel.getInstance()
            //check if the current logged user is mobile
            if (loggedUserModel is VfMobileUserModel) {

                //fill the mobile option
                mobileLoggedUser.accounType = "MOBILE"
                mobileLoggedUser.accountDisplayName = loggedUserModel.formattedMsisdn

            }else if (loggedUserModel is DSLUserModel) {
                //fill the account level option as DSL
                accountLevelLoggedUser.accounType = "DSL"
                accountLevelLoggedUser.accountDisplayName = loggedUserModel.acn

            }else if (loggedUserModel is VfCableUserModel) {
                //fill the account level option as Cable
                accountLevelLoggedUser.accounType = "CABLE"
                accountLevelLoggedUser.accountDisplayName = loggedUserModel.userCableAccounts?.get(0)?.subscription?.get(0)?.displayName
            }

            //create the bottom sheet items
            val mobileProductSwitcherBottomSheetItem = createBottomSheetItem(mobileLoggedUser)
            val accountLevelProductSwitcherBottomSheetItem = createBottomSheetItem(accountLevelLoggedUser)

            // The mobile option is added first, keeping the same mobile-then-account order that
            // sort gives.
            productSwitcherBottomSheetItemModelsList.add(mobileProductSwitcherBottomSheetItem)
            productSwitcherBottomSheetItemModelsList.add(accountLevelProductSwitcherBottomSheetItem)

            return productSwitcherBottomSheetItemModelsList
        }


        /**
         * this function will handle the case when we have only one logged in user , by preparing the other option
         * @param item the only previous logged user
         * @return list of product Switcher models for current option and the opposite option
         */
        private fun handleOneProductSwitcherItem(item: ProductSwitcherLoggedUserModel): ArrayList<ProductSwitcherBottomSheetItemModel> {

            val productSwitcherBottomSheetItemList = ArrayList<ProductSwitcherBottomSheetItemModel>()

            // create the opposite option
            val currentLoggedUser = ProductSwitcherLoggedUserModel()
            // The current user's model supplies the display name for the opposite option, since
            // the stored entry only describes itself.
            val loggedUserModel = VfLoggedUserModel.getInstance()

            //check if the current logged user is mobile and constrict the second object based on that
            if (item.accounType == "MOBILE") {
                //set the account type for the second object
                currentLoggedUser.accounType = "DSL"

                //check the current logged user type to set the DSL string properly
                if (loggedUserModel is DSLUserModel) {
                    currentLoggedUser.accountDisplayName = loggedUserModel.acn
                } else if (loggedUserModel is VfCableUserModel) {
                    currentLoggedUser.accountDisplayName = loggedUserModel.userCableAccounts?.get(0)?.subscription?.get(0)?.displayName

                }


                //constract the current option button sheet item
                productSwitcherBottomSheetItemList.add(createBottomSheetItem(item))

                //constract the second option button sheet item
                productSwitcherBottomSheetItemList.add(createBottomSheetItem(currentLoggedUser))
            } else {

                //set the account Type for current logged user
                currentLoggedUser.accounType = "MOBILE"

                //set the account type for the second user
                if (loggedUserModel is VfMobileUserModel) {
                    // Only a mobile current user supplies the msisdn. Otherwise the mobile option
                    // has no display name.
                    currentLoggedUser.accountDisplayName = loggedUserModel.formattedMsisdn
                }

                //constract the current option
                productSwitcherBottomSheetItemList.add(createBottomSheetItem(currentLoggedUser))

                //constract the second option
                productSwitcherBottomSheetItemList.add(createBottomSheetItem(item))
            }

            return productSwitcherBottomSheetItemList

        }

        /**
         * this function will create ProductSwitcherBottomSheetItemModel Object for the passed ProductSwitcherLoggedUserModel param
         * @param loggedUser ProductSwitcherLoggedUserModel type param
         * @return ProductSwitcherBottomSheetItemModel model
         */
        private fun createBottomSheetItem(loggedUser: ProductSwitcherLoggedUserModel): ProductSwitcherBottomSheetItemModel {
            val context = BaseApplication.getApplicationInstance().context

            //check if the passed parameter is mobileUser or not
            val  isItMobileUserModel = loggedUser.accounType == "MOBILE"

            //create the bottomSheetItem object
            val bottomSheetItemModel = ProductSwitcherBottomSheetItemModel(loggedUser.identifier, "", loggedUser.accountDisplayName, 0, loggedUser.accounType, loggedUser.loggedUserType, false)

            //set the switcher item display type
            bottomSheetItemModel.accounDisplayType = if (isItMobileUserModel) context.getString(R.string.Product_switcher_item_mobile_title) else context.getString(R.string.Product_switcher_item_dsl_title)


            //set the switcher item icon
            bottomSheetItemModel.itemIcon = if (isItMobileUserModel) R.drawable.ic_mobile_dark_theme else R.drawable.ic_mesh_wifi_and_repeater_hi_dark_theme


            //check if the item will be selected or not
            val currentLoggedUser = VfLoggedUserModel.getInstance()
            // Selection compares only the category, mobile versus account level. For example, a
            // current cable user with items [MOBILE, DSL] gets the second item selected.
            bottomSheetItemModel.isSelected = (((VfLoggedUserModel.isMobileUser(currentLoggedUser) && isItMobileUserModel)
                    || (!VfLoggedUserModel.isMobileUser(currentLoggedUser) && !isItMobileUserModel)))


            return bottomSheetItemModel
        }
    }
}
