/*
 * Turns an incoming deep link URI into an in-app navigation for the logged-in user. startService
 * unpacks the call arguments and loads the master config to get the deep link table, then fetches
 * the eligible dashboard model. Only when both have arrived does it classify the user, map the URI
 * to a screen id and dispatch through parseDeepLink, validateUserScreen and parseAndNavigate. Many
 * branches wait on a further observable (offers, tariffs, booked packages, location) before
 * posting a navigation to the main-thread handler through doCleanNavigation. Fields set along this
 * chain are shared state that later steps read, so the order of these calls matters, and unmatched
 * or rejected links fall back to home through handleInvalidDeepLink.
 */
package com.brasalio.sellanor.vf.applinks.service;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfOfferServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyPontisServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfDeeplinkConfigModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.mcy.quick_check.view.McyQuickCheckFragment;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffLandingViewModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffOptionsCategoryServiceModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffPackageModel;
import com.brasalio.sellanor.mvf.bill.view.archive.MvfBillArchiveFragment;
import com.brasalio.sellanor.mvf.bill.view.overview.MvfBillOverviewBaseFragment;
import com.brasalio.sellanor.mvf.speed_bucket.model.MvfSpeedBucketModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookableServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookedServiceModel;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.kotlin.ext.StringExtKt;
import com.brasalio.sellanor.utils.location.VfLocationService;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.discovery.BottomBarItemUiModel;
import com.brasalio.sellanor.vf.discovery.DashBoardUIModel;
import com.brasalio.sellanor.vf.discovery.DiscoveryListItemUIModel;
import com.brasalio.sellanor.vf.discovery.DiscoverySectionUIModel;
import com.brasalio.sellanor.vf.home.model.MvfBookedPackagesServiceModel;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.vf.home.service.discovery.DaggerDashBoardEligibilityServiceComponent;
import com.brasalio.sellanor.vf.login.model.VfCableUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.quick_check.ui.QuickCheckFragment;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainActivity;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.custom.view.mvf.actual_cost.ActualCostOverviewFragment;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * The String result passed to onSuccess is the rejected screen id from handleInvalidDeepLink or an
 * empty string from the other finishing paths; callers learn the outcome from that value, not from
 * a return.
 */
public class VfAppLinksService extends BaseService<String>
{


	/**
	 * Holds the screen id of the link being handled. validateUserScreen sets it to the canonical
	 * id, handleInvalidDeepLink sets it to the rejected id or null, and
	 * finishDeepLinkServiceProcess clears it one second later; being static, it can be read
	 * without a reference to this instance.
	 */
	public static String LAST_DEEPLINK_SCREEN;
	/**
	 * Derived once per link by getUserType. A null value means none of the known user models
	 * matched, and parseDeepLink then rejects every link except a message scheme.
	 */
	private enum UserType
	{
		postpaid,
		prepaid,
		dsl,
		cable
	}

	@Inject
	public VfAppLinksService()
	{
	}

	/**
	 * Acts only as a gate in handleMcyOffer(String): the campaign fetch starts once a non-null
	 * subscriber model arrives.
	 */
	@Inject
	public Observable<McySubscriberModel> subscriberModelObservable;

	/**
	 * Read only by handleMvfBookedTariff, which hands the booked tariff data to
	 * pickAndNavigateToMvfTariff.
	 */
	@Inject
	public Observable<MvfTariffBookedServiceModel> mvfTariffBookedPackagedModelObservable;

	/**
	 * Source of bookable packages searched by code in handleMvfTariffDetails for the
	 * tariffoptionsDetails link.
	 */
	@Inject
	public Observable<MvfTariffBookableServiceModel> mvfTariffBookableServiceModelObservable;


	/**
	 * Source of the prepaid tariff landing data searched by code for the vertragDetails link.
	 */
	@Inject
	public Observable<McyTariffLandingViewModel> mcyTariffServiceModelObservable;

	@Inject
	public Observable<Boolean> vfTargetCookieServiceObservable;

	/**
	 * Booked packages checked by checkAndNavigateToSpeedGo for an active SpeedGo package.
	 */
	@Inject
	public Observable<MvfBookedPackagesServiceModel> bookedPackagesServiceModelObservable;

	/**
	 * Queried in startService with getObservable(false) to obtain the master config that holds the
	 * deep link table.
	 */
	@Inject
	public VfConfigService vfConfigService;

	/**
	 * Tells navigateToNetworkFeedback whether location is enabled and the user is roaming; it is
	 * added as a child service before each subscription.
	 */
	@Inject
	VfLocationService vfLocationService;

	/**
	 * Performs every screen change built by getNavigationModel in this class.
	 */
	protected    AppNavigationManager appNavigationManager = AppNavigationManager.getInstance();
	/**
	 * Bound to the main looper, so navigations posted through doCleanNavigation and navigateToHome
	 * run on the UI thread even when a result arrives on another thread.
	 */
	protected    Handler              handler              = new Handler(Looper.getMainLooper());

	/**
	 * Taken from objects[3] and kept from the previous call when that argument is absent. When
	 * true the navigation source becomes Tile and handleHomeNavigation skips the home fallback.
	 */
	boolean isCalledFromTileFragment;
    /**
     * Reset to false on every startService call, then taken from objects[2]. False marks an
     * external link: the navigation source becomes DeepLink and doCleanNavigation takes its delay
     * from finishLoadActivity.
     */
    boolean inAppDeeplink;
    boolean isNewInstance;

    /**
     * Supplies the current activity that handleOfferAction passes to the offer manager.
     */
    private BaseNavigationManager navigationManager = BaseNavigationManager.getInstance();
	/**
	 * Set in callDashboardEligibilityService before any lookup runs;
	 * initNavigationActionAndDeepLink, validateUserScreen, isEligibleScreen and navigateToHome
	 * read it without a null check.
	 */
	private DashBoardUIModel      eligibleDashBoardUIModel;
	private UserType              userType;
	private VfLoggedUserModel     userModel;
	private Uri                   noParametersUri   = null;
	private Uri                   passedUri         =null;
	/**
	 * Carries the tab or code value from the query into later steps; the booked-tariff runnable
	 * reads the field when it runs, not when it is queued.
	 */
	private String                passedValue = "";
    /**
     * navigationAction, bottomNavigationLabel and navigationActionDeepLink are filled by
     * initNavigationActionAndDeepLink and copied into every NavigationModel built afterwards.
     */
    private String                navigationAction;
    private String                bottomNavigationLabel;
	private String                navigationActionDeepLink;
    /**
     * Only ever set to true here when the tracking source equals "push notification"; nothing in
     * this class sets it back to false.
     */
    private boolean               isFromPushNotification = false;
    /**
     * From objects[4]; when it is "home", handleInvalidDeepLink reports the result without
     * navigating home again.
     */
    private String                currentScreenId = "";

	private VfMasterConfigModel masterConfigModel;
	/**
	 * Deep link table from the master config. While it is null, mapScreenId returns
	 * "not_found_screen" for every URI.
	 */
	private ArrayList<VfDeeplinkConfigModel.DeepLinkItem> deepLinkItems;

	private List<String> pathSegments;

	/**
	 * Starts as the URI host and is overwritten by validateUserScreen with the matched canonical
	 * id; parseAndNavigate switches on this value.
	 */
	private String screen;


	/**
	 * params must be an Object[] holding the Uri at index 0; indices 1 to 4 are optional, and each
	 * is applied only when present and of the expected type, otherwise the previous field value
	 * stays. A wrong params type throws inside the try and is only reported, and a null Uri ends
	 * the call without any result being emitted.
	 */
	@Override
	public void startService(Object params, boolean useCache)
	{
		try
		{

			Object[] objects       = (Object[])params;
            // Exact, case-sensitive comparison against the tracking manager's current navigation
            // source.
            if(TrackingManager.getNavigationSource().equals("push notification")){
                isFromPushNotification = true;
            }
			// Reset before reading index 2 so a call without that argument is treated as an
			// external link.
			inAppDeeplink = false;
			Uri deepLinkUri = (Uri)objects[0];
			if (objects.length > 1 && objects[1] != null && objects[1] instanceof Boolean)
            {
                isNewInstance = (boolean) objects[1];
            }

            if (objects.length > 2 && objects[2] != null && objects[2] instanceof Boolean)
            {
                inAppDeeplink = (boolean)objects[2];
            }

            if (objects.length > 3 && objects[3] != null && objects[3] instanceof Boolean)
            {
                isCalledFromTileFragment = (boolean)objects[3];
            }

            if (objects.length > 4 && objects[4] != null && objects[4] instanceof String)
            {
				currentScreenId = String.valueOf(objects[4]);
            }

			// Captured before the asynchronous steps; the postpaid, prepaid and cable checks in
			// getUserType read this snapshot.
			userModel = VfLoggedUserManager.getLoggedUserModel();

			if(deepLinkUri!=null)
			{
				// onNext stores the config and pulls the deep link table from it when both are
				// present, then starts the dashboard eligibility step; a null config leaves
				// deepLinkItems as it was.
				BaseServiceSubscriber<VfMasterConfigModel> errorConfigSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this){

					@Override
					public void onNext(VfMasterConfigModel vfMasterConfigModel)
					{
						masterConfigModel = vfMasterConfigModel;
						if(masterConfigModel!=null)
						{
							VfDeeplinkConfigModel vfDeeplinkConfigModel = masterConfigModel.getDeeplinkConfigModel();
							if(vfDeeplinkConfigModel!=null)
							{
								deepLinkItems = vfDeeplinkConfigModel.getDeeplinkScreens();
							}
						}
                        // Runs even without a config, in which case mapScreenId later yields
                        // "not_found_screen" and the link is rejected.
                        callDashboardEligibilityService(deepLinkUri);
                    }
				};

				vfConfigService.getObservable(false).subscribe(errorConfigSubscriber);
			}


		}
		catch (Exception e)
		{
			Util.sendExceptionToCrashlytics(e);e.printStackTrace();
		}

	}


	/**
	 * Waits before navigating so the UI can settle. External links take the delay from
	 * finishLoadActivity (150 ms by default) and in-app links use a fixed 150 ms; the screenId
	 * argument does not change the delay.
	 */
	protected void doCleanNavigation(Runnable runnable, String screenId)
	{
		int delay=0;
		if (!inAppDeeplink){
			delay =finishLoadActivity();
		}
		else
		{
			delay=150;
		}
		// Posting to the main-looper handler keeps navigations on the UI thread even when the
		// caller, such as the io-scheduled offer subscriber, runs elsewhere.
		handler.postDelayed(runnable, delay);
	}

	/**
	 * Chooses among three outcomes: no scheme is rejected; a "message" scheme with no known user
	 * type opens the inbox; anything else goes through handleDeepLinkPath when a user type is
	 * known and is rejected otherwise.
	 */
	private void parseDeepLink(Uri deepLinkURI)
	{
		String scheme = deepLinkURI.getScheme();

		if (StringUtils.isEmpty(scheme)) {

			handleInvalidDeepLink(); // the deep link should always have a scheme
			return;

			// check if the uri is only a message Uri
		} else if (userType == null && scheme.equalsIgnoreCase("message")) {

			// Reached only when userType is null; with a known user type a message link takes the
			// regular path through the config table.
			doCleanNavigation(() -> {
				appNavigationManager.navigateWithID(getNavigationModel(null, "inbox", null, null, null));
				onSuccess("");
			}, "inbox");
		} else {

			// It is likely that screen has one of the following values:
			// - home
			// - currentcost
			// - tariff
			// - tariffDetails
			// - vertragDetails
			// - tariffoptions
			// - quickcheck
			// - dunning_internal_browser
			// - data
			// - inbox
			// - netzfeedback
			// - netzinfo
			// - offer
			// - offerDetails
			// - redplus
			// - roamingRegulation
			// - speedGo
			// - vf_info_push_base
			if (userType != null) {
				// handleDeepLinkPath ignores this argument once validated and navigates with the
				// screen field as rewritten by validateUserScreen.
				handleDeepLinkPath(screen);
			} else {
				handleInvalidDeepLink(screen);
			}
		}
	}

	/**
	 * Checks run in a fixed order, so a model passing several checks gets the first match: DSL
	 * (read from the VfLoggedUserModel singleton rather than the captured userModel), then
	 * postpaid, prepaid and cable. The result is stored in the field and also returned.
	 */
	private UserType getUserType()
	{
		if (VfLoggedUserModel.isDSLUser(VfLoggedUserModel.getInstance())){
			userType=UserType.dsl;
		}
		else if (isPostPaidUser())  {
			userType=UserType.postpaid;
		}
		else if (isPrePaidUser()) {
			userType=UserType.prepaid;
		}
		else if (isCableUser()){
			userType=UserType.cable;
		}
		else
		{
			userType = null;
		}
		return userType;
	}

	/**
	 * Builds the model from the arguments plus the current navigationAction and
	 * navigationActionDeepLink fields. When no title is given and the action is "internalBrowser",
	 * the title becomes bottomNavigationLabel, the label of the dashboard entry matched last.
	 */
	private NavigationModel getNavigationModel(String title, String screenId, NavigationModel.navigationSource navigationSource, Bundle parameters, Class<?> fragmentClass){
		NavigationModel navigationModel = new NavigationModel.Builder()
                .setTitle(title)
				.setScreenId(screenId)
				.setNavigationSource(navigationSource)
				.setParameters(parameters)
                .setNavigationAction(navigationAction)
				.setDeepLink(navigationActionDeepLink)
				.setFragmentClass(fragmentClass)
				.build();
        if(title==null && navigationModel.getNavigationAction()!=null && navigationModel.getNavigationAction().equalsIgnoreCase("internalBrowser")) {
        navigationModel.setTitle(bottomNavigationLabel);
    }
		return navigationModel;
	}
    /**
     * Looks up screenId among dashboard list items and then bottom bar items, case-insensitively.
     * Each match overwrites the fields, so a bottom bar match wins over a list item; when nothing
     * matches, e.g. for "not_found_screen", the fields keep values from an earlier link.
     */
    private void initNavigationActionAndDeepLink(String screenId){
        if(eligibleDashBoardUIModel.getSortSectionUIModels()!=null)
        for(DiscoverySectionUIModel discoverySectionUIModel:eligibleDashBoardUIModel.getSortSectionUIModels()){
        	if(discoverySectionUIModel.getDiscoveryListItemUIList()!=null)
            for(DiscoveryListItemUIModel listItemUIModel:discoverySectionUIModel.getDiscoveryListItemUIList()){
                if(listItemUIModel.getItemID()!=null&&listItemUIModel.getItemID().equalsIgnoreCase(screenId)){
                    navigationAction = listItemUIModel.getNavigationAction();
					navigationActionDeepLink=listItemUIModel.getDeeplinkURL();
                    if(navigationAction!=null&&navigationAction.equalsIgnoreCase("internalBrowser")) {
						bottomNavigationLabel = listItemUIModel.getItemTitle();
					}
                }
            }
        }
        if(eligibleDashBoardUIModel.getBottomBarUIList()!=null)
        for(BottomBarItemUiModel bottomBarItemUiModel: eligibleDashBoardUIModel.getBottomBarUIList()){
            if(bottomBarItemUiModel.getId()!=null&&bottomBarItemUiModel.getId().equalsIgnoreCase(screenId)){
                navigationAction = bottomBarItemUiModel.getNavigationAction();
				navigationActionDeepLink=bottomBarItemUiModel.getDeepLinkURL();
                if(navigationAction!=null&&navigationAction.equalsIgnoreCase("internalBrowser")) {
					bottomNavigationLabel = bottomBarItemUiModel.getTitle();
				}
            }
        }
    }

	/**
	 * Builds a fresh eligibility component on each call; the whole resolution runs inside this
	 * subscriber's onNext.
	 */
	private void callDashboardEligibilityService(Uri deepLinkURI)
	{
		BaseService<DashBoardUIModel> dashBoardEligibilityService =
				DaggerDashBoardEligibilityServiceComponent.create().getDashBoardEligibilityService();
		
		BaseServiceSubscriber<DashBoardUIModel>                 subscriber                 = new BaseServiceSubscriber<DashBoardUIModel>(this) {
			@Override
			public void onNext(DashBoardUIModel dashBoardUIModel)
			{
				if (dashBoardUIModel != null) {
					eligibleDashBoardUIModel = dashBoardUIModel;
					// The URI parts must be stored before mapScreenId runs, because it reads
					// passedUri and noParametersUri.
					pathSegments = deepLinkURI.getPathSegments();
					screen = deepLinkURI.getHost();
					passedUri = deepLinkURI;
					try {
						// On a syntax error noParametersUri keeps its previous value (null on the
						// first link), and mapScreenId then falls back to passedUri.
						noParametersUri = getUriWithNoParameters(deepLinkURI);
					}catch (URISyntaxException e)
					{
						Util.sendExceptionToCrashlytics(e);e.printStackTrace();
					}
					// userType must be set before mapScreenId, whose config matching filters
					// entries by user type.
					userType = getUserType();
                    initNavigationActionAndDeepLink(mapScreenId());
                    parseDeepLink(deepLinkURI);
				} else {
					// handle invalid screen error
					handleInvalidDeepLink();
				}
			}
		};
		dashBoardEligibilityService.subscribePresenterSubscriber(subscriber);
	}

	private void handleDeepLinkPath(String screen)
	{
		String model = null;
		if (pathSegments != null && !pathSegments.isEmpty()) {
			model = pathSegments.get(pathSegments.size() - 1);
		}
		// Rejection reports the model rather than the screen as the invalid link.
		if(!validateUserScreen())
		{

			handleInvalidDeepLink(model);
			return;
		}
		parseAndNavigate(this.screen, model);
	}

	/**
	 * A fixed set of ids is accepted for every user; any other id is accepted only if a dashboard
	 * list item or bottom bar item carries it, compared case-insensitively. On acceptance it
	 * rewrites screen and LAST_DEEPLINK_SCREEN with the canonical spelling, which is what
	 * parseAndNavigate then switches on.
	 */
	private boolean validateUserScreen()
	{
		String screenId = mapScreenId();

		if(screenId.equalsIgnoreCase("inbox"))
		{
			screen=  "inbox";
			LAST_DEEPLINK_SCREEN =  "inbox";
			return true;
		}
		if(screenId.equalsIgnoreCase("speedGo"))
		{
			screen=  "speedGo";
			LAST_DEEPLINK_SCREEN =  "speedGo";
			return true;
		}
		if(screenId.equalsIgnoreCase("vf_info_push_base"))
		{
			screen=  "vf_info_push_base";
			LAST_DEEPLINK_SCREEN =  "vf_info_push_base";
			return true;
		}
		if(screenId.equalsIgnoreCase("currentcost"))
		{
			screen=  "currentcost";
			LAST_DEEPLINK_SCREEN = "currentcost";
			return true;
		}
		if(screenId.equalsIgnoreCase("redplus"))
		{
			screen=  "redplus";
			LAST_DEEPLINK_SCREEN = "redplus";
			return true;
		}
		if(screenId.equalsIgnoreCase("quickcheck"))
		{
			screen=  "quickcheck";
			LAST_DEEPLINK_SCREEN =  "quickcheck";
			return true;
		}
		if(screenId.equalsIgnoreCase("dunning_internal_browser"))
		{
			screen=  "dunning_internal_browser";
			LAST_DEEPLINK_SCREEN =  "dunning_internal_browser";
			return true;
		}
		if(screenId.equalsIgnoreCase("offerDetails"))
		{
			screen= "offerDetails";
			LAST_DEEPLINK_SCREEN = "offerDetails";
			return true;
		}
		if(screenId.equalsIgnoreCase("archive"))
		{
			screen= "archive";
			LAST_DEEPLINK_SCREEN = "archive";
			return true;
		}
		if(screenId.equalsIgnoreCase("tariffoptionsDetails"))
		{
			screen= "tariffoptionsDetails";
			LAST_DEEPLINK_SCREEN =  "tariffoptionsDetails";
			return true;
		}
		if(screenId.equalsIgnoreCase("mvf_bill_overview"))
		{
			screen=  "mvf_bill_overview";
			LAST_DEEPLINK_SCREEN =  "mvf_bill_overview";
			return true;
		}
		// For dashboard matches the stored value is the item's own id, so a configured
		// "inbox"-style id keeps the dashboard's spelling rather than the link's.
		if(eligibleDashBoardUIModel.getSortSectionUIModels()!=null)
		for(DiscoverySectionUIModel discoverySectionUIModel:eligibleDashBoardUIModel.getSortSectionUIModels()){
			if(discoverySectionUIModel.getDiscoveryListItemUIList()!=null)
			for(DiscoveryListItemUIModel discoveryListItemUIModel:discoverySectionUIModel.getDiscoveryListItemUIList()){
				if(discoveryListItemUIModel.getItemID()!=null&&discoveryListItemUIModel.getItemID().equalsIgnoreCase(screenId)){

					screen= discoveryListItemUIModel.getItemID();
							LAST_DEEPLINK_SCREEN = discoveryListItemUIModel.getItemID();
					return true;
				}
			}
		}
		if(eligibleDashBoardUIModel.getBottomBarUIList()!=null)
		for(BottomBarItemUiModel bottomBarItemUiModel: eligibleDashBoardUIModel.getBottomBarUIList()){
			if(bottomBarItemUiModel.getId()!=null&&bottomBarItemUiModel.getId().equalsIgnoreCase(screenId)){
				screen=  bottomBarItemUiModel.getId();
				LAST_DEEPLINK_SCREEN =  bottomBarItemUiModel.getId();
				return true;
			}
		}
		// False sends handleDeepLinkPath to handleInvalidDeepLink.
		return false;
	}



	 /**
	  * Compares the whole link string, query removed when possible, exactly and case-sensitively
	  * with each configured scheme, and returns the screen id of the first entry whose type fits
	  * the user. Example: a prepaid user and a matching entry of type "mobile" returns its screen
	  * id; a matching entry of type "cable" is skipped and scanning continues.
	  */
	 private String mapScreenId()
	{
		String url="";
		if(deepLinkItems!=null)
		{

			// The query-free form is preferred, so query parameters never prevent a table match.
			if(noParametersUri!=null)
			{
				url=noParametersUri.toString();
			}
			else if(passedUri!=null)
			{
				url=passedUri.toString();
			}
			if(!StringUtils.isEmpty(url))
			{
			for (VfDeeplinkConfigModel.DeepLinkItem deepLinkItem:deepLinkItems)
			{
				ArrayList<String> deeplinkSchemes = deepLinkItem.getDeeplinkSchemes();
				if(deeplinkSchemes!=null)
				{
					for(String deepLink:deeplinkSchemes)
					{
							if(!StringUtils.isEmpty(deepLink))
							{
								if(deepLink.equals(url))
								{
									if(userType!=null)
									{
										// Type rules: dsl takes "fixednet" or "all", cable takes
										// "cable" or "all", both mobile kinds take "mobile" or
										// "all", and "pre" or "post" restrict an entry to prepaid
										// or postpaid.
										if (userType==UserType.dsl && (deepLinkItem.getType().equals("fixednet")|| deepLinkItem.getType().equals("all")))
										{
											return deepLinkItem.getScreenId();
										}
										else if (userType==UserType.cable && (deepLinkItem.getType().equals("cable")|| deepLinkItem.getType().equals("all")))
										{
											return deepLinkItem.getScreenId();
										}
										else if ((userType==UserType.postpaid || userType==UserType.prepaid) && (deepLinkItem.getType().equals("mobile")|| deepLinkItem.getType().equals("all")))
										{
											return deepLinkItem.getScreenId();
										}
										else if (userType==UserType.prepaid && (deepLinkItem.getType().equals("pre")))
										{
											return deepLinkItem.getScreenId();
										}
										else if (userType==UserType.postpaid && (deepLinkItem.getType().equals("post")))
										{
											return deepLinkItem.getScreenId();
										}
									}

								}
							}
					}
				}
			}
			// Push history keeps working when the table has no entry for it, provided the table
			// itself is loaded and the link string is non-empty.
			if (url.equals("mvf://vf_info_push_base"))
			{

				return "vf_info_push_base";
			}
			}
			}
		// validateUserScreen accepts no id by this value, so the link ends in
		// handleInvalidDeepLink.
		return "not_found_screen";
		}

	/**
	 * These checks are false for a null user model, which leaves userType null when the DSL check
	 * also fails.
	 */
	private boolean isPostPaidUser()
	{
		return userModel instanceof VfPostpaidUserModel;
	}



	private boolean isPrePaidUser()
	{
		return userModel instanceof VfPrepaidUserModel;
	}

	private boolean isCableUser()
	{
		return userModel instanceof VfCableUserModel;
	}

	private void handleInvalidDeepLink()
	{
		handleInvalidDeepLink(null);
	}

	/**
	 * Records the rejected id in LAST_DEEPLINK_SCREEN (null clears it), sends the user home unless
	 * they are already on home, and reports the id through onSuccess.
	 */
	private void handleInvalidDeepLink(String deepLinkScreen)
	{

		//goto the home-screen
		LAST_DEEPLINK_SCREEN = deepLinkScreen;
	    if(!currentScreenId.equals("home")){
            handleHomeNavigation(null,deepLinkScreen);
        }
		onSuccess(deepLinkScreen);
	}

	/**
	 * Links with query parameters go through the first switch, which reads the parameters; links
	 * without them map the screen to a number in the second. Tariff and tariff option links only
	 * set a flag inside the switch and are handled after it, and the method ends with
	 * finishDeepLinkServiceProcess on every non-null path.
	 */
	private void parseAndNavigate(String deepLinkScreen, String model)
	{
		// perform appropriate action
		// (i.e. open the appropriate target screen)
		boolean navigated      = true;
		// executeSwitch triggers the booked tariff navigation and executeSwitch1 the tariff
		// options navigation once the switch is done.
		boolean executeSwitch  = false;
		boolean executeSwitch1 = false;

		if(deepLinkScreen == null)
		{
			handleInvalidDeepLink();
			return;
		}
		else
		{
			// Deep links either carry query parameters (e.g. ?tab=...) or select the screen
			// through the host, optionally refined by the last path segment.
			Uri uri = passedUri;

			Map<String, String> deepLinkDataMap = null;

			// Only the first value of a repeated key is kept, as returned by getQueryParameter.
			if (uri != null && uri.getQueryParameterNames() != null)
			{
				Set<String> params = uri.getQueryParameterNames();
				deepLinkDataMap = new HashMap<>();
				for (String key : params)
				{
					deepLinkDataMap.put(key, uri.getQueryParameter(key));
				}
			}
			
			// Case 1:
			if (deepLinkDataMap != null && deepLinkDataMap.size() > 0 )
			{
				switch (deepLinkScreen)
				{
					case "dunning_internal_browser":
						handleDunningDeepLinkNavigation();
						break;

					// Always opens the booked tariff screen on the "plan" tab, immediately rather
					// than through doCleanNavigation.
					case "tariffDetails":                       // planbuchen
					{
						passedValue = "plan";

						Bundle bundle1 = new Bundle();
						bundle1.putString("bookedTariffTabId", passedValue);
						bundle1.putBoolean("bookedTariffFromSideMenu", true);
						appNavigationManager.navigateWithID(getNavigationModel(null, "tariff", getNavigationSource(!inAppDeeplink, isFromPushNotification), bundle1, null));
						break;
					}

					// A missing tab clears passedValue so a tab from an earlier link is not
					// reused.
					case "tariff":                      // bookedTarif
						if (deepLinkDataMap.containsKey("tab"))
						{
							passedValue = deepLinkDataMap.get("tab");
						}
						else
						{
							passedValue = "";
						}
						executeSwitch = true;
						break;

					case "tariffoptions":              // tariffoptions
						if (deepLinkDataMap.containsKey("tab"))
						{
							passedValue = deepLinkDataMap.get("tab");
						}
						else
						{
							passedValue = "";
						}
						executeSwitch1 = true;
						break;

					// The tab, when present, reaches the home screen as homeTabId through
					// handleHomeNavigation, which does nothing when called from a tile.
					case "home":
					{
						Bundle params = new Bundle();
						if (deepLinkDataMap.containsKey("tab"))
						{
							params.putString("homeTabId", deepLinkDataMap.get("tab"));
						}

						handleHomeNavigation(params, deepLinkScreen);
						break;
					}

					case "netzinfo":
					{
						Bundle params = new Bundle();
						if (deepLinkDataMap.containsKey("tab"))
						{
							params.putString("netzInfoTabId", deepLinkDataMap.get("tab"));
						}

						// Navigates at once with a localized title, without the delay of
						// doCleanNavigation.
						appNavigationManager.navigateWithID(getNavigationModel(context.getString(R.string.vf_title_page_netzinfo), "netzinfo", getNavigationSource(!inAppDeeplink, isFromPushNotification), params, null));
						break;
					}

					case "offer":                   // gigaliveAngbote
					{
						final Bundle args = new Bundle();
						if (deepLinkDataMap.containsKey("tab"))
						{
							args.putString("gigaliveAngebote", deepLinkDataMap.get("tab"));
						}
						doCleanNavigation(new Runnable() {
							@Override
							public void run() {
								appNavigationManager.navigateWithID(getNavigationModel(null, "offer", getNavigationSource(!inAppDeeplink, isFromPushNotification), args, null));
							}
						}, "");
						break;
					}

					case "offerDetails":            // Detail
					{
						String mboxName ="";

						if(deepLinkDataMap.containsKey("mboxname"))
						{
							mboxName =deepLinkDataMap.get("mboxname");
						}
						final String targetLocation = mboxName;

						// Rejected when Adobe offers are not enabled, or when the mbox name is an
						// offer-page campaign and the "offer" screen is not on the user's
						// dashboard. Example: "mbox_mv_app_gigalive_mvf_1" without an eligible
						// "offer" entry is rejected.
						if((isOfferRelatedToAngebote(targetLocation)&& !isEligibleScreen("offer",eligibleDashBoardUIModel)) || LibrariesManager.getInstance().isAdobeOffersEnabled() != BusinessConstants.permissionStatus.Enabled)
						{
							handleInvalidDeepLink();
						}
						else
						{

							// Prepaid users take the prepaid offer flows, where "pontis" (any
							// case) selects the personal offer list; all other user types fetch
							// the campaign by mbox name.
							if(userType==UserType.prepaid)
							{
								// Case 1 Pontis Campaign

								if(targetLocation.equalsIgnoreCase("pontis")){
									handleMcyOffer();
								}
								// Case 2 prepaid
								else
								{
									handleMcyOffer(targetLocation);
								}
							}
							// Case 3 postpaid / fixednet / cable
							else
							{
								handleMvfOffer(targetLocation);
							}
						}
						break;
					}

					// The code identifies a bookable package; an empty code leads to rejection in
					// pickAndNavigateToMvfTariffDetails.
					case "tariffoptionsDetails":
						if (deepLinkDataMap.containsKey("code"))
						{
							passedValue = deepLinkDataMap.get("code");
						}
						else
						{
							passedValue = "";
						}
						handleMvfTariffDetails(passedValue);
						break;

					// Prepaid tariff details; the code is matched by
					// pickAndNavigateToMcyTariffDetails against the tariff landing data.
					case "vertragDetails":
						if (deepLinkDataMap.containsKey("code"))
						{
							passedValue = deepLinkDataMap.get("code");
						}
						else
						{
							passedValue = "";
						}
						handleMcyTariffDetails(passedValue);
						break;

					default:
						navigated = false;
				}   // end switch

				if (navigated == false)
				{
					handleInvalidDeepLink(deepLinkScreen);
				}
			}
			else
			{
				// Maps each screen name to a number; a name not listed keeps -1 and reaches the
				// default case.
				int sw = -1;
				switch (deepLinkScreen)
				{
					case "dunning_internal_browser":
						sw = 0;
						break;

					case "data":
						sw = 1;
						break;

					case "netzfeedback":
						sw = 2;
						break;

					case "inbox":
						sw = 3;
						break;

					case "speedGo":
						sw = 4;
						break;
					case "redplus":
						sw = 5;
						break;
					case "vf_info_push_base":
						sw = 6;
						break;
					case "currentcost":
						sw = 7;
						break;
					case "quickcheck":
						sw = 8;
						break;
					case "roamingRegulation":
						sw = 9;
						break;
					case "archive":
						sw = 10;
						break;
					case "overview":
						sw = 11;
						break;
					case "mvf_bill_overview":
						sw = 12;
						break;
				}   // end switch

				switch (sw)
				{
					case 0:
						handleDunningDeepLinkNavigation();
						break;

					case 1:
						// "contact-data" as the last path segment opens customer data details with
						// type 6; any other model opens the general customer data page.
						if (model != null && model.equalsIgnoreCase("contact-data"))
						{
							doCleanNavigation(() -> {
								final Bundle args =new Bundle();
								args.putInt("KEY_CUSTOMER_DATA_TYPE", 6);
								appNavigationManager.navigateWithID(getNavigationModel(null, "mvf_customer_data_details", getNavigationSource(!inAppDeeplink, isFromPushNotification), args, null));


							}, "");
						}
						else
						{
							doCleanNavigation(() -> appNavigationManager.navigateWithID(getNavigationModel(context.getString(R.string.vf_title_page_kundendaten), "data", getNavigationSource(!inAppDeeplink, isFromPushNotification), null, null)), "data");
						}
						break;

					case 2:
						navigateToNetworkFeedback();
						break;

					case 3:
						doCleanNavigation(new Runnable() {
							@Override
							public void run() {
								// Inbox, current cost, quick check, archive and bill overview
								// compute the source without the push flag, so only an external
								// link marks them as DeepLink.
								appNavigationManager.navigateWithID(getNavigationModel(null, "inbox", getNavigationSource(!inAppDeeplink, false), null, null));
							}
						}, "inbox");
						break;

					case 4: // speedgo
						// SpeedGo needs a postpaid user; handleSpeedGo returns true at once, and a
						// missing active package is reported later by checkAndNavigateToSpeedGo.
						if (userType != UserType.postpaid)
						{
							navigated = false;
						}
						else
						{
							navigated = handleSpeedGo();
						}
						break;

					case 5:         // redplus
						if(userType==UserType.postpaid)
						{
							doCleanNavigation(new Runnable() {
								@Override
								public void run() {
									appNavigationManager.navigateWithID(getNavigationModel(null, "redplus", getNavigationSource(!inAppDeeplink, isFromPushNotification), null, null));
								}
							}, "redplus");
						}
						else
						{
							navigated = false;
						}
						break;

					case 6:         // pushhistory
						doCleanNavigation(new Runnable() {
							@Override
							public void run() {
								appNavigationManager.navigateWithID(getNavigationModel(null, "vf_info_push_base", getNavigationSource(!inAppDeeplink, isFromPushNotification), null, null));
							}
						}, "vf_info_push_base");
						break;
					case 7:         // home-currentcost
						doCleanNavigation(() -> appNavigationManager.navigateWithID(getNavigationModel(null, "currentcost", getNavigationSource(!inAppDeeplink, false), null, ActualCostOverviewFragment.class)), "currentcost");
						break;
					case 8:         // Quick check.
						// The fragment is chosen by user model: postpaid users get
						// QuickCheckFragment, all others McyQuickCheckFragment.
						doCleanNavigation(() -> appNavigationManager.navigateWithID(getNavigationModel(null, "quickcheck", getNavigationSource(!inAppDeeplink, false), null, isPostPaidUser()?QuickCheckFragment.class:McyQuickCheckFragment.class)), "quickcheck");
						break;

					case 9:   //roamingRegulation
					{
						Bundle params = new Bundle();
						params.putString("roamingHomeDetails", "roamingRegulation");
						// Opens the roaming screen at once with the regulation details selected
						// through the roamingHomeDetails parameter.
						appNavigationManager.navigateWithID(getNavigationModel(context.getString(R.string.mvf_title_page_roaming), "roaming", getNavigationSource(!inAppDeeplink, isFromPushNotification), params, null));
						break;
					}
					case 10:
						doCleanNavigation(() -> appNavigationManager.navigateWithID(getNavigationModel(null, "archive", getNavigationSource(!inAppDeeplink, false), null, MvfBillArchiveFragment.class)),"archive");
						break;
					case 11:
						// The title key is resolved from CMS text in navigateToBillOverView, which
						// opens the overview screen without the dunning flag.
						navigateToBillOverView(false,"mvf_title_page_bill_overview");
						break;
					case 12:
						doCleanNavigation(() -> appNavigationManager.navigateWithID(getNavigationModel(null, "mvf_bill_overview", getNavigationSource(!inAppDeeplink, false), null, MvfBillOverviewBaseFragment.class)),"archive");
						break;
					default:
						navigated = false;
				}   // end switch

				if (navigated == false)
				{
					handleInvalidDeepLink(deepLinkScreen);
				}
			}   // end else

			// The tab id is added only when passedValue is non-empty; without it the booked tariff
			// screen opens on its default tab.
			if (executeSwitch == true)   // booked tariff screen, optionally on the tab from the deep link
			{
				doCleanNavigation(() -> {

					if(!StringUtils.isEmpty(passedValue))
					{
						Bundle bundle = new Bundle();
						bundle.putString("bookedTariffTabId", passedValue);
						bundle.putBoolean("bookedTariffFromSideMenu", true);
						appNavigationManager.navigateWithID(getNavigationModel(null, "tariff", getNavigationSource(!inAppDeeplink, isFromPushNotification), bundle, null));

					}
					else
					{
						Bundle bundle = new Bundle();
						bundle.putBoolean("bookedTariffFromSideMenu", true);
						appNavigationManager.navigateWithID(getNavigationModel(null, "tariff", getNavigationSource(!inAppDeeplink, isFromPushNotification), bundle, null));
					}
				}, "tariff");
			}

			// Non-postpaid users are rejected with the current screen id.
			if (executeSwitch1 == true)  // tariff options are only available for postpaid users
			{
				if(userType==UserType.postpaid)
				{
					navigateToTariffTab(passedValue);
				}
				else
				{
					navigated = false;
				}

				if (navigated == false)
				{
					handleInvalidDeepLink(deepLinkScreen);
				}
			}

		}   // end else

		// Emits the result as soon as navigation is started or queued; the asynchronous branches
		// may still navigate or reject afterwards.
		finishDeepLinkServiceProcess();
	}


	/**
	 * True when the mbox name starts with one of the offer, default or gigalive prefixes for the
	 * mcy, mvf, fixednet or cable variants, e.g. "mbox_mv_app_default_cable_x".
	 */
	private boolean isOfferRelatedToAngebote(String targetLocation)
	{

		return targetLocation.startsWith("mbox_mv_app_offer_mcy_")||targetLocation.startsWith("mbox_mv_app_offer_mvf_")||targetLocation.startsWith("mbox_mv_app_offer_fixednet_")||targetLocation.startsWith("mbox_mv_app_offer_cable_")||
				targetLocation.startsWith("mbox_mv_app_default_mcy_")||targetLocation.startsWith("mbox_mv_app_default_mvf_")||targetLocation.startsWith("mbox_mv_app_default_fixednet_")||targetLocation.startsWith("mbox_mv_app_default_cable_")||
				targetLocation.startsWith("mbox_mv_app_gigalive_mcy_")||targetLocation.startsWith("mbox_mv_app_gigalive_mvf_")||targetLocation.startsWith("mbox_mv_app_gigalive_fixednet_")||targetLocation.startsWith("mbox_mv_app_gigalive_cable_");
	}

	/**
	 * TimerTask is used here only as the Runnable posted to the handler. The one-second delay
	 * keeps LAST_DEEPLINK_SCREEN readable by screens opened during that time.
	 */
	private void finishDeepLinkServiceProcess()
	{
		new Handler(context.getMainLooper()).postDelayed(new TimerTask()
		{
			@Override
			public void run()
			{
				LAST_DEEPLINK_SCREEN = null;
			}
		}, 1000);

		onSuccess("");
	}

	/**
	 * Only mobile user models may open the dunning view; every other model is rejected.
	 */
	private void handleDunningDeepLinkNavigation()
	{
		if(!(VfLoggedUserManager.getLoggedUserModel() instanceof  VfMobileUserModel))
		{
			handleInvalidDeepLink();
		}
		else
		{
			navigateToBillOverView(true,"mvf_bills_dunning_clickcell");
		}
	}

	/**
	 * Always opens the "overview" screen with source DeepLink, whatever the actual origin; the
	 * title is looked up from the CMS key using the master config.
	 */
	private void navigateToBillOverView(boolean isDeepLinkToDunning, String title)
	{

		final  Bundle bundle = new Bundle();
		bundle.putBoolean("isDeepLinkToDunning", isDeepLinkToDunning);
		appNavigationManager.navigateWithID(getNavigationModel(StringExtKt.fromCms(title, masterConfigModel), "overview",  NavigationModel.navigationSource.DeepLink, bundle, null));
		finishDeepLinkServiceProcess();
	}

	/**
	 * Tile wins over everything, then an external or push-originated link gives DeepLink,
	 * otherwise NONE. Example: an in-app link that is not from a push and not from a tile yields
	 * NONE.
	 */
	private NavigationModel.navigationSource getNavigationSource(boolean tapOnAppIcon, boolean isFromPushNotification)
	{
		NavigationModel.navigationSource source = NavigationModel.navigationSource.NONE;

		if (isCalledFromTileFragment)
		{
			source = NavigationModel.navigationSource.Tile;
		}
		else if (tapOnAppIcon || isFromPushNotification)
		{
			source = NavigationModel.navigationSource.DeepLink;
		}
		return source;
	}

	/**
	 * Unlike validateUserScreen, the comparison is case-sensitive, so "Offer" does not match a
	 * dashboard id of "offer".
	 */
	private boolean isEligibleScreen(String model, DashBoardUIModel dashBoardUIModel) {
		if(dashBoardUIModel.getSortSectionUIModels()!=null && dashBoardUIModel.getSortSectionUIModels().size()!=0){
			for(DiscoverySectionUIModel discoverySectionUIModel:dashBoardUIModel.getSortSectionUIModels()){
				if(discoverySectionUIModel.getDiscoveryListItemUIList()!=null && discoverySectionUIModel.getDiscoveryListItemUIList().length!=0){
					for(DiscoveryListItemUIModel discoveryListItemUIModel : discoverySectionUIModel.getDiscoveryListItemUIList()){
						if(!StringUtils.isNullEmpty(discoveryListItemUIModel.getItemID()) && discoveryListItemUIModel.getItemID().equals(model)){
							return true;
						}
					}
				}
			}
		}
		if(dashBoardUIModel.getBottomBarUIList()!=null)
		for(BottomBarItemUiModel bottomBarItemUiModel: dashBoardUIModel.getBottomBarUIList()){
			if(bottomBarItemUiModel.getId()!=null&&bottomBarItemUiModel.getId().equals(model)){
				return true;
			}
		}

		return false;
	}


	/**
	 * Users abroad with location enabled are sent home instead of the feedback screen; a null
	 * location result or an error also decides the route, the former opening feedback and the
	 * latter going home.
	 */
	private void navigateToNetworkFeedback()
	{
		BaseServiceSubscriber<VfLocationServiceModel> subscriber = new BaseServiceSubscriber<VfLocationServiceModel>(this)
		{
			@Override
			public void onNext(VfLocationServiceModel vfLocationServiceModel)
			{
				boolean                                                   navigateToHome                             = false;


				if(vfLocationServiceModel != null)
				{
					boolean isRoaming                       = vfLocationServiceModel  != null  ? vfLocationServiceModel.isRoaming()   : false;

					navigateToHome =  vfLocationService.isLocationEnabled() && isRoaming;
				}
				else
				{
					navigateToHome =  false;
				}


				if(navigateToHome)
				{
					// roaming abroad: network feedback is not offered, go to the home screen
					handleHomeNavigation(null,screen);
				}
				else
				{
					doCleanNavigation(() -> appNavigationManager.navigateWithID(getNavigationModel(VfAppLinksService.this.context.getString(R.string.vf_title_page_netz_feedback), "netzfeedback", getNavigationSource(!inAppDeeplink, isFromPushNotification), null, null)), "netzfeedback");

				}
			}

			@Override
			public void _onError(Throwable e)
			{
				handleHomeNavigation(null, screen);
			}
		};

		// The location service is registered as a child before subscribing, as
		// fetchMcyTargetCampaign and handleMvfOffer also do with their services.
		addChild(vfLocationService);
		vfLocationService.getObservable(true).subscribe(subscriber);
	}

	/**
	 * The return value only tells parseAndNavigate not to reject immediately; the real outcome
	 * arrives in checkAndNavigateToSpeedGo.
	 */
	private boolean handleSpeedGo()
	{
		BaseServiceSubscriber<MvfBookedPackagesServiceModel> subscriber = new BaseServiceSubscriber<MvfBookedPackagesServiceModel>(this)
		{
			@Override
			public void onNext(MvfBookedPackagesServiceModel mvfBookedPackagesServiceModel)
			{
				checkAndNavigateToSpeedGo(mvfBookedPackagesServiceModel);
			}

		};

		bookedPackagesServiceModelObservable.subscribe(subscriber);
		return true;
	}

	/**
	 * Navigates with the SpeedGo model of the first booked package whose SpeedGo state is Active;
	 * later packages are not looked at. Without such a package the link is rejected.
	 */
	private void checkAndNavigateToSpeedGo(MvfBookedPackagesServiceModel mvfPackageServiceModel)
	{
		boolean validSpeedGoState = false;

		if(mvfPackageServiceModel != null && mvfPackageServiceModel.getMvfBookedPackages() != null && mvfPackageServiceModel.getMvfBookedPackages().size() != 0)
		{
			List<? extends VfPackageServiceModel> mvfPackageServiceModels = mvfPackageServiceModel.getMvfBookedPackages();

			for(VfPackageServiceModel pack : mvfPackageServiceModels)
			{
				if(pack instanceof MvfPackageServiceModel && pack!=null)
				{
					MvfPackageServiceModel mvfPackageServiceModel1 = (MvfPackageServiceModel)pack;
					if(mvfPackageServiceModel1.getSpeedGoModel()!=null)
					{
						MvfPackageServiceModel.SpeedGoState speedGoState = mvfPackageServiceModel1.getSpeedGoState();

						if(speedGoState == MvfPackageServiceModel.SpeedGoState.Active)
						{
							validSpeedGoState = true;

							// pass the active SpeedGo model on to the speed go screen
							doCleanNavigation(new Runnable() {
								@Override
								public void run() {
									Bundle params = new Bundle();
									params.putSerializable("speedgo", mvfPackageServiceModel1.getSpeedGoModel());

									appNavigationManager.navigateWithID(getNavigationModel(null, "mvf_speed_go", getNavigationSource(!inAppDeeplink, isFromPushNotification), params, null));
								}
							}, "speedGo");
							break;
						}
					}
				}
			}
		}

		if(!validSpeedGoState)
		{
			// no active SpeedGo package, fall back to the home screen
			handleInvalidDeepLink();
		}
	}

	/**
	 * Tile-originated calls never leave the current screen for home.
	 */
	protected void handleHomeNavigation(Bundle params, String screenId)
	{
		if (!isCalledFromTileFragment)
		{
			navigateToHome(params, screenId);
		}
	}

	/**
	 * After one second, marks the home data for refresh. If the screen field is on the dashboard,
	 * it opens screenId directly when the main activity is showing; otherwise it opens home, or
	 * the main fragment when another activity is current.
	 */
	private void navigateToHome(Bundle params, String screenId)
	{
		handler.postDelayed(() -> {

			Bundle bundle = params == null ? new Bundle() : params;
			bundle.putBoolean(BundleConstants.KEY_HOME_REFRESH_DATA, true);
			// Eligibility is checked for the screen field, while screenId is what gets opened or
			// stored as keySelectedScreenId.
			boolean isEligibleScreen = isEligibleScreen(screen, eligibleDashBoardUIModel);


			if (isEligibleScreen)
			{
				bundle.putString("keySelectedScreenId", screenId);
			}

			if (BaseNavigationManager.getInstance().getCurrentActivity().get() instanceof VfPhoneMainActivity)
			{
				String screen = "home";
				if (isEligibleScreen)
				{
					screen = screenId;
				}
				appNavigationManager.navigateWithID(getNavigationModel("", screen, getNavigationSource(!inAppDeeplink, isFromPushNotification), bundle, null));
			}
			else
			{
				BaseNavigationManager.getInstance().navigateToVfPhoneMainFragment(bundle);
			}
		}, 1000);


	}

	/**
	 * Marks the campaign as coming from a deep link for external or push links, then lets the
	 * offer manager run the action on the current activity; emitted events are not used, and any
	 * exception is only reported.
	 */
	private void handleOfferAction(VfTargetCampaign item)
	{
		try
		{
			if (!inAppDeeplink || isFromPushNotification)
			{
				item.setOfferSource("deeplink");
			}
			VfBaseOfferManager.getInstance().handleOfferAction((BaseActivity)navigationManager.getCurrentActivity().get(), item, VfBaseOfferManager.VfActionSource.Offer, true, null)
					.subscribeOn(AndroidSchedulers.mainThread())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>()
					{
						@Override
						public void onSubscribe(Disposable d)
						{

						}

						@Override
						public void onNext(VfBaseOfferManager.VfCallBackAction vfCallBackAction)
						{

						}

						@Override
						public void onError(Throwable e)
						{

						}

						@Override
						public void onComplete()
						{

						}
					});
		}
		catch (Exception e)
		{
			Util.sendExceptionToCrashlytics(e);e.printStackTrace();
		}

	}



	private Uri getUriWithNoParameters(Uri inputUri) throws URISyntaxException
	{

		URI oldUri = new URI(inputUri.getScheme(), inputUri.getAuthority(), inputUri.getPath(), null, inputUri.getFragment());
		return Uri.parse(oldUri.toString());
	}

	/**
	 * The subscriber model only gates the step: with a non-null model the campaign is fetched by
	 * mbox name, and a null model or an exception while starting the fetch rejects the link.
	 */
	private void handleMcyOffer(String targetLocation)
	{
		BaseServiceSubscriber<McySubscriberModel> subscriber = new BaseServiceSubscriber<McySubscriberModel>(this)
		{
			@Override
			public void onNext(McySubscriberModel mcySubscriberModel)
			{
				boolean handled=false;
				if(mcySubscriberModel!=null)
				{
					try
					{
						fetchMcyTargetCampaign(targetLocation);
						handled=true;
					}
					catch (Exception e)
					{
						Util.sendExceptionToCrashlytics(e);e.printStackTrace();
					}
				}
				if(!handled)
				{
					handleInvalidDeepLink();
				}
			}
		};
		subscriberModelObservable.subscribe(subscriber);
	}

	/**
	 * Only a non-null campaign is acted on, after the doCleanNavigation delay; a service error
	 * rejects the link.
	 */
	private void fetchMcyTargetCampaign(final  String targetLocation)
	{

		BaseService<VfTargetCampaign>          service        = DaggerVfOfferServiceComponent.create().getOfferService();
		// getThisService supplies this service as the subscriber's owner.
		BaseServiceSubscriber<VfTargetCampaign> offerSubscriber = new BaseServiceSubscriber<VfTargetCampaign>(getThisService())
		{
			@Override
			public void onNext(VfTargetCampaign vfTargetCampaign)
			{
				if (vfTargetCampaign != null)
				{
					doCleanNavigation(new Runnable()
					{
						@Override
						public void run()
						{
							handleOfferAction(vfTargetCampaign);
						}
					}, "Offer");
				}
			}

			@Override
			public void _onError(Throwable e)
			{
				handleInvalidDeepLink();
			}
		};
		addChild(service);
		Observable<VfTargetCampaign> observable = service.getObservable(targetLocation);


		observable.subscribe(offerSubscriber);
	}

	/**
	 * Opens the first campaign of the personal offer list; an empty or null list rejects the link.
	 */
	private void handleMcyOffer()
	{
			BaseServiceSubscriber<List<VfTargetCampaign>> subscriber = new BaseServiceSubscriber<List<VfTargetCampaign>>(this)
			{

				@Override
				public void onNext(List<VfTargetCampaign> vfTargetCampaigns)
				{
					boolean handled=false;
					if(vfTargetCampaigns !=null && vfTargetCampaigns.size()>0)
					{
						try
						{
							doCleanNavigation(() -> handleOfferAction(vfTargetCampaigns.get(0)), "Pontis");
							handled =true;
						}
						catch (Exception e)
						{
							Util.sendExceptionToCrashlytics(e);e.printStackTrace();
						}
					}
					if(!handled)
					{
						handleInvalidDeepLink();
					}
				}
			};
			BaseService<List<VfTargetCampaign>> pontisVfTargetCampaign = DaggerMcyPontisServiceComponent.create().getMcyPersonalOffersService();
			addChild(pontisVfTargetCampaign);
			pontisVfTargetCampaign.subscribePresenterSubscriber(subscriber,false);
	}


	/**
	 * The campaign request is subscribed on the io scheduler, and doCleanNavigation moves the
	 * offer action back to the main thread.
	 */
	private void handleMvfOffer(final String targetLocation)
	{
		BaseService<VfTargetCampaign>          service        = DaggerVfOfferServiceComponent.create().getOfferService();
		BaseServiceSubscriber<VfTargetCampaign> offerSubscriber = new BaseServiceSubscriber<VfTargetCampaign>(this)
		{
			@Override
			public void onNext(VfTargetCampaign vfTargetCampaign)
			{
				if (vfTargetCampaign != null)
				{
					doCleanNavigation(new Runnable()
					{
						@Override
						public void run()
						{
							if (vfTargetCampaign != null)
							{
								// External or push links are marked as deep link offers; a
								// campaign still without a source is labelled as coming from the
								// offers carousel.
								if(!inAppDeeplink || isFromPushNotification)
								{
									vfTargetCampaign.setTargetLocation("offer");
									vfTargetCampaign.setOfferSource("deeplink");
								}

								// default offer source when none has been set
								if (vfTargetCampaign.getOfferSource() == null) {
									vfTargetCampaign.setTargetLocation("offer");
									vfTargetCampaign.setOfferSource("offers carousel");
								}
							}

							handleOfferAction(vfTargetCampaign);
						}
					}, "");
				}
				else
				{
					// Campaign is null, so go to the home-screen
					handleInvalidDeepLink();
				}
			}

			@Override
			public void _onError(Throwable e)
			{
				handleInvalidDeepLink();
			}
		};
		addChild(service);
		Observable<VfTargetCampaign> observable = service.getObservable(targetLocation).subscribeOn(Schedulers.io());

		observable.subscribe(offerSubscriber);
	}

	private void handleMcyTariffDetails(String passedValue)
	{
		BaseServiceSubscriber<McyTariffLandingViewModel> subscriber = new BaseServiceSubscriber<McyTariffLandingViewModel>(this)
		{

			@Override
			public void onNext(McyTariffLandingViewModel mcyTariffServiceModels)
			{
				pickAndNavigateToMcyTariffDetails(mcyTariffServiceModels, passedValue);
			}

		};
		subscriber.setUnsubscribedFromError(true);
		mcyTariffServiceModelObservable.subscribe(subscriber);
	}

	/**
	 * Searches for the code case-insensitively in a fixed order: bookable options in each
	 * category, the booked tariff, bookable tariffs, then booked tariff options, which open a
	 * different screen with a different bundle key. Example: a code equal only to the booked
	 * tariff's code opens mcy_tariff_details with that tariff.
	 */
	private void pickAndNavigateToMcyTariffDetails(McyTariffLandingViewModel mcyTariffServiceModel, String code)
	{

		boolean found = false;
		if (mcyTariffServiceModel != null)
		{
			if (mcyTariffServiceModel != null && mcyTariffServiceModel.getBookableTariffOptionsCategories() != null&&!mcyTariffServiceModel.getBookableTariffOptionsCategories().isEmpty()){
				for(McyTariffOptionsCategoryServiceModel category:mcyTariffServiceModel.getBookableTariffOptionsCategories()){
					if(category.getBookableTariffOptions()!=null&&!category.getBookableTariffOptions().isEmpty()) {
						for (McyTariffPackageModel packageServiceModel : category.getBookableTariffOptions()) {
							if (packageServiceModel.getCode().equalsIgnoreCase(code)) {

								found = true;
								doCleanNavigation(new Runnable() {
									@Override
									public void run() {

										Bundle params = new Bundle();
										params.putSerializable("tariffDetailsPackage", packageServiceModel);
										appNavigationManager.navigateWithID(getNavigationModel(null, "mcy_tariff_details", getNavigationSource(!inAppDeeplink, isFromPushNotification), params, null));
									}
								}, "");
								break;

							}
						}
						// Stops scanning further categories once the inner loop has found the
						// package.
						if (found) {
							break;
						}
					}
				}

			}
			if (!found) {

				if (mcyTariffServiceModel != null && mcyTariffServiceModel.getBookedTariff() != null &&mcyTariffServiceModel.getBookedTariff().getCode()!=null&&mcyTariffServiceModel.getBookedTariff().getCode().equalsIgnoreCase(code)) {

					found = true;
					doCleanNavigation(new Runnable() {
						@Override
						public void run() {

							Bundle params = new Bundle();
							params.putSerializable("tariffDetailsPackage", mcyTariffServiceModel.getBookedTariff());
							appNavigationManager.navigateWithID(getNavigationModel(null, "mcy_tariff_details", getNavigationSource(!inAppDeeplink, isFromPushNotification), params, null));
						}
					}, "");
				}
				if(!found && mcyTariffServiceModel != null && mcyTariffServiceModel.getBookableTariffs() != null &&!mcyTariffServiceModel.getBookableTariffs().isEmpty()){
					for (McyTariffPackageModel packageServiceModel : mcyTariffServiceModel.getBookableTariffs()) {
						if (packageServiceModel != null&&packageServiceModel.getCode()!=null&&packageServiceModel.getCode().equalsIgnoreCase(code)) {

							found = true;
							doCleanNavigation(new Runnable() {
								@Override
								public void run() {

									Bundle params = new Bundle();
									params.putSerializable("tariffDetailsPackage", packageServiceModel);
									appNavigationManager.navigateWithID(getNavigationModel(null, "mcy_tariff_details", getNavigationSource(!inAppDeeplink, isFromPushNotification), params, null));
								}
							}, "");
							break;

						}
					}

				}
				if(!found && mcyTariffServiceModel != null && mcyTariffServiceModel.getBookedTariffOptions() != null &&!mcyTariffServiceModel.getBookedTariffOptions().isEmpty()){
					for (McyTariffPackageModel packageServiceModel : mcyTariffServiceModel.getBookedTariffOptions()) {
						if (packageServiceModel != null&&packageServiceModel.getCode()!=null&&packageServiceModel.getCode().equalsIgnoreCase(code)) {

							found = true;
							doCleanNavigation(new Runnable() {
								@Override
								public void run() {

									Bundle params = new Bundle();
									params.putSerializable("tariffbookedDetailsPackage", packageServiceModel);
									appNavigationManager.navigateWithID(getNavigationModel(null, "mcy_bookable_tariff", getNavigationSource(!inAppDeeplink, isFromPushNotification), params, null));
								}
							}, "");
							break;

						}
					}

				}
			}
		}


		else
		{
			// No landing data at all rejects the link.
			handleInvalidDeepLink();
			return;
		}

		if(!found)
		{
			handleInvalidDeepLink();
		}
	}


	/**
	 * Waits for the bookable packages and then looks the code up in them.
	 */
	private void handleMvfTariffDetails(final String passedValue)
	{

		BaseServiceSubscriber<MvfTariffBookableServiceModel> subscriber = new BaseServiceSubscriber<MvfTariffBookableServiceModel>(this)
		{

			@Override
			public void onNext(MvfTariffBookableServiceModel bookableServiceModels)
			{
				pickAndNavigateToMvfTariffDetails(bookableServiceModels, passedValue);
			}
		};

		mvfTariffBookableServiceModelObservable.subscribe(subscriber);
	}

	/**
	 * Looks for the code among high-speed packages, other packages and then service packages. A
	 * high-speed match is converted to a package model and wrapped in a one-element list; an empty
	 * code or null model rejects the link.
	 */
	private void pickAndNavigateToMvfTariffDetails(MvfTariffBookableServiceModel bookableServiceModel, final String code)
	{
		boolean found = false;

		if (bookableServiceModel != null && !StringUtils.isEmpty(code))
		{

			if (bookableServiceModel.getMvfSpeedBucketHighSpeedModel() != null && bookableServiceModel.getMvfSpeedBucketHighSpeedModel().getBookableHighSpeedPackages() != null)
			{
				for (int i = 0; i < bookableServiceModel.getMvfSpeedBucketHighSpeedModel().getBookableHighSpeedPackages().size(); i++)
				{
					MvfSpeedBucketModel mvfSpeedBucketModel = bookableServiceModel.getMvfSpeedBucketHighSpeedModel().getBookableHighSpeedPackages().get(i);

					if (mvfSpeedBucketModel.getCode().equalsIgnoreCase(code))
					{
						found = true;
						final Bundle params = new Bundle();
						ArrayList<VfPackageServiceModel> vfPackageServiceModels = new ArrayList<VfPackageServiceModel>();
						vfPackageServiceModels.add(MvfPackageServiceModel.convertSpeedBucketModelToPackageServiceModel(mvfSpeedBucketModel));
						params.putSerializable("tariffPackage", vfPackageServiceModels);
						doCleanNavigation(new Runnable() {
							@Override
							public void run() {
								appNavigationManager.navigateWithID(getNavigationModel(null, "mvf_tariff_highspeed_details", getNavigationSource(!inAppDeeplink, isFromPushNotification), params, null));
							}
						}, "tariff");
						break;
					}
				}
			}
			if (!found) {

				if (bookableServiceModel.getOtherPackages() != null) {
					for (VfPackageServiceModel vfPackageServiceModel : bookableServiceModel.getOtherPackages()) {
						if (vfPackageServiceModel.getCode().equalsIgnoreCase(code)) {
							found = true;
							final Bundle params = new Bundle();
							params.putSerializable("tariffPackage", vfPackageServiceModel);
							doCleanNavigation(new Runnable() {
								@Override
								public void run() {
									appNavigationManager.navigateWithID(getNavigationModel(BaseApplication.getApplicationInstance().getContext().getString(R.string.vf_tariffoptions_label), "tariffoptionsDetails", getNavigationSource(!inAppDeeplink, isFromPushNotification),
											params, null));
								}
							}, "");
							break;
						}
					}
				}
				if (!found) {

					if (bookableServiceModel.getServicesPackages() != null) {

						for (VfPackageServiceModel vfPackageServiceModel : bookableServiceModel.getServicesPackages()) {
							if (vfPackageServiceModel.getCode().equalsIgnoreCase(code)) {
								found = true;
								final Bundle params = new Bundle();
								params.putSerializable("tariffPackage", vfPackageServiceModel);
								doCleanNavigation(new Runnable() {
									@Override
									public void run() {

										appNavigationManager.navigateWithID(getNavigationModel(BaseApplication.getApplicationInstance().getContext().getString(R.string.vf_tariffoptions_label), "tariffoptionsDetails", getNavigationSource(!inAppDeeplink, isFromPushNotification), params,
												null));
									}
								}, "");
								break;
							}
						}

					}
				}
			}



		}

		if(!found)
		{
			handleInvalidDeepLink();
		}

	}

	/**
	 * The tab id is added only when non-empty, so an empty tab opens tariff options on its default
	 * tab.
	 */
	private void navigateToTariffTab(String deeplinkString)
	{
		final  Bundle args =new Bundle();

		try
		{
			if(!StringUtils.isEmpty(deeplinkString))
			{
				args.putString("tariffTabId", deeplinkString);
			}
		}
		catch (Exception e)
		{
			Util.sendExceptionToCrashlytics(e);e.printStackTrace();
		}
		doCleanNavigation(new Runnable() {
			@Override
			public void run() {
				appNavigationManager.navigateWithID(getNavigationModel(null, "tariffoptions", getNavigationSource(!inAppDeeplink, isFromPushNotification), args, null));
			}
		},"");
	}




	/**
	 * Waits for the booked tariff data and passes it, with the code, to
	 * pickAndNavigateToMvfTariff.
	 */
	private void handleMvfBookedTariff(final String deepLinkString)
	{
		BaseServiceSubscriber<MvfTariffBookedServiceModel> subscriber = new BaseServiceSubscriber<MvfTariffBookedServiceModel>(this)
		{
			@Override
			public void onNext(MvfTariffBookedServiceModel mvfTariffBookedServiceModel)
			{
				pickAndNavigateToMvfTariff(mvfTariffBookedServiceModel, deepLinkString);
			}
		};

		mvfTariffBookedPackagedModelObservable.subscribe(subscriber);
	}

	/**
	 * Searches booked high-speed packages and then other packages for the code,
	 * case-insensitively. On a high-speed hit the list is scanned again from the start and the
	 * first matching entry is sent, wrapped in a list; other packages open tariffoptionsDetails
	 * with an empty title and no navigation source.
	 */
	private void pickAndNavigateToMvfTariff(MvfTariffBookedServiceModel bookedServiceModel, final String code)
	{
		boolean found = false;


		if (bookedServiceModel != null && !StringUtils.isEmpty(code))
		{

			if (bookedServiceModel.getHighSpeedPackages() != null && !bookedServiceModel.getHighSpeedPackages().isEmpty())
			{

				for (MvfPackageServiceModel vfPackageServiceModel : bookedServiceModel.getHighSpeedPackages())
				{
					if (vfPackageServiceModel.getCode().equalsIgnoreCase(code))
					{

						for (int i = 0; i < bookedServiceModel.getHighSpeedPackages().size(); i++)
						{
							VfPackageServiceModel mvfPackageServiceModel = bookedServiceModel.getHighSpeedPackages().get(i);

							if (mvfPackageServiceModel.getCode().equalsIgnoreCase(code))
							{
								found = true;

								final Bundle params = new Bundle();
								ArrayList<VfPackageServiceModel> vfPackageServiceModels = new ArrayList<VfPackageServiceModel>();
								vfPackageServiceModels.add(mvfPackageServiceModel);
								params.putSerializable("tariffPackage", vfPackageServiceModels);
								doCleanNavigation(new Runnable() {
									@Override
									public void run() {
										appNavigationManager.navigateWithID(getNavigationModel(null, "mvf_tariff_highspeed_details", getNavigationSource(!inAppDeeplink, isFromPushNotification), params, null));
									}
								}, "tariff");
								break;
							}
						}
						break;
					}
				}
			}

			if (!found) {
				if (bookedServiceModel.getOtherPackages() != null && !bookedServiceModel.getOtherPackages().isEmpty()) {
					for (VfPackageServiceModel vfPackageServiceModel : bookedServiceModel.getOtherPackages()) {
						if (vfPackageServiceModel.getCode().equalsIgnoreCase(code)) {
							found = true;
							final Bundle params = new Bundle();
							params.putSerializable("tariffPackage", vfPackageServiceModel);
							doCleanNavigation(new Runnable() {
								@Override
								public void run() {
									appNavigationManager.navigateWithID(getNavigationModel("", "tariffoptionsDetails", null, params, null));
								}
							}, "");
							break;
						}
					}
				}

				if (!found) {
					if (bookedServiceModel.getDiscounts() != null) {
						bookedServiceModel.getDiscounts().isEmpty();
					}
				}
			}

			if (!found)
			{
				handleInvalidDeepLink();
			}

		}
		else
		{
			handleInvalidDeepLink();
		}
	}

	/**
	 * Returns this service for places that need it as a value, such as the offer subscriber's
	 * owner.
	 */
	private VfAppLinksService getThisService()
	{
		return this;
	}

	/**
	 * Delay in milliseconds that doCleanNavigation uses for external links; subclasses can
	 * override it to supply their own delay.
	 */
	protected int finishLoadActivity()
	{
		return 150;
	}

}
