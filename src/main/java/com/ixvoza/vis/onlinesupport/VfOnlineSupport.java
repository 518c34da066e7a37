package com.ixvoza.vis.onlinesupport;

import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixvoza.vis.onlinesupport.call_back.VfCallBackViewListener;
import com.ixvoza.vis.onlinesupport.chat.GenesysService;
import com.ixvoza.vis.onlinesupport.chat.VFChat;
import com.ixvoza.vis.onlinesupport.click_to_call.VfClickToCallViewListener;
import com.ixvoza.vis.onlinesupport.lmlisteners.VfOnlineSupportListener;

import java.lang.ref.WeakReference;
import java.util.HashSet;

/**
 * The VfOnlineSupport is the Lib core, it allows the client (Mobile Application) to:
 * - Start the OnlineSupport with its configuration (via VfOnlineSupportConfig object)
 * - Stop the OnlineSupport
 * - Maximize the MainView
 * - Minimize the MainView
 * - Dismiss the MainView
 * - show/dismiss the Bubble Hint
 * - Listen for:
 *      VfOnlineSupportListener - notifications for actions in the UI(e.g. minimize, maximize, close, ...)
 *      VfClickToCallViewListener - notifications for ClickToCall View (e.g. open dialer, ...)
 *      VfCallBackViewListener - notifications for Call Back View (e.g. send the call back email, ...)
 */
public class VfOnlineSupport {
    /**
     * Created lazily by getInstance() without synchronization, so the first call should come from
     * the main thread. onStop(true) sets it back to null, and the next getInstance() then builds a
     * fresh instance.
     */
    private static VfOnlineSupport vfOnlineSupport;
    private boolean isActive;
    // Whether the user has dismissed the main view
    private boolean wasDismissedByUser;

    private VfOnlineSupportConfig vfOnlineSupportConfig;
    private float windowWidthFactor = 1.f;
    private boolean hideTabsWhenKeyboardOpens;
    private boolean animateHideTabsWhenKeyboardOpens;
    /**
     * Each new instance gets its own chat with the defaults set in the constructor. After
     * onStop(true) this is null, so getVfChat() on a released instance returns null.
     */
    private VFChat vfChat = new VFChat();
    private WeakReference<Activity> activityWeakReference;
    /**
     * HashSet, so registering the same listener twice keeps one entry, and notification order is
     * unspecified.
     */
    private HashSet<VfClickToCallViewListener> clickToCallViewListeners;
    private HashSet<VfCallBackViewListener> vfCallBackViewListeners;
    private HashSet<VfOnlineSupportListener> vfOnlineSupportListeners;

    public void setActivityWeakReference(WeakReference<Activity> activityWeakReference) {
        this.activityWeakReference = activityWeakReference;
    }

    /**
     * Returns a static instance of VfOnlineSupport
     */
    public static VfOnlineSupport getInstance() {
        // Not thread-safe: two threads arriving here together could each create an instance.
        if (vfOnlineSupport == null) {
            vfOnlineSupport = new VfOnlineSupport();
        }

        return vfOnlineSupport;
    }

    private VfOnlineSupport() {
        // These chat defaults are applied again every time a new singleton is built, such as after
        // a destroy.
        vfChat.setTimeout(900000);
        vfChat.setLanguage("gre");
        vfChat.setRefreshRate(2000);
        vfChat.setSkipPreChat(true);
        vfChat.setSkipValidation(true);
        clickToCallViewListeners = new HashSet<>();
        vfCallBackViewListeners = new HashSet<>();
        vfOnlineSupportListeners = new HashSet<>();
    }

    void onStart(VfOnlineSupportConfig config) {
        // The config goes to whatever getInstance() returns, while the active and dismissed flags
        // below are set on this object.
        VfOnlineSupport.getInstance().setVfOnlineSupportConfig(config);
        setActive(true);
        // A new start clears any earlier user dismissal, so callers checking wasDismissedByUser()
        // see false until the user dismisses again.
        resetWasDismissedByUser();
    }

    /**
     * With releaseAll false, listeners and the chat object are kept for a later onStart. With
     * true, everything is dropped and the singleton is discarded.
     */
    void onStop(boolean releaseAll) {
        setVfOnlineSupportConfig(null);
        setActive(false);
        if (vfChat != null) {
            // Disconnect only a live chat, so stopping twice does not disconnect twice.
            if (!vfChat.isChatDisconnected()) {
                vfChat.disconnectChat();
            }
        }
        if (releaseAll) {
            if (this.clickToCallViewListeners != null) {
                this.clickToCallViewListeners.clear();
            }
            if (this.vfCallBackViewListeners != null) {
                this.vfCallBackViewListeners.clear();
            }
            if (this.vfOnlineSupportListeners != null) {
                this.vfOnlineSupportListeners.clear();
            }
            // Chat listeners are cleared before the reference is dropped, so the discarded chat no
            // longer calls back into registered objects.
            if (this.vfChat != null) {
                this.vfChat.clearAllListeners();
                this.vfChat = null;
            }
            // Callers still holding this instance keep working on a released object with empty
            // listener sets and a null chat.
            VfOnlineSupport.vfOnlineSupport = null;
        }
    }

    public VFChat getVfChat() {
        return vfChat;
    }

    private void setVfOnlineSupportConfig(VfOnlineSupportConfig vfOnlineSupportConfig) {
        this.vfOnlineSupportConfig = vfOnlineSupportConfig;
    }

    VfOnlineSupportConfig getVfOnlineSupportConfig() {
        return vfOnlineSupportConfig;
    }

    float getWindowWidthFactor() {
        return windowWidthFactor;
    }

    /**
     * Defaults to 1 until set.
     */
    public void setWindowWidthFactor(float windowWidthFactor) {
        this.windowWidthFactor = windowWidthFactor;
    }

    boolean isHideTabsWhenKeyboardOpens() {
        return hideTabsWhenKeyboardOpens;
    }

    public void setHideTabsWhenKeyboardOpens(boolean hideTabsWhenKeyboardOpens) {
        this.hideTabsWhenKeyboardOpens = hideTabsWhenKeyboardOpens;
    }

    boolean isAnimateHideTabsWhenKeyboardOpens() {
        return animateHideTabsWhenKeyboardOpens;
    }

    public void setAnimateHideTabsWhenKeyboardOpens(boolean animateHideTabsWhenKeyboardOpens) {
        this.animateHideTabsWhenKeyboardOpens = animateHideTabsWhenKeyboardOpens;
    }

    /**
     * @param isActive Indicates whether the {@link VfOnlineSupport} is active
     */
    private void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Returns whether the {@link VfOnlineSupport} is active
     *
     * @return is active or not
     */
    public boolean isActive() {
        return isActive;
    }

    /**
     * @param wasDismissedByUser Whether the user has dismissed the main view of OS
     */
    void setWasDismissedByUser(boolean wasDismissedByUser) {
        this.wasDismissedByUser = wasDismissedByUser;
    }

    /**
     * Returns whether the user has dismissed the main view of Online Support
     *
     * @return was main view dismissed by user or not
     */
    public boolean wasDismissedByUser() {
        return wasDismissedByUser;
    }

    /**
     * Set wasDismissedByUser flag false
     */
    public void resetWasDismissedByUser() {
        setWasDismissedByUser(false);
    }

    /**
     * Start OnlineSupport using VfOnlineSupportConfig for customisation
     *
     * @param context used to start OnlineSupportService
     * @param config  configuration of the Online Support
     */
    public void startOnlineSupport(Context context, VfOnlineSupportConfig config) {
        // Null arguments are ignored silently and nothing is started.
        if (context == null || config == null) {
            return;
        }
        VfOnlineSupportService.startOnlineSupportService(context, config);
    }

    /**
     * stop Online Support
     *
     * @param context
     */
    public void stopOnlineSupport(Context context) {
        if (context == null) {
            return;
        }
        // Passes false, so listeners and the singleton survive. destroyOnlineSupport passes true.
        VfOnlineSupportService.stopOnlineSupportService(context, false);
    }

    /**
     * Destroy Online Support
     *
     * @param context
     */
    public void destroyOnlineSupport(Context context) {
        if (context == null) {
            return;
        }
        VfOnlineSupportService.stopOnlineSupportService(context, true);
    }

    /**
     * Maximize Online Support
     *
     * @param context
     */
    public void maximizeMainView(Context context) {
        if (context == null) {
            return;
        }
        // -1 is passed as the module when the caller selects none.
        maximizeMainView(context, -1);
    }

    /**
     * Maximize Online Support
     *
     * @param context
     * @param module  - The module to select
     */
    public void maximizeMainView(Context context, int module) {
        if (context == null) {
            return;
        }
        VfOnlineSupportService.maximizeMainView(context, module);
    }

    /**
     * Minimize Online Support
     *
     * @param context
     */
    public void minimizeMainView(Context context) {
        if (context == null) {
            return;
        }
        VfOnlineSupportService.minimizeMainView(context);
    }

    /**
     * Dismiss Online Support
     *
     * @param context
     */
    public void dismissMainView(Context context) {
        if (context == null) {
            return;
        }
        VfOnlineSupportService.dismissMainView(context);
    }

    /**
     * Shows the Bubble Hint
     *
     * @param context
     */
    public void showBubbleHint(Context context) {
        if (context == null) {
            return;
        }
        VfOnlineSupportService.showBubbleHint(context);
    }

    /**
     * Dismiss the Bubble Hint
     *
     * @param context
     */
    public void dismissBubbleHint(Context context) {
        if (context == null) {
            return;
        }
        VfOnlineSupportService.dismissBubbleHint(context);
    }

    /**
     * Adds a new VfClickToCallViewListener
     *
     * @param vfClickToCallViewListener
     */
    public void addClickToCallViewListener(VfClickToCallViewListener vfClickToCallViewListener) {
        // Click-to-call and call-back listeners have no remove method; only a release through
        // destroyOnlineSupport empties these sets.
        this.clickToCallViewListeners.add(vfClickToCallViewListener);
    }

    /**
     * Notifies all the instances of VfClickToCallViewListener that the dialer should be opened
     *
     * @param hotlineNumber to be called
     */
    public void notifyClickToCallOpenDialer(String hotlineNumber) {
        if (this.clickToCallViewListeners != null && this.clickToCallViewListeners.size() > 0) {
            // Listeners must not add or remove listeners of the same kind from inside the
            // callback. Changing a HashSet while iterating it throws
            // ConcurrentModificationException.
            for (VfClickToCallViewListener vfClickToCallViewListener : clickToCallViewListeners) {
                vfClickToCallViewListener.openDialer(hotlineNumber);
            }
        }
    }

    public void notifyTrackClickToCall(GenesysStatus.CallTypeMode callTypeMode, String selectedTopic) {
        if (this.clickToCallViewListeners != null && this.clickToCallViewListeners.size() > 0) {
            for (VfClickToCallViewListener vfClickToCallViewListener : clickToCallViewListeners) {
                vfClickToCallViewListener.trackClickToCall(callTypeMode, selectedTopic);
            }
        }
    }

    /**
     * Adds a new VfCallBackViewListener
     *
     * @param vfClickToCallViewListener
     */
    public void addCallBackViewListener(VfCallBackViewListener vfClickToCallViewListener) {
        this.vfCallBackViewListeners.add(vfClickToCallViewListener);
    }

    /**
     * Notifies all the instances of VfCallBackViewListener to start sending the call back email
     *
     * @param genesysStatus
     * @param selectedTopic
     * @param onFinished
     * @param onFailed
     */
    public void notifyStartCallBackSendEmailRequest(GenesysStatus genesysStatus, String selectedTopic, Runnable onFinished, Runnable onFailed) {
        // Every listener receives the same onFinished and onFailed runnables. With two listeners
        // registered, each runnable may run twice.
        if (this.vfCallBackViewListeners != null && this.vfCallBackViewListeners.size() > 0) {
            for (VfCallBackViewListener vfCallBackViewListener : vfCallBackViewListeners) {
                vfCallBackViewListener.startCallBackSendEmail(genesysStatus, selectedTopic, onFinished, onFailed);
            }
        }
    }

    public void notifyTrackCallBack(GenesysStatus.CallTypeMode callTypeMode, String selectedTopic) {
        if (this.vfCallBackViewListeners != null && this.vfCallBackViewListeners.size() > 0) {
            for (VfCallBackViewListener vfCallBackViewListener : vfCallBackViewListeners) {
                vfCallBackViewListener.trackCallBack(callTypeMode, selectedTopic);
            }
        }
    }

    public void addOnlineSupportListener(final VfOnlineSupportListener windowListener) {
        this.vfOnlineSupportListeners.add(windowListener);
    }

    public void removeOnlineSupportListener(final VfOnlineSupportListener windowListener) {
        this.vfOnlineSupportListeners.remove(windowListener);
    }

    void notifyBubbleViewMaximized() {
        if (this.vfOnlineSupportListeners != null && this.vfOnlineSupportListeners.size() > 0) {
            for (VfOnlineSupportListener vfOnlineSupportListener : vfOnlineSupportListeners) {
                vfOnlineSupportListener.onBubbleMaximized();
            }
        }
    }

    void notifyBubbleViewMinimized() {
        if (this.vfOnlineSupportListeners != null && this.vfOnlineSupportListeners.size() > 0) {
            for (VfOnlineSupportListener vfOnlineSupportListener : vfOnlineSupportListeners) {
                vfOnlineSupportListener.onBubbleMinimized();
            }
        }
    }

    void notifyBubbleViewClosed() {
        if (this.vfOnlineSupportListeners != null && this.vfOnlineSupportListeners.size() > 0) {
            for (VfOnlineSupportListener vfOnlineSupportListener : vfOnlineSupportListeners) {
                vfOnlineSupportListener.onBubbleClosed();
            }
        }
    }

    void notifyMainViewMaximized() {
        if (this.vfOnlineSupportListeners != null && this.vfOnlineSupportListeners.size() > 0) {
            for (VfOnlineSupportListener vfOnlineSupportListener : vfOnlineSupportListeners) {
                vfOnlineSupportListener.onMainViewMaximized();
            }
        }
    }

    void notifyMainViewClosed() {
        if (this.vfOnlineSupportListeners != null && this.vfOnlineSupportListeners.size() > 0) {
            for (VfOnlineSupportListener vfOnlineSupportListener : vfOnlineSupportListeners) {
                vfOnlineSupportListener.onMainViewClosed();
            }
        }
    }

    void notifyMainViewMinimized() {
        if (this.vfOnlineSupportListeners != null && this.vfOnlineSupportListeners.size() > 0) {
            for (VfOnlineSupportListener vfOnlineSupportListener : vfOnlineSupportListeners) {
                vfOnlineSupportListener.onMainViewMinimized();
            }
        }
    }

    /**
     * Notifies all the instances of VfOnlineSupportListener that the bubble was clicked,
     * passing the selected topic of the current configuration
     */
    void notifyBubbleClicked() {
        // Requires a config set by onStart. After onStop the config is null, so this must not be
        // called while listeners are registered.
        if (this.vfOnlineSupportListeners != null && this.vfOnlineSupportListeners.size() > 0) {
            for (VfOnlineSupportListener vfOnlineSupportListener : vfOnlineSupportListeners) {
                // The selected topic is read from the current config once per listener.
                vfOnlineSupportListener.onBubbleClicked(this.getVfOnlineSupportConfig().getSelectedTopic());
            }
        }
    }

    /**
     * Unlike the other entry points, context is not null-checked here, so it must be non-null.
     */
    public void disconnectChat(Context context) {
        final Intent intent = new Intent(context, GenesysService.class);
        // GenesysService reads this extra as a request to disconnect rather than to start a chat.
        intent.putExtra("disconnect-genesys", true);
        // From API 26, starting a service from the background needs startForegroundService. The
        // started service must then call startForeground promptly, or the system stops it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
