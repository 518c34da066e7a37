/*
 * Presents a bookable tariff screen where minute, SMS and data packages are chosen and submitted.
 * loadViewData sets up the fragment's views and fetches the tariff model, and each successful
 * fetch stores it in yoloTariffServiceModel. The selection, tab and submit methods read that model
 * and return early while it is still null. The isFirstTime flag decides whether a fetched model
 * fills the adapters and swipes to the selected packages, or only restores them. Submitting sends
 * the actual and selected summaries plus old-to-new code replacements, and the success dialog's
 * callback resets the flag and fetches again with the cache flag cleared.
 */
package com.brasalio.sellanor.mvf.tariff.presenter.bookable;

import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfYoloUpdateTariffServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.yolo.DaggerMvfYoloTariffServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloPackageModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloTariffServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloUpdateTariffSetupServiceModel;
import com.brasalio.sellanor.mvf.tariff.view.MvfYoloPackagesBaseAdapter;
import com.brasalio.sellanor.mvf.tariff.view.bookable.tabs.MvfYoloTariffBookableFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class MvfYoloTariffBookablePresenter extends BasePresenter<MvfYoloTariffBookableFragment> {

    /**
     * Last model delivered by the tariff service; it stays null until the first successful fetch.
     */
    MvfYoloTariffServiceModel yoloTariffServiceModel;
    /**
     * True until a fetched model has populated the adapters; resetDataAndStartDataService sets it
     * back so the next fetch repopulates them.
     */
    private boolean isFirstTime = true;

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().initViews();
        }

        refreshDataService();
    }

    public void submitViewData() {
        startSubmitService();
    }

    public void updateSelectedMinutePackage(int selectedPackageIndex) {
        // A selection only stores the new index and refetches with the cache flag set. Picking the
        // index that is already selected, or picking before any model has arrived, does nothing.
        if (yoloTariffServiceModel != null && selectedPackageIndex != yoloTariffServiceModel.getCurrentlySelectedMinutePackageIndex()) {
            yoloTariffServiceModel.setCurrentlySelectedMinutePackageIndex(selectedPackageIndex);
            refreshDataService();
        }
    }

    public void updateSelectedSmsPackage(int selectedPackageIndex) {
        // Same guard and refetch as the minute selection, applied to the SMS index.
        if (yoloTariffServiceModel != null && selectedPackageIndex != yoloTariffServiceModel.getCurrentlySelectedSmsPackageIndex()) {
            yoloTariffServiceModel.setCurrentlySelectedSmsPackageIndex(selectedPackageIndex);
            refreshDataService();
        }
    }

    public void updateSelectedDataPackage(int selectedPackageIndex) {
        // Same guard and refetch as the minute selection, applied to the data index.
        if (yoloTariffServiceModel != null && selectedPackageIndex != yoloTariffServiceModel.getCurrentlySelectedDataPackageIndex()) {
            yoloTariffServiceModel.setCurrentlySelectedDataPackageIndex(selectedPackageIndex);
            refreshDataService();
        }
    }

    /**
     * Passing true shows the actual packages and false the currently selected ones. The call is
     * ignored until a model has been fetched.
     */
    public void updateTabContent(boolean isActualTabSelected) {
        if (yoloTariffServiceModel == null)
            return;

        getView().updateTabContent(getPackageDataSummary(isActualTabSelected, yoloTariffServiceModel));
    }

    private void startOrRefreshDataService(boolean getCached) {
        BasePresenterSubscriber presenterSubscriber = new BasePresenterSubscriber<MvfYoloTariffServiceModel>(this) {
            @Override
            public void onNext(MvfYoloTariffServiceModel yoloTariffServiceModel) {
                // A null model is dropped, so the stored model and the view keep their previous
                // state.
                if (yoloTariffServiceModel == null)
                    return;

                handleSuccess(yoloTariffServiceModel);
            }
        };
        // A new component is created on every call, and getCached is passed to the service
        // unchanged.
        DaggerMvfYoloTariffServiceComponent.create().getMvfYoloTariffService().subscribePresenterSubscriber(presenterSubscriber, getCached);
    }

    private void refreshDataService() {
        startOrRefreshDataService(true);
    }

    final void resetDataAndStartDataService() {
        // Setting the flag before the fetch makes the success handler rebuild the adapters rather
        // than only restore them.
        isFirstTime = true;
        startOrRefreshDataService(false);
    }

    private void handleSuccess(MvfYoloTariffServiceModel yoloTariffServiceModel) {
        this.yoloTariffServiceModel = yoloTariffServiceModel;

        if (isViewAttached()) {
            // Stays empty unless the logged user is a postpaid user, in which case that user's
            // next bill start date is used.
            String nextBillStartDate = "";
            boolean showNextBillCycleDetails = yoloTariffServiceModel.isShowNextBillSummaryTab();
            VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
            if (loggedUserModel instanceof VfPostpaidUserModel) {
                nextBillStartDate = ((VfPostpaidUserModel) loggedUserModel).getNextBillStartDate();
            }
            // Only the first model after creation or a reset rebuilds the three adapters and
            // swipes each one to the model's selected index. Later refreshes, such as those
            // triggered by a selection change, only restore the existing adapters.
            if (isFirstTime) {
                isFirstTime = false;
                ArrayList<MvfYoloPackageModel> minuteList = yoloTariffServiceModel.getMinutePackages();
                ArrayList<MvfYoloPackageModel> smsList = yoloTariffServiceModel.getSmsPackages();
                ArrayList<MvfYoloPackageModel> dataList = yoloTariffServiceModel.getDataPackages();
                getView().populateAdapters(minuteList, smsList, dataList);
                int currentlySelectedMinutePackageIndex = yoloTariffServiceModel.getCurrentlySelectedMinutePackageIndex();
                int currentlySelectedSmsPackageIndex = yoloTariffServiceModel.getCurrentlySelectedSmsPackageIndex();
                int currentlySelectedDataPackageIndex = yoloTariffServiceModel.getCurrentlySelectedDataPackageIndex();
                getView().autoSwipeTo(currentlySelectedMinutePackageIndex,
                        currentlySelectedSmsPackageIndex,
                        currentlySelectedDataPackageIndex);
            } else {
                getView().restoreAdapters();
            }
            // These updates run on both branches, after the adapters are handled, and showContent
            // comes last.
            getView().updateNextBillCycleTab(showNextBillCycleDetails, nextBillStartDate);
            getView().updateBtnState(yoloTariffServiceModel.isBookingButtonEnabled(), yoloTariffServiceModel.getBookingButtonText());
            getView().showContent();
        }
    }

    private void startSubmitService() {
        if (yoloTariffServiceModel == null)
            return;

        // Loading is shown before the request is sent; the success handler switches the view back
        // to content.
        getView().showLoading();

        // Both summaries come from the same stored model: true gives the actual packages and false
        // the selected ones.
        YoloPackageDataSummary actualPackageDataSummary = getPackageDataSummary(true, yoloTariffServiceModel);
        YoloPackageDataSummary selectedPackageDataSummary = getPackageDataSummary(false, yoloTariffServiceModel);

        // Each replace call pairs a code from the current setup with the one for the current
        // selection, first for minutes and SMS together and then for data.
        MvfYoloUpdateTariffSetupServiceModel submitServiceModel = MvfYoloUpdateTariffSetupServiceModel.newInstance()
                .setPackageDataSummary(actualPackageDataSummary, selectedPackageDataSummary)
                .replace(yoloTariffServiceModel.getOldMinuteSmsSoc(), yoloTariffServiceModel.getCurrentlySelectedMinuteSmsSoc())
                .replace(yoloTariffServiceModel.getOldDataSoc(), yoloTariffServiceModel.getCurrentlySelectedDataSoc());

        BasePresenterSubscriber presenterSubscriber = new BasePresenterSubscriber<MvfBaseModel>(this) {
            @Override
            public void onNext(MvfBaseModel response) {
                if (isViewAttached()) {
                    getView().showContent();
                    // After a successful booking the button is disabled but keeps the model's
                    // button text.
                    getView().updateBtnState(false, yoloTariffServiceModel.getBookingButtonText());
                    VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
                    String nextBillStartDate = "";
                    if (loggedUserModel instanceof VfPostpaidUserModel) {
                        nextBillStartDate = ((VfPostpaidUserModel) loggedUserModel).getNextBillStartDate();
                    }
                    // Confirming the dialog shows loading and refetches with the cache flag
                    // cleared and isFirstTime reset, so the adapters are rebuilt from the fresh
                    // model.
                    getView().showSuccessDialog(nextBillStartDate, () -> {
                        getView().showLoading();
                        resetDataAndStartDataService();
                    });
                }
            }
        };
        DaggerMvfYoloUpdateTariffServiceComponent.create().getMvfYoloUpdateTariffSetupService().subscribePresenterSubscriber(presenterSubscriber, submitServiceModel);
    }

    /**
     * In the selected case, the stored minute and SMS indices must be valid positions in their
     * package lists. Data is not looked up by index; it is read as a total.
     */
    private static YoloPackageDataSummary getPackageDataSummary(boolean isActualTabSelected, MvfYoloTariffServiceModel model) {
        String minPackageTitle;
        String smsPackageTitle;
        double totalData;
        double totalCost;

        if (isActualTabSelected) {
            minPackageTitle = model.getActualMinPackageTitle();
            smsPackageTitle = model.getActualSmsPackageTitle();
            totalData = model.getActualTotalData();
            totalCost = model.getActualTotalCost();
        } else {
            int minPackageIndex = model.getCurrentlySelectedMinutePackageIndex();
            int smsPackageIndex = model.getCurrentlySelectedSmsPackageIndex();
            minPackageTitle = model.getMinutePackages().get(minPackageIndex).getTitle();
            smsPackageTitle = model.getSmsPackages().get(smsPackageIndex).getTitle();
            totalData = model.getTotalData();
            totalCost = model.getTotalCost();
        }

        String dataSummary = MvfYoloPackagesBaseAdapter.dataValueToString(totalData);
        // The cost is cast to float, formatted with two decimals and the euro sign, and then its
        // dot is replaced by a comma, so a cost of 12.5 shows its decimals as 12,50.
        String costSummary = StringUtils.replaceDotWithComma(StringUtils.getDecimalFormatWithTwoDigitAfterDotAndCoin((float) totalCost, "\u20ac"));

        return new YoloPackageDataSummary(minPackageTitle, smsPackageTitle, dataSummary, costSummary);

    }
}
