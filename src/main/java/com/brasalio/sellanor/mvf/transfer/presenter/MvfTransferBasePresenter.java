/*
 * Presenter that runs money-transfer operations for a fragment view: sending a new fund, answering
 * a pending request by sending and then deleting it, listing pending requests, and deleting one.
 * Each working operation puts an operation key and its arguments into a Bundle and passes it, with
 * a result subscriber, to startService, which builds a transfer service and subscribes. Result
 * handlers check that the view is still attached before touching it. Listing chains a second
 * service call that looks up contact names for the requests' national numbers before the view is
 * filled.
 */
package com.brasalio.sellanor.mvf.transfer.presenter;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfContactsServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.transfer.DaggerMvfTransferServiceComponent;
import com.brasalio.sellanor.mvf.transfer.api_model.MvfTransferBaseModel;
import com.brasalio.sellanor.mvf.transfer.api_model.MvfTransferRequestsListModel;
import com.brasalio.sellanor.mvf.transfer.service.MvfTransferService;
import com.brasalio.sellanor.mvf.transfer.view.MvfTransferBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.contacts.model.VfContactInfoServiceModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class MvfTransferBasePresenter extends BasePresenter<MvfTransferBaseFragment> {

    /**
     * Replaced on every startService call, so it holds only the most recently created service.
     */
    MvfTransferService service;

    @Override
    public void loadViewData() {
        // Pending requests are fetched only while a view is attached.
        if (isViewAttached()) {
            getPendingRequests();
        }
    }

    public void sendInitialFund(String msisdn, String amount) {
        Bundle bundle = new Bundle();
        bundle.putString("keyOperation", "operationSend");
        bundle.putString("keyMsisdn", msisdn);
        bundle.putString("keyAmount", amount);
        // The fund type tells the service which kind of send this is; sendResponseFund passes
        // ResponseFund instead.
        bundle.putSerializable("fundType", MvfTransferService.FundType.NewFund);
        startService(bundle, new BasePresenterSubscriber<MvfTransferBaseModel>(this) {
            @Override
            public void onNext(MvfTransferBaseModel mvfTransferBaseModel) {
                if (!isViewAttached()) {
                    return;
                }
                // Only a non-null model whose result equals "Error", ignoring case, counts as a
                // failure; a null model takes the success branch and reaches the view as null.
                if (mvfTransferBaseModel != null && "Error".equalsIgnoreCase(mvfTransferBaseModel.getResult())) {
                    getView().handleTransferFundFail();
                } else {
                    getView().handleTransferFundSuccess(mvfTransferBaseModel, MvfTransferService.FundType.NewFund);
                    getView().showContent();
                }
            }
        });
    }

    public void sendResponseFund(final String id, final String msisdn, final String amount) {
        Bundle bundle = new Bundle();
        bundle.putString("keyOperation", "operationSend");
        bundle.putString("keyMsisdn", msisdn);
        bundle.putString("keyAmount", amount);
        bundle.putSerializable("fundType", MvfTransferService.FundType.ResponseFund);
        startService(bundle, new BasePresenterSubscriber<MvfTransferBaseModel>(this) {
            @Override
            public void onNext(MvfTransferBaseModel mvfTransferBaseModel) {
                if (!isViewAttached()) {
                    return;
                }
                if (mvfTransferBaseModel != null && "Error".equalsIgnoreCase(mvfTransferBaseModel.getResult())) {
                    getView().handleTransferFundFail();
                } else {
                    // Success is not reported yet: the answered request is deleted first, and the
                    // view hears of the transfer only from the delete callback.
                    doDeleteAfterAccept(id, mvfTransferBaseModel, MvfTransferService.FundType.ResponseFund);
                }
            }
        });
    }

    /**
     * The callback replaces deleteRequest's usual view updates, so the view gets a transfer
     * success with the send result rather than a delete success.
     */
    private void doDeleteAfterAccept(String id, MvfTransferBaseModel mvfTransferBaseModel, MvfTransferService.FundType fundType) {
        deleteRequest(id, () -> {
            getView().handleTransferFundSuccess(mvfTransferBaseModel, MvfTransferService.FundType.ResponseFund);
            getView().showContent();
        });
    }

    public void getPendingRequests() {
        Bundle bundle = new Bundle();
        bundle.putString("keyOperation", "operationList");
        startService(bundle, new BasePresenterSubscriber<MvfTransferRequestsListModel>(this) {
            @Override
            public void onNext(MvfTransferRequestsListModel mvfTransferRequestsListModel) {
                handleListTransferSuccess(mvfTransferRequestsListModel);
            }
        });
    }

    public void deleteRequest(String id) {
        deleteRequest(id, null);
    }

    /**
     * With a null runnable the view is told about the deletion; otherwise the runnable runs
     * instead of those calls. Because of the attached check, a detached view means the runnable
     * never runs.
     */
    public void deleteRequest(String id, Runnable runnable) {
        Bundle bundle = new Bundle();
        bundle.putString("keyOperation", "operationDelete");
        bundle.putString("keyId", id);
        startService(bundle, new BasePresenterSubscriber<MvfTransferBaseModel>(this) {
            @Override
            public void onNext(MvfTransferBaseModel mvfTransferBaseModel) {
                if (!isViewAttached()) {
                    return;
                }
                if (runnable == null) {
                    getView().handleDeleteRequestSuccess(mvfTransferBaseModel);
                    getView().showContent();
                } else {
                    runnable.run();
                }
            }
        });
    }

    protected void startService(Bundle bundle, BasePresenterSubscriber bps) {
        // A null subscriber means nothing is started and the service field keeps its old value.
        if(bps!=null){
            // A new component and service are created for every request rather than reused.
            service = DaggerMvfTransferServiceComponent.create().getMvfTransferService();
            service.subscribePresenterSubscriber(bps, bundle);
        }
    }

    private void handleListTransferSuccess(final MvfTransferRequestsListModel mvfTransferRequestsListModel) {
        if(isViewAttached()) {

            // A null model, or a null or empty pending list, skips the contact lookup and hands
            // the model straight to the view.
            if (mvfTransferRequestsListModel != null && mvfTransferRequestsListModel.getPendingRequests() != null &&
                mvfTransferRequestsListModel.getPendingRequests().size() != 0) {

                ArrayList<String> msisdnList = new ArrayList<>();
                for (MvfTransferRequestsListModel.PendingRequest pendingRequest : mvfTransferRequestsListModel.getPendingRequests()) {
                    // Numbers are added in the same order as the pending requests, so position i
                    // in msisdnList matches request i.
                    msisdnList.add(pendingRequest.getMsisdn().getNationalNumber());
                }

                DaggerVfContactsServiceComponent.create().getVfContactsService().subscribePresenterSubscriber(new BasePresenterSubscriber<ArrayList<VfContactInfoServiceModel>>(this) {
                    @Override
                    public void onNext(ArrayList<VfContactInfoServiceModel> vfContactInfoServiceModels) {
                        if (!isViewAttached())
                            return;
                        // A null or empty contact result still fills the view, just without any
                        // names set.
                        if (vfContactInfoServiceModels != null && !vfContactInfoServiceModels.isEmpty()) {
                            // Contact result i is paired with pending request i by position; for
                            // example, a name found at index 0 is set on the first request's
                            // number. Empty names leave the number's existing name unchanged.
                            for (int i = 0; i < vfContactInfoServiceModels.size(); i++) {
                                if (!StringUtils.isEmpty(vfContactInfoServiceModels.get(i).getContactName())) {
                                    mvfTransferRequestsListModel.pendingRequests.get(i).getMsisdn().setName(vfContactInfoServiceModels.get(i).getContactName());
                                }
                            }
                            getView().populateBalanceTransferList(mvfTransferRequestsListModel);
                            getView().showContent();
                        } else {
                            getView().populateBalanceTransferList(mvfTransferRequestsListModel);
                            getView().showContent();
                        }
                    }
                }, msisdnList);

            } else {
                getView().populateBalanceTransferList(mvfTransferRequestsListModel);
                getView().showContent();
            }
        }
    }

    public void sendCreditRequest(String msisdn) {
    }

}
