/*
 * Fills one speed-test history row from a ROSTHistoryEntry and stores speed-test settings in
 * shared preferences. setHistoryEntryEntries writes the date and time and picks and sizes the
 * network icon. It formats the download and upload speeds through getMeasureValue and the ping
 * through setPing. The settings methods all read and write one private preferences file named by
 * PREFSNAME, reached through ROContext's application context, and each update is committed at
 * once. onCoreLibDisabledRemotely closes an activity when ROContext reports the library disabled.
 */
package com.brasalio.sellanor.business.speedtest;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tm.corelib.ROContext;
import com.tm.stlib.ROSTHistoryEntry;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.common.speedtest.VfSpeedTestEntryWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpeedTestManager {

    /**
     * Preference keys; each getter falls back to its own default when its key has never been
     * written.
     */
    private static final String KEY_DO_NOT_ASK_AGAIN = "KEY_DO_NOT_ASK_AGAIN";
    private static final String KEY_SORT_ORDER_HISTORY = "KEY_SORT_ORDER_HISTORY";
    private static final String KEY_SPEEDTEST_COUNT = "KEY_SPEEDTEST_COUNT";
    public static final String KEY_WARN_CELLULAR = "KEY_WARN_CELLULAR";

    protected static final String PREFSNAME = "corelib_prefs";

    /**
     * Shared formatters using the device's default time zone; the row shows the date on one line
     * and the hour and minute below it.
     */
    private static final SimpleDateFormat DATE_FORMATER1 = new SimpleDateFormat("dd.MM.yyyy");
    private static final SimpleDateFormat DATE_FORMATER2 = new SimpleDateFormat("HH:mm");

    public static void setHistoryEntryEntries (View v, VfSpeedTestEntryWrapper entryWrapper, Context ctx) {
        ROSTHistoryEntry entry = entryWrapper.getEntry();

        TextView text = (TextView) v.findViewById(R.id.date);
        // entry.getTime() is taken as milliseconds since the epoch, as the Date constructor
        // requires.
        Date time = new Date(entry.getTime());
        String strTime = DATE_FORMATER1.format(time) + "\n" + DATE_FORMATER2.format(time);
        text.setText(strTime);

        // network Icon
        ImageView image = (ImageView) v.findViewById(R.id.network);
        TextView tv = (TextView) v.findViewById(R.id.networkdetail);
        // Only the exact strings "wlan" and "mobile" set an icon; any other network value leaves
        // the icon, its layout and the detail text as they already were.
        if (entry.getNetwork().equals("wlan"))
        {
            // The bitmap is decoded only to read its size, so the icon can be laid out at 75% of
            // it; for example, a 64x64 pixel bitmap gives 48x48.
            Bitmap bitmapOrg = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ic_network_wlan);

            int w = bitmapOrg.getWidth();
            int h = bitmapOrg.getHeight();

            image.setImageResource(R.drawable.ic_network_wlan);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.width = (int) (w*0.75);
            params.height = (int) (h*0.75);
            image.setLayoutParams(params);

            tv.setVisibility(View.GONE);
        }
        if (entry.getNetwork().equals("mobile"))
        {
            int logoRes = R.drawable.ic_network_mobile;
            if(logoRes == -1) {
                Bitmap bitmapOrg = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ic_network_mobile);

                int w = bitmapOrg.getWidth();
                int h = bitmapOrg.getHeight();

                image.setImageResource(R.drawable.ic_network_mobile);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                params.width = (int) (w*0.7);
                params.height = (int) (h*0.7);
                image.setLayoutParams(params);

                tv.setText(entry.getNetworkDetail());
            } else {
                // The mobile icon keeps its natural size, centered both ways, and the network
                // detail text is hidden as in the wlan case.
                image.setImageResource(logoRes);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                image.setLayoutParams(params);

                tv.setVisibility(View.GONE);
            }
        }

        // Download
        TextView text1 = (TextView) v.findViewById(R.id.speed_download);
        text1 .setText(getMeasureValue(entry.getSpeedDownlink(), ctx));

        // Upload
        TextView text2 = (TextView) v.findViewById(R.id.speed_upload);
        text2.setText(getMeasureValue(entry.getSpeedUplink(), ctx));

        // Ping
        setPing(v, entry);
    }

    /**
     * The value is divided by 1000 and labeled Mbps, with the unit on a second line; for example,
     * 12340 gives "12.3".
     */
    private static String getMeasureValue(float value, Context ctx) {
        // A new formatter is built on each call, giving at least one integer digit and exactly one
        // decimal digit.
        DecimalFormat mFormatter = new DecimalFormat("##0.0");

        String s;
        // Zero falls outside this range and shows as "0.0"; values from 100 up are divided, so 100
        // gives "0.1", and negative values come out negative.
        if (value > 0.0f && value < 100.0f) {
            // values below 0.1 Mbps are shown as 0.1
            s = mFormatter.format(0.1) + "\n" + ctx.getString(R.string.vf_speedtest_unit_mbps);
        } else {
            String sVal = mFormatter.format(Double.valueOf(value / 1000.0f));
            s = sVal + "\n" + ctx.getString(R.string.vf_speedtest_unit_mbps);
        }

        return s;
    }

    // Ping
    private static void setPing(View newView, ROSTHistoryEntry entry) {
        double pingMin = entry.getPingMin();
        TextView text3 = (TextView) newView.findViewById(R.id.pingavg);
        // A minimum ping of exactly 0.0 is treated as no measurement; other values are truncated,
        // not rounded, so 23.8 shows as "23" with " ms" on the next line.
        if (pingMin != 0.0) {
            text3.setText(String.valueOf((int) pingMin) + "\n ms");
        } else {
            text3.setText("N/A");
        }
    }

    public static void onCoreLibDisabledRemotely(Activity activity) {
        if (ROContext.isCoreLibDisabledRemotely()) {
            activity.finish();
        }
    }

    /*
        Preferences -> public
     */
    public static boolean getConfirmDelete() {
        // Reads the KEY_DO_NOT_ASK_AGAIN flag, which is false until first stored.
        return getBoolean(KEY_DO_NOT_ASK_AGAIN, false);
    }

    public static void updateConfirmDelete(boolean value) {
        updateBoolean(KEY_DO_NOT_ASK_AGAIN, value);
    }

    public static void updateSortOder(int value) {
        updateInt(KEY_SORT_ORDER_HISTORY, value);
    }

    public static int getSortOrder() {
        // Returns 0 until a sort order has been stored.
        return getInt(KEY_SORT_ORDER_HISTORY, 0);
    }

    public static int getSpeedTestCount() {
        // The count is stored as given; incrementing is left to the caller, which reads this value
        // and passes the new one to updateSpeedTestCount.
        return getInt(KEY_SPEEDTEST_COUNT, 0);
    }

    public static void updateSpeedTestCount(int _value) {
        updateInt(KEY_SPEEDTEST_COUNT, _value);
    }

    public static boolean isMobileWarning() {
        // Unlike the other flags, this one defaults to true, so the cellular warning is on until
        // turned off.
        return getSharedPreferences().getBoolean(KEY_WARN_CELLULAR, true);
    }

    public static void updateMobileWarning(boolean value) {
        SharedPreferences prefs = getSharedPreferences();
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(KEY_WARN_CELLULAR, value);
        // commit writes synchronously on the calling thread before returning, as in every update
        // method here.
        edit.commit();
    }

    private static SharedPreferences getSharedPreferences() {
        // The file is opened from the application context, so these methods work without an
        // Activity or View being passed in.
        return ROContext.getApplicationContext().getSharedPreferences(PREFSNAME, Context.MODE_PRIVATE);
    }

    private static int getInt (String key, int defaultValue)
    {
        SharedPreferences prefs = getSharedPreferences();
        int value = prefs.getInt(key, defaultValue);
        return value;
    }

    private static void updateInt (String key, int value)
    {
        SharedPreferences prefs = getSharedPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    private static boolean getBoolean (String key, boolean defaultValue) {
        SharedPreferences prefs = getSharedPreferences();
        boolean value = prefs.getBoolean(key, defaultValue);
        return value;
    }

    private static void updateBoolean (String key, boolean value)
    {
        SharedPreferences prefs = getSharedPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
}
