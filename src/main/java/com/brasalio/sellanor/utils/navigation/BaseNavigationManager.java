/*
 * Routes screen requests from across the app to the right host: a shared singleton remembers the
 * currently shown BaseActivity through setCurrentActivity and a weak reference. Most public
 * methods pack arguments into a Bundle, wrap it with a screen id, a title and sometimes a parent
 * id in a NavigationModel, and pass it to AppNavigationManager.navigateWithID (the forum and
 * offer-details screens go to BottomNavigationHandler instead). Other methods name a fragment
 * class directly. navigateToLoadActivity and navigateToMainActivity then either hand an Intent of
 * extras to the running activity's createFragmentInstanceFromIntent, or start a fresh activity
 * through navigateToActivity, with addExtrasToIntent filling the extras and optionally finishing
 * the current task. The static context and lastTitle are shared by every call, so an empty title
 * reuses whatever title the previous intent-based navigation resolved.
 */
package com.brasalio.sellanor.utils.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.config.tobi.HelpLinksItem;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.data.model.CustomerAddressData;
import com.brasalio.sellanor.mcy.data.model.CustomerContactData;
import com.brasalio.sellanor.mcy.recharge.view.registration.McyRechargeBankRegistrationErrorBaseFragment;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffPackageModel;
import com.brasalio.sellanor.mvf.bill.view.shock.MvfBillShockBaseFragment;
import com.brasalio.sellanor.mvf.inactivity_campaign.model.MvfInactivityCampaignModel;
import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfInactivityCampaignService;
import com.brasalio.sellanor.mvf.inactivity_campaign.view.MvfInactiveCampaignActivity;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedMemberModel;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingPackageModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff_new.MvfTariffDiscountsModel;
import com.brasalio.sellanor.utils.constants.ApplicationMode;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.vf.info.view.analtyics.VfInfoAnalyticsBaseFragment;
import com.brasalio.sellanor.vf.load.view.VfLoadPhoneFragment;
import com.brasalio.sellanor.vf.logged_out_mode.view.VfLoggedOutOffersFragment;
import com.brasalio.sellanor.vf.logged_out_mode.view.VfOfflineDataObjectionFragment;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.view.common.VfLoginContainerFragment;
import com.brasalio.sellanor.vf.login.view.common.VfOSPermissionsFragment;
import com.brasalio.sellanor.vf.login.view.common.VfOSPermissionsIxneBexFragment;
import com.brasalio.sellanor.vf.login.view.common.VfOnBoardingIxnebexFragment;
import com.brasalio.sellanor.vf.onboard.view.VfPermissionsFragment;
import com.brasalio.sellanor.vf.tiles.base.TileItem;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.vf.webview.view.VfWebViewBaseFragment;
import com.brasalio.sellanor.view.activity.exit.ExitActivity;
import com.brasalio.sellanor.view.activity.load.VfLoadBaseActivity;
import com.brasalio.sellanor.view.activity.load.VfLoadPhoneActivity;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.activity.main.BottomNavigationHandler;
import com.brasalio.sellanor.view.activity.main.VfBaseMainActivity;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainActivity;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.vis.mcare.utils.PhoneUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import com.brasalio.sellanor.mvf.tariff.model.overview.MvfTariffOverviewTabletServiceModel;
import com.brasalio.sellanor.view.fragment.mvf.bill.details.MvfBilDetailsBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.tariff.entertainment.MvfTariffEntertainmentTabletFragment;
import com.brasalio.sellanor.view.fragment.mvf.tariff.young_people.MvfTariffOtherTabletFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <h1>Navigation Manager</h1>
 * Central place for navigation between the app's activities and screens.
 *
 */

public class BaseNavigationManager<L, M> {

    /**
     * Application context captured by the first getInstance call; later used to start activities,
     * open the browser or dialer and look up string resources for titles.
     */
    protected static Context context;
    /**
     * Singleton created lazily by getInstance with the phone load and main activity classes as the
     * two type arguments.
     */
    protected static BaseNavigationManager baseNavigationManager;
    /**
     * Held weakly so the manager does not keep a destroyed activity alive; it stays null until
     * setCurrentActivity runs, and several methods call get() on it without checking, so
     * setCurrentActivity must come first.
     */
    protected WeakReference<BaseActivity> currentActivity;
    /**
     * Activity class that navigateToLoadActivity starts when the current activity cannot host the
     * requested fragment itself.
     */
    protected Class<L> loadActivityClass;
    /**
     * Activity class that navigateToMainActivity starts when no running main activity can host the
     * fragment in place.
     */
    protected Class<M> mainActivityClass;
    /**
     * Title resolved by the last addExtrasToIntent call, or set through setLastTitle; it fills in
     * for the next caller that passes a null or empty app-bar title.
     */
    protected String lastTitle;

    /**
     * Only stores the two activity classes; the context and the current activity are filled in by
     * getInstance and setCurrentActivity.
     */
    protected BaseNavigationManager(Class<L> pclsLoadActivityClass, Class<M> pclsMainActivityClass) {
        loadActivityClass = pclsLoadActivityClass;
        mainActivityClass = pclsMainActivityClass;
    }

    /**
     * On the first call it captures the application context and builds the instance; every later
     * call returns that same object unchanged, and the context is not refreshed.
     */
    public static BaseNavigationManager getInstance() {
        if (baseNavigationManager == null) {
            context = BaseApplication.getApplicationInstance().getContext();
            baseNavigationManager = new BaseNavigationManager<>(VfLoadPhoneActivity.class, VfPhoneMainActivity.class);
        }

        return baseNavigationManager;
    }

    /**
     * Opens the phone main fragment with a cleared stack, replacing the current fragment, and tags
     * the intent with the "Start" menu item; the null title means the previous title is reused.
     */
    public void navigateToVfPhoneMainFragment(Bundle pbundleData) {
        navigateToMainActivity(VfPhoneMainFragment.class, null, pbundleData, true, true, "Start");
    }

    /**
     * Two paths: if the live activity is already a load activity, the fragment is built in place
     * from a component-less Intent that only carries extras; otherwise a new load activity is
     * started. A null activity fails the instanceof test and so takes the new-activity path, but
     * currentActivity itself must have been set or get() throws.
     */
    public void navigateToLoadActivity(Class<?> pclsFragmentClass, String pstrAppBarTitle, Bundle pbundleData, boolean pblnClearStack, boolean pblnRemoveCurrentFragmentFromStack) {
        BaseActivity baseActivity = currentActivity.get();
        if (baseActivity instanceof VfLoadBaseActivity) {
            Intent intentFragmentData = new Intent();
            addExtrasToIntent(intentFragmentData, pclsFragmentClass, pstrAppBarTitle, pbundleData, pblnClearStack, pblnRemoveCurrentFragmentFromStack, false, null);
            baseActivity.createFragmentInstanceFromIntent(intentFragmentData, true);
        } else {
            navigateToActivity(loadActivityClass, pclsFragmentClass, pstrAppBarTitle, pbundleData, pblnClearStack, pblnRemoveCurrentFragmentFromStack, null);
        }
    }

    /**
     * Three cases: a main activity that is not finishing swaps the fragment in place; any other
     * live activity, or a finishing one, is replaced by a new main activity with the stack
     * cleared; with no live activity a new main activity starts and the caller's clear-stack
     * choice is kept.
     */
    protected void navigateToMainActivity(Class<?> pclsFragmentClass, String pstrAppBarTitle, Bundle pbundleData, boolean pblnClearStack, boolean pblnRemoveCurrentFragmentFromStack, String pstrMenuItem) {
        BaseActivity baseActivity = currentActivity.get();
        if (baseActivity != null) {
            // A finishing main activity is treated like a foreign one, because building a fragment
            // inside an activity that is being torn down would be lost.
            if ((baseActivity instanceof VfBaseMainActivity) && (!baseActivity.isFinishing())) {
                Intent intentFragmentData = new Intent();
                addExtrasToIntent(intentFragmentData, pclsFragmentClass, pstrAppBarTitle, pbundleData, pblnClearStack, pblnRemoveCurrentFragmentFromStack, false, pstrMenuItem);
                baseActivity.createFragmentInstanceFromIntent(intentFragmentData, true);
            } else {
                // Clear-stack is forced to true here so addExtrasToIntent finishes the non-main
                // activity's task (finishAffinity) before the main activity starts; for example, a
                // load activity on screen is closed instead of staying under the main one.
                navigateToActivity(mainActivityClass, pclsFragmentClass, pstrAppBarTitle, pbundleData, true, pblnRemoveCurrentFragmentFromStack, pstrMenuItem);
            }
        } else {
            navigateToActivity(mainActivityClass, pclsFragmentClass, pstrAppBarTitle, pbundleData, pblnClearStack, pblnRemoveCurrentFragmentFromStack, pstrMenuItem);
        }
    }

    /**
     * Builds an explicit Intent for the target activity and starts it from the shared application
     * context. addExtrasToIntent adds FLAG_ACTIVITY_NEW_TASK, which Android requires when
     * startActivity is called on a context that is not an Activity.
     */
    protected void navigateToActivity(Class<?> pclsActivityClass, Class<?> pclsFragmentClass, String pstrAppBarTitle,
                                      Bundle pbundleData, boolean pblnClearStack, boolean pblnRemoveCurrentFragmentFromStack, String pstrMenuItem) {
        Intent intent = new Intent(context, pclsActivityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        addExtrasToIntent(intent, pclsFragmentClass, pstrAppBarTitle, pbundleData, pblnClearStack, pblnRemoveCurrentFragmentFromStack, false, pstrMenuItem);
        context.startActivity(intent);
        // Only an Activity can suppress the enter and exit transition, so the override is skipped
        // for any other context.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Copies the caller's bundle first and then writes the fixed keys, so KEY_FRAGMENT, KEY_TITLE
     * and the flags win over same-named keys in that bundle. When the stack is cleared, the
     * current activity and its task affinity are finished here, before the caller starts the new
     * activity or builds the fragment. Example: lastTitle is "Info" and the caller passes null, so
     * the intent carries "Info" and lastTitle stays "Info".
     */
    protected void addExtrasToIntent(Intent intent, Class<?> pclsFragmentClass, String pstrAppBarTitle, Bundle pbundleData, boolean pblnClearStack, boolean pblnRemoveCurrentFragmentFromStack, boolean pblnAddLayer, String pstrMenuItem) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // TextUtils.isEmpty treats "" like null, so an explicit empty title (as
        // navigateToIxneBexLoginFragment passes) also inherits the previous title.
        if (TextUtils.isEmpty(pstrAppBarTitle)) {
            pstrAppBarTitle = lastTitle;
        }
        if (pbundleData != null) {
            intent.putExtras(pbundleData);
        }

        // A Class object is Serializable, so the fragment class travels as a serializable extra,
        // and the receiving activity uses it to decide which fragment to create.
        intent.putExtra("KEY_FRAGMENT", pclsFragmentClass);
        intent.putExtra("KEY_TITLE", pstrAppBarTitle);
        // The side-menu marker is written only when a menu item is given; the "Start" entry from
        // navigateToVfPhoneMainFragment is one such value.
        if (pstrMenuItem != null) {
            intent.putExtra("Side_Menu", pstrMenuItem);
        }
        // Every caller in this class passes false for the layer flag, so the extra is present but
        // false on all intents built here.
        intent.putExtra("Add_Layer", pblnAddLayer);
        // Tells the receiving activity whether the new fragment replaces the current one rather
        // than stacking on top of it.
        intent.putExtra("KEY_REPLACE_FRAGMENT", pblnRemoveCurrentFragmentFromStack);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Clearing marks the current activity's result as cancelled, finishes it together with the
        // activities below it that share its affinity, then adds CLEAR_TOP and calls
        // killCurrentActivity, which finishes the current activity as well.
        if (pblnClearStack) {
            if (currentActivity != null && currentActivity.get() != null) {
                currentActivity.get().setResult(BaseActivity.RESULT_CANCELED);
                ActivityCompat.finishAffinity(currentActivity.get());
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            killCurrentActivity();
        }
        // Stored last, so it holds the resolved title: the caller's own title or the one it
        // inherited.
        lastTitle = pstrAppBarTitle;
    }

    /**
     * Delegates to PhoneUtils with the application context; the URL is passed through unchecked.
     */
    public void navigateToExternalBrowser(String pstrUrl) {
        PhoneUtils.openExternalWebBrowser(context, pstrUrl);
    }

    /**
     * Delegates to PhoneUtils with the application context; the number is passed through
     * unchanged.
     */
    public void navigateToDialerApp(String pstrPhoneNumber) {
        PhoneUtils.callNumber(context, pstrPhoneNumber);
    }

    /**
     * Delegates back navigation to the current activity.
     */
    public void navigateBack() {
        // Does nothing when the activity has been collected, but currentActivity itself must
        // already be set or get() throws.
        BaseActivity baseActivity = currentActivity.get();
        if (baseActivity != null)
            baseActivity.onBackPressed();
    }

    /**
     * Navigates back from the current fragment and shows the recent fragment with the given data.
     *
     * @param pResponseList data passed to the recent fragment
     */
    public void navigateBackWithRefresh(Object[] pResponseList) {
        // Acts only when the phone main activity is shown and its current fragment has a base
        // activity. It first pops with onBackPressed(true) and then calls showRecentFragment so
        // the uncovered fragment gets pResponseList; any other activity type ignores the call.
        BaseActivity baseActivity = currentActivity.get();
        if ((baseActivity instanceof VfPhoneMainActivity) && (((VfPhoneMainActivity) baseActivity).getFragment() != null) && (((VfPhoneMainActivity) baseActivity).getFragment().getBaseActivity() != null)) {
            ((VfPhoneMainActivity) baseActivity).getFragment().getBaseActivity().onBackPressed(true);
            ((VfPhoneMainActivity) baseActivity).showRecentFragment(true, pResponseList);
        }
    }

    /**
     * This method is responsible for retrieving fragments that are visible for the current user.
     *
     * @return Returns List of fragments
     */
    public List<Fragment> getVisibleFragments() {
        // Any exception, such as a missing current activity or fragment manager, is reported and
        // swallowed. The result is then empty, or holds the fragments collected before the
        // failure.
        List<Fragment> visibleFragments = new ArrayList<>();
        try {
            // getCurrentActivity() or its get() can be null here; the resulting
            // NullPointerException lands in the catch below rather than reaching the caller.
            List<Fragment> allFragments = getCurrentActivity().get().getSupportFragmentManager().getFragments();
            for (Fragment fragment : allFragments) {
                // isVisible is true only for fragments that are added, not hidden and whose view
                // is attached and shown, so back-stacked or hidden fragments are skipped.
                if (fragment.isVisible()) {
                    visibleFragments.add(fragment);
                }
            }
        } catch (Exception e) {
            // The stack trace is also printed after the report, and an empty list is returned to
            // the caller.
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
        return visibleFragments;
    }

    /**
     * this method used to kill current activity.
     */
    public void killCurrentActivity() {
        // Finishes the activity only if it is still referenced; a collected activity is silently
        // skipped.
        if (currentActivity.get() != null)
            currentActivity.get().finish();
    }

    /**
     * Clears the back stack of the current fragment's manager, then the activity's own support
     * manager, and only then calls ExitActivity.Companion.exit, so no fragment transaction is left
     * pending in the activity's own stack when the exit starts.
     */
    public void exitApp() {
        BaseActivity baseActivity = currentActivity.get();
        if (baseActivity != null) {
            if (baseActivity.getFragment() != null) {
                clearAllFragmentManagerStack(baseActivity.getFragment().getFragmentManager());
            }
            clearAllFragmentManagerStack(baseActivity.getSupportFragmentManager());
            ExitActivity.Companion.exit(baseActivity);
        }
    }

    /**
     * The loop re-reads getBackStackEntryCount each time, but popBackStack only enqueues the pop
     * asynchronously, so the count stays the same while looping and one pop is queued per entry.
     * Example: three entries queue three pops, which empty the stack once the manager runs them.
     */
    public void clearAllFragmentManagerStack(FragmentManager pFragmentManager) {
        if (pFragmentManager != null) {
            for (int i = 0; i < pFragmentManager.getBackStackEntryCount(); i++) {
                try {
                    pFragmentManager.popBackStack();
                } catch (Exception e) {
                    // A failing pop is reported and the loop continues with the next entry instead
                    // of aborting the whole clear.
                    Util.sendExceptionToCrashlytics(e);
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the reference itself, which is null until setCurrentActivity has run and may hold a
     * collected activity later.
     */
    public WeakReference<BaseActivity> getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Each call replaces the reference, so only the most recently registered activity is tracked
     * and earlier ones are forgotten.
     */
    public void setCurrentActivity(BaseActivity pAppCompatBaseActivity) {
        currentActivity = new WeakReference<BaseActivity>(pAppCompatBaseActivity);
    }

    /**
     * Routes by screen id only; the bundle is passed through to the screen as its parameters.
     */
    public void navigateToPhysicalSIMPukFragment(Bundle bundle) {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("vf_physical_sim_puk")
                .setParameters(bundle)
                .build());
    }

    /**
     * Routes by screen id only; the bundle is passed through to the screen as its parameters.
     */
    public void navigateToESIMDetailsFragment(Bundle bundle) {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("vf_esim_details")
                .setParameters(bundle)
                .build());
    }

    /**
     * Starts the campaign activity directly, not via screen ids; a local application context
     * shadows the field. NEW_TASK with CLEAR_TASK empties the existing task, so the campaign
     * activity becomes its only activity.
     */
    public void navigateToInactivityCampaignActivity(MvfInactivityCampaignModel inactivityCampaignModel) {
        Context context = BaseApplication.getApplicationInstance().getContext();

        Intent intent = new Intent(context, MvfInactiveCampaignActivity.class);

        // With a null model the activity still starts, just without any of the three extras.
        if (inactivityCampaignModel != null) {
            if (inactivityCampaignModel.getLatestBillAmount() != null) {
                intent.putExtra(MvfInactiveCampaignActivity.BILL_AMOUNT_KEY
                        , inactivityCampaignModel.getLatestBillAmount());
            }
            // The high-speed amount and its flat label come from the same package map under two
            // keys; each extra is added only when its own key holds a value.
            if (checkHighSpeedAmountNotNull(inactivityCampaignModel)) {
                intent.putExtra(MvfInactiveCampaignActivity.HIGH_SPEED_AMOUNT_KEY
                        , inactivityCampaignModel.getTotalHighSpeedPackage().get(MvfInactivityCampaignService.USAGE_TAG));
            }
            if (checkHighSpeedTagNotNull(inactivityCampaignModel)) {
                intent.putExtra(MvfInactiveCampaignActivity.HIGH_SPEED_FLAT_KEY
                        , inactivityCampaignModel.getTotalHighSpeedPackage().get(MvfInactivityCampaignService.USAGE_TITLE_TAG));
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);

    }

    /**
     * Null-safe check that the package map exists and has a value under USAGE_TAG before the
     * amount is read.
     */
    private boolean checkHighSpeedAmountNotNull(MvfInactivityCampaignModel inactivityCampaignModel) {
        return inactivityCampaignModel.getTotalHighSpeedPackage() != null
                &&
                inactivityCampaignModel.getTotalHighSpeedPackage().get(MvfInactivityCampaignService.USAGE_TAG) != null;
    }

    /**
     * Same check as above, but for USAGE_TITLE_TAG, which feeds the flat-rate label extra.
     */
    private boolean checkHighSpeedTagNotNull(MvfInactivityCampaignModel inMod) {
        return inMod.getTotalHighSpeedPackage() != null
                &&
                inMod.getTotalHighSpeedPackage().get(MvfInactivityCampaignService.USAGE_TITLE_TAG) != null;
    }

    /**
     * Opens the top-up history screen by id, with no parameters and no title.
     */
    public void navigateToMcyRechargeTopupHistory() {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("McyRechargeTopupHistoryFragment")
                .build());
    }

    /**
     * Routes by screen id, passing the bundle on as the screen's parameters.
     */
    public void navigateToMultiSimCancelFragment(Bundle bundle) {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("vf_sim_multicard_cancel")
                .setParameters(bundle)
                .build());
    }

    /**
     * Shows a fragment in the given container without going through screen ids. Replace mode
     * removes the fragments already in that container, while add mode stacks on top. The simple
     * class name serves as both the fragment tag and the back-stack name. commit runs
     * asynchronously and throws IllegalStateException once the activity's state has been saved.
     */
    public void navigate(AppCompatActivity appCompatActivity, BaseScreenFragment baseScreenFragment,
                         boolean isAddToBackStack, boolean isReplaceMode, int placeholderViewID) {

        FragmentTransaction fragmentTransaction = appCompatActivity.getSupportFragmentManager().beginTransaction();

        if (isReplaceMode) {
            fragmentTransaction.replace(placeholderViewID, baseScreenFragment, baseScreenFragment.getClass().getSimpleName());
        } else {
            fragmentTransaction.add(placeholderViewID, baseScreenFragment, baseScreenFragment.getClass().getSimpleName());
        }

        if (isAddToBackStack) {
            fragmentTransaction.addToBackStack(baseScreenFragment.getClass().getSimpleName());
        }
        fragmentTransaction.commit();

    }

    /**
     * Builds the model for the first bank-registration step and routes it by id only.
     */
    public void navigateToMcyRechargeBankRegisterationFirstStepFragment() {

        NavigationModel bankRegistrationModel = new NavigationModel.Builder()
                .setScreenId("mcy_regiter_first_step")
                .build();
        AppNavigationManager.getInstance().navigateWithID(bankRegistrationModel);
    }

    /**
     * Same as navigateToVfLoadFragment, but passes keyAnimate=false in a fresh bundle so the load
     * screen skips its animation.
     */
    public void navigateToVfLoadFragmentWithNoAnimation() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("keyAnimate", false);
        navigateToVfLoadFragment(bundle);
    }

    /**
     * The stack is cleared only when a known activity is not a load activity. Example: from the
     * main activity the flag is true and the main task is finished; from a load activity it is
     * false and the fragment is swapped in place; with no activity it is false and a new load
     * activity starts.
     */
    public void navigateToVfLoadFragment(Bundle pbundleData) {
        boolean blnClearStack = false;
        if (currentActivity != null && currentActivity.get() != null) {
            if (!(currentActivity.get() instanceof VfLoadBaseActivity)) {
                blnClearStack = true;
            }
        }
        navigateToLoadActivity(VfLoadPhoneFragment.class, null, pbundleData, blnClearStack, false);
    }

    /**
     * Packs the URL and the optional tracking and JavaScript data into one bundle. It then chooses
     * between hosting the web view in the load activity, used only for the logged-out offers
     * parent, and routing a "vf-webview" model with internal-browser action through
     * AppNavigationManager.
     */
    public void navigateToVfWebViewFragment(String pstrWebViewUrl, String pstrActionBarTitle, String pstrEvaluateJavascriptMethod, ArrayList<Object> pobjEvaluateJavascriptParameters, String pstrTrackingState, HashMap<String, Object> pobjTrackingMap, String pstrParentScreenId) {
        Bundle bundle = new Bundle();
        bundle.putString("WEB_VIEW_URL", pstrWebViewUrl);

        // The tracking state is stored only when StringUtils reports it non-empty, so the web view
        // sees no key rather than an empty value.
        if (!StringUtils.isEmpty(pstrTrackingState)) {
            bundle.putString("WEB_VIEW_TRACKING_STATE", pstrTrackingState);
        }

        if (pobjTrackingMap != null) {
            bundle.putSerializable("WEB_VIEW_TRACKING_MAP", pobjTrackingMap);
        }

        // The JavaScript parameters are stored only together with a method name; a null parameter
        // list is still written under its key in that case.
        if (pstrEvaluateJavascriptMethod != null) {
            bundle.putString("WEB_VIEW_EVALUATE_JAVASCRIPT_METHOD", pstrEvaluateJavascriptMethod);
            bundle.putSerializable("WEB_VIEW_EVALUATE_JAVASCRIPT_PARAMETERS", pobjEvaluateJavascriptParameters);
        }

        boolean isNavigateToloadActivityClass = false;

        // Uses case-sensitive equals, unlike the case-insensitive roaming check further down.
        if (pstrParentScreenId != null) {
            if (pstrParentScreenId.equals("vf_loggedout_offers")) {
                // Logged-out offers open the web view inside the load activity
                isNavigateToloadActivityClass = true;
            }
        }

        if (isNavigateToloadActivityClass) {
            // Neither clears the stack nor replaces the current fragment; a null title here falls
            // back to lastTitle in addExtrasToIntent.
            navigateToLoadActivity(VfWebViewBaseFragment.class, pstrActionBarTitle, bundle, false, false);
        } else {
            // Only a null title is replaced; an empty title is kept. The roaming parent is matched
            // ignoring case, so "Roaming" also gets the roaming page title.
            if (pstrActionBarTitle == null && pstrParentScreenId != null && pstrParentScreenId.equalsIgnoreCase("roaming")) {
                pstrActionBarTitle = context.getString(R.string.mvf_title_page_roaming);
            }

            NavigationModel navigationModel = new NavigationModel.Builder()
                    .setParameters(bundle)
                    .setDeepLink(pstrWebViewUrl)
                    .setTitle(pstrActionBarTitle)
                    .setFragmentClass(VfWebViewBaseFragment.class)
                    .setScreenId("vf-webview")
                    .setNavigationAction("internalBrowser")
                    .setParentScreenId(pstrParentScreenId)
                    .build();

            // The tracking value is cast to NavigationModel.navigationSource, so whatever is
            // stored under "vf.NavigationToScreen" must be of that enum type or the cast throws
            // ClassCastException.
            if (pobjTrackingMap != null && pobjTrackingMap.get("vf.NavigationToScreen") != null) {
                navigationModel.setNavigationSource((NavigationModel.navigationSource) pobjTrackingMap.get("vf.NavigationToScreen"));
            }
            AppNavigationManager.getInstance().navigateWithID(navigationModel);
        }
    }

    /**
     * Shortest overload: no parent screen, so the main-activity path is taken.
     */
    public void navigateToVfWebViewFragment(String pstrWebViewUrl, String pstrActionBarTitle) {
        navigateToVfWebViewFragment(pstrWebViewUrl, pstrActionBarTitle, null);
    }

    /**
     * Adds only a parent screen id, which decides the host and can pick the roaming title.
     */
    public void navigateToVfWebViewFragment(String pstrWebViewUrl, String pstrActionBarTitle, String pstrParentScreenId) {
        navigateToVfWebViewFragment(pstrWebViewUrl, pstrActionBarTitle, null, null, null, null, pstrParentScreenId);
    }

    /**
     * Adds tracking data without any JavaScript evaluation.
     */
    public void navigateToVfWebViewFragment(String pstrWebViewUrl, String pstrActionBarTitle, String pstrTrackingState, HashMap<String, Object> trackingMap, String pstrParentScreenId) {
        navigateToVfWebViewFragment(pstrWebViewUrl, pstrActionBarTitle, null, null, pstrTrackingState, trackingMap, pstrParentScreenId);
    }

    /**
     * Routes by screen id with the speed-test string as the page title.
     */
    public void navigateToVfSpeedTestFragment() {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("speedtest")
                .setTitle(context.getString(R.string.vf_speedtest))
                .build());
    }

    /**
     * Opens the shop finder by id under the help shop-finder title, with no parameters.
     */
    public void navigateToVfShopFinderMainFragment(boolean fromDeeplink) {
        NavigationModel navigationModelSimSwap = new NavigationModel.Builder()
                .setTitle(context.getString(R.string.vf_help_overview_shopfinder_title))
                .setScreenId("shopfinder")
                .build();
        AppNavigationManager.getInstance().navigateWithID(navigationModelSimSwap);
    }

    /**
     * Same title as the shop finder main screen, but also records on the model whether the request
     * came from a deep link.
     */
    public void navigateToVfShopFinderManualSearchFragment(boolean fromDeeplink) {
        NavigationModel navigationModelSimSwap = new NavigationModel.Builder()
                .setTitle(context.getString(R.string.vf_help_overview_shopfinder_title))
                .setFromDeeplink(fromDeeplink)
                .setScreenId("vf-shop-finder-manual-search")
                .build();
        AppNavigationManager.getInstance().navigateWithID(navigationModelSimSwap);
    }

    /**
     * The parameter bundle is always empty; it is passed so the screen receives a non-null bundle.
     */
    public void navigateToVfIxneBexTermsSpeedTestFragment() {
        Bundle pData = new Bundle();

        NavigationModel navigationModel = new NavigationModel.Builder()
                .setTitle(context.getString(R.string.vf_title_page_ixnebex))
                .setScreenId("vf_ixnebex_terms_speed_test")
                .setParameters(pData)
                .build();
        AppNavigationManager.getInstance().navigateWithID(navigationModel);
    }

    /**
     * Both branches open the same screen id; the flag only chooses between the ixnebex security
     * title and the info page title. The empty bundle is not passed on.
     */
    public void navigateToVfIxneBexTermsSecurityFragment(boolean pisIxnebex) {
        Bundle pData = new Bundle();

        if (pisIxnebex) {
            AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                    .setScreenId("vf_net_terms_security")
                    .setTitle(context.getString(R.string.vf_ixnebex_terms_security_page_title))
                    .build());
        } else {
            AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                    .setScreenId("vf_net_terms_security")
                    .setTitle(context.getString(R.string.vf_title_page_info))
                    .build());
        }
    }

    /**
     * When refresh is requested, a null bundle is replaced by a new one so the home-refresh flag
     * always has a place to go. Example: (null, true) yields a bundle holding only
     * KEY_HOME_REFRESH_DATA=true.
     */
    public void navigateToVfGigaliveAndAngeboteFragment(Bundle pData, boolean pblnRefreshData) {
        if (pblnRefreshData) {
            if (pData == null) {
                pData = new Bundle();
            }
            pData.putBoolean(BundleConstants.KEY_HOME_REFRESH_DATA, true);
        }
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setScreenId("offer")
                .setParameters(pData)
                .setTitle(context.getString(R.string.vf_angbote_page_title))
                .build();
        AppNavigationManager.getInstance().navigateWithID(navigationModel);
    }

    /** The forum screens are in BottomNavigationHandler's map (the side menu's), not in AppNavigationManager's. */
    public void navigateToVfForumBoardFragment(Bundle pData) {
        // Screen ids are passed exactly as written, since they must match the keys of the
        // handler's screen map.
        navigateToVfForumScreen("vf_forum_board", pData);
    }

    public void navigateToVfForumThreadFragment(Bundle pData) {
        // Routes through the shared forum helper with this screen id and the caller's bundle.
        navigateToVfForumScreen("vf_forum_THREAD", pData);
    }

    public void navigateToVfForumMessageFragment(Bundle pData) {
        // Routes through the shared forum helper with this screen id and the caller's bundle.
        navigateToVfForumScreen("vf_forum_nessage", pData);
    }

    public void navigateToVfForumSearchFragment(Bundle pData) {
        // Routes through the shared forum helper with this screen id and the caller's bundle.
        navigateToVfForumScreen("vf_forum_search_base", pData);
    }

    public void navigateToMvfAngeboteDetails(Bundle pData) {
        // Routed through BottomNavigationHandler rather than AppNavigationManager, with the bundle
        // as parameters and no title.
        BottomNavigationHandler.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("mvf_angebote_details").setParameters(pData).build());
    }

    public void navigateToContractFragment() {
        // Opens the tariff details screen by id without parameters;
        // navigateToMvfTariffDiscountsFragment reaches the same id with a payload.
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("mvf_tariff_details").build());
    }

    public void setLastTitle(String pstrTitle) {
        // Affects the next intent-based navigation whose title is null or empty, unless another
        // such navigation overwrites it first.
        lastTitle = pstrTitle;
    }

    public void navigateToMvfActualCostFragment() {
        // Routes by screen id only, with no parameters and no title.
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("currentcost").build());
    }

    public void navigateToMvfQuickCheckFragment() {
        // Routes by screen id only, with no parameters and no title.
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("quickcheck").build());
    }

    public void navigateToMvfYoungPeopleOverviewFragment() {
        // Routes by screen id only, with no parameters and no title.
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("youngpeople").build());
    }

    /** The tablet tariff overview's tiles; only the tablet screens call these two. */
    public void navigateToMvfTariffEntertainmentFragment() {
        // Hosts the fragment class directly through navigateToMainActivity, with no clearing and
        // no replacing; the title falls back to lastTitle.
        navigateToMainActivity(MvfTariffEntertainmentTabletFragment.class, null, null, false, false, null);
    }

    public void navigateToMvfTariffOtherFragment(MvfTariffOverviewTabletServiceModel pData) {
        // Hosts the tablet fragment class directly in the main activity, with no bundle and no
        // title, so lastTitle is reused.
        navigateToMainActivity(MvfTariffOtherTabletFragment.class, null, null, false, false, null);
    }

    /**
     * Shared by the four forum methods: each forum screen gets the forum page title and is sent
     * through BottomNavigationHandler.
     */
    private void navigateToVfForumScreen(String pStrScreenId, Bundle pData) {
        BottomNavigationHandler.getInstance().navigateWithID(new NavigationModel.Builder()
                .setTitle(context.getString(R.string.vf_title_page_forum))
                .setScreenId(pStrScreenId)
                .setParameters(pData)
                .build());
    }

    /**
     * Routes by screen id only, with no parameters and no title.
     */
    public void navigateToVfInboxFragment() {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("inbox")
                .build());
    }

    /**
     * Passes the caller's bundle on to the inbox details screen.
     */
    public void navigateToVfInboxFragmentDetails(Bundle pData) {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("vf_inbox_details")
                .setParameters(pData)
                .build());
    }

    /**
     * Routes by screen id with the network feedback terms title.
     */
    public void navigateToVf4gSatisfactionTermsAndConditionsFragment() {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("vf_4g_satisfication_terms")
                .setTitle(context.getString(R.string.vf_title_page_netz_feedback_terms))
                .build());
    }

    /**
     * Shares the offers page title with the other offer screens and passes the bundle on.
     */
    public void navigateToMvfAngeboteDetailsProlongation(Bundle pData) {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("mvf_angebote_details_prolongation")
                .setParameters(pData)
                .setTitle(context.getString(R.string.vf_angbote_page_title))
                .build());
    }

    /**
     * The fragment argument plays no part in the model; this overload builds exactly what the
     * bundle-only overload below builds.
     */
    public void navigateToPontisOfferDetails(Fragment fragment, Bundle pData) {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("mcy_offerDetails")
                .setParameters(pData)
                .setTitle(context.getString(R.string.vf_angbote_page_title))
                .build());
    }

    /**
     * Builds the offer details model with the offers page title and the bundle as parameters.
     */
    public void navigateToPontisOfferDetails(Bundle pData) {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("mcy_offerDetails")
                .setParameters(pData)
                .setTitle(context.getString(R.string.vf_angbote_page_title))
                .build());
    }

    /**
     * One of several info-area screens that share the info page title.
     */
    public void navigateToVfInfoRemovePasswordFragment() {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("vf_info_remove_password")
                .setTitle(context.getString(R.string.vf_title_page_info))
                .build());
    }

    /**
     * Hosted in the load activity, on top of the current fragment, without clearing the stack.
     */
    public void navigateToLoginOSPermissionsFragment(Bundle pData) {
        navigateToLoadActivity(VfOSPermissionsFragment.class, null, pData, false, false);
    }

    /**
     * Routes by screen id with the info page title.
     */
    public void navigateToVfInfoPushFragment() {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("vf_info_push_base")
                .setTitle(context.getString(R.string.vf_title_page_info))
                .build());
    }

    /**
     * Routes by screen id with the info page title.
     */
    public void navigateToVfInfoLogoutFragment() {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setTitle(context.getString(R.string.vf_title_page_info))
                .setScreenId("vf_info_logout")
                .build());
    }

    /**
     * Routes by screen id with the info page title.
     */
    public void navigateToVfInfoNetworkAndServiceSettingsBaseFragment() {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setTitle(context.getString(R.string.vf_title_page_info))
                .setScreenId("vf_info_network_and_service_setting")
                .build());
    }

    /**
     * Routes by screen id with the info page title.
     */
    public void navigateToBewSettingsFragment() {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("vf_info_bew_settings")
                .setTitle(context.getString(R.string.vf_title_page_info))
                .build());
    }

    /**
     * Like the settings screen above, but passes the caller's bundle on as parameters.
     */
    public void navigateToBewAdviceConsentFragment(Bundle pbundleData) {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("vf_bew_advice_consent")
                .setTitle(context.getString(R.string.vf_title_page_info))
                .setParameters(pbundleData)
                .build());
    }

    /**
     * Routes by screen id with the info page title.
     */
    public void navigateToVfInfoTermsAndConditionsFragment() {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("vf_info_terms_and_conditions")
                .setTitle(context.getString(R.string.vf_title_page_info))
                .build());
    }

    /**
     * Routes by screen id with the info page title.
     */
    public void navigateToVfInfoLegal() {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("vf_info_legal")
                .setTitle(context.getString(R.string.vf_title_page_info))
                .build());
    }

    /**
     * Shares the speed-test title with navigateToVfSpeedTestFragment.
     */
    public void navigateToVfSpeedTestHistoryFragment() {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("vf_speed_test_history")
                .setTitle(context.getString(R.string.vf_speedtest))
                .build());
    }

    /**
     * Convenience overload that never asks for the section refresh; the redirect flag is passed on
     * but does not affect the model.
     */
    public void navigateToMvfHomeFragment(Bundle pData, boolean pblnRedirectToHome, boolean pblnRefreshData) {
        navigateToMvfHomeFragment(pData, pblnRedirectToHome, pblnRefreshData, false);
    }

    /**
     * With refresh requested, both flags are written: e.g. (null, x, true, false) yields a new
     * bundle with KEY_HOME_REFRESH_DATA=true and KEY_HOME_REFRESH_VOV_SECTION=false. Without
     * refresh the caller's bundle goes through untouched. The explicit "" title leaves the home
     * app bar empty.
     */
    public void navigateToMvfHomeFragment(Bundle pData, boolean pblnRedirectToHome, boolean pblnRefreshData, boolean passedVovRefreshData) {
        if (pblnRefreshData) {
            if (pData == null) {
                pData = new Bundle();
            }
            pData.putBoolean(BundleConstants.KEY_HOME_REFRESH_DATA, pblnRefreshData);
            pData.putBoolean(BundleConstants.KEY_HOME_REFRESH_VOV_SECTION, passedVovRefreshData);
        }

        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("home")
                .setTitle("")
                .setParameters(pData)
                .build());
    }

    /**
     * The bill date goes into the bundle under its own key. The parent id is set after build, and
     * only when StringUtils reports it neither null nor empty.
     */
    public void navigateToMvfBillGraphFragment(String newBillDate, String parentScreenID) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_BILL_GRAPH_BILL_DATE", newBillDate);
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setParameters(bundle)
                .setScreenId("mvf_bill_graph")
                .build();
        if (!StringUtils.isNullEmpty(parentScreenID)) {
            navigationModel.setParentScreenID(parentScreenID);
        }
        AppNavigationManager.getInstance().navigateWithID(navigationModel);

    }

    /**
     * Routes to the bill archive by id, with the archive page title.
     */
    public void navigateToMvfBillArchiveFragment() {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setTitle(context.getString(R.string.mvf_title_page_bill_archive))
                .setScreenId("archive")
                .build());
    }

    /**
     * Opens the archive document screen with the PDF page title and passes the bundle on.
     */
    public void navigateToBillDocumentViewerFragment(Bundle bundle) {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("mvf_bill_archive_document")
                .setParameters(bundle)
                .setTitle(context.getString(R.string.mvf_title_page_bill_pdf))
                .build());
    }

    /**
     * No separate reader screen is used; the bundle goes to the in-app document viewer.
     */
    public void navigateToExternalPDFReader(Bundle bundle) {
        navigateToBillDocumentViewerFragment(bundle);
    }

    /**
     * Both dates go into the bundle, and the fragment class is set explicitly on the model. As
     * with the graph screen, the parent id is applied only when non-empty.
     */
    public void navigateToMvfBillShockFragment(String pstrCurrentDate, String pstrPrevDate, String parentScreenID) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_BILL_SHOCK_CURRENT_DATE", pstrCurrentDate);
        bundle.putString("KEY_BILL_SHOCK_PREV_DATE", pstrPrevDate);
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setScreenId("mvf_bill_shock")
                .setParameters(bundle)
                .setFragmentClass(MvfBillShockBaseFragment.class)
                .setTitle(context.getString(R.string.mvf_title_page_bill_overview))
                .build();
        if (!StringUtils.isNullEmpty(parentScreenID)) {
            navigationModel.setParentScreenID(parentScreenID);
        }
        AppNavigationManager.getInstance().navigateWithID(navigationModel);
    }

    /**
     * Reaches the same "archive" id as navigateToMvfBillArchiveFragment, but without the archive
     * title.
     */
    public void navigateToMvfBillsArchivFragment(String newBillDate) {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("archive")
                .build());
    }

    public void navigateToMvfBillOverviewFragment(String newBillDate) {
        // Overload without a parent screen, so the model's parent id is left as the builder made
        // it.
        navigateToMvfBillOverviewFragment(newBillDate, null);
    }

    public void navigateToMvfBillDetails(Bundle data) {
        // Hosts the bill details fragment class directly in the main activity instead of going
        // through a screen id.
        navigateToMainActivity(MvfBilDetailsBaseFragment.class, null, data, false, false, null);
    }

    /**
     * Bill date in the bundle; a parent id only when StringUtils reports it neither null nor
     * empty.
     */
    public void navigateToMvfBillOverviewFragment(String newBillDate, String parentScreenID) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_BILL_OVERVIEW_BILL_DATE", newBillDate);
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setParameters(bundle)
                .setScreenId("mvf_bill_overview")
                .build();
        if (!StringUtils.isNullEmpty(parentScreenID)) {
            navigationModel.setParentScreenID(parentScreenID);
        }
        AppNavigationManager.getInstance().navigateWithID(navigationModel);

    }

    /**
     * Passes the caller's bundle on, with the bill overview title.
     */
    public void navigateToMvfBillOverviewCategoryFragment(Bundle data) {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setParameters(data)
                .setScreenId("mvf_bill_category")
                .setTitle(context.getString(R.string.mvf_bill_overview_title))
                .build());
    }

    /**
     * Passes the caller's bundle on, with the customer data title.
     */
    public void navigateToMvfCustomerDataDetailsFragment(Bundle data) {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setParameters(data)
                .setScreenId("mvf_customer_data_details")
                .setTitle(context.getString(R.string.vf_title_page_kundendaten))
                .build());
    }

    /**
     * The contact data object is stored as a Parcelable under its own key for the edit screen.
     */
    public void navigateToMcyEditMyContactDataFragment(CustomerContactData customerContactData) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("MCY_CustomerContactData", customerContactData);

        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("mcy_edit_my_contact_data")
                .setParameters(bundle)
                .build());
    }

    /**
     * The address data object is stored as a Parcelable under its own key for the edit screen.
     */
    public void navigateToMcyEditMyAddressDataFragment(CustomerAddressData customerAddressData) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("MCY_CustomerAddressData", customerAddressData);

        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("mcy_edit_my_address_data")
                .setParameters(bundle)
                .build());
    }

    /**
     * Routes by screen id with the customer data title and no parameters.
     */
    public void navigateToMvfCustomerDataBankConvertFragment() {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("mvf_customer_data_bank")
                .setTitle(context.getString(R.string.vf_title_page_kundendaten))
                .build());
    }

    /**
     * Without details, no bundle is created and the model gets null parameters.
     */
    public void navigateToMvfRoamingHomeFragment(String roamingDetails) {
        Bundle pData = null;
        if (roamingDetails != null) {
            pData = new Bundle();
            pData.putString("roamingHomeDetails", roamingDetails);
        }

        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("roaming")
                .setParameters(pData)
                .setTitle(context.getString(R.string.mvf_title_page_roaming))
                .build());
    }

    /**
     * Same as the single-argument overload, plus a parent id that is applied only when non-empty.
     */
    public void navigateToMvfRoamingHomeFragment(String roamingDetails, String parentScreenID) {
        Bundle pData = null;
        if (roamingDetails != null) {
            pData = new Bundle();
            pData.putString("roamingHomeDetails", roamingDetails);
        }
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setScreenId("roaming")
                .setParameters(pData)
                .setTitle(context.getString(R.string.mvf_title_page_roaming))
                .build();
        if (!StringUtils.isNullEmpty(parentScreenID)) {
            navigationModel.setParentScreenID(parentScreenID);
        }
        AppNavigationManager.getInstance().navigateWithID(navigationModel);
    }

    /**
     * Delegates with null details, so the roaming home screen gets no parameters.
     */
    public void navigateToMvfRoamingHomeFragment() {
        navigateToMvfRoamingHomeFragment(null);
    }

    /**
     * Routes by screen id with the roaming page title.
     */
    public void navigateToMvfRoamingCountriesListFragment() {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("mvf_roaming_countries_list")
                .setTitle(context.getString(R.string.mvf_title_page_roaming))
                .build());
    }

    /**
     * The country name is stored even when null; the screen then finds null under
     * "roamingCountry".
     */
    public void navigateToMvfRoamingCountryDetailsFragment(String countryName) {
        Bundle bundle = new Bundle();
        bundle.putString("roamingCountry", countryName);


        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setParameters(bundle)
                .setTitle(context.getString(R.string.mvf_title_page_roaming))
                .setScreenId("mvf_roaming_country_details")
                .build());
    }

    /**
     * Adds a parent id, applied only when StringUtils reports it non-empty.
     */
    public void navigateToMvfRoamingCountryDetailsFragment(String countryName, String parentScreenID) {
        Bundle bundle = new Bundle();
        bundle.putString("roamingCountry", countryName);
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setParameters(bundle)
                .setTitle(context.getString(R.string.mvf_title_page_roaming))
                .setScreenId("mvf_roaming_country_details")
                .build();
        if (!StringUtils.isNullEmpty(parentScreenID)) {
            navigationModel.setParentScreenID(parentScreenID);
        }
        AppNavigationManager.getInstance().navigateWithID(navigationModel);
    }

    /**
     * The package model is stored as Serializable together with the module name under two keys.
     */
    public void navigateToMvfRoamingOptionsFragment(MvfRoamingPackageModel mvfRoamingPackageModel, String roamingModule) {
        Bundle pData = new Bundle();
        pData.putSerializable("roamingDetailsPackage", mvfRoamingPackageModel);
        pData.putString("roamingModule", roamingModule);

        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setParameters(pData)
                .setScreenId("mvf_roaming_options")
                .setTitle(context.getString(R.string.mvf_title_page_roaming))
                .build());
    }

    /**
     * Delegates with no tab id, so only the side-menu flag is stored.
     */
    public void navigateToMvfTariffOverviewFragment(boolean pisFromSideMenu) {
        navigateToMvfTariffOverviewFragment(null, pisFromSideMenu);
    }

    /**
     * Routes to the "esim" id; the boolean argument does not reach the model.
     */
    public void navigateToSIMsManagementOverviewFragment(boolean phasESim) {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("esim")
                .build());
    }

    /**
     * Routes by screen id only, with no parameters and no title.
     */
    public void navigateToMcySIMOverviewFragment() {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("sim")
                .build());
    }

    /**
     * The side-menu flag is always stored, and the tab id only when given. Example: (null, true)
     * yields a bundle holding only bookedTariffFromSideMenu=true.
     */
    public void navigateToMvfTariffOverviewFragment(String pstrTabId, boolean pisFromSideMenu) {
        Bundle data = new Bundle();
        if (pstrTabId != null) {
            data.putString("bookedTariffTabId", pstrTabId);
        }
        data.putBoolean("bookedTariffFromSideMenu", pisFromSideMenu);

        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("tariff")
                .setTitle(context.getString(R.string.vf_title_page_tariff))
                .setParameters(data)
                .build());
    }

    /**
     * Routes by id with the speed-bucket title; the boolean argument does not reach the model.
     */
    public void navigateToMvfSpeedBucketBaseFragment(boolean pisMissingSpeedBucket) {
        NavigationModel navModel = new NavigationModel.Builder()
                .setTitle(context.getString(R.string.mvf_quickcheck_speedbuckets_title))
                .setScreenId("mvf_speed_bucket")
                .build();
        AppNavigationManager.getInstance().navigateWithID(navModel);
    }

    /**
     * Routes by screen id with the booked tariff option details title.
     */
    public void navigateToMvfYoungPeopleDetailsFragment() {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setTitle(context.getString(R.string.mvf_booked_tariffoption_details_youngpeopletitle))
                .setScreenId("youngpeopledetails")
                .build());
    }

    /**
     * Delegates with no parent screen, which the two-argument overload turns into "home".
     */
    public void navigateToMvfTariffBookableFragment(Bundle pBundle) {
        navigateToMvfTariffBookableFragment(pBundle, null);
    }

    /**
     * The title is the yolo menu label only when the logged user is a postpaid user flagged as
     * yolo, and the tariff options label otherwise. A null or empty parent becomes "home"; for
     * example (bundle, null) routes with parent "home".
     */
    public void navigateToMvfTariffBookableFragment(Bundle pBundle, String pStrParentScreenId) {
        String myString = context.getString(R.string.vf_tariffoptions_label);
        String pageTitle = (VfLoggedUserManager.getLoggedUserModel() != null && VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel && ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).isYoloUser()) ? context.getString(R.string.mvf_menu_item_label_yolo) : myString;
        String pStrParentScreenIdetermined = StringUtils.isNullEmpty(pStrParentScreenId) ? "home" : pStrParentScreenId;

        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setTitle(pageTitle)
                .setParentScreenId(pStrParentScreenIdetermined)
                .setScreenId("tariffoptions")
                .setParameters(pBundle)
                .build());
    }

    /**
     * Routes by screen id, passing the bundle on as parameters.
     */
    public void navigateToMvfTariffHighSpeedDetailsFragment(Bundle pBundle) {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("mvf_tariff_highspeed_details")
                .setParameters(pBundle)
                .build());
    }

    /**
     * Reaches the same screen id as navigateToContractFragment, but with the discounts model as a
     * serializable payload.
     */
    public void navigateToMvfTariffDiscountsFragment(MvfTariffDiscountsModel pData) {
        Bundle pBundle = new Bundle();
        pBundle.putSerializable("tariffdetails", pData);

        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setParameters(pBundle)
                .setScreenId("mvf_tariff_details")
                .build());
    }

    /**
     * The parent id is fixed to the red plus overview, and the title is the home page title.
     */
    public void navigateToMvfRedPlusAddMemberFragment() {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setTitle(context.getString(R.string.vf_title_page_home))
                .setScreenId("mvf_red_plus_add_member")
                .setParentScreenId("redplus")
                .build());
    }

    /**
     * The caller supplies the title, usually the member's name, instead of a string resource.
     */
    public void navigateToMvfRedPlusEditMemberFragment(Bundle pbundleData, String memberTitle) {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("mvf_red_plus_edit_member")
                .setTitle(memberTitle)
                .setParameters(pbundleData)
                .build());
    }

    /**
     * The member model is stored as Serializable for the tasks screen.
     */
    public void navigateToMvfRedPlusTasksOwnerMainFragment(MvfRedMemberModel redMemberModel) {
        Bundle pData = new Bundle();
        pData.putSerializable("redPlusTasksRedMember", redMemberModel);
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setParameters(pData)
                .setTitle(context.getString(R.string.vf_home_tabs_redplus))
                .setScreenId("mvf_red_plus_tasks_owner_main")
                .build());
    }

    /**
     * Fixed options title; the overload below takes a title from the caller instead.
     */
    public void navigateToMvfTariffOthersDetailsFragment(Bundle data) {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setTitle(context.getString(R.string.mcy_tariff_options_label))
                .setParameters(data)
                .setScreenId("tariffoptionsDetails")
                .build());
    }

    /**
     * Same screen as above, but with a caller-supplied title that may be null.
     */
    public void navigateToMvfTariffOthersDetailsFragment(Bundle data, String dynamicTitle) {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setTitle(dynamicTitle)
                .setParameters(data)
                .setScreenId("tariffoptionsDetails")
                .build());
    }

    /**
     * The agent name is stored under the personal agent id key.
     */
    public void navigateToMvfSendMailFragment(String personalAgentName) {
        Bundle data = new Bundle();
        data.putString(BundleConstants.KEY_PERSONAL_AGENT_ID, personalAgentName);

        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setTitle(context.getString(R.string.mvf_personal_agent_send_mail))
                .setScreenId("mvf_personal_agent_send_email")
                .setParameters(data)
                .build());
    }

    /**
     * Convenience overload that does not request the section refresh.
     */
    public void navigateToMcyHomeFragment(Bundle pData, boolean pblnRedirectToHome, boolean pblnRefreshData) {
        navigateToMcyHomeFragment(pData, pblnRedirectToHome, pblnRefreshData, false);
    }

    /**
     * Builds the same home model as the other home overloads, with the same refresh-flag handling
     * and the same empty title.
     */
    public void navigateToMcyHomeFragment(Bundle pData, boolean pblnRedirectToHome, boolean pblnRefreshData, boolean passedVovRefreshData) {
        if (pblnRefreshData) {
            if (pData == null) {
                pData = new Bundle();
            }
            pData.putBoolean(BundleConstants.KEY_HOME_REFRESH_DATA, pblnRefreshData);
            pData.putBoolean(BundleConstants.KEY_HOME_REFRESH_VOV_SECTION, passedVovRefreshData);

        }
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("home")
                .setTitle("")
                .setParameters(pData)
                .build());
    }

    /**
     * One of several recharge screens sharing the recharge title.
     */
    public void navigateToMcyRechargeOverviewFragment() {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("recharge")
                .setTitle(context.getString(R.string.mcy_aufladen))
                .build());
    }

    /**
     * Routes by screen id with the recharge title.
     */
    public void navigateToMcyRechargeBankFragment() {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("mcy_recharge_bank")
                .setTitle(context.getString(R.string.mcy_aufladen))
                .build());
    }

    /**
     * The bundle is empty but non-null.
     */
    public void navigateToMcyRechargePinChangeFragment() {
        Bundle data = new Bundle();

        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setParameters(data)
                .setScreenId("mcy_pin_change")
                .setTitle(context.getString(R.string.mcy_aufladen))
                .build());
    }

    /**
     * Passes the caller's bundle on, under the recharge title.
     */
    public void navigateToMcyRechargeRegistrationFragment(Bundle passedDataToRegistrationFragment) {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setParameters(passedDataToRegistrationFragment)
                .setScreenId("mcy_recharge_bank_registeration")
                .setTitle(context.getString(R.string.mcy_aufladen))
                .build());
    }

    /**
     * The URL goes under the same WEB_VIEW_URL key the generic web view uses.
     */
    public void navigateToMcyRechargeRegistrationWebViewFragment(String registerationWebViewUrl) {
        Bundle pData = new Bundle();
        pData.putString("WEB_VIEW_URL", registerationWebViewUrl);
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setParameters(pData)
                .setScreenId("mcy_recharge_bank_registeration_web_view")
                .setTitle(context.getString(R.string.mcy_aufladen))
                .build());
    }

    /**
     * The error type enum travels as Serializable.
     */
    public void navigateToMcyRechargeRegistrationErrorViewFragment(McyRechargeBankRegistrationErrorBaseFragment.RechargeErrorType type) {
        Bundle pData = new Bundle();
        pData.putSerializable("rechargeErrorType", type);
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setParameters(pData)
                .setScreenId("mcy_recharge_bank_registeration_error")
                .setTitle(context.getString(R.string.mcy_aufladen))
                .build());
    }

    /**
     * An empty bundle is passed so the screen gets non-null parameters.
     */
    public void navigateToMcyAlphacommPaymentBaseFragment() {
        Bundle pData = new Bundle();
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setParameters(pData)
                .setScreenId("mcy_alphacomm_payment")
                .setTitle(context.getString(R.string.mcy_aufladen))
                .build());
    }

    /**
     * The method and amount go under the same keys the amount-form screen below uses.
     */
    public void navigateToMcyAlphacommFormBaseFragment(String mSelectedMethod, int mSelectedAmount) {
        Bundle pData = new Bundle();
        pData.putString("ALPHACOMM_SELECTED_METHOD", mSelectedMethod);
        pData.putInt("ALPHACOMM_SELECTED_AMOUNT", mSelectedAmount);
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setParameters(pData)
                .setScreenId("mcy_alphacomm_form")
                .setTitle(context.getString(R.string.mcy_aufladen))
                .build());
    }

    /**
     * Same payload keys as the form screen; only the screen id differs.
     */
    public void navigateToMcyAlphacommPaymentFormAmountBaseFragment(String mSelectedMethod, int mSelectedAmount) {
        Bundle pData = new Bundle();
        pData.putString("ALPHACOMM_SELECTED_METHOD", mSelectedMethod);
        pData.putInt("ALPHACOMM_SELECTED_AMOUNT", mSelectedAmount);

        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setParameters(pData)
                .setScreenId("mcy_alphacomm_payment_from_amount")
                .setTitle(context.getString(R.string.mcy_aufladen))
                .build());
    }

    /**
     * An empty bundle is passed, as for the payment screen.
     */
    public void navigateToMcyAlphacommRegisterBaseFragment() {
        Bundle pData = new Bundle();
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setParameters(pData)
                .setScreenId("mcy_alphacomm_register")
                .setTitle(context.getString(R.string.mcy_aufladen))
                .build());
    }

    /**
     * addToStack is unboxed by putBoolean, so it must not be null or a NullPointerException is
     * thrown.
     */
    public void navigateToMcyAlphacommWebViewBaseFragment(Boolean addToStack, String webViewUrl, String title, String session) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("ALPHA_COMM_ADD_TO_STACK", addToStack);
        bundle.putString("ALPHA_COMM_WEB_VIEW_URL", webViewUrl);
        bundle.putString("ALPHA_COMM_TITLE", title);
        bundle.putString("ALPHA_COMM_SESSION", session);
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setParameters(bundle)
                .setScreenId("mcy_alphacomm_webview")
                .setTitle(context.getString(R.string.mcy_aufladen))
                .build());
    }

    /**
     * With true, opens the topping register screen with the error flag set;
     * otherwise opens it without the flag.
     */
    public void navigateToMcyToppingsRegisterBaseFragment(boolean topping_registration) {
        // Both branches share this builder, so title and id are set once; the error branch only
        // adds a parameter bundle.
        NavigationModel.Builder builder = new NavigationModel.Builder();
        builder.setTitle(context.getString(R.string.mcy_title_page_topping)).setScreenId("topping_register");
        // Only the error case carries parameters.
        if (topping_registration) {
            Bundle pData = new Bundle();
            pData.putBoolean("toppingsRegisterHasError", topping_registration);
            builder.setParameters(pData)
                    .setScreenId("topping_register");

            AppNavigationManager.getInstance().navigateWithID(builder.build());
        } else {

            AppNavigationManager.getInstance().navigateWithID(builder.build());

        }

    }



    /**
     * Routes to the "toppings" id with the toppings page title.
     */
    public void navigateToMcyToppingsIntroBaseFragment() {

        NavigationModel navigationModel = new NavigationModel.Builder()
                .setScreenId("toppings")
                .setTitle(context.getString(R.string.mcy_title_page_topping))
                .build();
        AppNavigationManager.getInstance().navigateWithID(navigationModel);
    }

    /**
     * Builds the same model as the intro method, so both open whatever screen is registered under
     * "toppings".
     */
    public void navigateToMcyToppingsMainBaseFragment() {

        NavigationModel navigationModel = new NavigationModel.Builder()
                .setScreenId("toppings")
                .setTitle(context.getString(R.string.mcy_title_page_topping))
                .build();
        AppNavigationManager.getInstance().navigateWithID(navigationModel);
    }

    /**
     * The parent is fixed to "toppings"; null email or birthday values are still written under
     * their keys.
     */
    public void navigateToMcyToppingsChangeDataBaseFragment(String email, String birthday) {

        Bundle bundle = new Bundle();
        bundle.putString("toppingsEmail", email);
        bundle.putString("toppingsBirthday", birthday);
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setScreenId("topping_change_data")
                .setParameters(bundle)
                .setParentScreenId("toppings")
                .setTitle(context.getString(R.string.mcy_title_page_topping)).build();
        AppNavigationManager.getInstance().navigateWithID(navigationModel);
    }

    /**
     * The side-menu flag does not reach the model; only the bundle, id and tariff title are used.
     */
    public void navigateToMcyTariffBaseFragment(Bundle data, boolean fromSideMenu) {
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setParameters(data)
                .setScreenId("vertrag")
                .setTitle(context.getString(R.string.vf_title_page_tariff))
                .build();
        AppNavigationManager.getInstance().navigateWithID(navigationModel);
    }

    /**
     * The old tariff code is a String, stored with putSerializable next to the package model.
     */
    public void navigateToMcyTariffDetailsBaseFragment(String oldTariffCode, McyTariffPackageModel tariffModel) {
        Bundle pData = new Bundle();
        pData.putSerializable("tariffDetailsPackage", tariffModel);
        pData.putSerializable("oldTariffCode", oldTariffCode);
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("mcy_tariff_details")
                .setParameters(pData)
                .build());
    }

    /**
     * Routes by screen id, passing the caller's bundle on.
     */
    public void navigateToMcyBookedTariffOptionsDetailsBaseFragment(Bundle pData) {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("mcy_bookable_tariff")
                .setParameters(pData)
                .build());
    }

    /**
     * Screen ids of the order flow all share the orders page title.
     */
    public void navigateToSalesOrdersFragment() {
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setScreenId("orders")
                .setTitle(context.getString(R.string.mvf_orders_page_title))
                .build();
        AppNavigationManager.getInstance().navigateWithID(navigationModel);
    }

    /**
     * Routes to the order search screen with the orders title.
     */
    public void navigateToOrderSearchFragment() {

        NavigationModel navigationModel = new NavigationModel.Builder()
                .setScreenId("orders_search")
                .setTitle(context.getString(R.string.mvf_orders_page_title))
                .build();
        AppNavigationManager.getInstance().navigateWithID(navigationModel);
    }

    /**
     * Passes the search data on to the result screen.
     */
    public void navigateToOrderFragment(Bundle pData) {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setTitle(context.getString(R.string.mvf_orders_page_title))
                .setScreenId("orders_result")
                .setParameters(pData)
                .build());
    }

    /**
     * Sets the parent to "orders".
     */
    public void navigateToNoOrdersSearchResultsFragment() {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setTitle(context.getString(R.string.mvf_orders_page_title))
                .setParentScreenId("orders")
                .setScreenId("orders_no_results")
                .build());
    }

    /**
     * Routes by screen id with the voucher scan title.
     */
    public void navigateToMcyVoucherScan() {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setTitle(context.getString(R.string.mcy_page_title_voucher_qr_scan))
                .setScreenId("recharge_voucher_scaner")
                .build());
    }

    /**
     * getInt returns 0 for a missing key, so a bundle without "mode" takes the main path; any
     * non-zero mode hosts the analytics fragment in the load activity instead. The bundle itself
     * must not be null.
     */
    public void navigateToVfInfoAnalyticsFragment(Bundle bundle) {
        if (bundle.getInt("mode") == 0) {
            NavigationModel navigationModel = new NavigationModel.Builder()
                    .setParameters(bundle)
                    .setParentScreenId("info")
                    .setScreenId("nfo_analytics")
                    .setTitle(context.getString(R.string.vf_title_page_info))
                    .build();
            AppNavigationManager.getInstance().navigateWithID(navigationModel);
        } else {
            navigateToLoadActivity(VfInfoAnalyticsBaseFragment.class, context.getString(R.string.vf_title_page_info), bundle, false, false);
        }
    }

    /**
     * Routes by screen id with the info page title.
     */
    public void navigateToVfInfoDataProtectionSettingsBaseFragment() {
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setScreenId("info_data_protection_settings")
                .setTitle(context.getString(R.string.vf_title_page_info))
                .build();
        AppNavigationManager.getInstance().navigateWithID(navigationModel);
    }

    /**
     * The parent id is set unconditionally, so a null ScreenId is written as the parent too,
     * unlike the guarded bill and roaming methods.
     */
    public void navigateToVfInfoBlockingSettingsBaseFragment(String pageTitle, String ScreenId) {
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setScreenId("mcy_block_settings_overview")
                .setTitle(pageTitle)
                .build();
        navigationModel.setParentScreenID(ScreenId);
        AppNavigationManager.getInstance().navigateWithID(navigationModel);
    }

    /**
     * The caller supplies the title.
     */
    public void navigateToVfBlockingSettingsNineHundredNumbersBaseFragment(String pageTitle) {
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setScreenId("mcy_block_settings_nine_hundreds_number")
                .setTitle(pageTitle)
                .build();
        AppNavigationManager.getInstance().navigateWithID(navigationModel);
    }

    /**
     * The caller supplies the title.
     */
    public void navigateToVfBlockingSettingsNoneNineHundredNumbersBaseFragment(String pageTitle) {
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setScreenId("mcy_block_settings_none_nine_hundreds_number")
                .setTitle(pageTitle)
                .build();
        AppNavigationManager.getInstance().navigateWithID(navigationModel);
    }

    public void navigateToVfPermissionsFragment(Bundle pData) {
        // Unlike the other load-activity screens, this one replaces the current fragment instead
        // of stacking on top.
        navigateToLoadActivity(VfPermissionsFragment.class, null, pData, false, true);
    }

    public void navigateToLoginOSPermissionsIxneBexFragment(Bundle pData) {
        // Hosted in the load activity, stacked on top of the current fragment.
        navigateToLoadActivity(VfOSPermissionsIxneBexFragment.class, null, pData, false, false);
    }

    public void navigateToIxneBexLoginFragment(Bundle pData) {
        // The "" title counts as empty in addExtrasToIntent, so the login screen shows the
        // previous title.
        navigateToLoadActivity(VfOnBoardingIxnebexFragment.class, "", pData, false, false);
    }

    public void navigateToSIMSwapReasonFragment(Bundle pData) {
        // Screens of the SIM swap flow share the eSIM overview title.
        NavigationModel navigationReason = new NavigationModel.Builder()
                .setParameters(pData)
                .setScreenId("sim_swap_reasons")
                .setTitle(context.getString(R.string.vf_title_page_esim_overview))
                .build();

        AppNavigationManager.getInstance().navigateWithID(navigationReason);
    }

    public void navigateToSIMInstructionFragment(Bundle pData) {
        // Passes the caller's bundle on, under the eSIM overview title.
        NavigationModel navigationReason = new NavigationModel.Builder()
                .setParameters(pData)
                .setScreenId("sim_swap_instruction")
                .setTitle(context.getString(R.string.vf_title_page_esim_overview))
                .build();

        AppNavigationManager.getInstance().navigateWithID(navigationReason);
    }

    public void navigateToSIMSwapBaseFragment(Bundle pData) {
        // Passes the caller's bundle on, under the eSIM overview title.
        NavigationModel navigationReason = new NavigationModel.Builder()
                .setParameters(pData)
                .setScreenId("vf_sim_swap")
                .setTitle(context.getString(R.string.vf_title_page_esim_overview))
                .build();

        AppNavigationManager.getInstance().navigateWithID(navigationReason);
    }

    public void navigateToSIMSwapSuccessFragment() {
        // Routes by screen id with the eSIM overview title and no parameters.
        NavigationModel navigationReason = new NavigationModel.Builder()
                .setScreenId("sim_swap_success")
                .setTitle(context.getString(R.string.vf_title_page_esim_overview))
                .build();

        AppNavigationManager.getInstance().navigateWithID(navigationReason);
    }

    public void navigateToOfflineDataObjectionFragment(Bundle pData) {
        // Hosted in the load activity without clearing or replacing.
        navigateToLoadActivity(VfOfflineDataObjectionFragment.class, null, pData, false, false);
    }

    public void navigateToOfflineOffersFragment(Bundle pData) {
        // Replaces the current load-activity fragment.
        navigateToLoadActivity(VfLoggedOutOffersFragment.class, null, pData, false, true);
    }

    public void navigateToOrderMultiSIMFragment(Bundle pData) {
        // Passes the caller's bundle on, under the eSIM overview title.
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setParameters(pData)
                .setTitle(context.getString(R.string.vf_title_page_esim_overview))
                .setScreenId("order_sim")
                .build();

        AppNavigationManager.getInstance().navigateWithID(navigationModel);
    }

    /**
     * MCY SimSwap
     */
    public void navigateToMcySimSwapOrderFragment(Bundle data) {
        // Routes by screen id, passing the caller's bundle on.
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("mcy_sim_swap")
                .setParameters(data)
                .build());
    }

    /**
     * Marks any logged user as logged out, then picks the login tab from the application mode. DSL
     * defaults to tab 1 and mobile to tab 0, unless the caller already set one. Other modes leave
     * the bundle as is, possibly null. Finally the login container opens in the load activity,
     * replacing the current fragment and clearing the stack when preventBack is true.
     */
    public void navigateToLoginWelcome(boolean preventBack, Bundle pData) {
        if (VfLoggedUserManager.getLoggedUserModel() != null) {
            VfLoggedUserManager.getLoggedUserModel().setLoggedIn(false);
        }

        Context context = BaseApplication.getApplicationInstance().getContext();
        ApplicationMode appMode = VfLoggedUserManager.getApplicationMode(context);

        if (appMode == ApplicationMode.DSL_MODE) {
            if (pData != null && pData.containsKey(BundleConstants.KEY_LOGIN_TAB_ID)) {
                // Writes back the value already present, so a tab chosen by the caller survives
                // unchanged.
                pData.putInt(BundleConstants.KEY_LOGIN_TAB_ID, pData.getInt(BundleConstants.KEY_LOGIN_TAB_ID));
            } else {
                if (pData == null) {
                    pData = new Bundle();
                }
                pData.putInt(BundleConstants.KEY_LOGIN_TAB_ID, 1);
            }
        } else if (appMode == ApplicationMode.MOBILE_MODE) {
            if (pData != null && pData.containsKey(BundleConstants.KEY_LOGIN_TAB_ID)) {
                pData.putInt(BundleConstants.KEY_LOGIN_TAB_ID, pData.getInt(BundleConstants.KEY_LOGIN_TAB_ID));
            } else {
                if (pData == null) {
                    pData = new Bundle();
                }
                pData.putInt(BundleConstants.KEY_LOGIN_TAB_ID, 0);
            }
        }

        // preventBack is passed as clear-stack, so with true the current task is finished and back
        // cannot return to it.
        navigateToLoadActivity(VfLoginContainerFragment.class, null, pData, preventBack, true);
    }

    /**
     * A "native" action (ignoring case) routes by eligibility id with the item's title. Any other
     * action, including null, builds a deep-link model with source NONE, and that model gets the
     * title only for "internalBrowser". Example: action "externalBrowser" routes with id, action
     * and URL but no title.
     */
    public void tobiHelpSectionNavigation(HelpLinksItem pItemClicked) {
        if (pItemClicked.getNavigationAction() != null && pItemClicked.getNavigationAction().equalsIgnoreCase("native")) {
            NavigationModel navigationModel = new NavigationModel.Builder()
                    .setScreenId(pItemClicked.getEligibilityID())
                    .setTitle(pItemClicked.getTitle())
                    .setNavigationAction(pItemClicked.getNavigationAction())
                    .build();

            AppNavigationManager.getInstance().navigateWithID(navigationModel);
        } else {
            NavigationModel navigationModel = new NavigationModel.Builder()
                    .setScreenId(pItemClicked.getEligibilityID())
                    .setNavigationSource(NavigationModel.navigationSource.NONE)
                    .setNavigationAction(pItemClicked.getNavigationAction())
                    .setDeepLink(pItemClicked.getDeeplinkURL())
                    .build();

            if (pItemClicked.getNavigationAction() != null && pItemClicked.getNavigationAction().equalsIgnoreCase("internalBrowser")) {
                navigationModel.setTitle(pItemClicked.getTitle());
            }

            AppNavigationManager.getInstance().navigateWithID(navigationModel);
        }
    }

    /**
     * Builds a tile-sourced model from the tile's navigation id, URL and action, leaving the
     * action to AppNavigationManager.
     */
    public void handleTileNativeAction(TileItem pItemClicked) {
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setScreenId(pItemClicked.getNavigationID())
                .setDeepLink(pItemClicked.getUrl())
                .setNavigationAction(pItemClicked.getAction())
                .setNavigationSource(NavigationModel.navigationSource.Tile)
                .build();

        AppNavigationManager.getInstance().navigateWithID(navigationModel);
    }

    /**
     * Carries no screen id, so the deep link and the action alone determine the target.
     */
    public void handleTileExternalBrowserAction(TileItem pItemClicked) {
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setDeepLink(pItemClicked.getUrl())
                .setNavigationSource(NavigationModel.navigationSource.Tile)
                .setNavigationAction(pItemClicked.getAction())
                .build();

        AppNavigationManager.getInstance().navigateWithID(navigationModel);
    }

    /**
     * Mirrors the internal-browser branch of navigateToVfWebViewFragment, but the title is looked
     * up in the CMS content through the tile's "screenTitleContentJsonKey" attribute, the tile id
     * travels along, and the parent is fixed to "home".
     */
    public void handleTileInternalBrowserAction(TileItem pItemClicked, VfMasterConfigModel pMasterConfigModel, HashMap<String, Object> trackingMap) {
        String pstrActionBarTitle = com.brasalio.sellanor.utils.StringUtils.getStringFromCMS(Util.getValueFromTileCustomAttribute(pItemClicked, "screenTitleContentJsonKey"), pMasterConfigModel).toString();

        Bundle bundle = new Bundle();
        bundle.putString("WEB_VIEW_URL", pItemClicked.getUrl());
        bundle.putString(BundleConstants.KEY_TILE_ID, pItemClicked.getTileId());
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setParameters(bundle)
                .setDeepLink(pItemClicked.getUrl())
                .setTitle(pstrActionBarTitle)
                .setFragmentClass(VfWebViewBaseFragment.class)
                .setScreenId("vf-webview")
                .setNavigationAction("internalBrowser")
                .setParentScreenId("home")
                .build();

        // As in the web view method, any value under "vf.NavigationToScreen" must be a
        // NavigationModel.navigationSource; it replaces the model's default source.
        if (trackingMap != null && trackingMap.get("vf.NavigationToScreen") != null) {
            navigationModel.setNavigationSource((NavigationModel.navigationSource) trackingMap.get("vf.NavigationToScreen"));
        }
        AppNavigationManager.getInstance().navigateWithID(navigationModel);
    }
}
