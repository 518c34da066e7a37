/*
 * Callbacks that either deliver a list of missed chat messages or clear them.
 */
package com.ixvoza.vis.onlinesupport.chat;

import java.util.List;

public interface VfChatMissedNotificationListener {
    void onNewChatMissedNotification(List<String> chatMessages);

    void onClearChatMissedNotifications();
}
