/*
 * Loads the young-people option list and sends selection changes to the service. Every service
 * result goes through handleServiceFinish, which dispatches by type. A soc list replaces jlResults
 * and shows its displayed options, and a booking item replaces youngPeopleBookingItem and updates
 * the view. loadViewData and setDetailspresenterData copy both fields into the details presenter's
 * static fields. detachView clears the instance fields.
 */
package com.brasalio.sellanor.presenter.mvf.tariff.young_people;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfYoungPeopleServiceComponent;
import com.brasalio.sellanor.business.model.api.mvf.tariff.young_people.MvfYoungPeopleSocListModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.young_people.MvfYoungPeopleSocModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.young_people.YoungPeopleBookingItem;
import com.brasalio.sellanor.business.service.mvf.tariff.young_people.YoungPeopleService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.tariff.young_people.MvfYoungPeopleOverviewBaseFragment;

public class MvfYoungPeopleOverviewBasePresenter extends BasePresenter<MvfYoungPeopleOverviewBaseFragment> {

    /**
     * Instance state filled only by service results or setters, and reset to null on detach.
     */
    MvfYoungPeopleSocListModel jlResults;
    YoungPeopleBookingItem youngPeopleBookingItem;

    @Override
    public void loadViewData() {
        // On a new instance both fields are still null, so this clears the details presenter's
        // shared fields before the list loads.
        MvfYoungPeopleDetailsBasePresenter.jlResults = jlResults;
        MvfYoungPeopleDetailsBasePresenter.youngPeopleBookingItem = youngPeopleBookingItem;
        // The list request is started only after the copy, so the copied values are whatever the
        // fields held beforehand.
        loadYoungPeopleList();
    }

    public void loadYoungPeopleList() {
        startYoungPeopleService();
    }

    private void startYoungPeopleService() {
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber(this) {

            @Override
            public void onNext(Object object) {
                handleServiceFinish(object);
            }
        };

        YoungPeopleService youngePeopleService = DaggerMvfYoungPeopleServiceComponent.create().getYoungPeopleService();
        youngePeopleService.subscribePresenterSubscriber(basePresenterSubscriber);
    }

    /**
     * Copies the current references. Calling it after results arrive gives the details presenter
     * the latest list and booking item.
     */
    public void setDetailspresenterData() {
        MvfYoungPeopleDetailsBasePresenter.jlResults = jlResults;
        MvfYoungPeopleDetailsBasePresenter.youngPeopleBookingItem = youngPeopleBookingItem;
    }

    /**
     * Sends the option and whether it was added. The result goes to the same handler, so it may be
     * a new list or a booking item.
     */
    public void itemSelected(MvfYoungPeopleSocModel soc, boolean added) {
        Bundle params = new Bundle();
        params.putSerializable("soc", soc);
        params.putBoolean("added", added);

        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber(this) {
            @Override
            public void onNext(Object object) {
                handleServiceFinish(object);
            }
        };
        YoungPeopleService youngePeopleService = DaggerMvfYoungPeopleServiceComponent.create().getYoungPeopleService();
        youngePeopleService.subscribePresenterSubscriber(basePresenterSubscriber, params);
    }

    public void handleServiceFinish(Object object) {
        // Results that arrive after detach are ignored, so the fields keep their earlier values.
        if (isViewAttached()) {
            if (object instanceof MvfYoungPeopleSocListModel) {
                jlResults = (MvfYoungPeopleSocListModel) object;
                // Only the displayed options are passed to the view, not the whole list model.
                getView().updateUI(jlResults.getDisplayedOptions());
            } else if (object instanceof YoungPeopleBookingItem) {
                youngPeopleBookingItem = (YoungPeopleBookingItem) object;
                getView().updateUI(youngPeopleBookingItem);
            }
        }
    }

    public void showDialogValid(String value) {
        if (isViewAttached()) {
            // Passes value as the second argument, with null and false for the others.
            getView().showDialog(null, value, false, null);
        }
    }

    public YoungPeopleBookingItem getYoungPeopleBookingItem() {
        return youngPeopleBookingItem;
    }

    public void setYoungPeopleBookingItem(YoungPeopleBookingItem youngPeopleBookingItem) {
        this.youngPeopleBookingItem = youngPeopleBookingItem;
    }

    public MvfYoungPeopleSocListModel getJlSocs() {
        return jlResults;
    }

    public void setJlSocs(MvfYoungPeopleSocListModel jlSocs) {
        this.jlResults = jlSocs;
    }

    @Override
    public void detachView() {
        super.detachView();

        this.jlResults = null;
        this.youngPeopleBookingItem = null;
    }
}
