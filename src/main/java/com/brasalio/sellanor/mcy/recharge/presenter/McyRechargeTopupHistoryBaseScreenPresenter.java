/*
 * Loads the top-up history and then the balance, in that order. The history items are retitled and
 * stored, and the balance request carries either the first page of entries or null. The balance
 * response, or its failure with a null balance, decides whether the view shows the list or the
 * no-history layout. The full list and the shown list are kept as state, and getTopUpList grows
 * the shown list by up to five entries per call.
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
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;

public class McyRechargeTopupHistoryBaseScreenPresenter extends BaseScreenPresenter<McyRechargeTopupHistoryFragment> {

    /**
     * Full history from the service, replaced on each non-empty load.
     */
    private ArrayList<McyRechargeTopupHistoryItemModel> topUpList = new ArrayList<>();
    /**
     * Entries handed to the view so far; getTopUpList only appends to it.
     */
    private ArrayList<McyRechargeTopupHistoryItemModel> topUpListToShow = new ArrayList<>();
    /**
     * Exclusive end index of the last page copied from topUpList.
     */
    public int TopUpListIndexEnd = 0;
    private int TopUpListIndexStart = 0;


    public McyRechargeTopupHistoryBaseScreenPresenter() {
    }

    @Override public void loadViewData() {
        startTopupHistoryService();
    }

    private void startTopupHistoryService() {

        BasePresenterSubscriber presenterSubscriber = new BasePresenterSubscriber<McyRechargeTopupHistoryModel>(this) {

            // A null result, or a missing or empty list, still requests the balance with null so
            // the no-history layout appears. A non-empty list with a detached view requests
            // nothing.
            @Override public void onNext(McyRechargeTopupHistoryModel resultModel) {
                if (resultModel != null) {
                    if (isViewAttached()) {

                        if (resultModel.getTopup() != null && !resultModel.getTopup().isEmpty()) {
                            // Items are titled and reformatted before being stored, and
                            // getTopUpList then passes the first page to the balance call.
                            resultModel = settingUpTopUpModels(resultModel);
                            topUpList = resultModel.getTopup();
                            startTopUpHistoryBalanceService(getTopUpList());
                        } else {
                            startTopUpHistoryBalanceService(null);
                        }
                    }
                } else startTopUpHistoryBalanceService(null);
            }

            @Override public void _onError(Throwable t) {
                // An authentication error goes to the base handling. Any other error is treated as
                // no history: the balance is still loaded and the error message is replaced with
                // the no-history text.
                if (isAuthenticationError(t)) {
                    super._onError(t);
                    ((BaseErrorModel) t).setServerErrorCode(String.valueOf(HttpURLConnection.HTTP_UNAUTHORIZED));
                } else {
                    startTopUpHistoryBalanceService(null);
                    ((BaseErrorModel) t).setErrorMessage(getView().getResources().getString(R.string.mcy_topup_history_no_history));
                }
            }
        };

        DaggerVfRechargeTopupHistoryComponent.create()
                .getMcyRechargeTopuHistoryService()
                .getObservable()
                .subscribe(presenterSubscriber);
    }

    private void startTopUpHistoryBalanceService(ArrayList<McyRechargeTopupHistoryItemModel> topUpList) {
        BasePresenterSubscriber presenterSubscriber = new BasePresenterSubscriber<McyTopUpHistoryBalanceModel>(this) {

            @Override public void onNext(McyTopUpHistoryBalanceModel balanceModel) {

                // The view gets the list, or the no-history layout when the list is null or empty;
                // content is shown either way.
                if (isViewAttached()) {
                    if (topUpList != null) {
                        if (!topUpList.isEmpty()) {
                            getView().updateView(topUpList, balanceModel);
                        } else {
                            getView().showNoHistoryLayout(balanceModel);
                        }
                    } else getView().showNoHistoryLayout(balanceModel);

                    getView().showContent();
                }
            }

            @Override public void _onError(Throwable t) {
                // A failed balance call makes the same choice as success, with a null balance.
                if (isViewAttached()) {
                    if (topUpList != null) {
                        if (!topUpList.isEmpty()) {
                            getView().updateView(topUpList, null);
                        } else {
                            getView().showNoHistoryLayout(null);
                        }
                    } else getView().showNoHistoryLayout(null);

                    getView().showContent();
                }
            }
        };

        DaggerMcyTopUpHistoryBalanceComponent.create()
                .getTopUpHistoryBalanceService()
                .getObservable()
                .subscribe(presenterSubscriber);
    }
    
    /**
     * The handled flag makes each item processed once, so an already replaced code is not mapped
     * again and the date is not reformatted twice.
     */
    private McyRechargeTopupHistoryModel settingUpTopUpModels(McyRechargeTopupHistoryModel resultModel) {

        for (McyRechargeTopupHistoryItemModel item : resultModel.getTopup()) {
            if (!item.getCodeTitlesHandled()) {
                item.setCode(getCorrespondingTitle(item));
                item.setStatusDate(DateUtils.dateStrToString(item.getStatusDate(), "dd.MM.yyyy", "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE));
                item.setCodeTitlesHandled(true);
            }
        }

        return resultModel;
    }

    /**
     * PYM items take a title by payment method, and unknown codes fall back to the PYM title. The
     * code must be non-null, since a switch on a null String throws NullPointerException.
     */
    private String getCorrespondingTitle(McyRechargeTopupHistoryItemModel topupItem) {
        String topUpCode = topupItem.getCode();

        switch (topUpCode) {
            case "FNTT":
                return getView().getResources().getString(R.string.mcy_topup_history_code_FNTT);
            case "BTR":
                return getView().getResources().getString(R.string.mcy_topup_history_code_BTR);
            case "ADJ":
                return getView().getResources().getString(R.string.mcy_topup_history_code_ADJ);
            case "VCH":
                return getView().getResources().getString(R.string.mcy_topup_history_code_VCH);
            case "VCI":
                return getView().getResources().getString(R.string.mcy_topup_history_code_VCI);
            case "PYM":
                return getCorrespondingPYMtitle(topupItem.getMethod());
            default:
                return getView().getResources().getString(R.string.mcy_topup_history_code_PYM);
        }

    }

    private String getCorrespondingPYMtitle(String PYMmethod) {

        switch (PYMmethod) {
            case "ATM":
                return getView().getResources().getString(R.string.mcy_topup_history_method_payment_ATM);
            case "TC":
                return getView().getResources().getString(R.string.mcy_topup_history_method_payment_TC);
            case "PSP":
                return getView().getResources().getString(R.string.mcy_topup_history_method_payment_PSP);
            case "DD":
                return getView().getResources().getString(R.string.mcy_topup_history_method_payment_DD);
            case "ATOP":
                return getView().getResources().getString(R.string.mcy_topup_history_method_payment_ATOP);
            case "CA":
                return getView().getResources().getString(R.string.mcy_topup_history_method_payment_CA);
        }

        // Any unlisted payment method falls back to the ATM title.
        return getView().getResources().getString(R.string.mcy_topup_history_method_payment_ATM);
    }


    /**
     * Traced with 12 entries, the first call copies indexes 0 to 4 (end 5), the second 5 to 9 (end
     * 10), and the third only 10 and 11 because two remain. A fourth call adds nothing. With five
     * or fewer entries, everything from TopUpListIndexStart onward is appended at once.
     */
    public ArrayList<McyRechargeTopupHistoryItemModel> getTopUpList() {

        if (topUpList.size() <= 5) {

            for (int i = TopUpListIndexStart; i < topUpList.size(); i++) {
                topUpListToShow.add(topUpList.get(i));
            }
        } else {

            // The start is the count already shown, so each page continues where the previous one
            // stopped.
            TopUpListIndexStart = topUpListToShow.isEmpty() ? 0 : topUpListToShow.size();

            // pages of 5 entries, or whatever is left
            TopUpListIndexEnd = ((topUpList.size() - TopUpListIndexStart) >= 5) ? (TopUpListIndexEnd + 5) : topUpList.size();

            for (int i = TopUpListIndexStart; i < TopUpListIndexEnd; i++) {
                topUpListToShow.add(topUpList.get(i));
            }
        }

        return topUpListToShow;
    }

    public ArrayList<McyRechargeTopupHistoryItemModel> getMainTopUpList() {
        return topUpList;
    }

    public ArrayList<McyRechargeTopupHistoryItemModel> getTopUpListToShow() {
        return topUpListToShow;
    }
}
