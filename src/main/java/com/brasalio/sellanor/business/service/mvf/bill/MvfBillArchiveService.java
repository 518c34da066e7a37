/*
 * Builds the list of archived bills together with whether each PDF is already on external storage.
 * startService keeps an optional fragment reference and starts an archive request. The reply is
 * stored in billArchiveModel and triggers a storage permission check. Either permission outcome
 * sets updateDownloadState and calls processBillArchiveModel. That method falls back to a copy
 * cached in shared preferences, keeps up to 24 documents taken from the end of the list, and turns
 * each one into an MvfBillState. The states are delivered to onSuccess in one
 * MvfBillStateServiceModel.
 */
package com.brasalio.sellanor.business.service.mvf.bill;

import android.os.Environment;

import com.google.gson.Gson;
import com.brasalio.sellanor.mvf.bill.api_model.archive.MvfBillArchiveModel;
import com.brasalio.sellanor.business.model.api.mvf.bill.archive.MvfBillStateServiceModel;
import com.brasalio.sellanor.business.model.api.mvf.bill.archive.MvfBillStateServiceModel.MvfBillState;
import com.brasalio.sellanor.business.model.api.mvf.bill.archive.MvfBillStateServiceModel.MvfBillState.DownloadState;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.bill.MvfBillArchiveRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;

import javax.inject.Inject;

public class MvfBillArchiveService extends BaseService<MvfBillStateServiceModel>
{

    private static final String FILE_SEPARATOR = "-";
    private static final String FILE_EXTENSION = ".pdf";
    /**
     * The fragment is held weakly so the service does not keep it alive. A cleared or missing
     * reference is handled as if permission were denied.
     */
    private WeakReference<BaseScreenFragment> viewReference;
    /**
     * onNext sets this and both permission callbacks read it, so it must be assigned before
     * checkForAndroidMPermission runs.
     */
    private MvfBillArchiveModel billArchiveModel;
    /**
     * Each permission outcome overwrites this before processing. Any value other than DOWNLOADED
     * forces every bill to NOT_DOWNLOADED.
     */
    private MvfBillState.DownloadState updateDownloadState = MvfBillState.DownloadState.DOWNLOADED;
    private static final String PART_EXTENSION = ".part";
    /**
     * Upper limit on how many documents are kept from the archive reply.
     */
    private static final int MAX_BILLS = 24;
    
    @Inject
    public MvfBillArchiveService(){
    }

    @Override
    public void startService(Object params, boolean useCachedResponse)
    {
        MvfBillArchiveRequest mvfBillArchiveRequest = new MvfBillArchiveRequest();
        // onNext first stores the reply in the field and then starts the permission check, which
        // reads that field.
        new BaseRequestSubscriber<MvfBillArchiveModel>(mvfBillArchiveRequest, this)
        {
            @Override
            public void onNext(MvfBillArchiveModel mvfBillArchiveModel)
            {
                billArchiveModel = mvfBillArchiveModel;
                checkForAndroidMPermission();
            }
        };
        // Only a WeakReference params is taken as the fragment, and its generic type is not
        // checked. Any other value leaves viewReference as it was, so a reference from an earlier
        // call is reused.
        if(params != null && params instanceof WeakReference){
            viewReference = (WeakReference<BaseScreenFragment>)params;
        }
        requestManager.start(mvfBillArchiveRequest);
    }

    /**
     * Decides the download-state mode from the external storage permission and then processes the
     * stored reply. With no live fragment it does not ask and takes the denied path straight away.
     */
    private void checkForAndroidMPermission(){

        PRunnable onGranted = new PRunnable() {
            @Override
            public void run() {
                updateDownloadState = MvfBillState.DownloadState.DOWNLOADED;//set bills as downloaded to check them
                processBillArchiveModel(billArchiveModel);
            }
        };
        PRunnable onDenied = new PRunnable() {
            @Override
            public void run() {
                updateDownloadState = DownloadState.NOT_DOWNLOADED;//set bills as not downloaded
                processBillArchiveModel(billArchiveModel);
            }
        };

        BaseScreenFragment view = viewReference != null ? viewReference.get() : null;
        if (view == null) {
            onDenied.run();
            return;
        }
        // The request is built from the fragment's activity. Whichever callback runs, granted or
        // denied, ends in processBillArchiveModel.
        PermissionRequest request = new PermissionRequestBuilder()
                .setActivity(view.getBaseActivity())
                .setPermissionGroupId("PermissionGroupExternalStorage")
                .setOnGrantedPRunnable(onGranted)
                .setOnDeniedPRunnable(onDenied)
                .build();
        request.ask();
    }

    private void processBillArchiveModel(MvfBillArchiveModel mvfBillArchiveModel)
    {
        MvfBillStateServiceModel billStateModel = new MvfBillStateServiceModel();
        // A reply with no document list is replaced by the JSON saved under BillState, if that key
        // exists. A reply that has a list is saved there for later calls.
        if (mvfBillArchiveModel == null || mvfBillArchiveModel.getDocumentList() == null) {
            if (sharedPreferencesManager.contains("BillState")) {
                mvfBillArchiveModel = new Gson().fromJson(sharedPreferencesManager.getString("BillState"), MvfBillArchiveModel.class);
            }
        } else sharedPreferencesManager.saveString("BillState",new Gson().toJson(mvfBillArchiveModel));

        if(mvfBillArchiveModel != null && mvfBillArchiveModel.getDocumentList()!=null) {
            int length = mvfBillArchiveModel.getDocumentList().length;
            // An empty list skips the copy, the loop below runs zero times, and an empty model is
            // returned.
            if(length>0) {
                // Worked example: 30 documents give an array of 24 filled from index 29 down to 6.
                // 5 documents give an array of 5 filled from index 4 to 0, so the order is
                // reversed.
                MvfBillArchiveModel.ArchiveDocument[] tempArchiveDocument = new MvfBillArchiveModel.ArchiveDocument[(length > MAX_BILLS ? MAX_BILLS: length)];
                int x = length - 1;
                for (int i = 0, total = tempArchiveDocument.length; i < total; i++,x--)
                   tempArchiveDocument[i] = mvfBillArchiveModel.getDocumentList()[x];
                mvfBillArchiveModel.setDocumentList(tempArchiveDocument);
            }
            for (MvfBillArchiveModel.ArchiveDocument document : mvfBillArchiveModel.getDocumentList())
            {
                MvfBillState billState = new MvfBillState();
                billState.setDescription(formatDate(document.getBillDate()));
                // The URL is the archive's retrieval prefix followed directly by the document id.
                billState.setUrl(mvfBillArchiveModel.getDocumentRetrievalPrefix() + document.getDocumentId());
                billState.setUrl(billState.getUrl().replace("+", "%2B"));//encode '+' in the document URL
                DownloadState state = DownloadState.NOT_DOWNLOADED;
                // The check uses the same path that is stored below as the destination file name.
                if(checkIfBillAvailable(billState.getDescription())){
                    state = DownloadState.DOWNLOADED;
                }
                // Without permission the file check result is thrown away, so every bill reads
                // NOT_DOWNLOADED.
                if(updateDownloadState != MvfBillState.DownloadState.DOWNLOADED) {
                    state = DownloadState.NOT_DOWNLOADED;
                }
                billState.setDownloaded(state);
                billState.setDestFileName(buildFileName(billState.getDescription()));
                billState.setPartialDestFileName(buildPartialFileName(billState.getDescription()));
                billStateModel.getBillStates().add(billState);
            }
        }
        // This runs even when neither the reply nor the cache had documents, and then the bill
        // list is empty.
        onSuccess(billStateModel);
    }

    /**
     * Parses the bill date with the yyyyMMdd pattern and writes it as dd.MM.yyyy through
     * DateUtils. The result is the bill description and the start of its file name.
     */
    private String formatDate(final String date)
    {
        SimpleDateFormat sfd = new SimpleDateFormat("yyyyMMdd");
        return DateUtils.dateToString(DateUtils.formatDate(sfd,date),"dd.MM.yyyy");
    }

    private boolean checkIfBillAvailable(String dateDescription){
        return isFileFoundInExternalStorage(buildFileName(dateDescription));
    }

    /**
     * Returns null when there is no logged-in user. Otherwise it returns an absolute path under
     * the external storage root.
     */
    private String buildFileName(String date){
        String fileName = null;
        final VfLoggedUserModel loggedUserModel =  VfLoggedUserModel.getLoggedUserModel();
        if(loggedUserModel != null){
            // For example, description 15.03.2017 and msisdn M give 15.03.2017-M.pdf, placed under
            // the storage root.
            fileName = date + FILE_SEPARATOR+loggedUserModel.getMsisdn() + FILE_EXTENSION;
            fileName = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+fileName;
        }

        return fileName;
    }

    /**
     * Adds .part to the full path, giving ...-M.pdf.part. The result stays null when buildFileName
     * returns null.
     */
    private String buildPartialFileName(String date){
        String fileName = buildFileName(date);
        if(fileName != null){
            fileName += PART_EXTENSION;
        }
        return fileName;
    }

    /**
     * Only the existence of the file is checked, so a leftover .part file does not count as
     * downloaded.
     */
    private boolean isFileFoundInExternalStorage(final String fileName){
        return new File(fileName).exists();
    }

}
