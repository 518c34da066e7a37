/*
 * Lists the user's archived bills and downloads each bill's PDF on demand, acting both as the
 * rows' listener and as the download status listener. A start request adds a request to a
 * ThinDownloadManager, carrying stored cookies and writing to a partial file name. IndexHashMap
 * maps row index to download id, so callbacks that carry only the id can find their bill. Progress
 * updates only that row's bar. Completion renames the partial file to its final name, while
 * failure or cancel deletes it and resets the bill. onStart builds the manager and maps, and
 * onStop cancels every download and resets any bill still in progress.
 */
package com.brasalio.sellanor.mvf.bill.view.archive;

import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.bill.api_model.archive.MvfBillStateServiceModel;
import com.brasalio.sellanor.mvf.bill.presenter.archive.MvfBillArchiveScreenPresenter;
import com.brasalio.sellanor.network.downloadmanager.DefaultRetryPolicy;
import com.brasalio.sellanor.network.downloadmanager.DownloadRequest;
import com.brasalio.sellanor.network.downloadmanager.DownloadStatusListenerV1;
import com.brasalio.sellanor.network.downloadmanager.ThinDownloadManager;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.mvf.bill_archive.MvfBillArchiveRowLayoutView;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import okhttp3.HttpUrl;

import org.jetbrains.annotations.NotNull;

public class MvfBillArchiveFragment extends BaseScreenFragment<MvfBillArchiveScreenPresenter> implements MvfBillArchiveRowLayoutView.MvfBillArchiveRowListener, DownloadStatusListenerV1 {

    private ThinDownloadManager downloadManager;

    private MvfBillArchiveBaseAdapter adapter;

    private ListView billListView;

    /**
     * Keyed by download id; an entry is written when a download starts and removed when it is
     * cancelled.
     */
    private HashMap<Integer, DownloadState> downloadStateHashMap; //Key =  downloadId

    /**
     * Maps row index to active download id; a present key means the row is downloading, and
     * startDownload refuses a second start for it.
     */
    private HashMap<Integer, Integer> IndexHashMap;

    private MvfBillStateServiceModel billStateModel;

    /**
     * A snapshot of the id, progress and manager status, taken when the download is added.
     */
    public static class DownloadState {
        public int id;
        public int progress;
        public int state;

        public DownloadState(int id, int progress, int state) {
            this.id = id;
            this.progress = progress;
            this.state = state;
        }
    }

    public static final int THREAD_POOL_SIZE = 10;

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_bill_archive_list;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        billListView = rootView.findViewById(R.id.bill_archive_list_lv);
        // The header is added before setAdapter, which ListView requires on older Android
        // versions.
        addHeader();

        adapter = new MvfBillArchiveBaseAdapter(this, navigationManager);
        billListView.setAdapter(adapter);

        downloadStateHashMap = new HashMap();

        screenStateTag = "bill:archive";
        return rootView;
    }

    private void addHeader() {
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.mvf_layout_bill_archive_header, null, false);

        final ImageButton btn = headerView.findViewById(R.id.bill_archive_info_button);
        btn.setOnClickListener(v -> {
            // The two instruction strings are joined with an HTML line break into a single dialog
            // message.
            showDialog("",
                    getResources().getString(R.string.mvf_bill_archive_instructions) + "<br>" +
                    getResources().getString(R.string.mvf_bill_archive_detailed_instruction),
                    false, null);
            });

        billListView.addHeaderView(headerView);
    }

    @Override
    protected MvfBillArchiveScreenPresenter createPresenter() {
        return new MvfBillArchiveScreenPresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
        presenter.loadViewData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
        super.onStart();

        // A new manager is built on every start, since onStop releases and nulls the old one; the
        // maps are reset too, so no ids from a released manager remain.
        downloadManager = new ThinDownloadManager(THREAD_POOL_SIZE, false);
        downloadStateHashMap = new HashMap();
        IndexHashMap = new HashMap();
    }

    public void setData(MvfBillStateServiceModel billStateModel) {

        rootView.findViewById(R.id.no_bills_hint).setVisibility(View.GONE);

        // The adapter and this fragment share the same model object, so state changes made here
        // are what the adapter binds next.
        adapter.setData(billStateModel);
        this.billStateModel = billStateModel;
    }

    public void displayNoBillsHint() {
        rootView.findViewById(R.id.no_bills_hint).setVisibility(View.VISIBLE);
    }

    @Override
    public void onDownloadComplete(DownloadRequest downloadRequest) {
        Integer index = getIndexByDownloadId(downloadRequest.getDownloadId());
        if (index != null && index.intValue() > -1) {
            setStateDownloaded(index.intValue());
            // Removing the mapping frees the row for a later start and stops further callbacks
            // from matching it.
            IndexHashMap.remove(index);
            trackingManager.trackPageEvent("bill:download");
        }
    }

    @Override
    public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
        Integer index = getIndexByDownloadId(downloadRequest.getDownloadId());
        if (index != null && index.intValue() > -1) {
            setStateNotDownloaded(index.intValue());
            IndexHashMap.remove(index);
        }

        // 1004: connection failed after all retries
        if (errorCode == 1004 && getActivity() != null) {
            Toast.makeText(getActivity(), R.string.error_noconnection, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Finds the row by a linear scan of active downloads. It returns -1 when no row holds the id,
     * for example after a cancel removed it, and every caller treats -1 as no match.
     */
    private Integer getIndexByDownloadId(int downloadId) {
        Integer id = -1;
        for (Map.Entry<Integer, Integer> entry : IndexHashMap.entrySet()) {
            if (entry.getValue().intValue() == downloadId) {
                id = entry.getKey();
                break;
            }
        }
        return id;
    }

    @Override
    public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
        Integer index = getIndexByDownloadId(downloadRequest.getDownloadId());
        if (index != null && index.intValue() > -1) {
            setStateDownloading(index.intValue(), progress);
        }
    }

    private void setStateNotDownloaded(int index) {

        if (index < 0) {
            return;
        }

        MvfBillStateServiceModel.MvfBillState billState = billStateModel.getBillStates().get(index);
        if (billState != null) {
            billState.setDownloaded(MvfBillStateServiceModel.MvfBillState.DownloadState.NOT_DOWNLOADED);
            billState.setProgress(0);
            // Deleting the partial file makes the next download of this bill start from an empty
            // file.
            try {
                File file = new File(billState.getPartialDestFileName());
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Util.sendExceptionToCrashlytics(e);
            }
        }
        // A full rebind makes the row's button show the reset DOWNLOAD look.
        adapter.notifyDataSetChanged();
    }

    private void setStateDownloaded(int index) {

        if (index < 0) {
            return;
        }

        MvfBillStateServiceModel.MvfBillState billState = billStateModel.getBillStates().get(index);
        if (billState != null) {
            billState.setDownloaded(MvfBillStateServiceModel.MvfBillState.DownloadState.DOWNLOADED);

            try {
                File origin = new File(billState.getPartialDestFileName());
                File dest = new File(billState.getDestFileName());
                // Moves the finished partial file to the final name that the reader screen later
                // opens.
                origin.renameTo(dest);
            }catch(Exception e){
                Util.sendExceptionToCrashlytics(e);
                e.printStackTrace();
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void setStateDownloading(int index, int progress) {

        if (index < 0) {
            return;
        }

        MvfBillStateServiceModel.MvfBillState billState = billStateModel.getBillStates().get(index);
        // Updates only the model and one row's bar, so a progress tick does not rebind the whole
        // list.
        billState.setProgress(progress);

        adapter.notifyProgressUpdate(billState, progress);
    }

    @Override
    public void startDownload(MvfBillStateServiceModel.MvfBillState billState, final int index) {
        // A row that already has an active download ignores further start requests.
        if (IndexHashMap.get(index) != null ) {
            return;
        }

        Uri downloadUri = Uri.parse(billState.getUrl());
        // The download is written under the partial name and only renamed to the final name after
        // it completes.
        Uri destinationUri = Uri.parse(billState.getPartialDestFileName());
        DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                .setRetryPolicy(new DefaultRetryPolicy())
                .setDestinationURI(destinationUri).setStatusListener(this);

        // Stored session cookies for the download's domain
        HttpUrl httpUrl = HttpUrl.get(downloadUri.toString());
        // Cookies stored under a key built from the URL's top private domain are sent as request
        // headers; if none are stored, an empty set is sent.
        HashSet<String> cookies = (HashSet<String>) PreferenceManager.getDefaultSharedPreferences(BaseApplication.getApplicationInstance().getContext())
                .getStringSet("PREF_COOKIES" + httpUrl.topPrivateDomain(), new HashSet<>());
        downloadRequest.addCustomHeader(cookies);

        int downloadId = downloadManager.add(downloadRequest);

        // The status is read from the manager right after the request is added.
        DownloadState downloadState = new DownloadState(downloadId, 0, downloadManager.query(downloadId));
        downloadStateHashMap.put(downloadId, downloadState);

        IndexHashMap.put(index, downloadId);

        // Marking the bill as started makes later binds show the CANCEL look and makes the next
        // click cancel instead of start.
        billState.setDownloaded(MvfBillStateServiceModel.MvfBillState.DownloadState.DOWNLOAD_STARTED);
        setStateDownloading(index, 0);
    }

    @Override
    public void cancelDownload(MvfBillStateServiceModel.MvfBillState billState, int index) {
        Integer downloadId = IndexHashMap.get(index);
        // Does nothing when the row has no active download, for example if it has already
        // completed or failed.
        if (downloadId != null) {
            downloadManager.cancel(downloadId.intValue());
            downloadStateHashMap.remove(downloadId);
            setStateNotDownloaded(index);
            IndexHashMap.remove(index);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (downloadManager != null) {
            downloadManager.cancelAll();
            downloadManager.release();
            // Resets every still-active bill, so its row shows DOWNLOAD again and its partial file
            // is deleted. The map is cleared only after the loop, because removing keys during
            // iteration would throw a ConcurrentModificationException.
            for (Integer index : IndexHashMap.keySet()) {
                setStateNotDownloaded(index);
            }
            IndexHashMap.clear();
            // Null makes a repeated onStop do nothing until onStart builds a new manager.
            downloadManager = null;
        }
    }

    @Override
    public void onSuccessCustomerPasswordService() {
        presenter.executePresenterLogicAfterCustomerPassword();
    }

}
