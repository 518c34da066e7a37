/*
 * Runs a floating online-support widget that offers chat, click-to-call and call-back, by driving
 * the VfOnlineSupport singleton through static state only. The static initializer calls init once
 * on class load: it stops any running support, binds the application context, sizes the window,
 * configures the chat, and registers listeners that pass widget events on to tracking and to an
 * optional OnlineSupportCallbacks. Callers choose a menu section with setSelectedMenuItemID and
 * then call startPhoneOnlineSupport. That builds a library config from the section's CMS chat
 * model and the logged-in user, then shows the widget at once or after the CMS waiting time. The
 * first phone show asks for the draw-over-screen permission. Tablets return early from the phone
 * flow; their entry point is startTabletOnlineSupport.
 */
package com.brasalio.sellanor.utils.online_support;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;

import com.radiusnetworks.campaignkit.tools.MyLifecycleHandler;
import com.tealium.library.Tealium;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackSendEmailServiceComponent;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.model.api.config.OnlineSupportConfigItem;
import com.brasalio.sellanor.business.model.api.config.VfHelpConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfMenuConfigModel;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.genesys.VfGenesysCallBackSendEmailService;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.home.view.VfHomeGaugesPhoneView;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.ixvoza.vis.mcare.utils.PhoneUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;
import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;
import com.ixvoza.vis.onlinesupport.VfOnlineSupport;
import com.ixvoza.vis.onlinesupport.VfOnlineSupportConfig;
import com.ixvoza.vis.onlinesupport.call_back.VfCallBackViewListener;
import com.ixvoza.vis.onlinesupport.chat.VFChat;
import com.ixvoza.vis.onlinesupport.chat.VFChatException;
import com.ixvoza.vis.onlinesupport.chat.prechat.PreChatParameter;
import com.ixvoza.vis.onlinesupport.chat.prechat.PreChatStringParameter;
import com.ixvoza.vis.onlinesupport.click_to_call.ClickToCall;
import com.ixvoza.vis.onlinesupport.click_to_call.VfClickToCallViewListener;
import com.ixvoza.vis.onlinesupport.click_to_call.VfSupportTopicModel;
import com.ixvoza.vis.onlinesupport.lmlisteners.ClickToCallListener;
import com.ixvoza.vis.onlinesupport.lmlisteners.VfOnlineSupportListener;
import com.ixvoza.vis.onlinesupport.network.HttpMethod;
import com.ixvoza.vis.onlinesupport.network.RequestType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class VfOnlineSupportManager {

    /*
    ####################################################################
    #################### Fields and Interface ##########################
    ####################################################################
    */

    /**
     * IMPORTANT
     * Context always needs to be Application Context to avoid memory leaks
     */
    private static Context context;
    /**
     * Library singleton that every operation here goes through. Public entry points re-run init
     * when it is null.
     */
    private static VfOnlineSupport onlineSupportComponent;
    /**
     * Main-looper handler that holds the delayed first show. init creates it only once, so a show
     * posted earlier can still be cancelled.
     */
    private static Handler onlineSupportWaitingTimeHandler;
    /**
     * The single runnable posted to the waiting-time handler. Reusing one instance is what lets
     * removeCallbacks in cancelOldRunnablesIfExist find and drop a pending show.
     */
    private static Runnable showOnlineSupportRunnable;
    /**
     * Filled by prepareHelpConfigModel from the cached master config. When the help config or its
     * topics are null, this and supportTopicModels keep their earlier values.
     */
    private static VfHelpConfigModel helpConfigModel;
    /**
     * Help topics in the library's model, in the same order as the CMS support topics. Only the
     * single-flag updateLibraryConfigModel passes them to the library.
     */
    private static ArrayList<VfSupportTopicModel> supportTopicModels;

    /**
     * Current menu section id. "home" and "offer" change which config gets built, and the id is
     * also sent as the location in every tracking event.
     */
    private static String selectedMenuItemID;
    /**
     * CMS chat model of the current section. The visibility checks, the waiting time and the
     * selected topic all read it, so it must be set before any of them run.
     */
    private static VfMenuConfigModel.Chat onlineSupportCmsModel;
    /**
     * Last config built for the library. It is rebuilt only for VfMobileUserModel users, so for
     * other users it stays at its earlier value, possibly null.
     */
    private static VfOnlineSupportConfig onlineSupportLibraryConfig;
    /**
     * Snapshots taken from the library by updateFlags at the start of each phone start. They
     * decide between showing at once and waiting, and whether the start is skipped altogether.
     */
    private static boolean isAlreadyShown;
    private static boolean isDismissedByUser;
    private static OnlineSupportCallbacks onlineSupportCallbacks;

    public static final String CHAT_KEY_SUBJECT = "subject";
    public static final String CHAT_KEY_FIRST_NAME = "firstName";
    public static final String CHAT_KEY_LAST_NAME = "lastName";
    public static final String CHAT_KEY_MSISDN = "msisdn";
    public static final String CHAT_KEY_CUSTOMER_PASSWORD_SAVED = "customerPasswordSaved";
    public static final String CHAT_KEY_APP_VERSION = "appVersion";
    public static final String CHAT_KEY_PLATFORM = "platform";
    public static final String CHAT_KEY_OS_VERSION = "osVersion";
    public static final String CHAT_KEY_DEVICE_TYPE = "deviceType";
    public static final String CHAT_KEY_ACCOUNT_TYPE = "accountType";
    public static final String CHAT_KEY_CUSTOMER_BAN = "customerBan";
    public static final String CHAT_KEY_SELECTED_TOPIC = "selectedTopic";
    /**
     * Passed to the chat's setTimeout in initializeVfChat.
     */
    public static final int CHAT_TIMEOUT = 900000;

    public static final String CHAT_VALUE_PLATFORM_ANDROID = "android";
    public static final String CHAT_VALUE_CUSTOMER_PASSWORD_SAVED_YES = "yes";
    public static final String CHAT_VALUE_CUSTOMER_PASSWORD_SAVED_NO = "no";
    public static final String CHAT_VALUE_OS_VERSION_ANDROID = "Android ";
    /**
     * These two constants are keys read from the Tealium persistent shared preferences, not values
     * sent as they are.
     */
    public static final String CHAT_VALUE_DEVICE = "device";
    public static final String CHAT_VALUE_APP_VERSION = "app_version";

    /**
     * Set when the permission is denied. While it is true and the permission has already been
     * asked, the phone flow skips showing; only the grant path clears it.
     */
    private static boolean userHasDeniedPermissions = false;
    private static boolean isTemporarilyDismissedByAngebote = false;
    /**
     * Set as soon as the permission is first asked, so the phone flow asks at most once per
     * process. startTabletOnlineSupport asks on every call regardless.
     */
    private static boolean hasAskedForDrawOverScreenPermission = false;
    /**
     * Ensures the bubble hint appears only on the first successful phone show in this process.
     */
    private static boolean hasShownOnlineSupportBubbleHint = false;

    /**
     * Optional receiver of widget events. Each method is called from the library listener
     * registered in registerOnlineSupportFloatingBubbleListener, and only when an instance has
     * been set.
     */
    public interface OnlineSupportCallbacks {
        void onBubbleMinimized();

        void onBubbleMaximized();

        void onBubbleClosed();

        void onMainViewMinimized();

        void onMainViewMaximized();

        void onMainViewClosed();

        void onBubbleClicked(String selectedTopic);
    }

    static {
        // Runs on the first use of any static member, so BaseApplication must already be available
        // before this class is touched.
        VfOnlineSupportManager.init();
    }

    /*
    ####################################################################
    ################# Constructor and Initializer ######################
    ####################################################################
    */

    private static void init() {
        // On first load the component and context are still null, so this call only tries to
        // cancel a pending show. The resulting exception from the null handler is caught and
        // logged.
        VfOnlineSupportManager.stopOnlineSupport(false);

        context = BaseApplication.getApplicationInstance().getContext();
        onlineSupportComponent = VfOnlineSupport.getInstance();
        onlineSupportComponent.setHideTabsWhenKeyboardOpens(true);
        onlineSupportComponent.setAnimateHideTabsWhenKeyboardOpens(true);
        // Reads a float dimension resource, resolving references, and passes it to the library as
        // the share of the screen width the window uses.
        TypedValue typedValue = new TypedValue();
        context.getResources().getValue(R.dimen.online_support_window_width_factor, typedValue, true);
        onlineSupportComponent.setWindowWidthFactor(typedValue.getFloat());

        registerOnlineSupportFloatingBubbleListener();
        initializeVfChat();

        // Both null checks keep an existing runnable and handler when init runs again, so a show
        // posted before the re-run can still be cancelled.
        if (showOnlineSupportRunnable == null) {
            showOnlineSupportRunnable = () -> {
                VfOnlineSupportManager.requestOnlineSupportAfterValidatingPermission();
            };
        }

        if (onlineSupportWaitingTimeHandler == null) {
            onlineSupportWaitingTimeHandler = new Handler(Looper.getMainLooper());
        }

        VfOnlineSupportManager.addClickToCallAndCallBackListeners();
    }

    /*
    ####################################################################
    ###################### Handling Online Support #####################
    ####################################################################
    */

    public static void startPhoneOnlineSupport() {
        // Replays the phone flow with the last stored CMS model. Before any model has been stored,
        // this does nothing.
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            //Do Nothing! As Online Support is not enabled for Tablet view
            return;
        }

        if (VfOnlineSupportManager.onlineSupportCmsModel != null) {
            VfOnlineSupportManager.startPhoneOnlineSupport(VfOnlineSupportManager.onlineSupportCmsModel);
        }
    }

    /**
     * Converts each cached CMS support topic item into a library topic model built from its key
     * and description. A fresh list replaces the old one only when topics exist.
     */
    private static void prepareHelpConfigModel() {
        VfMasterConfigModel masterConfigModel = (VfMasterConfigModel) BaseCacheManager.getInstance().getEntry(VfConfigService.class.getName());
        if (masterConfigModel != null) {
            helpConfigModel = masterConfigModel.getHelpConfigModel();
            if (helpConfigModel != null && helpConfigModel.getSupportTopics() != null) {
                ArrayList<OnlineSupportConfigItem> onlineSupportConfigItems = helpConfigModel.getSupportTopics();
                supportTopicModels = new ArrayList<>();
                for (int i = 0; i < onlineSupportConfigItems.size(); i++) {
                    VfSupportTopicModel topic = new VfSupportTopicModel(onlineSupportConfigItems.get(i).getTopicKey(), onlineSupportConfigItems.get(i).getTopicDescription());
                    supportTopicModels.add(topic);
                }
            }
        }
    }

    /**
     * The order matters: store the model, rebuild topics, refresh the flags, then build the config
     * and schedule. The scheduling step reads isAlreadyShown, and the builders read the stored
     * model. A null model or a dismissal by the user leaves everything unchanged.
     */
    public static void startPhoneOnlineSupport(VfMenuConfigModel.Chat onlineSupportConfigModel) {
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            //Do Nothing! As Online Support is not enabled for Tablet view
            return;
        }

        if (onlineSupportConfigModel != null) {
            VfOnlineSupportManager.onlineSupportCmsModel = onlineSupportConfigModel;
            VfOnlineSupportManager.prepareHelpConfigModel();
            // Overwrites any value set through setDismissedByUser with the library's own state, so
            // the check below always follows the widget.
            VfOnlineSupportManager.updateFlags();

            if (!isDismissedByUser) {
                // Section selects the config. "home" builds it with the enhanced click-to-call
                // view, any other section builds it with the normal view, and "offer" builds it
                // with all three channels hidden.
                if (!"offer".equals(selectedMenuItemID)) {
                    boolean isHomeSection = "home".equals(selectedMenuItemID);
                    VfOnlineSupportManager.updateLibraryConfigModel(isHomeSection);
                } else {
                    // The scheduling step below still decides from the CMS visibilities, not from
                    // this config. If any channel is enabled and the widget is already shown, it
                    // is restarted with everything hidden.
                    VfOnlineSupportManager.updateLibraryConfigModel(false, false, false);
                }
                VfOnlineSupportManager.updateOnlineSupportComponentWhenTimerIsDone();
            }
        }
    }

    /**
     * Scans the cached phone menu for the first item with id "home", makes it the selected section
     * and starts support with its chat model. Without a cached master config, or with no home
     * item, nothing happens.
     */
    public static void loadOnlineSupportAtHomeSection() {
        VfMasterConfigModel masterConfigModel = (VfMasterConfigModel) BaseCacheManager.getInstance().getEntry(VfConfigService.class.getName());
        if (masterConfigModel != null) {
            List<VfMenuConfigModel.MenuConfigItem> menuItemList = masterConfigModel.getMenuConfigModel().getPhone();
            if (menuItemList != null && menuItemList.size() > 0) {
                for (VfMenuConfigModel.MenuConfigItem item : menuItemList) {
                    if (item.getId().equals("home")) {
                        VfOnlineSupportManager.setSelectedMenuItemID(item.getId());
                        VfOnlineSupportManager.startPhoneOnlineSupport(item.getChat());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Pulls the current state from the library: active means shown, and a separate flag records
     * whether the user dismissed it.
     */
    private static void updateFlags() {
        isAlreadyShown = onlineSupportComponent.isActive();
        isDismissedByUser = onlineSupportComponent.wasDismissedByUser();
    }

    /**
     * Sets each channel from the CMS eligibility checks. Visibilities apply instantly only when no
     * chat session is active.
     */
    private static void updateLibraryConfigModel(boolean showEnhancedClickToCall) {
        if (VfLoggedUserModel.getLoggedUserModel() instanceof VfMobileUserModel) {
            onlineSupportLibraryConfig = new VfOnlineSupportConfig.Builder()
                    .msisdn(((VfMobileUserModel) VfLoggedUserModel.getLoggedUserModel()).getMsisdn())
                    .chatVisible(VfOnlineSupportManager.isChatEnabled())
                    .clickToCallVisible(VfOnlineSupportManager.isClickToCallEnabled())
                    .setShowEnhancesClickToCallView(showEnhancedClickToCall)
                    .callbackVisible(VfOnlineSupportManager.isCallBackEnabled())
                    .applyVisibilitiesInstantly(!shouldRespectActiveChatSession())
                    .selectedTopic(onlineSupportCmsModel.getSelectedTopicName())
                    .helpTopicModels(supportTopicModels)
                    .build();
        }
    }

    /**
     * Explicit-flag variant used for the "offer" section. Unlike the other builder, it sets
     * neither help topics nor the enhanced click-to-call view.
     */
    private static void updateLibraryConfigModel(boolean isChatEnabled, boolean isClickToCallEnabled, boolean isCallBackEnabled) {
        if (VfLoggedUserModel.getLoggedUserModel() instanceof VfMobileUserModel) {
            onlineSupportLibraryConfig = new VfOnlineSupportConfig.Builder().msisdn(((VfMobileUserModel) VfLoggedUserModel.getLoggedUserModel()).getMsisdn())
                    .chatVisible(isChatEnabled).clickToCallVisible(isClickToCallEnabled).callbackVisible(isCallBackEnabled).applyVisibilitiesInstantly(!shouldRespectActiveChatSession())
                    .selectedTopic(onlineSupportCmsModel.getSelectedTopicName()).build();
        }
    }

    /**
     * True only when the library has a chat and that chat reports an active session.
     */
    private static boolean shouldRespectActiveChatSession() {
        return onlineSupportComponent.getVfChat() != null && onlineSupportComponent.getVfChat().isSessionActive();
    }

    /**
     * Bridges library widget events to onlineSupportCallbacks. Two events also have effects of
     * their own: closing the main view stops support, and a bubble click is tracked before the
     * callback runs.
     */
    private static void registerOnlineSupportFloatingBubbleListener() {
        onlineSupportComponent.addOnlineSupportListener(new VfOnlineSupportListener() {
            @Override
            public void onBubbleMinimized() {
                if (onlineSupportCallbacks != null) {
                    onlineSupportCallbacks.onBubbleMinimized();
                }
            }

            @Override
            public void onBubbleMaximized() {
                if (onlineSupportCallbacks != null) {
                    onlineSupportCallbacks.onBubbleMaximized();
                }
            }

            @Override
            public void onBubbleClosed() {
                if (onlineSupportCallbacks != null) {
                    onlineSupportCallbacks.onBubbleClosed();
                }
            }

            @Override
            public void onMainViewMinimized() {
                if (onlineSupportCallbacks != null) {
                    onlineSupportCallbacks.onMainViewMinimized();
                }
            }

            @Override
            public void onMainViewMaximized() {
                if (onlineSupportCallbacks != null) {
                    onlineSupportCallbacks.onMainViewMaximized();
                }
            }

            @Override
            public void onMainViewClosed() {
                // Stops (rather than destroys) support and cancels any pending delayed show before
                // the callback learns of the close.
                VfOnlineSupportManager.stopOnlineSupport(false);
                if (onlineSupportCallbacks != null) {
                    onlineSupportCallbacks.onMainViewClosed();
                }
            }

            @Override
            public void onBubbleClicked(String selectedTopic) {
                trackOnlineSupportFloatingBubbleClicked();
                if (onlineSupportCallbacks != null) {
                    onlineSupportCallbacks.onBubbleClicked(selectedTopic);
                }
            }
        });
    }

    /**
     * Routes call-back email requests to the call-back service, dialer requests to the phone
     * dialer, and click-to-call tracking to handleClickToCallTracking.
     */
    private static void addClickToCallAndCallBackListeners() {
        onlineSupportComponent.addCallBackViewListener(new VfCallBackViewListener() {
            @Override
            public void startCallBackSendEmail(GenesysStatus genesysStatus, String selectedTopic, Runnable onFinished, Runnable onFailure) {
                handleStartCallBackSendEmailRequest(genesysStatus, selectedTopic, onFinished, onFailure);
            }

            @Override
            public void trackCallBack(GenesysStatus.CallTypeMode callTypeMode, String s) {

            }
        });

        onlineSupportComponent.addClickToCallViewListener(new VfClickToCallViewListener() {
            @Override
            public void openDialer(String hotlineNumber) {
                handleOpenDialer(hotlineNumber);
            }

            @Override
            public void trackClickToCall(GenesysStatus.CallTypeMode callTypeMode, String s) {
                handleClickToCallTracking(callTypeMode, s);
            }
        });
    }

    /**
     * false stops the widget; true destroys it through the library. Both need the component and
     * context, but the pending delayed show is cancelled in every case.
     */
    public static void stopOnlineSupport(boolean clear) {
        if (onlineSupportComponent != null && context != null) {
            if (!clear) {
                onlineSupportComponent.stopOnlineSupport(context);
            } else {
                onlineSupportComponent.destroyOnlineSupport(context);
            }
        }

        cancelOldRunnablesIfExist();
    }

    /**
     * Decision table. If any channel is enabled and the widget is already shown, it refreshes at
     * once. If any channel is enabled and it is not yet shown, it waits. If none is enabled and it
     * is shown, it stays only for an active chat session and otherwise stops. If none is enabled
     * and it is not shown, only the pending show is cancelled.
     */
    private static void updateOnlineSupportComponentWhenTimerIsDone() {
        if (VfOnlineSupportManager.isChatEnabled() || VfOnlineSupportManager.isClickToCallEnabled() || VfOnlineSupportManager.isCallBackEnabled()) {
            if (VfOnlineSupportManager.isAlreadyShown) {
                requestOnlineSupportAfterValidatingPermission();
            } else {
                // Cancelling first means that repeated starts before the timer fires leave only
                // one pending show.
                cancelOldRunnablesIfExist();
                // Waiting time is multiplied by 1000 for postDelayed's milliseconds; for example,
                // 5 becomes a 5000 ms delay.
                onlineSupportWaitingTimeHandler.postDelayed(showOnlineSupportRunnable, (onlineSupportCmsModel.getWaitingTime() * 1000));
            }
        } else if (VfOnlineSupportManager.isAlreadyShown) {
            if (onlineSupportComponent.getVfChat().isSessionActive()) {
                requestOnlineSupportAfterValidatingPermission();
            } else {
                VfOnlineSupportManager.stopOnlineSupport(false);
            }
        } else {
            cancelOldRunnablesIfExist();
        }
    }

    /**
     * The first call asks for the permission, and a grant leads to the delayed show. Later calls
     * show at once unless the permission was denied.
     */
    private static void requestOnlineSupportAfterValidatingPermission() {
        if (!hasAskedForDrawOverScreenPermission) {
            askForDrawOverScreenPermission(new PRunnable() {
                @Override
                public void run() {
                    updateOnlineSupportDelayed();
                }
            });
        } else {
            if (!userHasDeniedPermissions) {
                updateOnlineSupportNow();
            }
        }
    }

    /**
     * Runs 1500 ms after the grant on a Handler bound to the calling thread's looper. It clears
     * the denied flag before showing.
     */
    private static void updateOnlineSupportDelayed() {
        //Show online support shortly after the permission was granted
        new Handler().postDelayed(() -> {
            userHasDeniedPermissions = false;
            updateOnlineSupportNow();
        }, 1500);
    }

    /**
     * Shows only while the app is in the foreground and a config exists. Chat parameters are
     * pushed before start so the chat request carries the current topic.
     */
    private static void updateOnlineSupportNow() {
        if (MyLifecycleHandler.isApplicationInForeground()) {
            if (context != null && onlineSupportLibraryConfig != null) {
                if (isChatEnabled()) {
                    updateChatParameters(onlineSupportCmsModel.getSelectedTopicName());
                }

                onlineSupportComponent.startOnlineSupport(context, onlineSupportLibraryConfig);

                // isAlreadyShown is the snapshot from before this start, so the show event is
                // tracked only on the move from hidden to shown, and only when at least one
                // channel is visible.
                if (!isAlreadyShown) {
                    if (onlineSupportLibraryConfig.isChatVisible() || onlineSupportLibraryConfig.isCallbackVisible() || onlineSupportLibraryConfig.isClickToCallVisible()) {
                        trackOnlineSupportShownEvent();
                    }
                }

                if (!hasShownOnlineSupportBubbleHint) {
                    showOnlineSupportBubbleHint();
                    hasShownOnlineSupportBubbleHint = true;
                }
            }
        }
    }

    /**
     * Guards against the handler being null during the first init. Any exception is logged rather
     * than thrown, so stopOnlineSupport always completes.
     */
    private static void cancelOldRunnablesIfExist() {
        //The handler may not be initialized yet
        try {
            onlineSupportWaitingTimeHandler.removeCallbacks(showOnlineSupportRunnable);
        } catch (Exception e) {
            LogUtility.debugLog("VfOnlineSupportManager.java -> Exception in onlineSupportWaitingTimeHandler", e.getMessage());
        }
    }

    /**
     * Sends the "redbutton:show" event tagged with the current section.
     */
    private static void trackOnlineSupportShownEvent() {
        HashMap<String, String> trackingData = new HashMap<>();
        trackingData.put("vf.RedButtonLocation", selectedMenuItemID);
        TrackingManager.getInstance().trackPageEvent("redbutton:show", trackingData);
    }

    /**
     * The flag is set before asking, so a second request during the dialog does not ask again.
     * Grant runs the given PRunnable, and deny sets userHasDeniedPermissions.
     */
    private static void askForDrawOverScreenPermission(PRunnable runnable) {
        hasAskedForDrawOverScreenPermission = true;
        // The current activity comes from a reference held by the navigation manager and is
        // assumed to be a BaseActivity.
        BaseActivity currentActivity = (BaseActivity) BaseNavigationManager.getInstance().getCurrentActivity().get();
        new PermissionRequestBuilder().setActivity(currentActivity).setOnGrantedPRunnable(runnable).setOnDeniedPRunnable(new PRunnable() {
            @Override
            public void run() {
                userHasDeniedPermissions = true;
            }
        }).setPermissionGroupId("PermissionGroupChatOverlay").build().ask();
    }

    /**
     * The static initializer normally leaves the component set. This guard re-runs init only if it
     * is null, so the call that follows has a target.
     */
    public static void resetWasDismissedByUserFlag() {
    	if (onlineSupportComponent == null) {
            init();
        }
        onlineSupportComponent.resetWasDismissedByUser();
    }

    public static void showOnlineSupportBubbleHint() {
        if (onlineSupportComponent == null) {
            init();
        }
        onlineSupportComponent.showBubbleHint(context);
    }

    public static void dismissOnlineSupportBubbleHint() {
        if (onlineSupportComponent == null) {
            init();
        }
        onlineSupportComponent.dismissBubbleHint(context);
    }

    /**
     * Hides the channels by switching to the "offer" section and replaying the phone flow with the
     * stored model. The flag records this so the restore method can bring the home section back.
     */
    public static void dismissOnlineSupportTemporarilybyAngeboteScreens() {
        if (context != null) {
            isTemporarilyDismissedByAngebote = true;
            VfOnlineSupportManager.setSelectedMenuItemID("offer");
            VfOnlineSupportManager.startPhoneOnlineSupport();
        }
    }

    /**
     * Runs once per dismissal. The flag is cleared before the home section is reloaded, so
     * repeated calls do nothing.
     */
    public static void restoreOnlineSupportIfTemporarilyDismissedByAngebote() {
        if (isTemporarilyDismissedByAngebote && context != null) {
            isTemporarilyDismissedByAngebote = false;
            loadOnlineSupportAtHomeSection();
        }
    }

    /**
     * Builds the "redbutton:click" event. On the home section it adds the gauge type and value
     * when they are non-null. An exception from the gauge getters is logged, and the event is
     * still sent without them.
     */
    private static void trackOnlineSupportFloatingBubbleClicked() {
        HashMap<String, String> trackingData = new HashMap<>();
        trackingData.put("vf.RedButtonLocation", selectedMenuItemID);

        //Tracking for Home Circle Type and Value
        try {
            if ("home".equalsIgnoreCase(selectedMenuItemID)) {
                String homeCircleType = VfHomeGaugesPhoneView.getHomeCircleType();
                if (homeCircleType != null) {
                    trackingData.put("vf.HomeCircleType", homeCircleType);
                }

                String homeCircleValue = VfHomeGaugesPhoneView.getHomeCircleValue();
                if (homeCircleValue != null) {
                    trackingData.put("vf.HomeCircleValue", homeCircleValue);
                }
            }
        } catch (Exception ex) {
            LogUtility.debugLog("VfOnlineSupportManager.java -> Exception when Tracking Online Support Module click", ex.getMessage());
        }

        TrackingManager.getInstance().trackPageEvent("redbutton:click", trackingData);
    }

    /**
     * Tablet flow: asks for the permission on every call. On grant, it sets chat parameters,
     * starts a chat-only widget with the given topic and opens the main view maximized.
     */
    public static void startTabletOnlineSupport(String selectedTopic) {
        askForDrawOverScreenPermission(new PRunnable() {
            @Override
            public void run() {
                updateChatParameters(selectedTopic);
                onlineSupportComponent.startOnlineSupport(context, new VfOnlineSupportConfig.Builder()
                        .chatVisible(true)
                        .callbackVisible(false)
                        .clickToCallVisible(false)
                        .selectedTopic(selectedTopic)
                        .build());
                onlineSupportComponent.maximizeMainView(context);
            }
        });
    }

    /**
     * Maps the call mode to an availability label: not available gives "offline", over the waiting
     * range gives "busy", and both available modes give "available". Any other mode keeps the
     * "offline" default. A null mode tracks nothing.
     */
    private static void handleClickToCallTracking(GenesysStatus.CallTypeMode callTypeMode, String selectedTopic) {
        if (callTypeMode != null) {
            final HashMap<String, String> trackingData = new HashMap<>();
            String callTypeModeString = "offline";
            switch (callTypeMode) {
                case CallStatusNotAvailable:
                    callTypeModeString = "offline";
                    break;
                case CallStatusExceedWaitingRange:
                    callTypeModeString = "busy";
                    break;
                case CallStatusAvailbeWithWTCLessThanZero:
                    callTypeModeString = "available";
                    break;
                case CallStatusWithinValidWaitingRange:
                    callTypeModeString = "available";
                    break;
            }
            trackingData.put("vf.AgentAvailability", callTypeModeString);
            // Topic and location are lower-cased before being sent with "redbutton:clicktocall".
            trackingData.put("vf.RedButtonTopic", selectedTopic.toLowerCase());
            trackingData.put("vf.RedButtonLocation", VfOnlineSupportManager.selectedMenuItemID.toLowerCase());
            TrackingManager.getInstance().trackPageEvent("redbutton:clicktocall", trackingData);
        }
    }

    /**
     * Opens the system dialer on the current activity only when both the number and the activity
     * are non-null. Any exception from the lookup or from dialing is caught and ignored.
     */
    private static void handleOpenDialer(String hotLineNumber) {
        try {
            BaseActivity baseActivity = (BaseActivity) BaseNavigationManager.getInstance().getCurrentActivity().get();
            if (hotLineNumber != null && baseActivity != null) {
                PhoneUtils.callWithDialer(baseActivity, hotLineNumber);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Sends the call-back request through a service built by Dagger for each call. The
     * subscriber's onNext runs onFinished for true and onFailure for false, and skips a null
     * runnable.
     */
    private static void handleStartCallBackSendEmailRequest(GenesysStatus genesysStatus, String selectedTopic, Runnable onFinished, Runnable onFailure) {
        // The subscriber needs a presenter, so an empty one with no view data is supplied here.
        BasePresenterSubscriber callBackCallSubscriber = new BasePresenterSubscriber<Boolean>(new BasePresenter() {
            @Override
            public void loadViewData() {
            }
        }) {
            @Override
            public void onNext(Boolean result) {
                if (result) {
                    if (onFinished != null) {
                        onFinished.run();
                    }
                } else {
                    if (onFailure != null) {
                        onFailure.run();
                    }
                }
            }
        };

        VfGenesysCallBackSendEmailService callBackSendEmailService = DaggerVfGenesysCallBackSendEmailServiceComponent.builder().baseModule(new BaseModule()).build().getVfGenesysCallBackSendEmailService();
        // Topic and waiting time must be set on the service before subscribing, because the
        // request starts at subscribe.
        callBackSendEmailService.setSelectedTopic(selectedTopic);
        callBackSendEmailService.setCallWaitingTimeInMinutes(genesysStatus.getCallWaitingTimeInMinutes());
        callBackSendEmailService.subscribePresenterSubscriber(callBackCallSubscriber, null, false);
    }

    /**
     * Configures the library chat only when one exists. It sets a 2000 refresh rate, skips
     * pre-chat and validation, loads the raw URL, visibility, topic and profanity configs, and
     * sets the language and timeout. It then hooks up missed-chat notifications.
     */
    private static void initializeVfChat() {
        final VFChat chat = onlineSupportComponent.getVfChat();
        if (chat != null) {
            chat.setRefreshRate(2000);
            chat.setSkipPreChat(true);
            chat.setSkipValidation(true);
            chat.setUrlConfig(R.raw.url_config);
            chat.setPreChatVisibiltiyConfig(R.raw.prechat_visibility_config);
            chat.setLanguage("gre");
            chat.setChatTopicsConfigs(Arrays.asList(R.raw.chat_topic_config_gre));
            chat.setProfanityConfigs(Arrays.asList(R.raw.profanity_config_gre));
            chat.setTimeout(VfOnlineSupportManager.CHAT_TIMEOUT);
            ChatNotificationsManager.listenForChatMissedNotifications(chat);
            // Tracks each availability change as "redbutton:chat": online gives "available", busy
            // gives "busy", and anything else gives "offline". A null mode is ignored.
            VfOnlineSupport.getInstance().getVfChat().addChatAvailabilityListeners((chatMode, selectedTopic) -> {
                if (chatMode != null) {
                    final HashMap<String, String> trackingData = new HashMap<>();
                    String chatModeString = "offline";
                    if (chatMode.equals(GenesysStatus.ChatMode.online)) {
                        chatModeString = "available";
                    } else if (chatMode.equals(GenesysStatus.ChatMode.busy)) {
                        chatModeString = "busy";
                    } else if (chatMode.equals(GenesysStatus.ChatMode.offline)) {
                        chatModeString = "offline";
                    }
                    trackingData.put("vf.AgentAvailability", chatModeString);
                    trackingData.put("vf.RedButtonLocation", selectedMenuItemID);
                    TrackingManager.getInstance().trackPageEvent("redbutton:chat", trackingData);
                }
            });
        }
    }

    /**
     * Builds the pre-chat parameters only for mobile users, and only when the Tealium "main"
     * instance and its data sources exist; otherwise the chat keeps its earlier parameters. The
     * selected topic is sent as both selectedTopic and subject.
     */
    private static void updateChatParameters(String selectedTopic) {
        VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        if (loggedUserModel instanceof VfMobileUserModel) {
            if (Tealium.getInstance("main") != null && Tealium.getInstance("main").getDataSources() != null) {
                VfMobileUserModel userModel = (VfMobileUserModel) loggedUserModel;
                ArrayList<PreChatParameter> chatParameters = new ArrayList<>();
                SharedPreferences sharedPrefs = Tealium.getInstance("main").getDataSources().getPersistentDataSources();

                // Reports "yes" only for a postpaid user with a non-empty stored customer
                // password, and "no" otherwise.
                String childCustomerPasswordSaved = CHAT_VALUE_CUSTOMER_PASSWORD_SAVED_NO;
                if (VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel) {
                    if (!TextUtils.isEmpty(((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).getCustomerPassword())) {
                        childCustomerPasswordSaved = CHAT_VALUE_CUSTOMER_PASSWORD_SAVED_YES;
                    }
                }

                // Names may contain HTML, so Html.fromHtml turns them into plain text. Empty names
                // are left out rather than sent blank.
                if (!StringUtils.isEmpty(userModel.getGivenName())) {
                    chatParameters.add(new PreChatStringParameter(CHAT_KEY_FIRST_NAME, Html.fromHtml(userModel.getGivenName()).toString()));
                }
                if (!StringUtils.isEmpty(userModel.getSurName())) {
                    chatParameters.add(new PreChatStringParameter(CHAT_KEY_LAST_NAME, Html.fromHtml(userModel.getSurName()).toString()));
                }
                chatParameters.add(new PreChatStringParameter(CHAT_KEY_SELECTED_TOPIC, selectedTopic));
                chatParameters.add(new PreChatStringParameter(CHAT_KEY_SUBJECT, selectedTopic));
                chatParameters.add(new PreChatStringParameter(CHAT_KEY_MSISDN, StringUtils.cleanMsisdn(userModel.getMsisdn() + "")));
                chatParameters.add(new PreChatStringParameter(CHAT_KEY_CUSTOMER_PASSWORD_SAVED, childCustomerPasswordSaved));
                // App version and device type are read from Tealium's persistent shared
                // preferences and default to an empty string when missing.
                chatParameters.add(new PreChatStringParameter(CHAT_KEY_APP_VERSION, sharedPrefs.getString(CHAT_VALUE_APP_VERSION, "")));
                // For example, a release string of "13" is sent as "Android 13".
                chatParameters.add(new PreChatStringParameter(CHAT_KEY_OS_VERSION, CHAT_VALUE_OS_VERSION_ANDROID + Build.VERSION.RELEASE));
                chatParameters.add(new PreChatStringParameter(CHAT_KEY_PLATFORM, CHAT_VALUE_PLATFORM_ANDROID));
                chatParameters.add(new PreChatStringParameter(CHAT_KEY_DEVICE_TYPE, sharedPrefs.getString(CHAT_VALUE_DEVICE, "")));
                if (!StringUtils.isEmpty(userModel.getAccounttype())) {
                    chatParameters.add(new PreChatStringParameter(CHAT_KEY_ACCOUNT_TYPE, userModel.getAccounttype()));
                }
                chatParameters.add(new PreChatStringParameter(CHAT_KEY_CUSTOMER_BAN, userModel.getBan() + ""));

                VfOnlineSupport.getInstance().getVfChat().customizeRequestChatStart(chatParameters);
            }
        }
    }

    /*
    ####################################################################
    ##################### Getters && Setters ###########################
    ####################################################################
    */

    public static Context getContext() {
        return context;
    }

    /**
     * The header note on the field applies: pass the application context, since the field is
     * static and lives for the whole process.
     */
    public static void setContext(Context context) {
        VfOnlineSupportManager.context = context;
    }

    public static VfMenuConfigModel.Chat getOnlineSupportCmsModel() {
        return onlineSupportCmsModel;
    }

    /**
     * Roaming counts only for postpaid users whose isRoaming returns Boolean.TRUE. A null value
     * counts as not roaming.
     */
    private static boolean isRoaming() {
        return (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel && Boolean.TRUE.equals(((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).isRoaming()));
    }

    /**
     * Chat ignores roaming, while click-to-call and call-back are hidden when the user is roaming.
     * All three checks read onlineSupportCmsModel and need it set.
     */
    private static boolean isChatEnabled() {
        return VfMasterConfigModel.isEligiblePlan(onlineSupportCmsModel.getChatVisibility().getEligibleCustomerTypes());
    }

    private static boolean isClickToCallEnabled() {
        return (!VfOnlineSupportManager.isRoaming() && VfMasterConfigModel.isEligiblePlan(onlineSupportCmsModel.getClickToCallVisibility().getEligibleCustomerTypes()));
    }

    private static boolean isCallBackEnabled() {
        return (!VfOnlineSupportManager.isRoaming() && VfMasterConfigModel.isEligiblePlan(onlineSupportCmsModel.getCallBackVisibility().getEligibleCustomerTypes()));
    }

    /**
     * updateFlags overwrites this value from the library at the next startPhoneOnlineSupport.
     */
    public static void setDismissedByUser(boolean isDismissedByUser) {
        VfOnlineSupportManager.isDismissedByUser = isDismissedByUser;
    }

    /**
     * Set this before calling startPhoneOnlineSupport, because the section id decides which config
     * gets built.
     */
    public static void setSelectedMenuItemID(String selectedMenuItemID) {
        VfOnlineSupportManager.selectedMenuItemID = selectedMenuItemID;
    }

    /**
     * Starts a click-to-call request with the given parameters.
     *
     * @param clickToCallParams   : Map containing all the values required for the click-to-call request
     * @param clickToCallListener : Listener receiving the click-to-call result
     */
    public static void startClickToCallRequest(HashMap<String, String> clickToCallParams, ClickToCallListener<ClickToCall> clickToCallListener) {
        // The click-to-call request is configured first. initChat must run before clickToCall so
        // the chat's network layer has a context. A VFChatException from any of these calls is
        // caught, and nothing further happens here.
        if (onlineSupportComponent == null) {
            init();
        }

        try {
            onlineSupportComponent.getVfChat().customizeRequest(RequestType.ClickToCall, clickToCallParams, HttpMethod.Post, ClickToCall.class);
            //Calling VfOnlineSupport.getInstance().getVfChat().initChat(context) to init the network manager with Context for ClickToCall and CallBack functionality
            onlineSupportComponent.getVfChat().initChat(context);
            onlineSupportComponent.getVfChat().clickToCall(clickToCallListener);
        } catch (VFChatException e) {

        }
    }

    /**
     * Holds a single receiver, so setting a new one replaces the old. Passing null stops
     * forwarding.
     */
    public static void setOnlineSupportCallbacks(OnlineSupportCallbacks onlineSupportCallbacks) {
        VfOnlineSupportManager.onlineSupportCallbacks = onlineSupportCallbacks;
    }
}
