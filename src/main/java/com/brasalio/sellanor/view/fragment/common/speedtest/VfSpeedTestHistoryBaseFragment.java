/*
 * Lists stored speed test results and lets the user re-sort them or clear them. reload saves the
 * chosen sort order in SpeedTestManager, reads all entries from ROSTHistory and sorts them with
 * ROSTEntryComparator. It then refills the adapter with wrapped entries and updates the empty text
 * and the delete menu item. The five header views re-sort with order codes 0 to 4. Tapping a row
 * packs that entry's fields into Intent extras for VfCommonPhoneActivity, which hosts the map
 * fragment, unless the entry has no location.
 */
package com.brasalio.sellanor.view.fragment.common.speedtest;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.tm.stlib.ROSTEntryComparator;
import com.tm.stlib.ROSTHistory;
import com.tm.stlib.ROSTHistoryEntry;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.speedtest.VfSpeedTestEntryWrapper;
import com.brasalio.sellanor.business.speedtest.SpeedTestManager;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.activity.common.VfCommonPhoneActivity;
import com.brasalio.sellanor.view.adapter.common.speedtest.VfSpeedTestHistoryArrayAdapter;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class VfSpeedTestHistoryBaseFragment extends
        BaseFragment<BasePresenter> {

    // values only for logcat
    private static final String TAG = "STHistoryActivity";

    /**
     * The adapter holds wrappers in the same order as mSortedEntries, so a list position maps to
     * the same entry in both.
     */
    private VfSpeedTestHistoryArrayAdapter mAdapter;
    private ArrayList<ROSTHistoryEntry> mSortedEntries;

    private ListView mList;
    TextView empty;


    /**
     * The delete menu item. It is kept so that reload can enable or disable it, and it stays null
     * until the options menu is created or the item is selected.
     */
    MenuItem delete;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showContent();
        setHasOptionsMenu(true);
        mAdapter = new VfSpeedTestHistoryArrayAdapter(getContext(),
                R.layout.vf_layout_speedtest_history_entry, getBaseActivity());
        mList = (ListView) view.findViewById(R.id.historyList);

        mList.setAdapter(mAdapter);

        empty = (TextView) view.findViewById(R.id.empty);

        // The first fill runs 250 ms later on the list's message queue. By then this method has
        // finished attaching the row and header listeners.
        mList.postDelayed(new Runnable() {
            @Override
            public void run() {
                reloadWithDefaultOrder();
            }
        }, 250);

        setDefaultOnItemClickListeners();


        View sortDate = view.findViewById(R.id.vf_history_date);
        sortDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortDate();
            }
        });

        View sortUpload = view.findViewById(R.id.vf_history_upload);
        sortUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortUpload();
            }
        });

        View sortDownload = view.findViewById(R.id.vf_history_download);
        sortDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortDownload();
            }
        });


        View sortPing = view.findViewById(R.id.vf_history_ping);
        sortPing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPing();
            }
        });


        View sortNetwork = view.findViewById(R.id.vf_history_network);
        sortNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortNetwork();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        SpeedTestManager.onCoreLibDisabledRemotely(getActivity());
    }

    @Override
    protected BasePresenter createPresenter() {
        // The presenter loads nothing. The list data comes only from ROSTHistory in reload.
        return new BasePresenter() {
            @Override
            public void loadViewData() {

            }
        };
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_speedtest_history;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.vf_menu_speedtest_history, menu);
        delete = menu.findItem(R.id.select);
        // If the delayed first reload has not run yet, the adapter is empty and delete starts
        // disabled. reload enables it afterwards because the item is stored in delete.
        if (delete != null && mAdapter != null) {
            delete.setEnabled(mAdapter.getCount() > 0);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays true for the select item, which is handled here. Any other item returns super's
        // result.
        boolean retVal = true;

        // delete keeps the delete item, stored here and when the menu is created. reload toggles
        // its enabled state, and skips it while it is still null.
        if (item.getItemId() == R.id.select) {
            delete = item;
        }
        switch (item.getItemId()) {
            case R.id.select:
                deleteEntries();
                break;
            default:
                retVal = super.onOptionsItemSelected(item);
                break;
        }
        return retVal;
    }

    /**
     * Sets onclick listeners on list
     */
    private void setDefaultOnItemClickListeners() {

        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The position indexes the adapter, which reload fills in sorted order.
                ROSTHistoryEntry item = mAdapter.getItem(position).getEntry();

                try {
                    Intent startIntent = new Intent(getContext(),
                            VfCommonPhoneActivity.class);

                    // EXTRAS
                    startIntent.putExtra("st.loc.lat", item.getLatitude());
                    startIntent.putExtra("st.loc.lon", item.getLongitude());
                    startIntent.putExtra("st.network.type", item.getNetwork());
                    startIntent.putExtra("st.dl.raw", item.getSpeedDownlink());
                    startIntent.putExtra("st.ul.raw", item.getSpeedUplink());
                    startIntent.putExtra("st.time.timestamp", item.getTime());
                    startIntent.putExtra("st.network.detail",
                            item.getNetworkDetail());
                    // The map fragment class is passed as a Serializable extra under KEY_FRAGMENT.
                    startIntent.putExtra("KEY_FRAGMENT", VfSpeedTestHistoryMapBaseFragment.class);

                    // ping

                    double pingMin = item.getPingMin();
                    // Ping travels as a string with its fraction dropped, so 23.7 becomes "23". A
                    // ping of 0 is sent as "N/A", which the map fragment reads back as 0.
                    if (pingMin != 0) {
                        startIntent.putExtra("st.ping.raw",
                                String.valueOf((int) pingMin));
                    } else {
                        startIntent.putExtra("st.ping.raw", "N/A");
                    }


                    startIntent.putExtra("SpeedTest", getString(R.string.vf_speedtest_result_history));

                    // no gps, which is very bad

                    double zeroRef = 0;


                    // Only an entry with both coordinates exactly 0 counts as having no location.
                    // It gets a hint dialog instead of the map, while an entry with just one zero
                    // coordinate still opens the map.
                    if (item.getLongitude() == zeroRef
                            && item.getLatitude() == zeroRef) {
                        showDialog(getString(R.string.vf_speedtest_general_hint),
                                getString(R.string.vf_speedtest_no_location_available), false, false, null);

                    } else {

                        // The activity is started from the application context, which is not an
                        // Activity, and that requires FLAG_ACTIVITY_NEW_TASK.
                        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.getApplicationInstance().getContext().startActivity(startIntent);
                    }

                } catch (Exception e) {
                    // Any failure while building or starting the intent is only logged, and the
                    // toggle below still runs.
                    Log.e(TAG, e.toString());
                }

                // Runs on every tap, whether or not the map was opened. notifyDataSetChanged then
                // redraws the rows.
                item.toogle();
                mAdapter.notifyDataSetChanged();
            }
        });

    }


    protected void deleteEntries() {

        // The runnable given to showDialog clears every stored speed test and then refills the
        // list in the saved order.
        showDialog(getString(R.string.vf_speedtest_history_confirm_delete_title),
                getString(R.string.vf_speedtest_history_confirm_delete_msg), true, true, new Runnable() {

                    @Override
                    public void run() {
                        ROSTHistory.clearSpeedTests();

                        reloadWithDefaultOrder();
                    }
                });

    }


    /**
     * Sort all entries
     *
     * @param entries to be sorted
     * @return list of sorted entries
     */
    private ArrayList<ROSTHistoryEntry> sortEntries(
            ROSTHistoryEntry[] entries, int order) {

        ArrayList<ROSTHistoryEntry> retVal = new ArrayList<ROSTHistoryEntry>();
        // An empty array gives an empty list without sorting. The caller then shows the empty
        // text.
        if (entries.length != 0) {
            retVal.addAll(Arrays.asList(entries));
            // The order code picks the comparator's sort key. Collections.sort is stable, so
            // entries that compare equal keep the order ROSTHistory returned.
            Collections.sort(retVal, new ROSTEntryComparator(order));
        }
        return retVal;
    }



    private void reloadWithDefaultOrder() {
        // Uses the last order stored by reload, so the list reopens sorted by the most recently
        // chosen column.
        reload(SpeedTestManager.getSortOrder());
    }


    /**
     * Stores the sort order and refills the list with entries sorted by it
     *
     * @param order sort order
     */
    private void reload(int order) {

        // prepare data for list
        SpeedTestManager.updateSortOder(order);
        // The order is saved before the data is read, so it is kept even when the history is
        // empty.
        ROSTHistoryEntry[] entries = ROSTHistory.getSpeedTests();

        mSortedEntries = sortEntries(entries, order);
        // sortEntries always returns a list. The adapter is cleared first so that re-sorting
        // replaces rows instead of adding to them.
        if (mSortedEntries != null) {
            mAdapter.clear();
            int size = mSortedEntries.size();
            for (int idx = 0; idx < size; idx++) {
                mAdapter.add(new VfSpeedTestEntryWrapper(mSortedEntries
                        .get(idx)));
            }
            mAdapter.notifyDataSetChanged();
        }

        // show text if list is empty
        try {
            // The empty text and the delete item both follow the adapter count. The delete item is
            // skipped while the menu has not been created.
            if (mAdapter.getCount() == 0) {
                empty.setVisibility(View.VISIBLE);
                // disable delete button,since there is nothing to delete
                if (delete != null) {
                    delete.setEnabled(false);
                }

            } else {
                empty.setVisibility(View.GONE);
                // enable delete button, since there are items now
                if (delete != null) {
                    delete.setEnabled(true);
                }
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sort list according to network name
     */
    public void sortNetwork() {
        // Each header passes a fixed order code: 0 date, 1 network, 2 download, 3 upload, 4 ping.
        reload(1);
    }

    /**
     * Sort list according to sending time
     */
    public void sortDate() {
        reload(0);
    }

    /**
     * Sort list according to download speed
     */
    public void sortDownload() {
        reload(2);
    }

    /**
     * Sort list according to upload speed
     */
    public void sortUpload() {
        reload(3);
    }

    /**
     * Sort list according to ping time
     */
    public void sortPing() {
        reload(4);
    }
}
