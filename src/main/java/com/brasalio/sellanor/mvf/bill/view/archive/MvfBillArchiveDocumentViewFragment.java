/*
 * Shows one downloaded bill PDF from the local path passed under BILL_URI and lets the user share
 * it from the options menu. onConfigLoaded reads the arguments, asks the presenter to load its
 * data, and loads the file into the PDF view. The share item later resolves the same stored uri.
 * The home item either runs the screen's own back handling or falls back to the activity's back
 * press.
 */
package com.brasalio.sellanor.mvf.bill.view.archive;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.github.barteksc.pdfviewer.PDFView;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.bill.presenter.archive.MvfBillDocumentViewScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.common.avatar.helper.FileHelper;
import com.ixvoza.lib.seclibng.MetricsAspect;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MvfBillArchiveDocumentViewFragment  extends BaseScreenFragment<MvfBillDocumentViewScreenPresenter> {

    // Metrics join point for the options menu selection
    private static final JoinPoint.StaticPart optionsItemJoinPoint;

    static {
        // Describes onOptionsItemSelected once, so each menu selection only builds a runtime join
        // point for the metrics aspect.
        Factory factory = new Factory("MvfBillArchiveDocumentViewFragment.java", MvfBillArchiveDocumentViewFragment.class);
        optionsItemJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onOptionsItemSelected",
                        "com.brasalio.sellanor.mvf.bill.view.archive.MvfBillArchiveDocumentViewFragment",
                        "android.view.MenuItem", "item", "", "boolean"), 65);
    }

    /**
     * Local file path read from the arguments; a missing key becomes an empty string.
     */
    protected String uri;
    protected PDFView pdfView;
    protected int index;

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_bill_webview;
    }

    @Override
    protected MvfBillDocumentViewScreenPresenter createPresenter() {
        return new MvfBillDocumentViewScreenPresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {

        pdfView = (PDFView) rootView.findViewById(R.id.bill_pv);

        Bundle bundle = getArguments();
        if (bundle != null) {
            uri = bundle.getString("BILL_URI");
            // An empty path avoids passing null into new File(uri) below when the key is absent.
            if (uri == null) {
                uri = "";
            }
        }

        // Needed so onCreateOptionsMenu is called and the share item appears.
        setHasOptionsMenu(true);

        presenter.loadViewData();

        // The PDF is read straight from the local file given in the arguments.
        File file = new File(uri);
        pdfView.fromFile(file)
                .enableSwipe(true) // allows to block changing pages using swipe
                .defaultPage(1)
                .load();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.mvf_menu_share, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        JoinPoint joinPoint = Factory.makeJP(optionsItemJoinPoint, this, this, item);
        // The selection is logged for metrics before it is handled.
        MetricsAspect.aspectOf().logMetricsOnOptionsItemSelected(joinPoint);
        if (item.getItemId() == R.id.share_mi) {
            Intent share = new Intent(Intent.ACTION_SEND);
            // The type is set to text/plain first and replaced with application/pdf only once a
            // file is attached.
            share.setType("text/plain");
            share.setAction(Intent.ACTION_SEND);

            FileHelper fileHelper = new FileHelper(getContext());
            // The stored path is turned into a File through FileHelper; sharing goes ahead only if
            // that file exists, and otherwise falls through to the default handling.
            final File destinationFile = fileHelper.fromUri(Uri.parse(uri));

            if (destinationFile.exists()) {
                // The file is attached as a URI built by FileHelper rather than as the raw path.
                share.putExtra(Intent.EXTRA_STREAM, fileHelper.toUri(destinationFile));

                // Set the MIME type
                share.setType("application/pdf");

                startActivity(Intent.createChooser(share, "Share via"));
                return true;
            }
        } else if (item.getItemId() ==  android.R.id.home) {
            // A screen that overrides back handles home itself; otherwise it behaves like the
            // system back key.
            if (shouldOverrideBackButton()) {
                handleBackButtonPressed();
            } else {
                getActivity().onBackPressed();
            }
        }
        // Reached for home, and for share when the file is missing; a successful share has already
        // returned true.
        return super.onOptionsItemSelected(item);
    }

}
