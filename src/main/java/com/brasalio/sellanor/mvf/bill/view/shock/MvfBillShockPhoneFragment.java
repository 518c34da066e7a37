/*
 * Phone variant of the bill shock screen, keeping all base behavior and creating its own presenter
 * instance.
 */
package com.brasalio.sellanor.mvf.bill.view.shock;

import com.brasalio.sellanor.mvf.bill.presenter.shock.MvfBillShockBaseScreenPresenter;

/**
 * Display Bill Shock data
 */
public class MvfBillShockPhoneFragment extends MvfBillShockBaseFragment {

    @Override
    protected MvfBillShockBaseScreenPresenter createPresenter() {
        return new MvfBillShockBaseScreenPresenter();
    }




}
