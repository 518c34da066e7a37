/*
 * Loads the bookable tariff packages and sends them down one of two paths, chosen by the logged-in
 * user model. Business users get an enjoy-more tab built from the pass list. Everyone else gets
 * the categories after blacklisted package codes are removed from one category. Both success paths
 * fill the view, track the screen and show content. Loading and refreshing both go through
 * startService, and refreshing first clears two cached service entries. setVfMasterConfigModel
 * must supply the blacklist before a non-business response arrives. A separate tutorial call shows
 * a tutorial only when its response asks for it.
 */
package com.brasalio.sellanor.mvf.tariff.presenter.bookable;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffBookableServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfYoloTutorialServiceComponent;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookableServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookableServiceModel.MvfTariffCategoryServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloTutorialModel;
import com.brasalio.sellanor.mvf.tariff.service.requests_service.MvfTariffNewService;
import com.brasalio.sellanor.mvf.tariff.service.requests_service.MvfTariffService;
import com.brasalio.sellanor.mvf.tariff.view.bookable.MvfTariffBookableBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.tiles.utils.Util;

import java.util.ArrayList;

public class MvfTariffBookableBaseScreenPresenter extends BaseScreenPresenter<MvfTariffBookableBaseFragment> {

    /**
     * Supplies the package-code blacklist, which is read only in the non-business filtering path.
     */
    private VfMasterConfigModel vfMasterConfigModel;

    @Override
    public void loadViewData() {
        startService();
    }

    public void setVfMasterConfigModel(VfMasterConfigModel vfMasterConfigModel) {
        this.vfMasterConfigModel = vfMasterConfigModel;
    }

    public void refreshViewData() {
        // The cache entries are keyed by the service class names, so removing both keeps the next
        // start from reusing earlier cached results.
        BaseCacheManager.getInstance().removeEntry(MvfTariffService.class.getName());
        BaseCacheManager.getInstance().removeEntry(MvfTariffNewService.class.getName());
        startService();
    }

    /**
     * Protected, so subclasses can override what loading starts; both loadViewData and
     * refreshViewData go through it.
     */
    protected void startService() {
        startBookablePackagesService();
    }

    private void startBookablePackagesService() {
        BasePresenterSubscriber<MvfTariffBookableServiceModel> bookablePckagesSubscriber = new BasePresenterSubscriber<MvfTariffBookableServiceModel>(this) {
            @Override
            public void onNext(MvfTariffBookableServiceModel response) {
                // The user model type picks the path, and business users are never filtered by the
                // blacklist.
                if (VfLoggedUserManager.getLoggedUserModel() instanceof VfBusinessUserModel)
                    handleEnjoyMoreSuccess(response);
                else {
                    MvfTariffBookableServiceModel mvfTariffBookableServiceModel = VodafoneInFilteration(response);
                    handleSuccess(mvfTariffBookableServiceModel);
                }
            }
        };

        DaggerMvfTariffBookableServiceComponent.create()
                .getMvfTariffBookableService()
                .subscribePresenterSubscriber(bookablePckagesSubscriber);
    }

    private void handleEnjoyMoreSuccess(MvfTariffBookableServiceModel serviceModel) {
        // The tab is added only for a non-empty pass list. While a view is attached, a null model,
        // a null option model, or a null or empty list shows the no-passes error view instead.
        if (isViewAttached() && serviceModel != null && serviceModel.getMvfEnjoyMoreTariffOptionServiceModel() != null && serviceModel.getMvfEnjoyMoreTariffOptionServiceModel().getMvfEnjoyMorePassModel() != null && serviceModel.getMvfEnjoyMoreTariffOptionServiceModel().getMvfEnjoyMorePassModel().size() > 0) {
            getView().addEnjoyMoreTabToViewPager(serviceModel.getMvfEnjoyMoreTariffOptionServiceModel());
            addAnalyticsContextData();
            getView().showContent();
        } else if (isViewAttached()) {
            getView().showErrorView(getView().getString(R.string.vf_no_available_passes_error), false);
        }
    }

    /**
     * Mutates the response in place and returns the same object. Only the first category whose
     * title equals the localized other-title string is filtered. Nothing is filtered when no view
     * is attached or the blacklist is empty.
     */
    private MvfTariffBookableServiceModel VodafoneInFilteration(MvfTariffBookableServiceModel response) {
        ArrayList<MvfTariffCategoryServiceModel> mTariffCategoryModelList = response.getMvfTariffCategoryServiceModel();
        ArrayList<String> vodfoneInBlackList = vfMasterConfigModel.getTariffOptionConfigModel().getVodafoneInBlackListBookableSocs();
        ArrayList<MvfPackageServiceModel> newList = new ArrayList<>() ;

        for(MvfTariffCategoryServiceModel model: mTariffCategoryModelList) {
            if (isViewAttached() && model.getTitle().equals(getView().getContext().getString(R.string.mvf_tariff_carousel_other_title)) && vodfoneInBlackList.size() > 0) {

                //Keep only the packages whose code is not on the blacklist.
                for (MvfPackageServiceModel packageServiceModel: model.getPackages()) {
                    // A package is added only when the scan reaches the last blacklist entry
                    // without a match. With blacklist [A, B], code C passes i=0 and is added at
                    // i=1, while code B breaks at i=1 before it can be added.
                    int i=0;
                    while (i < vodfoneInBlackList.size()) {
                        if (packageServiceModel.getCode().equals(vodfoneInBlackList.get(i))) {
                            break;
                        } else if (!packageServiceModel.getCode().equals(vodfoneInBlackList.get(i)) && i == vodfoneInBlackList.size() - 1) {
                            newList.add(packageServiceModel);
                        }
                        i++;
                    }
                }
                // The category's packages are replaced by the kept ones, which is an empty list if
                // every code is blacklisted; the break ends the scan after this category.
                model.setPackages(newList);
                break;
            }
        }
        return response;
    }

    private void handleSuccess(MvfTariffBookableServiceModel serviceModel) {
        // A null model is ignored without showing an error view, unlike the business path.
        if (isViewAttached() && serviceModel != null) {
            getView().setViewData(serviceModel);
            getView().setOfferView(serviceModel.getTariffOffer());
            addAnalyticsContextData();
            getView().showContent();
        }
    }

    public void startYoloTutorialService() {
        BasePresenterSubscriber<MvfYoloTutorialModel> yoloTutorialSubscriber = new BasePresenterSubscriber<MvfYoloTutorialModel>(this) {
            @Override
            public void onNext(MvfYoloTutorialModel response) {
                // The tutorial shows only when the response is non-null and its flag is set; the
                // id passed to the view comes from the response.
                if (isViewAttached() && response != null && response.isShowTutorial()) {
                    getView().showYoloTutorial(response.getYoutubeId());
                }
            }
        };

        DaggerMvfYoloTutorialServiceComponent.create()
                .getMvfYoloTutorialService()
                .subscribePresenterSubscriber(yoloTutorialSubscriber);
    }

    private void addAnalyticsContextData() {
        // Tracking errors are reported and printed but not rethrown, so the callers still reach
        // showContent afterwards.
        try {
            getView().trackView();
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }

    }
}
