/*
 * Loads the bookable tariff packages for a fragment, removes blacklisted packages from the "other"
 * category, and passes the result to the view. Both loadViewData and refreshViewData go through
 * startService, which subscribes to the bookable-package service. Each response runs through the
 * blacklist filter and then handleSuccess. The blacklist comes from the master config given to
 * setVfMasterConfigModel, which the filter reads when a response arrives. A separate tutorial
 * request can be started on its own and shows a video only when the response asks for it.
 */
package com.brasalio.sellanor.mvf.tariff.presenter.bookable;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffBookableServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfYoloTutorialServiceComponent;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookableServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloTutorialModel;
import com.brasalio.sellanor.mvf.tariff.service.requests_service.MvfTariffNewService;
import com.brasalio.sellanor.mvf.tariff.service.requests_service.MvfTariffService;
import com.brasalio.sellanor.mvf.tariff.view.bookable.MvfTariffBookableBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;

import java.util.ArrayList;

public class MvfTariffBookableBasePresenter extends BasePresenter<MvfTariffBookableBaseFragment> {
    /**
     * Holds the list of blacklisted package codes read during filtering; it stays null until the
     * setter runs.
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
        // Removes the cache entries stored under both tariff service class names, so the new
        // subscription does not reuse those cached entries.
        BaseCacheManager.getInstance().removeEntry(MvfTariffService.class.getName());
        BaseCacheManager.getInstance().removeEntry(MvfTariffNewService.class.getName());
        startService();
    }

    /**
     * Subclasses can override this to change which requests run on load and refresh.
     */
    protected void startService() {
        startBookablePackagesService();
    }

    private void startBookablePackagesService() {
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<MvfTariffBookableServiceModel>(this) {
            @Override
            public void onNext(MvfTariffBookableServiceModel mvfTariffBookableServiceModel) {
                // The filter changes the model in place before it reaches the view.
                mvfTariffBookableServiceModel = VodafoneInFilteration(mvfTariffBookableServiceModel);
                handleSuccess(mvfTariffBookableServiceModel);
            }
        };
        DaggerMvfTariffBookableServiceComponent.create().getMvfTariffBookableService().subscribePresenterSubscriber(basePresenterSubscriber);
    }

    // Removes blacklisted packages from the first "other" category
    private MvfTariffBookableServiceModel VodafoneInFilteration(MvfTariffBookableServiceModel mvfTariffBookableServiceModel) {
        ArrayList<MvfTariffBookableServiceModel.MvfTariffCategoryServiceModel> mvfTariffCategoryServiceModels = mvfTariffBookableServiceModel.getMvfTariffCategoryServiceModel();
        ArrayList<String> vodafoneInBlackListBookableSocs = vfMasterConfigModel.getTariffOptionConfigModel().getVodafoneInBlackListBookableSocs();
        ArrayList<MvfPackageServiceModel> mvfPackageServiceModels = new ArrayList<>();
        for (MvfTariffBookableServiceModel.MvfTariffCategoryServiceModel mvfTariffCategoryServiceModel : mvfTariffCategoryServiceModels) {
            // The filter runs only while a view is attached, because the category title is
            // compared with a localized string from the view's context. An empty blacklist leaves
            // every category untouched.
            if (isViewAttached() && mvfTariffCategoryServiceModel.getTitle().equals(getView().getContext().getString(R.string.mvf_tariff_carousel_other_title)) && vodafoneInBlackListBookableSocs.size() > 0) {
                for (MvfPackageServiceModel mvfPackageServiceModel : mvfTariffCategoryServiceModel.getPackages()) {
                    // A package is kept only when its code matches no blacklist entry. It is added
                    // at the last index without a match, and a match breaks early. With blacklist
                    // [A, B], code C differs at i=0 and i=1, and i=1 is last, so C is kept. Code A
                    // matches at i=0 and is dropped.
                    for (int i = 0; i < vodafoneInBlackListBookableSocs.size(); i++) {
                        if (!mvfPackageServiceModel.getCode().equals(vodafoneInBlackListBookableSocs.get(i))) {
                            if (i == vodafoneInBlackListBookableSocs.size() - 1)
                                mvfPackageServiceModels.add(mvfPackageServiceModel);
                        } else {
                            break;
                        }
                    }
                }
                // The survivors replace the category's packages in their original order. The break
                // limits filtering to the first category with a matching title.
                mvfTariffCategoryServiceModel.setPackages(mvfPackageServiceModels);
                break;
            }
        }
        return mvfTariffBookableServiceModel;
    }

    private void handleSuccess(MvfTariffBookableServiceModel mvfTariffBookableServiceModel) {
        // If the view is detached or the model is null, nothing is shown.
        if (isViewAttached() && mvfTariffBookableServiceModel != null) {
            getView().setViewData(mvfTariffBookableServiceModel);
            getView().setOfferView(mvfTariffBookableServiceModel.getTariffOffer());
            // Tracking runs before showContent, and its failures are swallowed, so content still
            // appears.
            addAnalyticsContextData();
            getView().showContent();
        }
    }

    public void startYoloTutorialService() {
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<MvfYoloTutorialModel>(this) {
            @Override
            public void onNext(MvfYoloTutorialModel mvfYoloTutorialModel) {
                // The tutorial is shown only when the response sets its show flag. Otherwise the
                // response is ignored.
                if (isViewAttached() && mvfYoloTutorialModel != null && mvfYoloTutorialModel.isShowTutorial()) {
                    MvfTariffBookableBasePresenter.this.getView().showYoloTutorial(mvfYoloTutorialModel.getYoutubeId());
                }
            }
        };
        DaggerMvfYoloTutorialServiceComponent.create().getMvfYoloTutorialService().subscribePresenterSubscriber(basePresenterSubscriber);
    }

    private void addAnalyticsContextData() {
        // Any exception from trackView is caught here, so it cannot stop handleSuccess from
        // reaching showContent.
        try {
            getView().trackView();
        } catch (Exception ex) {
            // tracking failures are ignored
        }
    }
}
