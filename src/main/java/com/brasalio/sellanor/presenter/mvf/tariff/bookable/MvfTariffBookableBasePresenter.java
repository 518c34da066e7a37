/*
 * Loads the list of bookable tariffs. loadViewData and refreshViewData both end in
 * startBookablePackagesService, which subscribes to a bookable-tariff service from a new Dagger
 * component. On a non-null result with a view attached, handleSuccess first starts the yolo
 * tutorial request, then fills the view with the yolo category, the other categories and the
 * offer, tracks the view and shows content. The tutorial result arrives through its own subscriber
 * and can open the tutorial on its own.
 */
package com.brasalio.sellanor.presenter.mvf.tariff.bookable;

import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffBookableServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfYoloTutorialServiceComponent;
import com.brasalio.sellanor.business.model.service.mvf.tariff.bookable_booked.MvfTariffBookableServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloTutorialModel;
import com.brasalio.sellanor.business.service.mvf.tariff.booked_bookable.MvfTariffBookableService;
import com.brasalio.sellanor.business.service.mvf.tariff.requests_service.MvfTariffNewService;
import com.brasalio.sellanor.business.service.mvf.tariff.requests_service.MvfTariffService;
import com.brasalio.sellanor.business.service.mvf.tariff.yolo.MVFYoloTutorialService;
import com.brasalio.sellanor.business.storage.BaseCacheManager;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.tariff.bookable.MvfTariffBookableBaseFragment;

import java.util.ArrayList;

public class MvfTariffBookableBasePresenter extends BasePresenter<MvfTariffBookableBaseFragment> {

    @Override
    public void loadViewData() {
        startService();
    }

    public void refreshViewData() {
        // The entries are keyed by the fully qualified names of the two service classes;
        // loadViewData skips this removal and goes straight to startService.
        BaseCacheManager.getInstance().removeEntry(MvfTariffService.class.getName());
        BaseCacheManager.getInstance().removeEntry(MvfTariffNewService.class.getName());
        startService();
    }

    /**
     * This is a protected hook, so subclasses can start different or extra services. The default
     * only loads bookable packages.
     */
    protected void startService() {
        startBookablePackagesService();
    }

    private void startBookablePackagesService() {
        BasePresenterSubscriber<MvfTariffBookableServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfTariffBookableServiceModel>(this) {
            @Override
            public void onNext(MvfTariffBookableServiceModel mvfTariffBookableServiceModel) {
                handleSuccess(mvfTariffBookableServiceModel);
            }
        };

        MvfTariffBookableService mvfTariffBookableService = DaggerMvfTariffBookableServiceComponent.create().getMvfTariffBookableService();
        mvfTariffBookableService.subscribePresenterSubscriber(basePresenterSubscriber);
    }

    private void handleSuccess(MvfTariffBookableServiceModel mvfTariffBookableServiceModel) {
        // A null model or a detached view leaves the screen untouched, and showContent is not
        // called either.
        if (isViewAttached() && mvfTariffBookableServiceModel != null) {
            // The tutorial request starts before the view is populated. Its result is handled by a
            // separate subscriber and does not block the steps below.
            startYoloTutorialService();
            MvfTariffBookableServiceModel.MvfYoloTariffCategoryServiceModel mvfYoloTariffCategoryServiceModels = mvfTariffBookableServiceModel.getMvfYoloTariffCategoryServiceModels();
            ArrayList<MvfTariffBookableServiceModel.MvfTariffCategoryServiceModel> mvfTariffCategoryServiceModel = mvfTariffBookableServiceModel.getMvfTariffCategoryServiceModel();

            getView().setViewData(mvfYoloTariffCategoryServiceModels, mvfTariffCategoryServiceModel);
            getView().setOfferView(mvfTariffBookableServiceModel.getTariffOffer());
            // Tracking runs before showContent, so the exception guard in addAnalyticsContextData
            // is what keeps a failing trackView from skipping it.
            addAnalyticsContextData();
            getView().showContent();

        }

    }

    private void startYoloTutorialService() {
        BasePresenterSubscriber<MvfYoloTutorialModel> subscriber = new BasePresenterSubscriber<MvfYoloTutorialModel>(this) {
            @Override
            public void onNext(MvfYoloTutorialModel mvfYoloTutorialModel) {
                // The tutorial opens only when a view is attached, the model is non-null and
                // isShowTutorial is true; otherwise the result is ignored.
                if (isViewAttached() && mvfYoloTutorialModel != null && mvfYoloTutorialModel.isShowTutorial()) {
                    getView().showYoloTutorial(mvfYoloTutorialModel.getYoutubeId());
                }

            }
        };
        MVFYoloTutorialService mvfYoloTutorialService = DaggerMvfYoloTutorialServiceComponent.create().getMvfYoloTutorialService();
        mvfYoloTutorialService.subscribePresenterSubscriber(subscriber);

    }

    /**
     * Catching Exception covers runtime exceptions thrown by the fragment's trackView. Errors are
     * not caught.
     */
    private void addAnalyticsContextData() {
        try {
            getView().trackView();
        } catch (Exception e) {
            // tracking failures must not affect the screen
        }
    }

}
