/*
 * Routes an incoming deep link or beacon payload to a screen of the app for the logged-in user.
 * startService unpacks the call parameters and checks the logged user. It then waits for the
 * master config and hands the URI to parseDeepLink. That method picks prepaid or postpaid from the
 * URI scheme, loads the side menu, and checks the host against the menu after a phone or tablet
 * mapping. parseAndNavigate then switches on the screen; some branches first load tariff, package,
 * subscriber or campaign data through injected observables. Navigation is posted on a Handler
 * after short delays, and links that can't be served fall back to the home screen through
 * handleInvalidDeepLink. The steps share per-call state in fields (screen, pathSegments,
 * userModel, userType, isTablet, inAppDeeplink and the loaded models) and the static
 * LAST_DEEPLINK_SCREEN.
 */
package com.brasalio.sellanor.business.service.common.deeplink;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.google.gson.Gson;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfOfferServiceComponent;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyActivityModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyCategoryModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyPersonalOffersModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.service.common.home.VfPackageServiceModel;
import com.brasalio.sellanor.business.model.service.common.side_menu.VfSideMenuServiceModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPrepaidUserModel;
import com.brasalio.sellanor.business.model.service.mcy.home.McyPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.tariff.McyTariffOptionsCategoryServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.tariff.McyTariffServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfBookedPackagesServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.bookable_booked.MvfTariffBookableServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.bookable_booked.MvfTariffBookedServiceModel;
import com.brasalio.sellanor.business.service.common.homebanner.VfOfferService;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.presenter.common.angebote.McyAngebotePresenter;
import com.brasalio.sellanor.view.activity.load.VfLoadBaseActivity;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Service driven by startService; all later steps run inside subscriber callbacks or posted
 * runnables, so they read the instance fields written by earlier steps.
 */
public class VfDeepLinkService extends BaseService<String>{


    /**
     * Read from the boolean resource on every startService call; it selects the screen mapping
     * table and several navigation branches.
     */
    private boolean isTablet = false;

    /**
     * Singleton taken in the constructor; every final navigation call goes through it.
     */
    protected BaseNavigationManager navigationManager;
    /**
     * Set to the raw URI host in parseDeepLink and readable from anywhere. It is cleared by
     * handleInvalidDeepLink for links from outside the app, and on the main looper one second
     * after parseAndNavigate ends.
     */
    public static String LAST_DEEPLINK_SCREEN;
    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * built the service; all delayed navigation runnables run there.
     */
    protected Handler handler;
    /**
     * Copied from params[1] only when that element is a Boolean; otherwise it keeps its earlier
     * value.
     */
    boolean isNewInstance;
    /**
     * Copied from params[2] when that element is a Boolean. When true, invalid links do nothing,
     * the load activity is left alone, and the home navigation calls get false as their second
     * argument.
     */
    boolean inAppDeeplink;

    /**
     * Account class the link targets; chosen from the URI scheme together with the class of the
     * logged user model.
     */
    private enum UserType{
        postpaid,prepaid
    }

    /**
     * Set only in parseDeepLink when the scheme matches the user's class. Almost every case in
     * parseAndNavigate checks it before navigating.
     */
    private UserType userType;
    @Inject
    public Observable<Boolean> vfTargetCookieServiceObservable;

    /**
     * Injectable constructor; the injected observables are filled in by the injector after it
     * returns.
     */
    @Inject
    public VfDeepLinkService() {
        navigationManager= BaseNavigationManager.getInstance();
        handler = new Handler();
    }

    /**
     * Subscribed in startService; its emission stores masterConfigModel and starts parsing. The
     * stored config is later used to pick images for prepaid personal offers.
     */
    @Inject
    public Observable<VfMasterConfigModel> masterConfigModelObservable;
    private VfMasterConfigModel masterConfigModel;

    /**
     * Provides the menu whose item ids act as the list of screens a link may open.
     */
    @Inject
    public Observable<VfSideMenuServiceModel> sideMenuServiceModelObservable;
    private VfSideMenuServiceModel sideMenuModel;

    /**
     * Both handleMcyOffer overloads subscribe here before they build or fetch a prepaid campaign.
     */
    @Inject
    public Observable<McySubscriberModel> subscriberModelObservable;

    /**
     * Each of these tariff and package observables is subscribed by exactly one handler below,
     * which then searches the emitted model by package code.
     */
    @Inject
    public Observable<McyTariffServiceModel> mcyTariffServiceModelObservable;
    @Inject
    public Observable<MvfTariffBookableServiceModel> mvfTariffBookableServiceModelObservable;
    @Inject
    public Observable<MvfTariffBookedServiceModel> mvfTariffBookedPackagedModelObservable;
    @Inject
    public Observable<MvfBookedPackagesServiceModel> bookedPackagesServiceModelObservable;

    /**
     * Starts as the URI host. validateUserScreen overwrites it with the id that matched, or with
     * the literal inbox or speedgo.
     */
    private String screen ;
    /**
     * Path segments of the current URI; handleDeepLinkPath reads the first and last of them.
     */
    private List<String> pathSegments;
    /**
     * Logged user cached by verifyValidUserState; the prepaid and postpaid checks and
     * validateYoungPeople read it.
     */
    private VfLoggedUserModel userModel;

    @Override
    public void startService(Object dataModel, boolean getCached) {
        try{
            Object[] params =(Object[]) dataModel;
            Uri deepLinkUri = (Uri) params[0];
            // The instanceof test alone already excludes null; a non-Boolean element leaves the
            // field unchanged.
            if(params.length>1  && params[1]!=null && params[1] instanceof Boolean){
                isNewInstance = (Boolean)params[1];
            }
            if(params.length>2  && params[2]!=null && params[2] instanceof Boolean){
                inAppDeeplink = (Boolean)params[2];
            }
            isTablet = context.getResources().getBoolean(com.brasalio.sellanor.R.bool.isTablet);

            // A beacon is recognised only when the URI text is exactly "beacon". In that case
            // params[2] carries the Bundle, and the user check and config load are both skipped.
            if(deepLinkUri!=null && deepLinkUri.toString().equals("beacon")){
                parseBeaconsLink(params[2]);
            } else if (!verifyValidUserState()) {
                return;
            } else if (deepLinkUri == null) {
                handleInvalidDeepLink();
            }else {
                // Parsing waits for the master config, because the prepaid offer path needs
                // masterConfigModel. Every emission of the observable stores the config and parses
                // the same URI again.
                BaseServiceSubscriber subscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
                    @Override
                    public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                        masterConfigModel = vfMasterConfigModel;
                        parseDeepLink(deepLinkUri);
                    }
                };
                masterConfigModelObservable.subscribe(subscriber);
            }
        }catch (Exception e){
        }
    }

    /**
     * Posts home navigation after 50 ms; navigateToHome adds its own 200 ms, so the screen changes
     * about 250 ms after the call.
     */
    protected void finishAndNavigateToHomeFragment() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                navigateToHome(null);
            }
        }, 50);
    }

    /**
     * Fails when there is no logged user or the MSISDN is empty. In that case it has already
     * triggered the invalid-link fallback; otherwise it caches the user for the later type checks.
     */
    private boolean verifyValidUserState() {
        boolean ret = true;
        VfLoggedUserModel userModel = VfLoggedUserModel.getLoggedUserModel();
        if(userModel ==null || StringUtils.isEmpty(userModel.getMsisdn())){
            handleInvalidDeepLink();
            ret = false;
        }else{
            this.userModel = userModel;
        }
        return ret;
    }

    // Finishes the load activity if it is on top; returns the delay to wait before navigating
    protected int  finishLoadActivity() {
        // Example: with the load activity on top, it is finished and the delay is 0; with any
        // other activity, or none, the delay stays 150.
        int delay = 150;
        // If get() yields null, the instanceof test fails and the default delay is returned.
        final BaseActivity currentActivity = (BaseActivity) navigationManager.getCurrentActivity().get();
        if(currentActivity instanceof VfLoadBaseActivity){
            currentActivity.finish();
            delay = 0;
        }
        return delay;
    }

    /**
     * For in-app links the activity stack is left as it is and the runnable waits 150 ms. For
     * external links the delay comes from finishLoadActivity, either 0 or 150. The runnable runs
     * on the handler's thread.
     */
    protected void doCleanNavigation(Runnable navigationRunnable,String sideMenuItem) {
        int delay = 150;
        if(!inAppDeeplink)  {
            delay = finishLoadActivity();
        }
        handler.postDelayed(navigationRunnable,delay);
    }

    /**
     * params is the third call parameter. A TARGET key takes priority and is read as a campaign;
     * otherwise a campaign key is forwarded to the home screen. A Bundle with neither key causes
     * no navigation.
     */
    private void parseBeaconsLink(Object params) {

        if(params == null || !(params instanceof Bundle)){
            handleInvalidDeepLink();
            return;
        }
        final Bundle bundle = (Bundle) params;
        if(bundle.containsKey("data_beacon_TARGET")){
            final String campainString = ((Bundle) params).getString("data_beacon_TARGET");
            if(campainString!=null){
                try{
                    // The prepaid flag is computed now and captured as a final copy, so the
                    // runnable uses the user state at parse time.
                    boolean isPrepaid = false;
                    if(VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel().isPrepaidUser()){
                        isPrepaid = true;
                    }
                    final boolean finalIsPrepaid = isPrepaid;
                    // The JSON is parsed inside the surrounding try block, before the delayed
                    // runnable is posted.
                    final VfTargetCampaign beaconCampaign = new Gson().fromJson(campainString,VfTargetCampaign.class);

                    // Runs only if parsing succeeded; any Throwable from parsing or posting is
                    // caught, and then nothing navigates.
                    doCleanNavigation(new Runnable() {
                        @Override
                        public void run() {
                            navigationManager.handleTargetCampaignClicked(null,beaconCampaign,finalIsPrepaid,true);
                        }
                    },"");

                }catch (Throwable e){}
            }

        }else {
            // Copied into a new Bundle, so the home screen receives only this key; navigateToHome
            // chooses prepaid or postpaid home.
            if(bundle.containsKey("data_beacon_campaign")){
                Bundle args = new Bundle();
                args.putString("data_beacon_campaign",bundle.getString("data_beacon_campaign"));
                navigateToHome(args);
            }
        }
    }

    private void parseDeepLink(Uri deepLinkUri) {
        String scheme = deepLinkUri.getScheme();
        pathSegments = deepLinkUri.getPathSegments();
        screen = deepLinkUri.getHost();
        // Published before validation, so for up to a second this holds the raw host, even for
        // links that turn out to be invalid.
        LAST_DEEPLINK_SCREEN = screen;
        if(!StringUtils.isEmpty(scheme)){
            if(scheme.equalsIgnoreCase("mvf") && isPostPaidUser()){
                userType = UserType.postpaid;
            }else if(scheme.equalsIgnoreCase("mcy") && isPrePaidUser()){
                userType = UserType.prepaid;
            }else if(scheme.equalsIgnoreCase("message")){
                doCleanNavigation(new Runnable() {
                    @Override
                    public void run() {
                        navigationManager.navigateToVfInboxFragment();
                    }
                }, "inbox");
                return;
            }
            // A scheme that doesn't fit the user's class, such as mcy for a postpaid user, matches
            // no branch above and sets no type here.
            if(userType != null){
                getSideMenuServiceModel();
            }else{
                handleInvalidDeepLink();
            }
        }else{
            handleInvalidDeepLink();
        }
    }

    /**
     * The menu has to be loaded before the path is handled, because validateUserScreen reads
     * sideMenuModel. A null emission falls back instead of validating.
     */
    private void getSideMenuServiceModel() {
        BaseServiceSubscriber subscriber = new BaseServiceSubscriber<VfSideMenuServiceModel>(this) {
            @Override
            public void onNext(VfSideMenuServiceModel vfSideMenuServiceModel) {
                if(vfSideMenuServiceModel!=null){
                    sideMenuModel = vfSideMenuServiceModel;
                    handleDeepLinkPath();
                }else{
                    handleInvalidDeepLink();
                }
            }
        };

        sideMenuServiceModelObservable.subscribe(subscriber);
    }

    private void handleDeepLinkPath() {
        String details = null;
        if(pathSegments!=null && !pathSegments.isEmpty()){
            details = pathSegments.get(pathSegments.size()-1);
        }
        String screenSecondary = null;
        if(pathSegments.size()>1){
            screenSecondary = pathSegments.get(0);
        }
        // On success the screen field has been rewritten, so parseAndNavigate receives the matched
        // id and not the raw host. For example, Overview on a phone becomes the menu id that
        // matched bill.
        if(!validateUserScreen(screen)){
            handleInvalidDeepLink();
        }else{
            parseAndNavigate(screen,screenSecondary,details);
        }
    }

    /**
     * inbox and speedgo are accepted without a menu entry. Any other host is mapped first, and the
     * result must equal, ignoring case, some menu item id. An unmapped host maps to null,
     * equalsIgnoreCase(null) is false, and the link is rejected.
     */
    private boolean validateUserScreen(String screen) {
        if(screen.equalsIgnoreCase("inbox")){
            this.screen = "inbox";
            return true;
        }else if(screen.equalsIgnoreCase("speedgo")){
            this.screen = "speedgo";
            return true;

        }
        String mappedScreen = mapScreenId(screen);

        // The menu is a list of tiles, each a list of flat items; the first matching item in that
        // order decides the stored id.
        for(ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> tile : sideMenuModel.getMenuItems()){
            for(VfSideMenuServiceModel.VfFlatMenuItem screenItem : tile){
                if(screenItem.getId().equalsIgnoreCase(mappedScreen)){
                    // The menu's own spelling is stored, and parseAndNavigate's switch compares
                    // case-sensitively, so the menu ids must match the case labels exactly.
                    this.screen = screenItem.getId();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Phone and tablet use separate tables, because tablets group several screens under fewer menu
     * ids.
     */
    private String mapScreenId(String screen) {
        return isTablet ? mapScreenIdTablet(screen) : mapScreenIdPhone(screen);
    }

    /**
     * Known hosts map to the same name, except overview, which maps to bill, and youngpeople,
     * which depends on the user's tariff flag. Any other host gives null.
     */
    private String mapScreenIdPhone(String screen) {
        String mappedScreen = null;
        if (screen.equalsIgnoreCase("overview")) {
            mappedScreen = "bill";
        } else if (screen.equalsIgnoreCase("archive")) {
            mappedScreen = "archive";
        } else if (screen.equalsIgnoreCase("home")) {
            mappedScreen = "home";
        } else if (screen.equalsIgnoreCase("offer")) {
            mappedScreen = "offer";
        } else if (screen.equalsIgnoreCase("faq")) {
            mappedScreen = "faq";
        } else if (screen.equalsIgnoreCase("info")) {
            mappedScreen = "info";
        } else if (screen.equalsIgnoreCase("netzinfo")) {
            mappedScreen = "netzinfo";
        } else if (screen.equalsIgnoreCase("netzfeedback")) {
            mappedScreen = "netzfeedback";
        } else if (screen.equalsIgnoreCase("shopfinder")) {
            mappedScreen = "shopfinder";
        } else if (screen.equalsIgnoreCase("roaming")) {
            mappedScreen = "roaming";
        } else if (screen.equalsIgnoreCase("tariff")) {
            mappedScreen = "tariff";
        } else if (screen.equalsIgnoreCase("tariffoptions")) {
            mappedScreen = "tariffoptions";
        } else if (screen.equalsIgnoreCase("toppings")) {
            mappedScreen = "toppings";
        } else if (screen.equalsIgnoreCase("transfer")) {
            mappedScreen = "transfer";
        } else if (screen.equalsIgnoreCase("transfer_postpaid")) {
            mappedScreen = "transfer_postpaid";
        } else if (screen.equalsIgnoreCase("youngpeople")) {
            mappedScreen = validateYoungPeople("youngpeople");
        } else if (screen.equalsIgnoreCase("vertrag")) {
            mappedScreen = "vertrag";
        } else if (screen.equalsIgnoreCase("recharge")) {
            mappedScreen = "recharge";
        } else if (screen.equalsIgnoreCase("data")) {
            mappedScreen = "data";
        }
        return mappedScreen;
    }

    /**
     * Hosts are grouped: faq, info and shopfinder become help, and roaming, tariff, tariffoptions
     * and vertrag become vertrag. Hosts missing here, such as archive or offer, map to null and
     * are rejected on tablets. Example: roaming on a tablet becomes vertrag and ends on the tariff
     * overview.
     */
    private String mapScreenIdTablet(String screen) {
        String mappedScreen = null;
        if (screen.equalsIgnoreCase("overview")) {
            mappedScreen = "bill";
        } else if (screen.equalsIgnoreCase("home")) {
            mappedScreen = "home";
        } else if (screen.equalsIgnoreCase("faq")) {
            mappedScreen = "help";
        } else if (screen.equalsIgnoreCase("info")) {
            mappedScreen = "help";
        } else if (screen.equalsIgnoreCase("shopfinder")) {
            mappedScreen = "help";
        } else if (screen.equalsIgnoreCase("roaming")) {
            mappedScreen = "vertrag";
        } else if (screen.equalsIgnoreCase("tariff")) {
            mappedScreen = "vertrag";
        } else if (screen.equalsIgnoreCase("tariffoptions")) {
            mappedScreen = "vertrag";
        } else if (screen.equalsIgnoreCase("youngpeople")) {
            mappedScreen = validateYoungPeople("vertrag");
        } else if (screen.equalsIgnoreCase("data")) {
            mappedScreen = "data";
        } else if (screen.equalsIgnoreCase("vertrag")) {
            mappedScreen = "vertrag";
        }
        return mappedScreen;
    }

    /**
     * Returns the given id only for a postpaid user whose young-people tariff is enabled.
     * Otherwise it returns the literal text "null", which then has to be found among the menu ids
     * like any other id.
     */
    private String validateYoungPeople(String screen) {
        if(userModel != null && userModel instanceof VfPostpaidUserModel && ((VfPostpaidUserModel)userModel).isEnableYoungPeopleTariff()){
            return screen;
        }else{
            return "null";
        }

    }

    /**
     * Both checks test the class of the cached user and are false when no user was cached.
     */
    private boolean isPostPaidUser() {
        return userModel instanceof VfPostpaidUserModel;
    }

    private boolean isPrePaidUser() {
        return userModel instanceof VfPrepaidUserModel;
    }

    /**
     * Links opened from inside the app are dropped silently. External ones clear the published
     * screen and go to the home screen that fits the user.
     */
    private void handleInvalidDeepLink() {
        if(!inAppDeeplink){
            LAST_DEEPLINK_SCREEN = null;
            navigateToHome(null);
        }
    }


    /**
     * Splits at the first colon and compares the prefix with key, ignoring case. Example: "ID:42"
     * with key "id" gives 42. "foo:42" with key "id" gives null, and text without a colon also
     * gives null.
     */
    private String parseDetailsValue(String screenDetails, String key) {
        if(screenDetails!= null && screenDetails.indexOf(":") != -1){
            String id = screenDetails.substring(0, screenDetails.indexOf(":"));
            if(id.equalsIgnoreCase(key)){
                return screenDetails.substring(screenDetails.indexOf(":")+1);
            }
        }
        return null;
    }

    /**
     * Dispatches on the matched screen id. handled becomes true once a branch has navigated or has
     * started an async lookup; those lookups run their own fallback later. A case that doesn't fit
     * the user type or device leaves handled false, and the fallback runs below.
     */
    private void parseAndNavigate(final String screen, final String screenSecondary, final String details) {

        if(screen == null){
            handleInvalidDeepLink();
            return;
        }
        boolean handled = false;
        switch (screen){
            // Postpaid only; the last segment, possibly null, goes to the tariff overview.
            case "tariff":
                if(userType == UserType.postpaid){
                    navigateToMvfTariff(details);
                    handled = true;
                }
                break;
            case "home":
                final String detailValue = details;
                if(StringUtils.isEmpty(screenSecondary)){
                    Bundle args = new Bundle();
                    try {
                        args.putInt("homeTabId",Integer.parseInt(detailValue));
                    }catch (Exception e ){}
                    navigateToHome(args);
                    handled = true;
                }else if(screenSecondary.equalsIgnoreCase("offer")){
                    if(userType == UserType.prepaid){
                        if(detailValue.equalsIgnoreCase("pontisoffer")){
                            handleMcyOffer();
                            handled = true;
                        }else {
                            handleMcyOffer(detailValue);
                            handled = true;
                        }
                    }else{ //mvf
                        if(!isTablet){
                            handled = handleMvfOffer(detailValue);
                        }
                    }
                }else if(screenSecondary.equalsIgnoreCase("tariff")){
                    if(!isTablet){
                        handleMvfBookedTariff(detailValue);
                        handled = true;
                    }else{ //tablet
                        doCleanNavigation(new Runnable() {
                            @Override
                            public void run() {
                                navigationManager.navigateToMvfTariffOverviewFragment();
                            }
                        },"tariff");
                        handled = true;
                    }
                }else if(screenSecondary.equalsIgnoreCase("tariffoption")){
                    if(!isTablet){
                        handleMvfTariffDetails(detailValue);
                        handled = true;
                    }else{ //tablet
                        doCleanNavigation(new Runnable() {
                            @Override
                            public void run() {
                                navigationManager.navigateToMvfTariffOverviewFragment();
                            }
                        },"tariffoptions");
                        handled = true;
                    }
                }else if(screenSecondary.equalsIgnoreCase("vertrag")){
                    if(userType == UserType.prepaid){
                        handleMcyTariffDetails(detailValue);
                        handled = true;
                    }else{
                        if(isTablet){
                            doCleanNavigation(new Runnable() {
                                @Override
                                public void run() {
                                    navigationManager.navigateToMvfTariffOverviewFragment();
                                }
                            },"");
                            handled = true;
                        }else {
                            handleMvfTariffDetails(detailValue);
                            handled = true;
                        }
                    }
                }
                break;
            // The tablet table maps faq, info and shopfinder to help, so this case serves those
            // hosts for postpaid tablet users.
            case "help":
                if(userType == UserType.postpaid && isTablet){
                    doCleanNavigation(new Runnable() {
                        @Override
                        public void run() {
                            navigationManager.navigateToVfHelpOverviewFragment();
                        }
                    },"help");
                    handled = true;
                }
                break;
            // The last segment becomes the bill tab index when it is numeric.
            case "bill":
                if(userType == UserType.postpaid){
                    final String detailValue4 = details;
                    navigateToBillLanding( detailValue4);
                    handled = true;
                }
                break;
            case "inbox":
                doCleanNavigation(new Runnable() {
                    @Override
                    public void run() {
                        navigationManager.navigateToVfInboxFragment();
                    }
                },"inbox");
                handled = true;
                break;
            // Only starts loading the booked packages; whether a screen opens is decided in
            // checkAndNavigateToSpeedGo.
            case "speedgo":
                if (userType == UserType.postpaid) {
                    handled = handleSpeedGo();
                }
                break;
            case "archive":
                if(userType == UserType.postpaid ){
                    doCleanNavigation(new Runnable() {
                        @Override
                        public void run() {
                            navigationManager.navigateToMvfBillArchiveFragment();
                        }
                    },"archive");
                    handled = true;
                }
                break;
            // Accepted for either user type; the detail becomes the network info tab id when it is
            // present.
            case "netzinfo" :
                navigateToNetzInfo(details);
                handled = true;
                break;
            case "netzfeedback":
                doCleanNavigation(new Runnable() {
                    @Override
                    public void run() {
                        navigationManager.navigateToVf4gSatisfactionFragment();
                    }
                },"netzfeedback");
                handled = true;
                break;
            case "data" :
                if(userType == UserType.postpaid){
                    doCleanNavigation(new Runnable() {
                        @Override
                        public void run() {
                            navigationManager.navigateToMvfCustomerDataFragment();
                        }
                    },"data");
                    handled = true;
                }
                break;
            // Postpaid only; on phones the detail selects the bookable tab, while tablets ignore
            // it.
            case "tariffoptions" :
                if(userType == UserType.postpaid){
                    final String detailValue2 = details;
                    navigateToTariffTab(detailValue2);
                    handled = true;
                }
                break;
            case "transfer":
                if(userType == UserType.prepaid){
                    doCleanNavigation(new Runnable() {
                        @Override
                        public void run() {
                            navigationManager.navigateToMcyTransferLandingBaseFragment();
                        }
                    },"transfer");
                    handled = true;
                }
                break;
            case "transfer_postpaid":
                if(userType == UserType.postpaid){
                    doCleanNavigation(new Runnable() {
                        @Override
                        public void run() {
                            navigationManager.navigateToMvfTransferBaseFragment();
                        }
                    },"transfer_postpaid");
                    handled = true;
                }
                break;
            case "youngpeople":
                if(userType == UserType.postpaid ){
                    doCleanNavigation(new Runnable() {
                        @Override
                        public void run() {
                            navigationManager.navigateToMvfYoungPeopleOverviewFragment();
                        }
                    },"youngpeople");
                    handled = true;
                }
                break;
            case "vertrag":
                final String detailValue5 = details;
                if(userType == UserType.prepaid){
                    if(StringUtils.isEmpty(detailValue5)){
                        doCleanNavigation(new Runnable() {
                            @Override
                            public void run() {
                                navigationManager.navigateToMcyTariffBaseFragment(null);
                            }
                        },"vertrag");
                        handled = true;
                    }else{
                        handleMcyTariffDetails(detailValue5);
                        handled = true;
                    }
                }else {
                    if(isTablet){
                        doCleanNavigation(new Runnable() {
                            @Override
                            public void run() {
                                navigationManager.navigateToMvfTariffOverviewFragment();
                            }
                        },"vertrag");
                        handled = true;
                    } else if(screenSecondary != null && screenSecondary.equalsIgnoreCase("tariff")){
                        handleMvfBookedTariff(detailValue5);
                        handled = true;
                    }else if(screenSecondary != null && screenSecondary.equalsIgnoreCase("tariffoption")){
                        handleMvfTariffDetails(detailValue5);
                        handled = true;
                    }
                }
                break;
            case "faq":
                doCleanNavigation(new Runnable() {
                    @Override
                    public void run() {
                        navigationManager.navigateToVfFaqFragment();
                    }
                }, "faq");
                handled = true;
                break;
            // On tablets this branch opens home; the phone table maps info to itself, so phones
            // reach the info screen.
            case "info":
                if(isTablet){
                    doCleanNavigation(new Runnable() {
                        @Override
                        public void run() {
                            navigateToHome(null);
                        }
                    }, "home");
                }else{
                    doCleanNavigation(new Runnable() {
                        @Override
                        public void run() {
                            navigationManager.navigateToVfInfoFragment();
                        }
                    }, "info");
                }
                handled = true;
                break;
            case "shopfinder":
                doCleanNavigation(new Runnable() {
                    @Override
                    public void run() {
                        navigationManager.navigateToVfShopFinderMainFragment(false);
                    }
                }, "shopfinder");
                handled = true;
                break;
            case "roaming":
                doCleanNavigation(new Runnable() {
                    @Override
                    public void run() {
                        navigationManager.navigateToMvfRoamingHomeFragment();
                    }
                }, "roaming");
                handled = true;
                break;
            // Prepaid only. A detail of alphacom, in any case, opens the payment screen; any other
            // detail, or none, opens the recharge overview.
            case "recharge":
                if(userType == UserType.prepaid){
                    Runnable navigationRunnable;
                    final String detailValue1 = details;
                    if (detailValue1 != null && detailValue1.equalsIgnoreCase("alphacom")) {
                        navigationRunnable = new Runnable() {
                            @Override
                            public void run() {
                                navigationManager.navigateToMcyAlphacommPaymentBaseFragment();
                            }
                        };
                        handled = true;
                    } else {
                        navigationRunnable = new Runnable() {
                            @Override
                            public void run() {
                                navigationManager.navigateToMcyRechargeOverviewFragment();
                            }
                        };
                        handled = true;
                    }
                    doCleanNavigation(navigationRunnable,"recharge");
                }
                break;
            // Phones open the offers screen through the clean navigation path; tablets go straight
            // to home.
            case "offer":
                if (!isTablet) {
                    doCleanNavigation(new Runnable() {
                        @Override
                        public void run() {
                            navigationManager.navigateToVfAngeboteFragment();
                        }
                    }, "");
                } else {
                    navigateToHome(null);
                }
                handled = true;
                break;
            case "toppings":
                if (userType == UserType.prepaid) {
                    doCleanNavigation(new Runnable() {
                        @Override
                        public void run() {
                            navigationManager.navigateToMcyToppingsMainBaseFragment();
                        }
                    }, "toppings");
                    handled = true;
                }
                break;
            default:
                break;
        }
        // Runs before the reset below, so a rejected external link has already cleared the screen
        // and queued home navigation.
        if(!handled) handleInvalidDeepLink();
        //reset last deeplink screen
        Handler handler = new Handler(context.getMainLooper());
        handler.postDelayed(new TimerTask() {
            @Override
            public void run() {
                LAST_DEEPLINK_SCREEN = null;
            }
        }, 1000);
    }

    /**
     * Returns true as soon as the subscription is made; the real outcome is decided in
     * checkAndNavigateToSpeedGo, which runs the fallback itself when nothing matches.
     */
    private boolean handleSpeedGo() {
        boolean handled;

        BaseServiceSubscriber subscriber = new BaseServiceSubscriber<MvfBookedPackagesServiceModel>(this) {
            @Override
            public void onNext(MvfBookedPackagesServiceModel mvfBookedPackagesServiceModel) {
                checkAndNavigateToSpeedGo(mvfBookedPackagesServiceModel);
            }
        };

        bookedPackagesServiceModelObservable.subscribe(subscriber);
        handled = true;

        return handled;
    }

    /**
     * Navigates for the first booked package that is a postpaid package with a speed-go model in
     * the Active state, passing that model on. A null model, an empty list or no match leads to
     * the invalid-link fallback.
     */
    private void checkAndNavigateToSpeedGo(MvfBookedPackagesServiceModel vvfTariffBookedServiceModel) {
        final VfPackageServiceModel pack;
        if (vvfTariffBookedServiceModel != null && vvfTariffBookedServiceModel.getMvfBookedPackages() != null && vvfTariffBookedServiceModel.getMvfBookedPackages().size() != 0)
            for (VfPackageServiceModel packageServiceModel : vvfTariffBookedServiceModel.getMvfBookedPackages()) {

                if (packageServiceModel instanceof MvfPackageServiceModel
                        && packageServiceModel != null
                        && ((MvfPackageServiceModel) packageServiceModel).getSpeedGoModel() != null
                        && ((MvfPackageServiceModel) packageServiceModel).getSpeedGoState() == MvfPackageServiceModel.SpeedGoState.Active) {
                    // Assigned once, just before the return, so it can be captured by the
                    // runnable.
                    pack = packageServiceModel;
                    doCleanNavigation(new Runnable() {
                        @Override
                        public void run() {
                            navigationManager.navigateToMvfSpeedGoBaseFragment(((MvfPackageServiceModel) pack)
                                    .getSpeedGoModel());
                        }
                    }, "speedgo");
                    return;
                }
            }

        handleInvalidDeepLink();

    }

    /**
     * A fresh Dagger component supplies the offer service, and the detail is used as the campaign
     * id. The method returns true before any campaign arrives. A campaign that does arrive is
     * marked with target location offer and opened with the prepaid flag false.
     */
    private boolean handleMvfOffer(String detailValue) {
        boolean handled = false;
        BaseServiceSubscriber serviceSubscriber  = new BaseServiceSubscriber<VfTargetCampaign>(this) {
            @Override
            public void onNext(final VfTargetCampaign vfTargetCampaign) {

                if(vfTargetCampaign!= null){
                    doCleanNavigation(new Runnable() {
                        @Override
                        public void run() {
                            if(vfTargetCampaign !=null){
                                vfTargetCampaign.setTargetLocation("offer");
                            }
                            navigationManager.handleTargetCampaignClicked(null,vfTargetCampaign,false);
                        }
                    },"");
                }
            }
        };

        VfOfferService offerService = DaggerVfOfferServiceComponent.create().getOfferService();
        offerService.getObservable(detailValue).subscribe(serviceSubscriber);
        handled = true;
        return handled;
    }

    /**
     * Builds the campaign from the subscriber's personal offers. The image comes from the activity
     * type of the first category's first activity, resolved with the master config loaded in
     * startService. Any missing level throws inside the try and leads to the fallback.
     */
    private void handleMcyOffer() {

        BaseServiceSubscriber subscriber = new BaseServiceSubscriber<McySubscriberModel>(this) {
            @Override
            public void onNext(McySubscriberModel mcySubscriberModel) {
                boolean handled = false;
                if (mcySubscriberModel != null) {
                    try {
                        McyPersonalOffersModel offersModel = mcySubscriberModel.getPersonalOffers();
                        McyCategoryModel mcyCategoryModel = offersModel.getCategories().getCategory().get(0);
                        McyActivityModel mcyActivitiesModel = mcyCategoryModel.getMcyActivitiesModel().getMcyActivityModel().get(0);
                        final VfTargetCampaign prePaidCampaign = new VfTargetCampaign(offersModel);
                        // The same image path is set on both the campaign tail image and its inner
                        // object image.
                        prePaidCampaign.setTail_l_image_filename(McyAngebotePresenter.getImagePath(mcyActivitiesModel.getActivityType(), masterConfigModel, VfDeepLinkService.this.getContext()));
                        prePaidCampaign.getObject().setImage_filename(McyAngebotePresenter.getImagePath(mcyActivitiesModel.getActivityType(), masterConfigModel, VfDeepLinkService.this.getContext()));
                        doCleanNavigation(new Runnable() {
                                    @Override
                                    public void run() {
                                        navigationManager.handleTargetCampaignClicked(null, prePaidCampaign, true, true);
                                    }
                                }, "Pontis"
                        );
                        handled = true;
                    } catch (Exception e) {

                    }
                }
                if (!handled) {
                    handleInvalidDeepLink();
                }
            }
        };

        subscriberModelObservable.subscribe(subscriber);

    }

    /**
     * The subscriber model only gates the request: a null model falls back, while a non-null one
     * starts the campaign fetch using the detail as the id.
     */
    private void handleMcyOffer(final String detailValue) {
        BaseServiceSubscriber subscriber = new BaseServiceSubscriber<McySubscriberModel>(this) {
            @Override
            public void onNext(McySubscriberModel mcySubscriberModel) {
                boolean handled = false;
                if(mcySubscriberModel!=null){
                    try{
                        fetchMcyTargetCampaign(detailValue);
                        handled = true;
                    }catch (Exception e){

                    }

                }
                // Only a null model or an exception thrown while starting the fetch reaches the
                // fallback; a later campaign result is handled in fetchMcyTargetCampaign.
                if(!handled) handleInvalidDeepLink();
            }
        };

        subscriberModelObservable.subscribe(subscriber);
    }

    /**
     * mbox is passed unchanged as the campaign id. A non-null campaign is opened with the prepaid
     * flag true.
     */
    private void fetchMcyTargetCampaign(String mbox) {

        BaseServiceSubscriber serviceSubscriber = new BaseServiceSubscriber<VfTargetCampaign>(getThisService()) {
            @Override
            public void onNext(final VfTargetCampaign vfTargetCampaign) {
                if(vfTargetCampaign!=null){
                    doCleanNavigation(new Runnable() {
                        @Override
                        public void run() {
                            navigationManager.handleTargetCampaignClicked(null,vfTargetCampaign,true,true);
                        }
                    },"Offer");
                }
            }
        };
        VfOfferService offerService = DaggerVfOfferServiceComponent.create().getOfferService();
        offerService.getObservable(mbox).subscribe(serviceSubscriber);
    }

    /**
     * The bookable package model is searched by code in pickAndNavigateToMvfTariffDetails once it
     * is emitted.
     */
    private void handleMvfTariffDetails(final String detailValue) {

        BaseServiceSubscriber subscriber = new BaseServiceSubscriber<MvfTariffBookableServiceModel>(this) {
            @Override
            public void onNext(MvfTariffBookableServiceModel mvfTariffBookableServiceModel) {
                pickAndNavigateToMvfTariffDetails(mvfTariffBookableServiceModel, detailValue);
            }
        };

        mvfTariffBookableServiceModelObservable.subscribe(subscriber);
    }

    /**
     * The prepaid tariff model is searched by code in pickAndNavigateToMcyTariffDetails once it is
     * emitted.
     */
    private void handleMcyTariffDetails(final String detailValue) {
        BaseServiceSubscriber subscriber = new BaseServiceSubscriber<McyTariffServiceModel>(this) {
            @Override
            public void onNext(McyTariffServiceModel mcyTariffServiceModel) {
                pickAndNavigateToMcyTariffDetails(mcyTariffServiceModel,detailValue);
            }
        };
        mcyTariffServiceModelObservable.subscribe(subscriber);
    }

    /**
     * The booked package model is searched by code in pickAndNavigateToMvfTariff once it is
     * emitted.
     */
    private void handleMvfBookedTariff(final String detailValue) {
        BaseServiceSubscriber subscriber = new BaseServiceSubscriber<MvfTariffBookedServiceModel>(this) {
            @Override
            public void onNext(MvfTariffBookedServiceModel mvfTariffBookedServiceModel) {
                pickAndNavigateToMvfTariff(mvfTariffBookedServiceModel,detailValue);
            }
        };
        mvfTariffBookedPackagedModelObservable.subscribe(subscriber);
    }

    /**
     * Searches the booked model by package code, ignoring case, first among high-speed packages
     * and then among other packages. Example: detail abc matches code ABC. A null model, an empty
     * detail or no match leads to the fallback.
     */
    private void pickAndNavigateToMvfTariff(MvfTariffBookedServiceModel mvfTariffBookedServiceModel, String detailValue) {
        if(mvfTariffBookedServiceModel == null ||  StringUtils.isEmpty(detailValue)){
            handleInvalidDeepLink();
            return ;
        }
        if(mvfTariffBookedServiceModel.getHighSpeedPackages()!= null && !mvfTariffBookedServiceModel.getHighSpeedPackages().isEmpty()){
            for(MvfPackageServiceModel packageModel : mvfTariffBookedServiceModel.getHighSpeedPackages()){
                if(packageModel.getCode().equalsIgnoreCase(detailValue)){
                    // The inner loop rescans from index 0 with the same test, so it stops at the
                    // same first matching package as the outer loop.
                    for(int i = 0; i<mvfTariffBookedServiceModel.getHighSpeedPackages().size();i++){
                        final MvfPackageServiceModel pack = mvfTariffBookedServiceModel.getHighSpeedPackages().get(i);
                        if(pack.getCode().equalsIgnoreCase(detailValue)){
                            final Bundle args = new Bundle();
                            ArrayList<MvfPackageServiceModel> packages = new ArrayList<>();

                            // High-speed details always get a one-element list under
                            // tariffPackage, while other packages are put in the bundle on their
                            // own.
                            packages.add(pack);
                            args.putSerializable("tariffPackage",packages);
                            doCleanNavigation(new Runnable() {
                                @Override
                                public void run() {
                                    navigationManager.navigateToMvfTariffHighSpeedDetailsFragment(args);
                                }
                            },"tariff");
                            return;
                        }
                    }
                }
            }
        }

      if(mvfTariffBookedServiceModel.getOtherPackages()!=null && !mvfTariffBookedServiceModel.getOtherPackages().isEmpty()){
            for(MvfPackageServiceModel pack : mvfTariffBookedServiceModel.getOtherPackages()){
                if(pack.getCode().equalsIgnoreCase(detailValue)){
                    final Bundle args = new Bundle();
                    args.putSerializable("tariffPackage",pack);
                    doCleanNavigation(new Runnable() {
                        @Override
                        public void run() {
                            navigationManager.navigateToMvfTariffOthersDetailsFragment(args);
                        }
                    },"");
                    return;
                }
            }
        }
       if(mvfTariffBookedServiceModel.getDiscounts()!=null && !mvfTariffBookedServiceModel.getDiscounts().isEmpty()){

        }
        // Reached only when no package code matched in either list.
        handleInvalidDeepLink();
    }

    /**
     * Searches the bookable model in order: high-speed, then other, then service packages. A
     * matching service package only leads home. A null model, an empty detail or no match leads to
     * the fallback.
     */
    private void pickAndNavigateToMvfTariffDetails(MvfTariffBookableServiceModel mvfTariffBookableServiceModel, String detailValue) {

        if(mvfTariffBookableServiceModel == null ||  StringUtils.isEmpty(detailValue)){
            handleInvalidDeepLink();
            return ;
        }
        if(mvfTariffBookableServiceModel.getHighSpeedPackages()!= null){
            for(int i = 0; i<mvfTariffBookableServiceModel.getHighSpeedPackages().size();i++){
                final MvfPackageServiceModel pack = mvfTariffBookableServiceModel.getHighSpeedPackages().get(i);
                if(pack.getCode().equalsIgnoreCase(detailValue)){
                    final Bundle args = new Bundle();
                    // Tablets receive the whole high-speed list plus the index of the match, while
                    // phones get a one-element list. Example: a match on the third package on a
                    // tablet gives tariffPackageIndex 2.
                    if(isTablet){
                        args.putSerializable("tariffPackage",mvfTariffBookableServiceModel.getHighSpeedPackages());
                        args.putInt("tariffPackageIndex",i);
                    }else{
                        ArrayList<MvfPackageServiceModel> packages = new ArrayList<>();
                        packages.add(pack);
                        args.putSerializable("tariffPackage",packages);

                    }
                    doCleanNavigation(new Runnable() {
                        @Override
                        public void run() {
                            navigationManager.navigateToMvfTariffHighSpeedDetailsFragment(args);
                        }
                    },"tariff");
                    return;
                }
            }
        }

        if(mvfTariffBookableServiceModel.getOtherPackages()!=null){
            for(MvfPackageServiceModel pack : mvfTariffBookableServiceModel.getOtherPackages()){
                if(pack.getCode().equalsIgnoreCase(detailValue)){
                    final Bundle args = new Bundle();
                    args.putSerializable("tariffPackage",pack);
                    doCleanNavigation(new Runnable() {
                        @Override
                        public void run() {
                            navigationManager.navigateToMvfTariffOthersDetailsFragment(args);
                    }},"");
                    return;
                }
            }
        }

        if(mvfTariffBookableServiceModel.getServicesPackages()!=null){
            for(MvfPackageServiceModel pack : mvfTariffBookableServiceModel.getServicesPackages()){
                if(pack.getCode().equalsIgnoreCase(detailValue)){
                    navigateToHome(null);
                    return;
                }
            }
        }
        handleInvalidDeepLink();
    }

    /**
     * Search order: bookable options in every category, then the booked tariff, then bookable
     * tariffs, then booked options. The first match opens details; booked options travel in a
     * bundle. A null model or no match leads to the fallback. A null detail matches nothing, since
     * equalsIgnoreCase(null) is false.
     */
    private void pickAndNavigateToMcyTariffDetails(final McyTariffServiceModel mcyTariffServiceModel, String detailValue) {

        if(mcyTariffServiceModel == null ){
            handleInvalidDeepLink();
        }else{
            if(mcyTariffServiceModel     !=null && mcyTariffServiceModel.getBookableTariffOptionsCategories()!= null && !mcyTariffServiceModel.getBookableTariffOptionsCategories().isEmpty()){
                for(McyTariffOptionsCategoryServiceModel cat : mcyTariffServiceModel.getBookableTariffOptionsCategories()){
                    if(cat.getBookableTariffOptions()!=null && ! cat.getBookableTariffOptions().isEmpty()){
                        for(McyPackageServiceModel pack : cat.getBookableTariffOptions()){
                            if(pack.getCode().equalsIgnoreCase(detailValue)){
                                doCleanNavigation(new Runnable() {
                                    @Override
                                    public void run() {
                                        navigationManager.navigateToMcyTariffDetailsBaseFragment(pack);
                                    }
                                },"");
                                return;
                            }
                        }
                    }
                }
            }

            // A match on the booked tariff ends the method through the else below, so the later
            // lists are not searched.
            if(mcyTariffServiceModel != null && mcyTariffServiceModel.getBookedTariff()!=null && mcyTariffServiceModel.getBookedTariff().getCode()!=null && mcyTariffServiceModel.getBookedTariff().getCode().equalsIgnoreCase(detailValue)){
                doCleanNavigation(new Runnable() {
                    @Override
                    public void run() {
                        navigationManager.navigateToMcyTariffDetailsBaseFragment(mcyTariffServiceModel.getBookedTariff());
                    }
                },"");
            }else{
                if(mcyTariffServiceModel !=null && mcyTariffServiceModel.getBookableTariffs() != null && !mcyTariffServiceModel.getBookableTariffs().isEmpty()){
                    for(McyPackageServiceModel packageServiceModel: mcyTariffServiceModel.getBookableTariffs()){
                        if(packageServiceModel !=null && packageServiceModel.getCode()!=null){
                            if(packageServiceModel.getCode().equalsIgnoreCase(detailValue)){
                                doCleanNavigation(new Runnable() {
                                    @Override
                                    public void run() {
                                        navigationManager.navigateToMcyTariffDetailsBaseFragment(packageServiceModel);
                                    }
                                },"");
                                return;
                            }
                        }
                    }
                }

                if(mcyTariffServiceModel !=null && mcyTariffServiceModel.getBookedTariffOptions()!= null && !mcyTariffServiceModel.getBookedTariffOptions().isEmpty()){
                    for(McyPackageServiceModel packageServiceModel: mcyTariffServiceModel.getBookedTariffOptions()){
                        if(packageServiceModel !=null && packageServiceModel.getCode()!= null){
                            if(packageServiceModel.getCode().equalsIgnoreCase(detailValue)){
                                doCleanNavigation(new Runnable() {
                                    @Override
                                    public void run() {
                                        Bundle bundle=new Bundle();
                                        bundle.putSerializable("tariffbookedDetailsPackage", packageServiceModel);
                                        navigationManager.navigateToMcyBookedTariffOptionsDetailsBaseFragment(bundle);
                                    }
                                },"");
                                return;
                            }
                        }
                    }
                }

                handleInvalidDeepLink();
            }

        }

    }

    /**
     * details may be null when the URI had no path segment; it is passed through unchanged.
     */
    private void navigateToMvfTariff(final String details) {
        doCleanNavigation(new Runnable() {
            @Override
            public void run() {
                navigationManager.navigateToMvfTariffOverviewFragment(details);
            }
        },"Tariff");
    }

    /**
     * Tablets ignore the detail and open the overview. Phones pass a non-empty detail as
     * tariffTabId along with a true flag.
     */
    private void navigateToTariffTab(String detailValue) {
        String sideMenuItem = "";
        Runnable navigationRunnable;
        if (isTablet) {
            navigationRunnable = new Runnable() {
                @Override
                public void run() {
                    navigationManager.navigateToMvfTariffOverviewFragment();
                }
            };
        } else {
            final Bundle args = new Bundle();
            try {
                if(!StringUtils.isEmpty(detailValue)) {
                    args.putString("tariffTabId", detailValue);
                }
            } catch (Exception e) {
                e.printStackTrace();

            }

            navigationRunnable = new Runnable() {
                @Override
                public void run() {
                    navigationManager.navigateToMvfTariffBookableFragment(args, true);
                }
            };
        }
        doCleanNavigation(navigationRunnable, sideMenuItem);
    }

    /**
     * Empty or null detail leaves the bundle empty, so the network info screen gets no tab id.
     */
    private void navigateToNetzInfo( String detailValue) {
        final Bundle args = new Bundle();
        try {
            if(!StringUtils.isEmpty(detailValue)) {
                args.putString("netzInfoTabId", detailValue);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        doCleanNavigation(new Runnable() {
            @Override
            public void run() {
                navigationManager.navigateToVfNetzInfoFragment(args);
            }
        },"netzinfo");
    }

    /**
     * A numeric detail becomes billDate, and non-numeric text is ignored. Only postpaid users
     * reach bill details; everyone else goes home.
     */
    private void navigateToBillDetails(String detailValue) {
        final Bundle args = new Bundle();
        try {
            if(!StringUtils.isEmpty(detailValue)){
                args.putInt("billDate",Integer.parseInt(detailValue) );
            }
        }catch (Exception e){e.printStackTrace();}
        if(userType == UserType.postpaid){
            doCleanNavigation(new Runnable() {
                @Override
                public void run() {
                    navigationManager.navigateToMvfBillDetails(args);
                }
            },"");
        }else{
            navigateToHome(null);
        }
    }

    /**
     * The home screen is picked from the cached user at call time; anything not prepaid, including
     * no cached user, goes to postpaid home. The second argument is true for external links.
     */
    protected void navigateToHome(final Bundle args){
        if(isPrePaidUser()){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    navigationManager.navigateToMcyHomeFragment(args,!inAppDeeplink);
                }
            },200);
        }else{
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    navigationManager.navigateToMvfHomeFragment(args,!inAppDeeplink);
                }
            },200);
        }
    }

    /**
     * A numeric detail becomes billTabIndex. Non-numeric text is caught, and the landing screen
     * opens with empty args.
     */
    private void navigateToBillLanding(String detailValue) {
        final Bundle args = new Bundle();
        try {
            if(!StringUtils.isEmpty(detailValue)) {
                args.putInt("billTabIndex", Integer.parseInt(detailValue));
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        doCleanNavigation(new Runnable() {
            @Override
            public void run() {
                navigationManager.navigateToMvfBillLandingFragment(args);
            }
        },"");
    }


    /**
     * Returns this outer instance; fetchMcyTargetCampaign passes it to its subscriber.
     */
    private VfDeepLinkService getThisService() {
        return this;
    }

}
