/*
 * Runs the floating online-support overlay: a draggable bubble, a hint beside it, a main panel and
 * a confirmation dialog, each added straight to the WindowManager as an overlay window rather than
 * shown in an activity. Callers use the static helpers, which only send intents through
 * startService; onStartCommand then dispatches on the extras to start with a config, stop, or
 * change a window. Each view field is null while its window is detached, and the paired add/remove
 * methods keep at most one instance of each. Teardown happens in onDestroy, and state changes are
 * reported to the VfOnlineSupport singleton.
 */
package com.ixvoza.vis.onlinesupport;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

import com.ixvoza.vis.onlinesupport.chat.GenesysService;
import com.ixvoza.vis.onlinesupport.chat.Logger;
import com.ixvoza.vis.onlinesupport.chat.VFChat;
import com.ixvoza.vis.onlinesupport.chat.VfChatMissedNotificationListener;
import com.ixvoza.vis.onlinesupport.online_support_floating_views.VfOnlineSupportBubbleHintView;
import com.ixvoza.vis.onlinesupport.online_support_floating_views.VfOnlineSupportBubbleView;
import com.ixvoza.vis.onlinesupport.online_support_floating_views.VfOnlineSupportDialogView;
import com.ixvoza.vis.onlinesupport.online_support_floating_views.VfOnlineSupportMainView;

import java.util.List;

/**
 * Listens to two sources: the background checker reports whether the app is in the foreground,
 * which is fanned out to every attached view, and the chat reports missed notifications, which
 * drive the bubble's badge.
 */
public class VfOnlineSupportService extends Service implements VfBackgroundChecker.BackgroundCheckerListener, VfChatMissedNotificationListener {

    /**
     * Intent extra keys. onStartCommand tests KEY_ACTION first, so an intent that carries both
     * KEY_ACTION and KEY_START runs only the action.
     */
    private static final String KEY_ACTION = "KEY_ACTION";
    private static final String KEY_MODULE = "KEY_MODULE";
    private static final String KEY_START = "KEY_START";
    private static final String KEY_END = "KEY_END";

    /**
     * Action codes carried under KEY_ACTION and read with getInt. A code outside this set falls
     * through the switch and does nothing.
     */
    private static final int KEY_ACTION_MAXIMIZE_WINDOW = 0;
    private static final int KEY_ACTION_MINIMIZE_WINDOW = 1;
    private static final int KEY_ACTION_DISMISS_WINDOW = 2;
    private static final int KEY_ACTION_SHOW_BUBBLE_HINT = 3;
    private static final int KEY_ACTION_DISMISS_BUBBLE_HINT = 4;

    /**
     * Set when a start config has no visible module, applies visibilities lazily and the main view
     * is visible. The stop is then deferred until removeMainView runs. It is reset to false on
     * every start.
     */
    private boolean stopOnlineSupportOnMainViewClosed;
    /**
     * Taken from a KEY_END intent just before stopSelf, so that onDestroy can hand it to
     * VfOnlineSupport.onStop. It stays false when the service is destroyed any other way.
     */
    private boolean releaseAll;

    private WindowManager windowManager;
    private DisplayMetrics displayMetrics;

    /**
     * Built once in onCreate and reused each time a view is added. The bubble's y is also changed
     * by dragging, and addHint reads it to place the hint.
     */
    private WindowManager.LayoutParams bubbleViewWindowParams;
    private WindowManager.LayoutParams bubbleHintViewWindowParams;
    private WindowManager.LayoutParams mainViewWindowParams;
    private WindowManager.LayoutParams dialogViewParams;

    //
    // View Bubble view
    //
    private VfOnlineSupportBubbleView vfOnlineSupportBubbleView;

    //
    // Bubble hint view
    //
    private VfOnlineSupportBubbleHintView vfOnlineSupportBubbleHintView;

    //
    // Main view
    //
    private VfOnlineSupportMainView vfOnlineSupportMainView;

    //
    // Dialog View
    //
    private VfOnlineSupportDialogView vfOnlineSupportDialogView;

    //
    // Background Checker
    //
    private VfBackgroundChecker vfBackgroundChecker;

    /**
     * The config travels as a Serializable extra. startService delivers it to onStartCommand
     * whether or not the service is already running.
     */
    protected static void startOnlineSupportService(Context context, VfOnlineSupportConfig config) {
        Intent intent = new Intent(context, VfOnlineSupportService.class);
        intent.putExtra(KEY_START, config);
        context.startService(intent);
    }

    /**
     * Stops through an intent rather than stopService, so the service can record releaseAll before
     * it calls stopSelf itself.
     */
    protected static void stopOnlineSupportService(Context context, boolean releaseAll) {
        Intent intent = new Intent(context, VfOnlineSupportService.class);
        intent.putExtra(KEY_END, releaseAll);
        context.startService(intent);
    }

    /**
     * After the main view is shown, the module number is passed to deepLinkToModule.
     */
    protected static void maximizeMainView(Context context, int module) {
        Intent intent = new Intent(context, VfOnlineSupportService.class);
        intent.putExtra(KEY_ACTION, KEY_ACTION_MAXIMIZE_WINDOW);
        intent.putExtra(KEY_MODULE, module);
        context.startService(intent);
    }

    protected static void minimizeMainView(Context context) {
        Intent intent = new Intent(context, VfOnlineSupportService.class);
        intent.putExtra(KEY_ACTION, KEY_ACTION_MINIMIZE_WINDOW);
        context.startService(intent);
    }

    protected static void dismissMainView(Context context) {
        Intent intent = new Intent(context, VfOnlineSupportService.class);
        intent.putExtra(KEY_ACTION, KEY_ACTION_DISMISS_WINDOW);
        context.startService(intent);
    }

    protected static void showBubbleHint(Context context) {
        Intent intent = new Intent(context, VfOnlineSupportService.class);
        intent.putExtra(KEY_ACTION, KEY_ACTION_SHOW_BUBBLE_HINT);
        context.startService(intent);
    }

    protected static void dismissBubbleHint(Context context) {
        Intent intent = new Intent(context, VfOnlineSupportService.class);
        intent.putExtra(KEY_ACTION, KEY_ACTION_DISMISS_BUBBLE_HINT);
        context.startService(intent);
    }

    /**
     * The service is only started, never bound.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Created before any start command, so the start and stop paths can call start() and
        // stop() without a null check.
        vfBackgroundChecker = new VfBackgroundChecker(this);
        vfBackgroundChecker.setListener(this);

        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        displayMetrics = new DisplayMetrics();
        // Display size is read once, here. All later window sizing and the bubble's starting
        // height use these values.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        bubbleViewWindowParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                getWindowOverlayFlag(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // The bubble starts a quarter of the way down the screen, hugging the end edge with x at
        // 0. For example, heightPixels 2000 gives y = 500. FLAG_NOT_FOCUSABLE leaves key input
        // with whatever window lies beneath.
        bubbleViewWindowParams.y = displayMetrics.heightPixels / 4;
        bubbleViewWindowParams.gravity = Gravity.TOP | Gravity.END;
        bubbleViewWindowParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
        bubbleViewWindowParams.windowAnimations = android.R.style.Animation_Toast;

        bubbleHintViewWindowParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                getWindowOverlayFlag(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // The hint is offset from the end edge by a dimension so it sits beside the bubble. Its y
        // is worked out in addHint when it is shown.
        bubbleHintViewWindowParams.x = (int) getResources().getDimension(R.dimen.hint_right_margin);
        bubbleHintViewWindowParams.gravity = Gravity.TOP | Gravity.END;
        bubbleHintViewWindowParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
        bubbleHintViewWindowParams.windowAnimations = android.R.style.Animation;

        // Without FLAG_NOT_FOCUSABLE this window can take focus and the keyboard. FLAG_DIM_BEHIND
        // is paired with a dimAmount of 0, so nothing is actually darkened.
        mainViewWindowParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                getWindowOverlayFlag(),
                WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                PixelFormat.TRANSLUCENT);
        mainViewWindowParams.dimAmount = 0;
        mainViewWindowParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        mainViewWindowParams.windowAnimations = android.R.style.Animation_Dialog;
        // Only the width is fixed, as a fraction of the screen; the height stays wrap-content.
        updateWindowParam(mainViewWindowParams);

        // The dialog is centred on screen and sized with the same width rule as the main view.
        dialogViewParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                getWindowOverlayFlag(),
                WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                PixelFormat.TRANSLUCENT);
        dialogViewParams.dimAmount = 0;
        dialogViewParams.gravity = Gravity.CENTER;
        dialogViewParams.windowAnimations = android.R.style.Animation_Toast;
        updateWindowParam(dialogViewParams);

    }

    /**
     * From Android O, apps must use TYPE_APPLICATION_OVERLAY for overlay windows; older releases
     * use TYPE_PHONE. Either type needs the draw-over-other-apps permission before addView will
     * succeed.
     */
    private int getWindowOverlayFlag() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            return WindowManager.LayoutParams.TYPE_PHONE;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Any exception from a command, such as a failing addView, is logged and swallowed, so
        // START_STICKY is still returned.
        try {
            // A null intent arrives when the system restarts this sticky service; in that case
            // nothing is done.
            if (intent != null && intent.getExtras() != null) {
                if (intent.getExtras().containsKey(KEY_ACTION)) {
                    switch (intent.getExtras().getInt(KEY_ACTION)) {
                        case KEY_ACTION_MAXIMIZE_WINDOW:
                            // Whichever branch runs, the field is non-null afterwards, so
                            // deepLinkToModule always has a view to act on. A missing KEY_MODULE
                            // reads as 0.
                            if (vfOnlineSupportMainView != null) {
                                vfOnlineSupportMainView.maximize();
                            } else {
                                addMainView();
                            }
                            int module = intent.getExtras().getInt(KEY_MODULE);
                            vfOnlineSupportMainView.deepLinkToModule(module);
                            break;

                        // Minimizing does nothing when no main view exists.
                        case KEY_ACTION_MINIMIZE_WINDOW:
                            if (vfOnlineSupportMainView != null) {
                                vfOnlineSupportMainView.minimize();
                            }
                            break;

                        case KEY_ACTION_DISMISS_WINDOW:
                            removeMainView();
                            break;

                        case KEY_ACTION_SHOW_BUBBLE_HINT:
                            // The hint is shown only beside a live bubble, because its position is
                            // taken from the bubble's window params.
                            if (vfOnlineSupportBubbleView != null && !vfOnlineSupportBubbleView.isDestroying()) {
                                addHint(true);
                            }
                            break;

                        case KEY_ACTION_DISMISS_BUBBLE_HINT:
                            // Uses the same guard as showing. Removing the hint is also a no-op
                            // when no hint is attached.
                            if (vfOnlineSupportBubbleView != null && !vfOnlineSupportBubbleView.isDestroying()) {
                                addHint(false);
                            }
                            break;
                    }

                } else if (intent.getExtras().containsKey(KEY_START)) {
                    // onStartOnlineSupportService returns at once if the extra is missing or null.
                    onStartOnlineSupportService((VfOnlineSupportConfig) intent.getExtras().getSerializable(KEY_START));
                } else if (intent.getExtras().containsKey(KEY_END)) {
                    // The flag is stored before stopSelf. onDestroy runs later, after
                    // disconnectChat below has already been called, and reads it there.
                    releaseAll = intent.getExtras().getBoolean(KEY_END, false);
                    stopSelf();
                    VfOnlineSupport.getInstance().disconnectChat(getApplicationContext());
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }

        // Asks the system to recreate the service after it is killed. That restart arrives with a
        // null intent, which the null check above handles.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The STOP_FOREGROUND_REMOVE flag exists only from Android N, so older releases skip this
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        }
        // The overlay windows belong to the WindowManager rather than the service, so they have to
        // be removed explicitly here.
        onStopOnlineSupportService(releaseAll);
    }

    @Override
    public void onAppStateChanged(boolean isInForeGround) {
        if (vfOnlineSupportBubbleView != null) {
            vfOnlineSupportBubbleView.onAppStateChanged(isInForeGround);
        }
        if (vfOnlineSupportBubbleHintView != null) {
            vfOnlineSupportBubbleHintView.onAppStateChanged(isInForeGround);
        }
        if (vfOnlineSupportMainView != null) {
            vfOnlineSupportMainView.onAppStateChanged(isInForeGround);
        }
        if (vfOnlineSupportDialogView != null) {
            vfOnlineSupportDialogView.onAppStateChanged(isInForeGround);
        }
    }

    @Override
    public void onNewChatMissedNotification(List<String> allChatMissedNotifications) {
        if(vfOnlineSupportBubbleView != null) {
            // The badge shows how many missed notifications there are in total, for example "3"
            // for a list of three. Nothing is recorded if no bubble is attached.
            vfOnlineSupportBubbleView.showBadge(String.valueOf(allChatMissedNotifications.size()));
        }

    }

    @Override
    public void onClearChatMissedNotifications() {
        if(vfOnlineSupportBubbleView != null) {
            vfOnlineSupportBubbleView.hideBadge();
        }

    }

    /**
     * Decides between running and stopping from the config. If any module is visible, it starts
     * the checker and adds the bubble (a no-op if one already exists), refreshing the main view's
     * pages only when visibilities apply instantly. If none is visible, it stops at once when
     * visibilities apply instantly or no main view is visible. Otherwise it defers the stop until
     * the main view is closed.
     */
    private void onStartOnlineSupportService(VfOnlineSupportConfig config) {
        if (config == null) {
            return;
        }
        // Cleared first so that an earlier deferred stop cannot outlive a newer config.
        stopOnlineSupportOnMainViewClosed = false;
        VfOnlineSupport.getInstance().onStart(config);

        VfOnlineSupport.getInstance().getVfChat().addChatMissedNotificationListener(VfOnlineSupportService.this);

        if (config.hasAnyVisibleModule()) {
            vfBackgroundChecker.start();
            addBubbleView(true);
            if (config.isApplyVisibilitiesInstantly()) {
                if (vfOnlineSupportMainView != null) {
                    vfOnlineSupportMainView.refreshPagesBasedOnCurrentConfig();
                }
            }

        } else {
            if (config.isApplyVisibilitiesInstantly()) {
                stopSelf();
                VfOnlineSupport.getInstance().disconnectChat(getApplicationContext());
            } else {
                if (vfOnlineSupportMainView != null && vfOnlineSupportMainView.isVisible()) {
                    stopOnlineSupportOnMainViewClosed = true;
                } else {
                    stopSelf();
                    VfOnlineSupport.getInstance().disconnectChat(getApplicationContext());
                }
            }
        }
    }

    /**
     * Stops the checker, then removes the bubble, hint, main view and dialog windows and
     * unregisters the badge listener, before telling the singleton to stop with the given release
     * flag.
     */
    private void onStopOnlineSupportService(boolean releaseAll) {
        vfBackgroundChecker.stop();
        addBubbleView(false);
        addHint(false);
        removeMainView();
        removeDialogView();
        VfOnlineSupport.getInstance().getVfChat().removeChatMissedNotificationListener(this);

        VfOnlineSupport.getInstance().onStop(releaseAll);
    }

    /**
     * With true, the bubble is created and attached only if absent. With false, it is destroyed,
     * removed from the window manager and set to null. Removal does nothing when no bubble exists.
     */
    private void addBubbleView(boolean add) {
        Context context = getApplicationContext();
        if (add) {
            if (vfOnlineSupportBubbleView == null) {
                vfOnlineSupportBubbleView = new VfOnlineSupportBubbleView(this, new VfOnlineSupportBubbleView.VfBubbleViewListener() {

                    @Override
                    public void onBubbleMinimized() {
                        VfOnlineSupport.getInstance().notifyBubbleViewMinimized();
                    }

                    @Override
                    public void onBubbleMaximized() {
                        VfOnlineSupport.getInstance().notifyBubbleViewMaximized();
                    }

                    // Closing the bubble disconnects the chat as well as notifying the singleton.
                    @Override
                    public void onBubbleClosed() {
                        VfOnlineSupport.getInstance().notifyBubbleViewClosed();
                        VfOnlineSupport.getInstance().disconnectChat(getApplicationContext());
                    }

                    @Override
                    public void onBubbleMoved(float dX, float dY) {
                        // Drags move the bubble only vertically. The float delta is truncated
                        // before being added, for example y 500 with dY -40.7 gives 460, and x is
                        // left unchanged.
                        int destinationY = bubbleViewWindowParams.y + (int) dY;
                        int x = bubbleViewWindowParams.x;
                        bubbleViewWindowParams.y = destinationY;
                        windowManager.updateViewLayout(vfOnlineSupportBubbleView, bubbleViewWindowParams);
                    }

                    @Override
                    public void onBubbleClicked() {
                        // If the main view is absent it is created. If it exists and is minimized
                        // it is maximized. If it is already maximized the click only sends the
                        // notification.
                        VfOnlineSupport.getInstance().notifyBubbleClicked();

                        if (vfOnlineSupportMainView != null) {
                            if (vfOnlineSupportMainView.isMinimized()) {
                                vfOnlineSupportMainView.maximize();

                            }
                        } else {
                            addMainView();
                        }
                    }

                    @Override
                    public void onBubbleSwipedForDismiss() {
                        if (vfOnlineSupportBubbleView != null) {
                            // Once the dismiss animation ends, the dismissal is marked as
                            // user-made, the service is stopped and the chat is disconnected.
                            // onDestroy then removes the bubble itself.
                            vfOnlineSupportBubbleView.dismissWithAnimation(new Runnable() {
                                @Override
                                public void run() {
                                    VfOnlineSupport.getInstance().setWasDismissedByUser(true);
                                    Intent dialogIntent = new Intent(context, GenesysService.class);
                                    dialogIntent.putExtra("disconnect Mchat", true);
                                    VfOnlineSupportService.this.stopSelf();
                                    VfOnlineSupport.getInstance().disconnectChat(getApplicationContext());


                                }

                            });

                        }
                    }

                    @Override
                    public void onBubbleTouched() {
                        // Touching the bubble hides any hint. This also matters because the hint
                        // does not follow the bubble when it is dragged.
                        addHint(false);
                    }

                });

                windowManager.addView(vfOnlineSupportBubbleView, bubbleViewWindowParams);
            }
        } else {
            if (vfOnlineSupportBubbleView != null) {
                vfOnlineSupportBubbleView.destroy();
                windowManager.removeView(vfOnlineSupportBubbleView);
                vfOnlineSupportBubbleView = null;
            }
        }
    }

    private void addHint(boolean add) {
        if (add) {
            if (vfOnlineSupportBubbleHintView == null) {
                vfOnlineSupportBubbleHintView = new VfOnlineSupportBubbleHintView(this, new VfOnlineSupportBubbleHintView.VfBubbleHintViewListener() {
                    @Override
                    public void onHintTouched() {
                        // Tapping the hint removes it.
                        addHint(false);
                    }
                });

                // Centres the hint vertically on the bubble as bubble y + bubble_height/2 -
                // hint_height/2, with a truncation after the first sum. For example 500 + 120/2 =
                // 560, then 560 - 80/2 = 520. The position is set only when the hint is created.
                bubbleHintViewWindowParams.y = (int) ((int) (bubbleViewWindowParams.y + getResources().getDimension(R.dimen.bubble_height) / 2) - (
                        getResources().getDimension(R.dimen.hint_height) / 2));

                windowManager.addView(vfOnlineSupportBubbleHintView, bubbleHintViewWindowParams);
            }
        } else {
            if (vfOnlineSupportBubbleHintView != null) {
                windowManager.removeView(vfOnlineSupportBubbleHintView);
                vfOnlineSupportBubbleHintView = null;
            }
        }
    }

    private void addMainView() {
        if (vfOnlineSupportMainView == null) {

            // The chat is initialized before the main view is constructed and attached. The
            // listener methods below all delegate to the VfOnlineSupport singleton.
            VfOnlineSupport.getInstance().getVfChat().initChat(this);
            vfOnlineSupportMainView = new VfOnlineSupportMainView(this, new VfOnlineSupportMainView.VfMainViewListener() {

                @Override
                public void onMinimized() {
                    VfOnlineSupport.getInstance().notifyMainViewMinimized();
                }

                @Override
                public void onMaximized() {
                    VfOnlineSupport.getInstance().notifyMainViewMaximized();
                }

                @Override
                public void onClosed() {
                    VfOnlineSupport.getInstance().notifyMainViewClosed();
                }

                @Override
                public void close() {
                    // While a chat session is active, closing asks for confirmation: Yes removes
                    // the dialog and then the main view, and No removes only the dialog. With no
                    // active session the main view is removed directly.
                    if (VfOnlineSupport.getInstance().getVfChat().isSessionActive()) {
                        addDialogView(getString(R.string.vf_online_support_dismiss_message), getString(R.string.vf_online_support_yes), getString(R.string.vf_online_support_no), new VfOnlineSupportDialogView.VfDialogViewListener() {
                            @Override
                            public void onYesClicked() {
                                removeDialogView();
                                removeMainView();

                            }

                            @Override
                            public void onNoClicked() {
                                removeDialogView();
                            }
                        });
                    } else {
                        removeMainView();
                    }
                }

                @Override
                public VfOnlineSupportConfig getVfOnlineSupportConfig() {
                    return VfOnlineSupport.getInstance().getVfOnlineSupportConfig();
                }

                @Override
                public boolean isHideTabsWhenKeyboardOpens() {
                    return VfOnlineSupport.getInstance().isHideTabsWhenKeyboardOpens();
                }

                @Override
                public boolean isAnimateHideTabsWhenKeyboardOpens() {
                    return VfOnlineSupport.getInstance().isAnimateHideTabsWhenKeyboardOpens();
                }

                @Override
                public void showDialog(String text, String okText, final VfOnlineSupportDialogView.VfDialogViewListener vfDialogViewListener) {
                    // Wraps the caller's listener so that the dialog window is always removed
                    // before the caller's callback runs. This is the single-button dialog variant.
                    addDialogView(text, okText, new VfOnlineSupportDialogView.VfDialogViewListener() {
                        @Override
                        public void onYesClicked() {
                            removeDialogView();
                            vfDialogViewListener.onYesClicked();
                        }

                        @Override
                        public void onNoClicked() {
                            removeDialogView();
                            vfDialogViewListener.onNoClicked();
                        }
                    });
                }

                @Override
                public VFChat getVfChat() {
                    return VfOnlineSupport.getInstance().getVfChat();
                }
            });

            windowManager.addView(vfOnlineSupportMainView, mainViewWindowParams);
        }
    }

    private void removeMainView() {
        if (vfOnlineSupportMainView != null) {
            // The view is minimized before its window is removed. Removing the main view always
            // disconnects the chat, and also stops the service when a stop was deferred.
            vfOnlineSupportMainView.minimize();
            windowManager.removeView(vfOnlineSupportMainView);
            vfOnlineSupportMainView = null;
            VfOnlineSupport.getInstance().disconnectChat(getApplicationContext());
            if (stopOnlineSupportOnMainViewClosed) {
                stopSelf();
            }
        }
    }

    /**
     * At most one dialog is shown at a time. If one is already attached, the new request and its
     * listener are dropped and the earlier dialog stays.
     */
    private void addDialogView(String text, String okText, String cancelText, VfOnlineSupportDialogView.VfDialogViewListener vfDialogViewListener) {
        if (vfOnlineSupportDialogView == null) {
            vfOnlineSupportDialogView = new VfOnlineSupportDialogView(this, text, okText, cancelText, vfDialogViewListener);
            windowManager.addView(vfOnlineSupportDialogView, dialogViewParams);
        }
    }

    /**
     * Same as the overload above, but with no cancel text passed to the view.
     */
    private void addDialogView(String text, String okText, VfOnlineSupportDialogView.VfDialogViewListener vfDialogViewListener) {
        if (vfOnlineSupportDialogView == null) {
            vfOnlineSupportDialogView = new VfOnlineSupportDialogView(this, text, okText, vfDialogViewListener);
            windowManager.addView(vfOnlineSupportDialogView, dialogViewParams);
        }
    }

    private void removeDialogView() {
        if (vfOnlineSupportDialogView != null) {
            // The view is destroyed before its window is removed, matching the bubble's teardown
            // order.
            vfOnlineSupportDialogView.destroy();
            windowManager.removeView(vfOnlineSupportDialogView);
            vfOnlineSupportDialogView = null;
        }
    }

    private void updateWindowParam(WindowManager.LayoutParams layoutParams) {
        float windowWidthFactor = VfOnlineSupport.getInstance().getWindowWidthFactor();
        // Width = screen width × factor, truncated; for example 1080 × 0.9 gives 972. This runs
        // only in onCreate, so the factor in effect at creation is the one that is used.
        layoutParams.width = (int) (displayMetrics.widthPixels * windowWidthFactor);
    }
}
