/*
 * Fetches the tablet tariff overview and hands it to the view. loadViewData asks the service with
 * fromCache true, and refreshViewData asks with false. Both go through loadViewServiceData, whose
 * result goes to updateView. Subclasses can override either protected step.
 */
package com.brasalio.sellanor.presenter.mvf.tariff.overview;

import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffOverviewTabletServiceComponent;
import com.brasalio.sellanor.mvf.tariff.model.overview.MvfTariffOverviewTabletServiceModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.tariff.young_people.MvfTariffOtherTabletFragment;

public class MvfTariffOtherTabletPresenter extends BasePresenter<MvfTariffOtherTabletFragment> {

    @Override
    public void loadViewData() {
        loadViewServiceData(true);
    }

    public void refreshViewData() {
        loadViewServiceData(false);
    }

    protected void loadViewServiceData(boolean fromCache) {
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<MvfTariffOverviewTabletServiceModel>(this) {

            @Override
            public void onNext(MvfTariffOverviewTabletServiceModel mvfTariffOverviewTabletServiceModel) {
                updateView(mvfTariffOverviewTabletServiceModel);
            }
        };
        // Passes null as the second argument and forwards fromCache unchanged as the third.
        DaggerMvfTariffOverviewTabletServiceComponent.create().getMvfTariffOverviewTabletService()
                .subscribePresenterSubscriber(basePresenterSubscriber, null, fromCache);
    }

    protected void updateView(MvfTariffOverviewTabletServiceModel tariffOverviewServiceModel) {
        // Results that arrive after the view has detached are ignored.
        if (isViewAttached()) {
            // The model is set up before showContent, so the content is shown already filled in.
            getView().setUp(tariffOverviewServiceModel);
            getView().showContent();
        }
    }
}
