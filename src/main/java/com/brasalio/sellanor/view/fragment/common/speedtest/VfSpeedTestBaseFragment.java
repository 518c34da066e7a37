/*
 * Runs a network speed test through ROSpeedTest and shows its live progress as a rotating
 * speedometer needle, three progress bars and result texts. A tap on the start button asks for
 * permission, then checks connectivity and calls newSpeedTest. newSpeedTest creates a fresh result
 * Intent and starts the library. The library's listener callbacks then update the bars and the
 * needle and store download, upload and ping results as extras on that Intent. When the test
 * finishes, a delayed Handler message either opens the result screen with the Intent or shows a
 * no-connection dialog. The static scale arrays are shared by all instances and must be filled by
 * refreshSpeedometerScale before getAngle or updateSpeedo runs.
 */
package com.brasalio.sellanor.view.fragment.common.speedtest;

import android.app.Activity;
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
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialog;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.OnClick;

import com.tm.corelib.ROContext;
import com.tm.stlib.ROSTHistory;
import com.tm.stlib.ROSTTaskResult;
import com.tm.stlib.ROSTTaskResultDataTransfer;
import com.tm.stlib.ROSTTaskResultPing;
import com.tm.stlib.ROSpeedTest;
import com.tm.stlib.ROSpeedTestListener;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.activity.common.VfCommonPhoneActivity;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.network.NetworkConnectionUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Passes itself to ROSpeedTest as the listener for test events. It also acts as the callback of
 * its own Handler, so delayed UI steps arrive in handleMessage.
 */
public class VfSpeedTestBaseFragment extends BaseScreenFragment<BasePresenter> implements
        ROSpeedTestListener,
        Handler.Callback {
    private static final String TAG = "VF.SpeedTest";

    /**
     * The what codes handled by handleMessage. They are sent only through mHandler with a delay.
     */
    private static final int MSG_RESET_SPEEDOMETER_VIEW = 1001;
    private static final int MSG_SHOW_RESULT_VIEW = 1002;
    private static final int MSG_RESET_CLOCK = 1003;

    /**
     * Piecewise speedometer scale. Entry i of the speeds array (kbit/s) maps to entry i of the
     * angles array, and the linear flag at i tells how to interpolate between i and i+1. The
     * segment count is always the speeds length minus one. Because these fields are static, a
     * rescale in one instance changes the needle for every instance.
     */
    private static int SPEEDO_SCALE_SEGEMNTS;
    private static float[] SPEEDO_SCALE_SPEEDS;
    private static float[] SPEEDO_SCALE_ANGLES;
    private static boolean[] SPEEDO_SCALE_LINEAR;


    /**
     * Collects the results of the current test as extras. It is recreated by each newSpeedTest
     * call, and the finish callbacks write into it, so they rely on a test having been started
     * first.
     */
    private Intent mSpeedoSummaryContainer;
    private ImageView mSpeedoScaleForegroundImageView; // needle
    private ImageView mSpeedoScaleBackgroundImageView; // speedo without needle
    private ImageView mSpeedoScaleLabels;
    private TextView mSpeedoValue;          // speedometer value

    /**
     * The last value the needle was asked to show; the next rotation animates from here. Server
     * request progress reuses it for a percentage.
     */
    private int mCurrSpeedoValue;         // in kbit/s
    /**
     * elapsedRealtime of the last needle redraw that updateProgressClock let through.
     */
    private long mLastSpeedoUpdate;
    private Handler mHandler;
    private PowerManager.WakeLock mWakeLock;

    ROSpeedTest roSpeedtest;

    View.OnClickListener mStartEventListener = new StartEvent();
    /**
     * German symbols; the decimal separator is also set to a comma explicitly before the
     * speedometer formatter is built from them.
     */
    DecimalFormatSymbols dsymbols = new DecimalFormatSymbols(Locale.GERMAN);

    View view;

    /**
     * Number of server request progress callbacks since the last resetUI; it drives the
     * wait-for-server bar.
     */
    private int     mProgressServerRequest       = 0;

    /**
     * Result strings of the current run. A null value means the task never reported. handleMessage
     * reads a null, or text containing "null", as a failed test.
     */
    private String  downloadResultValue1;
    private String  downloadResultValue2;
    private String  uploadResultValue1;
    private String  uploadResultValue2;
    private String  pingValue;

    private boolean navigateToResult;

    AppCompatDialog warningDialog;

    /**
     * Maps a speed to a needle angle by clamping it into the scale and interpolating inside its
     * segment. On the fast scale, 1000 kbit/s falls in the linear first segment: relPos = 0.5,
     * giving angle 1 + 19 * 0.5 = 10.5. 10000 kbit/s falls in segment 6000..20000, which is
     * logarithmic: relPos = log10(1.667) / log10(3.333) ≈ 0.424, giving angle 38 + 18 * 0.424 ≈
     * 45.6. A speed of 0 maps to the first angle, 1.
     */
    private static float getAngle(int _speedInKbps) {
        float f;

        // Restrict value to min/max range
        float speed = Math.max(_speedInKbps, SPEEDO_SCALE_SPEEDS[0]);
        speed = Math.min(speed, SPEEDO_SCALE_SPEEDS[SPEEDO_SCALE_SEGEMNTS]);

        // Identify segment
        int idx = -1;
        // Finds the first upper bound not below the speed. Because of the clamp above, the last
        // bound always matches.
        for (int i = 1; i <= SPEEDO_SCALE_SEGEMNTS; i++) {
            if (speed <= SPEEDO_SCALE_SPEEDS[i]) {
                idx = i;
                break;
            }
        }

        // Interpolate speed value
        if ((idx > 0) && (idx <= SPEEDO_SCALE_SEGEMNTS)) {
            boolean bLinear = SPEEDO_SCALE_LINEAR[idx - 1];
            float speed1 = SPEEDO_SCALE_SPEEDS[idx - 1];
            float speed2 = SPEEDO_SCALE_SPEEDS[idx];
            float angle1 = SPEEDO_SCALE_ANGLES[idx - 1];
            float angle2 = SPEEDO_SCALE_ANGLES[idx];

            float relPos;
            if (bLinear) {
                relPos = (speed - speed1) / (speed2 - speed1);
            } else {
                // Logarithmic spacing gives equal angle steps to equal speed ratios. speed1 is the
                // segment's lower bound and is non-zero in every segment marked non-linear, so the
                // division is defined.
                relPos = (float) (Math.log10(speed / speed1)
                        / Math.log10(speed2 / speed1));
            }

            f = (angle2 - angle1) * relPos + angle1;
        } else {
            f = SPEEDO_SCALE_ANGLES[0];
        }

        return f;
    }

    public static void onCoreLibDisabledRemotely(final Activity activity) {
        if (ROContext.isCoreLibDisabledRemotely()) {
        }
    }

    /**
     * Converts kbit/s to Mbit/s rounded to one decimal: 12345 becomes 12.345 and then 12.3.
     */
    public static double getmeasurevalue_Mbps(float nmeasurevaluedisplay)
    {
        return roundScale1(nmeasurevaluedisplay/1000.f);
    }

    public static String getmeasureunit_Mbps()
    {
        return "Mbit/s";
    }

    /**
     * Math.rint rounds halves to the even neighbour, so 0.25 becomes 2.5, then 2.0, then 0.2; 0.35
     * becomes 3.5, then 4.0, then 0.4.
     */
    public static double roundScale1(double d)
    {
        return Math.rint(d * 10.) / 10.;
    }

    /**
     * FLAG_ACTIVITY_NO_ANIMATION suppresses the opening transition, and
     * overridePendingTransition(0, 0) clears any pending transition animation.
     */
    public static void startActivityWithNoAnimation(Activity _activity, Intent _intent) {
        _intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        _activity.startActivity(_intent);
        _activity.overridePendingTransition(0, 0);
    }

    // Modifies the scale of the speedo meter with respect to the current network type
    private void refreshSpeedometerScale() {
        // The fast scale is the default. It stays in place when there is no context, no telephony
        // service, or an exception.
        boolean bScaleForFastConnection = true;


        dsymbols.setDecimalSeparator(',');
        mFormatter = new DecimalFormat("#00.000", dsymbols);

        try {
            ConnectivityManager       connMgr = null;
            NetworkInfo               ni      = null;
            TelephonyManager          tm      = null;
            Context ctx = this.getActivity();

            if (ctx != null) {
                connMgr = (ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            }

            if (connMgr != null) {
                ni = connMgr.getActiveNetworkInfo();
            }

            // -1 stands for no active network. That value is not Wi-Fi, so it falls through to the
            // mobile network type check.
            int type = (ni != null) ? ni.getType() : -1;
            if (type == ConnectivityManager.TYPE_WIFI) {
                bScaleForFastConnection = true;
            } else {
                if (ctx != null) {
                    tm = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
                }
                if (tm != null) {
                    int iNwType = tm.getNetworkType();
                    // HSPAP, GSM, TD-SCDMA and IWLAN constants are numerically above LTE's, so they
                    // are excluded explicitly to keep them on the slow scale.
                    bScaleForFastConnection = (iNwType >= TelephonyManager.NETWORK_TYPE_LTE)  && (iNwType != TelephonyManager.NETWORK_TYPE_HSPAP)
                            && (iNwType != TelephonyManager.NETWORK_TYPE_GSM) && (iNwType != TelephonyManager.NETWORK_TYPE_TD_SCDMA)
                            && (iNwType != TelephonyManager.NETWORK_TYPE_IWLAN);
                }
            }
        }
        catch(Exception e) {
            // Any failure while querying the system services falls back to the fast scale.
            bScaleForFastConnection = true;
        };

        if (bScaleForFastConnection) {
            // The fast scale tops out at 300000 kbit/s (300 Mbit/s) at 90 degrees. The label image
            // is swapped so that the drawn numbers match the arrays.
            SPEEDO_SCALE_SPEEDS = new float[] { 0, 2000, 6000, 20000, 75000, 300000 };
            SPEEDO_SCALE_ANGLES = new float[] { 1, 20, 38, 56, 74, 90 };
            SPEEDO_SCALE_LINEAR = new boolean[] { true, false, false, false, false };

            SPEEDO_SCALE_SEGEMNTS = SPEEDO_SCALE_SPEEDS.length - 1;

            mFormatter = new DecimalFormat("#00.000", dsymbols);

            if( mSpeedoScaleLabels != null ) {
               mSpeedoScaleLabels.setImageResource( R.drawable.angle_values_4g_wifi );
            }
        } else {
            // The slow scale has the same angles but ends at 42000 kbit/s, which gives the lower
            // speeds more of the dial.
            SPEEDO_SCALE_SPEEDS = new float[] { 0, 2000, 4000, 10000, 21000, 42000 };
            SPEEDO_SCALE_ANGLES = new float[] { 1, 20, 38, 56, 74, 90 };
            SPEEDO_SCALE_LINEAR = new boolean[] { true, false, false, false, false };

            SPEEDO_SCALE_SEGEMNTS = SPEEDO_SCALE_SPEEDS.length - 1;

            mFormatter = new DecimalFormat("#00.000", dsymbols);
            if( mSpeedoScaleLabels != null ) {
                mSpeedoScaleLabels.setImageResource( R.drawable.angle_values_2g_3g );
            }
        }
    }





    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On devices where R.bool.isTablet is false, fragmentTheme is set before
        // super.onCreateView runs.
        if (!getContext().getResources().getBoolean(R.bool.isTablet)) {
            fragmentTheme = 3;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        setButtonsEnabled();
    }

    @Override
    public void onResume() {
        super.onResume();
        onCoreLibDisabledRemotely(getActivity());
        //
        // Adjust speedometer scale according to E-UTRAN availabilty
        //
        refreshSpeedometerScale();
        //
        // Adjust layout
        //
        mSpeedoScaleBackgroundImageView.post(new Runnable() {
            @Override
            public void run() {
                adjustLayoutSpeedometer();
            }
        });
        // Clears results and bars left over from an earlier visit, once setUpUI has bound the
        // views.
        resetUI();
    }

    @Nullable
    @Override
    protected BasePresenter createPresenter() {
        // The screen loads no data of its own, so the presenter's loadViewData does nothing.
        return new BasePresenter() {
            @Override
            public void loadViewData() {

            }
        };
    }

    @Override
    public void onStop() {
        super.onStop();
        resetUI();
    }

    @Override
    public void onPause() {
        super.onPause();

        //
        // Stop a currently running speedtest
        //
        if (roSpeedtest != null) {
            // Cancelling and then dropping the reference makes a pending MSG_SHOW_RESULT_VIEW skip
            // both the result screen and the dialog, because handleMessage checks roSpeedtest for
            // null.
            roSpeedtest.cancelSpeedtest();
            roSpeedtest = null;
        }
        releaseWakeLock();

        // Runs on the UI thread after this callback, returning the needle to zero from
        // mCurrSpeedoValue 0, which means a 0-degree animation at the low end.
        mSpeedoScaleBackgroundImageView.post(new Runnable() {
            @Override
            public void run() {
                adjustLayoutSpeedometer();
                mCurrSpeedoValue = 0;
                updateSpeedo(0, 0);
            }
        });

        //
        // Adjust speedometer scale according to E-UTRAN availabilty
        //
        refreshSpeedometerScale();
        // Re-attaches the start listener that was removed while a test was running.
        setButtonsEnabled();
        resetUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
        setUpUI();
    }

    private void setUpUI() {
        try {
            //
            // Create WakeLook to buy some time
            //
            final PowerManager pm = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
            if (pm != null) {
                // The lock is only created here. newSpeedTest acquires it, and the finish, cancel,
                // skip and pause paths release it.
                mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, TAG);
            }

            //
            // Set up speedometer images
            //
            mSpeedoScaleForegroundImageView = view.findViewById(R.id.needle);
            mSpeedoScaleBackgroundImageView = view.findViewById(R.id.speedo);
            mSpeedoScaleLabels = view.findViewById(R.id.speedoScale);
            //
            // Adjust speedometer scale according to E-UTRAN availabilty
            //
            refreshSpeedometerScale();
            //
            // Adjust layout
            //
            mSpeedoScaleBackgroundImageView.post(new Runnable() {
                @Override
                public void run() {
                    adjustLayoutSpeedometer();
                }
            });

            //
            // Set up value displays
            //
            mSpeedoValue = view.findViewById(R.id.numbercontainerText);

            mSpeedoScaleForegroundImageView.refreshDrawableState();

            // Messages from this Handler come back to handleMessage on the thread that created the
            // Handler. The reset 200 ms later draws the needle at its zero angle once the views
            // have sizes.
            mHandler = new Handler(this);
            mHandler.sendEmptyMessageDelayed(MSG_RESET_CLOCK, 200);
        } catch (Exception e) {
            // Any failure while binding the views is reported and closes the hosting activity.
            ROContext.onException(e);
            getActivity().finish();
        }

        // Check if there are speedtests in history.
        if (ROSTHistory.getSpeedTests() != null && ROSTHistory.getSpeedTests().length > 0)  {
            // The history button is usable only when stored tests exist and the start button is
            // enabled, so it is locked while a test runs.
            view.findViewById(R.id.history).setEnabled(view.findViewById(R.id.button_start).isEnabled());
        } else {
            view.findViewById(R.id.history).setEnabled(false);
        }
        showContent();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_speedtest;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {

        setScreenStateTag("network:speedtest");
    }

    //
    // ROSpeedTestListener implementation: speedtest event handler
    //
    @Override
    public void onSpeedtestSkipped(ROSpeedTestListener.SKIP_REASON reason) {
        // A skipped test leaves the screen as if no test had been started.
        releaseWakeLock();
        resetUI();
        setButtonsEnabled();
    }

    @Override
    public void onSpeedtestDidStart(String heartBeatWebID) {
        // Clears the previous results before the first task reports.
        resetUI();

        // Disable buttons
        setButtonsDisabled();
    }

    @Override
    public void onSpeedtestDidFinish(String heartBeatWebID) {
        releaseWakeLock();
        // Get current connection type
        final ConnectivityManager connectivityManager = (ConnectivityManager) ROContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network type name is stored on the result Intent. It is read from the application
        // context, not the activity.
        NetworkInfo              ni                   = connectivityManager.getActiveNetworkInfo();

        if (ni != null) {
            mSpeedoSummaryContainer.putExtra("st.network.type", ni.getTypeName());
        }

        // The one-second delay keeps the final values on screen before handleMessage decides
        // between the result screen and the error dialog.
        mHandler.sendEmptyMessageDelayed(MSG_SHOW_RESULT_VIEW, 1000);

    }

    @Override
    public void onSpeedtestDidCancel(String heartBeatWebID) {
        releaseWakeLock();
        resetUI();
        setButtonsEnabled();
    }

    @Override
    public void onSpeedtestTaskDidStart(ROSpeedTest.ROSTType stType) {
        // The scale is picked again for each transfer task, in case the network type changed since
        // the test started.
        if (ROSpeedTest.ROSTType.ROSTTypeDownload == stType) {
            refreshSpeedometerScale(); // Update speedometer scale
            downloadStart();
        } else if(ROSpeedTest.ROSTType.ROSTTypeUpload == stType) {
            refreshSpeedometerScale(); // Update speedometer scale
            uploadStart();
        }
    }

    @Override
    public void onSpeedtestTaskDidFinish(ROSpeedTest.ROSTType stType, ROSTTaskResult stResult) {
        if (ROSpeedTest.ROSTType.ROSTTypeDownload == stType) {
            // The casts assume the library reports a data transfer result for transfer tasks and a
            // ping result for ping tasks. Ping results are reduced to their minimum delay.
            downloadParked(getDataTransferTaskResult(stResult));
        } else if(ROSpeedTest.ROSTType.ROSTTypeUpload == stType) {
            uploadParked(getDataTransferTaskResult(stResult));
        } else if(ROSpeedTest.ROSTType.ROSTTypePingHttp == stType) {
            httpPingParked(((ROSTTaskResultPing)stResult).getMinDelayMillis());
        } else if(ROSpeedTest.ROSTType.ROSTTypePing == stType) {
            icmpPingParked(((ROSTTaskResultPing)stResult).getMinDelayMillis());
        }
    }

    private Double getDataTransferTaskResult(ROSTTaskResult _result) {
        return ((ROSTTaskResultDataTransfer)_result).getThroughput();
    }

    @Override
    public void onSpeedtestTask(ROSpeedTest.ROSTType stType, double dProgress, double dCurrVal) {
        // The library's fraction becomes a whole percent for the bars: 0.375 becomes 37. The
        // current value is truncated to whole kbit/s for the needle.
        int iProgress = (int) (dProgress * 100.);
        if (ROSpeedTest.ROSTType.ROSTTypeDownload == stType) {
            downloadUpdate(iProgress, (int) dCurrVal);
        } else if(ROSpeedTest.ROSTType.ROSTTypeUpload == stType) {
            uploadUpdate(iProgress, (int) dCurrVal);
        } else {
            updateProgressBar(iProgress, stType);
        }
    }

    // No web view is provided to ROSpeedTest.
    @Override
    public WebView getWebView() {
        return null;
    }

    @Override
    public void onSpeedtestServerRequestDidFinish() {
    }

    /**
     * Called while the library waits for its server. The progress percent is passed to
     * updateSpeedo as if it were a kbit/s value and cached in mCurrSpeedoValue, so the needle
     * moves near the start of the dial and the next animation starts from it. Each call also
     * advances the wait-for-server bar by one step.
     */
    @Override
    public void onSpeedtestServerRequestProgress(int dProgressPercent) {
        // Move speedometer needle
        updateSpeedo(mCurrSpeedoValue, dProgressPercent);

        // Cache current speedometer value
        mCurrSpeedoValue = dProgressPercent;

        // Advance the server request progress bar
        updateProgressBarServerRequest();
    }

    @OnClick(R.id.history)
    public void showHistory(View v) {
        // The navigation manager comes from the base class and opens the history fragment.
        navigationManager.navigateToVfSpeedTestHistoryFragment();
    }
    //
    // Implementation of Helper functions
    //
    private final class StartEvent implements View.OnClickListener {

        public StartEvent() {
        }

        @Override
        public void onClick(View view) {
            // The start check runs only after permission is granted. Clearing the five result
            // fields first means a value from the last run cannot pass the completeness check in
            // handleMessage.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {// clear result values for cancel from last measurement
                    downloadResultValue1 = null;
                    downloadResultValue2 = null;
                    uploadResultValue1 = null;
                    uploadResultValue2 = null;
                    pingValue = null;
                    // With no connection, a dialog is shown and the buttons are enabled again. On
                    // mobile data, the user must confirm before the test starts. On any other
                    // connection, the test starts at once.
                    if (!NetworkConnectionUtils.isConnected(getContext())) {
                        showWarningNoConnection();
                    } else if (NetworkConnectionUtils.isConnectedMobile(getContext())) {
                        showWarning();
                    } else {
                        setButtonsDisabled();
                        newSpeedTest();
                    }
                }
            };
            PRunnable onGrantedRunnable = new PRunnable() {
                @Override
                public void run() {
                    Handler handler = new Handler();
                    // new Handler() binds to the looper of the thread running the grant callback,
                    // and the start check runs 300 ms later on it.
                    handler.postDelayed(runnable, 300);
                }
            };
            PermissionRequest permissionRequest = new PermissionRequestBuilder()
                    .setPermissionGroupId("PermissionGroupIxneBex")
                    .setOnGrantedPRunnable(onGrantedRunnable)
                    .setActivity(getBaseActivity())
                    .build();
            permissionRequest.ask();

        }

        private void showWarningNoConnection() {
            // Shows a dialog for a missing data connection. Since no test starts, the buttons are
            // re-enabled right away.
            showDialog(getString(R.string.vf_speedtest_alert_no_dataconnection_title),
                    getString(R.string.vf_speedtest_alert_no_dataconnection_text), false,true, null);
            setButtonsEnabled();
        }

        @SuppressWarnings("unused")
        private void showWarningRoaming() {
            ROContext.isServiceRunning();
            DialogInterface.OnClickListener onContinue = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    newSpeedTest();
                    dialog.dismiss();
                }
            };

            DialogInterface.OnClickListener onCancel = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    setButtonsEnabled();
                    dialog.dismiss();
                }
            };

            showDialog(getString(R.string.vf_speedtest_warning_hint), getString(R.string.vf_speedtest_roaming_notice), true,
                    getString(R.string.dialog_ok_button),
                    new Runnable() {
                        @Override
                        public void run() {
                            newSpeedTest();
                        }
                    }
                    ,new Runnable() {
                        @Override
                        public void run() {
                            // do nothing
                        }
                    }
            );
        }

        /**
         * The mobile-data hint dialog. Only its confirm action disables the buttons and starts the
         * test.
         */
        private void showWarning() {
            String disclaimer;
            disclaimer = getActivity().getString(R.string.vf_speedtest_hint);
            showDialog(getString(R.string.vf_speedtest_warning_title), disclaimer, true, true,  new Runnable() {
                @Override
                public void run() {
                    setButtonsDisabled();
                    newSpeedTest();
                }
            });
        }
    }

    /**
     * Returns the screen to its idle state. The result texts are hidden, the bars return to zero
     * and become visible, the values row replaces the wait-for-server row, the server counter
     * returns to 0, and the speed text shows zero formatted. It requires setUpUI to have bound
     * view and mSpeedoValue.
     */
    private void resetUI() {
        TextView tv;
        TextView tv1;
        TextView tv2;
        tv = view.findViewById(R.id.vf_speedtest_downloadresult);
        tv.setText("");
        tv.setVisibility(View.GONE);
        tv1 = view.findViewById(R.id.vf_speedtest_uploadresult);
        tv1.setText("");
        tv1.setVisibility(View.GONE);
        tv2 = view.findViewById(R.id.vf_speedtest_pingresult);
        tv2.setText("");
        tv2.setVisibility(View.GONE);

        ProgressBar bar_wait_for_server = view.findViewById(R.id.bar_wait_for_server);

        // Reset server request progress bar
        bar_wait_for_server.setProgress(0);
        // Restarting the counter makes the wait-for-server bar begin again at 0% on the next test.
        mProgressServerRequest = 0;
        View tlt = view.findViewById(R.id.resultBar_values);
        tlt.setVisibility(View.VISIBLE);

        View tlt_wait_for_server = view.findViewById(R.id.resultBar_wait_for_server);
        tlt_wait_for_server.setVisibility(View.INVISIBLE);
        bar_wait_for_server.setProgress(0);

        ProgressBar bar1 = view.findViewById(R.id.bar_0);
        bar1.setProgress(0);
        bar1.setVisibility(View.VISIBLE);

        ProgressBar bar2 = view.findViewById(R.id.bar_1);
        bar2.setProgress(0);
        bar2.setVisibility(View.VISIBLE);

        ProgressBar bar_ping = view.findViewById(R.id.bar_2);
        bar_ping.setProgress(0);
        bar_ping.setVisibility(View.VISIBLE);

        // With the comma formatter, zero shows as "00,000".
        mSpeedoValue.setText(mFormatter.format(0.0));

        if (ROSTHistory.getSpeedTests() != null && ROSTHistory.getSpeedTests().length > 0)  {
            view.findViewById(R.id.history).setEnabled(view.findViewById(R.id.button_start).isEnabled());
        } else {
            view.findViewById(R.id.history).setEnabled(false);
        }
    }

    /**
     * setButtonsDisabled removes the click listener, so enabling must attach it again. Otherwise
     * the button would look active but do nothing.
     */
    private void setButtonsEnabled() {

        Button startBtn = view.findViewById(R.id.button_start);

        // Enable buttons
        startBtn.setEnabled(true);
        startBtn.setOnClickListener(mStartEventListener);
        if (ROSTHistory.getSpeedTests() != null && ROSTHistory.getSpeedTests().length > 0)  {
            view.findViewById(R.id.history).setEnabled(startBtn.isEnabled());
        } else {
            view.findViewById(R.id.history).setEnabled(false);
        }

    }

    /**
     * Removing the listener as well as disabling the button keeps a queued tap from starting a
     * second test.
     */
    private void setButtonsDisabled() {
        Button startBtn = view.findViewById(R.id.button_start);

        // Disable buttons
        startBtn.setEnabled(false);
        startBtn.setOnClickListener(null);

        view.findViewById(R.id.history).setEnabled(false);
    }

    /**
     * Starts one test run. It creates the result Intent, which names the result fragment for
     * VfCommonPhoneActivity and carries the start time as millis and as formatted text. It resets
     * the screen, locks the buttons and shows the server wait bar. It then holds the wake lock and
     * creates and starts a new ROSpeedTest with this fragment as listener.
     */
    public  void                newSpeedTest() {
        mSpeedoSummaryContainer = new Intent(getActivity(), VfCommonPhoneActivity.class);
        mSpeedoSummaryContainer.putExtra("KEY_FRAGMENT", VfSpeedTestResultBaseFragment.class);
        mSpeedoSummaryContainer.putExtra("st.time.timestamp", System.currentTimeMillis());
        // The pattern uses the default locale and turns the start time into text such as
        // "05.03.2021 14:07".
        SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy HH:mm");
        Date timestamp = new Date();
        mSpeedoSummaryContainer.putExtra("st.time.formated", "" + df.format(timestamp));

        // Update UI
        resetUI();

        // Disable buttons
        setButtonsDisabled();

        // Disable progressbars and enable server progressbar.
        View tlt = view.findViewById(R.id.resultBar_values);
        tlt.setVisibility(View.INVISIBLE);
        View tlt_wait_for_server = view.findViewById(R.id.resultBar_wait_for_server);
        tlt_wait_for_server.setVisibility(View.VISIBLE);
        ProgressBar bar_wait_for_server = view.findViewById(R.id.bar_wait_for_server);
        // The values row is hidden while the library contacts its server; the bars come back with
        // the next resetUI.
        bar_wait_for_server.setProgress(0);


        if (mWakeLock != null && !mWakeLock.isHeld()) {
            // Never let the CPU sleep while connecting.
            mWakeLock.acquire(2 * 60 * 1000);
        }

        // Call Speedtest instance
        boolean switch_ICMP_ping = true;
        boolean switch_HTTP_ping = true;
        // Both ping kinds are enabled. Their minimum delays are merged into one value by
        // updatePingValue.
        roSpeedtest = new ROSpeedTest(getContext(), this, true, true, switch_ICMP_ping, switch_HTTP_ping, false, true);
        roSpeedtest.startSpeedtest();
    }

    private void                updateProgressBarServerRequest()
    {
        // Every call is one step out of 40. The counter values 0, 10, 20 and 40 give 0%, 25%, 50%
        // and 100%, and any count past 40 stays at 100%.
        final int TIMEOUT_SERVER_REQUEST        = 40;

        ProgressBar bar_wait_for_server = view.findViewById(R.id.bar_wait_for_server);
        int progress_internal;

        progress_internal = 100 * mProgressServerRequest / TIMEOUT_SERVER_REQUEST;

        if (progress_internal <= 100) {
            bar_wait_for_server.setProgress(progress_internal);
        } else {
            bar_wait_for_server.setProgress(100);
        }

        mProgressServerRequest++;
    }

    /**
     * mFormatter starts with default locale symbols and is replaced with the comma version on each
     * rescale. mFormatter2 formats the Mbit/s results with default locale symbols, so 12.3 gives
     * "12.3" under an English locale.
     */
    private DecimalFormat       mFormatter              = new DecimalFormat("#00.000");
    private DecimalFormat       mFormatter2             = new DecimalFormat("##0.0");

    /**
     * Shows newValue as Mbit/s text and animates the needle from the old angle to the new one.
     * 12345 kbit/s is shown as "12,345".
     */
    private void                updateSpeedo(int oldValue, int newValue) {
        float degreesOld;
        float degreesNew;

        float dVal = newValue / 1000f;
        mSpeedoValue.setText(mFormatter.format(dVal));

        // Subtracting 90 turns scale angles from 1 to 90 into rotations from -89 to 0 degrees; the
        // needle image at 0 degrees is the top of the scale.
        degreesOld = getAngle(oldValue) - 90.f;
        degreesNew = getAngle(newValue) - 90.f;

        int widthImg, width  = mSpeedoScaleForegroundImageView.getWidth();
        int heightImg, height = mSpeedoScaleForegroundImageView.getHeight();

        // Forces the needle view into a square based on its smaller side, so the pivot below stays
        // at the same point of the image.
        widthImg = Math.min(width, height);
        heightImg = Math.min(width, height);

        // Adjust imageview to match size of square image
        ViewGroup.LayoutParams lp;
        lp = mSpeedoScaleForegroundImageView.getLayoutParams();
        lp.height = heightImg;
        lp.width = widthImg;
        mSpeedoScaleForegroundImageView.setLayoutParams(lp);
        mSpeedoScaleForegroundImageView.invalidate();

        // Get true pixel values of target
        width = mSpeedoScaleForegroundImageView.getWidth();
        height = mSpeedoScaleForegroundImageView.getHeight();

        // Execute needle rotation
        float pivotX = Math.min(width, height);
        float pivotY = Math.min(width, height);
        // The pivot is given in pixels as (side, side), the bottom-right corner of the square, so
        // the needle turns about that corner.
        Animation rotateAnimation = new RotateAnimation(degreesOld, degreesNew, pivotX, pivotY);

        rotateAnimation.setStartOffset(0);
        // The 20 ms animation keeps up with frequent updates, and fillAfter leaves the needle at
        // the end angle rather than snapping back.
        rotateAnimation.setDuration(20);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new DecelerateInterpolator());
        mSpeedoScaleForegroundImageView.startAnimation(rotateAnimation);
    }

    /**
     * Chooses a bar by task type, with ICMP and HTTP ping sharing one bar. Other types are
     * ignored.
     */
    private void updateProgressBar(int iStep, ROSpeedTest.ROSTType stType)
    {
        if (ROSpeedTest.ROSTType.ROSTTypeDownload == stType) {
            ProgressBar bar1 = view.findViewById(R.id.bar_0);
            bar1.setProgress(iStep);
        } else if (ROSpeedTest.ROSTType.ROSTTypeUpload == stType) {
            ProgressBar bar2 = view.findViewById(R.id.bar_1);
            bar2.setProgress(iStep);
        } else if ((ROSpeedTest.ROSTType.ROSTTypePing == stType) || (ROSpeedTest.ROSTType.ROSTTypePingHttp == stType)) {
            ProgressBar bar_ping = view.findViewById(R.id.bar_2);
            bar_ping.setProgress(iStep);
        }
    }

    private void updateProgressClock(int iOldPercentage, int iNewPercentage) {
        long ts = SystemClock.elapsedRealtime();
        // Redraws more often than every 100 ms are dropped. The callers still store the new value
        // in mCurrSpeedoValue, so the next redraw animates from it.
        if (ts - mLastSpeedoUpdate < 100) return;
        mLastSpeedoUpdate = ts;
        updateSpeedo(iOldPercentage, iNewPercentage);
    }

    private void downloadStart() {
        resetUI();
    }

    private void downloadUpdate(int iStep, int iCurrVal) {
        updateProgressBar(iStep, ROSpeedTest.ROSTType.ROSTTypeDownload); // Update progress bar
        // The needle starts from the cached value, and then the cache moves to the new one.
        updateProgressClock(mCurrSpeedoValue, iCurrVal);
        mCurrSpeedoValue = iCurrVal;
    }

    private void downloadParked(Double currValue) {
        String sDL    = "N/A";
        String sUnit;

        // A missing throughput leaves "N/A", which contains no "null", so the run still counts as
        // complete.
        if (currValue != null) {
            double dDL = getmeasurevalue_Mbps((float) currValue.floatValue());
            sDL = mFormatter2.format(dDL);
        }

        sUnit = getmeasureunit_Mbps();

        setDownloadText(sDL +" "+sUnit);
        // The raw Double may be null. The value and unit strings are what the result screen shows.
        mSpeedoSummaryContainer.putExtra("st.dl.raw", currValue);
        mSpeedoSummaryContainer.putExtra("st.dl.value", sDL);
        mSpeedoSummaryContainer.putExtra("st.dl.unit", "" + sUnit);

        //Put the data to the local vars.
        downloadResultValue1 = sDL;
        downloadResultValue2 = sUnit;
    }

    private void uploadStart() {
        // The upload needle starts from zero and not from the last download speed.
        mCurrSpeedoValue = 0; // Reset speedometer display
    }

    private void uploadUpdate(int iStep, int iCurrVal) {
        updateProgressBar(iStep, ROSpeedTest.ROSTType.ROSTTypeUpload); // Update progress bar
        updateProgressClock(mCurrSpeedoValue, iCurrVal);
        mCurrSpeedoValue = iCurrVal;
    }

    private void uploadParked(Double currValue) {
        String sUL = "N/A";
        String sUnit;

        // Reset the needle after upload
        updateSpeedo(mCurrSpeedoValue, 0);

        if (currValue != null) {
            double dUL = getmeasurevalue_Mbps((float) currValue.floatValue());
            sUL = mFormatter2.format(dUL);
        }

        sUnit = getmeasureunit_Mbps();

        setUploadText(sUL +" "+sUnit);
        mSpeedoSummaryContainer.putExtra("st.ul.raw", currValue);
        mSpeedoSummaryContainer.putExtra("st.ul.value", sUL);
        mSpeedoSummaryContainer.putExtra("st.ul.unit", "" + sUnit);

        //Put the data to the local vars.
        uploadResultValue1 = sUL;
        uploadResultValue2 = sUnit;
    }

    private void updatePingValue(double _pingValue)
    {
        int                       sPing   = 0;
        int                       iPing;
        // -1 means no ping has been stored yet in this run.
        int                       iStoredPing = (int) mSpeedoSummaryContainer.getIntExtra("st.ping.raw", -1);

        // The lower delay of the two ping kinds wins. With 35 already stored and a new 28.7,
        // Math.min returns 28.7, which is truncated to 28. With no positive value on either side,
        // the ping is reported as 0.
        if ((iStoredPing > 0) && (_pingValue > 0.0)) {
            // Report minimum of previously cached value and current value
            iPing = (int) Math.min(iStoredPing, _pingValue);
        } else if (_pingValue > 0.0) {
            iPing = (int) _pingValue;
        } else {
            iPing = iStoredPing > 0 ? iStoredPing : 0;
        }

        sPing = iPing;

        setPingText(String.valueOf(sPing) + " ms");
        mSpeedoSummaryContainer.putExtra("st.ping.raw", iPing);
        mSpeedoSummaryContainer.putExtra("st.ping.value", String.valueOf(sPing));
        mSpeedoSummaryContainer.putExtra("st.ping.unit", "ms");

        //Put the data to the local vars.
        pingValue = String.valueOf(sPing);
    }

    /**
     * The HTTP and ICMP handlers both feed updatePingValue, which keeps the lower of the two
     * delays.
     */
    private void                httpPingParked(Double currValue) {
        if (currValue != null) {
            updatePingValue(currValue);
        }
    }

    private void                icmpPingParked(Double currValue) {
        if (currValue != null) {
            updatePingValue(currValue);
        }
    }

    /**
     * Swaps the download progress bar for its result text. The upload and ping setters below do
     * the same for their own views.
     */
    private void setDownloadText(String s) {
        TextView tv = view.findViewById(R.id.vf_speedtest_downloadresult);
        tv.setText(s);
        tv.setVisibility(View.VISIBLE);

        ProgressBar pb = view.findViewById(R.id.bar_0);
        pb.setVisibility(View.GONE);
    }

    private void setUploadText(String s) {
        TextView tv = view.findViewById(R.id.vf_speedtest_uploadresult);
        tv.setText(s);
        tv.setVisibility(View.VISIBLE);

        ProgressBar pb = view.findViewById(R.id.bar_1);
        pb.setVisibility(View.GONE);
    }

    private void setPingText(String s) {
        TextView tv = view.findViewById(R.id.vf_speedtest_pingresult);
        tv.setText(s);
        tv.setVisibility(View.VISIBLE);

        ProgressBar pb = view.findViewById(R.id.bar_2);
        pb.setVisibility(View.GONE);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Handles the delayed messages on the Handler's thread. Any exception is reported and not
        // rethrown, and the method always returns true to mark the message as handled.
        try {
            switch (msg.what) {
                case MSG_RESET_SPEEDOMETER_VIEW:
                    resetUI();
                    break;
                case MSG_SHOW_RESULT_VIEW:
                    // A test that ran but is missing any download, upload or ping string is
                    // treated as a lost connection. Opening the result screen needs all five.
                    if ((roSpeedtest != null) && (downloadResultValue1 == null || downloadResultValue1.contains("null") ||
                            downloadResultValue2 == null || downloadResultValue2.contains("null") ||
                            uploadResultValue1 == null || uploadResultValue1.contains("null") ||
                            uploadResultValue2 == null || uploadResultValue2.contains("null") ||
                            pingValue == null|| pingValue.contains("null"))) {
                        resetUI();
                        refreshSpeedometerScale();
                        showDialog(getString(R.string.vf_speedtest_alert_no_dataconnection_title),
                                getString(R.string.vf_speedtest_alert_no_dataconnection_text), false, null);
                    } else if (roSpeedtest != null){
                        startActivityWithNoAnimation(this.getActivity(), mSpeedoSummaryContainer);
                    }
                    setButtonsEnabled();
                    // After three seconds the screen is reset, so it is idle again when the user
                    // returns from the result screen.
                    mHandler.sendEmptyMessageDelayed(MSG_RESET_SPEEDOMETER_VIEW, 3000);
                    break;
                case MSG_RESET_CLOCK:
                    updateSpeedo(mCurrSpeedoValue, 0);
                    break;
            }
        } catch (Exception e) {
            ROContext.onException(e);
        }
        return true;
    }

    /**
     * Sizes the scale label image from the measured speedometer height, so it needs a finished
     * layout pass. A height of 600 px gives 642 px for the labels.
     */
    private void adjustLayoutSpeedometer() {
        try {
            int hSpeedo = mSpeedoScaleBackgroundImageView.getHeight();

            // Adjust speedometer scale
            ImageView ivScale = view.findViewById(R.id.speedoScale);
            ViewGroup.LayoutParams lp;
            lp = ivScale.getLayoutParams();
            lp.height = (int) (hSpeedo * 1.07f);
            ivScale.setLayoutParams(lp);
            ivScale.invalidate();
        } catch (Exception e) {
            ROContext.onException(e);
        }
    }

    /** Releases the screen wake lock a speed test holds, if it is held. */
    private void releaseWakeLock() {
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }
}
