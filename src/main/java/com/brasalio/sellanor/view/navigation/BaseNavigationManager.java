/*
 * Routes every screen change in the app through one lazily created manager, choosing a tablet or
 * phone subclass from a boolean resource. Subclasses implement the abstract navigateTo and
 * handleTarget methods by calling the protected helpers here, which pack a fragment class, title,
 * replace flag and argument bundle into an Intent and either start one of the four activity
 * classes given to the constructor or, on a live main activity, show the fragment in place. The
 * static context and the weakly held current activity are shared state: addExtrasToIntent may
 * switch the context to the current activity, and the helpers switch it back to the application
 * context afterwards. setCurrentActivity must be called before any helper or the back and stack
 * methods run, because they read the current activity's reference without a null check.
 */
package com.brasalio.sellanor.view.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfRedPlusConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingPackageModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.tariff_new.MvfTariffDetailsModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.tariff_new.MvfTariffDiscountsModel;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfSpeedGoModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.mcy.home.McyPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.red_plus.MvfRedMemberModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.overview.MvfTariffOverviewTabletServiceModel;
import com.brasalio.sellanor.view.activity.main.VfBaseMainActivity;
import com.brasalio.sellanor.view.activity.main.VfTabletMainActivity;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.fragment.mcy.home.McyHomeBaseFragment;
import com.brasalio.sellanor.view.fragment.mcy.recharge.registration.McyRechargeBankRegistrationErrorBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.home.MvfHomeBaseFragment;
import com.ixvoza.vis.mcare.utils.PhoneUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The type parameters only type the four Class tokens, which are used solely as Intent targets, so
 * any activity classes can be plugged in by a subclass.
 */
public abstract class BaseNavigationManager<S, L, M, C> {
    /**
     * Filled once by getInstance and shared by every caller afterwards.
     */
    protected static BaseNavigationManager baseNavigationManager;
    /**
     * Starts as the application context, is set to the current activity by addExtrasToIntent on
     * tablets, and is reset to the application context by the helpers after each intent is built
     * or started.
     */
    protected static Context context;
    /**
     * Fallback title: addExtrasToIntent uses it when a call passes an empty or null title, then
     * overwrites it with the title it actually sent.
     */
    protected String lastTitle;
    /**
     * Held weakly so the manager does not keep a finished activity alive; it stays null until
     * setCurrentActivity is first called.
     */
    protected WeakReference<BaseActivity> currentActivity;
    protected Class<S> splashActivityClass;
    protected Class<L> loadActivityClass;
    protected Class<M> mainActivityClass;
    protected Class<C> commonActivityClass;

    /**
     * Protected so only the tablet and phone subclasses construct it, each passing its own splash,
     * load, main and common activity classes.
     */
    protected BaseNavigationManager(Class<S> splashActivityClass, Class<L> loadActivityClass, Class<M> mainActivityClass, Class<C> commonActivityClass) {
        this.splashActivityClass = splashActivityClass;
        this.loadActivityClass = loadActivityClass;
        this.mainActivityClass = mainActivityClass;
        this.commonActivityClass = commonActivityClass;
    }

    /**
     * The first call picks the subclass from R.bool.isTablet and stores the application context;
     * later calls return the same instance even if the resource would now read differently.
     */
    public static BaseNavigationManager getInstance() {
        if (baseNavigationManager == null) {
            context = BaseApplication.getApplicationInstance().getContext();
            if (context.getResources().getBoolean(R.bool.isTablet))
                baseNavigationManager = new TabletNavigationManager();
            else
                baseNavigationManager = new PhoneNavigationManager();
        }

        return baseNavigationManager;
    }

    //----------------------- Navigation methods -------------------------//

    public abstract void navigateToContractFragment();

    /**
     * Each abstract navigation method is implemented separately by the tablet and phone
     * subclasses, which decide the host activity and layering for their form factor.
     */
    public abstract void navigateToMcyAlphacommWebViewBaseFragment(Boolean showHeader, String url, String title, String tag);

    public abstract void navigateToMcyAlphacommRegisterBaseFragment();

    public abstract void navigateToMcyAlphacommFormBaseFragment(String cid, int requestCode);

    public abstract void navigateToMcyAlphacommPaymentBaseFragment();

    public abstract void navigateToMcyVoucherScan();

    public abstract void navigateToVfShopFinderMainFragment(boolean fromMenu);

    public abstract void navigateToVfShopFinderManualSearchFragment();

    public abstract void navigateToMvfHomeFragment(Bundle fragmentArguments, boolean layering);

    public abstract void navigateToMcyHomeFragment(Bundle fragmentArguments, boolean layering);

    public abstract void navigateToMvfActualCostFragment();

    public abstract void navigateToMvfTariffOverviewFragment();

    public abstract void navigateToMvfTariffOverviewFragment(String billId);

    public abstract void navigateToMvfTariffBookableFragment(Bundle fragmentArguments, boolean layering);

    public abstract void navigateToMvfTariffDetailsFragment(MvfTariffDetailsModel data);

    public abstract void navigateToMvfRoamingHomeFragment();

    public abstract void navigateToMvfRoamingCountriesListFragment();

    public abstract void navigateToMvfNetworkSLAFragment();

    public abstract void navigateToMcyToppingsErrorBaseFragment();

    public abstract void navigateToMcyToppingsIntroBaseFragment();

    public abstract void navigateToMcyToppingsRegisterBaseFragment(boolean isCampaign);

    public abstract void navigateToMcyToppingsMainBaseFragment();

    public abstract void navigateToMcyToppingsChangeDataBaseFragment(String title, String description);

    public abstract void navigateToMcyQuickCheckFragment();

    public abstract void navigateToMcyRechargeRegistrationFragment();

    public abstract void navigateToMcyRechargeRegistrationWebViewFragment(String serverUrl);

    public abstract void navigateToMcyRechargePinChangeFragment();

    public abstract void navigateToMcyRechargeOverviewFragment();

    public abstract void navigateToMcyTransferLandingBaseFragment();

    public abstract void navigateToMcyAlphacommPaymentFormAmountBaseFragment(String cid, int requestCode);

    public abstract void navigateToMvfCustomerDataFragment();

    public abstract void navigateToMvfCustomerDataDetailsFragment(Bundle extras);

    public abstract void navigateToMvfCustomerDataBankConvertFragment();

    public abstract void navigateToMcyRechargeRegistrationErrorViewFragment(McyRechargeBankRegistrationErrorBaseFragment.RechargeErrorType errorMessage);

    public abstract void navigateToMvfAngeboteDetails(Bundle bundle);

    public abstract void navigateToMvfAngeboteDetailsProlongation(Bundle bundle);

    public abstract void navigateToMcyAngeboteDetails(Bundle bundle);

    public abstract void navigateToMcyAngeboteDetails(Fragment currentFragment, Bundle bundle);

    public abstract void navigateToMcyRechargeBankFragment();

    public abstract void navigateToMvfSpeedGoBaseFragment(MvfSpeedGoModel speedGoModel);

    public abstract void navigateToMvfSpeedBucketBaseFragment(boolean callFromDeepLink);

    public abstract void navigateToMvfTariffOthersDetailsFragment(Bundle args);

    public abstract void navigateToMvfTariffHighSpeedDetailsFragment(Bundle extra);

    public abstract void navigateToMvfRoamingOptionsFragment(MvfRoamingPackageModel packageModel, String defaultCountryName);

    public abstract void navigateToMvfRoamingCountryDetailsFragment(String countryName);

    public abstract void navigateToMcyTariffDetailsBaseFragment(McyPackageServiceModel packageModel);

    public abstract void navigateToMvfTariffEntertainmentFragment();

    public abstract void navigateToMvfTariffDiscountsFragment(MvfTariffDiscountsModel mvfTariffDiscountsSortedResponseModel);

    public abstract void navigateToMcyTariffBaseFragment(Bundle fragmentData);

    public abstract void navigateToMcyBookedTariffOptionsDetailsBaseFragment(Bundle fragmentData);

    public abstract void navigateToMvfTransferBaseFragment();

    public abstract void navigateToDeedMemberForm(Bundle bundle);

    public abstract void navigateToMvfBillShockFragment(String scenarioID, String billId);

    public abstract void navigateToMvfBillOverviewCategoryFragment(Bundle args);

    public abstract void navigateToMvfBillHelpFragment(String billId);

    public abstract void navigateToMvfBillGraphFragment(String billId);

    public abstract void navigateToMvfBillDetails(Bundle args);

    public abstract void navigateToMvfBillOverviewFragment(String billId);

    public abstract void navigateToMvfBillLandingFragment(Bundle userInput);

    public abstract void navigateToMvfBillArchiveFragment();

    public abstract void navigateToMvfTariffOtherFragment(MvfTariffOverviewTabletServiceModel fragmentData);

    public abstract void navigateToMvfRedPlusAddMemberFragment();

    public abstract void navigateToMvfRedPlusEditMemberFragment(Bundle fragmentExtras);

    public abstract void navigateToMvfRedPlusTasksSettingsFragment();

    public abstract void navigateToMvfRedPlusTasksOwnerMainFragment(
            MvfRedMemberModel owner);

    public abstract void navigateToMvfRedPlusTasksOwnerInitFragment(
            MvfRedMemberModel owner,
            VfRedPlusConfigModel.RedPlusPushTask task);

    public abstract void navigateToMvfSendMailFragment(String mailAdressText);

    public abstract void navigateToVfNetzInfoFragment(Bundle bundle);

    public abstract void navigateToVfInfoNetworkAndServiceSettingsBaseFragment();

    public abstract void navigateToVfInfoDataProtectionSettingsBaseFragment();

    public abstract void navigateToMvfYoungPeopleOverviewFragment();

    public abstract void navigateToMvfYoungPeopleDetailsFragment();

    public abstract void navigateToMvfChatFragment();

    public abstract void navigateToVfInfoSecurityAndPrivacy();

    public abstract void navigateToVfForumCategoryFragment();

    public abstract void navigateToVfForumBoardFragment(Bundle bundle);

    public abstract void navigateToVfForumThreadFragment(Bundle bundle);

    public abstract void navigateToVfForumMessageFragment(Bundle bundle);

    public abstract void navigateToVfForumSearchFragment(Bundle bundle);

    public abstract void navigateToVf4gSatisfactionFragment();

    public abstract void navigateToVf4gSatisfactionTermsAndConditionsFragment();

    public abstract void navigateToVfFaqFragment();

    public abstract void navigateToVfHelpOverviewFragment();

    public abstract void navigateToVfInboxFragment();

    public abstract void navigateToVfInboxFragmentDetails(Bundle args);

    public abstract void navigateToNetzabdeckungFragment();

    public abstract void navigateToVfAngeboteFragment();

    public abstract void navigateToVfLoadFragment(Bundle b);

    public abstract void navigateToVfLoadFragmentWithNoAnimation();

    public abstract void navigateToVfSpeedTestFragment();

    public abstract void navigateToVfSpeedTestHistoryFragment();

    public abstract void navigateToVfWebViewFragment(String regCharges, String title);

    /**
     * Overloaded with a two-flag variant below; both are abstract, so how they relate is defined
     * only in the subclasses.
     */
    public abstract void navigateToVfIxneBexTermsFragment(boolean isFromDeepLink, boolean skipTermsAndLocationCheckForDeepLink, int flag);

    public abstract void navigateToVfIxneBexTermsFragment(boolean mIsFromSettings,
                                                             boolean skipTermsCheck);

    public abstract void navigateToVfIxneBexTermsSecurityFragment(
            boolean isReturningFromIxneBexTermsSecurityFragment);

    public abstract void navigateToVfIxneBexUsageFragment();

    public abstract void navigateToVfInfoLogoutFragment();

    public abstract void navigateToVfInfoFragment();

    public abstract void navigateToMvfQuickCheckFragment();

    public abstract void navigateToVfInfoTermsAndConditionsFragment();

    public abstract void navigateToVfInfoPushFragment();

    public abstract void navigateToVfInfoAnalyticsFragment();

    public abstract void navigateToVfInfoRemovePasswordFragment();

    public abstract void navigateToVfInfoLegal();

    public abstract void handleTargetCampaignClicked(Fragment fragmentInstance, VfTargetCampaign campaign,
                                                     boolean isInAppMessage);

    /**
     * Extends the three-argument overload with a deep-link flag; the same pairing applies to
     * handleTargetActionClicked below.
     */
    public abstract void handleTargetCampaignClicked(Fragment fragmentInstance, VfTargetCampaign campaign,
                                                     boolean isInAppMessage, boolean isFromDeepLink);

    public abstract void handleTargetActionClicked(VfTargetCampaign targetCampaign, int actionIndex);

    public abstract void handleTargetActionClicked(VfTargetCampaign campaign, int actionIndex,
                                                   boolean isFromDeepLink);

    //----------------- Navigation helpers --------------------//

    public void navigateToSplashActivity(Bundle splashExtras) {
        // Passing true for the push flag makes navigateToActivity finish the current activity and
        // its affinity after the splash starts; the null title falls back to lastTitle.
        navigateToActivity(splashActivityClass, null, null, splashExtras, true, false, null);
    }

    protected void navigateToLoadActivity(Class<?> fragmentClass, String title, Bundle fragmentData,
                                          boolean isPushWoosh, boolean replaceFragment) {

        // If a fragment of the requested class is already visible, one back step is taken first so
        // the new instance does not sit on top of a duplicate; only the first match triggers it.
        ArrayList<Fragment> fragmentArrayList = getVisibleFragments();
        if (fragmentArrayList != null)
            for (Fragment f : fragmentArrayList) {
                if (f.getClass().equals(fragmentClass)) {
                    navigateBack();
                    break;
                }
            }
        // The load activity is always started as a new activity, with the caller's push flag
        // deciding whether the current one is finished.
        navigateToActivity(loadActivityClass, fragmentClass, title, fragmentData, isPushWoosh, replaceFragment, null);
    }

    protected void navigateToMainActivity(Class<?> fragmentClass, String title, Bundle fragmentData,
                                          boolean isPushWoosh, boolean replaceFragment, String side_menu) {
        // Same duplicate check as the load path, but the static BaseActivity.isFromDeepLinkInApp
        // flag is raised before going back.
        ArrayList<Fragment> fragmentArrayList = getVisibleFragments();
        if (fragmentArrayList != null)
            for (Fragment f : fragmentArrayList) {
                if (f.getClass().equals(fragmentClass)) {
                    BaseActivity.isFromDeepLinkInApp = true;
                    navigateBack();
                    break;
                }
            }
        // On a main activity, the top back-stack entry is popped at once unless the container
        // shows a home fragment, so the home screen is kept and the new fragment replaces whatever
        // sat above it.
        BaseActivity activity = currentActivity.get();
        if (activity != null) {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            if (activity instanceof VfBaseMainActivity && !(fragment instanceof McyHomeBaseFragment) && !(fragment instanceof MvfHomeBaseFragment))
                activity.getSupportFragmentManager().popBackStackImmediate();
        }
        Activity weakReferenceActivity;
        if (activity != null) {
            // A live main activity, with the push flag clear, is reused: the intent carries no
            // target component and is handed to createFragmentInstanceFromIntent instead of
            // starting a new activity.
            if ((activity instanceof VfBaseMainActivity) && !activity.isFinishing() && !isPushWoosh) {
                Intent intent = new Intent();
                weakReferenceActivity = currentActivity.get();
                addExtrasToIntent(intent, fragmentClass, title, fragmentData, isPushWoosh, replaceFragment, false, side_menu);
                // Restores the application context, since addExtrasToIntent may have set it to the
                // activity on tablets.
                context = BaseApplication.getApplicationInstance().getContext();
                if (isPushWoosh && weakReferenceActivity != null) {
                    weakReferenceActivity.setResult(Activity.RESULT_CANCELED);
                    ActivityCompat.finishAffinity(weakReferenceActivity);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    weakReferenceActivity.finish();
                }
                // Any other live activity falls to the else branch, which forces the push flag to
                // true so the new main activity replaces it; with no current activity, the
                // caller's flag is kept.
                activity.createFragmentInstanceFromIntent(intent);

            } else
                navigateToActivity(mainActivityClass, fragmentClass, title, fragmentData, true, replaceFragment, side_menu);
        } else
            navigateToActivity(mainActivityClass, fragmentClass, title, fragmentData, isPushWoosh, replaceFragment, side_menu);
    }

    protected void navigateToCommonActivity(Class<?> fragmentClass, String title, Bundle fragmentData,
                                            boolean isPushWoosh, boolean replaceFragment) {
        // Thin wrapper that fixes the target to the common activity and sends no side-menu extra.
        navigateToActivity(commonActivityClass, fragmentClass, title, fragmentData, isPushWoosh, replaceFragment, null);
    }

    protected void navigateToCommonActivityForResult(Fragment fragment, Class<?> fragmentClass, String title, Bundle fragmentData, boolean isPushWoosh, boolean replaceFragment, int REQUEST_CODE) {
        // Thin wrapper that starts the common activity for a result delivered back to the given
        // fragment.
        navigateToActivityForResult(fragment, commonActivityClass, fragmentClass, title, fragmentData, isPushWoosh, replaceFragment, REQUEST_CODE);
    }

    /**
     * Order matters: the intent is built while the context may be the current activity, started
     * from that context, and only then is the context reset and, for the push flag, the current
     * activity finished with RESULT_CANCELED.
     */
    protected void navigateToActivity(Class<?> activityClass, Class<?> fragmentClass,
                                      String title, Bundle fragmentData, boolean isPushWoosh, boolean replaceFragment, String side_menu) {

        Intent i = new Intent(context, activityClass);
        // Captured before addExtrasToIntent runs so the same activity that launched the intent is
        // the one finished afterwards.
        Activity weakReferenceActivity = currentActivity.get();
        addExtrasToIntent(i, fragmentClass, title, fragmentData, isPushWoosh, replaceFragment, false, side_menu);
        context.startActivity(i);
        context = BaseApplication.getApplicationInstance().getContext();
        if (isPushWoosh && weakReferenceActivity != null) {
            weakReferenceActivity.setResult(Activity.RESULT_CANCELED);
            ActivityCompat.finishAffinity(weakReferenceActivity);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            weakReferenceActivity.finish();
        }
    }

    protected void navigateToActivityForResult(Fragment fragment, Class<?> activityClass, Class<?> fragmentClass,
                                               String title, Bundle fragmentData, boolean isPushWoosh, boolean replaceFragment, int REQUEST_CODE) {
        // The static context here only supplies the component for the Intent; the actual start
        // goes through the fragment so its onActivityResult receives REQUEST_CODE.
        Intent i = new Intent(context, activityClass);
        Activity weakReferenceActivity = currentActivity.get();
        addExtrasToIntent(i, fragmentClass, title, fragmentData, isPushWoosh, replaceFragment, false, null);
        context = BaseApplication.getApplicationInstance().getContext();
        // Replaces every flag addExtrasToIntent added, including FLAG_ACTIVITY_NEW_TASK, which
        // would otherwise make a for-result launch report a cancel straight away.
        i.setFlags(0);
        fragment.startActivityForResult(i,REQUEST_CODE);

        if (isPushWoosh && weakReferenceActivity != null) {
            weakReferenceActivity.setResult(Activity.RESULT_CANCELED);
            ActivityCompat.finishAffinity(weakReferenceActivity);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            weakReferenceActivity.finish();
        }
    }


    /**
     * Chooses the launching context and task flags, then writes the extras the receiving activity
     * reads. On tablets with a current activity, the context becomes that activity so the new
     * screen joins its task; with no activity, or on phones, FLAG_ACTIVITY_NEW_TASK is added
     * because the application context cannot start an activity without it. Example: title "" with
     * lastTitle "Bills" sends KEY_TITLE "Bills".
     */
    protected void addExtrasToIntent(Intent i, Class<?> fragmentClass, String title,
                                     Bundle fragmentBundle, boolean isPushWoosh, boolean replaceFragment, boolean isFromDeepLink, String side_menu) {
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            if (currentActivity.get() != null) {
                try {
                    context = currentActivity.get();
                } catch (Exception e) {
                    context = BaseApplication.getApplicationInstance().getContext();
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            } else {
                context = BaseApplication.getApplicationInstance().getContext();
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        } else {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (TextUtils.isEmpty(title))
            title = lastTitle;

        // KEY_FRAGMENT carries the Class object itself, which is Serializable, so the receiving
        // activity can instantiate the fragment from it.
        i.putExtra("KEY_FRAGMENT", fragmentClass);
        i.putExtra("KEY_TITLE", title);
        if (side_menu != null) {
            i.putExtra("Side_Menu", side_menu);
        }
        // Every caller shown passes false for the deep-link argument, so Add_Layer is false in all
        // these intents.
        i.putExtra("Add_Layer", isFromDeepLink);
        i.putExtra("KEY_REPLACE_FRAGMENT", replaceFragment);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        // Merged after the fixed keys, so a bundle entry with the same key as KEY_TITLE or another
        // fixed key overwrites it.
        if (fragmentBundle != null)
            i.putExtras(fragmentBundle);

        // Records the title actually sent, so the next call with an empty title repeats it.
        lastTitle = title;
    }


    public void navigateToExternalBrowser(String url) {
        // Uses the shared static context.
        PhoneUtils.openExternalWebBrowser(context, url);
    }
    /**
     * Uses whichever context the last navigation left in the static field, either the application
     * context or, on tablets, the current activity.
     */
    public void navigateToDialerApp(String url) {
        PhoneUtils.callNumber(context, url);
    }
    /**
     * On the tablet main activity, an open layer is closed first; the system back action runs only
     * when no layers remain or on other activities.
     */
    public void navigateBack(){
        BaseActivity activity = currentActivity.get();
        if(activity != null){
            if(activity instanceof VfTabletMainActivity){
                VfTabletMainActivity vfTabletMainActivity = (VfTabletMainActivity)activity;
                if(vfTabletMainActivity.getVfLayeringView().getLayersCount() > 0)
                    ((VfTabletMainActivity) activity).getVfLayeringView().closeCurrentLayer(false);
                else
                    activity.onBackPressed();
            }else
                activity.onBackPressed();
        }
    }
    /**
     * Collects the fragments of the current activity's support manager that report isVisible. Any
     * exception, such as a missing activity or a null fragment list, is caught and an empty list
     * is returned, so callers always get a list.
     */
    public ArrayList<Fragment> getVisibleFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        try {
            List<Fragment> allFragments = ((BaseActivity) getCurrentActivity().get()).getSupportFragmentManager().getFragments();

            for (Fragment fragment : allFragments) {
                if (fragment.isVisible()) {
                    fragments.add(fragment);
                }
            }
            return fragments;
        }catch (Exception ex){
            return fragments;
        }
    }

    /**
     * Finishes the current activity if the weak reference still holds one, and does nothing
     * otherwise.
     */
    public void killCurrentActivity(){
        if(currentActivity.get()!=null)
            currentActivity.get().finish();
    }
    /**
     * Clears the back stack of the manager that owns the activity's current fragment, then the
     * activity's own support manager, before finishing the activity.
     */
    public void exitApp() {
        BaseActivity activity = currentActivity.get();
        if (activity != null) {
            if(activity.getFragment() != null)
                clearAllFragmentManagerStack(activity.getFragment().getFragmentManager());
            clearAllFragmentManagerStack(activity.getSupportFragmentManager());
            activity.finish();
        }
    }

    /**
     * popBackStack only queues an asynchronous pop, so the entry count read by the loop does not
     * drop while it runs. With three entries, three pops are queued. Exceptions from individual
     * pops are ignored.
     */
    public void clearAllFragmentManagerStack() {
        BaseActivity activity = currentActivity.get();
        if (activity != null && activity.getSupportFragmentManager() != null) {
            FragmentManager mgr = activity.getSupportFragmentManager();
            for (int i = 0; i < mgr.getBackStackEntryCount(); ++i) {
                try {
                    mgr.popBackStack();
                } catch (Exception e) {}
            }
        }
    }
    /**
     * Same queued-pop loop for any manager; a null manager is ignored.
     */
    public void clearAllFragmentManagerStack(FragmentManager manager) {
        if (manager != null) {
            for (int i = 0; i < manager.getBackStackEntryCount(); ++i) {
                try {
                    manager.popBackStack();
                } catch (Exception e) {}
            }
        }
    }

    /**
     * Returns the reference wrapper itself, which is null until setCurrentActivity has been
     * called.
     */
    public WeakReference<BaseActivity> getCurrentActivity() {
        return currentActivity;
    }
    /**
     * Each call wraps the activity in a new weak reference, replacing the previous one.
     */
    public void setCurrentActivity(BaseActivity currentActivity) {
        this.currentActivity = (new WeakReference<>(currentActivity));
    }
    /**
     * Lets callers preset the fallback title that addExtrasToIntent uses when a navigation call
     * passes none.
     */
    public void setLastTitle(String lastTitle) {
        this.lastTitle = lastTitle;
    }

}
