/*
 * Runs the speed-test screen. A tap on the start button passes through up to two permission
 * requests, a usage-access check and, on mobile data, a warning dialog before newSpeedTest creates
 * a SpeedTest from the ixnebex library and starts it with this fragment as listener. Task
 * callbacks move the three progress bars and the speedometer, and each finished task writes a
 * formatted result to a text view and to an Intent that only carries extras. When the test
 * finishes, a Handler message one second later either navigates to the result screen with those
 * extras or shows a failure dialog, and another message resets the view three seconds after that.
 * Pausing cancels a running test, and a screen wake lock is acquired for at most 120 seconds per
 * test.
 */
package com.brasalio.sellanor.vf.speedtest.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.NetworkConnectionUtils;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.ixnebex.IxneBexManager;
import com.brasalio.sellanor.vf.ixnebex.view.VfIxneBexTermsInUsageFragment;
import com.brasalio.sellanor.vf.settings.model.VfAppSetting;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainActivity;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.custom.dialog.mvf.ixnebex.MvfIxneBexUsagePermissionDialog;
import com.brasalio.sellanor.view.custom.view.common.speedtest.SpeedTestArcProgress;
import com.ixvoza.ixnebex.IxneBexContext;
import com.ixvoza.ixnebex.speedtest.SpeedTest;
import com.ixvoza.ixnebex.speedtest.SpeedTest.TaskType;
import com.ixvoza.ixnebex.speedtest.SpeedTestBuilder;
import com.ixvoza.ixnebex.speedtest.SpeedTestListener;
import com.ixvoza.ixnebex.speedtest.history.SpeedTestHistory;
import com.ixvoza.ixnebex.speedtest.result.DataTransferResult;
import com.ixvoza.ixnebex.speedtest.result.PingResult;
import com.ixvoza.ixnebex.speedtest.result.TaskResult;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Acts both as the library's SpeedTestListener and as the callback of its own Handler, so test
 * callbacks and delayed UI messages read and write the same result fields.
 */
public class VfSpeedTestBaseFragment extends BaseScreenFragment<BaseScreenPresenter> implements SpeedTestListener, Handler.Callback {

    private static final String TAG = "VF.SpeedTest";
    protected static final int APP_USAGE_REQUEST_CODE = 2080;
    /**
     * this is the currently used wakelock
     */
    private PowerManager.WakeLock mWakeLock;

    /**
     * Receives the speed scale from refreshSpeedometerScale and the raw kbit/s speed from
     * updateSpeedo; it is looked up in setUpUI, which must run before either method.
     */
    private SpeedTestArcProgress mSpeedTestArcProgress;
    /**
     * Holds the time of the last speedo update
     */
    private long mLastSpeedoUpdate;
    /**
     * the current speedo step
     */
    private int mCurrSpeedoValue;
    /**
     * Set by newSpeedTest and cleared by onPause; handleMessage shows neither the result screen
     * nor the failure dialog while it is null, so a test cut off by pausing ends without either.
     */
    SpeedTest roSpeedtest;
    /**
     * Created in setUpUI; handleMessage receives its three message codes.
     */
    private Handler mHandler;
    private static final int MSG_RESET_SPEEDOMETER_VIEW = 1001;
    private static final int MSG_SHOW_RESULT_VIEW = 1002;
    private static final int MSG_RESET_CLOCK = 1003;

    /**
     * Attached to the start button by setButtonsEnabled and detached by setButtonsDisabled, so a
     * disabled button has no click handler at all.
     */
    View.OnClickListener mStartEventListener = new StartEvent();

    private TextView mSpeedoValue;
    /**
     * Created anew by each newSpeedTest and never passed to startActivity; its extras are the
     * result bundle handed to the result screen. Every result method writes to it, so task-finish
     * callbacks require newSpeedTest to have run first.
     */
    private Intent mSpeedoSummaryContainer;
    /**
     * Root view kept from onViewCreated; every findViewById in this class reads it, so no UI
     * method may run before onViewCreated.
     */
    View view;

    /**
     * The scale arrays are static, so all instances share them and each refreshSpeedometerScale
     * call overwrites them.
     */
    protected static float[] SPEEDO_SCALE_ANGLES;
    protected static float[] SPEEDO_SCALE_SPEEDS;
    private static int SPEEDO_SCALE_SEGEMNTS;
    private static boolean[] SPEEDO_SCALE_LINEAR;
    AppCompatDialog warningDialog;
    /**
     * German symbols; refreshSpeedometerScale also sets the decimal separator to a comma
     * explicitly before building mFormatter from them.
     */
    DecimalFormatSymbols dsymbols = new DecimalFormatSymbols(Locale.GERMAN);
    /**
     * Divisor from kbit/s to Mbit/s; 1024 is used rather than 1000, so 5120 kbit/s becomes 5.0
     * Mbit/s.
     */
    private static final int MBIT_TO_KBIT = 1024;

    private int mProgressServerRequest = 0;
    /**
     * A null result string marks a task that never finished; handleMessage treats any null, or any
     * string containing "null", as a failed test.
     */
    private String downloadResultValue1 = null, downloadResultValue2 = null;

    private String uploadResultValue1 = null, uploadResultValue2 = null;

    private String pingValue = null;

    /**
     * Formats the live speedometer value with at least two integer digits and three fraction
     * digits; after refreshSpeedometerScale it uses a comma, so 5.0 prints as "05,000".
     */
    private DecimalFormat mFormatter = new DecimalFormat("#00.000");
    /**
     * Formats final download and upload results with one fraction digit using the default locale's
     * symbols, so 12.5 prints as "12.5" in an English locale.
     */
    private DecimalFormat mFormatter2 = new DecimalFormat("##0.0");
    private boolean navigateToResult = false;
    /**
     * Minimum HTTP ping of the current run in whole milliseconds; 0 means none yet. It is cleared
     * when the HTTP ping task starts and compared with the ICMP result.
     */
    private int pingHttpTime = 0;

    /**
     * Converts kbit/s to Mbit/s rounded to one decimal; for example 12800 gives 12800 / 1024 =
     * 12.5, and 51300 gives 50.0977, rounded to 50.1.
     */
    public static double getmeasurevalue_Mbps(float value) {
        return VfSpeedTestBaseFragment.roundScale1(value / MBIT_TO_KBIT);
    }

    /**
     * Math.rint rounds half to even, so 0.25 becomes 2.5, then 2, giving 0.2, while 0.75 becomes
     * 7.5, then 8, giving 0.8.
     */
    public static double roundScale1(double a) {
        return Math.rint(a * 10D) / 10D;
    }

    public static String getmeasureunit_Mbps() {
        return "Mbit/s";
    }

    /**
     * set the to next state
     */
    public void newSpeedTest() {

        // Each run starts a fresh container, so extras of an earlier run, such as its stored ping
        // minimum read back in updatePingValue, do not carry into this one.
        mSpeedoSummaryContainer = new Intent(getActivity(), VfPhoneMainActivity.class);
        mSpeedoSummaryContainer.putExtra("KEY_FRAGMENT", VfSpeedTestResultBaseFragment.class);
        mSpeedoSummaryContainer.putExtra("st.time.timestamp", System.currentTimeMillis());
        // Pattern is day.month.year hour:minute in 24-hour form, using the default locale.
        SimpleDateFormat dFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");
        mSpeedoSummaryContainer.putExtra("st.time.formated", "" + dFormat.format(new Date()));

        //clear text views and progress bars
        resetUI();
        setButtonsDisabled();

        //Note: Turn on progress screen
        View vg = view.findViewById(R.id.resultBar_values);
        vg.setVisibility(View.INVISIBLE);
        vg = view.findViewById(R.id.resultBar_wait_for_server);
        vg.setVisibility(View.VISIBLE);
        ProgressBar pb = (ProgressBar) view.findViewById(R.id.bar_wait_for_server);
        pb.setProgress(0);


        // The timeout lets the lock lapse by itself after 120 seconds; releaseWakeLock frees it
        // earlier when the test finishes, is cancelled, does not start or the fragment pauses. The
        // isHeld check skips a second acquire while a lock from an earlier run still holds.
        if (mWakeLock != null && !mWakeLock.isHeld()) {
            // hold the wake lock for at most 120 seconds
            mWakeLock.acquire(120000);
        }

        // This fragment is passed as listener, so from here on the library drives the onSpeedtest
        // callbacks below.
        roSpeedtest = new SpeedTestBuilder(this.getContext(), this).build();
        roSpeedtest.startSpeedtest();

    }

    private void updateProgressBarServerRequest() {
        int percent = mProgressServerRequest * 100 / 40;

        ProgressBar pb = (ProgressBar) view.findViewById(R.id.bar_wait_for_server);

        if (percent <= 100)
            pb.setProgress(percent);
        else
            pb.setProgress(100);
        mProgressServerRequest++;

    }

    /**
     * update the speedometers speedo value and the numberview container
     *
     * @param currValue the current speed value in kb
     */
    private void updateSpeedo(int prevValue, int currValue) {
        // currValue is in kbit/s and is shown in Mbit/s, so 5120 shows as "05,000" once the scale
        // has been refreshed.
        mSpeedoValue.setText(mFormatter.format(((float) currValue) / 1024f));
        // The arc receives the raw kbit/s value and places it on the scale set by
        // refreshSpeedometerScale.
        mSpeedTestArcProgress.setProgress((float)currValue);
    }

    /**
     * Sets the progress bar of the given task
     *
     * @param value the progress in percent
     * @param TaskType the running task
     */
    private void updateProgressBar(int value, TaskType TaskType) {
        // bar_0 belongs to download, bar_1 to upload, and bar_2 is shared by both ping tasks; any
        // other task type changes nothing.
        if (TaskType.DOWNLOAD == TaskType) {
            ((ProgressBar) view.findViewById(R.id.bar_0)).setProgress(value);
        } else if (TaskType.UPLOAD == TaskType) {
            ((ProgressBar) view.findViewById(R.id.bar_1)).setProgress(value);
        } else if (TaskType.PING_HTTP == TaskType) {
            ((ProgressBar) view.findViewById(R.id.bar_2)).setProgress(value);
        } else if (TaskType.PING_ICMP == TaskType) {
            //icmp only moves the ping progress bar forward
            ProgressBar pb = ((ProgressBar) view.findViewById(R.id.bar_2));
            // Because HTTP and ICMP ping share bar_2, ICMP progress only pushes it forward: after
            // HTTP reaches 100, an ICMP value of 30 leaves it at 100.
            if (value > pb.getProgress())
                pb.setProgress(value);
        }
    }

    /**
     * this method updates the speedometer at most every 100 ms
     *
     * @param currValue the current speed value in kb
     */
    private void updateProgressClock(int prevValue, int currValue) {
        // elapsedRealtime is monotonic and keeps counting in deep sleep, so wall-clock changes
        // cannot stall the throttle.
        long now = SystemClock.elapsedRealtime();

        // Updates closer than 100 ms to the last shown one are dropped: with updates at 1000, 1060
        // and 1120 ms, only 1000 and 1120 reach the speedometer. A dropped value is never shown
        // later, though callers still store it in mCurrSpeedoValue.
        if (now - mLastSpeedoUpdate < 100) {
            return;
        }

        mLastSpeedoUpdate = now;
        updateSpeedo(prevValue, currValue);

    }

    //with this you write all the possible scales for the speedtest measuring
    private void refreshSpeedometerScale() {

        // The same symbols object is used for every formatter built in this method, so all of them
        // print a comma.
        dsymbols.setDecimalSeparator(',');

        mFormatter = new DecimalFormat("#00.000", dsymbols);

        boolean showhighscale = true;
        try {

            Context act = this.getActivity();

            // Each lookup yields null when its source is missing, which leaves connectionType at
            // -1.
            ConnectivityManager cm = act != null ? (ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE) : null;

            NetworkInfo ninfo = cm != null ? cm.getActiveNetworkInfo() : null;

            //get the connection type
            int connectionType = (ninfo != null) ? ninfo.getType() : -1;


            // Any non-WiFi type, including -1 for no active network, goes on to the mobile network
            // check.
            if (connectionType != ConnectivityManager.TYPE_WIFI) {
                //check the network type - if it is lower than 13 (LTE) or HSPA+ it is not LTE
                TelephonyManager telephonyManager = act != null ? (TelephonyManager) act.getSystemService(Context.TELEPHONY_SERVICE) : null;
                if (telephonyManager != null) {
                    int networkType = telephonyManager.getNetworkType();
                    // Network types below NETWORK_TYPE_LTE, and HSPAP, which is numbered above it,
                    // select the low branch; LTE or a newer type keeps the high one.
                    if (networkType < TelephonyManager.NETWORK_TYPE_LTE || networkType == TelephonyManager.NETWORK_TYPE_HSPAP) {
                        showhighscale = false;
                    }
                }
            }
        } catch (Exception exception) {
            // On any failure the exception is reported and the high branch is used.
            Util.sendExceptionToCrashlytics(exception);
            exception.printStackTrace();
            showhighscale = true;
        }


        // In either branch the scale holds seven speeds in kbit/s, from 0 up to 500 Mbit/s.
        if (showhighscale) {
            /** max speed in kbit/s */
            SPEEDO_SCALE_SPEEDS = new float[]{
                    0, //0 kbit/s
                    5 * 1024, // 5MBit/s / kbit per second
                    10 * 1024, // 10 MBit/s / kbit per second
                    50 * 1024, // 50 MBit/s / kbit per second
                    100 * 1024, //100MBit/s /kbit per second
                    150 * 1024, //150
                    500 * 1024,  // 500MBit/s / kbit per second
            };
            // One angle per speed, 15 degrees apart, so index 2 pairs 30 degrees with 10 Mbit/s.
            SPEEDO_SCALE_ANGLES = new float[]{0f, 15f, 30f, 45f, 60f, 75f, 90f};
            SPEEDO_SCALE_LINEAR = new boolean[]{true, false, false, false, false};
            // Derived from the speed count: 7 - 1 = 6 segments.
            SPEEDO_SCALE_SEGEMNTS = SPEEDO_SCALE_SPEEDS.length - 1; // should always be speeds-1

            mFormatter = new DecimalFormat("#00.000", dsymbols);
        } else {
            SPEEDO_SCALE_SPEEDS = new float[]{
                    0, //0 kbit/s
                    5 * 1024, // 5MBit/s / kbit per second
                    10 * 1024, // 10 MBit/s / kbit per second
                    50 * 1024, // 50 MBit/s / kbit per second
                    100 * 1024, //100MBit/s /kbit per second
                    150 * 1024, //150
                    500 * 1024, //500MBit/s /kbit per second
            };
            SPEEDO_SCALE_ANGLES = new float[]{0f, 15f, 30f, 45f, 60f, 75f, 90f};
            SPEEDO_SCALE_LINEAR = new boolean[]{true, false, false, false, false};
            SPEEDO_SCALE_SEGEMNTS = SPEEDO_SCALE_SPEEDS.length - 1; // should always be speeds-1
            mFormatter = new DecimalFormat("#00.000", dsymbols);
        }

        // Applied on each call, so the arc takes the scale chosen for the current connection.
        mSpeedTestArcProgress.setAnglesInDegrees(SPEEDO_SCALE_ANGLES);
        mSpeedTestArcProgress.setSpeedsInKbits(SPEEDO_SCALE_SPEEDS);

    }

    /**
     * onclick handler for start button
     */
    private final class StartEvent implements View.OnClickListener {
        @Override
        public void onClick(final View view) {

            // Runs only after a permission grant and the usage-access check. It clears the
            // previous result strings first, so a run that fails early still counts as failed in
            // handleMessage instead of reusing old values.
            final Runnable run = () -> {
                downloadResultValue1 = null;
                downloadResultValue2 = null;
                uploadResultValue1 = null;
                uploadResultValue2 = null;
                pingValue = null;
                // With no connection a dialog is shown and the buttons are enabled again; no test
                // starts.
                if (!NetworkConnectionUtils.isConnected(VfSpeedTestBaseFragment.this.getContext())) {
                    showWarningNoConnection();
                    return;
                }

                // On mobile data the test waits for the user to confirm the warning; on other
                // connections it starts at once.
                if (NetworkConnectionUtils.isConnectedMobile(VfSpeedTestBaseFragment.this.getContext())) {
                    showWarning();
                } else {
                    setButtonsDisabled();
                    newSpeedTest();
                }
            };

            // Called when the first permission group is granted.
            PRunnable onIxneBexGranted = new PRunnable() {
                @Override
                public void run() {
                    showDataUsageDialog(run);
                }
            };

            PRunnable onIxneBexNotGranted = new PRunnable() {
                @Override
                public void run() {

                    PRunnable onIxneBexGranted = new PRunnable() {
                        @Override
                        public void run() {
                            showDataUsageDialog(run);
                        }
                    };

                    PermissionRequestBuilder permissionRequestBuilder = new PermissionRequestBuilder()
                            .setPermissionGroupId("PERMISSION_GROUP_IXNEBEX_WITHOUT_BG")
                            .setActivity(getBaseActivity())
                            .setOnGrantedPRunnable(onIxneBexGranted);
                    permissionRequestBuilder.build().ask();

                }
            };


            // Asks for the "PermissionGroupIxneBex" group first. If that is denied, it asks for
            // "PERMISSION_GROUP_IXNEBEX_WITHOUT_BG" instead. Either grant leads to
            // showDataUsageDialog. A second denial does nothing further.
            PermissionRequestBuilder permissionRequestBuilder = new PermissionRequestBuilder()
                    .setPermissionGroupId("PermissionGroupIxneBex")
                    .setOnGrantedPRunnable(onIxneBexGranted)
                    .setOnDeniedPRunnable(onIxneBexNotGranted)
                    .setActivity(getBaseActivity())
                    ;
            permissionRequestBuilder.build().ask();

        }

        private void showDataUsageDialog(Runnable run) {
            String dialogText = getIxnebexPermissionDialogText();

            // The test is started, after 300 ms, only when usage access is not required and the
            // IxneBex service is running. In every other case only the dialog is shown, and its
            // OK action leads to the usage-access settings or the terms screen, not to a test.
            if ( ! IxneBexManager.isUsageAccessPermissionRequired(VfSpeedTestBaseFragment.this.getContext()) && IxneBexManager.isServiceRunning()) {
                new Handler().postDelayed(run, 300);
            } else {
                showDialog("",
                        dialogText,
                        true,
                        getString(R.string.dialog_ok_button),
                        () -> {
                            // The condition is checked when OK is pressed, not when the dialog
                            // opened. The cancel action does nothing, so the buttons stay as they
                            // were.
                            if (IxneBexManager.isUsageAccessPermissionRequired(VfSpeedTestBaseFragment.this.getContext()) && IxneBexManager.isServiceRunning())
                                showUsagePermissionSettings();
                            else {
                                navigationManager.navigateToVfIxneBexTermsSpeedTestFragment();
                            }
                        },
                        ()-> {

                        }
                );
            }
        }
    }

    
    /*showdialogs*/
    private void showWarningNoConnection() {
        // The test has not started, so the buttons are enabled again after the dialog is shown.
        showDialog(getString(R.string.vf_speedtest_alert_no_dataconnection_title), getString(R.string.vf_speedtest_alert_no_dataconnection_text), false,
                true,
                null);
        setButtonsEnabled();
    }

    private void showWarningRoaming() {

        IxneBexManager.isServiceRunning();

        showDialog(
                getString(R.string.vf_speedtest_warning_hint),
                getString(R.string.vf_speedtest_roaming_notice),
                true,
                getString(R.string.dialog_ok_button),
                ()-> newSpeedTest(),
                ()->  {

                }
                );
    }

    /**
     *  onClick for the roaming-check-dialog to confirm execution
     */
    private void onRoamingConfirm(DialogInterface dialog, int which) {
        newSpeedTest();
        dialog.dismiss();
    }

    /**
     * onClick for the roaming-check-dialog to cancel execution
     */
    private void onRoamingCancel(DialogInterface dialog, int which) {
        setButtonsEnabled();
        dialog.dismiss();
    }

    /**
     * Shows a warning before the speed test is started on a mobile connection
     */
    private void showWarning() {

        String text = getActivity().getString(R.string.vf_speedtest_hint);

        // Confirming disables the buttons and starts the test; without confirmation nothing
        // starts.
        showDialog(
                getString(R.string.vf_speedtest_warning_title),
                text,
                true,
                true,
                ()-> {
                    setButtonsDisabled();
                    newSpeedTest();
                });

    }

    /**
     * Picks the dialog text from two flags. A stopped service with usage access not required gives
     * the service text, and usage access required with the service running gives the usage-access
     * text. A stopped service with usage access required gives the general text. The fourth case,
     * service running without usage access required, does not reach the dialog in
     * showDataUsageDialog.
     */
    private String getIxnebexPermissionDialogText() {
        if ( !IxneBexManager.isServiceRunning() && !IxneBexManager.isUsageAccessPermissionRequired(VfSpeedTestBaseFragment.this.getContext()))
            return getString(R.string.vf_speedtest_service_not_running_permission_error);
        if (IxneBexManager.isUsageAccessPermissionRequired(this.getContext()) && IxneBexManager.isServiceRunning())
            return getString(R.string.vf_speedtest_usage_permission_error);
        return  getString(R.string.vf_speettest_permissions_needed_error);
    }





    /**
     * Replaces the download bar with its result text; resetUI reverses this for the next run.
     */
    private void setDownloadText(String text) {
        TextView downloadText = (TextView) view.findViewById(R.id.tv_speedtest_downloadresult);
        downloadText.setText(text);
        downloadText.setVisibility(View.VISIBLE);
        View pb = view.findViewById(R.id.bar_0);
        pb.setVisibility(View.GONE);
    }

    private void setUploadText(String text) {
        TextView uploadText = (TextView) view.findViewById(R.id.tv_speedtest_uploadresult);
        uploadText.setText(text);
        uploadText.setVisibility(View.VISIBLE);
        View pb = view.findViewById(R.id.bar_1);
        pb.setVisibility(View.GONE);
    }

    private void setPingText(String pingTime) {
        TextView icmpText = (TextView) view.findViewById(R.id.tv_speedtest_pingresult);
        icmpText.setText(pingTime);
        icmpText.setVisibility(View.VISIBLE);
        View pb = view.findViewById(R.id.bar_2);
        pb.setVisibility(View.GONE);
    }

    /**
     * handles the messages from the ui thread
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Any exception is printed and the message still counts as handled.
        try {

            switch (msg.what) {
                case MSG_RESET_SPEEDOMETER_VIEW:
                    resetUI();
                    break;
                case MSG_SHOW_RESULT_VIEW:
                    // All five result strings must be present and free of "null". A download or
                    // upload with no throughput stores "N/A", which passes, while a missing ping
                    // leaves pingValue null, which fails.
                    if (roSpeedtest != null && (downloadResultValue1 == null || downloadResultValue1.contains("null") ||
                            downloadResultValue2 == null || downloadResultValue2.contains("null") ||
                            uploadResultValue1 == null || uploadResultValue1.contains("null") ||
                            uploadResultValue2 == null || uploadResultValue2.contains("null") ||
                            pingValue == null || pingValue.contains("null"))) {
                        // A failed run resets the view and the scale before showing the
                        // no-connection dialog.
                        resetUI();
                        refreshSpeedometerScale();
                        //inform that speedtest failed
                        showDialog(getString(R.string.vf_speedtest_alert_no_dataconnection_title),
                                getString(R.string.vf_speedtest_alert_no_dataconnection_text), false, null);
                    } else if (roSpeedtest != null) {

                        // Sends the extras gathered during this run to the result screen.
                        navigateToSpeedTestResultScreen(mSpeedoSummaryContainer);
                    }

                    // Both outcomes end by enabling the buttons and queuing a reset of the view
                    // three seconds later.
                    setButtonsEnabled();
                    mHandler.sendEmptyMessageDelayed(MSG_RESET_SPEEDOMETER_VIEW, 3000);
                    break;
                case MSG_RESET_CLOCK:
                    // Sets the speedometer to zero; queued once from setUpUI.
                    updateSpeedo(mCurrSpeedoValue, 0);
                break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;

    }

    // ================================================
    //			[ DOWNLOAD ]
    // ================================================
    private void downloadStart() {
        // Each run starts with empty result texts and zeroed bars when the download task begins.
        resetUI();
    }

    /**
     * reset UI to initial state
     */
    private void resetUI() {
        //Note: Reset progress screen
        TextView dlText = (TextView) view.findViewById(R.id.tv_speedtest_downloadresult);
        // Clears and hides the three result texts so their progress bars can show again in their
        // place.
        dlText.setText("");
        dlText.setVisibility(View.GONE);
        TextView ulText = (TextView) view.findViewById(R.id.tv_speedtest_uploadresult);
        ulText.setText("");
        ulText.setVisibility(View.GONE);
        TextView pingText = (TextView) view.findViewById(R.id.tv_speedtest_pingresult);
        pingText.setText("");
        pingText.setVisibility(View.GONE);

        ProgressBar pb = (ProgressBar) view.findViewById(R.id.bar_wait_for_server);
        pb.setProgress(0);
        // The waiting bar and its counter restart together.
        mProgressServerRequest = 0;

        View vg = view.findViewById(R.id.resultBar_values);
        vg.setVisibility(View.VISIBLE);
        vg = view.findViewById(R.id.resultBar_wait_for_server);
        vg.setVisibility(View.INVISIBLE);

        pb = (ProgressBar) view.findViewById(R.id.bar_wait_for_server);
        pb.setProgress(0);


        pb = (ProgressBar) view.findViewById(R.id.bar_0);
        pb.setProgress(0);
        pb.setVisibility(View.VISIBLE);

        pb = (ProgressBar) view.findViewById(R.id.bar_1);
        pb.setProgress(0);
        pb.setVisibility(View.VISIBLE);

        pb = (ProgressBar) view.findViewById(R.id.bar_2);
        pb.setProgress(0);
        pb.setVisibility(View.VISIBLE);

        // Uses mFormatter, so the text reads "00,000" once the scale has been refreshed.
        mSpeedoValue.setText(mFormatter.format(0.0));
        mSpeedTestArcProgress.setProgress(0f);


        //if any result is in the list, enable the history
        if (SpeedTestHistory.getSpeedTests() != null && SpeedTestHistory.getSpeedTests().size() > 0) {
            //update buttons states
            view.findViewById(R.id.history).setEnabled(
                    view.findViewById(R.id.btn_start).isEnabled());
        } else {
            // Without saved tests the history button stays disabled; otherwise it copies the start
            // button's state, so it is disabled while a test runs.
            view.findViewById(R.id.history).setEnabled(false);

        }
    }

    /**
     * @param value the download progress in percent
     * @param speedKb the current download speed in kbit/s
     */
    private void downloadUpdate(int value, int speedKb) {
        //set progress bar with new progress value (percentage)
        updateProgressBar(value, TaskType.DOWNLOAD);
        //update clock
        updateProgressClock(mCurrSpeedoValue, speedKb);
        //refresh current speedo value
        mCurrSpeedoValue = speedKb;
    }

    /**
     * Reached from onSpeedtestTaskDidFinish for the download task with the throughput in kbit/s,
     * which may be null.
     */
    private void downloadParked(Double mKBits) {

        double value = 0;
        String unit = "";

        String mbits = "N/A";
        if (mKBits != null) {
            // For example 51200.0 kbit/s gives 50.0 Mbit/s, formatted as "50.0"; a null throughput
            // keeps "N/A".
            value = getmeasurevalue_Mbps(mKBits.floatValue());
            mbits = mFormatter2.format(value);
        }
        unit = getmeasureunit_Mbps();
        setDownloadText(mbits + " " + unit);
        // The raw value is stored as a Double, or null when absent, next to the formatted text and
        // the unit.
        mSpeedoSummaryContainer.putExtra("st.dl.raw", mKBits);
        mSpeedoSummaryContainer.putExtra("st.dl.value", mbits);
        mSpeedoSummaryContainer.putExtra("st.dl.unit", "" + unit);
        // These two strings feed the completeness check in handleMessage.
        downloadResultValue1 = mbits;
        downloadResultValue2 = unit;
    }

    // ================================================
    //			[ UPLOAD ]
    // ================================================
    private void uploadStart() {
        // Starting upload from 0 keeps the last download speed out of the first upload update.
        mCurrSpeedoValue = 0;
    }

    /**
     * Same steps as downloadUpdate but for the upload bar; speedKb is the library speed truncated
     * to int.
     */
    private void uploadUpdate(int value, int speedKb) {
        //set progress bar with new progress value (percentage)
        updateProgressBar(value, TaskType.UPLOAD);
        //update clock
        updateProgressClock(mCurrSpeedoValue, speedKb);
        //refresh current speedo value
        mCurrSpeedoValue = speedKb;
    }

    /**
     * Same flow as downloadParked but for the upload extras. The speedometer is zeroed first, and
     * since updateSpeedo is not throttled, the zero shows at once.
     */
    private void uploadParked(Double kBit) {

        //reset the speedometer to 0 while the result is shown
        updateSpeedo(mCurrSpeedoValue, 0);

        double value = 0;
        String unit = "";
        String mbitString = "N/A";

        if (kBit != null) {
            value = getmeasurevalue_Mbps(kBit.floatValue());
            mbitString = mFormatter2.format(value);
        }
        unit = getmeasureunit_Mbps();
        setUploadText(mbitString + " " + unit);
        mSpeedoSummaryContainer.putExtra("st.ul.raw", kBit);
        mSpeedoSummaryContainer.putExtra("st.ul.value", mbitString);
        mSpeedoSummaryContainer.putExtra("st.ul.unit", "" + unit);

        uploadResultValue1 = mbitString;
        uploadResultValue2 = unit;


    }

    /**
     * Keeps the lowest ping seen so far in the "st.ping.raw" extra. After ICMP, the stored value
     * is the lower of the HTTP and ICMP minimums. Example: HTTP minimum 40.0 ms stores 40. ICMP
     * minimum 12.7 ms gives min(40, 12.7) = 12.7, truncated to 12, which is
     * shown as "12 ms". A value of zero or below is ignored, and 0 is stored when neither value is
     * positive.
     */
    private void updatePingValue(TaskType type, double miliseconds) {

        // -1 when this run has stored no ping yet; the container is new per run, so earlier runs
        // do not count.
        int currPingValue = mSpeedoSummaryContainer.getIntExtra("st.ping.raw", -1);
        int newMinValue = 0;

        if (currPingValue > 0 && miliseconds > 0.0) {
            newMinValue = (int) Math.min(currPingValue, miliseconds);
        } else if (miliseconds > 0) {
            newMinValue = (int) miliseconds;
        } else if (currPingValue > 0) {
            newMinValue = currPingValue;
        }
        //get time for http roundtrip
        if (type == TaskType.PING_HTTP) {
            // The HTTP minimum is kept for the later ICMP comparison; no ping text is shown until
            // ICMP finishes.
            pingHttpTime = newMinValue;
            newMinValue = pingHttpTime;
        } else {
            //keep the lower of the http and icmp roundtrip times
            newMinValue = pingHttpTime > 0 ? Math.min(pingHttpTime, newMinValue) : newMinValue;
            // Text is set only here, so if only HTTP finishes, pingValue is set but the ping text
            // stays hidden.
            setPingText(String.valueOf(newMinValue) + " ms");
        }


        // Overwrites the extras on every ping result, so the result screen sees the last combined
        // minimum.
        mSpeedoSummaryContainer.putExtra("st.ping.raw", newMinValue);
        mSpeedoSummaryContainer.putExtra("st.ping.value", String.valueOf(newMinValue));
        mSpeedoSummaryContainer.putExtra("st.ping.unit", "ms");

        pingValue = String.valueOf(newMinValue);

    }

    /**
     * A null minimum delay is ignored, leaving pingValue as it was.
     */
    private void httpPingParked(Double miliseconds) {
        if (miliseconds != null) {
            updatePingValue(TaskType.PING_HTTP, miliseconds.doubleValue());
        }
    }

    private void icmpPingParked(Double miliseconds) {
        if (miliseconds != null) {
            updatePingValue(TaskType.PING_ICMP, miliseconds.doubleValue());
        }
    }


    /**
     * enables the start button and, if results exist, the history button
     */
    private void setButtonsEnabled() {
        // Reattaches the click listener that setButtonsDisabled removed.
        Button start = (Button) view.findViewById(R.id.btn_start);
        start.setEnabled(true);
        start.setOnClickListener(mStartEventListener);

        if (SpeedTestHistory.getSpeedTests() != null && SpeedTestHistory.getSpeedTests().size() > 0) {
            //update buttons states
            view.findViewById(R.id.history).setEnabled(
                    start.isEnabled());
        } else {
            view.findViewById(R.id.history).setEnabled(false);

        }

    }

    /**
     * disables the start button and the history button
     */
    private void setButtonsDisabled() {

        // Removing the listener as well as disabling the button means a click cannot start a
        // second test while one runs.
        Button start;
        start = (Button) view.findViewById(R.id.btn_start);
        start.setEnabled(false);
        start.setOnClickListener(null);

        view.findViewById(R.id.history).setEnabled(false);
    }


    /**
     * Bound to the history button through ButterKnife; the button is only enabled while saved
     * tests exist.
     */
    @OnClick(R.id.history)
    public void showHistory(View v) {
        navigationManager.navigateToVfSpeedTestHistoryFragment();
    }


    /**
     * Accept opens the system usage-access settings; reject opts out of ixnebex and stores that
     * choice.
     */
    private void showUsagePermissionSettings() {
        MvfIxneBexUsagePermissionDialog dialog = new MvfIxneBexUsagePermissionDialog();
        dialog.setFragment(VfSpeedTestBaseFragment.this);
        dialog.setOnAcceptRunnable(()-> {
            startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        });

        dialog.setOnRejectRunnable(()-> optOut());
        dialog.show(getFragmentManager(), "mvfIxneBexUsagePermissionDialog");
    }


    /**
     * Only the Intent's extras are used, as navigation parameters; its component plays no part.
     */
    public static void navigateToSpeedTestResultScreen(Intent data) {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("vf_speed_test_result")
                .setParentScreenId("speedtest")
                .setParameters(data.getExtras()).build());
    }

    /**
     * Enables the buttons each time the fragment starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        setButtonsEnabled();

    }

    // ================================================
    //			[ LIFE CYCLE ]
    // ================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView( @NotNull LayoutInflater inflater,  @Nullable ViewGroup parent,  @Nullable Bundle savedInstanceState) {

        // Both base-class fields are set before the base method runs.
        shouldCallOnResume = true;
        screenStateTag = "network:speedtest";

        return super.onCreateView(inflater, parent, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored before setUpUI, which looks up every view through this field.
        this.view = view;
        setUpUI();
    }

    private void setUpUI() {
        try {
            PowerManager powerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
            if (powerManager != null) {
                // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness while held; it is
                // acquired only in newSpeedTest.
                mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, TAG);
            }
            mSpeedTestArcProgress = (SpeedTestArcProgress) view.findViewById(R.id.vf_speedtest_arc_progress);
            // Must follow the arc lookup, because it passes the scale to the arc.
            refreshSpeedometerScale();
            mSpeedoValue = (TextView) view.findViewById(R.id.tv_numbercontainer);
            // Handler on this thread's looper with this fragment as its callback.
            mHandler = new Handler(this);
            // Zeroes the speedometer 200 ms after setup.
            mHandler.sendEmptyMessageDelayed(MSG_RESET_CLOCK, 200);
        } catch (Exception e) {
            e.printStackTrace();
            // Any setup failure ends the hosting activity.
            getActivity().finish();
        }

        //if any result is in the list, enable the history
        if (SpeedTestHistory.getSpeedTests() != null && SpeedTestHistory.getSpeedTests().size() > 0) {
            view.findViewById(R.id.history).setEnabled(
                    view.findViewById(R.id.btn_start).isEnabled());
        } else {
            view.findViewById(R.id.history).setEnabled(false);
        }
        showContent();
    }

    @Override
    public void onResume() {
        // A flag set by the terms screen asks for the usage-access dialog once; clearing it right
        // after keeps a later resume from showing it again.
        if (VfIxneBexTermsInUsageFragment.showUsagePermissionDialog) {
            showUsagePermissionSettings();
            VfIxneBexTermsInUsageFragment.showUsagePermissionDialog = false;
        }

        super.onResume();
        // The connection may have changed while away, so the scale is chosen again and the view
        // reset.
        refreshSpeedometerScale();
        resetUI();

    }

    @Override
    protected BaseScreenPresenter createPresenter() {
        // The presenter loads nothing; this screen gets all its data from speed test callbacks.
        return new BaseScreenPresenter() {

            @Override
            public void loadViewData() {

            }

        };
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_speedtest;

    }

    @Override
    public WebView getWebView() {
        return null;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfigModel) {

    }

    private void optOut() {
        // Opting out stops IxneBex and saves both the IxneBex setting and personal data
        // sharing as false.
        IxneBexManager.stopAll();
        updateConfig(false);
    }

    /**
     * Writes the same value to both settings and persists them.
     */
    private void updateConfig(boolean value) {
        VfAppSetting.getAppSetting().setEnableNetPreform(value);
        VfAppSetting.getAppSetting().setEnablePersonalDataSharing(value);
        VfAppSetting.saveAppSetting();
    }

    @Override
    public void  onStop() {
        // Clears any shown results when the fragment stops.
        super.onStop();
        resetUI();
    }

    @Override
    public void onPause() {
        // Cancels the running test and drops the reference; a result message already queued then
        // finds roSpeedtest null and only re-enables the buttons and queues a reset.
        super.onPause();
        //stop test
        if (roSpeedtest != null) {
            roSpeedtest.cancelSpeedtest();
            roSpeedtest = null;
        }
        releaseWakeLock();

        mCurrSpeedoValue = 0;
        // Zeroes both the stored speed and the display directly, bypassing the 100 ms throttle.
        updateSpeedo(0, 0);

        refreshSpeedometerScale();
        setButtonsEnabled();
        resetUI();
    }


    @Override
    public void onSpeedTestDidNotStart(SkipReason skipReason) {
        // The test never started, so the lock is released and the start button made usable again.
        releaseWakeLock();
        resetUI();
        setButtonsEnabled();
    }

    @Override
    public void onSpeedtestDidStart(String didStart) {
        // resetUI switches from the waiting view to the result bars, and the buttons stay disabled
        // while the test runs.
        resetUI();
        setButtonsDisabled();

    }

    @Override
    public void onSpeedtestDidFinish(String didFinish) {
        // The extras record the active network's type name, such as "WIFI" or "MOBILE", when there
        // is an active network.
        releaseWakeLock();
        ConnectivityManager connectivityManager = (ConnectivityManager) IxneBexContext.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if(networkInfo != null)
            mSpeedoSummaryContainer.putExtra("st.network.type", networkInfo.getTypeName());

        // Results are shown one second after the finish callback, through handleMessage.
        mHandler.sendEmptyMessageDelayed(MSG_SHOW_RESULT_VIEW, 1000);
    }

    @Override
    public void onSpeedtestServerRequestDidStart() {

    }

    @Override
    public void onSpeedtestServerRequestDidFinish() {

    }

    @Override
    public void onSpeedtestDidCancel(String didCancel, CancelReason cancelReason) {
        // Same cleanup as for a test that did not start.
        releaseWakeLock();

        resetUI();
        setButtonsEnabled();

    }

    @Override
    public void onSpeedtestTaskDidStart(TaskType TaskType) {
        // The scale is chosen again at download and upload start, so it matches the connection at
        // that moment.
        if (TaskType.DOWNLOAD == TaskType) {
            refreshSpeedometerScale();
            downloadStart();
        } else if (TaskType.UPLOAD == TaskType) {
            refreshSpeedometerScale();
            uploadStart();
        } else if (TaskType.PING_HTTP == TaskType) {
            // Clears the HTTP time of an earlier run, so it cannot affect this run's ICMP
            // result.
            pingHttpTime = 0;
        }

    }

    /**
     * Only called for download and upload results, which the cast requires to be a
     * DataTransferResult.
     */
    private Double getDataTransferTaskResult(TaskResult taskResult) {
        return ((DataTransferResult) taskResult).getThroughput();
    }

    @Override
    public void onSpeedtestTaskDidFinish(TaskType TaskType, TaskResult result) {

        // Each finished task hands its value to the matching parked method; other task types are
        // ignored.
        if (TaskType.DOWNLOAD == TaskType) {
            Double value = getDataTransferTaskResult(result);
            downloadParked(value);
        } else if (TaskType.UPLOAD == TaskType) {
            Double value = getDataTransferTaskResult(result);
            uploadParked(value);
        } else if (TaskType.PING_HTTP == TaskType) {
            // Both ping types report their minimum delay, which may be null.
            Double value = ((PingResult) result).getMinDelayMillis();
            httpPingParked(value);
        } else if (TaskType.PING_ICMP == TaskType) {
            Double value = ((PingResult) result).getMinDelayMillis();
            icmpPingParked(value);
        }
    }


    @Override
    public void onSpeedtestTask(TaskType TaskType, double progress, double speed) {

        // progress arrives as a fraction and is truncated to whole percent, so 0.999 becomes 99.
        int progressPercent = (int) (progress * 100);

        if (TaskType.DOWNLOAD == TaskType) {
            downloadUpdate(progressPercent, (int) (speed));
        } else if (TaskType.UPLOAD == TaskType) {
            uploadUpdate(progressPercent, (int) (speed));
        } else {
            // Ping tasks only move a progress bar; they leave the speedometer unchanged.
            updateProgressBar(progressPercent, TaskType);
        }
    }

    /** Releases the screen wake lock a speed test holds, if it is held. */
    private void releaseWakeLock() {
        // The guard skips release for a lock that timed out or was never acquired.
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }
}
