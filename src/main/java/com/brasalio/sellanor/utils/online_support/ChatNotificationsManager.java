/*
 * Connects chat SDK events to the app's UI. Listeners registered on a VFChat show or clear a local
 * notification with a fixed id, and a session error shows an alert dialog over the current
 * activity. A missed-chat message becomes a notification only when the application reports it was
 * in the background. Clearing cancels that notification and stops KillNotificationsService. A
 * separate static check maximizes the online support view whenever the chat reports a missed
 * notification.
 */
package com.brasalio.sellanor.utils.online_support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.utils.genesys.KillNotificationsService;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.custom.dialog.common.VfAlertDialog;
import com.ixvoza.vis.onlinesupport.VfOnlineSupport;
import com.ixvoza.vis.onlinesupport.chat.VFChat;
import com.ixvoza.vis.onlinesupport.chat.VfChatMissedNotificationListener;
import com.ixvoza.vis.onlinesupport.lmlisteners.ChatSessionListener;
import com.ixvoza.vis.onlinesupport.network.VFChatError;

import java.lang.ref.WeakReference;
import java.util.List;

public class ChatNotificationsManager {

    /**
     * Showing and cancelling both use this one id, so clearChatLocalNotification removes exactly
     * the notification that showChatLocalNotification posted.
     */
    public static final int LOCAL_CHAT_NOTIFICATION_ID = 2000;

    /**
     * Nothing reacts to chat events until this has run for a non-null VFChat; a null chat returns
     * without registering anything.
     */
    static void listenForChatMissedNotifications(final VFChat vfChat) {

        if(vfChat == null) {
            return;
        }

        vfChat.addChatMissedNotificationListener(new VfChatMissedNotificationListener() {
            @Override
            public void onNewChatMissedNotification(List<String> list) {
                // Example: a list of "Hi" and "Still there?" becomes the message "Hi\nStill
                // there?". While the app is in the foreground, nothing is shown.
                if(BaseApplication.getApplicationInstance().wasInBackground()) {
                    showChatLocalNotification(BaseApplication.getApplicationInstance(), TextUtils.join("\n", list));
                }
            }

            @Override
            public void onClearChatMissedNotifications() {
                clearChatLocalNotification(BaseApplication.getApplicationInstance());
            }
        });

        // Only the error callback has behavior; expiry, close, background and disconnect are
        // ignored.
        vfChat.addChatSessionListener(new ChatSessionListener() {
            @Override
            public void onChatSessionExpired() {

            }

            @Override
            public void onChatSessionClosed() {

            }

            @Override
            public void onChatSessionError(VFChatError vfChatError) {

                // Any exception is printed and no dialog appears, for example when there is no
                // current activity or it is not a BaseActivity.
                try {
                    BaseActivity activity =(BaseActivity) BaseNavigationManager.getInstance().getCurrentActivity().get();


                    if(activity.getFragmentManager()!=null){
                        // Dialog arguments: a null title, the chat-availability error text as
                        // subtitle, choice disabled, and a null OK choice string.
                        Bundle bundle = new Bundle();
                        bundle.putString("title", null);
                        bundle.putString("subtitle", activity.getResources().getString(R.string.vf_chat_availability_error));


                        bundle.putBoolean("enableChoice", false);
                        bundle.putString("okChoiceString", null);

                        VfAlertDialog dialog = new VfAlertDialog();
                        dialog.setArguments(bundle);
                        dialog.show(activity.getSupportFragmentManager(), "vf_dialog");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onChatSessionBackground() {

            }

            @Override
            public void onChatDisconnected() {

            }
        });
    }

    /**
     * Any exception, such as a null chat from getVfChat, is printed and swallowed, so callers
     * never see a failure.
     */
    public static void checkCanForceMaximizeOnlineSupportMainView(Context context) {
        try {
            if(VfOnlineSupport.getInstance().getVfChat().hasChatMissedNotification()) {
                VfOnlineSupport.getInstance().maximizeMainView(context, 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearChatLocalNotification(Context context) {
        // A null context returns before cancelling, so the service is not stopped either.
        if(context == null) {
            return;
        }
        VfPushNotificationManager.getInstance().cancelLocalNotification(LOCAL_CHAT_NOTIFICATION_ID, context);
        KillNotificationsService.stop(context);
    }

    private static void showChatLocalNotification(Context context, String message) {
        // A weak reference is read so that a finished activity can be garbage-collected instead of
        // being kept alive here.
        final WeakReference<Activity> activityWeakReference = BaseNavigationManager.getInstance().getCurrentActivity();

        if(context == null || activityWeakReference == null || activityWeakReference.get() == null) {
            return;
        }

        // The callback rechecks the reference because the activity may be collected before it
        // runs. If so, no notification is posted.
        KillNotificationsService.clearAllAndShowNewNotification(activityWeakReference.get(), () -> {
            if (activityWeakReference.get() != null) {
                BaseActivity baseActivity = (BaseActivity) activityWeakReference.get();
                // The intent targets the current activity's own class, built from the activity
                // instance captured at callback time.
                Intent intent = new Intent(baseActivity, baseActivity.getClass());

                VfPushNotificationManager.getInstance().displayLocalPushNotification(
                        LOCAL_CHAT_NOTIFICATION_ID,
                        intent,
                        baseActivity.getString(R.string.vf_chat_local_notification_title),
                        message,
                        true,
                        baseActivity);
            }
        });
    }

}
