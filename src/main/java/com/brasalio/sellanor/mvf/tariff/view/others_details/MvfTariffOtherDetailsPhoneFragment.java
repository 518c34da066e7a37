/*
 * Phone version of the tariff option details screen. initUI calls updateFromArguments,
 * updateVisibility and updateFields in the order the base class needs, and a plain presenter is
 * created. After a completed action, a reload message goes to the bookable list or the tabbed
 * list.
 */
package com.brasalio.sellanor.mvf.tariff.view.others_details;

import android.os.Bundle;

import com.brasalio.sellanor.mvf.tariff.presenter.MvfOtherTariffDetailsBaseScreenPresenter;
import com.brasalio.sellanor.mvf.tariff.view.bookable.MvfTariffBookableBaseFragment;
import com.brasalio.sellanor.mvf.tariff.view.booked.MvfTariffTabbedBaseFragment;

/**
 * Class responsible with phone view logic for the other tariff options details .
 */

public class MvfTariffOtherDetailsPhoneFragment extends MVfTariffOtherDetailsBaseFragment<MvfOtherTariffDetailsBaseScreenPresenter> {

    @Override
    protected void initUI() {
        updateFromArguments();
        updateVisibility();
        updateFields();
    }

    @Override
    protected MvfOtherTariffDetailsBaseScreenPresenter createPresenter() {
        return new MvfOtherTariffDetailsBaseScreenPresenter();
    }

    @Override
    protected void sendRefreshMessage() {
        Bundle data = new Bundle();
        data.putBoolean("shouldReloadFragment", true);

        // bookable holds the state read from the arguments: a booked option refreshes the bookable
        // list, and a cancelled one refreshes the tabbed list.
        if (bookable) {
            putMessageInInbox(MvfTariffBookableBaseFragment.class.getName(), data);
        } else {
            putMessageInInbox(MvfTariffTabbedBaseFragment.class.getName(), data);
        }

    }
}
