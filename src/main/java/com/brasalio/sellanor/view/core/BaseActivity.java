/*
 * Provides the common base for screens. On creation it registers itself with the shared navigation
 * manager as the current activity and keeps a weak link to the previous one. It forwards lifecycle
 * callbacks to a lifecycle handler and to tracking. The screen's content is one
 * BaseScreenFragment, built from intent extras and placed in R.id.container. Runtime permissions
 * are asked for by group: askForPermissionsM stores the request in lastPermissionRequest and asks
 * for what is missing. The results come back through onActivityResult and
 * onRequestPermissionsResult and end in runPermissionsRunnables, which runs the granted or denied
 * callback and clears the shared permission state.
 */
package com.brasalio.sellanor.view.core;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.adobe.marketing.mobile.MobileCore;
import com.squareup.seismic.ShakeDetector;
import com.lorrania.foundation.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.utils.ApplicationTraceManager;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.MyLifecycleHandler;
import com.brasalio.sellanor.vf.logged_out_mode.model.VfLoggedOutUserModel;
import com.brasalio.sellanor.view.activity.launch.VfEnvConfigDialog;
import com.brasalio.sellanor.view.core.permission.PermissionGroup;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;
import com.brasalio.sellanor.view.core.permission.PermissionRequestProcessor;
import com.brasalio.sellanor.view.custom.dialog.common.VfAlertDialog;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserSelectableImage;
import com.ixvoza.lib.seclibng.MetricsAspect;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public abstract class BaseActivity extends AppCompatActivity{

    /**
     * Request codes for the overlay settings screen. The first means only the overlay permission
     * was missing, so its result decides the outcome. The second means ordinary permissions still
     * have to be requested once the user returns.
     */
    protected static final int REQUEST_CODE_RUN_ON_GRANTED = 22222;
    protected static final int REQUEST_CODE_ASK_FOR_PERMISSION_ON_GRANTED = 33333;
    protected BaseNavigationManager navigationManager;
    protected BaseScreenFragment fragment;

    /**
     * These static flags are shared by every instance and by other classes, so a value set by one
     * screen is seen by all.
     */
    public static VfLoggedOutUserModel vfLoggedOutUserModel;
    public static boolean isFromDeepLink = false;
    public static boolean shouldReloadLibPermissions = true;
    public static boolean navigateDirectToHomeScreen = false;
    private ShakeDetector shakeDetector;
    private SensorManager sensorManager;

    /**
     * Permission state shared between askForPermissionsM, onActivityResult and
     * onRequestPermissionsResult. runPermissionsRunnables resets all three to null when a request
     * finishes. systemWindowAlertGranted stays null unless the overlay settings screen has
     * returned, so only then does it affect the outcome.
     */
    protected String[] requiredPermissions = null;
    protected Boolean systemWindowAlertGranted = null;
    protected PermissionRequest lastPermissionRequest;

    /**
     * Held weakly so the activity does not keep alive the view that opened the context menu. It is
     * set in onCreateContextMenu and cleared once that view handles a selection.
     */
    protected WeakReference<BaseCustomView.ContextMenuEnabledView> viewRef;
    private MyLifecycleHandler myLifecycleHandler;

    /**
     * Static, so it holds the task id from whichever instance ran onCreate most recently, or -1 if
     * none has.
     */
    protected static int activityId = -1;
    static {
        // Runs once, when the class loads, and enables AppCompat vector drawables from resources
        // for the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * A reference to the previous activity in the navigation
     */
    protected WeakReference<BaseActivity> prevActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityId = this.getTaskId();
        myLifecycleHandler = new MyLifecycleHandler();
        myLifecycleHandler.onActivityCreated(this,savedInstanceState);
        navigationManager = BaseNavigationManager.getInstance();
        // The previous activity is recorded only if the manager's reference is still alive, so
        // prevActivity stays null for the first screen. This must run before
        // setCurrentActivity(this), which replaces that reference.
        if (navigationManager.getCurrentActivity() != null && navigationManager.getCurrentActivity().get() != null){
            prevActivity = navigationManager.getCurrentActivity();
        }
        navigationManager.setCurrentActivity(this);
        VfLoggedUserManager.observe(this);
        // Zero animation resources turn off the transition animation as this activity appears.
        overridePendingTransition(0,0);
        ApplicationTraceManager.Companion.getInstance().addActivity();
        MobileCore.setApplication(getApplication());
    }

    /**
     * Reads a fragment class from the "KEY_FRAGMENT" extra, creates it with its no-argument
     * constructor and hands it all intent extras as arguments, plus an optional "KEY_TITLE". A
     * missing extra does nothing. Instantiation, access and IllegalStateException errors are
     * printed and swallowed.
     */
    public void createFragmentInstanceFromIntent(Intent intent , boolean isAddedInBackStack) {
        Class cls = (Class) intent.getSerializableExtra("KEY_FRAGMENT");
        if (cls != null) {
            try {
                fragment = (BaseScreenFragment) cls.newInstance();
                if (intent.getExtras() != null) {
                    fragment.setArguments(intent.getExtras());
                }
                String fragmentTitle = intent.getStringExtra("KEY_TITLE");
                if (!StringUtils.isEmpty(fragmentTitle)) {
                    fragment.setTitle(fragmentTitle);
                }

                // With "Add_Layer" true, the new fragment is stored in the field but no
                // transaction is made, so it is not attached.
                if (intent.getBooleanExtra("Add_Layer", false)) {
                    return;
                }
                // "KEY_REPLACE_FRAGMENT" defaults to true, so a replace is done unless the extra
                // explicitly asks for an add.
                if (intent.getBooleanExtra("KEY_REPLACE_FRAGMENT", true)) {
                    replaceFragment();
                } else {
                    addFragment(isAddedInBackStack);
                }
            } catch (InstantiationException | IllegalAccessException | IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds the fragment on top of the container's contents. With isAddedInBackStack, the back
     * stack entry is named after the fragment class, so Back pops it. commitAllowingStateLoss does
     * not throw after the state is saved, but such a change can be lost on restore.
     */
    public void addFragment(boolean isAddedInBackStack) {
        if (!isFinishing()) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.container, fragment);
            if (isAddedInBackStack){
                fragmentTransaction.addToBackStack(fragment.getClass().getName());
            }
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Replaces the container's contents, tagged with the fragment's class name. No back stack
     * entry is added.
     */
    public void replaceFragment() {
        if (!isFinishing()) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment, fragment.getClass().getName());
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        // The current fragment can take over Back; without a fragment, or when it declines, the
        // default behaviour runs.
        if (fragment != null && fragment.shouldOverrideBackButton()){
            fragment.handleBackButtonPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Only views that implement ContextMenuEnabledView fill the menu. The view is remembered
        // so onContextItemSelected can send the chosen item back to it.
        if (v instanceof BaseCustomView.ContextMenuEnabledView){
            ((VfUserSelectableImage) v).onCreateContextMenu(menu,v,menuInfo,getMenuInflater());
            viewRef = new WeakReference<>((BaseCustomView.ContextMenuEnabledView)v);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The stored view handles the item first. Once it does, the reference is dropped;
        // otherwise the default handling runs and the reference is kept.
        if (viewRef != null && viewRef.get() != null && viewRef.get().onContextItemSelected(item)){
            viewRef = null;
            return true;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onResume() {
        // The lifecycle handler is told before the framework's own callback runs, the same order
        // used in pause, start and stop.
        myLifecycleHandler.onActivityResumed(this);
        super.onResume();
        // Coming back from another screen makes this the current activity again, since onCreate
        // registers it only once.
        navigationManager.setCurrentActivity(this);
        TrackingManager.getInstance().trackOnResume();
        MobileCore.setApplication(getApplication());
    }

    @Override
    protected void onPause() {
        myLifecycleHandler.onActivityPaused(this);
        super.onPause();
        TrackingManager.getInstance().trackOnPause();
    }

    @Override
    public void onStop() {
        myLifecycleHandler.onActivityStopped(this);
        super.onStop();

        // Each stop resets the static flag to true for all instances. The shake detector is
        // stopped only if one exists.
        shouldReloadLibPermissions = true;
        if (shakeDetector != null) {
            shakeDetector.stop();
        }
    }

    @Override
    public void onStart() {
        myLifecycleHandler.onActivityStarted(this);
        super.onStart();
    }

    private void showEnvConfigDialog() {
        VfEnvConfigDialog vfEnvConfigDialog = VfEnvConfigDialog.newInstance(new VfEnvConfigDialog.OnVfEnvConfigDialogListener() {
            @Override
            public void onDismiss() {
                shakeDetector.start(sensorManager);
            }
        });
        vfEnvConfigDialog.show(getSupportFragmentManager(), VfEnvConfigDialog.class.getSimpleName());
        // Shake detection is paused while the dialog is shown and resumes when the dialog's
        // listener is told it was dismissed.
        shakeDetector.stop();
    }


    public BaseScreenFragment getFragment() {
        return fragment;
    }

    public void setFragment(BaseScreenFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Below Android M, permissions are granted at install, so onGranted runs at once and onDenied
     * never runs. From M on, the runtime flow is used. A null request below M does nothing.
     */
    public void askForPermissions(PermissionRequest permissionRequest) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (permissionRequest != null && permissionRequest.getOnGranted() != null) {
                permissionRequest.getOnGranted().run();
            }
        } else {
            askForPermissionsM(permissionRequest);
        }
    }

    /**
     * Looks up the permission group by id. If the id is unknown or there is no map, nothing
     * happens and no callback runs. Otherwise the denied permissions are collected, and
     * SYSTEM_ALERT_WINDOW is checked through Settings.canDrawOverlays. Example: for the group
     * {CAMERA, RECORD_AUDIO, SYSTEM_ALERT_WINDOW}, with only CAMERA denied and overlays not
     * allowed, requiredPermissions becomes {CAMERA} and systemAlertRequested becomes true.
     */
    @TargetApi(Build.VERSION_CODES.M)
    protected void askForPermissionsM(PermissionRequest permissionRequest) {
        final String permissionGroupId = permissionRequest.getPermissionGroupId();
        final Map<String, PermissionGroup> permissionGroupMap = PermissionRequestProcessor.getInstance().getPermissionGroupMap();
        if (permissionGroupId != null && permissionGroupMap != null && permissionGroupMap.containsKey(permissionGroupId)) {
            lastPermissionRequest = permissionRequest;
            final String[] permissions = permissionGroupMap.get(permissionGroupId).getPermissions();
            // Sized to the whole group, then trimmed to the count found. When nothing is missing,
            // the full-length array of nulls stays, and later checks rely on
            // requiredPermissionsLength instead.
            requiredPermissions = new String[permissions.length];
            int requiredPermissionsLength = 0;
            boolean systemAlertRequested = false;
            for (String permission : permissions) {
                if(permission.equals("android.permission.SYSTEM_ALERT_WINDOW")){
                    //Special condition for SYSTEM_ALERT_WINDOW permission which cant be flagged as granted as other permissions
                    if (!Settings.canDrawOverlays(this)) {
                        systemAlertRequested = true;
                    }
                }else{
                    if (checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                        requiredPermissions[requiredPermissionsLength++] = permission;
                    }
                }
            }
            if (requiredPermissionsLength != 0) {
                final String[] requiredPermissionsFiltered = new String[requiredPermissionsLength];
                System.arraycopy(requiredPermissions, 0, requiredPermissionsFiltered, 0, requiredPermissionsLength);
                requiredPermissions = requiredPermissionsFiltered;
            }
            // If anything is missing and the request does not allow asking, the denied callback
            // runs at once, with no prompt.
            if ((requiredPermissionsLength != 0 || systemAlertRequested) && !lastPermissionRequest.isAskIfNotGranted()) {
                runPermissionsRunnables(false);
                return;
            }
            if (systemAlertRequested) {
                // Example: with CAMERA also missing, the code is 33333, so CAMERA is requested
                // after the settings screen returns. The overlay result is kept and combined in
                // onRequestPermissionsResult.
                int requestCode = requiredPermissionsLength == 0 ? REQUEST_CODE_RUN_ON_GRANTED : REQUEST_CODE_ASK_FOR_PERMISSION_ON_GRANTED;
                // Opens the overlay settings screen for this app's package, because
                // requestPermissions cannot ask for this permission.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, requestCode);
            } else {
                if (requiredPermissionsLength != 0) {
                    if (requiredPermissions != null && requiredPermissions.length != 0) {
                        // Request code 0. The result arrives in onRequestPermissionsResult, which
                        // does not check the code.
                        requestPermissions(requiredPermissions, 0);
                    }
                } else {
                    // Nothing is missing, so the granted callback runs at once.
                    runPermissionsRunnables(true);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the return from the overlay settings screen. Above LOLLIPOP_MR1 means M or
        // later, where canDrawOverlays exists. The grant is read from canDrawOverlays, not from
        // resultCode.
        if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) && (requestCode == REQUEST_CODE_RUN_ON_GRANTED || requestCode == REQUEST_CODE_ASK_FOR_PERMISSION_ON_GRANTED)) {
            systemWindowAlertGranted = Settings.canDrawOverlays(this);
            if(requestCode == REQUEST_CODE_RUN_ON_GRANTED) {
                runPermissionsRunnables(systemWindowAlertGranted);
            }else if (requestCode == REQUEST_CODE_ASK_FOR_PERMISSION_ON_GRANTED) {
                if (requiredPermissions != null && requiredPermissions.length != 0) {
                    requestPermissions(requiredPermissions, 0);
                }
            }
        }
        // 2001: immediate update flow, 2002: no update available
        if (requestCode==2001) {
            // Cancelling the update flow shows a toast, clears the maintenance flag and exits
            // through the navigation manager.
            if (resultCode==RESULT_CANCELED) {
                Toast.makeText(this, "User refused IMMEDIATE UPDATE", Toast.LENGTH_LONG).show();
                BaseFragment.doNotShowMaintenanceDialog = false;
                BaseNavigationManager.getInstance().exitApp();
            }
        }else if  (requestCode==2002) {
            BaseFragment.doNotShowMaintenanceDialog = true;
            // Needs a fragment to be set, since getFragment() is used without a null check.
            getFragment().notifyFragmentOnConfigLoaded();
        }

    }

    /**
     * Static description of this method's execution, built once when the class loads. Each call to
     * onRequestPermissionsResult builds a join point from it with the actual arguments.
     */
    private static final JoinPoint.StaticPart onRequestPermissionsResultJoinPoint = makeRequestPermissionsResultJoinPoint();

    private static JoinPoint.StaticPart makeRequestPermissionsResultJoinPoint() {
        Factory factory = new Factory("BaseActivity.java", BaseActivity.class);
        return factory.makeSJP("method-execution", factory.makeMethodSig("11", "onRequestPermissionsResult", "com.brasalio.sellanor.view.core.BaseActivity", "int:[Ljava.lang.String;:[I", "requestCode:permissions:grantResults", "", "void"), 366);
    }

    /**
     * Declared final, so subclasses cannot override it. The join point is passed to MetricsAspect
     * before any permission handling runs.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        JoinPoint makeJP = Factory.makeJP(onRequestPermissionsResultJoinPoint, this, this, new Object[]{Conversions.intObject(requestCode), permissions, grantResults});


        MetricsAspect.aspectOf().onRequestPermissionsResult(makeJP);

        // Any denied entry makes the outcome denied. An empty grantResults array leaves it true.
        boolean allPermissionsGranted = true;
        for (int permissionIndex : grantResults) {
            if (permissionIndex == PackageManager.PERMISSION_DENIED) {
                allPermissionsGranted = false;
                break;
            }
        }
        // If the overlay settings screen was used, a refused overlay makes the result denied.
        // Example: grantResults {GRANTED} with systemWindowAlertGranted false gives false.
        if (systemWindowAlertGranted != null) {
            allPermissionsGranted = allPermissionsGranted && systemWindowAlertGranted;
        }
        runPermissionsRunnables(allPermissionsGranted);
    }

    /**
     * Runs onGranted or onDenied from the stored request, then tells the processor to remove or
     * record an incident for it. A null request or missing callback runs nothing. The fields are
     * always cleared, so the next request starts fresh.
     */
    private void runPermissionsRunnables(boolean allPermissionsGranted) {
        if (allPermissionsGranted) {
            if (lastPermissionRequest != null && lastPermissionRequest.getOnGranted() != null) {
                lastPermissionRequest.getOnGranted().run();
                PermissionRequestProcessor.getInstance().removeIncident(lastPermissionRequest);
            }
        } else {
            if (lastPermissionRequest != null && lastPermissionRequest.getOnDenied() != null) {
                lastPermissionRequest.getOnDenied().run();
                PermissionRequestProcessor.getInstance().addIncident(lastPermissionRequest);
            }
        }
        lastPermissionRequest = null;
        requiredPermissions = null;
        systemWindowAlertGranted = null;
    }

    @Override
    protected void onDestroy() {
        myLifecycleHandler.onActivityDestroyed(this);
        super.onDestroy();
        ApplicationTraceManager.Companion.getInstance().removeActivity();
    }

    /**
     * Puts the title, subtitle, enableChoice (taken from attachToActionBar) and both button labels
     * into the VfAlertDialog arguments, then shows it with the tag "vf_dialog". The runnable runs
     * on OK. Any exception is printed and swallowed.
     */
    public void showDialog(String title, String subtitle, boolean attachToActionBar, Runnable runnable, String okChoice, String cancelChoice) {
        try {
            if (getSupportFragmentManager() != null) {
                Bundle args = new Bundle();
                args.putString("title", title);
                args.putString("subtitle", subtitle);
                args.putBoolean("enableChoice", attachToActionBar);
                args.putString("cancelChoiceString", cancelChoice);
                args.putString("okChoiceString", okChoice);
                VfAlertDialog frag = new VfAlertDialog();
                frag.setArguments(args);
                frag.setOkClickListener(runnable);
                frag.show(getSupportFragmentManager(), "vf_dialog");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Same as the overload above, but without custom button labels.
     */
    public void showDialog(String title, String subtitle, boolean attachToActionBar, Runnable runnable) {
        try {
            if (getFragmentManager() != null) {
                Bundle args = new Bundle();
                args.putString("title", title);
                args.putString("subtitle", subtitle);
                args.putBoolean("enableChoice", attachToActionBar);
                VfAlertDialog frag = new VfAlertDialog();
                frag.setArguments(args);
                frag.setOkClickListener(runnable);
                frag.show(getSupportFragmentManager(), "vf_dialog");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The parameter is not read. This calls the default Back handling directly, bypassing the
     * fragment check in onBackPressed().
     */
    public void onBackPressed(boolean shouldReloadConfig) {
        super.onBackPressed();
    }

    /**
     * Leaves fullscreen mode. On Lollipop and later, it also sets the status bar colour.
     */
    public void showStatusBar() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this,com.brasalio.sellanor.R.color.status_bar_background));
        }
    }


    /**
     * Returns true only when the group has denied permissions and the request allows asking, which
     * means a prompt would be needed. Below M with an onGranted callback, it returns false.
     */
    public boolean checkPermissionsStatus(PermissionRequest permissionRequest) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && permissionRequest != null && permissionRequest.getOnGranted() != null) {
            return false;
        }
        return checkPermissionsStatusM(permissionRequest);
    }

    @TargetApi(Build.VERSION_CODES.M)
    protected boolean checkPermissionsStatusM(PermissionRequest permissionRequest) {
        final String permissionGroupId = permissionRequest.getPermissionGroupId();
        final Map<String, PermissionGroup> permissionGroupMap = PermissionRequestProcessor.getInstance().getPermissionGroupMap();
        if (permissionGroupId != null && permissionGroupMap != null && permissionGroupMap.containsKey(permissionGroupId)) {
            final String[] permissions = permissionGroupMap.get(permissionGroupId).getPermissions();
            requiredPermissions = new String[permissions.length];
            int requiredPermissionsLength = 0;
            for (String permission : permissions) {
                if (checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                    requiredPermissions[requiredPermissionsLength++] = permission;
                }
            }
            if (requiredPermissionsLength != 0) {
                final String[] requiredPermissionsFiltered = new String[requiredPermissionsLength];
                System.arraycopy(requiredPermissions, 0, requiredPermissionsFiltered, 0, requiredPermissionsLength);
                requiredPermissions = requiredPermissionsFiltered;
            }
            if (requiredPermissionsLength != 0 && !permissionRequest.isAskIfNotGranted()) {
                return false;
            }
            if (requiredPermissionsLength != 0) {
                if (requiredPermissions != null && requiredPermissions.length != 0) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Task id recorded by the most recent onCreate of any instance.
     */
    public static int getActivityId() {
        return activityId;
    }
}
