/*
 * Binds the landing presenter to MvfBillLandingPhoneFragment and adds no behavior of its own.
 */
package com.brasalio.sellanor.mvf.bill.presenter.landing;

import com.brasalio.sellanor.mvf.bill.view.landing.fragment.MvfBillLandingPhoneFragment;

public class MvfBillLandingPhoneScreenPresenter extends MvfBillLandingBaseScreenPresenter<MvfBillLandingPhoneFragment> {
}
