package com.brasalio.sellanor.mvf.bill.presenter.shock;

/**
 * <p>
 * Bill shock presenter.
 * </p>
 */
public class MvfBillShockPhoneScreenPresenter extends MvfBillShockBaseScreenPresenter {

}
