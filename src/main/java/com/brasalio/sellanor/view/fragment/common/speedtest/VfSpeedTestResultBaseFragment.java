/*
 * Shows the result of the latest speed test from values passed in the fragment arguments, with one
 * button that leaves the screen and one that opens the speed test history. onViewCreated copies
 * the formatted time, the download, upload and ping values, and their units from the arguments
 * into text views, then wires the two buttons. The presenter has nothing to load, and
 * onConfigLoaded sets the tracking state tag and reveals the content.
 */
package com.brasalio.sellanor.view.fragment.common.speedtest;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tm.stlib.ROSTHistoryEntry;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.speedtest.SpeedTestManager;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.adapter.common.speedtest.VfSpeedTestHistoryArrayAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

import java.util.ArrayList;

public class VfSpeedTestResultBaseFragment extends BaseScreenFragment<BasePresenter> {

    RelativeLayout restart;
    RelativeLayout history;

    private static final String TAG = "STHistoryActivity";

    private ListView mList;
    private ArrayList<ROSTHistoryEntry> mSortedEntries;

    private VfSpeedTestHistoryArrayAdapter mAdapter;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments must be set: a null bundle throws at the first getString call below.
        Bundle startingIntent = getArguments();

        // header with the last speed test
        TextView st_lastTest = (TextView) view.findViewById(R.id.vf_speedtest_header_for_feedback);
        String lastTestString = getString(R.string.vf_speedtest_result_last_speedtest);
        st_lastTest.setText(lastTestString);

        // speed test Time

        TextView ST_Time = (TextView) view.findViewById(R.id.vf_speedtest_header_for_feedback);

        // This lookup uses the same view id as the header above, so this text replaces the label
        // set there; a time argument of 12:30 shows the last-speed-test label, a space, then
        // 12:30.
        ST_Time.setText(getString(R.string.vf_speedtest_result_last_speedtest) + " " + startingIntent.getString("st.time.formated"));

        TextView ST_download = (TextView) view.findViewById(R.id.vf_speedtest_downloadresult_for_feedback);
        // Prefixing an empty string turns a missing key into the visible text null rather than an
        // exception; the same holds for the other values and units below.
        ST_download.setText("" + startingIntent.getString("st.dl.value"));
        TextView ST_upload = (TextView) view.findViewById(R.id.vf_speedtest_uploadresult_for_feedback);
        ST_upload.setText("" + startingIntent.getString("st.ul.value"));
        TextView ST_ping = (TextView) view.findViewById(R.id.vf_speedtest_pingresult_for_feedback);
        ST_ping.setText("" + startingIntent.getString("st.ping.value"));

        TextView ST_downloadUnit = (TextView) view.findViewById(R.id.vf_speedtest_downloadresult_value_for_feedback);
        ST_downloadUnit.setText("" + startingIntent.getString("st.dl.unit"));
        TextView ST_uploadUnit = (TextView) view.findViewById(R.id.vf_speedtest_uploadresult_value_for_feedback);
        ST_uploadUnit.setText("" + startingIntent.getString("st.ul.unit"));
        TextView ST_pingUnit = (TextView) view.findViewById(R.id.vf_speedtest_pingresult_value_for_feedback);
        ST_pingUnit.setText("" + startingIntent.getString("st.ping.unit"));

        // bind onclick
        history = (RelativeLayout) view.findViewById(R.id.button_2);
        history.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onClickStartHistory(v);
            }
        });

        // button_0 acts as the back button: it only finishes the hosting activity.
        restart = (RelativeLayout) view.findViewById(R.id.button_0);
        restart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onClickGoBack(v);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume and passes the hosting activity to SpeedTestManager.
        SpeedTestManager.onCoreLibDisabledRemotely(getActivity());
    }

    @Override
    protected BasePresenter createPresenter() {
        // The anonymous presenter has an empty loadViewData, since every value shown comes from
        // the arguments.
        return new BasePresenter() {
            @Override
            public void loadViewData() {
            }
        };
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_speedtest_result;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {

        // Content stays hidden until the master config has loaded; only then is the tracking tag
        // set and the content shown.
        setScreenStateTag("network:speedtest:your speedtests");
        showContent();
    }

    // UI
    public void onClickStartHistory(View view) {
        // The activity is finished before the history navigation is requested, so the result
        // screen does not stay on the stack behind the history.
        getActivity().finish();
        navigationManager.navigateToVfSpeedTestHistoryFragment();
    }

    public void onClickGoBack(View v) {
        getActivity().finish();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up/Home item is handled here, by finishing the activity and consuming the
        // event; any other item goes to the base class.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                getActivity().finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
