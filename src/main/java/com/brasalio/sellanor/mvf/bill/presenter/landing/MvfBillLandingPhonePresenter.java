/*
 * Applies the base bill landing loading flow to the phone fragment unchanged.
 */
package com.brasalio.sellanor.mvf.bill.presenter.landing;

import com.brasalio.sellanor.mvf.bill.view.landing.fragment.MvfBillLandingPhoneFragment;

public class MvfBillLandingPhonePresenter extends MvfBillLandingBasePresenter<MvfBillLandingPhoneFragment> {

}
