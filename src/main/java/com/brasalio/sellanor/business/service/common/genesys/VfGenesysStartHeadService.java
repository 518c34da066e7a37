/*
 * Runs a chat session shown as a floating chat head and reports its GenesysStatus. startService
 * can first check agent availability and hands off to the base service only when the chat mode is
 * online; chatPrepared then shows the chat head and reports online. Agent and disconnection
 * messages collect in a static history that becomes a local notification while the app is in the
 * background, and session-ending callbacks cancel it.
 */
package com.brasalio.sellanor.business.service.common.genesys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;
import com.ixvoza.vis.mchat.VFChat;
import com.ixvoza.vis.mchat.lmlisteners.ChatMessagesListener;
import com.ixvoza.vis.mchat.network.VFChatError;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import io.reactivex.Observable;

public class VfGenesysStartHeadService extends VfGenesysBaseService<GenesysStatus> implements ChatMessagesListener {
    /**
     * Static and shared by all instances: set when the chat notification is posted, and consumed
     * by checkCanForceMaximizeChatHead.
     */
    private static boolean forceMaximizeChat;
    @Inject
    Observable<GenesysStatus> agentAvailablityModelObservable;

    /**
     * The same id is used to show and to cancel the chat notification.
     */
    public static final int LOCAL_CHAT_NOTIFICATION_ID = 2000;

    private static String messagesHistory;

    private GenesysStatus genesysStatus;

    @Inject
    public VfGenesysStartHeadService() {

    }

    @Override
    public void startService(Object bundle, boolean getCached) {
        genesysStatus = new GenesysStatus();
        genesysStatus.setGenesysMode(GenesysStatus.GenesysMode.disabled);

        boolean shouldCheckAgentAvailablity = true;
        // A null or non-Bundle argument keeps the default, so availability is checked; only a
        // Bundle with check_availablity false skips the check.
        if (bundle != null && bundle instanceof Bundle) {
            shouldCheckAgentAvailablity = ((Bundle) bundle).getBoolean("check_availablity", true);
        }

        if (shouldCheckAgentAvailablity) {
            BaseServiceSubscriber<GenesysStatus> vfgenesysStartheadChatSubscriber = new BaseServiceSubscriber<GenesysStatus>(this) {
                @Override
                public void onNext(GenesysStatus o) {
                    // A missing status, or any chat mode other than online, is reported as it is,
                    // and super.startService is not called.
                    if (o == null || o.getChatMode() == null || !o.getChatMode().equals(GenesysStatus.ChatMode.online)) {
                        VfGenesysStartHeadService.this.onSuccess(o);
                        return;
                    }
                    genesysStatus = o;
                    if (bundle instanceof Bundle) {
                        ((Bundle)bundle).putBoolean("check_availablity", false);
                    }
                    // The caller's bundle, when there is one, now carries check_availablity=false,
                    // and the base startService runs directly so the received status is kept.
                    VfGenesysStartHeadService.super.startService(bundle, false);

                }
            };
            agentAvailablityModelObservable.subscribe(vfgenesysStartheadChatSubscriber);
        } else {
            // With the check skipped, the caller's getCached flag is passed through unchanged,
            // while the online path always passes false.
            super.startService(bundle, getCached);
        }
    }

    @Override
    protected void chatPrepared() {
        startChatHead();
    }

    /**
     * Leftover history is cleared first so a notification never mixes in text from an earlier
     * session; this instance registers as message and session listener before the head is shown
     * and online is reported.
     */
    private void startChatHead() {
        clearMessagesHistory();
        chatSessionOnGoing = true;
        vfChat.addChatMessagesListeners(this);
        vfChat.addChatSessionListener(this);
        vfChat.viewChatHead();
        genesysStatus.setChatMode(GenesysStatus.ChatMode.online);
        onSuccess(genesysStatus);
    }

    private static void clearMessagesHistory() {
        messagesHistory = "";
    }

    @Override
    public void onNewAgentMessage(String message) {
        addToMessagesHistoryAndShowNotificationIfInBackground(message);
    }

    /**
     * Expired, background-terminated, errored and closed sessions all remove the chat notification
     * after the base handling; a disconnection instead adds its message to the history.
     */
    @Override
    public void onChatSessionExpired() {
        super.onChatSessionExpired();
        clearChatLocalNotification(context);
    }

    @Override
    public void onChatDisconnected() {
        super.onChatDisconnected();
        String disconnectionMessage = VFChat.getVFChat().getDisconnectionMessage();
        addToMessagesHistoryAndShowNotificationIfInBackground(disconnectionMessage);
    }

    @Override
    public void onChatSessionBackgroundTerminated() {
        super.onChatSessionBackgroundTerminated();
        clearChatLocalNotification(context);
    }

    @Override
    public void onChatSessionError(VFChatError vfChatError) {
        super.onChatSessionError(vfChatError);
        clearChatLocalNotification(context);
    }

    @Override
    public void onChatSessionClosed() {
        super.onChatSessionClosed();
        clearChatLocalNotification(context);
    }

    @Override
    public void onChatHeadMaximized() {
        // Maximizing clears the history but leaves any posted notification in place.
        super.onChatHeadMaximized();
        clearMessagesHistory();
    }

    /**
     * Only background messages accumulate. For example, history "Hi" plus message "Bye" shows
     * "Hi\nBye". A message that arrives in the foreground wipes the history, so the next
     * background notification starts fresh.
     */
    private void addToMessagesHistoryAndShowNotificationIfInBackground(String message) {

        if (BaseApplication.getApplicationInstance().wasInBackground()) {
            messagesHistory += (TextUtils.isEmpty(messagesHistory) ? "" : "\n") + message;
            showChatLocalNotification(context, messagesHistory);
        } else {
            clearMessagesHistory();
        }
    }

    /**
     * Needs a non-null context and a still-live current activity; otherwise no notification is
     * posted and the force-maximize flag is left unchanged.
     */
    private static void showChatLocalNotification(Context context, String message) {
        final WeakReference<BaseActivity> activityWeakReference = BaseNavigationManager.getInstance().getCurrentActivity();
        if (context != null && activityWeakReference != null && activityWeakReference.get() != null) {
            KillNotificationsService.clearAllAndShowNewNotification(activityWeakReference.get(), new Runnable() {
                @Override
                public void run() {
                    // The activity is read again because it may have been collected before this
                    // runnable runs.
                    if (activityWeakReference.get() != null) {
                        BaseActivity activity = activityWeakReference.get();
                        Intent intent = new Intent(activity, activity.getClass());
                        VfPushNotificationManager.getInstance().displayLocalPushNotification(LOCAL_CHAT_NOTIFICATION_ID, intent, activity.getString(R.string.vf_chat_local_notification_title), message, true);
                        forceMaximizeChat = true;
                    }
                }
            });
        }
    }

    /**
     * A null context skips every step, including the history reset.
     */
    public static void clearChatLocalNotification(Context context) {
        if (context != null) {
            clearMessagesHistory();
            VfPushNotificationManager.getInstance().cancelLocalNotification(LOCAL_CHAT_NOTIFICATION_ID);
            KillNotificationsService.stop(context);
        }
    }

    /**
     * Maximizes at most once per posted notification: the flag is cleared after the attempt,
     * whether VFChat was null, the call succeeded or it threw.
     */
    public static void checkCanForceMaximizeChatHead() {
        if (forceMaximizeChat) {
            try {
                if (VFChat.getVFChat() != null) {
                    VFChat.getVFChat().maximizeChatHead();
                }
            } catch (Exception ex) {

            }
            forceMaximizeChat = false;
        }
    }
}
