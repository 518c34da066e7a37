/*
 * Builds the dashboard's bottom bar and discovery sections from the remote master config, keeping
 * only the modules the logged-in user may see. Starting the service optionally fetches subscriber
 * details first, then always requests the config; each config emission filters the
 * eligibility-file modules, builds and trims the bottom bar, and builds the discovery sections
 * before `onSuccess` delivers the result. The `eligibleItems` field is rebuilt on each emission
 * and then shrunk once the bottom bar is chosen. The bottom bar must be built before the discovery
 * sections so that modules shown in the bar do not appear again among the discovery tiles.
 */
package com.brasalio.sellanor.vf.home.service.discovery

import com.brasalio.sellanor.R
import com.brasalio.sellanor.business.model.api.config.discovery.BottomBarItemBusinessModel
import com.brasalio.sellanor.business.model.api.config.discovery.DashBoardBusinessModel
import com.brasalio.sellanor.business.model.api.config.discovery.DiscoveryItem
import com.brasalio.sellanor.business.model.api.config.discovery.DiscoverySectionBusinessModel
import com.brasalio.sellanor.business.model.api.config.discovery.ModulesItem
import com.brasalio.sellanor.business.service.common.config.VfConfigService
import com.brasalio.sellanor.business.service.core.BaseService
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.core_model.core.isEligiblePlan
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService
import com.brasalio.sellanor.utils.LogUtility
import com.brasalio.sellanor.utils.StringUtils
import com.brasalio.sellanor.vf.discovery.BottomBarItemUiModel
import com.brasalio.sellanor.vf.discovery.DashBoardUIModel
import com.brasalio.sellanor.vf.discovery.DiscoveryListItemUIModel
import com.brasalio.sellanor.vf.discovery.DiscoverySectionUIModel
import com.brasalio.sellanor.vf.login.model.DSLUserModel
import com.brasalio.sellanor.vf.login.model.VfCableUserModel
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel
import com.brasalio.sellanor.view.core.BaseApplication
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

/**
 * Both injected services are registered with `addChild` immediately before they are subscribed to,
 * so each fetch happens only as part of the chain started by `startService`.
 */
class DashBoardEligibilityService @Inject constructor() : BaseService<DashBoardUIModel>() {
    @Inject
    lateinit var subscriberDetailsService: MvfNilSubscriberDetailsService
    @Inject
    lateinit var vfConfigService: VfConfigService
    /**
     * Holds every eligible module keyed by id until the bottom bar is built, then only the
     * eligible ids not shown in the bar; it is replaced on each config emission and is not cleared
     * between emissions.
     */
    var eligibleItems: HashMap<String, ModulesItem> = HashMap()
    /**
     * Builds a drawable name from the config icon, for example "Chat" becomes "ic_chat", and looks
     * it up in the app package; `getIdentifier` returns 0 when no such drawable exists, which the
     * UI model gets unchanged.
     */
    private fun getBottomBarIconResId(icon: String): Int {
        val iconURI = ("ic_" + icon.lowercase(Locale.getDefault())).trim { it <= ' ' }
        val context = BaseApplication.getApplicationInstance().context
        return context.resources.getIdentifier(iconURI, "drawable", context.applicationInfo.packageName)
    }

    /**
     * The title goes through the key-or-content lookup, and the items are copied into an array in
     * the order they were collected, without sorting here.
     */
    private fun mapDiscoverySectionBusinessModelToUIModel(businessSectionModel: DiscoverySectionBusinessModel, discoveryUiListItems: ArrayList<DiscoveryListItemUIModel>, masterConfigModel: VfMasterConfigModel): DiscoverySectionUIModel {
        val discoverySectionUIModel = DiscoverySectionUIModel()
        discoverySectionUIModel.sectionTitle = StringUtils.getValueFromKeyORContentFile(businessSectionModel.getTitleKey(), masterConfigModel)
        discoverySectionUIModel.sectionImage = businessSectionModel.getImage()
        discoverySectionUIModel.sectionDesign = businessSectionModel.getDesign()
        discoverySectionUIModel.sectionOrder = businessSectionModel.getSectionOrder()
        discoverySectionUIModel.discoveryListItemUIList = discoveryUiListItems.toTypedArray()
        return discoverySectionUIModel
    }

    /**
     * The parent's start runs first; `getCached` is passed only to it, because both fetches below
     * subscribe with a fixed `true`.
     */
    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        startEligibilityChecks()
    }

    /**
     * Starts the subscriber details API, or the CMS service directly for DSL and cable users
     */
    private fun startEligibilityChecks() {
        val userModel = VfLoggedUserModel.getInstance()
        // DSL and cable users skip the subscriber details fetch, so their eligibility is checked
        // with null SOC and authorisation lists.
        if (userModel !is DSLUserModel && userModel !is VfCableUserModel) {
            callSubscriberDetails()
        } else {
            callCMSService(null)
        }
    }

    /**
     * Calls Subscriber Details API
     */
    private fun callSubscriberDetails() {
        // Success and failure both continue to the config request, so a failed subscriber details
        // call never stops the dashboard; on failure eligibility is computed as if no subscriber
        // data existed.
        val subscriber: BaseServiceSubscriber<MvfNilSubscriberDetailsModel> = object : BaseServiceSubscriber<MvfNilSubscriberDetailsModel>(this) {
            override fun onNext(vfSubscriberDetailsModel: MvfNilSubscriberDetailsModel) {
                callCMSService(vfSubscriberDetailsModel)
            }

            override fun _onError(error: Throwable) {
                callCMSService(null)
            }
        }
        addChild(subscriberDetailsService)
        subscriberDetailsService.subscribePresenterSubscriber(subscriber, true)
    }

    /**
     * Calls CMS Service
     *
     * @param subscriberDetailsModel of type MvfNilSubscriberDetailsModel
     */
    private fun callCMSService(subscriberDetailsModel: MvfNilSubscriberDetailsModel?) {
        val subscriber: BaseServiceSubscriber<VfMasterConfigModel> = object : BaseServiceSubscriber<VfMasterConfigModel>(this) {
            // Runs on each config emission and always ends in `onSuccess`, even when nothing is
            // eligible and both UI lists stay unset.
            override fun onNext(masterConfigModel: VfMasterConfigModel) {
                val eligibilityDashBoardConfigModel = masterConfigModel.eligibilityDashBoardConfigModel
                val dashBoardBusinessModel = DashBoardBusinessModel()
                dashBoardBusinessModel.discoverySectionsBusinessList = masterConfigModel.vfTileConfigModel?.discoveryConfiguration?.discoverySectionBusinessList
                dashBoardBusinessModel.bottomBarBusinessList = masterConfigModel.vfTileConfigModel?.bottomBarItemBusinessList
                val dashBoardUIModel = DashBoardUIModel()
                // This map holds every module in the eligibility file, eligible or not, keyed by
                // id, so callers can look up modules the user cannot see.
                dashBoardUIModel.allModulesInEligibilityFileHashMap = constructEligibilityFileModulesHashmap(eligibilityDashBoardConfigModel.modules)
                // A null or empty module list leaves `eligibleItems` empty, which skips all of the
                // bottom bar and discovery work below.
                if (eligibilityDashBoardConfigModel.modules?.isNotEmpty() == true) {
                    eligibleItems = getEligibleItems(subscriberDetailsModel, eligibilityDashBoardConfigModel.modules!!, checkNetzFeedBackEligibility())
                    // A copy is taken here because `eligibleItems` is shrunk in place further
                    // down; this map keeps the bottom bar ids as well.
                    dashBoardUIModel.eligibleModulesHashMap = createEligibleModulesMap(eligibleItems)
                } else {
                    eligibleItems = HashMap()
                }
                if (eligibleItems.isNotEmpty()) {
                    if (dashBoardBusinessModel.bottomBarBusinessList != null && dashBoardBusinessModel.bottomBarBusinessList!!.isNotEmpty()) {
                        dashBoardUIModel.bottomBarUIList = getEligibleBottomBarUiList(dashBoardBusinessModel.bottomBarBusinessList!!, eligibleItems, masterConfigModel)
                        if (dashBoardUIModel.bottomBarUIList != null) {
                            // Sorting uses the UI model's own natural ordering, and the reorder
                            // below takes items from the front of this sorted list, so the
                            // ordering decides which items survive the size limit.
                            Collections.sort(dashBoardUIModel.bottomBarUIList)
                        }
                        dashBoardUIModel.bottomBarUIList = reOrderBottomBarItems(dashBoardUIModel.bottomBarUIList!!)
                    }
                    if (dashBoardUIModel.bottomBarUIList != null && dashBoardUIModel.bottomBarUIList!!.isNotEmpty()) {
                        // Only items that survived the reorder are removed, so an eligible bar
                        // item that was cut, such as a fifth ordinary item, stays in
                        // `eligibleItems` and can still show up as a discovery tile.
                        eligibleItems = removeEligibleBottomBarItemsFromEligibleItems(dashBoardUIModel.bottomBarUIList!!, eligibleItems)
                    }
                    if (dashBoardBusinessModel.discoverySectionsBusinessList != null && dashBoardBusinessModel.discoverySectionsBusinessList!!.isNotEmpty()) {
                        // The sections are built from what remains after the bar items were
                        // removed, so a module never appears both in the bar and in a section.
                        dashBoardUIModel.discoverySectionsUIList = getEligibleDiscoveryUiList(dashBoardBusinessModel.discoverySectionsBusinessList!!, eligibleItems, masterConfigModel)
                    }
                }
                onSuccess(dashBoardUIModel)
            }
        }
        addChild(vfConfigService)
        vfConfigService.subscribePresenterSubscriber(subscriber, true)
    }

    /**
     * Makes a shallow copy: the map is new, but the `ModulesItem` objects are shared with
     * `eligibleItems`.
     */
    private fun createEligibleModulesMap(eligibleItems: HashMap<String, ModulesItem>): HashMap<String, ModulesItem> {
        val eligibleModulesHashMap = HashMap<String, ModulesItem>()
        for ((key, value) in eligibleItems) {
            eligibleModulesHashMap[key] = value
        }
        return eligibleModulesHashMap
    }

    /**
     * Returns items that are eligible for the current user
     *
     * @param subscriberDetailsModel of type MvfNilSubscriberDetailsModel
     * @param modulesList            List Eligibility File Modules List
     * @param showNetzFeedback       status of the Netz FeedBack
     * @return HashMap of eligible items key : id, value : ModuleItem
     */
    private fun getEligibleItems(subscriberDetailsModel: MvfNilSubscriberDetailsModel?, modulesList: ArrayList<ModulesItem>,
                                 showNetzFeedback: Boolean): HashMap<String, ModulesItem> {
        var isEligiblePlan: Boolean
        val userModel = VfLoggedUserModel.getInstance()
        val socList = subscriberDetailsModel?.socList
        val authorisationList = subscriberDetailsModel?.authorisationList
        val eligibleItems = HashMap<String, ModulesItem>()
        // Null modules and modules without an id are skipped. With duplicate ids, a later eligible
        // module overwrites an earlier one, while a later ineligible duplicate leaves the earlier
        // eligible entry in place.
        for (item in modulesList) {
            val id = item?.id
            if (item != null && id != null) {
                // The plan check combines the module's customer types with the subscriber's SOC
                // and authorisation lists, which are both null when no subscriber details were
                // fetched, together with the logged-in user and the module's `enable` flag.
                isEligiblePlan = item.eligibleCustomerTypes.isEligiblePlan(socList, authorisationList, userModel, item.enable)
                // Netz feedback additionally needs the user-level flag; for example a Red+ member
                // gets false from `checkNetzFeedBackEligibility`, so the module is dropped even
                // when the plan check passes.
                if (id == "netzfeedback") {
                    isEligiblePlan = showNetzFeedback && isEligiblePlan
                }
                if (isEligiblePlan) {
                    eligibleItems[id] = item
                }
            }
        }
        return eligibleItems
    }

    /**
     * Function that returns eligible bottom bar items
     *
     * @param bottomBarItemBusinessList List of Bottom Bar Items
     * @param eligibleItems             Eligible Items
     * @return ArrayList of eligible bottom bar UI Items
     */
    private fun getEligibleBottomBarUiList(bottomBarItemBusinessList: Array<BottomBarItemBusinessModel>,
                                           eligibleItems: HashMap<String, ModulesItem>,
                                           masterConfigModel: VfMasterConfigModel): ArrayList<BottomBarItemUiModel> {
        val eligibleBottomBarItems = ArrayList<BottomBarItemUiModel>()
        // Keeps the config's order and drops any bar entry whose id has no eligible module; deep
        // link and navigation data come from the matched module.
        for (bottomBarItemBusinessModel in bottomBarItemBusinessList) {
            val eligibleItem = eligibleItems[bottomBarItemBusinessModel.id]
            if (eligibleItem != null) {
                eligibleBottomBarItems.add(mapBottomBarBusinessModelToUiModel(bottomBarItemBusinessModel, eligibleItem, masterConfigModel))
            }
        }
        return eligibleBottomBarItems
    }

    private fun getEligibleDiscoveryUiList(discoverySectionsBusinessList: Array<DiscoverySectionBusinessModel>,
                                           eligibleItems: HashMap<String, ModulesItem>,
                                           masterConfigModel: VfMasterConfigModel): ArrayList<DiscoverySectionUIModel> {
        val discoverySectionsUIList: ArrayList<DiscoverySectionUIModel> = ArrayList()
        // A section is added only if at least one of its items passes all the checks; sections
        // left with nothing are omitted entirely.
        for (discoverySectionBusinessModel in discoverySectionsBusinessList) {
            val discoveryUiListItems = ArrayList<DiscoveryListItemUIModel>()
            if (discoverySectionBusinessModel.getItems() != null) {
                for (discoveryBusinessListItem in discoverySectionBusinessModel.getItems()) {
                    // `eligibleItems` only ever holds non-null ids, so a null discovery item or a
                    // null `itemID` finds nothing here and is skipped.
                    val eligibleDiscoveryItem = eligibleItems[discoveryBusinessListItem
                            ?.itemID]

                    // Add to Discovery UI list Items
                    if (eligibleDiscoveryItem != null) {
                        val discoveryListItemUIModel = mapDiscoveryItemBusinessModelToUiModel(discoveryBusinessListItem, eligibleDiscoveryItem, masterConfigModel)
                        // An item is dropped only when all six of its fields are null or empty;
                        // one non-empty field is enough to keep it.
                        if (!checkIfNullOrEmptyDiscoveryItem(discoveryListItemUIModel)) {
                            // On tablets a module needs `tabletEnabled` explicitly true, so null
                            // excludes it as well; on phones there is no device check.
                            if (context.resources.getBoolean(R.bool.isTablet)) {
                                // tablet

                                if (eligibleDiscoveryItem.tabletEnabled == true) // device based eligibility check --> is tablet
                                    discoveryUiListItems.add(discoveryListItemUIModel)
                            } else  // phone
                                discoveryUiListItems.add(discoveryListItemUIModel)
                        }
                    }
                }
            }
            if (discoveryUiListItems.isNotEmpty())
                discoverySectionsUIList.add(mapDiscoverySectionBusinessModelToUIModel(discoverySectionBusinessModel, discoveryUiListItems, masterConfigModel))
        }
        return discoverySectionsUIList
    }

    /**
     * Function that maps BottomBarItemBusinessModel to BottomBarItemUiModel
     *
     * @param bottomBarBusinessModel BottomBarBusinessModel
     * @param eligibleItem           eligible item
     * @return BottomBarItemUiModel
     */
    private fun mapBottomBarBusinessModelToUiModel(bottomBarBusinessModel: BottomBarItemBusinessModel,
                                                   eligibleItem: ModulesItem,
                                                   masterConfigModel: VfMasterConfigModel): BottomBarItemUiModel {
        val bottomBarItemUiModel = BottomBarItemUiModel()
        bottomBarItemUiModel.id = (bottomBarBusinessModel.id)
        bottomBarItemUiModel.title = (getDashBoardItemTitle(bottomBarBusinessModel, masterConfigModel))
        // A missing or empty icon name gives 0 instead of a resource lookup, the same value a
        // failed lookup returns.
        bottomBarItemUiModel.icon = (if (!bottomBarBusinessModel.icon.isNullOrEmpty()) getBottomBarIconResId(bottomBarBusinessModel.icon!!) else 0)
        // A missing order defaults to 0, which affects where the item lands in the sort that runs
        // before reordering.
        bottomBarItemUiModel.order = (bottomBarBusinessModel.order ?: 0)
        // The link and the action come from the eligibility module, not from the bottom bar config
        // entry.
        bottomBarItemUiModel.deepLinkURL = (eligibleItem.deeplinkURL)
        bottomBarItemUiModel.navigationAction = (eligibleItem.navigationAction)
        return bottomBarItemUiModel
    }

    /**
     * Function that maps business model discoveryItem to UI model
     * @param discoveryBusinessListItem
     * @param eligibleDiscoveryItem
     * @param masterConfigModel
     * @return DiscoveryListItemUIModel
     */
    private fun mapDiscoveryItemBusinessModelToUiModel(discoveryBusinessListItem: DiscoveryItem?,
                                                       eligibleDiscoveryItem: ModulesItem,
                                                       masterConfigModel: VfMasterConfigModel): DiscoveryListItemUIModel {
        val discoveryListItemUIModel = DiscoveryListItemUIModel()
        // Every field is null-tolerant because the discovery item itself may be null; the title
        // stays null in that case, and the order falls back to 0.
        discoveryListItemUIModel.itemID = (discoveryBusinessListItem?.itemID)
        discoveryListItemUIModel.openButtonTitle =
                StringUtils.getValueFromKeyORContentFile(discoveryBusinessListItem?.openButtonTitleKey, masterConfigModel)
        discoveryListItemUIModel.icon = (discoveryBusinessListItem?.icon)
        discoveryListItemUIModel.itemTitle = (discoveryBusinessListItem?.let { getDashBoardItemTitle(it, masterConfigModel) })
        discoveryListItemUIModel.itemOrder = (discoveryBusinessListItem?.itemOrder ?: 0)
        // As with the bottom bar, the deep link and navigation action are taken from the matched
        // eligibility module.
        discoveryListItemUIModel.deeplinkURL = (eligibleDiscoveryItem.deeplinkURL)
        discoveryListItemUIModel.navigationAction = (eligibleDiscoveryItem.navigationAction)
        return discoveryListItemUIModel
    }


    /**
     * Function that returns title for DashBoard item
     *
     * @param item               Item
     * @param masterConfigModel Content Model
     * @return item's title
     */
    private fun getDashBoardItemTitle(item: Any?, masterConfigModel: VfMasterConfigModel): String? {
        val vfLoggedUserModel = VfLoggedUserModel.getInstance()

        // Only postpaid users can count as YOLO users; every other user type always gets the
        // normal title.
        val yoloUser = vfLoggedUserModel is VfPostpaidUserModel && vfLoggedUserModel.isYoloUser
        var id: String? = null
        var titleKey: String? = null
        // Only the two known item types supply an id and a title key; any other value leaves both
        // null, so the title lookup gets a null key.
        when (item) {
            is DiscoveryItem -> {
                id = item.itemID
                titleKey = item.itemTitleKey
            }

            is BottomBarItemBusinessModel -> {
                id = item.id
                titleKey = item.titleKey
            }
        }

        // A YOLO user's "tariffoptions" item uses a fixed alternative content key in place of its
        // configured title key.
        return if (yoloUser && id == "tariffoptions") StringUtils.getValueFromKeyORContentFile("vf_dashboard_tariffoptions_yolo", masterConfigModel) else StringUtils.getValueFromKeyORContentFile(titleKey, masterConfigModel)
    }

    /**
     * Function that returns BottomBarItems in the following order
     * 1st index -> Home Item
     * then the first remaining items in their current order
     * last index -> Product Switcher
     *
     * @param bottomBarItemsUIList ArrayList of BottomBarItemUiModel
     * @return ArrayList of BottomBarItemUiModel
     */
    private fun reOrderBottomBarItems(bottomBarItemsUIList: ArrayList<BottomBarItemUiModel>): ArrayList<BottomBarItemUiModel> {
        // Returns at most four items and mutates the input list by removing home and the product
        // switcher. For example, sorted [home, A, B, C, product_switcher] gives [home, A, B,
        // product_switcher] and C is cut.
        val bottomBarItemsHashMap = convertBottomBarUiListToHashMap(bottomBarItemsUIList)
        val homeItem = bottomBarItemsHashMap["home"]
        val productSwitcher = bottomBarItemsHashMap["product_switcher"]
        val dashBoardItemsList = ArrayList<BottomBarItemUiModel>()
        if (homeItem != null) {
            dashBoardItemsList.add(homeItem)
            bottomBarItemsHashMap.remove("home")
            bottomBarItemsUIList.remove(homeItem)
            if (productSwitcher != null) {
                bottomBarItemsHashMap.remove("product_switcher")
                bottomBarItemsUIList.remove(productSwitcher)
                // With both home and the switcher present, two ordinary items are needed; a single
                // ordinary item is dropped, giving [home, product_switcher].
                if (bottomBarItemsUIList.size >= 2) {
                    addXItemsFromList1ToList2(2, bottomBarItemsUIList, dashBoardItemsList)
                    dashBoardItemsList.add(productSwitcher)
                } else {
                    dashBoardItemsList.add(productSwitcher)
                }
            } else {
                // With home only, three or more ordinary items give home plus three; one or two
                // give home plus just the first.
                if (bottomBarItemsUIList.size >= 3) {
                    addXItemsFromList1ToList2(3, bottomBarItemsUIList, dashBoardItemsList)
                } else if (bottomBarItemsUIList.size in 1..2) {
                    addXItemsFromList1ToList2(1, bottomBarItemsUIList, dashBoardItemsList)
                } else {
                    LogUtility.infoLog(DashBoardEligibilityService::class.java.name, "Only Home item exists in eligible bottom bar items")
                }
            }
        } else {
            if (productSwitcher != null) {
                bottomBarItemsHashMap.remove("product_switcher")
                bottomBarItemsUIList.remove(productSwitcher)
                // With the switcher only, three or more ordinary items give three plus the
                // switcher; one or two give the first plus the switcher.
                if (bottomBarItemsUIList.size >= 3) {
                    addXItemsFromList1ToList2(3, bottomBarItemsUIList, dashBoardItemsList)
                    dashBoardItemsList.add(productSwitcher)
                } else if (bottomBarItemsUIList.size in 1..2) {
                    addXItemsFromList1ToList2(1, bottomBarItemsUIList, dashBoardItemsList)
                    dashBoardItemsList.add(productSwitcher)
                } else {
                    // No ordinary items means the result stays empty, so the product switcher is
                    // not shown either.
                    LogUtility.infoLog(DashBoardEligibilityService::class.java.name, "Only product_switcher item exists in eligible bottom bar items")
                }
            } else {
                // With neither special item, four or more give four, two or three give two, and a
                // single item gives an empty bar.
                if (bottomBarItemsUIList.size >= 4) {
                    addXItemsFromList1ToList2(4, bottomBarItemsUIList, dashBoardItemsList)
                } else if (bottomBarItemsUIList.size in 2..3) {
                    addXItemsFromList1ToList2(2, bottomBarItemsUIList, dashBoardItemsList)
                } else {
                    LogUtility.infoLog(DashBoardEligibilityService::class.java.name, "eligible bottom bar items size <= 1")
                }
            }
        }
        return dashBoardItemsList
    }

    /**
     * Items without an id are left out; if ids repeat, the last item with that id wins.
     */
    private fun convertBottomBarUiListToHashMap(bottomBarItemsUIList: ArrayList<BottomBarItemUiModel>): HashMap<String, BottomBarItemUiModel> {
        val bottomBarItemsHashMap = HashMap<String, BottomBarItemUiModel>()
        for (bottomBarItemUiModel in bottomBarItemsUIList) {
            val id = bottomBarItemUiModel.id
            if (id != null) {
                bottomBarItemsHashMap[id] = bottomBarItemUiModel
            }
        }
        return bottomBarItemsHashMap
    }

    /**
     * Copies the first `numberOfAddedItems` entries of `list1` in order; `list1` must hold at
     * least that many, which every caller checks beforehand.
     */
    private fun addXItemsFromList1ToList2(numberOfAddedItems: Int, list1: ArrayList<BottomBarItemUiModel>, list2: ArrayList<BottomBarItemUiModel>) {
        for (i in 0 until numberOfAddedItems) {
            list2.add(list1[i])
        }
    }

    private fun checkIfNullOrEmptyDiscoveryItem(discoveryListItemUIModel: DiscoveryListItemUIModel): Boolean {
        return discoveryListItemUIModel.itemTitle.isNullOrEmpty() && discoveryListItemUIModel.deeplinkURL.isNullOrEmpty()
                && discoveryListItemUIModel.icon.isNullOrEmpty() && discoveryListItemUIModel.itemID.isNullOrEmpty()
                && discoveryListItemUIModel.navigationAction.isNullOrEmpty() && discoveryListItemUIModel.openButtonTitle.isNullOrEmpty()
    }

    /**
     * Returns false only for postpaid Red+ users whose type is Member; every other user, including
     * non-postpaid ones, gets true.
     */
    private fun checkNetzFeedBackEligibility(): Boolean {
        val vfLoggedUserModel = VfLoggedUserModel.getInstance()
        if (vfLoggedUserModel is VfPostpaidUserModel) {
            val vfPostpaidUserModel = vfLoggedUserModel
            if (vfPostpaidUserModel.isRedPlusUser && vfPostpaidUserModel.redPlusUserType == VfPostpaidUserModel.RedPlusUserType.Member) {
                return false
            }
        }
        return true
    }

    /**
     * Function that removes eligible items (bottom bar items) from eligibleItems
     *
     * @param bottomBarUIList  Eligible bottom bar UI list
     * @param eligibleItems all eligible items
     * @return HashMap of eligible items key : id, value : ModuleItem (without the bottom bar items)
     */
    private fun removeEligibleBottomBarItemsFromEligibleItems(bottomBarUIList: ArrayList<BottomBarItemUiModel>,
                                                              eligibleItems: HashMap<String, ModulesItem>): HashMap<String, ModulesItem> {
        // Shrinks the map passed in and returns that same instance, so the caller's
        // `eligibleItems` ends up without the ids shown in the bar.
        for (bottomBarItemUiModel in bottomBarUIList) {
            if (bottomBarItemUiModel.id != null && eligibleItems[bottomBarItemUiModel.id] != null) {
                eligibleItems.remove(bottomBarItemUiModel.id)
            }
        }
        return eligibleItems
    }

    /**
     * A null list gives an empty map; null modules and null ids are skipped, and a repeated id
     * keeps the last module.
     */
    private fun constructEligibilityFileModulesHashmap(modules: ArrayList<ModulesItem>?): HashMap<String, ModulesItem> {
        val hashMap = HashMap<String, ModulesItem>()
        modules?.forEach {
            it?.id?.let { id -> hashMap[id] = it }

        }
        return hashMap
    }

}
