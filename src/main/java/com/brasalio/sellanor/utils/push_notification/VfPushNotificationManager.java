/*
 * Wraps the Airship push SDK for the app: initializeManager takes off Airship and, once it is
 * ready, registers the shared VfPushNotificationReceiver as listener and notification provider and
 * applies the logged user's push setting. Tag, named-user and inbox calls act only while Airship
 * is taking off or flying, which they check through isPusNotificationRunning or through the null
 * returns of getPushManager and getTagManager, so init must run first. Channel tags are rebuilt
 * from the user model, a visit date taken one hour earlier, the app version and the device model.
 * Local notifications are built directly with NotificationCompat on the "MVF_notify" channel and
 * posted through the system NotificationManager.
 */
package com.brasalio.sellanor.utils.push_notification;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.messagecenter.MessageCenter;
import com.urbanairship.push.PushManager;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.constants.VfPushNotificationConstants;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.onboard.model.VfSettingsModel;
import com.ixvoza.vis.mcare.utils.PhoneUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class VfPushNotificationManager implements LibrariesManager.PushNotificationManager {

    /**
     * Created lazily by getInstance on its first call; the private constructor keeps this the only
     * instance handed out.
     */
    private static VfPushNotificationManager vfPushNotificationManager = null;
    /**
     * Next notification id for the overload that takes no id; it starts at 1 each time the class
     * is loaded and goes up by one per call.
     */
    static int count = 1;

    private VfPushNotificationManager() {

    }

    /**
     * setInProduction(true) makes Airship use the production key and secret, not the development
     * pair, and the "*" entry lets the open-URL scope accept any URL.
     */
    public static AirshipConfigOptions createAirshipConfigOptions( ) {

        // Create Airship options
        AirshipConfigOptions options = new AirshipConfigOptions.Builder()
                .setDevelopmentAppKey("YOUR_DEVELOPMENT_APP_KEY")
                .setDevelopmentAppSecret("YOUR_DEVELOPMENT_APP_SECRET")
                .setProductionAppKey("YOUR_PRODUCTION_APP_KEY")
                .setProductionAppSecret("YOUR_PRODUCTION_APP_SECRET")
                .setInProduction(true)
                .setFcmSenderId("YOUR_FCM_SENDER_ID")
                .setAutoLaunchApplication(true)
                .setUrlAllowListScopeOpenUrl(new String[] {"*"})
                .build();

        return options;
    }

    public static void initializeManager(Application application ) {
        // Create Airship options
        AirshipConfigOptions options = createAirshipConfigOptions( );

        // Both the takeOff ready callback and the shared callback below run
        // initializeEnablefeatureOfPN, so it can run twice for one takeoff.
        UAirship.takeOff(application, options,(uAirship -> {
            initializeEnablefeatureOfPN(uAirship,application);
        }));

        // Once Airship is ready, enable the push features and set the notification provider
        UAirship.shared(airship -> {
            initializeEnablefeatureOfPN(airship,application);
            // Hands the building of notifications for incoming pushes to
            // VfPushNotificationReceiver; this is set only in this ready callback.
            airship.getPushManager().setNotificationProvider(VfPushNotificationReceiver.getInstance());
        });
    }



    private  static void initializeEnablefeatureOfPN(UAirship airship, Application application){
        // Push stays on when no user is logged in; otherwise the logged user's isEnablePush value
        // decides.
        boolean enablePush = true;
        VfLoggedUserModel user =VfLoggedUserManager.getLoggedUserModel();
        if(user != null && VfLoggedUserManager.getLoggedUserModel() != null)
         enablePush = user.isEnablePush();
        if(null!= airship.getPushManager()){

            VfPushNotificationReceiver vfPushNotificationReceiver=VfPushNotificationReceiver.getInstance();
            // Removing before adding keeps the receiver registered only once, even when this
            // method runs a second time for the same Airship instance.
            airship.getPushManager().removePushListener(vfPushNotificationReceiver);
            airship.getPushManager().removePushTokenListener(vfPushNotificationReceiver);
            airship.getPushManager().addPushTokenListener(vfPushNotificationReceiver);
            airship.getPushManager().addPushListener(vfPushNotificationReceiver);
            airship.getPushManager().setNotificationListener(vfPushNotificationReceiver);
            // Both the user-notification flag and the push flag get the same value, so the two
            // never differ after this call.
            airship.getPushManager().setUserNotificationsEnabled(enablePush);
            airship.getPushManager().setPushEnabled(enablePush);
        }


    }



    public static VfPushNotificationManager getInstance() {
        if (vfPushNotificationManager == null) {
            vfPushNotificationManager = new VfPushNotificationManager();
        }
        return vfPushNotificationManager;
    }

    /**
     * Replaces the channel's tags with an empty set, so every tag is dropped, including tags not
     * set by updateTags; before takeoff it does nothing.
     */
    public static void removeTags() {
        if (getInstance().isPusNotificationRunning()) {
            Set<String> currentTags = getTagManager().getTags();
            if (currentTags == null) {
                currentTags = new HashSet<>();
            }
            currentTags.clear();
            getTagManager().setTags(currentTags);
        }
    }

    /**
     * Returns one field of the time one hour before now: 0 gives the day of month, 1 the month
     * from 1 to 12, 2 the year, and any other value an empty string. At 00:30 on 1 March of a
     * non-leap year the moment used is 23:30 on 28 February, so 0 gives "28" and 1 gives "2".
     */
    public static String getLastUpdateDate(int dateType) {

        Calendar c = Calendar.getInstance();
        // one hour before now
        c.add(Calendar.HOUR_OF_DAY, -1);
        Date dat = c.getTime();
        if (dateType == 0) {
            Calendar calobj = Calendar.getInstance();
            calobj.setTime(dat);
            return String.valueOf(calobj.get(Calendar.DATE));
        } else if (dateType == 1) {
            Calendar calobj = Calendar.getInstance();
            calobj.setTime(dat);
            // Calendar.MONTH counts from 0, so January's 0 becomes "1".
            return String.valueOf(calobj.get(Calendar.MONTH) + 1);
        } else if (dateType == 2) {
            Calendar calobj = Calendar.getInstance();
            calobj.setTime(dat);
            return String.valueOf(calobj.get(Calendar.YEAR));

        }
        return "";
    }

    /**
     * Returns null until Airship is taking off or flying, so callers must check for null before
     * using it.
     */
    public static PushManager getPushManager() {
        return (UAirship.isTakingOff() || UAirship.isFlying()) ? UAirship.shared().getPushManager() : null;
    }

    /**
     * Uses the same guard as getPushManager; the returned channel holds the device's tags.
     */
    public static AirshipChannel getTagManager() {
        return (UAirship.isTakingOff() || UAirship.isFlying()) ? UAirship.shared().getChannel() : null;
    }

    /**
     * Sets the Airship named user id to the given value; before takeoff it does nothing.
     */
    public void linkUserAccount(String accountValue) {
        if (isPusNotificationRunning()) {
            UAirship.shared().getNamedUser().setId(accountValue);
        }
    }

    public void unLinkUserAccount() {
        if (isPusNotificationRunning()) {
            // A null id removes the named-user link that linkUserAccount set.
            UAirship.shared().getNamedUser().setId(null);
        }
    }

    public boolean isPusNotificationRunning() {
        return UAirship.isFlying() || UAirship.isTakingOff();
    }

    @Override
    public void init(Application applicationContext) {
        initializeManager(applicationContext);
    }

    @Override
    public void remove() {
        // Removes tags only; the named user stays linked, unlike in clear.
        removeTags();
    }

    /**
     * Links the account using the settings model's umid; a null user, null settings or an empty
     * umid links nothing and leaves any earlier link in place.
     */
    public void linkUserAccount(VfLoggedUserModel userModel) {
        if (userModel != null) {
            VfSettingsModel settingsModel = userModel.getVfSettingsModel();
            if (settingsModel != null) {
                String msisdn = settingsModel.getUmid();
                if (!StringUtils.isEmpty(msisdn)) {
                    linkUserAccount(msisdn);
                }
            }
        }
    }
    public void updateTags(VfLoggedUserModel userModel , Context context) {

        // All three must hold: the tags feature is Enabled, the user is a mobile user model, and
        // Airship is running; otherwise the channel tags are left as they are.
        if (LibrariesManager.getInstance().isUrbanAirShipTagsEnabled() ==  BusinessConstants.permissionStatus.Enabled && userModel instanceof VfMobileUserModel && getTagManager() != null) {
            Set<String> tags = new HashSet<>();
            // Keeps only the tags that isUserTag does not match, so tags from other sources
            // survive the rebuild.
            for (String tag : getTagManager().getTags()) {
                if (!isUserTag(tag)) {
                    tags.add(tag);
                }
            }
            // Earlier visit-date, version, device, plan and type tags are replaced by the current
            // ones; other tags are kept.
            tags.addAll(getBasicParameters(context));

            // DSL and cable users get no plan or type tags, and since their old ones were filtered
            // out above, the rebuild removes them.
            if (!VfLoggedUserModel.isDSLUser(userModel) && !VfLoggedUserModel.isCableUser(userModel)) {
                tags.add(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_BASE_VFPlan + ((VfMobileUserModel) userModel).getVfPlan());
                // Postpaid users get the postpaid type tag plus exactly one young-people tariff
                // tag, true or false; every other mobile user gets only the prepaid tag.
                if(userModel instanceof VfPostpaidUserModel){
                    tags.add(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_TYPE_POSTPAID);
                    if(((VfPostpaidUserModel) userModel).isEnableYoungPeopleTariff()){
                        tags.add(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_VALUE_JL_TRUE);
                    }else{
                        tags.add(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_VALUE_JL_FALSE);
                    }
                }else {
                    tags.add(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_TYPE_PREPAID);
                }
            }
            getTagManager().setTags(tags);
        }
    }

    /**
     * Matches tag families that carry a changing value, such as a date or a version, by prefix,
     * and fixed tags by exact text; updateTags uses it to decide which old tags to drop.
     */
    private static boolean isUserTag(String tag) {
        return tag.startsWith(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_BASE_VFPlan)
                || tag.startsWith(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_BASE_LAST_VISIT_DAY)
                || tag.startsWith(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_BASE_LAST_VISIT_MONTH)
                || tag.startsWith(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_BASE_LAST_VISIT_YEAR)
                || tag.startsWith(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_BASE_VESRION)
                || tag.startsWith(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_BASE_DEVICE_MODEL)
                || tag.equals(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_TYPE_POSTPAID)
                || tag.equals(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_TYPE_PREPAID)
                || tag.equals(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_VALUE_JL_TRUE)
                || tag.equals(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_VALUE_JL_FALSE);
    }

    /**
     * Builds five tags: last visit day, month and year from getLastUpdateDate(0), (1) and (2),
     * then the app version name and the device model, each appended to its prefix constant.
     */
    public Set<String> getBasicParameters(Context context) {
        Set<String> tags = new HashSet<>();
        tags.add(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_BASE_LAST_VISIT_DAY + VfPushNotificationManager.getLastUpdateDate(0));
        tags.add(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_BASE_LAST_VISIT_MONTH + VfPushNotificationManager.getLastUpdateDate(1));
        tags.add(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_BASE_LAST_VISIT_YEAR + VfPushNotificationManager.getLastUpdateDate(2));
        tags.add(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_BASE_VESRION + PhoneUtils.getAppVersionName(context));
        tags.add(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_BASE_DEVICE_MODEL + PhoneUtils.getDeviceModel());
        return tags;
    }
    /**
     * Replaces one tag of a group: the first existing tag that starts with groupName is removed,
     * then groupName + tagName is added. With tags {"g_a", "x"}, groupName "g_" and tagName "b",
     * the result is {"g_b", "x"}. Only the first match is removed, so when two tags share the
     * prefix, one of them remains.
     */
    public void addTag(String groupName, String tagName, Context context) {
        if (LibrariesManager.getInstance().isUrbanAirShipTagsEnabled() ==  BusinessConstants.permissionStatus.Enabled && getTagManager() != null) {
            Set<String> tags = getTagManager().getTags();
            if(tags != null) {
                // Looping over an array copy lets the loop remove items from the set without the
                // set's iterator throwing ConcurrentModificationException.
                String[] tagArray = new String[tags.size()];
                tags.toArray(tagArray);
                for (int i = 0; i < tagArray.length; i++) {
                    if (tagArray[i].startsWith(groupName)) {
                        tags.remove(tagArray[i]);
                        break;
                    }
                }
            }else{
                // When no tag set exists yet, the new tag is added to the basic visit, version and
                // device tags instead.
                tags = getBasicParameters(context);
            }
            tags.add(groupName + tagName);
            getTagManager().setTags(tags);
        }
    }

    /**
     * Unlinks the named user, then clears the tags; both steps do nothing before takeoff.
     */
    public void clear() {
        unLinkUserAccount();
        removeTags();
    }


    /**
     * Sets both flags together, the same pair that initialization sets.
     */
    public void enablePushNotification() {
        if (getPushManager() != null) {
            getPushManager().setUserNotificationsEnabled(true);
            getPushManager().setPushEnabled(true);
        }
    }

    public void disablePushNotification() {
        if (getPushManager() != null) {
            getPushManager().setUserNotificationsEnabled(false);
            getPushManager().setPushEnabled(false);
        }
    }

    /**
     * Deletes every message id currently in the inbox; any exception is printed and not rethrown.
     */
    public void clearInbox() {
        try {
            if (isPusNotificationRunning()) {
                Set<String> messageIds = MessageCenter.shared().getInbox().getMessageIds();
                MessageCenter.shared().getInbox().deleteMessages(messageIds);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }



    /**
     * Wraps the single id in a set because deleteMessages takes a set; unlike clearInbox, it does
     * not check that Airship is running.
     */
    public void deleteMessage(String messageId) {
        Set<String> messageIds = new HashSet<>(1);
        messageIds.add(messageId);
        MessageCenter.shared().getInbox().deleteMessages(messageIds);
    }

    /**
     * Not guarded by isPusNotificationRunning, unlike clearInbox.
     */
    public void refreshMessages() {
        MessageCenter.shared().getInbox().fetchMessages();
    }
    /**
     * Posts a notification directly, without Airship, and a null context posts nothing. The extra
     * marks the launched intent as coming from a push notification.
     */
    public void displayLocalPushNotification(int notificationId, Intent intent, String title,  String  text, boolean isLargeNotification, Context context ) {
        if(context!=null) {
            intent.putExtra("VF_OPEN_ACTION_FROM_PUSH_NOTIFICATION", "VF_OPEN_ACTION_FROM_PUSH_NOTIFICATION");
            // The notification id is the request code, so each notification id keeps its own
            // PendingIntent and extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // Create notification builder
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(context.getApplicationContext(), "MVF_notify");

            // The later setDefaults call overrides setDefaults(-1), so only sound and lights are
            // used, and the version branch below replaces the ic_launcher icon. The delete intent
            // uses request code 0 and no flags, so every notification shares one dismiss broadcast
            // to VfPushNotificationReceiver.
            builder.setAutoCancel(true)
                    .setDefaults(-1)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.ic_launcher) // Set the notification icon drawable
                    .setTicker(title)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS) //play default sound and lights on notification
                    .setContentIntent(pendingIntent)
                    .setContentInfo("")
                    .setDeleteIntent(PendingIntent.getBroadcast(context, 0, new Intent(context, VfPushNotificationReceiver.class).setAction("dismiss"), 0));


            // BigTextStyle lets the expanded notification show the full text instead of one
            // shortened line.
            if (isLargeNotification) {
                builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
            }

            // Lollipop and later get the lollipop push icon in the brand color; older versions get
            // the kitkat icon on a transparent color.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                builder.setSmallIcon(R.drawable.ico_push_lollipop);
                builder.setColor(context.getResources().getColor(R.color.Vodafone_Red));
            } else {
                builder.setColor(Color.TRANSPARENT);
                builder.setSmallIcon(R.drawable.ico_push_kitkat);
            }

            NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from Android O; creating a channel whose id already exists does
            // not reset the user's settings for it, so repeating this on every call keeps those
            // settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel mChannel = new NotificationChannel("MVF_notify", context.getResources().getString(R.string.vf_notification_channel_title), importance);
                mChannel.setShowBadge(true);
                mNotifyManager.createNotificationChannel(mChannel);
            }
            builder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
            // Posting with an id that is already shown replaces that notification.
            mNotifyManager.notify(notificationId, builder.build());
        }
    }

    /**
     * Same as the full method, with isLargeNotification set to false.
     */
    public void displayLocalPushNotification(int notificationId, Intent intent, String title,  String text, Context activity) {
        displayLocalPushNotification(notificationId,intent,title,text,false,activity);
    }

    /**
     * Uses count as the id, then increments it, so successive calls get 1, 2, 3 and so on and do
     * not replace one another during one process run.
     */
    public void displayLocalPushNotification(Intent intent, String title,  String  text, Context activity){
        displayLocalPushNotification(count,intent,title,text,activity);
        count++;
    }

    /**
     * Removes the notification posted with that id; a null context does nothing.
     */
    public void cancelLocalNotification(int notificationId , Context activity){
        if(activity!=null) {
            NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(notificationId);
        }
    }
}
