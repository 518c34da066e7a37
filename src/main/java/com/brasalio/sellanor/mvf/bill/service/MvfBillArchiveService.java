/*
 * Fetches the customer's bill archive and turns it into bill states for display and download.
 * startService keeps an optional view reference and starts an archive request. Each response is
 * stored, cut to the last 24 documents of the list (last one first) and mapped to entries holding
 * a formatted date, a download URL, target file names and a download state. That state depends on
 * whether the PDF is already in the app's files directory, unless the previous response was empty.
 * The result always goes to onSuccess, and it is empty when no documents arrived.
 */
package com.brasalio.sellanor.mvf.bill.service;

import android.content.Context;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mvf.bill.api_model.archive.MvfBillArchiveModel;
import com.brasalio.sellanor.mvf.bill.api_model.archive.MvfBillStateServiceModel;
import com.brasalio.sellanor.mvf.bill.request.MvfBillArchiveRequest;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;

import javax.inject.Inject;

public class MvfBillArchiveService extends BaseService<MvfBillStateServiceModel> {
    private static final String FILE_EXTENSION = ".pdf";
    private static final String PART_EXTENSION = ".part";
    private static final String FILE_SEPARATOR = "-";
    private static final int MAX_BILLS = 24;
    /**
     * Field-injected, and buildFileName needs it, so it must be set before any response is
     * processed.
     */
    @Inject
    Context context;
    private MvfBillArchiveModel billArchiveModel;
    private WeakReference<BaseScreenFragment> viewReference;
    /**
     * Holds the outcome of the previous processing run, which processBillArchiveModel reads before
     * it is overwritten; it starts as DOWNLOADED, so the first run relies on the file check alone.
     */
    private MvfBillStateServiceModel.MvfBillState.DownloadState updateDownloadState = MvfBillStateServiceModel.MvfBillState.DownloadState.DOWNLOADED;

    @Inject
    public MvfBillArchiveService() {
        super();
    }

    @Override
    public void startService(Object params, boolean dependsOnLogin) {
        super.startService(params, dependsOnLogin);

        MvfBillArchiveRequest request = new MvfBillArchiveRequest();

        BaseRequestSubscriber subscriber = new BaseRequestSubscriber<MvfBillArchiveModel>(request, this) {
            @Override
            public void onNext(MvfBillArchiveModel mvfBillArchiveModel) {
                billArchiveModel = mvfBillArchiveModel;
                updateDownloadStateAndProcessBillArchiveModel();
            }
        };

        // Only a WeakReference argument is kept, and it is stored before the request starts so it
        // is in place when a response returns.
        if (params != null && params instanceof WeakReference) {
            viewReference = (WeakReference<BaseScreenFragment>) params;
        }
        requestManager.start(request);
    }

    private void updateDownloadStateAndProcessBillArchiveModel() {
        // The field is written only after processing finishes, so the run itself still sees the
        // previous value; an empty response makes the next run report every bill as
        // NOT_DOWNLOADED.
        updateDownloadState = processBillArchiveModel(billArchiveModel) ? MvfBillStateServiceModel.MvfBillState.DownloadState.DOWNLOADED : MvfBillStateServiceModel.MvfBillState.DownloadState.NOT_DOWNLOADED;
    }

    private boolean processBillArchiveModel(MvfBillArchiveModel billArchiveModel) {
        MvfBillStateServiceModel serviceModel = new MvfBillStateServiceModel();
        if (billArchiveModel != null && billArchiveModel.getDocumentList() != null && billArchiveModel.getDocumentList().length > 0) {

            int maxBills = billArchiveModel.getDocumentList().length;
            if (maxBills > 0) {
                if (maxBills > MAX_BILLS) {
                    maxBills = MAX_BILLS;
                }
                //Keep at most MAX_BILLS documents, taken in reverse order from the end of the list
                MvfBillArchiveModel.ArchiveDocument[] newDocumentList = new MvfBillArchiveModel.ArchiveDocument[maxBills];
                // Walks backwards from the last index: with 30 documents, positions 29 down to 6
                // fill slots 0 to 23, and with 5 documents, positions 4 to 0 fill slots 0 to 4.
                int billArchiveListPosition = billArchiveModel.getDocumentList().length - 1;
                for (int i = 0; i < maxBills; i++, billArchiveListPosition--) {
                    newDocumentList[i] = (billArchiveModel.getDocumentList()[billArchiveListPosition]);
                }
                // Replaces the list on the passed model itself, which is the stored
                // billArchiveModel field.
                billArchiveModel.setDocumentList(newDocumentList);
            }

            for (MvfBillArchiveModel.ArchiveDocument document : billArchiveModel.getDocumentList()) {
                //Add to the result data
                MvfBillStateServiceModel.MvfBillState billState = new MvfBillStateServiceModel.MvfBillState();
                billState.setDescription(formatDate(document.getBillDate()));
                // The URL is the retrieval prefix joined to the document id, and every plus sign
                // in it, prefix included, is then percent-encoded, so an id a+b becomes a%2Bb.
                billState.setUrl(billArchiveModel.getDocumentRetrievalPrefix() + document.getDocumentId());
                billState.setUrl(billState.getUrl().replace("+", "%2B"));

                MvfBillStateServiceModel.MvfBillState.DownloadState downloadState = MvfBillStateServiceModel.MvfBillState.DownloadState.NOT_DOWNLOADED;
                if (checkIfBillAvailable(billState.getDescription())) {
                    downloadState = MvfBillStateServiceModel.MvfBillState.DownloadState.DOWNLOADED;
                }

                // An empty previous response overrides the file check and forces NOT_DOWNLOADED.
                if (updateDownloadState != MvfBillStateServiceModel.MvfBillState.DownloadState.DOWNLOADED) {
                    downloadState = MvfBillStateServiceModel.MvfBillState.DownloadState.NOT_DOWNLOADED;
                }
                billState.setDownloaded(downloadState);
                billState.setDestFileName(buildFileName(billState.getDescription()));
                billState.setPartialDestFileName(buildPartialFileName(billState.getDescription()));
                serviceModel.getBillStates().add(billState);
            }
            onSuccess(serviceModel);
            return true;
        } else {
            // The model is empty here, and returning false makes the stored state NOT_DOWNLOADED.
            onSuccess(serviceModel);
            return false;
        }
    }

    private String formatDate(String initialDate) {
        // Parses the yyyyMMdd bill date and rewrites it as dd.MM.yyyy, which serves as both the
        // description and the file name prefix.
        return DateUtils.dateToString(DateUtils.formatDate(new SimpleDateFormat("yyyyMMdd"), initialDate), "dd.MM.yyyy");
    }

    private boolean checkIfBillAvailable(String description) {
        String fileName = buildFileName(description);
        return isFileFoundInExternalStorage(fileName);
    }

    /**
     * Builds filesDir/description-msisdn.pdf, so description D and msisdn 123 give
     * <filesDir>/D-123.pdf; for any logged user that is not a mobile user it returns null.
     */
    private String buildFileName(String date) {
        VfLoggedUserModel user = VfLoggedUserManager.getLoggedUserModel();
        String fileName = null;
        if (user instanceof VfMobileUserModel) {
            fileName = date + FILE_SEPARATOR + ((VfMobileUserModel) user).getMsisdn() + FILE_EXTENSION;
            fileName = context.getFilesDir().getAbsolutePath() + "/" + fileName;
        }
        return fileName;
    }

    private String buildPartialFileName(String date) {
        String fileName = buildFileName(date);
        if (fileName != null) {
            fileName += PART_EXTENSION;
        }
        return fileName;
    }


    /**
     * A null path, as produced for non-mobile users, counts as not found.
     */
    private boolean isFileFoundInExternalStorage(String fileName) {
        if (fileName == null) {
            return false;
        }
        File file = new File(fileName);
        return file.exists();
    }
}
