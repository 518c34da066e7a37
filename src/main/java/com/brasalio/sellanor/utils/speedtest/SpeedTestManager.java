package com.brasalio.sellanor.utils.speedtest;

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

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.speedtest.model.VfSpeedTestEntryWrapper;
import com.ixvoza.ixnebex.IxneBexContext;
import com.ixvoza.ixnebex.speedtest.history.SpeedTestEntry;
import com.ixvoza.ixnebex.speedtest.history.SpeedTestEntryComparator.SortOrder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Static helpers of the speed test screens: bind a history row from an IxneBex history entry and
 * keep the history sort order in the "corelib_prefs" preferences file.
 */
public class SpeedTestManager {

    private static final String KEY_SORT_ORDER_HISTORY = "KEY_SORT_ORDER_HISTORY";
    private static final String PREFSNAME = "corelib_prefs";

    public static void setHistoryEntryEntries(View v, VfSpeedTestEntryWrapper entryWrapper, Context ctx) {
        SpeedTestEntry entry = entryWrapper.getEntry();

        Date time = new Date(entry.getTime());
        ((TextView) v.findViewById(R.id.date)).setText(new SimpleDateFormat("dd.MM.yyyy").format(time)
                + "\n" + new SimpleDateFormat("HH:mm").format(time));

        ImageView image = v.findViewById(R.id.network);
        TextView tv = v.findViewById(R.id.networkdetail);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        if ("wlan".equals(entry.getNetwork())) {
            // the WLAN icon is drawn at 75% of its bitmap size
            Bitmap bitmap = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ic_network_wlan);
            image.setImageResource(R.drawable.ic_network_wlan);
            params.width = (int) (bitmap.getWidth() * 0.75);
            params.height = (int) (bitmap.getHeight() * 0.75);
            image.setLayoutParams(params);
            tv.setVisibility(View.GONE);
        } else if ("mobile".equals(entry.getNetwork())) {
            image.setImageResource(R.drawable.ic_network_mobile);
            image.setLayoutParams(params);
            tv.setVisibility(View.GONE);
        }

        ((TextView) v.findViewById(R.id.speed_download)).setText(getMeasureValue(entry.getSpeedDownlink(), ctx));
        ((TextView) v.findViewById(R.id.speed_upload)).setText(getMeasureValue(entry.getSpeedUplink(), ctx));

        TextView ping = v.findViewById(R.id.pingavg);
        double pingMin = entry.getPingMin();
        ping.setText(pingMin != 0.0 ? (int) pingMin + "\n ms" : "N/A");
    }

    /**
     * kbit/s to Mbps with one decimal; values between 0 and 100 kbit/s show as 0.1.
     */
    private static String getMeasureValue(float value, Context ctx) {
        DecimalFormat formatter = new DecimalFormat("##0.0");
        double mbps = value > 0.0f && value < 100.0f ? 0.1 : value / 1000.0f;
        return formatter.format(mbps) + "\n" + ctx.getString(R.string.vf_speedtest_unit_mbps);
    }

    public static void onCoreLibDisabledRemotely(Activity activity) {
        // the speed test library is switched off remotely while it is in heartbeat mode
        if (IxneBexContext.isHeartbeat()) {
            activity.finish();
        }
    }

    public static void updateSortOder(SortOrder value) {
        getSharedPreferences().edit().putInt(KEY_SORT_ORDER_HISTORY, value.ordinal()).commit();
    }

    /**
     * The history column chosen last; by date until one is chosen.
     */
    public static SortOrder getSortOrder() {
        int index = getSharedPreferences().getInt(KEY_SORT_ORDER_HISTORY, 0);
        return SortOrder.values()[index < SortOrder.values().length ? index : 0];
    }

    private static SharedPreferences getSharedPreferences() {
        return IxneBexContext.getApplicationContext().getSharedPreferences(PREFSNAME, Context.MODE_PRIVATE);
    }
}
