/*
 * Drives the balance transfer landing screen by loading the transfer requests, filling in contact
 * names for their numbers, and sending credit requests, fund transfers and request deletions to
 * their services. Each public call shows the loading state, builds a BasePresenterSubscriber that
 * overrides only onNext, and hands it to a service taken from a newly created Dagger component.
 * Results go back to the attached McyTransferLandingBaseFragment, and every callback checks
 * isViewAttached first because it may run after the view has gone. The presenter has no fields, so
 * the fetched list is carried from the list callback into the contacts callback.
 */
package com.brasalio.sellanor.presenter.mcy.transfer;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfContactsServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.transfer.DaggerMcyTransferDeleteServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.transfer.DaggerMcyTransferFundServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.transfer.DaggerMcyTransferRequestCreditServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.transfer.DaggerMcyTransferRequestsListServiceComponent;
import com.brasalio.sellanor.business.model.api.mcy.transfer.McyBalanceTransferItemModel;
import com.brasalio.sellanor.business.model.api.mcy.transfer.McyTransferFundsModel;
import com.brasalio.sellanor.vf.contacts.model.VfContactInfoServiceModel;
import com.brasalio.sellanor.business.service.common.contacts.VfContactsService;
import com.brasalio.sellanor.business.service.mcy.transfer.McyTransferDeleteService;
import com.brasalio.sellanor.business.service.mcy.transfer.McyTransferFundService;
import com.brasalio.sellanor.business.service.mcy.transfer.McyTransferRequestCreditService;
import com.brasalio.sellanor.business.service.mcy.transfer.McyTransferRequestsListService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.adapter.mcy.transfer.McyTransferDeleteConfirmationListener;
import com.brasalio.sellanor.view.fragment.mcy.transfer.McyTransferLandingBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class McyTransferLandingPresenter extends BasePresenter<McyTransferLandingBaseFragment> {

    @Override
    public void loadViewData() {
        // Loading is shown only when a view is attached, but the request is sent either way, and
        // handleListTransferSuccess drops the result if the view is gone by then.
        if (isViewAttached())
            getView().showLoading();
        BasePresenterSubscriber<List<McyBalanceTransferItemModel>> listTransferBasePS =
                new BasePresenterSubscriber<List<McyBalanceTransferItemModel>>(McyTransferLandingPresenter.this) {
                    @Override
                    public void onNext(List<McyBalanceTransferItemModel> mcyBalanceTransferItems) {
                        handleListTransferSuccess(mcyBalanceTransferItems);
                    }
                };
        // A new component and service are created on every load, so nothing is kept between loads.
        McyTransferRequestsListService transferListService =
                DaggerMcyTransferRequestsListServiceComponent.create().getMcyTransferRequestsListService();
        transferListService.subscribePresenterSubscriber(listTransferBasePS);
    }


    /**
     * Adds contact names to the fetched items before showing them. For a non-empty list it queries
     * the contacts service with the national numbers in item order, and for a null or empty list
     * it passes that value straight to the view.
     */
    private void handleListTransferSuccess(final List<McyBalanceTransferItemModel> mcyBalanceTransferItems) {
        if (isViewAttached()) {
            if (mcyBalanceTransferItems != null && mcyBalanceTransferItems.size() != 0) {
                // Index i of this list matches index i of the items, and the name assignment in
                // the contacts callback relies on that.
                ArrayList<String> phoneNumbersList = new ArrayList<>();
                for (McyBalanceTransferItemModel mcyBalanceTransferItemModel : mcyBalanceTransferItems) {
                    phoneNumbersList.add(mcyBalanceTransferItemModel.getMsisdn().getNationalNumber());
                }
                VfContactsService vfContactsService = DaggerVfContactsServiceComponent.create().getVfContactsService();
                BasePresenterSubscriber<ArrayList<VfContactInfoServiceModel>> vfContactsBasePresenterSubscriber =
                        new BasePresenterSubscriber<ArrayList<VfContactInfoServiceModel>>(McyTransferLandingPresenter.this) {

                            @Override
                            public void onNext(ArrayList<VfContactInfoServiceModel> vfContactInfoServiceModels) {
                                // The contacts lookup is a second asynchronous call, so attachment
                                // is checked again here.
                                if (!isViewAttached())
                                    return;
                                if (vfContactInfoServiceModels != null) {
                                    // Names are matched by position, so the contacts result must
                                    // follow the order of phoneNumbersList and be no longer than
                                    // the item list. For example, three numbers answered with two
                                    // contacts name the first two items and leave the third
                                    // unchanged.
                                    for (int i = 0; i < vfContactInfoServiceModels.size(); i++) {
                                        mcyBalanceTransferItems.get(i).getMsisdn().setName(vfContactInfoServiceModels.get(i).getContactName());
                                    }
                                    getView().populateBalanceTransferList(mcyBalanceTransferItems);
                                    getView().showContent();
                                } else {
                                    // With no contacts result, the items are shown without names.
                                    getView().populateBalanceTransferList(mcyBalanceTransferItems);
                                    getView().showContent();
                                }
                            }
                        };
                vfContactsService.subscribePresenterSubscriber(vfContactsBasePresenterSubscriber, phoneNumbersList);
            } else {
                // The list may be null here, and the view receives it as is.
                getView().populateBalanceTransferList(mcyBalanceTransferItems);
                getView().showContent();
            }

        }
    }

    /**
     * Sends a credit request for the given number, and the service's String response goes to
     * handleRequestCreditSuccess before the content is shown.
     */
    public void callRequestCreditService(String msisdn) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        BasePresenterSubscriber<String> requestCreditBasePresenterSubscriber = new BasePresenterSubscriber<String>(this) {
            @Override
            public void onNext(String response) {
                if (isViewAttached()) {
                    getView().handleRequestCreditSuccess(response);
                    getView().showContent();
                }
            }
        };
        McyTransferRequestCreditService transferRequestCreditService = DaggerMcyTransferRequestCreditServiceComponent.create().getMcyTransferRequestCreditService();
        transferRequestCreditService.subscribePresenterSubscriber(requestCreditBasePresenterSubscriber, msisdn);
    }

    /**
     * Sends the transfer and reports the response to the view together with an id, which is the
     * model's request id when callDeleteAfter is true and an empty string otherwise.
     */
    public void callTransferFundsService(McyTransferFundsModel transferFundsModel, final boolean callDeleteAfter) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        BasePresenterSubscriber<String> requestCreditBasePresenterSubscriber = new BasePresenterSubscriber<String>(this) {
            @Override
            public void onNext(String response) {
                if (isViewAttached()) {
                    if (callDeleteAfter)
                        getView().handleTransferFundSuccess(response, transferFundsModel.getRequestId());
                    else
                        getView().handleTransferFundSuccess(response, "");
                    getView().showContent();
                }
            }
        };
        McyTransferFundService transferFundService = DaggerMcyTransferFundServiceComponent.create().getMcyTransferFundService();
        transferFundService.subscribePresenterSubscriber(requestCreditBasePresenterSubscriber, transferFundsModel);
    }

    /**
     * Shows a dialog with an empty title and the delete text, and the Runnable given to showDialog
     * calls the listener with true. With no attached view nothing is shown and the listener is
     * never called.
     */
    public void showDeleteConfirmationDialog(final McyTransferDeleteConfirmationListener listener) {
        if (isViewAttached()) {
            getView().showDialog("", getView().getResources().getString(R.string.mcy_transfer_landing_dialog_text_delete_request), true, new Runnable() {
                @Override
                public void run() {
                    listener.onDeleteConfimationPressed(true);
                }
            });
        }
    }

    /**
     * Deletes the request with the given id and passes the response and showDialogAfterDelete on
     * to the view.
     */
    public void callDeleteRequestService(String requestId, final boolean showDialogAfterDelete) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        BasePresenterSubscriber<String> requestDeleteBasePresenterSubscriber = new BasePresenterSubscriber<String>(this) {
            @Override
            public void onNext(String response) {
                if (isViewAttached()) {
                    // Unlike the other callbacks, this one shows the content before the success
                    // handler runs.
                    getView().showContent();
                    getView().handleTransferDeleteSuccess(response, showDialogAfterDelete);
                }
            }
        };
        McyTransferDeleteService transferDeleteService = DaggerMcyTransferDeleteServiceComponent.create().getMcyTransferDeleteService();
        transferDeleteService.subscribePresenterSubscriber(requestDeleteBasePresenterSubscriber, requestId);
    }
}
