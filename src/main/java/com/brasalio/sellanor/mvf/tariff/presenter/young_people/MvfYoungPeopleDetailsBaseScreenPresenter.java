/*
 * Presenter for the young-people details screen. It reads the option list and the booking item
 * from static fields that the overview presenter fills in. It books options through the
 * young-people service by passing a Bundle with the book flag set. Only a String result reaches
 * the view, as a success message.
 */
package com.brasalio.sellanor.mvf.tariff.presenter.young_people;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfYoungPeopleServiceComponent;
import com.brasalio.sellanor.mvf.tariff.api_model.young_people.MvfYoungPeopleSocListModel;
import com.brasalio.sellanor.mvf.tariff.model.young_people.YoungPeopleBookingItem;
import com.brasalio.sellanor.mvf.tariff.service.young_people.YoungPeopleService;
import com.brasalio.sellanor.mvf.tariff.view.young_people.details.MvfYoungPeopleDetailsBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

public class MvfYoungPeopleDetailsBaseScreenPresenter extends BaseScreenPresenter<MvfYoungPeopleDetailsBaseFragment> {

    /**
     * This field is static, so every instance shares it. It is written from outside, by the
     * overview presenter and by loadViewData.
     */
    public static MvfYoungPeopleSocListModel jlResults;

    String successMessage;

    public static YoungPeopleBookingItem youngPeopleBookingItem;

    @Override
    public void loadViewData() {
        // Replaces whatever the overview presenter copied in with the service's static list, so
        // after this runs getJlSocs returns the service's value.
        jlResults = YoungPeopleService.youngPeopleSocList;
    }
    public void bookJlOptions(String originalText){
        Bundle extras = new Bundle();
        extras.putSerializable("originalText", originalText);
        extras.putBoolean("book",true);
        BasePresenterSubscriber<Object> presenterSubscriber = new BasePresenterSubscriber<Object>(this){
            @Override
            public void onNext(Object object) {
                handleServiceFinish(object);
            }
        };
        DaggerMvfYoungPeopleServiceComponent.create().getYoungPeopleService().subscribePresenterSubscriber(presenterSubscriber,extras);

    }

    public void handleServiceFinish(Object object) {
        // Any other result type, including null, is ignored.
        if(object!=null && object instanceof String){
            successMessage= (String)object;
            getView().handleSuccessfulBooking(successMessage);
        }

    }

    public YoungPeopleBookingItem getYoungPeopleBookingItem() {
        return youngPeopleBookingItem;
    }

    public MvfYoungPeopleSocListModel getJlSocs(){
        return jlResults;
    }

}
