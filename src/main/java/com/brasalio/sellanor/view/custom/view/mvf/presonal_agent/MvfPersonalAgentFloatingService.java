/*
 * Keeps a draggable chat head in an overlay window and opens the personal agent dialog when the
 * head is tapped. Callers use start, which reads the roaming state from the location service and
 * then calls startService or stop. startService requires the config feature flag and a postpaid
 * user with a personal agent. It starts the service only while no intent is stored; stop and later
 * startService calls only toggle the head's visibility. onCreate builds the head, attaches it once
 * the overlay permission is granted, and wires a touch listener that separates taps from vertical
 * drags; a tap checks agent availability and then shows either the dialog or an error alert.
 */
package com.brasalio.sellanor.view.custom.view.mvf.presonal_agent;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLocationServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentAvailabilityServiceComponent;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.mvf.personal_agent.model.MvfPersonalAgentAvailabilityServiceModel;
import com.brasalio.sellanor.mvf.personal_agent.view.MvfPersonalAgentDialog;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * Shows the personal agent head as a window overlay above other apps. State is static, so the
 * static helpers can reach the view and intent the running instance uses. The head view is
 * removed and released when the service is destroyed.
 */
public class MvfPersonalAgentFloatingService extends Service {

    /**
     * Window manager of the running instance, used by the permission callback, the drag handler
     * and onDestroy. It is set in onCreate only when a current activity exists.
     */
    private WindowManager mWindowManager;
    /**
     * Image inside the inflated layout. It shows a loading drawable and stays disabled while an
     * availability request is pending.
     */
    ImageView agentImageView;


    /**
     * Holds the most recent dialog created from an available result. isDialogShown reads it so
     * that startService does not bring the head back over an open dialog.
     */
    static MvfPersonalAgentDialog dialog;
    /**
     * Non-null while the service counts as started. startService starts the service only when this
     * is null, and destroyService sets it back to null.
     */
    private static Intent intent;

    private static int y;

    /**
     * Builds wrap-content, non-focusable, translucent overlay params anchored top-left. y is set
     * to 28% of the display height, and x is the display width minus the width of the icon
     * drawable's bounds, which places the head at the right edge. For example, a 1080x1920 display
     * and a 120 px wide bounds rect give x = 960 and y = 537, since 1920 * 0.28 = 537.6 and
     * intValue truncates it.
     */
    private static WindowManager.LayoutParams repositionThelayout(Context ctx) {

        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        int windowFlag = getWindowOverlayFlag();

        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                windowFlag,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );
        params.gravity = Gravity.TOP | Gravity.LEFT;

        Rect drawableBounds;
        // If the drawable cannot be loaded, the fallback rect has zero width, so x becomes the
        // full display width.
        try {
            drawableBounds = new Rect();
            ContextCompat.getDrawable(ctx, R.drawable.personal_agent_icon).copyBounds(drawableBounds);
        } catch (Throwable e) {
            drawableBounds = new Rect(0, 0, 0, 100);
        }

        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        LogUtility.infoLog("HomeBaseFragment", "inside y = " + y);
        double newY = size.y * 0.28;

        params.y = (new Double(newY)).intValue();
        LogUtility.infoLog("HomeBaseFragment", "inside2 y = " + params.y);


        LogUtility.infoLog("HomeBaseFragment", "inside y = " + y);

        params.x = size.x - drawableBounds.width();
        return params;
    }

    /**
     * Chooses the overlay window type: TYPE_APPLICATION_OVERLAY from Android O (API 26) on, and
     * TYPE_PHONE on earlier versions.
     */
    private static int getWindowOverlayFlag() {
        int windowOverlayFlag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowOverlayFlag = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            windowOverlayFlag = WindowManager.LayoutParams.TYPE_PHONE;
        }
        return windowOverlayFlag;
    }

    /**
     * Head view shared by the static helpers and the running instance. It is null before the first
     * onCreate that has a current activity, and again after onDestroy.
     */
    private static FrameLayout mFrameLayout;


    /**
     * Returns true only when the dialog exists, has a created Dialog, and that Dialog is showing.
     * Any missing link gives false.
     */
    public static boolean isDialogShown (){
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    /**
     * Each location update decides the head's state: a non-roaming model or a null model leads to
     * startService, and roaming hides the head through stop. onError and onComplete do nothing, so
     * the head keeps its last state when the stream fails.
     */
    public static void start () {
        (DaggerVfLocationServiceComponent.create()
                .getVfLocationService())
                .subscribePresenterSubscriber(new Observer<VfLocationServiceModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VfLocationServiceModel vfLocationServiceModel) {
                        if (vfLocationServiceModel != null) {
                            if (!vfLocationServiceModel.isRoaming()) {
                                startService();
                            } else {
                                stop();
                            }
                        } else {
                            startService();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }, true);

    }

    /**
     * Shows the head only when both the feature flag and user eligibility hold, and hides it
     * otherwise. When no intent is stored, the method creates one, calls stopService with it, and
     * then starts the service. When an intent is already stored, it only makes an existing head
     * visible again, unless a dialog is showing. Any failure is printed and swallowed.
     */
    public static void startService() {

        Context ctx = BaseApplication.getApplicationInstance().getContext();
        LogUtility.infoLog("HomeBaseFragment", "start Global.isUserEligibleForPersonalAgent = " + isUserEligibleForPersonalAgent());
        if (isPersonalAgentFeatureEnabled() && isUserEligibleForPersonalAgent()) {
            try {
                if (intent == null) {
                    intent = new Intent(ctx, MvfPersonalAgentFloatingService.class);
                    try {
                        ctx.stopService(intent);
                    } catch (Throwable t){}
                    ctx.startService(intent);
                }
                if(mFrameLayout != null && !isDialogShown()) {
                    mFrameLayout.setVisibility(View.VISIBLE);
                }
            }
            catch (Throwable t)
            {
                t.printStackTrace();
            }
        }
        else {
            stop();
        }
    }

    /**
     * Hides the head without removing it from the window or stopping the service, so a later
     * startService can show it again. Failures are swallowed.
     */
    public static void stop () {
        LogUtility.infoLog("HomeBaseFragment", "stop Global.isUserEligibleForPersonalAgent = " + isUserEligibleForPersonalAgent());
        try {
            if (mFrameLayout != null) {
                mFrameLayout.setVisibility(View.GONE);
            }
        } catch (Throwable t){}

    }

    /**
     * Reads the cached master config entry keyed by VfConfigService's class name and walks from
     * the misc config through features to personalAgent. A missing cache entry or any null along
     * that path yields false.
     */
    public static boolean isPersonalAgentFeatureEnabled() {
        boolean enabled = false;
        VfMasterConfigModel config = (VfMasterConfigModel) BaseCacheManager.getInstance()
                .getEntry(VfConfigService.class.getName());
        if (config != null) {
            VfMiscConfigModel cmsMisConfiguration = config.getMiscConfigModel();
            if (cmsMisConfiguration != null
                    && cmsMisConfiguration.getFeatures() != null
                    && cmsMisConfiguration.getFeatures().getPersonalAgent() != null) {
                VfMasterConfigModel.CmsFeatureEligibility cmsFeatureEligibility = cmsMisConfiguration.getFeatures().getPersonalAgent();
                if (cmsFeatureEligibility != null) {
                    enabled = cmsFeatureEligibility.isEnable();
                }
            }
        }
        return enabled;
    }

    /**
     * Hides the head, then stops the service using the stored intent or a new intent for the same
     * class. It then clears intent, so the next startService starts the service again. Stopping
     * the service leads to onDestroy, which detaches the head.
     */
    public static void destroyService () {
        Context ctx = BaseApplication.getApplicationInstance().getContext();
        Activity currentActivity = (Activity) BaseNavigationManager.getInstance().getCurrentActivity().get();
        LogUtility.infoLog("HomeBaseFragment", "destroyService Global.isUserEligibleForPersonalAgent = " + isUserEligibleForPersonalAgent());
        stop();
        if (intent == null) {
            intent = new Intent(ctx, MvfPersonalAgentFloatingService.class);
        }
        try {
            ctx.stopService(intent);
        } catch (Throwable e) {}
        intent = null;
    }

    /**
     * Returns true only for a logged user that is a VfPostpaidUserModel with isHasPersonalAgent
     * set. No logged user, or a user of another type, gives false.
     */
    public static boolean isUserEligibleForPersonalAgent() {
        return VfLoggedUserModel.getLoggedUserModel() != null &&
                VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel &&
                ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).isHasPersonalAgent();
    }


    /**
     * Needs a current BaseActivity, which supplies the context for the head view, the inflater and
     * the permission prompt. Without one, nothing is built and the service runs with no head. Any
     * exception during setup is swallowed.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            LogUtility.infoLog("HomeBaseFragment", "onCreate Global.isUserEligibleForPersonalAgent = " + isUserEligibleForPersonalAgent());
            BaseActivity activity = (BaseActivity) BaseNavigationManager.getInstance().getCurrentActivity().get();
            if (activity != null) {
                mWindowManager = ((WindowManager) getSystemService(WINDOW_SERVICE));

                // Built when no head view exists. onDestroy removes and releases it.
                if (mFrameLayout == null) {
                     mFrameLayout = new MvfPersonalAgentFloatingHeadView(activity);
                }

                // The same params object is captured by the permission callback and the touch
                // listener, so drags change the values later passed to updateViewLayout.
                WindowManager.LayoutParams params = repositionThelayout(getApplicationContext());
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The right margin mirrors params.x, the head's distance from the left edge.
                lp.setMargins(0, 0, params.x, 0);
                mFrameLayout.setLayoutParams(lp);
                mFrameLayout.setLayoutParams(lp);

                // addView runs only after the overlay permission group is granted. If permission
                // is denied, the head is built and wired but never attached, and onDestroy then
                // skips removeView because the head has no parent.
                PRunnable prunnable = new PRunnable() {
                    @Override
                    public void run() {
                        mWindowManager.addView(mFrameLayout, params);
                    }
                };

                new PermissionRequestBuilder()
                        .setActivity(activity)
                        .setOnGrantedPRunnable(prunnable)
                        .setPermissionGroupId("PermissionGroupChatOverlay")
                        .build().ask();

                // Inflating with mFrameLayout as root attaches the layout to the head and returns
                // that root, so the findViewById below searches the head's children.
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View chatHeadView = inflater.inflate(R.layout.mvf_layout_personal_agent, mFrameLayout);
                agentImageView = (ImageView) chatHeadView.findViewById(R.id.personal_agent_imageview);


                agentImageView.findViewById(R.id.personal_agent_imageview).setOnClickListener(v-> {

                });
                agentImageView.setOnTouchListener(new View.OnTouchListener() {
                    // The window position and raw screen touch point are captured at ACTION_DOWN
                    // and later moves are measured against them. mDownX and mDownY keep the down
                    // point in view coordinates.
                    private int initialX;
                    private int initialY;
                    private float initialTouchX;
                    private float initialTouchY;
                    private float mDownX;
                    private float mDownY;

                    private boolean isClick;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            // Every gesture starts as a click candidate until movement cancels it.
                            case MotionEvent.ACTION_DOWN:
                                LogUtility.debugLog("PAScroll", "ACTION_DOWN");
                                isClick = true;

                                initialX = params.x;
                                initialY = params.y;

                                initialTouchX = event.getRawX();
                                initialTouchY = event.getRawY();

                                mDownX = event.getX();
                                mDownY = event.getY();

                                break;
                            // The listener returns false for every event, so the view's own touch
                            // handling also sees the gesture. The click listener set above makes
                            // the view clickable, which keeps the later events coming.
                            case MotionEvent.ACTION_UP:
                                LogUtility.debugLog("PAScroll", "ACTION_UP");

                                // handleClick runs only when no move went past the 10 px
                                // threshold.
                                if (isClick) {
                                    LogUtility.debugLog("PAScroll", "CLICK");
                                    handleClick();
                                }

                                return false;
                            case MotionEvent.ACTION_MOVE:
                                LogUtility.debugLog("PAScroll", "ACTION_MOVE");

                                // A move of more than 10 px in screen coordinates from the down
                                // point turns the gesture into a drag, so ACTION_UP will not count
                                // it as a click.
                                if (isClick && (Math.abs(initialTouchX - event.getRawX()) > 10 ||
                                        Math.abs(initialTouchY - event.getRawY()) > 10)) {
                                    LogUtility.debugLog("PAScroll", "cancel click because movement is detected");
                                    isClick = false;

                                    updatePosition(event);
                                } else {
                                    // Moves within the threshold still move the head, while the
                                    // gesture can still end as a click.
                                    updatePosition(event);
                                }
                                return false;
                        }
                        return false;
                    }

                    // Only the vertical position follows the finger: new y equals the window y at
                    // down plus the raw vertical travel. For example, a head at y 537 dragged 200
                    // px down moves to 737, and x stays at the right edge.
                    private void updatePosition(MotionEvent event) {
                        params.y = initialY + (int) (event.getRawY() - initialTouchY);
                        mWindowManager.updateViewLayout(mFrameLayout, params);
                    }
                });
            }
        } catch (Exception e) {
            // Fail gracefully
        }
    }

    /**
     * Shows a loading image and disables the head, so repeated taps are blocked until a result or
     * an error arrives. It then asks the availability service.
     */
    private void handleClick() {
        if (agentImageView != null) {
            agentImageView.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_chat_loading));
            agentImageView.setEnabled(false);
        }
        LogUtility.debugLog("PAScroll", "CLICK");

        (DaggerMvfPersonalAgentAvailabilityServiceComponent.create())
                .getMvfPersonalAgentAvailabilityService()
                .subscribePresenterSubscriber(new Observer<MvfPersonalAgentAvailabilityServiceModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MvfPersonalAgentAvailabilityServiceModel mvfPersonalAgentAvailabilityServiceModel) {
                        // new Handler() binds to the looper of the thread that delivers onNext,
                        // while onError posts explicitly to the main looper.
                        new Handler().post(() -> {
                            agentImageView.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.chat_btn_pa));
                            agentImageView.setEnabled(true);

                            // A non-null status other than error counts as available. A null
                            // model, a null status or the error status goes to the alert branch.
                            if (mvfPersonalAgentAvailabilityServiceModel != null &&
                                    mvfPersonalAgentAvailabilityServiceModel.getAgentStatus() != null &&
                                    mvfPersonalAgentAvailabilityServiceModel.getAgentStatus() != MvfPersonalAgentAvailabilityServiceModel.AgentStatus.error) {


                                // The head is hidden before the dialog opens. While the dialog is
                                // showing, isDialogShown keeps startService from making it
                                // visible.
                                stop();

                                dialog = new MvfPersonalAgentDialog();
                                dialog.setArguments(MvfPersonalAgentDialog.buildArgumentsBundle(mvfPersonalAgentAvailabilityServiceModel));
                                WeakReference activityRef = BaseNavigationManager.getInstance().getCurrentActivity();
                                AppCompatActivity currentActivity = activityRef != null ? (AppCompatActivity) activityRef.get() : null;
                                // Showing the dialog after the activity state is saved would throw
                                // in the FragmentManager. In that case, or when there is no
                                // activity, the head is made visible again instead.
                                if (currentActivity != null && !currentActivity.getSupportFragmentManager().isStateSaved()) {
                                    dialog.show(currentActivity.getSupportFragmentManager(), "dialogTag");
                                } else if (mFrameLayout != null) {
                                    mFrameLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                WeakReference mCurrentActivity = BaseNavigationManager.getInstance().getCurrentActivity();
                                if (mCurrentActivity != null && mCurrentActivity.get() != null) {
                                    AlertDialog alertDialog = new AlertDialog.Builder((Context) mCurrentActivity.get())
                                            .setTitle(((BaseActivity) mCurrentActivity.get()).getString(R.string.vf_personalagent_error_title))
                                            .setMessage(((BaseActivity) mCurrentActivity.get()).getString(R.string.vf_personalagent_error_message))
                                            .setPositiveButton("Ok", null)
                                            .create();
                                    // The alert is typed as an overlay window: TYPE_SYSTEM_ALERT
                                    // below O and TYPE_APPLICATION_OVERLAY from O on.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                        alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                                    } else {
                                        alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                                    }

                                    alertDialog.show();
                                }
                            }
                        });
                    }

                    // On failure, the normal image is restored and the head is re-enabled on the
                    // main thread, with no dialog or alert shown.
                    @Override
                    public void onError(Throwable e) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (agentImageView != null) {
                                agentImageView.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.chat_btn_pa));
                                agentImageView.setEnabled(true);
                            }
                        });
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Removes the head only if it is still attached to a window. It then clears the shared
     * reference, so the next onCreate builds a new head view.
     */
    @Override
    public void onDestroy() {
        if (mWindowManager != null && mFrameLayout != null && mFrameLayout.getParent() != null) {
            mWindowManager.removeView(mFrameLayout);
        }
        mFrameLayout = null;
        super.onDestroy();
    }

    /**
     * The service is started, not bound, and returns null to refuse binding.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
