/*
 * Shows the outcome of one speed test from the fragment arguments: download and upload values and
 * units, each with an optional arc gauge and a percentage line, plus ping. The gauges and
 * percentages appear only on a mobile-data connection; otherwise only the text values are shown.
 * The percentage is the raw kbit/s speed taken against a fixed 500 Mbit/s ceiling. Three click
 * handlers open an info dialog, navigate to the speed-test history, or pass a back press to the
 * hosting activity.
 */
package com.brasalio.sellanor.vf.speedtest.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.NetworkConnectionUtils;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.speedtest.SpeedTestManager;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.common.speedtest.SpeedTestArcProgress;
import com.ixvoza.ixnebex.speedtest.history.SpeedTestEntry;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class VfSpeedTestResultBaseFragment extends BaseScreenFragment<BaseScreenPresenter> {
    private static final String TAG = "STHistoryActivity";
    /**
     * Ceiling for the percentage line, 500 × 1024 = 512000 kbit/s.
     */
    private static final double MAX_KBITS = (double) (500 * 1024);
    private static final int MBIT_TO_KBIT = 1024;

    private ListView mList;
    private ArrayList<SpeedTestEntry> mSortedEntries;

    RelativeLayout restart;
    RelativeLayout history;


    private VfSpeedTestHistoryArrayAdapter mAdapter;

    public VfSpeedTestResultBaseFragment() {
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_speedtest_result;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Sets the inherited screen-state tag, then hands inflation to the base class.
        screenStateTag = "network:speedtest:your speedtests";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);

        // The arguments must be present, since every result value is read from them below; a null
        // bundle fails on the first getString.
        Bundle bundle = getArguments();

        // Connection
        boolean isConnected = NetworkConnectionUtils.isConnected(getContext());
        // True only when connected and the active connection is mobile; this single flag drives
        // the download and upload gauge branches.
        boolean isConnectedMobile = isConnected && NetworkConnectionUtils.isConnectedMobile(getContext());

        // Get views
        TextView downloadResultTv = (TextView) root.findViewById(R.id.vf_speedtest_download_result_value_tv);
        TextView downloadResultUnitUi = (TextView) root.findViewById(R.id.vf_speedtest_download_result_unit_tv);
        SpeedTestArcProgress downloadArcProgressUi = (SpeedTestArcProgress) root.findViewById(R.id.vf_speedtest_download_arc_progress);
        TextView downloadPercentageUi = (TextView) root.findViewById(R.id.vf_speedtest_download_percentage_tv);
        TextView downloadDescriptionUi = (TextView) root.findViewById(R.id.vf_speedtest_download_description_tv);


        // Apply result
        downloadResultTv.setText(bundle.getString("st.dl.value"));
        downloadResultUnitUi.setText(bundle.getString("st.dl.unit"));

        // Arc progress
        if (isConnectedMobile) {
            // Bundle.getDouble returns 0.0 when "st.dl.raw" is absent, so a missing value draws an
            // empty gauge and "0.0%".
            double downloadRawValue = bundle.getDouble("st.dl.raw");
            downloadArcProgressUi.setShowLabels(false);
            downloadArcProgressUi.setBackgroundSegmentsPaddingAngle(-0.9f);
            downloadArcProgressUi.setBackgroundProgressWidth(4);
            downloadArcProgressUi.setProgressWidth(4);
            // The gauge reuses the angle and speed scale of the live test screen, so the result
            // arc matches the speedometer that produced it.
            downloadArcProgressUi.setAnglesInDegrees(VfSpeedTestBaseFragment.SPEEDO_SCALE_ANGLES);
            downloadArcProgressUi.setSpeedsInKbits(VfSpeedTestBaseFragment.SPEEDO_SCALE_SPEEDS);
            // The cast truncates toward zero, so 1023.9 kbit/s becomes a progress of 1023.
            downloadArcProgressUi.setProgress((int) downloadRawValue);

            downloadArcProgressUi.setVisibility(View.VISIBLE);
            downloadPercentageUi.setVisibility(View.VISIBLE);
            downloadDescriptionUi.setVisibility(View.VISIBLE);
            downloadPercentageUi.setText(getMbitPercentageString(downloadRawValue));
        } else {
            // INVISIBLE keeps the arc's space in the layout so the surrounding views do not shift,
            // while the percentage and description are removed with GONE.
            downloadArcProgressUi.setVisibility(View.INVISIBLE);
            downloadPercentageUi.setVisibility(View.GONE);
            downloadDescriptionUi.setVisibility(View.GONE);
        }


        // Get views
        TextView uploadResultTv = (TextView) root.findViewById(R.id.vf_speedtest_upload_result_value_tv);
        TextView uploadResultUnitUi = (TextView) root.findViewById(R.id.vf_speedtest_upload_result_unit_tv);
        SpeedTestArcProgress uploadArcProgressUi = (SpeedTestArcProgress) root.findViewById(R.id.vf_speedtest_upload_arc_progress);
        TextView uploadPercentageUi = (TextView) root.findViewById(R.id.vf_speedtest_upload_percentage_tv);
        TextView uploadDescriptionUi = (TextView) root.findViewById(R.id.vf_speedtest_upload_description_tv);


        // Apply result
        uploadResultTv.setText(bundle.getString("st.ul.value"));
        uploadResultUnitUi.setText(bundle.getString("st.ul.unit"));

        // Arc progress
        if (isConnectedMobile) {
            // Same setup as the download gauge, read from the "st.ul.raw" key instead.
            double uploadRawValue = bundle.getDouble("st.ul.raw");
            uploadArcProgressUi.setShowLabels(false);
            uploadArcProgressUi.setBackgroundSegmentsPaddingAngle(-0.9f);
            uploadArcProgressUi.setBackgroundProgressWidth(4);
            uploadArcProgressUi.setProgressWidth(4);
            uploadArcProgressUi.setAnglesInDegrees(VfSpeedTestBaseFragment.SPEEDO_SCALE_ANGLES);
            uploadArcProgressUi.setSpeedsInKbits(VfSpeedTestBaseFragment.SPEEDO_SCALE_SPEEDS);
            uploadArcProgressUi.setProgress((int) uploadRawValue);
            uploadArcProgressUi.setVisibility(View.VISIBLE);
            uploadPercentageUi.setVisibility(View.VISIBLE);
            uploadDescriptionUi.setVisibility(View.VISIBLE);
            uploadPercentageUi.setText(getMbitPercentageString(uploadRawValue));
        } else {
            uploadArcProgressUi.setVisibility(View.INVISIBLE);
            uploadPercentageUi.setVisibility(View.GONE);
            uploadDescriptionUi.setVisibility(View.GONE);
        }


        // Get views
        TextView pingResultTv = (TextView) root.findViewById(R.id.vf_speedtest_ping_result_value_tv);
        TextView pingResultUnitTv = (TextView) root.findViewById(R.id.vf_speedtest_ping_result_unit_tv);

        // Apply result
        pingResultTv.setText(bundle.getString("st.ping.value"));
        pingResultUnitTv.setText(bundle.getString("st.ping.unit"));


        {
            // Info
            ImageView infoIv = (ImageView) root.findViewById(R.id.vf_speedtest_result_info_iv);

            // The three click handlers are bound once per created view; the history and restart
            // views are also kept in fields.
            infoIv.setOnClickListener(this::onClickInfoIcon);
        }

        {
            // Open history
            history = (RelativeLayout) root.findViewById(R.id.button_2);

            history.setOnClickListener(this::onClickStartHistory);
        }

        {
            // Go back
            restart = (RelativeLayout) root.findViewById(R.id.button_0);

            restart.setOnClickListener(this::onClickGoBack);
        }

    }

    /**
     * Formats getMbitPercentage with the "0.0" pattern and appends "%". For example, 25600 kbit/s
     * gives 5.0 before the "%" is added.
     */
    private String getMbitPercentageString(double speedKbits) {
        return StringUtils.formateStringWithDecimalFormateAndComa("0.0",
                getMbitPercentage(speedKbits)) + "%";
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel response) {
        // The config contents are not used; loading only reveals the already filled-in content.
        showContent();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only on first display, so the check repeats whenever the user
        // returns to this screen.
        SpeedTestManager.onCoreLibDisabledRemotely(getActivity());
    }

    @Override
    protected BaseScreenPresenter createPresenter() {
        // All displayed data comes from the arguments, so the presenter's loadViewData has nothing
        // to do.
        return new BaseScreenPresenter() {
            @Override
            public void loadViewData() {
            }
        };
    }


    public void onClickInfoIcon(View view) {
        // Shows a non-cancelable-flag-false info dialog with no extra listener.
        String message = getString(R.string.vf_speedtest_report_info);

        showDialog(getString(R.string.vf_info), message, false, null);
    }

    public void onClickStartHistory(View view) {
        navigationManager.navigateToVfSpeedTestHistoryFragment();
    }

    public void onClickGoBack(View view) {
        // Delegates to the activity's back handling; requires the fragment to still be attached,
        // since getActivity() is dereferenced directly.
        getActivity().onBackPressed();
    }

    /**
     * Speed in kbit/s as a percentage of MAX_KBITS: 256000 / 512000 × 100 = 50.0. Speeds above
     * 512000 give values over 100.
     */
    private double getMbitPercentage(double speedKbits) {
        return (speedKbits / MAX_KBITS) * 100.0;
    }
}
