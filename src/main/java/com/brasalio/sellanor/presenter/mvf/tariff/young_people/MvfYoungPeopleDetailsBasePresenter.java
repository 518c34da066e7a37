/*
 * Serves the young-people details screen. Its option list and booking item live in static fields
 * that the overview presenter writes before the details screen uses them. loadViewData replaces
 * the list with the one held statically by YoungPeopleService. bookJlOptions sends the chosen text
 * with book set to true, and a String result is stored as successMessage and passed to the view.
 */
package com.brasalio.sellanor.presenter.mvf.tariff.young_people;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfYoungPeopleServiceComponent;
import com.brasalio.sellanor.business.model.api.mvf.tariff.young_people.MvfYoungPeopleSocListModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.young_people.YoungPeopleBookingItem;
import com.brasalio.sellanor.business.service.mvf.tariff.young_people.YoungPeopleService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.tariff.young_people.details.MvfYoungPeopleDetailsBaseFragment;

public class MvfYoungPeopleDetailsBasePresenter extends BasePresenter<MvfYoungPeopleDetailsBaseFragment> {

    /**
     * Per instance, unlike the two static fields below.
     */
    String successMessage;

    /**
     * Static, so one value is shared by every instance and written directly by the overview
     * presenter.
     */
    public static MvfYoungPeopleSocListModel jlResults;

    public static YoungPeopleBookingItem youngPeopleBookingItem;

    @Override
    public void loadViewData() {
        // Overwrites whatever the overview presenter copied here with the service's current static
        // list.
        jlResults = YoungPeopleService.youngPeopleSocList;
    }

    public void bookJlOptions(String value) {
        Bundle params = new Bundle();
        params.putSerializable("originalText", value);
        // The book flag lets the service treat this call as a booking request.
        params.putBoolean("book", true);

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
        // Only a String result counts as success; any other type, or null, leaves successMessage
        // and the view unchanged.
        if (object != null && object instanceof String) {
            successMessage = (String) object;
            getView().handleSuccessfulBooking(successMessage);
        }
    }

    public YoungPeopleBookingItem getYoungPeopleBookingItem() {
        return youngPeopleBookingItem;
    }

    public void setYoungPeopleBookingItem(YoungPeopleBookingItem youngPeopleBookingItem) {
        // Writes the static field, so the change is seen by all instances.
        MvfYoungPeopleDetailsBasePresenter.youngPeopleBookingItem = youngPeopleBookingItem;
    }

    public MvfYoungPeopleSocListModel getJlSocs() {
        return jlResults;
    }

    public void setJlSocs(MvfYoungPeopleSocListModel jlSocs) {
        // Also static; this replaces the list for every instance and for later getJlSocs calls.
        MvfYoungPeopleDetailsBasePresenter.jlResults = jlSocs;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(String sucessMessage) {
        this.successMessage = sucessMessage;
    }
}
