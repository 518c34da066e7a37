/*
 * Binds each bill state of a MvfBillStateServiceModel to a MvfBillArchiveRowLayoutView row and
 * turns taps on a row's state button into open, start-download or cancel actions. getView picks
 * one of three button looks from the bill's download state. A per-row stateClickListener reads
 * that state again on click, sends start and cancel to the row listener, and opens downloaded
 * files through the navigation manager. No rows appear until setData supplies a model. Each bound
 * row is recorded by bill URL, so notifyProgressUpdate can move one progress bar without rebinding
 * the whole list.
 */
package com.brasalio.sellanor.mvf.bill.view.archive;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.bill.api_model.archive.MvfBillStateServiceModel;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.custom.view.mvf.bill_archive.MvfBillArchiveRowLayoutView;
import com.ixvoza.lib.seclibng.MetricsAspect;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MvfBillArchiveBaseAdapter  extends BaseAdapter {

    // Metrics join point for the click on a row's state button
    private static final JoinPoint.StaticPart stateClickJoinPoint;

    static {
        // Builds the static description of stateClickListener.onClick once, when the class loads,
        // so each click only has to wrap it in a runtime join point.
        Factory factory = new Factory("MvfBillArchiveBaseAdapter.java", stateClickListener.class);
        stateClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.brasalio.sellanor.mvf.bill.view.archive.MvfBillArchiveBaseAdapter$stateClickListener",
                        "android.view.View", "v", "", "void"), 108);
    }

    /**
     * Receives the rows' start and cancel requests; MvfBillArchiveFragment passes itself here.
     */
    private MvfBillArchiveRowLayoutView.MvfBillArchiveRowListener listener;

    private MvfBillStateServiceModel billStateModel;

    private BaseNavigationManager navigationManager;

    /**
     * Holds the row view last bound for each bill URL. A recycled row is stored under its new
     * bill's URL, but its old key stays, so a lookup can return a row that now shows another bill.
     */
    private Map<String, MvfBillArchiveRowLayoutView> viewsMap;

    /**
     * DOWNLOAD offers a download, CANCEL shows progress with a close icon, and NAVIGATE opens the
     * finished file.
     */
    private enum BillState {DOWNLOAD, CANCEL, NAVIGATE};

    /**
     * Keeps the position captured at bind time; the bill is looked up by that index on each click,
     * so it reflects the model as it is when clicked.
     */
    private class stateClickListener implements View.OnClickListener  {
        int index;

        public stateClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(final View v) {
            JoinPoint joinPoint = Factory.makeJP(stateClickJoinPoint, this, this, v);
            MetricsAspect.aspectOf().onClick(joinPoint);
            // A downloaded bill opens the PDF reader on its final file name. A started download is
            // cancelled and the button goes back to DOWNLOAD. Any other state starts a download
            // and switches the button to CANCEL at once, before any progress arrives.
            MvfBillStateServiceModel.MvfBillState billState = billStateModel.getBillStates().get(index);
            if (billState != null) {
                if (billState.getDownloaded() == MvfBillStateServiceModel.MvfBillState.DownloadState.DOWNLOADED) {
                    Bundle bundle = new Bundle();
                    bundle.putString("BILL_URI", billState.getDestFileName());
                    bundle.putInt("billArchiveDocumentIndex", index );
                    navigationManager.navigateToExternalPDFReader(bundle);
                } else if (billState.getDownloaded() == MvfBillStateServiceModel.MvfBillState.DownloadState.DOWNLOAD_STARTED) {
                    listener.cancelDownload(billState, index);
                    setBillStateView(v, billState, BillState.DOWNLOAD);
                } else {
                    listener.startDownload(billState, index);
                    setBillStateView(v, billState, BillState.CANCEL);
                }
            }
        }
    }

    public MvfBillArchiveBaseAdapter(MvfBillArchiveRowLayoutView.MvfBillArchiveRowListener listener, BaseNavigationManager navigationManager) {
        this.listener = listener;
        this.navigationManager = navigationManager;
        this.viewsMap = new HashMap<>();
    }

    @Override
    public int getCount() {
        // Returns zero until setData supplies a model, so the list shows only its header.
        return billStateModel != null ? billStateModel.getBillStates().size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return billStateModel != null ? billStateModel.getBillStates().get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows cannot be selected as list items; interaction happens only through the state button
        // listener handed over in initElements.
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (billStateModel == null) {
            return null;
        }

        // Reuses convertView when the list recycles a row; otherwise it inflates a new row through
        // the application's inflater with no parent.
        final MvfBillArchiveRowLayoutView view = (convertView == null) ? (MvfBillArchiveRowLayoutView)((LayoutInflater) BaseApplication.getApplicationInstance().getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.mvf_layout_bill_archive_row, null ) : (MvfBillArchiveRowLayoutView)convertView;

        // A new click listener on every bind keeps its index in step with the position now shown;
        // the last argument flags only the first row.
        view.initElements(listener, new stateClickListener(position), position == 0);
        MvfBillStateServiceModel.MvfBillState billState = billStateModel.getBillStates().get(position);

        view.setBillDescription(billState.getDescription());
        if (billState.getDownloaded() == MvfBillStateServiceModel.MvfBillState.DownloadState.DOWNLOADED) {
            setBillStateView(view, billState, BillState.NAVIGATE);
        } else if (billState.getDownloaded() == MvfBillStateServiceModel.MvfBillState.DownloadState.DOWNLOAD_STARTED) {
            setBillStateView(view, billState, BillState.CANCEL);
        } else {
            setBillStateView(view, billState, BillState.DOWNLOAD);
        }

        // The tag records which bill this row now shows; notifyProgressUpdate compares against it
        // before touching the bar.
        view.setTag(billState);
        viewsMap.put(billState.getUrl(), view);
        return view;
    }

    public void setData(MvfBillStateServiceModel billStateModel) {
        this.billStateModel = billStateModel;
        // Rebinds all visible rows against the new model.
        notifyDataSetChanged();
    }

    private void setBillStateView(View v, MvfBillStateServiceModel.MvfBillState billState, BillState state) {

        MvfBillArchiveRowLayoutView view = (MvfBillArchiveRowLayoutView)v;

        switch(state) {
            case CANCEL:
                // CANCEL restores the bar to the bill's stored progress, so a row rebound
                // mid-download does not jump back to empty.
                view.setDownloadProgressBarVisibility(true);
                view.setDownloadProgressBarValue(billState.getProgress());
                view.setStateImageViewResource(R.drawable.ic_close);
                break;
            case DOWNLOAD:
                // The bar is reset to 0 before it is hidden, so the next download starts from an
                // empty bar.
                view.setDownloadProgressBarValue(0);
                view.setDownloadProgressBarVisibility(false);
                view.setStateImageViewResource(R.drawable.ic_bill_archive_download);
                break;
            case NAVIGATE:
                // NAVIGATE only hides the bar and leaves its value alone.
                view.setDownloadProgressBarVisibility(false);
                view.setStateImageViewResource(R.drawable.ic_arrow_navigate);
                break;
        }
    }

    /**
     * Updates only the progress bar of the row last bound for this bill's URL, and only while that
     * row still shows this bill.
     */
    public void notifyProgressUpdate(MvfBillStateServiceModel.MvfBillState billState, int progress) {
        // Example: a row bound to bill A is recycled for bill B. The map still maps A's URL to
        // that row, but its tag is now B, so A's progress is ignored instead of drawn over B.
        MvfBillArchiveRowLayoutView view = viewsMap.get(billState.getUrl());
        Object shown = view.getTag();
        if (shown instanceof MvfBillStateServiceModel.MvfBillState
                && TextUtils.equals(((MvfBillStateServiceModel.MvfBillState) shown).getUrl(), billState.getUrl())) {
            view.setDownloadProgressBarValue(progress);
        }
    }
}
