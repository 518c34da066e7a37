/*
 * Single no-argument callback, so implementers learn that a notification arrived but get no data
 * about it.
 */
package com.ixvoza.vis.mchat;

public interface NotificationListener {
    void onNewNotification();
}
