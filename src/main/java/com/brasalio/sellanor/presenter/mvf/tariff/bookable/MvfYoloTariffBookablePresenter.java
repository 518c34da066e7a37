/*
 * Runs the yolo tariff builder, where minute, sms and data packages are chosen. The presenter
 * keeps the last service model it received. Selecting a different package index writes it into
 * that model and requests the tariff service again with cache allowed, and every non-null result
 * is stored and rendered. The first rendered result populates the adapters and swipes to the
 * selected positions, while later results only restore the adapters. Submitting builds summaries
 * of the current and the selected setup plus code replacements, sends them to an update service,
 * and after the success dialog reloads with cache disabled and first-time rendering reset.
 */
package com.brasalio.sellanor.presenter.mvf.tariff.bookable;

import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfYoloUpdateTariffServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.yolo.DaggerMvfYoloTariffServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloPackageModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.yolo.MvfYoloTariffServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.yolo.MvfYoloUpdateTariffSetupServiceModel;
import com.brasalio.sellanor.business.service.mvf.tariff.yolo.MvfYoloTariffService;
import com.brasalio.sellanor.business.service.mvf.tariff.yolo.MvfYoloUpdateTariffSetupService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.adapter.mvf.tariff.MvfYoloPackagesBaseAdapter;
import com.brasalio.sellanor.view.fragment.mvf.tariff.bookable.tabs.MvfYoloTariffBookableFragment;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class MvfYoloTariffBookablePresenter extends BasePresenter<MvfYoloTariffBookableFragment> {

    /**
     * Holds the last model delivered by the tariff service and stays null until the first result.
     * Every update method, updateTabContent and submit do nothing while it is null.
     */
    private MvfYoloTariffServiceModel yoloTariffServiceModel;
    /**
     * Decides whether handleSuccess populates the adapters (true) or restores them (false). It is
     * cleared only when a result is rendered to an attached view and is set to true again before
     * the reload that follows a submit.
     */
    private boolean isFirstTime = true;


    @Override
    public void loadViewData() {
        // initViews depends on an attached view, but the data request starts either way, so a
        // result can still be stored while no view is attached.
        if (isViewAttached()) {
            getView().initViews();
        }
        refreshDataService();
    }


    public void submitViewData() {
        startSubmitService();
    }


    /**
     * Re-selecting the current index does nothing. For example, with the current minute index at
     * 2, an input of 2 sends no request, while 3 stores 3 in the model and then calls
     * refreshDataService.
     */
    public void updateSelectedMinutePackage(int currentlySelectedPackageIndex) {
        if (yoloTariffServiceModel != null && currentlySelectedPackageIndex != yoloTariffServiceModel.getCurrentlySelectedMinutePackageIndex()) {
            yoloTariffServiceModel.setCurrentlySelectedMinutePackageIndex(currentlySelectedPackageIndex);
            refreshDataService();
        }
    }

    /**
     * This follows the same rule as the minute selector, for the sms index.
     */
    public void updateSelectedSmsPackage(int currentlySelectedPackageIndex) {
        if (yoloTariffServiceModel != null && currentlySelectedPackageIndex != yoloTariffServiceModel.getCurrentlySelectedSmsPackageIndex()) {
            yoloTariffServiceModel.setCurrentlySelectedSmsPackageIndex(currentlySelectedPackageIndex);
            refreshDataService();
        }
    }

    /**
     * This follows the same rule as the minute selector, for the data index.
     */
    public void updateSelectedDataPackage(int currentlySelectedPackageIndex) {
        if (yoloTariffServiceModel != null && currentlySelectedPackageIndex != yoloTariffServiceModel.getCurrentlySelectedDataPackageIndex()) {
            yoloTariffServiceModel.setCurrentlySelectedDataPackageIndex(currentlySelectedPackageIndex);
            refreshDataService();
        }
    }

    /**
     * isOldData true summarizes the actual tariff, and false summarizes the current selection.
     * getView is called without an attachment check, so this method needs an attached view.
     */
    public void updateTabContent(boolean isOldData) {
        if (yoloTariffServiceModel != null) {
            YoloPackageDataSummary packageDataSummary = getPackageDataSummary(isOldData, yoloTariffServiceModel);
            getView().updateTabContent(packageDataSummary);
        }
    }


    /**
     * canUseCache is passed straight to the service. Null results are skipped, so the stored model
     * and the screen keep their previous state.
     */
    private void startOrRefreshDataService(boolean canUseCache) {
        BasePresenterSubscriber<MvfYoloTariffServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfYoloTariffServiceModel>(this) {
            @Override
            public void onNext(MvfYoloTariffServiceModel yoloTariffServiceModel) {
                if (yoloTariffServiceModel != null) {
                    handleSuccess(yoloTariffServiceModel);
                }
            }

        };

        MvfYoloTariffService mvfYoloTariffService = DaggerMvfYoloTariffServiceComponent.create().getMvfYoloTariffService();
        mvfYoloTariffService.subscribePresenterSubscriber(basePresenterSubscriber, canUseCache);

    }


    /**
     * Used for the first load and for every selection change, and always allows the cache.
     */
    private void refreshDataService() {
        startOrRefreshDataService(true);
    }

    /**
     * isFirstTime is reset before the request, so the next result repopulates the adapters and
     * swipes to its own positions instead of restoring the old ones. The service is told not to
     * use the cache.
     */
    private void resetDataAndStartDataService() {
        isFirstTime = true;
        startOrRefreshDataService(false);
    }

    private void handleSuccess(MvfYoloTariffServiceModel yoloTariffServiceModel) {
        // The model is stored even with no view attached, so later selections and submits work on
        // the newest result.
        this.yoloTariffServiceModel = yoloTariffServiceModel;

        if (isViewAttached()) {

            // The date stays empty unless the logged-in user is postpaid, in which case it is that
            // user's next bill start date.
            String nextBillDate = "";
            boolean showNextBillSummaryTab = yoloTariffServiceModel.isShowNextBillSummaryTab();
            VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
            if (loggedUserModel instanceof VfPostpaidUserModel){
                VfPostpaidUserModel postpaidUserModel = (VfPostpaidUserModel) loggedUserModel;
                nextBillDate = postpaidUserModel.getNextBillStartDate();
            }


            // For example, a first result with indexes minute 1, sms 0 and data 2 fills the three
            // adapters and swipes to those positions. A result that follows a selection change
            // only restores the adapters.
            if (isFirstTime) {
                isFirstTime = false;

                ArrayList<MvfYoloPackageModel> minutePackages = yoloTariffServiceModel.getMinutePackages();
                ArrayList<MvfYoloPackageModel> smsPackages = yoloTariffServiceModel.getSmsPackages();
                ArrayList<MvfYoloPackageModel> dataPackages = yoloTariffServiceModel.getDataPackages();

                getView().populateAdapters(minutePackages, smsPackages, dataPackages);

                int minPosition = yoloTariffServiceModel.getCurrentlySelectedMinutePackageIndex();
                int smsPosition = yoloTariffServiceModel.getCurrentlySelectedSmsPackageIndex();
                int dataPosition = yoloTariffServiceModel.getCurrentlySelectedDataPackageIndex();

                getView().autoSwipeTo(minPosition, smsPosition, dataPosition);
            } else {
                getView().restoreAdapters();
            }


            // The bill tab, the booking button and showContent are updated on every rendered
            // result, first or not.
            getView().updateNextBillCycleTab(showNextBillSummaryTab, nextBillDate);
            getView().updateBtnState(yoloTariffServiceModel.isBookingButtonEnabled(), yoloTariffServiceModel.getBookingButtonText());
            getView().showContent();
        }

    }


    /**
     * Submitting does nothing while no model is stored. showLoading is called without an
     * attachment check.
     */
    private void startSubmitService() {
        if (yoloTariffServiceModel != null) {
            getView().showLoading();

            // The old summary comes from the actual tariff values, and the new one from the
            // currently selected indexes.
            YoloPackageDataSummary oldPackageDataSummary = getPackageDataSummary(true, yoloTariffServiceModel);
            YoloPackageDataSummary newPackageDataSummary = getPackageDataSummary(false, yoloTariffServiceModel);

            // Two replace calls pair each old code with its currently selected counterpart, one
            // for minute-and-sms and one for data.
            MvfYoloUpdateTariffSetupServiceModel yoloUpdateTariffSetupServiceModel = MvfYoloUpdateTariffSetupServiceModel.newInstance()
                    .setPackageDataSummary(oldPackageDataSummary, newPackageDataSummary)
                    .replace(yoloTariffServiceModel.getOldMinuteSmsSoc(), yoloTariffServiceModel.getCurrentlySelectedMinuteSmsSoc())
                    .replace(yoloTariffServiceModel.getOldDataSoc(), yoloTariffServiceModel.getCurrentlySelectedDataSoc());


            BasePresenterSubscriber<MvfBaseModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfBaseModel>(this) {
                @Override
                public void onNext(MvfBaseModel response) {
                    if (isViewAttached()) {

                        getView().showContent();
                        // After a successful update the button is disabled but keeps the model's
                        // current text.
                        getView().updateBtnState(false, yoloTariffServiceModel.getBookingButtonText());

                        String nextBillDate = "";
                        VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
                        if (loggedUserModel instanceof VfPostpaidUserModel) {
                            VfPostpaidUserModel postpaidUserModel = (VfPostpaidUserModel) loggedUserModel;
                            nextBillDate = postpaidUserModel.getNextBillStartDate();
                        }
                        // The Runnable runs only when the fragment invokes it from the dialog. It
                        // shows loading and reloads with the cache off, and it calls getView
                        // without an attachment check.
                        getView().showSuccessDialog(nextBillDate, new Runnable() {
                            @Override
                            public void run() {
                                getView().showLoading();
                                resetDataAndStartDataService();
                            }
                        });

                    }
                }
            };

            MvfYoloUpdateTariffSetupService updateTariffSetupService = DaggerMvfYoloUpdateTariffServiceComponent.create().getMvfYoloUpdateTariffSetupService();
            updateTariffSetupService.subscribePresenterSubscriber(basePresenterSubscriber, yoloUpdateTariffSetupServiceModel);
        }
    }


    /**
     * The method is static and reads only the given model. In the new branch the selected indexes
     * are used with get on the minute and sms lists, so an index outside a list throws
     * IndexOutOfBoundsException. No data package title is taken; only the total data is.
     */
    private static YoloPackageDataSummary getPackageDataSummary(boolean isOldData, MvfYoloTariffServiceModel yoloTariffServiceModel) {
        String minPackageTitle;
        String smsPackageTitle;
        double totalData;
        double totalCost;

        if (isOldData) {
            minPackageTitle = yoloTariffServiceModel.getActualMinPackageTitle();
            smsPackageTitle = yoloTariffServiceModel.getActualSmsPackageTitle();
            totalData = yoloTariffServiceModel.getActualTotalData();
            totalCost = yoloTariffServiceModel.getActualTotalCost();
        } else {
            int minIndex = yoloTariffServiceModel.getCurrentlySelectedMinutePackageIndex();
            int smsIndex = yoloTariffServiceModel.getCurrentlySelectedSmsPackageIndex();
            minPackageTitle = yoloTariffServiceModel.getMinutePackages().get(minIndex).getTitle();
            smsPackageTitle = yoloTariffServiceModel.getSmsPackages().get(smsIndex).getTitle();
            totalData = yoloTariffServiceModel.getTotalData();
            totalCost = yoloTariffServiceModel.getTotalCost();
        }

        // Data is formatted by the adapter's helper. The cost is narrowed to float, formatted with
        // two decimals and the euro sign, and then has its dot replaced by a comma.
        String totalDataInString = MvfYoloPackagesBaseAdapter.dataValueToString(totalData);
        String totalCostInString = StringUtils.getDecimalFormatWithTwoDigitAfterDotAndCoin((float) totalCost, "\u20ac");
        totalCostInString = StringUtils.replaceDotWithComma(totalCostInString);

        return new YoloPackageDataSummary(minPackageTitle, smsPackageTitle, totalDataInString, totalCostInString);
    }


}
