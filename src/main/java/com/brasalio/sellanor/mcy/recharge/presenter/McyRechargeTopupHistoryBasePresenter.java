/*
 * Loads the top-up history and then a balance result, and hands both to the attached fragment,
 * paging the history five items at a time. loadViewData starts the history request. A non-null
 * result while the view is attached, or a non-authentication failure, leads on to the balance
 * request. That request picks between the history view and the no-history layout, then reveals the
 * content. History items are rewritten in place with localized titles and reformatted dates, then
 * stored in topUpList, and getTopUpList copies the next page from there into topUpListToShow.
 */
package com.brasalio.sellanor.mcy.recharge.presenter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerMcyTopUpHistoryBalanceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfRechargeTopupHistoryComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mcy.recharge.model.McyRechargeTopupHistoryItemModel;
import com.brasalio.sellanor.mcy.recharge.model.McyRechargeTopupHistoryModel;
import com.brasalio.sellanor.mcy.recharge.model.McyTopUpHistoryBalanceModel;
import com.brasalio.sellanor.mcy.recharge.view.history.McyRechargeTopupHistoryFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.util.ArrayList;

public class McyRechargeTopupHistoryBasePresenter extends BasePresenter<McyRechargeTopupHistoryFragment> {
    /**
     * Full processed history, replaced whenever a non-empty response arrives; pages are copied out
     * of it.
     */
    private ArrayList<McyRechargeTopupHistoryItemModel> topUpList = new ArrayList<>();
    /**
     * Accumulates every page handed out so far; getTopUpList returns this same instance, so the
     * view holds a list that grows in place.
     */
    private ArrayList<McyRechargeTopupHistoryItemModel> topUpListToShow = new ArrayList<>();
    /**
     * Exclusive end of the last page copied in the paged branch; public, so callers can read how
     * far paging has got.
     */
    public int TopUpListIndexEnd = 0;
    /**
     * Start of the current page, recomputed from topUpListToShow's size before each paged copy.
     */
    private int TopUpListIndexStart = 0;


    @Override
    public void loadViewData() {
        startTopupHistoryService();
    }

    private void startTopupHistoryService() {
        DaggerVfRechargeTopupHistoryComponent.create().getMcyRechargeTopuHistoryService().getObservable().subscribe(new BasePresenterSubscriber<McyRechargeTopupHistoryModel>(this) {
            @Override
            public void onNext(McyRechargeTopupHistoryModel mcyRechargeTopupHistoryModel) {
                // A null response, or a missing or empty topup list, still goes on to the balance
                // request with a null list, which ends in the no-history layout.
                if (null != mcyRechargeTopupHistoryModel) {
                    // Title lookups read the view's resources, so items are processed only while
                    // attached; if detached, no balance request is made.
                    if (isViewAttached()) {
                        if (null != mcyRechargeTopupHistoryModel.getTopup() && !mcyRechargeTopupHistoryModel.getTopup().isEmpty()) {
                            McyRechargeTopupHistoryModel temporaryRechargeTopupHistoryModel = settingUpTopUpModels(mcyRechargeTopupHistoryModel);
                            // Store the full list to be used to load more items
                            topUpList = temporaryRechargeTopupHistoryModel.getTopup();
                            // getTopUpList copies the first page here, so the view starts with at
                            // most five items.
                            startTopUpHistoryBalanceService (getTopUpList());
                            getView().trackTopUpHistorySuccess();
                        } else {
                            startTopUpHistoryBalanceService(null);
                        }
                    }
                } else {
                    startTopUpHistoryBalanceService(null);
                }
            }
            @Override
            public void _onError(Throwable error) {
                // Authentication failures go to the base handling and are tracked with code 401,
                // with no balance request. Other failures still fetch the balance so the
                // no-history layout appears, and their message becomes the localized no-history
                // text before tracking.
                if (isAuthenticationError(error)) {
                    super._onError(error);
                    ((BaseErrorModel) error).setServerErrorCode(String.valueOf(401));
                    getView().trackTopupHistoryFailure(error);
                } else {
                    startTopUpHistoryBalanceService(null);
                    ((BaseErrorModel) error).setErrorMessage(getView().getResources().getString(R.string.mcy_topup_history_no_history));
                    getView().trackTopupHistoryFailure(error);
                }
            }
        });
    }

    private void startTopUpHistoryBalanceService (ArrayList<McyRechargeTopupHistoryItemModel> viewTopUpList  ) {

        DaggerMcyTopUpHistoryBalanceComponent.create().getTopUpHistoryBalanceService().getObservable().subscribe(new BasePresenterSubscriber<McyTopUpHistoryBalanceModel>(this) {
            @Override
            public void onNext(McyTopUpHistoryBalanceModel mcyTopUpHistoryBalanceModel) {
                if (isViewAttached()) {
                    // A null list and an empty list both lead to the no-history layout, still with
                    // the balance.
                    if (viewTopUpList!=null){
                        if (!viewTopUpList.isEmpty()) {
                            getView().updateView(viewTopUpList, mcyTopUpHistoryBalanceModel);
                        } else {
                            getView().showNoHistoryLayout(mcyTopUpHistoryBalanceModel);
                        }
                    } else {
                        getView().showNoHistoryLayout(mcyTopUpHistoryBalanceModel);
                    }
                    // Content is revealed in every attached branch, after either the history or
                    // the no-history layout has been set up.
                    getView().showContent();
                }
            }

            @Override
            public void _onError(Throwable error) {
                if (isViewAttached()) {
                    // A failed balance request takes the same branches with null in place of the
                    // balance, so the history is still shown.
                    if (viewTopUpList!=null){
                        if (!viewTopUpList.isEmpty()) {
                            getView().updateView(viewTopUpList, null);
                        } else {
                            getView().showNoHistoryLayout(null);
                        }
                    } else {
                        getView().showNoHistoryLayout(null);
                    }
                    getView().showContent();
                }
            }
        });
    }

    private McyRechargeTopupHistoryModel settingUpTopUpModels (McyRechargeTopupHistoryModel mcyRechargeTopupHistoryModel) {
        for (McyRechargeTopupHistoryItemModel itemModel : mcyRechargeTopupHistoryModel.getTopup()) {
            // The flag stops a reused item from being mapped twice. A second pass would feed the
            // already localized title into getCorrespondingTitle, which matches no case and would
            // replace it with the default title.
            if (!itemModel.getCodeTitlesHandled()){
                itemModel.setCode(getCorrespondingTitle(itemModel));
                // The status date is converted between the two patterns with the app locale, once
                // per item under the same flag.
                itemModel.setStatusDate(DateUtils.dateStrToString(itemModel.getStatusDate(), "dd.MM.yyyy", "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE));
                itemModel.setCodeTitlesHandled(true);
            }
        }
        // Returns the same instance it was given; all changes were made on its items.
        return mcyRechargeTopupHistoryModel;
    }

    private String getCorrespondingTitle (McyRechargeTopupHistoryItemModel itemModel) {
        String title;
        // Switching on a String throws NullPointerException for null, so each item needs a code.
        // Any code not listed gets the PYM title, and only "PYM" is refined by the payment method.
        switch (itemModel.getCode()) {
            case "PYM": {
                title = getCorrespondingPYMtitle(itemModel.getMethod());
                break;
            }
            case "FNTT": {
                title = getView().getResources().getString(R.string.mcy_topup_history_code_FNTT);
                break;
            }
            case "BTR": {
                title = getView().getResources().getString(R.string.mcy_topup_history_code_BTR);
                break;
            }
            case "ADJ": {
                title = getView().getResources().getString(R.string.mcy_topup_history_code_ADJ);
                break;
            }
            case "VCH": {
                title = getView().getResources().getString(R.string.mcy_topup_history_code_VCH);
                break;
            }
            case "VCI": {
                title = getView().getResources().getString(R.string.mcy_topup_history_code_VCI);
                break;
            }
            default: {
                title = getView().getResources().getString(R.string.mcy_topup_history_code_PYM);
                break;
            }
        }

        return title;
    }

    private String getCorrespondingPYMtitle (String method) {
        String title;
        // The method must be non-null for the same reason; any method not listed falls back to the
        // ATM title.
        switch (method) {
            case "DD": {
                title = getView().getResources().getString(R.string.mcy_topup_history_method_payment_DD);
                break;
            }
            case "TC": {
                title = getView().getResources().getString(R.string.mcy_topup_history_method_payment_TC);
                break;
            }
            case "CA": {
                title = getView().getResources().getString(R.string.mcy_topup_history_method_payment_CA);
                break;
            }
            case "ATM": {
                title = getView().getResources().getString(R.string.mcy_topup_history_method_payment_ATM);
                break;
            }
            case "PSP": {
                title = getView().getResources().getString(R.string.mcy_topup_history_method_payment_PSP);
                break;
            }
            case "ATOP": {
                title = getView().getResources().getString(R.string.mcy_topup_history_method_payment_ATOP);
                break;
            }
            default: {
                title = getView().getResources().getString(R.string.mcy_topup_history_method_payment_ATM);
                break;
            }
        }
        return title;
    }

    public ArrayList<McyRechargeTopupHistoryItemModel> getTopUpList() {

        // With five or fewer items, the whole list is copied as a single page; TopUpListIndexEnd
        // is not touched in this branch.
        if (topUpList.size() <= 5){
            for (int i = TopUpListIndexStart; i<topUpList.size(); i++){
                topUpListToShow.add(topUpList.get(i));
            }
        } else {
            // The next page starts right after the items already shown.
            TopUpListIndexStart = topUpListToShow.isEmpty() ? 0 : topUpListToShow.size();
            // To be in range
            if ((topUpList.size() - TopUpListIndexStart) >= 5){
                TopUpListIndexEnd += 5;
            } else {
                TopUpListIndexEnd = topUpList.size();
            }

            // Copies the half-open range from start to end, so no item is copied twice across
            // pages.
            for (int j = TopUpListIndexStart; j < TopUpListIndexEnd; j++){
                topUpListToShow.add(topUpList.get(j));
            }
        }
        return topUpListToShow;
    }

    /**
     * Unpaged full list, without moving the paging indexes.
     */
    public ArrayList<McyRechargeTopupHistoryItemModel> getMainTopUpList() {
        return topUpList;
    }

    /**
     * Current shown pages, read without copying in a further page.
     */
    public ArrayList<McyRechargeTopupHistoryItemModel> getTopUpListToShow() {
        return topUpListToShow;
    }


}
