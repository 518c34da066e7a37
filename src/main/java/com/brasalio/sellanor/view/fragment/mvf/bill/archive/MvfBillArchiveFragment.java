/*
 * Lists archived bills and downloads each bill's PDF on request, tracking every active download
 * against the row that started it. Rows call startDownload and cancelDownload through the row
 * listener. Once storage permission is granted, a request writes to the bill's partial file name,
 * and its progress, completion and failure callbacks are mapped back to a list index to update the
 * bill state and adapter. A finished file is renamed to its final name, while a failed or
 * cancelled one is reset and its partial file deleted. The manager and maps live from onStart to
 * onStop.
 */
package com.brasalio.sellanor.view.fragment.mvf.bill.archive;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListener;
import com.thin.downloadmanager.ThinDownloadManager;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.bill.archive.MvfBillStateServiceModel;
import com.brasalio.sellanor.presenter.mvf.bill.archive.MvfBillArchivePresenter;
import com.brasalio.sellanor.view.adapter.mvf.bill.archive.MvfBillArchiveBaseAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.core.permission.conditions.AlwaysAskCondition;
import com.brasalio.sellanor.view.custom.view.mvf.bill_archive.MvfBillArchiveRowLayoutView;
import com.brasalio.sellanor.view.navigation.PhoneNavigationManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MvfBillArchiveFragment extends BaseScreenFragment<MvfBillArchivePresenter>  implements DownloadStatusListener, MvfBillArchiveRowLayoutView.MvfBillArchiveRowListener {

    /**
     * Passed to the download manager as its thread pool size.
     */
    public static final int THREAD_POOL_SIZE = 10;
    private MvfBillArchiveBaseAdapter adapter;
    private ListView billListView;
    private MvfBillStateServiceModel billStateModel;
    /**
     * Download id to the DownloadState recorded when that download was added; entries are dropped
     * on cancel and cleared in onStop.
     */
    private HashMap<Integer, DownloadState> downloadStateHashMap;
    /**
     * List index to the id of the download running for that row; a row with an entry already has a
     * download, which blocks starting another one for it.
     */
    private HashMap<Integer, Integer> IndexHashMap;
    private ThinDownloadManager downloadManager;

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_bill_archive_list;
    }

    @Override
    protected MvfBillArchivePresenter createPresenter() {
        return new MvfBillArchivePresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {
        presenter.loadViewData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentTheme = 3;
        // this call must be at the beginning of onCreateView
        super.onCreateView(inflater, container, savedInstanceState);

        billListView = (ListView) rootView.findViewById(R.id.bill_archive_list_lv);
        // The header is added before the adapter is set, which older ListView versions require.
        addHeader();
        adapter = new MvfBillArchiveBaseAdapter(this, (PhoneNavigationManager) navigationManager);
        billListView.setAdapter(adapter);
        downloadStateHashMap = new HashMap<>();
        screenStateTag = "bill:archive";
        return rootView;
    }

    private void addHeader() {
        final View headerView = LayoutInflater.from(getContext()).inflate(R.layout.mvf_layout_bill_archive_header, null, false);
        ImageButton informDialogBtn = (ImageButton) headerView.findViewById(R.id.bill_archive_info_button);
        informDialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog text joins the two instruction strings with an HTML line break.
                showDialog("", getResources().getString(R.string.mvf_bill_archive_instructions) + "<br>" + getResources().getString(R.string.mvf_bill_archive_detailed_instruction), false, null);
            }
        });
        billListView.addHeaderView(headerView);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new manager and fresh maps are created on each start, because onStop releases the
        // manager and sets it to null.
        downloadManager = new ThinDownloadManager(THREAD_POOL_SIZE);
        downloadStateHashMap = new HashMap<>();
        IndexHashMap = new HashMap<>();
    }

    public void setData(MvfBillStateServiceModel billStateModel) {
        adapter.setData(billStateModel);
        this.billStateModel = billStateModel;
    }

    /**
     * Snapshot of one download: its id, progress, and the status the download manager's query
     * returned when the download was added.
     */
    static public class DownloadState {
        public DownloadState(int id, int progress, int state) {
            this.id = id;
            this.progress = progress;
            this.state = state;
        }
        public int id;
        public int progress;
        public int state;
    }

    @Override
    public void onDownloadComplete(int id) {
        // Ids that no longer map to a row, such as a cancelled download, give -1 and are ignored.
        Integer index = getIndexByDownloadId(id);
        if (index != null && index > -1) {
            setStateDownloaded(index);
            IndexHashMap.remove(index);
            trackingManager.trackPageEvent("bill:download");
        }
    }

    @Override
    public void onDownloadFailed(int id, int errorCode, String errorMessage) {
        Integer index = getIndexByDownloadId(id);
        if (index != null && index > -1) {
            setStateNotDownloaded(index);
            IndexHashMap.remove(index);
        }
        // Error code 1004 is shown to the user as a no-connection message; any other error only
        // resets the row.
        if (errorCode == 1004) {
            Toast.makeText(getContext(), R.string.error_noconnection, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reverse lookup by linear scan over IndexHashMap's entries, returning -1 rather than null
     * when no row holds the id. For example, id 7 with the map {2=5} gives -1, while id 5 gives 2.
     */
    private Integer getIndexByDownloadId(int id) {
        for (Map.Entry<Integer, Integer> e : IndexHashMap.entrySet()) {
            if (e.getValue() == id) {
                return e.getKey();
            }
        }
        return -1;
    }

    @Override
    public void onProgress(int id, long totalBytes, long downloadedBytes, int progress) {
        Integer index = getIndexByDownloadId(id);
        if (index != null && index > -1) {
            // progress is the manager's percentage for this download.
            setStateDownloading(index, progress);
        }
    }

    private void setStateNotDownloaded(int index) {
        // Indexes are positions in the bill list of the model passed to setData.
        if (index >= 0) {
            MvfBillStateServiceModel.MvfBillState billState = billStateModel.getBillStates().get(index);
            if (billState != null) {
                billState.setDownloaded(MvfBillStateServiceModel.MvfBillState.DownloadState.NOT_DOWNLOADED);
                billState.setProgress(0);
                // Deleting the partial file drops what was downloaded so far; a failure here is
                // only printed, and the row is still refreshed.
                try {
                    File prtFile = new File(billState.getPartialDestFileName());
                    if (prtFile.exists()) {
                        prtFile.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void setStateDownloaded(int index) {
        if (index >= 0) {
            MvfBillStateServiceModel.MvfBillState billState = billStateModel.getBillStates().get(index);
            if (billState != null) {
                billState.setDownloaded(MvfBillStateServiceModel.MvfBillState.DownloadState.DOWNLOADED);
                try {
                    File srcFile = new File(billState.getPartialDestFileName());
                    File dstFile = new File(billState.getDestFileName());
                    // Data is written under the partial name during transfer and moved to the
                    // final name only once the download completes.
                    srcFile.renameTo(dstFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void setStateDownloading(int index, int progress) {
        if (index >= 0) {
            MvfBillStateServiceModel.MvfBillState billState = billStateModel.getBillStates().get(index);
            billState.setProgress(progress);
            // Only this bill's progress is pushed to the adapter, instead of a full data set
            // refresh.
            adapter.notifyProgressUpdate(billState, progress);
        }
    }

    // New download requested
    @Override
    public void startDownload(final MvfBillStateServiceModel.MvfBillState state, final int index) {
        // Runs only after the external storage permission is granted.
        PRunnable onGranted = new PRunnable() {
            @Override
            public void run() {
                Integer downloadId = IndexHashMap.get(index);
                // A row that already has a download id is left alone, so repeated taps start no
                // second download.
                if(downloadId==null) {
                    Uri downloadUri = Uri.parse(state.getUrl());
                    Uri destinationUri = Uri.parse(state.getPartialDestFileName());
                    DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                            .setRetryPolicy(new DefaultRetryPolicy())
                            .setDestinationURI(destinationUri)
                            .setDownloadListener(MvfBillArchiveFragment.this);
                    downloadId = downloadManager.add(downloadRequest);
                    DownloadState status = new DownloadState(downloadId, 0, downloadManager.query(downloadId));
                    downloadStateHashMap.put(downloadId, status);
                    IndexHashMap.put(index, downloadId);
                    // The row is marked as started and shown at 0 before any progress callback
                    // arrives.
                    state.setDownloaded(MvfBillStateServiceModel.MvfBillState.DownloadState.DOWNLOAD_STARTED);
                    setStateDownloading(index, 0);
                }
            }
        };

        PermissionRequest request = new PermissionRequestBuilder()
                .setActivity(getBaseActivity())
                .setPermissionGroupId("PermissionGroupExternalStorage")
                .setPath("home/bill_archive")
                .setOnGrantedPRunnable(onGranted)
                .setOnDeniedPRunnable(null)
                .setReAskCondition(new AlwaysAskCondition())
                .build();
        request.ask();
    }

    // Cancel Current File Download
    @Override
    public void cancelDownload(MvfBillStateServiceModel.MvfBillState state, final int index) {
        // Only a row with a tracked download can be cancelled; otherwise the call does nothing.
        Integer downloadId = IndexHashMap.get(index);
        if(downloadId!=null) {
            downloadManager.cancel(downloadId);
            downloadStateHashMap.remove(downloadId);
            setStateNotDownloaded(index);
            IndexHashMap.remove(index);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null check makes a second onStop without an onStart in between do nothing.
        if(downloadManager!=null) {
            downloadManager.cancelAll();
            downloadManager.release();
            // Every row still mapped has an unfinished download, because completion and failure
            // remove their entries, so each remaining row is reset and its partial file deleted
            // before the maps are cleared.
            for (Integer index : IndexHashMap.keySet()) {
                setStateNotDownloaded(index);
            }
            IndexHashMap.clear();
            downloadStateHashMap.clear();
            downloadManager= null;
        }
    }
}
