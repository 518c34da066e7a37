/*
 * Drives the balance-transfer landing screen by fetching data from service components and pushing
 * the results into the attached view. loadViewData fetches the pending transfer requests. When
 * that list is non-empty, it makes a second call to resolve contact names for their national
 * numbers before filling the list. The other service methods request credit, transfer funds or
 * delete a request, and each shows the view's loading state first and restores content on success.
 * A transfer can pass its request id on to the view, so the view can follow it with a delete.
 */
package com.brasalio.sellanor.mcy.transfer.presenter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfContactsServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.transfer.DaggerMcyTransferDeleteServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.transfer.DaggerMcyTransferFundServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.transfer.DaggerMcyTransferRequestCreditServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.transfer.DaggerMcyTransferRequestsListServiceComponent;
import com.brasalio.sellanor.business.model.api.mcy.transfer.McyBalanceTransferItemModel;
import com.brasalio.sellanor.business.model.api.mcy.transfer.McyTransferFundsModel;
import com.brasalio.sellanor.mcy.transfer.view.McyTransferDeleteConfirmationListener;
import com.brasalio.sellanor.mcy.transfer.view.McyTransferLandingBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.contacts.model.VfContactInfoServiceModel;

import java.util.ArrayList;
import java.util.List;

public class McyTransferLandingPresenter extends BasePresenter<McyTransferLandingBaseFragment> {


    @Override
    public void loadViewData() {
        // The loading state is only shown when a view is attached, but the request below is sent
        // either way.
        if (isViewAttached()) {
            getView().showLoading();
        }
        DaggerMcyTransferRequestsListServiceComponent
                .create().getMcyTransferRequestsListService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<List<McyBalanceTransferItemModel>>(this) {
                    @Override
                    public void onNext(List<McyBalanceTransferItemModel> mcyBalanceTransferItems) {
                        handleListTransferSuccess(mcyBalanceTransferItems);
                    }

                    @Override
                    public void _onError(Throwable error) {
                        // On failure the view gets null instead of a list and leaves the loading
                        // state.
                        getView().populateBalanceTransferList(null);
                        getView().showContent();
                    }
                });
    }

    /**
     * The same list object is captured by the contacts callback, which writes names into its items
     * in place before handing it to the view.
     */
    private void handleListTransferSuccess(final List<McyBalanceTransferItemModel> mcyBalanceTransferItems) {
        if (isViewAttached()) {
            // A null or empty list skips the contact lookup and goes straight to the view
            // unchanged, so the view must accept null here too.
            if (mcyBalanceTransferItems != null && mcyBalanceTransferItems.size() != 0) {
                ArrayList<String> msisdnList = new ArrayList<>();
                for (McyBalanceTransferItemModel balanceTransferItem : mcyBalanceTransferItems) {
                    // Only the national number is sent for lookup, one per item and in item order.
                    msisdnList.add(balanceTransferItem.getMsisdn().getNationalNumber());
                }
                // Resolve contact names for the listed numbers before showing the list
                DaggerVfContactsServiceComponent.create().getVfContactsService()
                        .subscribePresenterSubscriber(new BasePresenterSubscriber<ArrayList<VfContactInfoServiceModel>>(McyTransferLandingPresenter.this) {

                            @Override
                            public void onNext(ArrayList<VfContactInfoServiceModel> vfContactInfoServiceModels) {
                                // The view may have detached while the contact lookup ran, so
                                // nothing is touched in that case.
                                if (!isViewAttached())
                                    return;
                                if (vfContactInfoServiceModels != null) {
                                    // Contacts are matched to items by index, so the result must
                                    // be in the same order as msisdnList and no longer than the
                                    // item list. For example, with three items the numbers sit at
                                    // indexes 0 to 2, and the name at contact index 1 is set on
                                    // item 1.
                                    for (int i = 0; i < vfContactInfoServiceModels.size(); i++) {
                                        mcyBalanceTransferItems.get(i).getMsisdn().setName(vfContactInfoServiceModels.get(i).getContactName());
                                    }
                                    getView().populateBalanceTransferList(mcyBalanceTransferItems);
                                    getView().showContent();
                                } else {
                                    // With no contact result the items are still shown, keeping
                                    // whatever names they already had.
                                    getView().populateBalanceTransferList(mcyBalanceTransferItems);
                                    getView().showContent();
                                }
                            }
                        }, msisdnList);

            } else {
                getView().populateBalanceTransferList(mcyBalanceTransferItems);
                getView().showContent();
            }
        }
    }

    /**
     * Only success is handled here, and it passes the raw response string to the view.
     */
    public void callRequestCreditService(String msisdn) {

        if (isViewAttached()) {
            getView().showLoading();
        }

        DaggerMcyTransferRequestCreditServiceComponent
                .create().getMcyTransferRequestCreditService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<String>(this) {

                    @Override
                    public void onNext(String response) {
                        if (isViewAttached()) {
                            getView().handleRequestCreditSuccess(response);
                            getView().showContent();
                        }
                    }
                }, msisdn);

    }


    public void callTransferFundsService(final McyTransferFundsModel transferFundsModel, final boolean callDeleteAfter) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        DaggerMcyTransferFundServiceComponent
                .create().getMcyTransferFundService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<String>(this) {

                    @Override
                    public void onNext(String response) {
                        if (isViewAttached()) {

                            // With callDeleteAfter set, the model's request id goes to the view
                            // together with the response; otherwise an empty string is passed in
                            // its place.
                            if (callDeleteAfter) {
                                getView().handleTransferFundSuccess(response, transferFundsModel.getRequestId());
                            } else {
                                getView().handleTransferFundSuccess(response, "");
                            }
                            getView().showContent();
                        }
                    }
                }, transferFundsModel);

    }


    public void showDeleteConfirmationDialog(McyTransferDeleteConfirmationListener listener) {
        if (isViewAttached()) {
            // The dialog has an empty title and its text comes from resources. The listener is
            // called only from the dialog's action callback, and always with true.
            getView().showDialog("", getView().getResources().getString(R.string.mcy_transfer_landing_dialog_text_delete_request), true, () -> {
                listener.onDeleteConfimationPressed(true);
            });
        }
    }

    public void callDeleteRequestService(String requestId, boolean showDialogAfterDelete) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        DaggerMcyTransferDeleteServiceComponent
                .create().getMcyTransferDeleteService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<String>(this) {

                    @Override
                    public void onNext(String response) {
                        if (isViewAttached()) {
                            // Unlike the other callbacks, content is restored before the view
                            // handles the response. The showDialogAfterDelete flag is passed
                            // through unchanged.
                            getView().showContent();
                            getView().handleTransferDeleteSuccess(response, showDialogAfterDelete);
                        }
                    }
                }, requestId);

    }


}
