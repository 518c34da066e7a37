// Stand-in for Urban Airship's push manager (no registry serves the SDK): keeps the push
// switches, listeners and notification provider the app sets, edits the channel's tags, and
// hands each push that reaches it (see AirshipFirebaseIntegration) to them.
package com.urbanairship.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.urbanairship.channel.AirshipChannel;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushManager {

    private final AirshipChannel channel;
    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();
    private final List<PushTokenListener> tokenListeners = new CopyOnWriteArrayList<>();
    private volatile NotificationListener notificationListener;
    private volatile NotificationProvider notificationProvider;
    private volatile boolean pushEnabled = true;
    private volatile boolean userNotificationsEnabled;
    private volatile String pushToken;
    private int lastNotificationId;

    public PushManager(AirshipChannel channel) {
        this.channel = channel;
    }

    public void setPushEnabled(boolean enabled) {
        pushEnabled = enabled;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void addPushListener(PushListener listener) {
        pushListeners.add(listener);
    }

    public void removePushListener(PushListener listener) {
        pushListeners.remove(listener);
    }

    public void addPushTokenListener(PushTokenListener listener) {
        tokenListeners.add(listener);
    }

    public void removePushTokenListener(PushTokenListener listener) {
        tokenListeners.remove(listener);
    }

    public void setNotificationListener(NotificationListener listener) {
        notificationListener = listener;
    }

    public void setNotificationProvider(NotificationProvider provider) {
        notificationProvider = provider;
    }

    public NotificationProvider getNotificationProvider() {
        return notificationProvider;
    }

    public String getPushToken() {
        return pushToken;
    }

    public TagEditor editTags() {
        return new TagEditor();
    }

    /** Collects tag changes; apply() writes them to the channel. */
    public class TagEditor {
        private final Set<String> add = new HashSet<>();
        private final Set<String> remove = new HashSet<>();

        public TagEditor addTags(Collection<String> tags) {
            remove.removeAll(tags);
            add.addAll(tags);
            return this;
        }

        public TagEditor removeTags(Collection<String> tags) {
            add.removeAll(tags);
            remove.addAll(tags);
            return this;
        }

        public void apply() {
            channel.editTags(add, remove);
        }
    }

    /** Stores a new token and tells the token listeners. */
    public void onNewToken(String token) {
        pushToken = token;
        for (PushTokenListener listener : tokenListeners) {
            listener.onPushTokenUpdated(token);
        }
    }

    /**
     * Handles a push while push is enabled: with user notifications on, posts the provider's
     * notification and tells the notification listener, then tells the push listeners.
     */
    public void onPush(Context context, PushMessage message) {
        if (!pushEnabled) {
            return;
        }
        boolean posted = false;
        NotificationProvider provider = notificationProvider;
        Notification notification = userNotificationsEnabled && provider != null
                ? provider.onCreateNotification(context, message) : null;
        if (notification != null) {
            int id;
            synchronized (this) {
                id = ++lastNotificationId;
            }
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
            posted = true;
            NotificationListener listener = notificationListener;
            if (listener != null) {
                listener.onNotificationPosted(message, id);
            }
        }
        for (PushListener listener : pushListeners) {
            listener.onPushReceived(message, posted);
        }
    }
}
