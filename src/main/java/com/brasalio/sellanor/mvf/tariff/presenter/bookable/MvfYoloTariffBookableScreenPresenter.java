/*
 * Drives the bookable tariff screen: it fetches the tariff model, keeps the user's minute, SMS and
 * data selections on it, and books the chosen packages. loadViewData sets up the views and calls
 * the tariff service with cached data allowed. Each selection change writes the new index into the
 * held model and calls the service again. handleSuccess stores every response in
 * yoloTariffServiceModel and redraws the view, and isFirstTime decides whether the adapters are
 * built from scratch or only restored. submitViewData sends an update request built from the held
 * model, and confirming the success dialog reloads everything without the cache.
 */
package com.brasalio.sellanor.mvf.tariff.presenter.bookable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfYoloUpdateTariffServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.yolo.DaggerMvfYoloTariffServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloPackageModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloTariffServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloUpdateTariffSetupServiceModel;
import com.brasalio.sellanor.mvf.tariff.view.MvfYoloPackagesBaseAdapter;
import com.brasalio.sellanor.mvf.tariff.view.bookable.tabs.MvfYoloTariffBookableFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class MvfYoloTariffBookableScreenPresenter extends BaseScreenPresenter<MvfYoloTariffBookableFragment> {

    /**
     * True until a response has been handled; it chooses between populating the adapters and
     * swiping to the selections, or only restoring them. resetDataAndStartDataService sets it back
     * to true after a booking.
     */
    private boolean isFirstTime = true;
    /**
     * Latest tariff response; it stays null until the first onNext. Selection updates, tab updates
     * and submit all do nothing while it is null.
     */
    private MvfYoloTariffServiceModel yoloTariffServiceModel;

    @Override
    public void loadViewData() {

        // The view is set up only when attached, but the fetch still runs, because handleSuccess
        // stores the model before it checks the view.
        if(isViewAttached()) {
            getView().initViews();
        }

        refreshDataService();
    }

    public void submitViewData() {
        startSubmitService();
    }

    public void updateSelectedMinutePackage(int minuteIndex) {

        // Nothing happens before a model has arrived or when the same index is picked again. For
        // example, choosing index 2 while 2 is already selected sends no request.
        if(yoloTariffServiceModel != null
                && minuteIndex != yoloTariffServiceModel.getCurrentlySelectedMinutePackageIndex()) {

            yoloTariffServiceModel.setCurrentlySelectedMinutePackageIndex(minuteIndex);
            refreshDataService();
        }
    }

    public void updateSelectedSmsPackage(int smsIndex) {

        if(yoloTariffServiceModel != null
                && smsIndex != yoloTariffServiceModel.getCurrentlySelectedSmsPackageIndex()) {

            yoloTariffServiceModel.setCurrentlySelectedSmsPackageIndex(smsIndex);
            refreshDataService();
        }
    }

    public void updateSelectedDataPackage(int dataIndex) {

        if(yoloTariffServiceModel != null
                && dataIndex != yoloTariffServiceModel.getCurrentlySelectedDataPackageIndex()) {

            yoloTariffServiceModel.setCurrentlySelectedDataPackageIndex(dataIndex);
            refreshDataService();
        }
    }

    /**
     * Passing true shows the summary of the current tariff, and false shows the summary of the new
     * selection.
     */
    public void updateTabContent(boolean isFullViewText) {

        if(yoloTariffServiceModel == null) return;

        getView().updateTabContent(getPackageDataSummary(isFullViewText, yoloTariffServiceModel));
    }

    /**
     * The flag goes to the tariff service and says whether a cached response may be used.
     */
    private void startOrRefreshDataService(boolean useCachedDataIfAny) {

        BasePresenterSubscriber subscriber = new BasePresenterSubscriber<MvfYoloTariffServiceModel>(MvfYoloTariffBookableScreenPresenter.this) {

            @Override
            public void onNext(MvfYoloTariffServiceModel o) {

                // A null response is ignored, so the previous model and view stay as they are.
                if(o == null) return;

                handleSuccess(o);
            }
        };

        DaggerMvfYoloTariffServiceComponent.create().getMvfYoloTariffService()
                .subscribePresenterSubscriber(subscriber, useCachedDataIfAny);
    }

    private void refreshDataService() {
        startOrRefreshDataService(true);
    }

    /**
     * Setting isFirstTime first makes the next response rebuild the adapters. Passing false asks
     * the service not to use cached data, which is needed after a booking has changed the tariff.
     */
    private void resetDataAndStartDataService() {
        isFirstTime = true;
        startOrRefreshDataService(false);
    }

    private void handleSuccess(MvfYoloTariffServiceModel responseModel) {

        // The model is stored before the attach check, so later selections and submit use the
        // newest response even if the view was detached.
        this.yoloTariffServiceModel = responseModel;

        if(!isViewAttached()) return;

        boolean showNextBillCycleTab = responseModel.isShowNextBillSummaryTab();

        VfLoggedUserModel userModel = VfLoggedUserManager.getLoggedUserModel();
        // Users who are not postpaid get an empty next-bill date.
        String nextBillDate = userModel instanceof VfPostpaidUserModel
                ? ((VfPostpaidUserModel) userModel).getNextBillStartDate()
                : "";

        // The first response fills all three adapters and swipes to the indices the server marked
        // as selected. Later responses, such as those after a selection change, call
        // restoreAdapters instead.
        if(isFirstTime) {

            isFirstTime = false;

            ArrayList<MvfYoloPackageModel> minutePackages = responseModel.getMinutePackages();
            ArrayList<MvfYoloPackageModel> smsPackages = responseModel.getSmsPackages();
            ArrayList<MvfYoloPackageModel> dataPackages = responseModel.getDataPackages();

            getView().populateAdapters(minutePackages, smsPackages, dataPackages);

            int minutePackageIndex = responseModel.getCurrentlySelectedMinutePackageIndex();
            int smsPackageIndex = responseModel.getCurrentlySelectedSmsPackageIndex();
            int dataPackageIndex = responseModel.getCurrentlySelectedDataPackageIndex();

            getView().autoSwipeTo(minutePackageIndex, smsPackageIndex, dataPackageIndex);

        } else {
            getView().restoreAdapters();
        }

        getView().updateNextBillCycleTab(showNextBillCycleTab, nextBillDate);
        getView().updateBtnState(
                responseModel.isBookingButtonEnabled(),
                responseModel.getBookingButtonText()
        );

        getView().showContent();
    }

    private void startSubmitService() {

        // Submitting before any model has loaded is ignored, and no loading state is shown.
        if(yoloTariffServiceModel == null) return;

        getView().showLoading();

        // The summary built with true describes the current tariff and the one built with false
        // describes the new selection; both are attached to the request.
        YoloPackageDataSummary actualSummary = getPackageDataSummary(true, yoloTariffServiceModel);
        YoloPackageDataSummary newSummary = getPackageDataSummary(false, yoloTariffServiceModel);

        // The request swaps the old minute/SMS soc for the selected one and the old data soc for
        // the selected one.
        MvfYoloUpdateTariffSetupServiceModel requestModel = MvfYoloUpdateTariffSetupServiceModel.newInstance()
                .setPackageDataSummary(actualSummary, newSummary)
                .replace(yoloTariffServiceModel.getOldMinuteSmsSoc(), yoloTariffServiceModel.getCurrentlySelectedMinuteSmsSoc())
                .replace(yoloTariffServiceModel.getOldDataSoc(), yoloTariffServiceModel.getCurrentlySelectedDataSoc());

        BasePresenterSubscriber subscriber = new BasePresenterSubscriber<MvfBaseModel>(MvfYoloTariffBookableScreenPresenter.this) {
            @Override
            public void onNext(MvfBaseModel o) {

                if(!isViewAttached()) return;

                getView().showContent();
                // After a successful booking the button is disabled but keeps the text from the
                // last tariff response.
                getView().updateBtnState(false, yoloTariffServiceModel.getBookingButtonText());

                VfLoggedUserModel userModel = VfLoggedUserManager.getLoggedUserModel();
                String nextBillDate = userModel instanceof VfPostpaidUserModel
                        ? ((VfPostpaidUserModel) userModel).getNextBillStartDate()
                        : "";

                // Confirming the dialog shows loading and reloads the tariff with the cache
                // bypassed and isFirstTime reset, so the screen is rebuilt from fresh data.
                getView().showSuccessDialog(
                        nextBillDate,
                        () -> {

                            getView().showLoading();
                            resetDataAndStartDataService();
                        });
            }
        };

        DaggerMvfYoloUpdateTariffServiceComponent.create().getMvfYoloUpdateTariffSetupService()
                .subscribePresenterSubscriber(subscriber, requestModel);
    }

    /**
     * With isOldTariff true, all four values come from the actual* getters. With false, the minute
     * and SMS titles are looked up in their package lists at the selected indices, and the totals
     * come from getTotalData and getTotalCost; an index outside a list makes ArrayList.get throw.
     * The cost is cast to float, formatted with two decimals and the "€" sign, and its dot is then
     * replaced, so 12.5 becomes a string with 12,50.
     */
    private static YoloPackageDataSummary getPackageDataSummary(boolean isOldTariff, MvfYoloTariffServiceModel secondServiceResponse) {

        String minPackageTitle;
        String smsPackageTitle;
        double totalData;
        double totalCosts;

        if(isOldTariff) {

            minPackageTitle = secondServiceResponse.getActualMinPackageTitle();
            smsPackageTitle = secondServiceResponse.getActualSmsPackageTitle();
            totalData = secondServiceResponse.getActualTotalData();
            totalCosts = secondServiceResponse.getActualTotalCost();

        } else {

            int newMinutePackageIndex = secondServiceResponse.getCurrentlySelectedMinutePackageIndex();
            int newSmsPackageIndex = secondServiceResponse.getCurrentlySelectedSmsPackageIndex();

            minPackageTitle = secondServiceResponse.getMinutePackages().get(newMinutePackageIndex).getTitle();
            smsPackageTitle = secondServiceResponse.getSmsPackages().get(newSmsPackageIndex).getTitle();
            totalData = secondServiceResponse.getTotalData();
            totalCosts = secondServiceResponse.getTotalCost();
        }

        String dataValToStr = MvfYoloPackagesBaseAdapter.dataValueToString(totalData);

        String costsWithTwoDigitAfterDotAndCoin = StringUtils.getDecimalFormatWithTwoDigitAfterDotAndCoin((float) totalCosts, "€");
        String costsValueWithCommaText = StringUtils.replaceDotWithComma(costsWithTwoDigitAfterDotAndCoin);

        return new YoloPackageDataSummary(
                minPackageTitle,
                smsPackageTitle,
                dataValToStr,
                costsValueWithCommaText
        );
    }
}
