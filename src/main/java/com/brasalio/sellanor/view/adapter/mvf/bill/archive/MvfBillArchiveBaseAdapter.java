/*
 * Shows the bill archive held in an MvfBillStateServiceModel as a list of rows, each with a
 * description and a state control whose icon and progress bar follow the bill's download state: an
 * arrow when downloaded, a close icon with progress while downloading, otherwise a download icon.
 * getView binds each row and gives it a click listener tied to its position. On click, that
 * listener opens the PDF reader through the navigation manager, or cancels or starts the download
 * through the row listener, and then redraws the row at once. Bound rows are also kept by bill
 * URL, so notifyProgressUpdate can move one row's progress bar without rebinding the list. Until
 * setData is called the list is empty and getView returns null.
 */
package com.brasalio.sellanor.view.adapter.mvf.bill.archive;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.mvf.bill.archive.MvfBillStateServiceModel;
import com.brasalio.sellanor.business.model.api.mvf.bill.archive.MvfBillStateServiceModel.MvfBillState;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.custom.view.mvf.bill_archive.MvfBillArchiveRowLayoutView;
import com.brasalio.sellanor.view.navigation.PhoneNavigationManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Bill archive's list adapter.
 * Responsible for inflating the list,
 * and populating the rows with data.
 */
public class MvfBillArchiveBaseAdapter extends BaseAdapter {
    /**
     * Passed to every row in initElements, and also called by stateClickListener to start or
     * cancel a download.
     */
    private MvfBillArchiveRowLayoutView.MvfBillArchiveRowListener listener;
    /**
     * Null until setData is called; getCount, getItem and getView treat null as an empty list.
     */
    private MvfBillStateServiceModel billStateModel;


    /**
     * Names the action the row's state icon offers, chosen in getView from the bill's
     * DownloadState.
     */
    private enum BillState {
        DOWNLOAD, CANCEL, NAVIGATE
    }

    private PhoneNavigationManager navigationManager;


    /**
     * Maps a bill URL to the row view last bound to it. A recycled view can stay under an old URL
     * after it is rebound to another bill, which is why notifyProgressUpdate checks the row's tag.
     * If two bills share a URL, the last one bound wins.
     */
    private Map<String, MvfBillArchiveRowLayoutView> viewsMap;

    /**
     * Constructor
     *
     * @param navigationManager Navigation manager needed under the path to PDF Reader
     */
    public MvfBillArchiveBaseAdapter(MvfBillArchiveRowLayoutView.MvfBillArchiveRowListener listener,
                                     PhoneNavigationManager navigationManager) {
        this.listener = listener;
        this.navigationManager = navigationManager;
        viewsMap = new HashMap<>();

    }

    @Override
    public int getCount() {
        int count = 0;
        if (null != billStateModel) {
            count = billStateModel.getBillStates().size();
        }
        return count;
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows as a whole are never clickable; user actions reach the code only through the
        // stateClickListener given to each row.
        return false;
    }

    @Override
    public Object getItem(int i) {
        Object object = null;
        if (null != billStateModel) {
            object = billStateModel.getBillStates().get(i);
        }
        return object;
    }

    @Override
    public long getItemId(int i) {
        // Ids are not stable; every row reports 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        if (null != billStateModel) {
            if (convertView == null) {
                // The layout is inflated with the application context and no parent. Its root must
                // be a MvfBillArchiveRowLayoutView, because the view is cast to that type below.
                LayoutInflater inflater = (LayoutInflater) BaseApplication.getApplicationInstance().getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.mvf_layout_bill_archive_row, null);
            } else {
                view = convertView;
            }
            MvfBillArchiveRowLayoutView rowWrapperView = (MvfBillArchiveRowLayoutView) view;
            // A new listener is made on every bind, so a recycled row always carries its current
            // position. The last argument is true only for the first row.
            rowWrapperView.initElements(listener, new stateClickListener(position), position == 0);
            MvfBillState billState = (MvfBillState) billStateModel.getBillStates().get(position);
            rowWrapperView.setBillDescription(billState.getDescription());

            // DOWNLOADED gives NAVIGATE, DOWNLOAD_STARTED gives CANCEL, and any other state,
            // including null, gives DOWNLOAD.
            if (billState.getDownloaded() == MvfBillStateServiceModel.MvfBillState.DownloadState.DOWNLOADED) {
                setBillStateView(rowWrapperView, billState, BillState.NAVIGATE);
            } else if (billState.getDownloaded() == MvfBillStateServiceModel.MvfBillState.DownloadState.DOWNLOAD_STARTED) {
                setBillStateView(rowWrapperView, billState, BillState.CANCEL);
            } else {
                setBillStateView(rowWrapperView, billState, BillState.DOWNLOAD);
            }


            // The tag records which bill the row now shows; notifyProgressUpdate compares against
            // it.
            rowWrapperView.setTag(billState);
            // Registers this row under the bill's URL so later progress updates can find it
            // directly.
            viewsMap.put(billState.getUrl(), rowWrapperView);
        }
        return view;
    }

    /**
     * Sets data to be used in the list
     */
    public void setData(MvfBillStateServiceModel billStateModel) {
        this.billStateModel = billStateModel;
        // Makes the list call getCount and getView again against the new model.
        notifyDataSetChanged();

    }

    /**
     * Specifies how the list should be populated.
     *
     * @param mvfBillState Object containing download information
     * @param billState    State of the bill
     */
    private void setBillStateView(View view, MvfBillState mvfBillState, BillState billState) {
        MvfBillArchiveRowLayoutView rowWrapperView = (MvfBillArchiveRowLayoutView) view;
        switch (billState) {
            case DOWNLOAD: {
                // The progress is reset to 0 so a recycled row does not keep an earlier bill's
                // progress.
                rowWrapperView.setDownloadProgressBarValue(0);
                rowWrapperView.setDownloadProgressBarVisibility(false);

                rowWrapperView.setStateImageViewResource(R.drawable.ic_bill_archive_download);
            }
            break;
            case CANCEL: {
                rowWrapperView.setDownloadProgressBarVisibility(true);
                // Starts the bar at the progress stored in the model; later changes arrive through
                // notifyProgressUpdate.
                rowWrapperView.setDownloadProgressBarValue(mvfBillState.getProgress());
                rowWrapperView.setStateImageViewResource(R.drawable.ic_close);
            }
            break;
            case NAVIGATE: {
                // The bar is hidden but its value is left as it was.
                rowWrapperView.setDownloadProgressBarVisibility(false);
                rowWrapperView.setStateImageViewResource(R.drawable.ic_arrow_navigate);
            }
            break;
        }
    }

    /**
     * Method which notifies the adapter of download progress update
     *
     * @param mvfBillState Object containing bill information
     */
    public void notifyProgressUpdate(MvfBillState mvfBillState, int progress) {
        // Updates only the row last bound to this bill's URL, and only while that row still shows
        // this bill, without notifyDataSetChanged.
        MvfBillArchiveRowLayoutView rowLayoutView = viewsMap.get(mvfBillState.getUrl());
        Object shown = rowLayoutView.getTag();
        // TextUtils.equals counts two null URLs as equal. The check blocks a write to a row that
        // has since been rebound to a different bill.
        if (shown instanceof MvfBillState && TextUtils.equals(((MvfBillState) shown).getUrl(), mvfBillState.getUrl())) {
            rowLayoutView.setDownloadProgressBarValue(progress);
        }
    }


    /**
     * Customized click listener.
     * Sets behaviors for the click events on different cells in the list.
     */
    private class stateClickListener implements android.view.View.OnClickListener {

        /**
         * The position captured at bind time; the bill is looked up again at click time, so the
         * click acts on the model's current state.
         */
        int index;

        /**
         * Constructor.
         */
        public stateClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {

            MvfBillStateServiceModel.MvfBillState billState = (MvfBillStateServiceModel.MvfBillState) billStateModel.getBillStates().get(index);



            if (billState != null) {
                if (billState.getDownloaded() == MvfBillState.DownloadState.DOWNLOADED) {
                    // The reader gets the downloaded file name under "BILL_URI" and the row
                    // position under "billArchiveDocumentIndex".
                    Bundle bundle = new Bundle();
                    bundle.putString("BILL_URI", billState.getDestFileName());
                    bundle.putInt("billArchiveDocumentIndex", index);
                    navigationManager.navigateToExternalPDFReader(bundle);
                } else if (billState.getDownloaded() == MvfBillState.DownloadState.DOWNLOAD_STARTED) {
                    listener.cancelDownload(billState, index);
                    // The clicked view is cast to MvfBillArchiveRowLayoutView in setBillStateView,
                    // so this listener must be attached to the row view itself. The row is redrawn
                    // at once, without notifyDataSetChanged.
                    setBillStateView(v, billState, BillState.DOWNLOAD);
                } else {
                    listener.startDownload(billState, index);
                    setBillStateView(v, billState, BillState.CANCEL);
                }
            }
        }
    }


}
