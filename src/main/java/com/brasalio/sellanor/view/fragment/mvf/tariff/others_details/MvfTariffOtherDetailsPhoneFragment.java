/*
 * Phone variant of the option detail screen: it builds its own presenter, runs the base update
 * steps in order, and after success posts a reload request into the inbox of the bookable or
 * booked list screen.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.others_details;

import android.os.Bundle;

import com.brasalio.sellanor.presenter.mvf.tariff.MvfOtherTariffDetailsBasePresenter;
import com.brasalio.sellanor.view.fragment.mvf.tariff.bookable.MvfTariffBookableBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.tariff.booked.MvfTariffBookedBaseFragment;

public class MvfTariffOtherDetailsPhoneFragment extends MVfTariffOtherDetailsBaseFragment<MvfOtherTariffDetailsBasePresenter> {
    @Override
    protected MvfOtherTariffDetailsBasePresenter createPresenter() {
        return new MvfOtherTariffDetailsBasePresenter();
    }

    @Override
    protected void initUI() {
        // Order matters: updateVisibility needs packageModel from updateFromArguments, and
        // updateFields relies on the banner visibility that updateVisibility sets.
        updateFromArguments();
        updateVisibility();
        updateFields();
    }

    @Override
    protected void sendRefreshMessage() {

        // ask the list fragment to reload
        Bundle args = new Bundle();
        args.putBoolean("shouldReloadFragment", true);

        // The bookable flag picks the receiver: the bookable list's inbox key when true, the
        // booked list's otherwise, both keyed by class name.
        if (bookable) {
            putMessageInInbox(MvfTariffBookableBaseFragment.class.getName(), args);
        } else {
            putMessageInInbox(MvfTariffBookedBaseFragment.class.getName(), args);
        }

    }
}
