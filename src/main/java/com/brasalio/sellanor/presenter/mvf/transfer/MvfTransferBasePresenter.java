/*
 * Runs the transfer screen: it loads pending transfer requests, sends funds either as a new
 * transfer or in answer to a request, and deletes requests. Each operation puts an operation key
 * and its parameters into a Bundle and passes that Bundle, with a subscriber, to
 * MvfTransferService through startService. Results come back in each subscriber's onNext, which
 * checks that the view is still attached before touching it. Answering a request chains two calls:
 * the send finishes, then the request is deleted, and success is shown only after the delete
 * replies. A non-empty pending list goes through a second lookup in VfContactsService that fills
 * in contact names before the list reaches the view.
 */
package com.brasalio.sellanor.presenter.mvf.transfer;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfContactsServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.transfer.DaggerMvfTransferServiceComponent;
import com.brasalio.sellanor.mvf.transfer.api_model.MvfTransferBaseModel;
import com.brasalio.sellanor.business.model.api.mvf.transfer.MvfTransferRequestsListModel;
import com.brasalio.sellanor.vf.contacts.model.VfContactInfoServiceModel;
import com.brasalio.sellanor.business.service.common.contacts.VfContactsService;
import com.brasalio.sellanor.business.service.mvf.transfer.MvfTransferService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.transfer.MvfTransferBaseFragment;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MvfTransferBasePresenter extends BasePresenter<MvfTransferBaseFragment> {

    /**
     * Holds the service created by the most recent startService call; each call replaces it.
     */
    MvfTransferService service;

    @Override
    public void loadViewData() {
        // Without an attached view nothing is fetched; the list handler also checks attachment, so
        // a later detach is handled as well.
        if (isViewAttached()) {
            getPendingRequests();
        }
    }

    public void sendInitialFund(String msisdn, String amount) {
        Bundle data = new Bundle();
        data.putString("keyOperation", "operationSend");
        data.putString("keyMsisdn", msisdn);
        data.putString("keyAmount", amount);
        // The fundType entry is the only difference between this request bundle and the one built
        // by sendResponseFund.
        data.putSerializable("fundType", MvfTransferService.FundType.NewFund);
        BasePresenterSubscriber<MvfTransferBaseModel> subscriber = new BasePresenterSubscriber<MvfTransferBaseModel>(this) {
            @Override
            public void onNext(MvfTransferBaseModel vfDetailPackageModel) {
                if (isViewAttached()) {
                    // A result counts as failure only when the model is non-null and its result
                    // equals "Error", ignoring case; a null model takes the success path and is
                    // passed to the view as null.
                    if (vfDetailPackageModel != null && "Error".equalsIgnoreCase(vfDetailPackageModel.getResult())) {
                        getView().handleTransferFundFail();
                    } else {
                        getView().handleTransferFundSuccess(vfDetailPackageModel, MvfTransferService.FundType.NewFund);
                        getView().showContent();
                    }
                }
            }
        };
        startService(data, subscriber);
    }

    /**
     * The id names the pending request being answered and is deleted once the send succeeds; it is
     * final because the anonymous subscriber captures it.
     */
    public void sendResponseFund(final String id, String msisdn, String amount) {
        Bundle data = new Bundle();
        data.putString("keyOperation", "operationSend");
        data.putString("keyMsisdn", msisdn);
        data.putString("keyAmount", amount);
        data.putSerializable("fundType", MvfTransferService.FundType.ResponseFund);
        BasePresenterSubscriber<MvfTransferBaseModel> subscriber = new BasePresenterSubscriber<MvfTransferBaseModel>(this) {
            @Override
            public void onNext(MvfTransferBaseModel vfDetailPackageModel) {
                if (isViewAttached()) {
                    if (vfDetailPackageModel != null && "Error".equalsIgnoreCase(vfDetailPackageModel.getResult())) {
                        getView().handleTransferFundFail();
                    } else {
                        // Success is not shown here; the request is deleted first and success is
                        // reported from the delete callback.
                        doDeleteAfterAccept(id, vfDetailPackageModel, MvfTransferService.FundType.ResponseFund);
                    }
                }
            }
        };
        startService(data, subscriber);
    }


    public void sendCreditRequest(String msisdn) {
    }

    /**
     * Passes deleteRequest a Runnable that replaces its default delete handling, so the view sees
     * a transfer success rather than a delete success; deleteRequest runs it only if the view is
     * still attached.
     */
    private void doDeleteAfterAccept(String id, MvfTransferBaseModel vfDetailPackageModel, MvfTransferService.FundType fundType) {

        deleteRequest(id, new Runnable() {
            @Override
            public void run() {
                getView().handleTransferFundSuccess(vfDetailPackageModel, MvfTransferService.FundType.ResponseFund);
                getView().showContent();
            }
        });
    }

    /**
     * The list result goes to handleListTransferSuccess, which does its own attachment check and
     * may start a contact lookup.
     */
    public void getPendingRequests() {
        Bundle data = new Bundle();
        data.putString("keyOperation", "operationList");
        BasePresenterSubscriber<MvfTransferRequestsListModel> subscriber = new BasePresenterSubscriber<MvfTransferRequestsListModel>(this) {
            @Override
            public void onNext(MvfTransferRequestsListModel vfDetailPackageModel) {
                handleListTransferSuccess(vfDetailPackageModel);
            }
        };
        startService(data, subscriber);
    }

    public void deleteRequest(String id) {
        // A null runnable selects the default handling, which reports the delete result to the
        // view.
        deleteRequest(id, null);
    }

    public void deleteRequest(String id, final Runnable runnable) {
        Bundle data = new Bundle();
        data.putString("keyOperation", "operationDelete");
        data.putString("keyId", id);
        BasePresenterSubscriber<MvfTransferBaseModel> subscriber = new BasePresenterSubscriber<MvfTransferBaseModel>(this) {
            @Override
            public void onNext(MvfTransferBaseModel vfDetailPackageModel) {
                if (isViewAttached()) {
                    // When a runnable is given it fully replaces the default handling, so it must
                    // update the view and call showContent itself.
                    if (runnable == null) {
                        getView().handleDeleteRequestSuccess(vfDetailPackageModel);
                        getView().showContent();
                    } else {
                        runnable.run();
                    }
                }
            }
        };
        startService(data, subscriber);
    }

    protected void startService(Bundle data, BasePresenterSubscriber subscriber) {
        // A null subscriber sends nothing; otherwise a new component and service are built on
        // every call.
        if (subscriber != null) {
            service = DaggerMvfTransferServiceComponent.create().getMvfTransferService();
            service.subscribePresenterSubscriber(subscriber, data);
        }
    }

    private void handleListTransferSuccess(final MvfTransferRequestsListModel mvfTransferRequestsListModel) {
        if (isViewAttached()) {
            // A null model, a null list or an empty list skip the contact lookup and go straight
            // to the view, and a null model is passed through unchanged.
            if (mvfTransferRequestsListModel == null || mvfTransferRequestsListModel.getPendingRequests() == null || mvfTransferRequestsListModel.getPendingRequests().size() == 0) {
                getView().populateBalanceTransferList(mvfTransferRequestsListModel);
                getView().showContent();
            } else {

                List<MvfTransferRequestsListModel.PendingRequest> pendingRequests = mvfTransferRequestsListModel.getPendingRequests();
                ArrayList<String> msisdns = new ArrayList<>();
                for (MvfTransferRequestsListModel.PendingRequest pr : pendingRequests) {
                    // One national number per request, in list order, so contact results can be
                    // matched back by index.
                    msisdns.add(pr.getMsisdn().getNationalNumber());
                }

                // Look up contact names for the requesting numbers, matched by list position
                VfContactsService vfContactsService = DaggerVfContactsServiceComponent.create().getVfContactsService();
                BasePresenterSubscriber<ArrayList<VfContactInfoServiceModel>> basePresenterSubscriber = new BasePresenterSubscriber<ArrayList<VfContactInfoServiceModel>>(this) {

                    @Override
                    public void onNext(ArrayList<VfContactInfoServiceModel> vfContactInfoServiceModels) {
                        if (!isViewAttached()) {
                            return;
                        }
                        if (vfContactInfoServiceModels != null) {
                            // Loops over the length of the contacts result and writes to the
                            // pending request at the same index, so it expects the result to be in
                            // request order and no longer than the request list. A name is set
                            // only when the contact name is non-empty, and other entries keep
                            // their current name.
                            for (int i = 0; i < vfContactInfoServiceModels.size(); i++) {
                                if (!StringUtils.isEmpty(vfContactInfoServiceModels.get(i).getContactName())) {
                                    pendingRequests.get(i).getMsisdn().setName(vfContactInfoServiceModels.get(i).getContactName());
                                }
                            }
                            getView().populateBalanceTransferList(mvfTransferRequestsListModel);
                            getView().showContent();
                        } else {
                            // If the lookup returns null, the list is still shown, only without
                            // contact names.
                            getView().populateBalanceTransferList(mvfTransferRequestsListModel);
                            getView().showContent();
                        }
                    }
                };
                vfContactsService.subscribePresenterSubscriber(basePresenterSubscriber, msisdns);
            }
        }
    }
}
