/*
 * Drives the balance transfer screen: it lists pending transfer requests, sends new or response
 * transfers, and deletes requests. Each action builds a Bundle with an operation key and hands it,
 * with a subscriber, to a transfer service. Results arrive in onNext callbacks, which check that
 * the view is still attached before touching it. Listing runs as a chain: pending requests are
 * fetched, then their numbers go to the contacts service so that contact names can be attached
 * before the list is shown. A response transfer is also a chain: after a successful send, the
 * answered request is deleted, and only then is success shown.
 */
package com.brasalio.sellanor.mvf.transfer.presenter;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfContactsServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.transfer.DaggerMvfTransferServiceComponent;
import com.brasalio.sellanor.mvf.transfer.api_model.MvfTransferBaseModel;
import com.brasalio.sellanor.mvf.transfer.api_model.MvfTransferRequestsListModel;
import com.brasalio.sellanor.mvf.transfer.service.MvfTransferService;
import com.brasalio.sellanor.mvf.transfer.view.MvfTransferBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.contacts.model.VfContactInfoServiceModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class MvfTransferBaseScreenPresenter extends BaseScreenPresenter<MvfTransferBaseFragment> {

    /**
     * Holds the most recent service instance; startService replaces it on every call.
     */
    MvfTransferService service;

    @Override
    public void loadViewData() {
        if (isViewAttached())
            getPendingRequests();
    }

    /**
     * Sends a first transfer to a number; the amount string is passed through to the service
     * unchanged.
     */
    public void sendInitialFund(String msisdn, String amount) {
        Bundle bundle = new Bundle();
        bundle.putString("keyOperation", "operationSend");
        bundle.putString("keyMsisdn", msisdn);
        bundle.putString("keyAmount", amount);
        bundle.putSerializable("fundType", MvfTransferService.FundType.NewFund);
        startService(bundle, new BasePresenterSubscriber<MvfTransferBaseModel>(this) {
            @Override
            public void onNext(MvfTransferBaseModel mvfTransferBaseModel) {
                if (isViewAttached()) {
                    // Only a result equal to "Error", ignoring case, counts as failure; a null
                    // model falls through to the success branch.
                    if (mvfTransferBaseModel != null && "Error".equalsIgnoreCase(mvfTransferBaseModel.getResult()))
                        getView().handleTransferFundFail();
                    else {
                        getView().handleTransferFundSuccess(mvfTransferBaseModel, MvfTransferService.FundType.NewFund);
                        getView().showContent();
                    }
                }
            }
        });
    }

    /**
     * Answers a pending request with a transfer; the id identifies the request to delete once the
     * send succeeds.
     */
    public void sendResponseFund(String id, String msisdn, String amount) {
        Bundle bundle = new Bundle();
        bundle.putString("keyOperation", "operationSend");
        bundle.putString("keyMsisdn", msisdn);
        bundle.putString("keyAmount", amount);
        bundle.putSerializable("fundType", MvfTransferService.FundType.ResponseFund);
        startService(bundle, new BasePresenterSubscriber<MvfTransferBaseModel>(this) {
            @Override
            public void onNext(MvfTransferBaseModel mvfTransferBaseModel) {
                if (isViewAttached()) {
                    if (mvfTransferBaseModel != null && "Error".equalsIgnoreCase(mvfTransferBaseModel.getResult()))
                        getView().handleTransferFundFail();
                    else {
                        // Success is not shown yet; the view hears about it only after the delete
                        // completes.
                        doDeleteAfterAccept(id, mvfTransferBaseModel, MvfTransferService.FundType.ResponseFund);
                    }
                }
            }
        });
    }

    /**
     * Passes a callback to the delete, so the usual delete-success handling is replaced by the
     * transfer-success display.
     */
    private void doDeleteAfterAccept(String id, MvfTransferBaseModel mvfTransferBaseModel, MvfTransferService.FundType responseFund) {
        deleteRequest(id, () -> {
            getView().handleTransferFundSuccess(mvfTransferBaseModel, MvfTransferService.FundType.ResponseFund);
            getView().showContent();
        });
    }

    /**
     * Fetches pending requests; the result goes through the contact-name lookup before it reaches
     * the view.
     */
    public void getPendingRequests() {
        Bundle bundle = new Bundle();
        bundle.putString("keyOperation", "operationList");
        startService(bundle, new BasePresenterSubscriber<MvfTransferRequestsListModel>(MvfTransferBaseScreenPresenter.this) {
            @Override
            public void onNext(MvfTransferRequestsListModel mvfTransferRequestsListModel) {
                handleListTransferSuccess(mvfTransferRequestsListModel);
            }
        });
    }

    /**
     * A plain delete with no callback, so the view gets handleDeleteRequestSuccess when it
     * finishes.
     */
    public void deleteRequest(String id) {
        deleteRequest(id, null);
    }

    public void deleteRequest(String id, Runnable runnable) {
        Bundle bundle = new Bundle();
        bundle.putString("keyOperation", "operationDelete");
        bundle.putString("keyId", id);
        startService(bundle, new BasePresenterSubscriber<MvfTransferBaseModel>(this) {
            @Override
            public void onNext(MvfTransferBaseModel mvfTransferBaseModel) {
                if (isViewAttached()) {
                    // With a callback, the callback does all of the follow-up and
                    // handleDeleteRequestSuccess is skipped.
                    if (runnable == null) {
                        getView().handleDeleteRequestSuccess(mvfTransferBaseModel);
                        getView().showContent();
                    } else
                        runnable.run();
                }
            }
        });
    }

    /**
     * A null subscriber means nothing is sent. Otherwise a new service is built from the Dagger
     * component for each call and subscribed with the bundle.
     */
    protected void startService(Bundle bundle, BasePresenterSubscriber basePresenterSubscriber) {
        if (basePresenterSubscriber != null) {
            service = DaggerMvfTransferServiceComponent.create().getMvfTransferService();
            service.subscribePresenterSubscriber(basePresenterSubscriber, bundle);
        }
    }

    private void handleListTransferSuccess(MvfTransferRequestsListModel mvfTransferRequestsListModel) {
        if (isViewAttached()) {
            // The getter is called once in the check and again in the loop, and each call rebuilds
            // the list; the loop's copy is the one later updated with names.
            if (mvfTransferRequestsListModel != null && mvfTransferRequestsListModel.getPendingRequests() != null && mvfTransferRequestsListModel.getPendingRequests().size() != 0) {
                // Collects the national numbers in pending-request order so contact results can be
                // matched back by index.
                ArrayList<String> msisdns = new ArrayList<>();
                for (MvfTransferRequestsListModel.PendingRequest pendingRequest : mvfTransferRequestsListModel.getPendingRequests()) {
                    msisdns.add(pendingRequest.getMsisdn().getNationalNumber());
                }
                DaggerVfContactsServiceComponent.create().getVfContactsService()
                        .subscribePresenterSubscriber(new BasePresenterSubscriber<ArrayList<VfContactInfoServiceModel>>(MvfTransferBaseScreenPresenter.this) {
                            @Override
                            public void onNext(ArrayList<VfContactInfoServiceModel> contactList) {
                                if (!isViewAttached())
                                    return;
                                if (contactList != null && !contactList.isEmpty()) {
                                    // Pairs contact i with pending request i, treating the
                                    // contacts list as being in the same order as msisdns. Blank
                                    // names leave the number model unnamed.
                                    for (int i = 0; i < contactList.size(); i++)
                                        if (!StringUtils.isEmpty(contactList.get(i).getContactName()))
                                            mvfTransferRequestsListModel.pendingRequests.get(i).getMsisdn().setName(contactList.get(i).getContactName());
                                    getView().populateBalanceTransferList(mvfTransferRequestsListModel);
                                    getView().showContent();
                                } else {
                                    getView().populateBalanceTransferList(mvfTransferRequestsListModel);
                                    getView().showContent();
                                }
                            }
                        }, msisdns);


            } else {
                // A null model or an empty list skips the contact lookup and goes straight to the
                // view.
                getView().populateBalanceTransferList(mvfTransferRequestsListModel);
                getView().showContent();
            }
        }
    }
}
