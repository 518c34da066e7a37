/*
 * Reuses the bill-shock base presenter unchanged, with its view type left raw.
 */
package com.brasalio.sellanor.mvf.bill.presenter.shock;

public class MvfBillShockPhonePresenter extends MvfBillShockBasePresenter {

}
