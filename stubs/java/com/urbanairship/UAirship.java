// Stand-in for Urban Airship's entry point (no registry serves the SDK). takeOff sets it flying
// at once, with no server behind it: its push manager, channel tags, named user, analytics and
// message-centre inbox keep what the app tells them.
package com.urbanairship;

import android.app.Application;
import android.content.pm.PackageManager;

import com.urbanairship.analytics.Analytics;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.messagecenter.MessageCenter;
import com.urbanairship.push.PushManager;
import com.urbanairship.messagecenter.Inbox;

import java.util.ArrayList;
import java.util.List;

public class UAirship {

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private static UAirship instance;
    private static Application application;
    private static final List<OnReadyCallback> waiting = new ArrayList<>();

    private final AirshipConfigOptions options;
    private final AirshipChannel channel = new AirshipChannel();
    private final PushManager pushManager = new PushManager(channel);
    private final NamedUser namedUser = new NamedUser();
    private final Analytics analytics = new Analytics();

    private UAirship(AirshipConfigOptions options) {
        this.options = options;
    }

    /** Starts Airship once; later calls change nothing but still get the callback. */
    public static void takeOff(Application app, AirshipConfigOptions options, OnReadyCallback callback) {
        List<OnReadyCallback> ready;
        synchronized (UAirship.class) {
            if (instance == null) {
                application = app;
                instance = new UAirship(options);
            }
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        if (callback != null) {
            callback.onAirshipReady(instance);
        }
        for (OnReadyCallback waiter : ready) {
            waiter.onAirshipReady(instance);
        }
    }

    /** Fails before takeOff, as there is nothing to share yet. */
    public static synchronized UAirship shared() {
        if (instance == null) {
            throw new IllegalStateException("takeOff must be called before shared()");
        }
        return instance;
    }

    /** Runs the callback now if Airship is flying, else once takeOff has run. */
    public static void shared(OnReadyCallback callback) {
        UAirship airship;
        synchronized (UAirship.class) {
            airship = instance;
            if (airship == null) {
                waiting.add(callback);
                return;
            }
        }
        callback.onAirshipReady(airship);
    }

    public static synchronized boolean isFlying() {
        return instance != null;
    }

    /** takeOff completes at once, so Airship is never caught taking off. */
    public static boolean isTakingOff() {
        return false;
    }

    public static synchronized PackageManager getPackageManager() {
        return application == null ? null : application.getPackageManager();
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return options;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public NamedUser getNamedUser() {
        return namedUser;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    /** The same inbox as MessageCenter.shared().getInbox(). */
    public Inbox getInbox() {
        return MessageCenter.shared().getInbox();
    }
}
