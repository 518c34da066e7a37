/*
 * Shows a downloaded bill PDF from a local file path passed in the arguments and lets the user
 * share it. When configuration is loaded, the path is read from the BILL_URI argument, the
 * presenter's data load is started, and the PDF viewer opens the file with swiping and a minimap.
 * The options menu adds a share item that sends the same file as a PDF stream through a chooser.
 * The home item goes back, either through the fragment's own back handling or through the
 * activity's.
 */
package com.brasalio.sellanor.view.fragment.mvf.bill.archive;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.joanzapata.pdfview.PDFView;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.mvf.bill.archive.MvfBillDocumentViewPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.common.avatar.helper.FileHelper;

import java.io.File;

public class MvfBillArchiveDocumentViewFragment extends BaseScreenFragment<MvfBillDocumentViewPresenter> {

    protected String uri;
    protected int index;
    protected PDFView pdfView;

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_bill_webview;
    }

    @Override
    protected MvfBillDocumentViewPresenter createPresenter() {
        return new MvfBillDocumentViewPresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {
        pdfView = (PDFView) rootView.findViewById(R.id.bill_pv);

        Bundle arguments = this.getArguments();
        if (arguments != null) {
            uri = arguments.getString("BILL_URI");
            // A missing BILL_URI argument becomes an empty path rather than null.
            uri = uri == null ? "" : uri;
        }
        setHasOptionsMenu(true);
        presenter.loadViewData();
        // defaultPage(1) sets which page is shown first when the document opens.
        pdfView.fromFile(new File(uri)).enableSwipe(true).defaultPage(1).showMinimap(true).load();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.mvf_menu_share, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean stay;
        if (item.getItemId() == R.id.share_mi) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.setAction("android.intent.action.SEND");
            // The same path is attached, through the app's file provider, as the stream extra of the share intent.
            sharingIntent.putExtra("android.intent.extra.STREAM", new FileHelper(getContext()).toUri(new File(uri)));
            // This second setType replaces text/plain, so the intent is sent as application/pdf.
            sharingIntent.setType("application/pdf");
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
            stay = true;
        } else {
            if (item.getItemId() == android.R.id.home) {
                if (shouldOverrideBackButton()) {
                    handleBackButtonPressed();
                } else {
                    getActivity().onBackPressed();
                }
            }
            // Home is still passed to the superclass after the back handling, and the superclass's
            // result becomes the return value.
            stay = super.onOptionsItemSelected(item);
        }

        return stay;
    }

}
