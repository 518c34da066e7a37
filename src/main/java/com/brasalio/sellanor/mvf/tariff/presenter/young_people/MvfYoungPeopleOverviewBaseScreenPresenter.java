/*
 * Presenter for the young-people overview screen: it loads the option list and sends selection
 * changes through the young-people service. Each service call builds a fresh component and a
 * subscriber, and every result goes to handleServiceFinish. That method keeps either a list result
 * or a booking item and pushes it to the view. The latest values are copied into the details
 * presenter's static fields, both by loadViewData and by setDetailspresenterData, so that screen
 * can read them.
 */
package com.brasalio.sellanor.mvf.tariff.presenter.young_people;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfYoungPeopleServiceComponent;
import com.brasalio.sellanor.mvf.tariff.api_model.young_people.MvfYoungPeopleSocListModel;
import com.brasalio.sellanor.mvf.tariff.api_model.young_people.MvfYoungPeopleSocModel;
import com.brasalio.sellanor.mvf.tariff.model.young_people.YoungPeopleBookingItem;
import com.brasalio.sellanor.mvf.tariff.view.young_people.MvfYoungPeopleOverviewBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

public class MvfYoungPeopleOverviewBaseScreenPresenter extends BaseScreenPresenter<MvfYoungPeopleOverviewBaseFragment> {

    MvfYoungPeopleSocListModel jlResults;
    YoungPeopleBookingItem youngPeopleBookingItem;

    @Override
    public void loadViewData() {
        // The copy happens before the reload, so the details presenter gets the values held now,
        // not the ones the load below returns; on a fresh instance both are null.
        MvfYoungPeopleDetailsBaseScreenPresenter.jlResults = jlResults;
        MvfYoungPeopleDetailsBaseScreenPresenter.youngPeopleBookingItem = youngPeopleBookingItem;
        loadYoungPeopleList();
    }

    public void loadYoungPeopleList() {
        startYoungPeopleService();
    }

    private void startYoungPeopleService() {
        BasePresenterSubscriber<Object> objectBasePresenterSubscriber = new BasePresenterSubscriber<Object>(this) {
            @Override
            public void onNext(Object object) {
                handleServiceFinish(object);
            }
        };
        DaggerMvfYoungPeopleServiceComponent.create().getYoungPeopleService().subscribePresenterSubscriber(objectBasePresenterSubscriber);
    }

    public void setDetailspresenterData(){
        MvfYoungPeopleDetailsBaseScreenPresenter.jlResults = jlResults;
        MvfYoungPeopleDetailsBaseScreenPresenter.youngPeopleBookingItem = youngPeopleBookingItem;
    }

    /**
     * Sends the chosen option under soc and whether it was added or removed under added. The reply
     * is handled the same way as a list load.
     */
    public void itemSelected(MvfYoungPeopleSocModel socModel,boolean added){
        Bundle extras = new Bundle();
        extras.putSerializable("soc", socModel);
        extras.putBoolean("added",added);
        BasePresenterSubscriber<Object> presenterSubscriber = new BasePresenterSubscriber<Object>(this){
            @Override
            public void onNext(Object object) {
                handleServiceFinish(object);
            }
        };
        DaggerMvfYoungPeopleServiceComponent.create().getYoungPeopleService().subscribePresenterSubscriber(presenterSubscriber,extras);

    }

    public void handleServiceFinish(Object object) {
        // Results that arrive after detachView are dropped, so nothing touches a missing view. Any
        // type other than the two below is also ignored.
        if(isViewAttached()) {
            if (object instanceof MvfYoungPeopleSocListModel) {
                jlResults = (MvfYoungPeopleSocListModel) object;
                getView().updateUI(jlResults.getDisplayedOptions());

            } else if (object instanceof YoungPeopleBookingItem) {
                youngPeopleBookingItem = (YoungPeopleBookingItem) object;
                getView().updateUI(youngPeopleBookingItem);
            }
        }

    }

    public void showDialogValid(String message) {
        if(isViewAttached()) {
            getView().showDialog(null, message, false, null);
        }
    }

    public YoungPeopleBookingItem getYoungPeopleBookingItem() {
        return youngPeopleBookingItem;
    }

    public void setYoungPeopleBookingItem(YoungPeopleBookingItem youngPeopleBookingItem) {
        this.youngPeopleBookingItem = youngPeopleBookingItem;
    }

    public MvfYoungPeopleSocListModel getJlSocs(){
        return jlResults;
    }

    public void setJlSocs(MvfYoungPeopleSocListModel jlResults){
        this.jlResults=jlResults;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Because the fields are cleared after super.detachView, a later loadViewData copies nulls
        // into the details presenter until a new result arrives.
        jlResults=null;
        youngPeopleBookingItem=null;
    }
}
