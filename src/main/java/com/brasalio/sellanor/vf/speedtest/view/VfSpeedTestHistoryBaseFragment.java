/*
 * Speed test history screen. On view creation it schedules a load from SpeedTestHistory, which is
 * sorted by the order stored in SpeedTestManager, wrapped and placed into the adapter. The header
 * views re-sort by date, upload, download, ping or network, and each choice is saved as the new
 * stored order. The menu's select item confirms and then clears the entire stored history. When
 * Google mobile services are available, tapping a row with a location opens the map screen with
 * that entry's data in a bundle. The delete menu item and the empty-text view are kept in step
 * with the row count on every reload.
 */
package com.brasalio.sellanor.vf.speedtest.view;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.gms.GoogleMobileServicesHelper;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.speedtest.SpeedTestManager;
import com.brasalio.sellanor.vf.speedtest.model.VfSpeedTestEntryWrapper;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.lib.seclibng.MetricsAspect;
import com.ixvoza.ixnebex.speedtest.history.SpeedTestEntry;
import com.ixvoza.ixnebex.speedtest.history.SpeedTestEntryComparator;
import com.ixvoza.ixnebex.speedtest.history.SpeedTestHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VfSpeedTestHistoryBaseFragment extends BaseScreenFragment<BaseScreenPresenter> {

    private static final String TAG = "STHistoryActivity";

    // Join point describing onOptionsItemSelected, reported to the metrics library.
    private static final JoinPoint.StaticPart OPTIONS_ITEM_SELECTED_JOIN_POINT;

    static {
        Factory factory = new Factory("VfSpeedTestHistoryBaseFragment.java", VfSpeedTestHistoryBaseFragment.class);
        OPTIONS_ITEM_SELECTED_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onOptionsItemSelected",
                        "com.brasalio.sellanor.vf.speedtest.view.VfSpeedTestHistoryBaseFragment", "android.view.MenuItem",
                        "item", "", "boolean"), 113);
    }

    /**
     * Placeholder text that is shown only when the adapter has no rows.
     */
    TextView empty;

    private ListView mList;
    private VfSpeedTestHistoryArrayAdapter mAdapter;

    /**
     * Sorted copy from the last reload; the history list it came from is never sorted in place.
     */
    private ArrayList<SpeedTestEntry> mSortedEntries;

    /**
     * Menu item that triggers the delete; it stays null until the options menu is created or the
     * item is selected.
     */
    MenuItem delete;

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_speedtest_history;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showContent();

        // Without this the fragment's onCreateOptionsMenu is never called, and the delete item
        // would not appear.
        setHasOptionsMenu(true);

        mAdapter = new VfSpeedTestHistoryArrayAdapter(getContext(), R.layout.vf_layout_speedtest_history_entry, getBaseActivity());

        mList = (ListView) view.findViewById(R.id.historyList);
        mList.setAdapter(mAdapter);

        empty=(TextView)view.findViewById(R.id.empty);
        // The first load runs on the UI thread 250 ms later; by then mAdapter and empty have been
        // set above.
        mList.postDelayed(() -> reloadWithDefaultOrder(), 250);

        // Must run after mList is assigned, because the listener is attached to it.
        setDefaultOnItemClickListeners();

        view.findViewById(R.id.vf_history_date).setOnClickListener(v -> sortDate());
        view.findViewById(R.id.vf_history_upload).setOnClickListener(v -> sortUpload());
        view.findViewById(R.id.vf_history_download).setOnClickListener(v -> sortDownload());
        view.findViewById(R.id.vf_history_ping).setOnClickListener(v -> sortPing());
        view.findViewById(R.id.vf_history_network).setOnClickListener(v -> sortNetwork());
        view.findViewById(R.id.vf_speedtest_result_history_info_iv).setOnClickListener(v -> onClickInfoIcon(v));
    }

    @Override
    public void onResume() {
        super.onResume();
        SpeedTestManager.onCoreLibDisabledRemotely(getActivity());
    }

    @Override
    protected BaseScreenPresenter createPresenter() {
        // The presenter loads nothing; all data comes straight from SpeedTestHistory in reload.
        return new BaseScreenPresenter() {
            @Override
            public void loadViewData() {

            }
        };
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.vf_menu_speedtest_history, menu);
        delete = menu.findItem(R.id.select);
        // The menu can be created before onViewCreated builds the adapter, so the enable state is
        // set only once both exist.
        if (delete != null && mAdapter != null) {
            delete.setEnabled(mAdapter.getCount() > 0);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu selection, including ones passed to the superclass, is reported to metrics
        // first.
        JoinPoint joinPoint = Factory.makeJP(OPTIONS_ITEM_SELECTED_JOIN_POINT, this, this, item);
        MetricsAspect.aspectOf().logMetricsOnOptionsItemSelected(joinPoint);

        // The delete item is stored here and when the menu is created. reload enables or disables
        // it, and skips it while it is still null.
        if (item.getItemId() == R.id.select) {
            delete = item;
        }

        switch (item.getItemId()) {
            // The select item clears the whole history; it does not enter a row-selection mode.
            case R.id.select:
                deleteEntries();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfigModel) {

    }

    private void setDefaultOnItemClickListeners() {
        // Without Google mobile services the rows get no click listener, so the map screen cannot
        // be reached.
        if (!GoogleMobileServicesHelper.INSTANCE.isGoogleMobileServicesAvailable(getContext())) {
            return;
        }

        mList.setOnItemClickListener((parent, view, position, id) -> {
            SpeedTestEntry entry = mAdapter.getItem(position).getEntry();

            try {
                Bundle args = new Bundle();
                args.putDouble("st.loc.lat", entry.getLatitude());
                args.putDouble("st.loc.lon", entry.getLongitude());
                // Appending an empty string turns the network type into its string form.
                args.putString("st.network.type", entry.getNetworkType() + "");
                args.putInt("st.dl.raw", entry.getDownlinkThroughput());
                args.putInt("st.ul.raw", entry.getUplinkThroughput());
                // The map screen looks the entry up again by this timestamp and reads none of the
                // other keys.
                args.putLong("st.time.timestamp", entry.getTime());
                args.putString("st.network.detail", entry.getNetworkProvider());

                // Exactly 0.0 for both coordinates is treated as no stored location, so the hint
                // dialog is shown instead of the map.
                if (entry.getLatitude() == 0.0 && entry.getLongitude() == 0.0) {
                    showDialog(getString(R.string.vf_speedtest_general_hint), getString(R.string.vf_speedtest_no_location_available), false, false, null);
                } else {
                    AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("vf_history_speed_test_history_map").setParameters(args).build());
                }
            } catch (Exception e) {
                // Any failure while building the bundle or navigating is only logged, and the row
                // stays in place.
                Log.e(TAG, e.toString());
            }

            mAdapter.notifyDataSetChanged();

        });

    }

    protected void deleteEntries() {
        // Nothing is deleted unless the dialog is confirmed; the reload then shows the empty
        // state.
        showDialog(getString(R.string.vf_speedtest_history_confirm_delete_title), getString(R.string.vf_speedtest_history_confirm_delete_msg), true, true, () -> {
            SpeedTestHistory.clearSpeedTests();
            reloadWithDefaultOrder();
        });
    }

    /**
     * Returns a new list even for empty input, so the caller always gets a non-null, sortable
     * copy.
     */
    private ArrayList<SpeedTestEntry> sortEntries(List<SpeedTestEntry> in, SpeedTestEntryComparator.SortOrder order) {
        ArrayList<SpeedTestEntry> result = new ArrayList<SpeedTestEntry>();

        if (in.size() == 0) {
            return result;
        }

        result.addAll(in);
        // Collections.sort is stable, so entries that compare equal keep their history order.
        Collections.sort(result, new SpeedTestEntryComparator(order));

        return result;
    }

    /** Loads, sorts and displays the items from SpeedTestHistory. */
    private void reloadWithDefaultOrder() {
        // Uses the order saved by the last sort choice; SpeedTestManager decides the order when
        // none has been chosen.
        reload(SpeedTestManager.getSortOrder());
    }

    /** Loads, sorts and displays the items from SpeedTestHistory. */
    private void reload(SpeedTestEntryComparator.SortOrder order) {
        // Saving the order first means the next reloadWithDefaultOrder, including the one after a
        // delete, keeps this sort.
        SpeedTestManager.updateSortOder(order);

        mSortedEntries = sortEntries(SpeedTestHistory.getSpeedTests(), order);

        if (mSortedEntries != null) {
            // Each reload builds fresh wrappers, so selection and expanded flags reset every time.
            mAdapter.clear();

            int size = mSortedEntries.size();

            for (int i = 0; i < size; i++) {
                mAdapter.add(new VfSpeedTestEntryWrapper(mSortedEntries.get(i)));
            }

            mAdapter.notifyDataSetChanged();
        }

        try {
            // With 0 rows the empty text shows and delete is disabled; with 1 or more rows it is
            // the other way round.
            if (mAdapter.getCount() == 0) {
                empty.setVisibility(View.VISIBLE);

                // delete is null until the menu exists; onCreateOptionsMenu then sets the enable
                // state itself.
                if(delete != null){
                    delete.setEnabled(false);
                }

            } else {
                empty.setVisibility(View.GONE);

                if(delete != null){
                    delete.setEnabled(true);
                }
            }
        } catch (NullPointerException e)
        {
            e.printStackTrace();
        }
    }

    public void sortNetwork() {
        // Each sort handler re-reads the history, so entries added since the last load also show
        // up.
        reload(SpeedTestEntryComparator.SortOrder.ORDER_BY_NETWORK);
    }

    public void sortDate() {
        reload(SpeedTestEntryComparator.SortOrder.ORDER_BY_DATE);
    }

    public void sortDownload() {
        reload(SpeedTestEntryComparator.SortOrder.ORDER_BY_DOWNLOAD);
    }

    public void sortUpload() {
        reload(SpeedTestEntryComparator.SortOrder.ORDER_BY_UPLOAD);
    }

    public void sortPing() {
        reload(SpeedTestEntryComparator.SortOrder.ORDER_BY_PING);
    }

    /** Shows the info dialog for the history screen. */
    public void onClickInfoIcon(View view) {
        // Dialog with no action, just the history info text.
        showDialog(getString(R.string.vf_info), getString(R.string.vf_speedtest_history_info), false, null);
    }

}
