/*
 * Drives the balance-transfer landing screen. loadViewData fetches the list of transfer requests,
 * looks up contact names for their numbers, and only then hands the list to the view. The call
 * methods send request-credit, transfer and delete calls and pass each returned status message
 * back to the view. Each call switches the view to loading first and back to content when the
 * result arrives, and most view accesses are guarded by isViewAttached because a result may come
 * back after the view has detached. Every call creates a fresh Dagger component to get its
 * service, so calls share no service instance.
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
import com.brasalio.sellanor.mcy.transfer.service.McyTransferDeleteService;
import com.brasalio.sellanor.mcy.transfer.service.McyTransferFundService;
import com.brasalio.sellanor.mcy.transfer.view.McyTransferDeleteConfirmationListener;
import com.brasalio.sellanor.mcy.transfer.view.McyTransferLandingBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.contacts.model.VfContactInfoServiceModel;

import java.util.ArrayList;
import java.util.List;

public class McyTransferLandingScreenPresenter extends BaseScreenPresenter<McyTransferLandingBaseFragment> {

    /**
     * Only the success path goes through handleListTransferSuccess. On error the view gets a null
     * list and is switched to content, so the screen always leaves its loading state.
     */
    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showLoading();
        }

        BasePresenterSubscriber<List<McyBalanceTransferItemModel>> basePresenterSubscriber
                = new BasePresenterSubscriber<List<McyBalanceTransferItemModel>>(this) {
            @Override
            public void onNext(List<McyBalanceTransferItemModel> baseModel) {
                handleListTransferSuccess(baseModel);
            }

            @Override
            public void _onError(Throwable throwable) {
                // Null is the same value the success path forwards when the service itself returns
                // a null list.
                getView().populateBalanceTransferList(null);
                getView().showContent();
            }
        };

        DaggerMcyTransferRequestsListServiceComponent.create().getMcyTransferRequestsListService().subscribePresenterSubscriber(basePresenterSubscriber);
    }

    /**
     * Resolves display names for the list. It collects each item's national number in list order,
     * asks the contacts service for them, and writes the returned contact names back onto the
     * items by index, so the i-th result is matched to the i-th item. A null or empty list skips
     * the lookup and goes straight to the view.
     */
    private void handleListTransferSuccess(final List<McyBalanceTransferItemModel> mcyBalanceTransferItems) {
        if (isViewAttached()) {
            if (mcyBalanceTransferItems == null || mcyBalanceTransferItems.size() == 0) {
                getView().populateBalanceTransferList(mcyBalanceTransferItems);
                getView().showContent();
                return;
            }

            ArrayList<String> msisdns = new ArrayList<>();
            for (McyBalanceTransferItemModel itemModel : mcyBalanceTransferItems) {
                // getMsisdn() is dereferenced without a check, so every item must carry a number.
                msisdns.add(itemModel.getMsisdn().getNationalNumber());
            }

            BasePresenterSubscriber<ArrayList<VfContactInfoServiceModel>> basePresenterSubscriber
                    = new BasePresenterSubscriber<ArrayList<VfContactInfoServiceModel>>(this) {
                @Override
                public void onNext(ArrayList<VfContactInfoServiceModel> baseModel) {
                    // The view may have detached while the contact lookup was running.
                    if (!isViewAttached()) {
                        return;
                    }

                    // With a null result the items keep whatever names they already had and are
                    // shown unchanged.
                    if (baseModel != null) {
                        for (int i = 0; i < baseModel.size(); i++) {
                            // Example: items with numbers n0 and n1 produce the query [n0, n1];
                            // results [c0, c1] put c0's contact name on the first item and c1's on
                            // the second.
                            mcyBalanceTransferItems.get(i).getMsisdn().setName(baseModel.get(i).getContactName());
                        }

                        getView().populateBalanceTransferList(mcyBalanceTransferItems);
                        getView().showContent();
                    } else {
                        getView().populateBalanceTransferList(mcyBalanceTransferItems);
                        getView().showContent();
                    }
                }
            };
            // The numbers are sent in the same order as mcyBalanceTransferItems, and the
            // index-based matching above depends on that order.
            DaggerVfContactsServiceComponent.create().getVfContactsService().subscribePresenterSubscriber(basePresenterSubscriber, msisdns);
        }
    }

    /**
     * Asks the backend to request credit from subscriberId and passes the returned status message
     * to the view.
     */
    public void callRequestCreditService(final String subscriberId) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        BasePresenterSubscriber<String> basePresenterSubscriber = new BasePresenterSubscriber<String>(McyTransferLandingScreenPresenter.this) {
            @Override
            public void onNext(String statusMessage) {
                if (isViewAttached()) {
                    getView().handleRequestCreditSuccess(statusMessage);
                    getView().showContent();
                }
            }
        };
        DaggerMcyTransferRequestCreditServiceComponent.create().getMcyTransferRequestCreditService().subscribePresenterSubscriber(basePresenterSubscriber, subscriberId);
    }

    /**
     * Sends a balance transfer and reports the status message to the view. When callDeleteAfter is
     * true, handleTransferFundSuccess also receives the model's request id as its second argument;
     * otherwise it receives an empty string.
     */
    public void callTransferFundsService(final McyTransferFundsModel transferFundsModel, final boolean callDeleteAfter) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        McyTransferFundService service = DaggerMcyTransferFundServiceComponent.create().getMcyTransferFundService();
        BasePresenterSubscriber<String> basePresenterSubscriber = new BasePresenterSubscriber<String>(McyTransferLandingScreenPresenter.this) {
            @Override
            public void onNext(String statusMessage) {
                if (isViewAttached()) {
                    if (callDeleteAfter) {
                        getView().handleTransferFundSuccess(statusMessage, transferFundsModel.getRequestId());
                    } else {
                        getView().handleTransferFundSuccess(statusMessage, "");
                    }

                    getView().showContent();
                }
            }
        };
        service.subscribePresenterSubscriber(basePresenterSubscriber, transferFundsModel);
    }

    /**
     * Shows a dialog with an empty title and the delete-request text. Its confirm action calls the
     * listener with true. Nothing is shown while the view is detached.
     */
    public void showDeleteConfirmationDialog(final McyTransferDeleteConfirmationListener listener) {
        if (isViewAttached()) {
            getView().showDialog("", getView().getResources().getString(R.string.mcy_transfer_landing_dialog_text_delete_request), true,
                    () -> listener.onDeleteConfimationPressed(true));
        }
    }

    /**
     * Deletes the transfer request identified by requestId. showDialogAfterDelete is passed
     * through untouched to handleTransferDeleteSuccess along with the status message.
     */
    public void callDeleteRequestService(final String requestId, final boolean showDialogAfterDelete) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        McyTransferDeleteService deleteService = DaggerMcyTransferDeleteServiceComponent.create().getMcyTransferDeleteService();

        BasePresenterSubscriber<String> basePresenterSubscriber = new BasePresenterSubscriber<String>(McyTransferLandingScreenPresenter.this) {
            @Override
            public void onNext(String statusMessage) {
                if (isViewAttached()) {
                    // Content is shown before the success handler runs here, whereas the other
                    // calls show content after their handler.
                    getView().showContent();

                    getView().handleTransferDeleteSuccess(statusMessage, showDialogAfterDelete);
                }
            }
        };
        deleteService.subscribePresenterSubscriber(basePresenterSubscriber, requestId);
    }
}
