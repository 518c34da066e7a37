package com.radiusnetworks.campaignkit;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.radiusnetworks.campaignkit.tools.MyLifecycleHandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Constructor;
import java.util.Arrays;

/**
 * This {@link Class} is used to create a notification or an alert for a campaign.
 * <p>
 * When the application is in the foreground an {@link android.app.AlertDialog} is displayed
 * with a click action that will start an activity. When the application is not in the foreground
 * a notification is sent to the operating system.
 * <p>
 * The notification or alert message is defined by the campaign. The title is used for the
 * notification's title or an dialog's title and the message is used for the notification ticker or
 * dialog's message.
 * <p>
 * The icon used for the notification can be set either with the small icon or the large icon. The
 * small icon is preferred.
 */
public class CampaignNotificationBuilder {
    private static final boolean USE_NOTIFICATION_CHANNEL;
    private static final boolean USE_COLOR;
    private static final boolean USE_APPCOMPAT_BUILDER;

    static {
        // These capability flags are worked out once, when the class loads, by reflecting on the
        // bundled support library. The builder then never calls a constructor or method that
        // library lacks.
        boolean notificationChannel, color; {
            try {
                // Checks whether NotificationCompat.Builder has a (Context, String) constructor.
                final Class<?>[] constructorArguments = new Class[]{Context.class, String.class};
                boolean containsTargetConstructor = false;
                final Constructor<?>[] constructors = NotificationCompat.Builder.class.getConstructors();
                for (int i = 0, l = constructors.length; i < l; i++) {
                    final Class<?>[] parameterTypes = constructors[i].getParameterTypes();

                    // This is reassigned on every pass, so it ends true only because the loop
                    // breaks on the first constructor whose parameters are exactly (Context,
                    // String) in that order.
                    containsTargetConstructor = Arrays.equals(constructorArguments, parameterTypes);
                    if (containsTargetConstructor) {
                        break;
                    }
                }

                // A SecurityException from reflection counts as no channel support, so the
                // channel-less constructor is used.
                notificationChannel = containsTargetConstructor;
            } catch (SecurityException e) {
                Log.w(CampaignNotificationBuilder.TAG, "Unable to check for NotificationCompat functionality.", e);
                notificationChannel = false;
            }
        }

        {
            try {
                // Checks whether NotificationCompat.Builder has setColor(int).
                NotificationCompat.Builder.class.getMethod("setColor", Integer.TYPE);
                color = true;
            } catch (NoSuchMethodException e) {
                color = false;
            } catch (SecurityException e) {
                Log.w(CampaignNotificationBuilder.TAG, "Unable to check for NotificationCompat functionality.", e);
                color = false;
            }
        }

        USE_NOTIFICATION_CHANNEL = notificationChannel;
        USE_COLOR = color;

        {
            boolean useAppCompatBuilder = false;
            try {
                // Passing false for initialize only checks that the class is present. It does not
                // run its static initializers.
                Class.forName("android.support.v7.app.AlertDialog", false, CampaignNotificationBuilder.class.getClassLoader());
                useAppCompatBuilder = true;
            } catch (ClassNotFoundException ignore) {
                // Using support-v7 is optional.
            }

            // False here means every alert goes through the platform android.app.AlertDialog.
            USE_APPCOMPAT_BUILDER = useAppCompatBuilder;
        }
    }

    /**
     * The notification source for campaigns opened directly by an user. For example when the application is in
     * the foreground.
     */
    public static final int INTENT_SOURCE_ALERT = 0x01;

    /**
     * The notification source for campaigns opened by an user by clicking on a notification.
     */
    public static final int INTENT_SOURCE_NOTIFICATION = 0x02;

    /**
     * The bundle's key for the campaign id in the extras of the click intent.
     */
    @NonNull
    public static final String INTENT_BUNDLE_CAMPAIGN_ID = "campaignId";

    /**
     * The bundle's key set in the extras of the click intent when it was started from an alert.
     *
     * @see #INTENT_BUNDLE_IS_NOTIFICATION
     */
    @Deprecated
    @NonNull
    public static final String INTENT_BUNDLE_IS_ALERT = "isStartingFromAlert";

    /**
     * The bundle's key set in the extras of the click intent when it was started from a notification.
     * <p>
     * {@link #INTENT_BUNDLE_SOURCE} should be used.
     *
     * @see #INTENT_BUNDLE_SOURCE
     * @see #INTENT_SOURCE_ALERT
     * @see #INTENT_SOURCE_NOTIFICATION
     */
    @Deprecated
    @NonNull
    public static final String INTENT_BUNDLE_IS_NOTIFICATION = "isStartingFromPushNotification";

    /**
     * The bundle's key for the intent source in the extras of the click intent.
     *
     * @see #INTENT_SOURCE_ALERT
     * @see #INTENT_SOURCE_NOTIFICATION
     */
    @NonNull
    public static final String INTENT_BUNDLE_SOURCE = "CKNotificationSource";

    /**
     * The tag used internally to identify logs sent by this class.
     */
    @NonNull
    private static final String TAG = "CKNotificationBuilder";

    /**
     * A lock object for default color field.
     */
    @NonNull
    private static final Object SETTING_LOCK = new Object();

    /**
     * The default notification color for a {@link Campaign}.
     *
     * @see #setDefaultColor(Integer)
     * @see #getDefaultColor()
     */
    @Nullable
    private static Integer defaultColor = null;

    /**
     * The cancel listener used to do nothing with the alert dialog.
     */
    @NonNull
    private static final DialogInterface.OnClickListener ON_CANCEL = new DialogInterface.OnClickListener() {
        // The dialog closes itself when a button is pressed, so Cancel needs no further action.
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
        }
    };

    @NonNull
    private final Context context;

    @NonNull
    private final Campaign campaign;

    @Nullable
    private Class<?> onClickActivity;

    private boolean cancelable = false;

    /**
     * 0 means no explicit theme, so the dialog builder uses the context's default alert dialog
     * theme.
     */
    private int themeResId = 0;

    /**
     * -1 means no small icon has been set.
     */
    private int smallIcon = -1;

    @Nullable
    private String channelId;

    @Nullable
    private Integer color;

    @Nullable
    private Bitmap largeIcon;

    /**
     * Creates a new {@link CampaignNotificationBuilder} instance.
     *
     * @param context the non-null context in which {@link android.app.AlertDialog} will be created
     *                or the intent should be executed.
     */
    public CampaignNotificationBuilder(@NonNull Context context, @NonNull Campaign campaign) {
        // The @NonNull annotations are not enforced at runtime, so nulls are rejected here to fail
        // early rather than when the notification is shown.
        if (context == null) {
            throw new NullPointerException("The context cannot be null");
        }
        if (campaign == null) {
            throw new NullPointerException("The campaign cannot be null");
        }

        this.context = context;
        this.campaign = campaign;
    }

    /**
     * Returns the default notification color.
     * <p>
     * This value is used for notifications when no color was set with {@link #setColor(int)}.
     * <p>
     * By default it returns {@code null}.
     *
     * @return the default notification color.
     */
    @Nullable
    public static Integer getDefaultColor() {
        return defaultColor;
    }

    /**
     * Sets the default notification color.
     *
     * @param defaultColor the default notification color.
     * @see #getDefaultColor()
     */
    public static void setDefaultColor(@Nullable Integer defaultColor) {
        // Writes are serialized on SETTING_LOCK. The value applies to every builder that has no
        // color of its own.
        synchronized (SETTING_LOCK) {
            CampaignNotificationBuilder.defaultColor = defaultColor;
        }
    }

    /**
     * Sends an alert or notification to the user.
     * <p>
     * When running apps on API 14 and in the foreground an {@link android.app.AlertDialog} will be
     * displayed to the user. Otherwise this method will display a notification in the notification
     * drawer.
     */
    public void show() {
        // channelId may still be null here if setChannelId was never called. sendNotification
        // accepts null and then uses the channel-less constructor.
        show(channelId);
    }

    /**
     * Sends an alert or notification to the user.
     * <p>
     * When running apps on API 14 and in the foreground an {@link android.app.AlertDialog} will be
     * displayed to the user. Otherwise this method will display a notification in the notification
     * drawer.
     *
     * @param channelId the unique identifier for a notification channel to use.
     */
    public void show(@NonNull String channelId) {
        // Below API 14 the foreground check is skipped and a notification is always sent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            sendNotification(channelId);
        } else {
            final boolean shouldShowAlert = MyLifecycleHandler.isApplicationInForeground();
            if (shouldShowAlert) {
                sendAlert(channelId);
            } else {
                sendNotification(channelId);
            }
        }
    }

    /**
     * Sets a value indicating whether this {@link android.app.AlertDialog} should contains a
     * <b>Cancel</b> button or not.
     * <p>
     * By default <b>false</b>.
     *
     * @param flag <b>True</b> to display a <b>Cancel</b> button, <b>False</b> otherwise.
     * @return this builder.
     */
    @NonNull
    public CampaignNotificationBuilder setCancelable(boolean flag) {
        this.cancelable = flag;

        return this;
    }

    /**
     * Sets or updates the channel Id used by this builder.
     * <p>
     * Setting a channel Id will override a previous one.
     *
     * @param channelId the new channel Id used by this builder.
     * @return this builder.
     */
    @NonNull
    public CampaignNotificationBuilder setChannelId(@NonNull String channelId) {
        this.channelId = channelId;

        return this;
    }

    /**
     * Sets the notification color, used instead of the default color.
     *
     * @param color the notification color.
     * @return this builder.
     */
    public CampaignNotificationBuilder setColor(int color) {
        this.color = color;

        return this;
    }

    /**
     * Sets or updates the class used by the operating system to create an instance of an activity
     * when the user clicks on an alert or notification.
     *
     * @param onClickActivity the new onclick {@link Class} used by the operating system.
     * @return this builder.
     */
    @NonNull
    public CampaignNotificationBuilder setOnClickActivity(@NonNull Class<?> onClickActivity) {
        // Rejected here because a null would otherwise silently produce an alert or notification
        // with no click action.
        if (onClickActivity == null) {
            throw new NullPointerException("The onClickActivity cannot be null");
        }

        this.onClickActivity = onClickActivity;

        return this;
    }

    /**
     * Sets or updates the theme used for this dialog configuration
     *
     * @param themeResId the new theme used for this dialog configuration.
     * @return this builder.
     */
    @NonNull
    public CampaignNotificationBuilder setTheme(int themeResId) {
        this.themeResId = themeResId;

        return this;
    }

    /**
     * Sets the drawable used for the large display of notification.
     * <p>
     * The bitmap will be used only for notifications if {@link #setSmallIcon(int)} isn't
     * configured.
     * <p>
     * This won't have any effect when displaying an alert.
     *
     * @param largeIcon the bitmap used for the large icon of notifications.
     * @return this builder.
     */
    @NonNull
    public CampaignNotificationBuilder setLargeIcon(@Nullable Bitmap largeIcon) {
        this.largeIcon = largeIcon;

        return this;
    }

    /**
     * Sets the resource id used for the small display of the notification data.
     * <p>
     * When set, the large icon set with {@link #setLargeIcon(Bitmap)} isn't used.
     * <p>
     * This won't have any effect when displaying an alert.
     *
     * @param smallIcon the resource id used for the small display of the notification data.
     * @return this builder.
     */
    @NonNull
    public CampaignNotificationBuilder setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;

        return this;
    }

    /**
     * Returns a new {@link Intent} to execute the given activity.
     *
     * @param source the intent source to set in this intent.
     * @return the new intent, or {@code null} if no activity is given.
     */
    @Nullable
    private Intent newOnClickIntent(@Nullable Class clickActivity, @Source int source) {
        if (clickActivity == null) {
            return null;
        }

        final Bundle extras = new Bundle();
        extras.putString(INTENT_BUNDLE_CAMPAIGN_ID, campaign.getId());
        extras.putInt(INTENT_BUNDLE_SOURCE, source);
        // Both the int source key and the matching deprecated boolean key are set, so a receiver
        // that reads either one sees the origin. Any source other than the two constants throws.
        switch (source) {
            case INTENT_SOURCE_ALERT:
                extras.putBoolean(INTENT_BUNDLE_IS_ALERT, true);
                break;
            case INTENT_SOURCE_NOTIFICATION:
                extras.putBoolean(INTENT_BUNDLE_IS_NOTIFICATION, true);
                break;
            default:
                throw new IllegalArgumentException("Unknown intent source: " + source);
        }

        final Intent intent = new Intent(this.context, clickActivity);
        intent.putExtras(extras);
        // With SINGLE_TOP, if the target activity is already on top it is reused and gets the
        // intent through onNewIntent instead of a new instance starting.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * Returns a new notification intent to execute the given activity.
     *
     * @param clickActivity the activity to start.
     * @return the pending intent to start using the notification API.
     */
    @Nullable
    private PendingIntent notificationClickIntent(@Nullable Class clickActivity) {
        final Intent intent = newOnClickIntent(clickActivity, INTENT_SOURCE_NOTIFICATION);
        if (intent == null) {
            return null;
        }

        // addParentStack adds the parent activities declared in the manifest, so Back from the
        // opened activity goes to its parent instead of leaving the app.
        final TaskStackBuilder builder = TaskStackBuilder.create(context);
        builder.addParentStack(clickActivity);
        builder.addNextIntent(intent);
        // The campaign id is the request code, so each campaign keeps its own PendingIntent. With
        // FLAG_UPDATE_CURRENT, only the same campaign's PendingIntent has its extras replaced.
        return builder.getPendingIntent(campaign.getIdAsInt(), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Shows an alert dialog for the campaign. A notification is sent instead when the context
     * isn't an activity.
     *
     * @param fallbackChannelId an optional channel ID used for the notification sent when the
     *                          context isn't an activity.
     */
    private void sendAlert(String fallbackChannelId) {
        // A dialog needs an activity window and runOnUiThread, so any other context gets a
        // notification instead.
        if (!(this.context instanceof Activity)) {
            Log.w(TAG, "The provided context is not an activity, a notification will be sent");
            sendNotification(fallbackChannelId);
            return;
        }

        // Theme, title, message and intent are captured now, before posting. cancelable is read
        // later, when the runnable runs, so a setCancelable call in between still takes effect.
        final int theme = this.themeResId;
        final String title = this.campaign.getTitle();
        final String message = this.campaign.getMessage();
        final Intent onClickIntent = newOnClickIntent(onClickActivity, INTENT_SOURCE_ALERT);

        final DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // With no click activity the OK button only closes the dialog.
                if (onClickIntent == null) {
                    Log.w(TAG, "The onClickActivity is null");
                    return;
                }

                context.startActivity(onClickIntent);
            }
        };

        final Activity activity = (Activity) context;
        // The dialog is built on the UI thread, so show() may be called from any thread as long as
        // the context is an activity.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (USE_APPCOMPAT_BUILDER) {
                    buildAppCompatDialog(theme, title, message, onClick);
                } else {
                    buildDialog(theme, title, message, onClick);
                }
            }
        });
    }

    private void buildAppCompatDialog(int theme, String title, String message,
                                      DialogInterface.OnClickListener onClick) {
        final AlertDialog.Builder appCompatBuilder = new AlertDialog.Builder(context, theme);
        appCompatBuilder.setTitle(title);
        appCompatBuilder.setMessage(message);
        appCompatBuilder.setPositiveButton(android.R.string.ok, onClick);

        if (cancelable) {
            appCompatBuilder.setNegativeButton(android.R.string.cancel, ON_CANCEL);
        }

        // The support dialog throws IllegalStateException when the activity's theme is not an
        // AppCompat theme. In that case the same content is rebuilt with the platform builder.
        try {
            appCompatBuilder.show();
        } catch (IllegalStateException e) {
            // Falls back to the platform dialog.
            Log.e(TAG, "Failed building alert dialog with android.support.v7.app.AlertDialog. Falling back to android.app.AlertDialog.", e);
            buildDialog(theme, title, message, onClick);
        }
    }

    private void buildDialog(int theme, String title, String message,
                             android.content.DialogInterface.OnClickListener onClick) {
        final android.app.AlertDialog.Builder appBuilder = new android.app.AlertDialog.Builder(context, theme);
        appBuilder.setTitle(title);
        appBuilder.setMessage(message);
        appBuilder.setPositiveButton(android.R.string.ok, onClick);

        if (cancelable) {
            appBuilder.setNegativeButton(android.R.string.cancel, ON_CANCEL);
        }

        appBuilder.show();
    }

    /**
     * Sends a notification to the operating system. The notification will contain the alert message
     * and the alert title. The click action starts the activity declared in {@link #onClickActivity}
     * attribute.
     *
     * @param channelId an optional channel ID used to create the {@link Notification} instance
     *                  when the support library supports channels.
     */
    @SuppressWarnings("deprecation")
    private void sendNotification(@Nullable String channelId) {
        // getSystemService may return null. In that case the call only logs and nothing is shown.
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            Log.w(TAG, "Unable to get the notification manager service.");
            return;
        }

        final int smallIcon = this.smallIcon;
        final Bitmap largeIcon = this.largeIcon;
        final String message = this.campaign.getMessage();
        final String title = this.campaign.getTitle();
        final PendingIntent contentIntent = notificationClickIntent(onClickActivity);
        // A color set on this builder overrides the static default. When both are null, no color
        // is applied.
        Integer color = this.color;
        if (color == null) {
            color = defaultColor;
        }

        final NotificationCompat.Builder builder;
        // The channel constructor is used only when the library has it and a channel id is given.
        // Otherwise the older constructor is used, with green lights at 300 ms on and 1000 ms off.
        if (USE_NOTIFICATION_CHANNEL && channelId != null) {
            builder = new NotificationCompat.Builder(context, channelId);
        } else {
            builder = new NotificationCompat.Builder(context);

            builder.setLights(Color.GREEN, 300, 1000);
        }

        // The message serves as ticker, collapsed text and expanded big text. Auto-cancel removes
        // the notification once it is tapped.
        builder.setTicker(message)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));

        if (USE_COLOR && color != null) {
            builder.setColor(color);
        }

        // -1 marks the small icon as unset. A set small icon always wins, and the large icon is
        // applied only when the small one is unset, with the application icon as the small icon.
        if (smallIcon != -1) {
            builder.setSmallIcon(smallIcon);
        } else if (largeIcon != null) {
            builder.setSmallIcon(context.getApplicationInfo().icon);
            builder.setLargeIcon(largeIcon);
        }

        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }

        final Notification notification = builder.build();
        // This depends only on library support, not on channelId. With a channel-capable library
        // and a null id, no default sound or light flags are added here.
        if (!USE_NOTIFICATION_CHANNEL) {
            // Default sound.
            notification.defaults |= Notification.DEFAULT_SOUND;
            // Default lights.
            notification.defaults |= Notification.DEFAULT_LIGHTS;
            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        }

        // The id comes from the campaign, so showing the same campaign again replaces its earlier
        // notification instead of adding another.
        notificationManager.notify(campaign.getIdAsInt(), notification);
    }

    /**
     * The source that caused the click activity to open.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface Source {
    }
}
