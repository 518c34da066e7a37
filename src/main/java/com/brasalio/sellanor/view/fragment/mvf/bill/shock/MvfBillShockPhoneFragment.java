/*
 * Supplies the real presenter for the bill shock screen, because the base createPresenter returns
 * null while onConfigLoaded calls presenter.startService.
 */
package com.brasalio.sellanor.view.fragment.mvf.bill.shock;

import com.brasalio.sellanor.presenter.mvf.bill.shock.MvfBillShockBasePresenter;

/**
 * Bill Shock related view fragment to show charts
 */
public class MvfBillShockPhoneFragment extends MvfBillShockBaseFragment {

    public MvfBillShockPhoneFragment() {
    }

    @Override
    protected MvfBillShockBasePresenter createPresenter() {
        return 	new MvfBillShockBasePresenter();
    }
}
