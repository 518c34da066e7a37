/*
 * Hosts the phone main screen. onCreate places one VfPhoneMainFragment in the container under a
 * fixed tag. After that, back presses, new intents, keyboard visibility and GPS provider changes
 * are routed to whatever getFragment() returns, usually that fragment. showRecentFragment brings
 * the top back-stack fragment back into view and replays its resume or show callbacks once the
 * transaction commits. A location-provider receiver is registered in onStart and unregistered in
 * onStop, so those two must stay paired. The static WAS_ACTIVITY_RUNNING flag is raised in
 * onCreate, onStart and onResume and lowered only in onDestroy, so it stays true while the
 * activity is stopped.
 */
package com.brasalio.sellanor.view.activity.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorrania.foundation.R;
import com.brasalio.sellanor.utils.ApplicationTraceManager;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationReceiver;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditions;
import com.brasalio.sellanor.vf.bew.view.VfTermsAndConditionsFragment;
import com.brasalio.sellanor.vf.product_switcher.service.ProductSwitcherService;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.lib.seclibng.MetricsAspect;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class VfPhoneMainActivity extends VfBaseMainActivity {

    /**
     * Built once when the class loads. Each onOptionsItemSelected call pairs it with this instance
     * and the item to form the runtime join point handed to MetricsAspect.
     */
    private static JoinPoint.StaticPart joinPoint;
    private FragmentManager manager;
    /**
     * Tag for the main fragment. createVfPhoneFragment looks it up first, so a recreated activity
     * reuses the fragment the FragmentManager restored instead of adding a second one.
     */
    private final String TAG = "VF_FRAG_TAG";
    private BroadcastReceiver mGpsSwitchStateReceiver;
    /**
     * Public and static so other code can read it. It is true from onCreate until onDestroy,
     * including while the activity is stopped.
     */
    public static boolean WAS_ACTIVITY_RUNNING = false;

    static {
        initJoinPoint();
    }

    // Metrics join point describing onOptionsItemSelected
    private static void initJoinPoint() {
        Factory factory = new Factory("VfPhoneMainActivity.java", VfPhoneMainActivity.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onOptionsItemSelected", "com.brasalio.sellanor.view.activity.main.VfPhoneMainActivity", "android.view.MenuItem", "item", "", "boolean"), 221);
    }

    public VfPhoneMainActivity() {
        // The receiver is created once in the constructor, so onStart registers and onStop
        // unregisters the same instance. Unregistering a receiver that was never registered
        // throws.
        mGpsSwitchStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Guards the getAction() calls below against a missing intent or action.
                if (intent == null || intent.getAction() == null)
                    return;
                // On a location provider change, the location service is restarted through the
                // main fragment's presenter. This happens only when the current fragment is the
                // main fragment and its presenter exists; otherwise the broadcast is ignored.
                if (intent.getAction().matches("android.location.PROVIDERS_CHANGED")) {
                    if (getFragment() instanceof VfPhoneMainFragment
                            && ((VfPhoneMainFragment) getFragment()).getPresenter() != null) {
                        ((VfPhoneMainFragment) getFragment()).getPresenter().startLocationService();
                    }
                }

            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();
        WAS_ACTIVITY_RUNNING = true;
        if (null != mGpsSwitchStateReceiver) {
            // Registered on every start, so each unregister in onStop has a matching registration.
            registerReceiver(mGpsSwitchStateReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != mGpsSwitchStateReceiver) {
            unregisterReceiver(mGpsSwitchStateReceiver);
        }
        VfPushNotificationReceiver.isFromPushNotification = false;
        // The trace manager's background timer is stopped when the stop comes from the product
        // switcher service. On every other stop it is started.
        if(ProductSwitcherService.Companion.isComingFromProductSwitcherService()){
            ApplicationTraceManager.Companion.getInstance().stopBackgroundTimer();
        }else{
            ApplicationTraceManager.Companion.getInstance().startBackgroundTimer();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WAS_ACTIVITY_RUNNING = true;
        createVfPhoneFragment();
        // Keyboard open/close is forwarded only to the main fragment, which uses it to show or
        // hide its bottom navigation bar. Other fragments receive nothing.
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> {

            if (getFragment() != null && getFragment() instanceof VfPhoneMainFragment) {
                ((VfPhoneMainFragment) getFragment()).handleBottomNavigationBarVisibility(isOpen);
            }
        });
    }

    private void createVfPhoneFragment() {

        manager = this.getSupportFragmentManager();
        Bundle extras = null;
        // Falls back to an empty Bundle, so newInstance never receives null extras.
        if (getIntent() == null || getIntent().getExtras() == null) {
            extras = new Bundle();
        } else {
            extras = getIntent().getExtras();
        }
        // After recreation the FragmentManager has already restored the fragment under TAG.
        // Reusing it keeps its state, and a new instance is built only when none exists.
        VfPhoneMainFragment main = (VfPhoneMainFragment) manager.findFragmentByTag(TAG);
        if (main == null) {
            main = VfPhoneMainFragment.newInstance(extras, 0);
        }

        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes whatever is in R.id.container, so exactly one main fragment remains
        // there.
        transaction.replace(R.id.container, main, TAG);
        transaction.commit();

    }

    @Override
    public void addFragment(boolean animationEnabled) {
        super.addFragment(animationEnabled);

    }

    @Override
    public void replaceFragment() {
        super.replaceFragment();
    }

    @Override
    public void onBackPressed() {

        VfPhoneMainFragment mainFragment;
        manager.getBackStackEntryCount();
        // With no current fragment the press is ignored entirely. When the tray is open, back
        // unwinds it through handleTobiStack instead of leaving the screen.
        if (getFragment() != null) {
            mainFragment = (VfPhoneMainFragment) getFragment();
            if (mainFragment.isTobiTrayOpened()) {
                mainFragment.handleTobiStack();
            } else {
                callSuperOnBackPressed();
            }
        }

    }

    /**
     * Public entry to the default back handling that skips the tray check in this class's own
     * onBackPressed override.
     */
    public void callSuperOnBackPressed() {
        super.onBackPressed();
    }


    /**
     * Stores backData in the top back-stack fragment's arguments under KEY_BACK_DATA before its
     * callbacks run. Nothing happens when the back stack is empty, because count is then -1.
     */
    public void showRecentFragment(final boolean shouldRefresh,final Object backData[]) {


        final FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount() - 1;
        final FragmentTransaction transaction = fm.beginTransaction();

        if (count != -1) {
            String name = null;
            FragmentManager.BackStackEntry nextFragement = fm.getBackStackEntryAt(count);
            // The top entry's name is used as the fragment tag to look up; a null name keeps name
            // null.
            if (nextFragement.getName() != null) {
                name = nextFragement.getName();
            }


            final Fragment fragment = fm.findFragmentByTag(name);
            if (fragment != null) {

                int i = 0;
                // Hides every tagged fragment other than the target and the main fragment, so only
                // the target shows over main. One exception: when the target is the terms
                // fragment, the fragment at list index size-2 is shown instead. Example: with
                // fragments [main, A, B, terms] and target terms, size is 4, so B at index 2 stays
                // visible while A is hidden. The counter i advances for null entries too.
                for (Fragment f : fm.getFragments()) {
                    if (f != null && f.getTag() != null && !f.getTag().equals(name) && !f.getClass().getSimpleName().equals(VfPhoneMainFragment.class.getSimpleName())) {
                        if (!(fragment instanceof VfTermsAndConditionsFragment) || i != fm.getFragments().size() - 2) {
                            transaction.hide(f);
                        } else {
                            transaction.show(f);
                        }
                    }
                    i++;
                }
                transaction.show(fragment);
                transaction.commitAllowingStateLoss();
                // These callbacks run only after the transaction has been applied, so the fragment
                // is already visible when onResume or onShow fires.
                transaction.runOnCommit(() -> {
                    if (fragment instanceof BaseScreenFragment) {
                        BaseScreenFragment baseFragment = (BaseScreenFragment) fragment;

                        // Reuses the fragment's own bundle when it has one; otherwise a new bundle
                        // is attached by setArguments below.
                        final Bundle args = baseFragment.getArguments() != null ? baseFragment.getArguments() : new Bundle();
                        args.putSerializable(BundleConstants.KEY_BACK_DATA, backData);
                        baseFragment.setVisibleFragment(baseFragment);

                        // Only when the activity's current fragment is the main fragment is the
                        // bottom bar or toolbar adjusted at the end.
                        BaseScreenFragment lastFragment = getFragment();
                        // Fragments flagged for it get a direct onResume with a from-back-pressed
                        // marker in their arguments. The others are tracked as a view with
                        // navigation source "button click" and get onShow.
                        if (baseFragment.isShouldCallOnResume()) {
                            args.putBoolean("from-back-pressed", true);
                            baseFragment.setArguments(args);
                            baseFragment.onResume();
                        } else {
                            TrackingManager.setNavigationSource("button click");
                            baseFragment.trackView();
                            baseFragment.setArguments(args);
                            baseFragment.onShow();
                        }

                        // onRefresh runs in addition to, and after, onResume or onShow.
                        if (shouldRefresh) {
                            baseFragment.onRefresh();
                        }
                        if(lastFragment instanceof VfPhoneMainFragment) {
                            NavigationModel navigationModel = baseFragment.getNavigationModel();
                            // Without a navigation model, the toolbar is reset through
                            // handleToolbar(false, false) instead of updating the bottom bar.
                            if (navigationModel != null)
                            {
                                ((VfPhoneMainFragment) lastFragment).handleBottomNavigationBar(navigationModel,baseFragment);
                            }
                            else {
                                baseFragment.handleToolbar(false,false);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        WAS_ACTIVITY_RUNNING = true;
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A null event, or any exception thrown while dispatching, is reported as not handled
        // (false) instead of propagating.
        if (ev != null) {
            try {
                return super.dispatchTouchEvent(ev);
            } catch (final Exception ex) {
                return false;
            }

        }
        return false;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Logged before the switch, so every menu selection is recorded, including home.
        MetricsAspect.aspectOf().logMetricsOnOptionsItemSelected(Factory.makeJP(joinPoint, this, this, item));
        switch (item.getItemId()) {
            // The toolbar up button behaves exactly like a back press.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For this request, a RESULT_OK reply carrying the status extra is posted on the default
        // EventBus as a BewTermsStatus for its subscribers. Any other result is ignored.
        switch (requestCode) {
            // terms and conditions request
            case 13: {
                if (resultCode == RESULT_OK && data != null && data.getExtras() != null
                        && data.hasExtra("KEY_TERMS_AND_CONDITIONS_RESULT")) {
                    EventBus.getDefault().post((TermsAndConditions.BewTermsStatus) data.getSerializableExtra("KEY_TERMS_AND_CONDITIONS_RESULT"));
                }
            }

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WAS_ACTIVITY_RUNNING = false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null intent is dropped; otherwise it is handed to the current fragment.
        if (intent == null)
            return;
        getFragment().onNewIntent(intent);
    }
}
