/*
 * Phone variant of the bill landing presenter that adds no behavior and only fixes the view type
 * to the phone fragment.
 */
package com.brasalio.sellanor.presenter.mvf.bill.landing;

import com.brasalio.sellanor.view.fragment.mvf.bill.landing.fragment.MvfBillLandingPhoneFragment;

public class MvfBillLandingPhonePresenter extends MvfBillLandingBasePresenter<MvfBillLandingPhoneFragment> {
}
