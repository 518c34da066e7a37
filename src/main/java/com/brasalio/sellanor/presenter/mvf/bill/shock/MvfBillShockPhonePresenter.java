/*
 * Reuses the base bill presenter unchanged, declared with the raw, unparameterized base type.
 */
package com.brasalio.sellanor.presenter.mvf.bill.shock;

public class MvfBillShockPhonePresenter extends MvfBillShockBasePresenter {
}
